/*
 * Shows an indeterminate progress dialog with a wait message that users cannot dismiss, and
 * outside release builds records how long it was visible. show stores the start time and
 * onAttachedToWindow notes the hosting activity's simple class name. dismiss or cancel then write
 * a row with name, start and end times to the analytics database and the debug log.
 */
package com.example;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

public class UCProgressDialog extends ProgressDialog {

    private String activityName;
    private String startTime;

    public UCProgressDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.Please_wait_));
        setIndeterminate(true);
        // Back press and outside touches cannot close it, so it stays up until code calls dismiss
        // or cancel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!ErrorLogger.isReleaseBuild()) {
            // Requires getContext() to be a ContextWrapper; when its base context is not an
            // Activity, activityName stays null.
            Context baseContext = ((ContextWrapper) getContext()).getBaseContext();
            Activity activity;
            if (baseContext instanceof Activity) {
                activity = (Activity) baseContext;
            } else {
                activity = null;
            }
            if (activity != null) {
                activityName = activity.getClass().getSimpleName();
            }
        }
    }

    @Override
    public void show() {
        super.show();
        if(!ErrorLogger.isReleaseBuild()){
            startTime = String.valueOf(System.currentTimeMillis());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(!ErrorLogger.isReleaseBuild()) {
            logProgressRecord();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if(!ErrorLogger.isReleaseBuild()) {
            logProgressRecord();
        }
    }

    /**
     * Row layout: first is the activity name, third the start time and second the end time, both
     * times as millisecond strings; start stays null if show never ran.
     */
    private void logProgressRecord() {
        TextHolder rowData = new TextHolder();
        rowData.setFirstText(activityName);
        rowData.setThirdText(startTime);
        rowData.setSecondText(String.valueOf(System.currentTimeMillis()));
        AnalyticsDatabase.getInstance(getContext()).insertActivityLogEntry(rowData);
        AppLogger.logDebug("UCProgressDialog", String.format("%s %s %s", rowData.getFirstText(), rowData.getThirdText(), rowData.getSecondText()));
    }
}
