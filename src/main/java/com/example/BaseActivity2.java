/*
 * Base for activities that logs lifecycle breadcrumbs through ErrorLogger and owns one progress
 * dialog that subclasses show and hide. onCreate builds the dialog, so it is non-null for any
 * subclass call made after super.onCreate returns. Outside release builds, onCreate and onResume
 * record wall-clock times as strings. onPause then writes those times, with the class name and
 * total heap size, into a UserContact row through AnalyticsDatabase.
 */
package com.example;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity2 extends AppCompatActivity implements ApiContext {
    protected UCProgressDialog progressDialog;
    /**
     * Public flag that is set true in onResume and false in onPause, so it reads false before the
     * first resume and after each pause.
     */
    public boolean isResumed = false;

    /**
     * Milliseconds since the epoch as a string, captured in onCreate only in non-release builds;
     * in release builds it is never assigned and stays null.
     */
    private String startTime;

    /**
     * Refreshed on every onResume, so the pause record holds the latest resume time rather than
     * the first one.
     */
    private String resumeTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ErrorLogger.isReleaseBuild()) {
            startTime = String.valueOf(System.currentTimeMillis());
        }
        // Runs after super.onCreate so that subclass code following its own super call always
        // finds progressDialog set.
        initProgressDialog();
        ErrorLogger.logBreadcrumb(getClass().getSimpleName() + " : Created");
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (!ErrorLogger.isReleaseBuild()) {
            resumeTime = String.valueOf(System.currentTimeMillis());
        }
        ErrorLogger.logBreadcrumb(getClass().getSimpleName() + " : Resumed");
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        if (!ErrorLogger.isReleaseBuild()) {
            // The UserContact fields hold this record: nickname gets the class name, surname the
            // ON_PAUSE_CANCEL marker, city the total heap bytes, address the pause time, phone the
            // create time and email the last resume time.
            UserContact userContact = new UserContact();
            userContact.setNickname(BaseActivity2.this.getClass().getName());
            userContact.setSurname("ON_PAUSE_CANCEL");
            userContact.setCity(String.valueOf(Runtime.getRuntime().totalMemory()));
            userContact.setAddress(String.valueOf(System.currentTimeMillis()));
            userContact.setPhone(startTime);
            userContact.setEmail(resumeTime);
            AnalyticsDatabase.getInstance(BaseActivity2.this).insertActivityLog(userContact);
        }
        ErrorLogger.logBreadcrumb(getClass().getSimpleName() + " : Paused");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ErrorLogger.logBreadcrumb(getClass().getSimpleName() + " : Destroyed");
    }

    private void initProgressDialog() {
        this.progressDialog = new UCProgressDialog(this);
    }

    public void showPleaseWait() {
        showProgressDialog(getString(R.string.Please_wait_));
    }


    protected void showProgressDialog(String message) {
        // Once FragmentUtils reports the activity destroyed, this returns without touching the
        // dialog, so no dialog is shown for a window that is going away.
        if (FragmentUtils.isActivityDestroyed(this)) {
            return;
        }

        if (this.progressDialog != null) {
            this.progressDialog.setMessage(message);
            this.progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Uses the same destroyed-activity guard as showProgressDialog, so hide calls made after
        // teardown are ignored.
        if (FragmentUtils.isActivityDestroyed(this)) {
            return;
        }

        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }
}
