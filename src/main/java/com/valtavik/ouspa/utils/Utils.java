package com.valtavik.ouspa.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Small helpers shared by the screens.
 */
public class Utils {
    private Activity activity;

    /**
     * The dialogs are shown on activity; context is the caller's and is not needed beside it.
     */
    public Utils(Context context, Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a dialog with the given title and message and an OK button that closes it.
     */
    public void mDialog(String title, String message) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(activity);
        dlgAlert.setTitle(title);
        dlgAlert.setMessage(message);
        dlgAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int which) {
                dlg.dismiss();
            }
        });
        dlgAlert.create().show();
    }
}
