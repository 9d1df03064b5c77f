package com.welbevia.provider.welbevia_android_provider.cameraflow.videorecording;

import android.app.Activity;
import android.os.Bundle;

import com.example.BaseActivity;

/**
 * Stand-in for the recorder used when the default video recording is switched on (a camera device screen): it records nothing and
 * returns RESULT_CANCELED, so the caller goes on as when the pro backs out.
 */
public class DefaultCameraVideoRecordingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
