/*
 * Runs the insurance request end to end against a local HTTPS coop service launched as a separate
 * JVM for the whole class. Each test writes a session token into the app's shared preferences,
 * stores a member and presses the detail screen's Insurance button and confirm button. The request
 * helper pumps the main looper until the progress dialog closes, then returns the answer dialog.
 * The checks cover the answer dialog's title and message, the toast and the member's stored
 * insurance flag. The tests cover an accepted request followed by a duplicate, a field error for a
 * missing member id, and a token the service rejects.
 */
package com.valtavik.ouspa.ui.member;

import static com.valtavik.ouspa.Fixtures.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.valtavik.ouspa.Fixtures;
import com.valtavik.ouspa.R;
import com.valtavik.ouspa.models.database.AppDatabase;
import com.valtavik.ouspa.utils.SessionManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Insurance request end to end, against the coop-service stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {
    /**
     * This process is shared by all tests in the class, so policies the service records persist
     * from one test to the next within a run.
     */
    private static Process service;
    private AppDatabase db;

    @BeforeClass
    public static void startService() throws Exception {
        // its own process: a server inside Robolectric's sandbox resets the TLS connections
        service = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/coop-service/coopservice/CoopService.java", "field-officer-token")
                .redirectErrorStream(true).start();
        // Blocks until the child prints its first line. Error output is merged in, so a failed
        // start shows its cause in the assertion message.
        String line = new BufferedReader(new InputStreamReader(service.getInputStream())).readLine();
        assertTrue("coop-service stand-in did not start: " + line, line != null && line.contains("listening"));
    }

    @AfterClass
    public static void stopService() throws InterruptedException {
        // waitFor blocks until the destroyed process has actually exited.
        service.destroy();
        service.waitFor();
    }

    @Before
    public void open() {
        db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Each test starts signed in with the token the service was launched with. A test can
        // overwrite it afterwards.
        signIn("field-officer-token");
    }

    @After
    public void close() throws Exception {
        Fixtures.closeDatabase();
    }

    private static void signIn(String token) {
        // commit writes synchronously, unlike apply, so the token is stored before the activity is
        // opened.
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionManager.PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString("token", token).commit();
    }

    /** Taps Insurance, confirms, and idles the main looper until the answer has arrived. */
    private static AlertDialog request(int farmer) throws InterruptedException {
        DetailActivity activity = Fixtures.openDetail(farmer);
        activity.findViewById(R.id.btnIns).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The ten-second deadline bounds the wait, so an unresponsive service fails the assertion
        // below instead of hanging the test.
        long deadline = System.currentTimeMillis() + 10000;
        do {
            // the dialog's button click, then the answer, arrive through the main looper
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets the network call progress between idles of the main looper.
            Thread.sleep(20);
        } while (activity.pbar.isShowing() && System.currentTimeMillis() < deadline);
        // Confirms the loop ended because the progress dialog closed, not because the deadline
        // passed.
        assertTrue("no answer from the coop service", !activity.pbar.isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void okInsuresTheMemberAndASecondRequestIsRefused() throws Exception {
        // The service numbers policies from 1, so COOP-0001 gets policy 1 here provided no earlier
        // test in the run created one.
        db.coopMemberDAO().insert(member(1, "COOP-0001", "2026-01-01"));

        AlertDialog answer = request(1);
        assertEquals("Info", title(answer));
        assertTrue(message(answer), message(answer).contains("COOP-0001"));
        // On success the dialog message is also shown as a toast.
        assertEquals(message(answer), ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.TRUE, db.coopMemberDAO().getCoopMemberById(1).getHas_insurance());

        // Clearing the toast lets the null check below show that a refusal raises no toast.
        ShadowToast.reset();
        answer = request(1);
        assertEquals("Error", title(answer));
        // The second request for the same member id is refused and names the policy the first
        // request created.
        assertEquals("Member COOP-0001 already has insurance policy 1.", message(answer));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fieldErrorsAreListed() throws Exception {
        // A null member_id makes the service answer with a per-field error list instead of a
        // status and response.
        db.coopMemberDAO().insert(member(1, null, "2026-01-01"));

        AlertDialog answer = request(1);
        assertEquals("Error", title(answer));
        // Each field error is listed followed by CRLF, and the member's insurance flag stays
        // unset.
        assertEquals("This field is required.\r\n", message(answer));
        assertNull(db.coopMemberDAO().getCoopMemberById(1).getHas_insurance());
    }

    @Test
    public void aRefusedTokenChangesNothing() throws Exception {
        // This replaces the token the service accepts, so it answers 401 and the app shows its
        // generic failure toast.
        signIn("stale-token");
        db.coopMemberDAO().insert(member(1, "COOP-0002", "2026-01-01"));

        request(1);
        assertEquals("Sorry, there seem to be a problem. Try again later", ShadowToast.getTextOfLatestToast());
        assertNull(db.coopMemberDAO().getCoopMemberById(1).getHas_insurance());
    }
}
