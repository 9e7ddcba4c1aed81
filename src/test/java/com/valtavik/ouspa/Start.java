package com.valtavik.ouspa;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.valtavik.ouspa.models.database.AppDatabase;
import com.valtavik.ouspa.models.database.CoopMember;
import com.valtavik.ouspa.ui.member.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its host (see the README): stores a district, county,
 * sub-county and member as the app's sync would, opens the member's detail screen as Android
 * would, and prints what the screen shows. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void openMemberDetail() {
        AppDatabase db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        Fixtures.storePlaces(db);
        CoopMember member = Fixtures.member(1, "COOP-0001", "2026-12-01 09:30:00");
        member.setDistrict("5");
        member.setCounty("10");
        member.setSub_county("20");
        db.coopMemberDAO().insert(member);

        DetailActivity screen = Fixtures.openDetail(1);
        System.out.println("== " + screen.getTitle());
        print(screen.findViewById(android.R.id.content));
    }

    /** One line a row: a TableRow's texts side by side, any other TextView alone. */
    private static void print(View view) {
        if (view instanceof TableRow) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < ((TableRow) view).getChildCount(); i++) {
                line.append(String.format("%-16s", ((TextView) ((TableRow) view).getChildAt(i)).getText()));
            }
            System.out.println(line.toString().trim());
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
