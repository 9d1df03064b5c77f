package com.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the screens a navigator handler asks for. A screen started for a result with request code
 * -1 gets the code of its screen name, so its result can be told apart from the others'.
 */
public class ScreenRouter {
    private final ActivityStarter activityStarter = new ActivityStarter();

    public final ActivityStarter getActivityStarter() {
        return this.activityStarter;
    }

    public final void startScreen(Intent intent, int requestCode, Bundle options, Activity activity, String screenName) {
        // -1 means no code was given, so the screen name's code is used instead. Any other value,
        // other negatives included, is passed as is.
        activity.startActivityForResult(intent, requestCode == -1 ? getRequestCode(screenName) : requestCode, options);
    }

    // Kept to the lower 16 bits, the range a FragmentActivity accepts.
    public static int getRequestCode(String screenName) {
        // Negative hashes come out non-negative; for example, "A" hashes to 65 and stays 65.
        // Different names can share a code.
        return screenName.hashCode() & 0xffff;
    }
}
