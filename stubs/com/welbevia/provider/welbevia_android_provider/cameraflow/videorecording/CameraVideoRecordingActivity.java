package com.welbevia.provider.welbevia_android_provider.cameraflow.videorecording;

import android.app.Activity;
import android.os.Bundle;

import com.example.BaseActivity;

/**
 * Stand-in for the in-app video recorder (a camera device screen): it records nothing and
 * returns RESULT_CANCELED, so the caller goes on as when the pro backs out.
 */
public class CameraVideoRecordingActivity extends BaseActivity {
    public static final String FETCH_INTERVAL_IN_MINUTES = "fetch_interval_in_minutes";
    public static final String UPLOAD_SUCCESS_FETCH_INTERVAL_IN_MINUTES = "upload_success_fetch_interval_in_minutes";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
