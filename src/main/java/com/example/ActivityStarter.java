package com.example;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a screen from the given activity.
 */
public class ActivityStarter {
    public final void start(Intent intent, Activity activity) {
        // Started from the given activity's own task, with no flags added.
        activity.startActivity(intent);
    }
}
