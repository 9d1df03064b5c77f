package com.welbevia.provider.welbevia_android_provider.cameraflow.videorecording;

/**
 * The recorder opened when the app config switches default video recording on; it records, confirms
 * and hands back the video as CameraVideoRecordingActivity does.
 */
public class DefaultCameraVideoRecordingActivity extends CameraVideoRecordingActivity {
}
