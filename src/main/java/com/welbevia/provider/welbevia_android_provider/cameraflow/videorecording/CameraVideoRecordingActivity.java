package com.welbevia.provider.welbevia_android_provider.cameraflow.videorecording;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.ActivityUtils;
import com.example.BaseActivity;
import com.example.BasePermissionListener;
import com.example.CameraControlBinding;
import com.example.PermissionManager;
import com.example.R;
import com.example.Selection;
import com.welbevia.camera.CameraViewV2;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;

import java.io.File;

import kotlin.Unit;
import com.welbevia.provider.welbevia_android_provider.cameraflow.CameraV2Activity;

/**
 * The app's video recorder: the camera preview with a record button that starts a recording and,
 * pressed again, stops it. The video goes to ConfirmCameraVideoRecordingActivity with the extras the
 * recorder was opened with; its approval (the uploaded url) goes back to the caller, a retake
 * drops the video and the recorder waits for the next recording.
 */
public class CameraVideoRecordingActivity extends BaseActivity implements CameraViewV2.Callback {
    public static final String FETCH_INTERVAL_IN_MINUTES = "fetch_interval_in_minutes";
    public static final String UPLOAD_SUCCESS_FETCH_INTERVAL_IN_MINUTES = "upload_success_fetch_interval_in_minutes";
    private static final String VIDEO_CAPTURE = "video_capture";
    private static final int CONFIRM_REQUEST_CODE = 103;
    private final PermissionManager permissionHelper = PermissionManager.create(this);
    private CameraControlBinding binding;
    private File video;
    /**
     * Drives the record button's text and colour, and what the next press does.
     */
    private boolean recording;

    @Override
    public void inflateUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_video_recording);
        binding.camera.setUp(this, true);
        binding.camera.setFacing(getIntent().getIntExtra(CameraV2Activity.CAMERA_FACING, 0));
        binding.camera.addCallback(this);
        showRecordButton();
    }

    private void showRecordButton() {
        // When idle, the label is the caller's CLICK_TEXT extra, so it is null when the caller
        // gave none.
        String text = recording ? getString(R.string.stop_recording) : getIntent().getStringExtra(CameraV2Activity.CLICK_TEXT);
        // Rebuilt on each state change: DANGER while recording, INTERACTION otherwise. Both send
        // presses to onRecordClicked.
        binding.recordButton.setDataModel(new Selection(recording ? ButtonColor.DANGER : ButtonColor.INTERACTION, ButtonSize.MEDIUM,
                text, null, 0L, true, null, null, null, it -> {
                    onRecordClicked();
                    return Unit.INSTANCE;
                }));
    }

    private void onRecordClicked() {
        if (!recording) {
            // A new cache file for every recording.
            video = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
            binding.camera.startRecording(video);
            recording = true;
            showRecordButton();
            return;
        }
        // The recording is stopped before its file goes to the confirm screen.
        binding.camera.stopRecording();
        recording = false;
        showRecordButton();
        Intent confirm = new Intent(this, ConfirmCameraVideoRecordingActivity.class);
        // All the caller's extras are forwarded to the confirm screen. file_path is added after
        // them, so it replaces one the caller sent.
        if (getIntent().getExtras() != null) {
            confirm.putExtras(getIntent().getExtras());
        }
        confirm.putExtra("file_path", video.getPath());
        startActivityForResult(confirm, CONFIRM_REQUEST_CODE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Video needs both the camera and the microphone. A refusal finishes with RESULT_CANCELED.
        permissionHelper.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).setListener(new BasePermissionListener(this) {
            @Override
            public void onPermissionGranted() {
                binding.camera.start(VIDEO_CAPTURE);
            }

            @Override
            public void onPermissionDenied() {
                finish();
            }
        }).execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        // Leaving the screen mid-recording stops it. That video never reaches the confirm screen
        // and stays in the cache.
        if (recording) {
            binding.camera.stopRecording();
            recording = false;
            showRecordButton();
        }
        // Also runs when the confirm screen covers this one. onStart reopens the camera on return.
        binding.camera.stop();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONFIRM_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The confirm screen's data (the uploaded url) goes back to the caller unchanged.
                setResult(resultCode, data);
                finish();
            } else if (video != null) {
                video.delete();
            }
        }
    }

    @Override
    public void onCameraOpened(CameraViewV2 cameraView) {
    }

    @Override
    public void onCameraClosed(CameraViewV2 cameraView) {
    }

    @Override
    public void onPictureTaken(CameraViewV2 cameraView, byte[] data) {
    }

    @Override
    public void onPictureSaved() {
    }

    @Override
    public void onErrorOpeningCamera(String error) {
        ActivityUtils.showToast(this, getString(R.string.camera_error));
        finish();
    }
}
