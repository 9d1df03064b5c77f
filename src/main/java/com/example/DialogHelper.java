package com.example;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** Plain popups shown over a screen. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** A popup with its icon symbol before the title, the message and an OK button that closes it. */
    public static void showPopupDialog(Activity activity, String symbol, String title, String message) {
        // No popup is shown when the activity is unavailable, so a closing screen gets none.
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(symbol + " " + title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
