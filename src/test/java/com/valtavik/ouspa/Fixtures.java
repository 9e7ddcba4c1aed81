package com.valtavik.ouspa;

import android.content.Intent;

import com.valtavik.ouspa.models.database.AppDatabase;
import com.valtavik.ouspa.models.database.CoopMember;
import com.valtavik.ouspa.models.database.County;
import com.valtavik.ouspa.models.database.District;
import com.valtavik.ouspa.models.database.SubCounty;
import com.valtavik.ouspa.ui.member.DetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Shared by the tests and the start: stored rows, and closing the per-process database. */
public final class Fixtures {
    private Fixtures() {
    }

    public static CoopMember member(int id, String memberId, String createDate) {
        CoopMember m = new CoopMember();
        m.setId(id);
        m.setFirst_name("Amina");
        m.setSurname("Okello");
        m.setGender("Female");
        m.setRole("Member");
        m.setDate_of_birth("1980-04-02");
        m.setPhone_number("0772000111");
        m.setVillage("Kiryandongo");
        m.setLand_acreage("2.5");
        m.setProducts("Maize, Beans");
        m.setMember_id(memberId);
        m.setCreate_date(createDate);
        m.setUpdate_date(createDate);
        m.setCoopertive("Bunyoro Farmers");
        return m;
    }

    /** District 5 Masindi, its county 10 Buruli and that county's sub-county 20 Kimengo. */
    public static void storePlaces(AppDatabase db) {
        District district = new District();
        district.setDistrictId(5);
        district.setDistrictName("Masindi");
        db.districtDAO().insert(district);
        County county = new County();
        county.setCountyId(10);
        county.setCountyName("Buruli");
        county.setCountyDistrictId("5");
        db.countyDAO().insert(county);
        SubCounty subCounty = new SubCounty();
        subCounty.setSubCountyId(20);
        subCounty.setSubCountyName("Kimengo");
        subCounty.setSubCountyCountyId("10");
        db.subCountyDAO().insert(subCounty);
    }

    /** Opens the detail screen for the member with local id farmer, as Android would. */
    public static DetailActivity openDetail(int farmer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("farmer", farmer);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /** AppDatabase keeps one instance per process; each Robolectric test gets a new data dir. */
    public static void closeDatabase() throws Exception {
        Field field = AppDatabase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        AppDatabase db = (AppDatabase) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }
}
