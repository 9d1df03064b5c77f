package com.welbevia.provider.welbevia_android_provider.cameraflow.videorecording;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the in-app video recorder (a camera device screen): with no camera behind it, a
 * recording is a small file of filler bytes written to the app's cache, which goes to the
 * confirmation screen with the extras the recorder was opened with; what that screen answers
 * (approved with the uploaded url, or retake) goes back to the caller, and the recorder gives up
 * with RESULT_CANCELED when the file can't be written.
 */
public class CameraVideoRecordingActivity extends BaseActivity {
    public static final String FETCH_INTERVAL_IN_MINUTES = "fetch_interval_in_minutes";
    public static final String UPLOAD_SUCCESS_FETCH_INTERVAL_IN_MINUTES = "upload_success_fetch_interval_in_minutes";
    private static final int CONFIRM_REQUEST_CODE = 103;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        File video = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[1024]);
        } catch (IOException e) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        Intent confirm = new Intent(this, ConfirmCameraVideoRecordingActivity.class);
        if (getIntent().getExtras() != null) {
            confirm.putExtras(getIntent().getExtras());
        }
        confirm.putExtra("file_path", video.getPath());
        startActivityForResult(confirm, CONFIRM_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONFIRM_REQUEST_CODE) {
            setResult(resultCode, data);
            finish();
        }
    }
}
