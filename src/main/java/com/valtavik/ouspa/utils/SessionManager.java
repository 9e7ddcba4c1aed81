package com.valtavik.ouspa.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the signed-in session's values, such as the "token" sent to the coop service, from the
 * app's session preferences. The sign-in that writes them is not part of this app.
 */
public class SessionManager {
    public static final String PREF_NAME = "ouspa_session";
    private SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the string stored under key, or null when there is none.
     */
    public String getStringItem(String key) {
        return pref.getString(key, null);
    }
}
