/*
 * Runs the Room DAOs against a real database under Robolectric, covering members, districts,
 * counties and sub-counties. Each test gets the per-process AppDatabase in open. In close it shuts
 * and clears that instance through Fixtures, so the next test opens a new database in its own data
 * directory. Rows come from the shared Fixtures.member builder and the small district, county and
 * subCounty helpers at the end. Results are checked through the DAO reads rather than raw SQL.
 */
package com.valtavik.ouspa.models.database;

import static com.valtavik.ouspa.Fixtures.member;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valtavik.ouspa.Fixtures;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() throws Exception {
        // Without clearing the instance, the next test's getAppDatabase would return this closed
        // instance instead of opening a new one.
        Fixtures.closeDatabase();
    }

    @Test
    public void oneInstancePerProcess() {
        // Compares references, not contents: the second call must return the very same object.
        assertTrue(db == AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void memberRowKeepsEveryColumn() {
        // The three flags are set to true, false and true, and has_insurance is left unset, so the
        // test covers all three stored states plus a byte array.
        CoopMember m = member(1, "M-1", "2026-01-01");
        m.setIs_refugee(true);
        m.setIs_sync(false);
        m.setPolicy_id(true);
        m.setImage_url(new byte[]{1, 2, 3});
        m.setDistrict("7");
        db.coopMemberDAO().insert(m);

        CoopMember read = db.coopMemberDAO().getCoopMemberById(1);
        assertEquals("Amina", read.getFirst_name());
        assertEquals("Maize, Beans", read.getProducts());
        assertEquals("7", read.getDistrict());
        assertEquals(Boolean.TRUE, read.getIs_refugee());
        assertEquals(Boolean.FALSE, read.getIs_sync());
        assertEquals(Boolean.TRUE, read.getPolicy_id());
        // Never set, so it reads back as null, not false.
        assertNull(read.getHas_insurance());
        assertArrayEquals(new byte[]{1, 2, 3}, read.getImage_url());
        // An id with no row gives null rather than an exception.
        assertNull(db.coopMemberDAO().getCoopMemberById(2));
    }

    @Test
    public void memberUpdateAndDelete() {
        db.coopMemberDAO().insert(member(1, "M-1", "2026-01-01"));
        db.coopMemberDAO().insert(member(2, "M-2", "2026-01-02"));

        CoopMember m = db.coopMemberDAO().getCoopMemberById(1);
        m.setPhone_number("0700999888");
        m.setHas_insurance(true);
        db.coopMemberDAO().update(m);
        CoopMember read = db.coopMemberDAO().getCoopMemberById(1);
        assertEquals("0700999888", read.getPhone_number());
        assertEquals(Boolean.TRUE, read.getHas_insurance());
        // Member 2 still has the fixture's phone number, showing that the update touched only the
        // row with id 1.
        assertEquals("0772000111", db.coopMemberDAO().getCoopMemberById(2).getPhone_number());

        // Deletes using the object that was read and updated, with id 1.
        db.coopMemberDAO().delete(m);
        assertNull(db.coopMemberDAO().getCoopMemberById(1));
        assertEquals(1, db.coopMemberDAO().getCoopMembers().size());
    }

    @Test
    public void syncStatusMemberIdAndRemark() {
        // The member id starts as null and is filled in below.
        CoopMember m = member(1, null, "2026-01-01");
        m.setIs_sync(false);
        db.coopMemberDAO().insert(m);

        // These update methods return the number of rows changed: 1 for an existing id.
        assertEquals(1, db.coopMemberDAO().updateCoopMemberMemberSyncFail("Phone number taken", 1));
        assertEquals(1, db.coopMemberDAO().updateCoopMemberMemberId("M-77", 1));
        CoopMember read = db.coopMemberDAO().getCoopMemberById(1);
        assertEquals("Phone number taken", read.getSync_fail_remark());
        // Recording a failure remark leaves is_sync at false.
        assertEquals(Boolean.FALSE, read.getIs_sync());
        assertEquals(1, db.coopMemberDAO().getCoopMemberByMemberId("M-77").getId().intValue());

        assertEquals(1, db.coopMemberDAO().updateCoopMemberStatus(1));
        assertEquals(Boolean.TRUE, db.coopMemberDAO().getCoopMemberById(1).getIs_sync());
        // No member has id 9, so no row changes and the result is 0.
        assertEquals(0, db.coopMemberDAO().updateCoopMemberStatus(9));
    }

    @Test
    public void memberLists() {
        CoopMember older = member(1, "M-1", "2026-01-01 08:00:00");
        older.setIs_sync(false);
        CoopMember newer = member(2, "M-2", "2026-03-01 08:00:00");
        newer.setIs_sync(true);
        CoopMember unknown = member(3, "M-3", "2026-02-01 08:00:00");
        unknown.setCoopertive("Lango Growers");
        db.coopMemberDAO().insert(older);
        db.coopMemberDAO().insert(newer);
        db.coopMemberDAO().insert(unknown);

        // Newest create_date first: member 2, then 3, then 1. Insert order does not matter.
        assertEquals("[2, 3, 1]", ids(db.coopMemberDAO().getCoopMembers()));
        // is_sync NULL is not "unsynced"
        assertEquals("[1]", ids(db.coopMemberDAO().getCoopMembersBySync()));
        // Member 3 belongs to another cooperative and is left out. The other two keep the
        // newest-first order.
        assertEquals("[2, 1]", ids(db.coopMemberDAO().getCoopMembersByCoop("Bunyoro Farmers")));
        assertEquals(3, db.coopMemberDAO().getCoopMemberByMemberId("M-3").getId().intValue());
        assertNull(db.coopMemberDAO().getCoopMemberByMemberId("M-4"));
    }

    @Test
    public void districtsDuplicateSkippedUpdateDelete() {
        db.districtDAO().insert(district(5, "Masindi"));
        // Same id 5 as the line above, so this insert is ignored and the name stays "Masindi".
        // That leaves 2 rows.
        db.districtDAO().insert(district(5, "Other"));
        db.districtDAO().insert(district(6, "Hoima"));
        assertEquals("Masindi", db.districtDAO().getDistrictById(5).getDistrictName());
        assertEquals(2, db.districtDAO().getDistricts().size());

        db.districtDAO().update(district(6, "Hoima City"));
        assertEquals("Hoima City", db.districtDAO().getDistrictById(6).getDistrictName());
        // Only the id counts for delete, so a null name still removes district 5.
        db.districtDAO().delete(district(5, null));
        assertNull(db.districtDAO().getDistrictById(5));
        assertEquals(1, db.districtDAO().getDistricts().size());
    }

    @Test
    public void countiesDuplicateSkippedByDistrictUpdateDelete() {
        db.countyDAO().insert(county(10, "Buruli", "5"));
        // Duplicate id 10 is ignored. The row keeps "Buruli" and district "5".
        db.countyDAO().insert(county(10, "Other", "6"));
        db.countyDAO().insert(county(11, "Bujenje", "5"));
        db.countyDAO().insert(county(12, "Bugahya", "6"));
        assertEquals("Buruli", db.countyDAO().getCountyById(10).getCountyName());
        assertEquals(3, db.countyDAO().getCountys().size());
        // District 5 has counties 10 and 11. County 12 belongs to district 6.
        assertEquals(2, db.countyDAO().getCountyByDistrict(5).size());

        db.countyDAO().update(county(12, "Bugahya East", "6"));
        assertEquals("Bugahya East", db.countyDAO().getCountyById(12).getCountyName());
        db.countyDAO().delete(county(10, null, null));
        assertNull(db.countyDAO().getCountyById(10));
        // With county 10 gone, only county 11 remains under district 5.
        assertEquals(1, db.countyDAO().getCountyByDistrict(5).size());
    }

    @Test
    public void subCountiesDuplicateSkipped() {
        db.subCountyDAO().insert(subCounty(20, "Kimengo"));
        // Duplicate id 20 is ignored, so the first name stays.
        db.subCountyDAO().insert(subCounty(20, "Other"));
        assertEquals("Kimengo", db.subCountyDAO().getSubCountyById(20).getSubCountyName());
        // The value "10" comes from the subCounty helper, which sets the same county for every
        // sub-county it builds.
        assertEquals("10", db.subCountyDAO().getSubCountyById(20).getSubCountyCountyId());
        assertNull(db.subCountyDAO().getSubCountyById(21));
    }

    /**
     * Joins the ids as "[2, 3, 1]". The separator is added only before the second id and after, so
     * the expected strings compare directly.
     */
    private static String ids(List<CoopMember> members) {
        StringBuilder s = new StringBuilder();
        for (CoopMember m : members) {
            s.append(s.length() == 0 ? "" : ", ").append(m.getId());
        }
        return "[" + s + "]";
    }

    static District district(int id, String name) {
        District d = new District();
        d.setDistrictId(id);
        d.setDistrictName(name);
        return d;
    }

    static County county(int id, String name, String districtId) {
        County c = new County();
        c.setCountyId(id);
        c.setCountyName(name);
        c.setCountyDistrictId(districtId);
        return c;
    }

    /**
     * Always uses county "10", so only the id and name vary between calls.
     */
    static SubCounty subCounty(int id, String name) {
        SubCounty s = new SubCounty();
        s.setSubCountyId(id);
        s.setSubCountyName(name);
        s.setSubCountyCountyId("10");
        return s;
    }
}
