/*
 * Drives the member detail screen under Robolectric against the app's AppDatabase. Each test
 * stores CoopMember rows through the DAO, opens the screen for a member id with
 * Fixtures.openDetail and reads the rendered views. Setup opens the database and stores place rows
 * before every test, and teardown closes it, so each test sees the same places plus only the
 * members it inserts. The tests cover field display, blank and unmatched values, when the
 * insurance button shows, the checks run before an insurance request, and the edit round trip
 * through XMemberProfile.
 */
package com.valtavik.ouspa.ui.member;

import static com.valtavik.ouspa.Fixtures.member;
import static com.valtavik.ouspa.Fixtures.openDetail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtavik.ouspa.Fixtures;
import com.valtavik.ouspa.R;
import com.valtavik.ouspa.models.database.AppDatabase;
import com.valtavik.ouspa.models.database.CoopMember;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private AppDatabase db;

    @Before
    public void open() {
        db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        // The tests expect the district, county and sub-county codes they set to be found among
        // the places stored here.
        Fixtures.storePlaces(db);
    }

    @After
    public void close() throws Exception {
        Fixtures.closeDatabase();
    }

    /**
     * Reads a TextView's current text by id. The cast throws ClassCastException if the id names
     * another kind of view.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Inserts through the DAO and returns the same object, so one expression can build, store and
     * keep a member. The tests choose ids 1 to 4 themselves so openDetail can look them up.
     */
    private CoopMember store(CoopMember m) {
        db.coopMemberDAO().insert(m);
        return m;
    }

    @Test
    public void showsTheStoredMember() {
        // Only the location codes and the remark are set here. Every other expected value below
        // comes from the member fixture's defaults.
        CoopMember m = member(1, "M-1", "2026-01-01 08:00:00");
        m.setDistrict("5");
        m.setCounty("10");
        m.setSub_county("20");
        m.setSync_fail_remark("ok");
        store(m);
        // android.R.id.content is the activity's content root, so each lookup below searches the
        // whole inflated layout.
        View screen = openDetail(1).findViewById(android.R.id.content);

        assertEquals("Amina Okello", text(screen, R.id.txtdName));
        assertEquals("M-1", text(screen, R.id.txtdID));
        assertEquals("Female", text(screen, R.id.txtdGender));
        assertEquals("Member", text(screen, R.id.txtdfarmGroup));
        assertEquals("1980-04-02", text(screen, R.id.txtdDOB));
        assertEquals("0772000111", text(screen, R.id.txtdPhonenumber));
        assertEquals("Kiryandongo", text(screen, R.id.txtVillage));
        assertEquals("2.5", text(screen, R.id.txtLandAcreage));
        assertEquals("Maize, Beans", text(screen, R.id.txtProducts));
        assertEquals("Masindi", text(screen, R.id.txtDistrict));
        assertEquals("Buruli", text(screen, R.id.txtCounty));
        assertEquals("Kimengo", text(screen, R.id.txtSubCounty));
        // The status line embeds the stored remark and prints the unset insurance flag as the
        // literal word null rather than a blank.
        assertEquals("is synced ok. Has insurance: null", text(screen, R.id.txtSyncError));
        assertEquals("2026-01-01 08:00:00", text(screen, R.id.txtdCD));
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.imgFarmerProfile)).getDrawable() != null);
        // With has_insurance left unset the button stays visible, and the next tests show only
        // true hides it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnIns).getVisibility());
    }

    @Test
    public void aBlankFirstNameStillOpens() {
        CoopMember m = member(1, "M-1", "2026-01-01");
        m.setFirst_name("");
        store(m);

        // First and last names are joined by one space with no trimming, so an empty first name
        // leaves a leading space.
        assertEquals(" Okello", text(openDetail(1).findViewById(android.R.id.content), R.id.txtdName));
    }

    @Test
    public void missingLocationRowsStayBlank() {
        CoopMember m = member(1, "M-1", "2026-01-01");
        // Code 99 matches no stored place and the sub-county is left unset. All three labels must
        // show an empty string rather than a code or null.
        m.setDistrict("99");
        m.setCounty("99");
        store(m);
        View screen = openDetail(1).findViewById(android.R.id.content);

        assertEquals("", text(screen, R.id.txtDistrict));
        assertEquals("", text(screen, R.id.txtCounty));
        assertEquals("", text(screen, R.id.txtSubCounty));
    }

    @Test
    public void insuranceButtonHiddenOnlyWhenInsured() {
        CoopMember insured = member(1, "M-1", "2026-01-01");
        insured.setHas_insurance(true);
        CoopMember notInsured = member(2, "M-2", "2026-01-01");
        notInsured.setHas_insurance(false);
        store(insured);
        store(notInsured);

        // Each openDetail call builds its own activity, so these two lookups read independent
        // screens.
        assertEquals(View.GONE, openDetail(1).findViewById(R.id.btnIns).getVisibility());
        assertEquals(View.VISIBLE, openDetail(2).findViewById(R.id.btnIns).getVisibility());
    }

    /**
     * Robolectric runs the click synchronously, so the dialog it shows is already the latest one
     * when this returns.
     */
    private static AlertDialog tapInsurance(DetailActivity activity) {
        activity.findViewById(R.id.btnIns).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void insuranceChecksPhoneThenAcreage() {
        // Member 1 lacks a phone, member 2 has acreage 0, member 3 keeps the fixture defaults and
        // member 4 has an empty acreage.
        CoopMember noPhone = member(1, "M-1", "2026-01-01");
        noPhone.setPhone_number(null);
        CoopMember noLand = member(2, "M-2", "2026-01-01");
        noLand.setLand_acreage("0");
        CoopMember blankLand = member(4, "M-4", "2026-01-01");
        blankLand.setLand_acreage("");
        store(noPhone);
        store(noLand);
        store(member(3, "M-3", "2026-01-01"));
        store(blankLand);

        AlertDialog dialog = tapInsurance(openDetail(1));
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertEquals("Please provide a phone number", shadowOf(dialog).getMessage().toString());
        dialog = tapInsurance(openDetail(2));
        assertEquals("Land Acreage cannot be zero", shadowOf(dialog).getMessage().toString());
        // Member 3 passes both checks and reaches the confirmation dialog instead of an error.
        dialog = tapInsurance(openDetail(3));
        assertEquals("Confirm Insurance", shadowOf(dialog).getTitle().toString());
        // An empty acreage string gets the same message as "0", so a blank value counts as zero
        // rather than failing some other way.
        dialog = tapInsurance(openDetail(4));
        assertEquals("Land Acreage cannot be zero", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void editSavesTheMemberAndShowsItAgain() {
        CoopMember stored = member(1, "M-1", "2026-01-01 08:00:00");
        // The sync flag and district are set so the save can be checked for keeping fields the
        // edit form never shows.
        stored.setIs_sync(true);
        stored.setDistrict("5");
        store(stored);
        DetailActivity detail = openDetail(1);

        detail.findViewById(R.id.btnEdit).performClick();
        // The edit button must start XMemberProfile with the member's id as the int extra "farmer"
        // and finish the detail screen.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(XMemberProfile.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("farmer", 0));
        assertTrue(detail.isFinishing());

        // Building from the captured intent gives the profile exactly the extras the detail screen
        // sent.
        XMemberProfile profile = Robolectric.buildActivity(XMemberProfile.class, edit).setup().get();
        EditText phone = profile.findViewById(R.id.edtPhoneNumber);
        // The form is prefilled from the stored row before anything is typed.
        assertEquals("0772000111", phone.getText().toString());
        assertEquals("Maize, Beans", ((EditText) profile.findViewById(R.id.edtProducts)).getText().toString());
        phone.setText("0700123456");
        ((EditText) profile.findViewById(R.id.edtLandAcreage)).setText("4");
        profile.findViewById(R.id.btnSave).performClick();

        // This DAO read comes straight after the click, so the save must have completed within the
        // click.
        CoopMember saved = db.coopMemberDAO().getCoopMemberById(1);
        assertEquals("0700123456", saved.getPhone_number());
        assertEquals("4", saved.getLand_acreage());
        // Untouched fields, the sync flag and create_date must survive the save. Only update_date
        // must differ from the stored timestamp.
        assertEquals("Amina", saved.getFirst_name());
        assertEquals("M-1", saved.getMember_id());
        assertEquals("5", saved.getDistrict());
        assertEquals(Boolean.TRUE, saved.getIs_sync());
        assertEquals("2026-01-01 08:00:00", saved.getCreate_date());
        assertTrue(!"2026-01-01 08:00:00".equals(saved.getUpdate_date()));
        assertTrue(profile.isFinishing());

        // After saving, the profile finishes and starts a new DetailActivity, which must read the
        // row back and show the edited phone and acreage.
        Intent again = shadowOf(profile).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), again.getComponent().getClassName());
        View screen = Robolectric.buildActivity(DetailActivity.class, again).setup().get()
                .findViewById(android.R.id.content);
        assertEquals("0700123456", text(screen, R.id.txtdPhonenumber));
        assertEquals("4", text(screen, R.id.txtLandAcreage));
    }
}
