package com.welbevia.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.welbevia.camera.base.AspectRatio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera library's preview view: it keeps its settings (facing, flash, aspect
 * ratio) and reports opening and closing to its callbacks, but it has no camera device behind it,
 * so it shows no preview; a picture taken is a plain grey frame written to the file asked for, then
 * reported saved, and a recording is a file of filler bytes written when it stops, so the flow after
 * the camera runs. A device build needs the real camera library.
 */
public class CameraViewV2 extends FrameLayout {
    private final List<Callback> callbacks = new ArrayList<>();
    private boolean cameraXEnabled;
    private int facing;
    private int flash;
    private AspectRatio aspectRatio = AspectRatio.of(4, 3);
    private boolean opened;
    private File recording;

    public CameraViewV2(Context context) {
        super(context);
    }

    public CameraViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUp(Context context, boolean cameraXEnabled) {
        this.cameraXEnabled = cameraXEnabled;
    }

    public void addCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public void setAspectRatio(AspectRatio ratio) {
        if (ratio != null) {
            this.aspectRatio = ratio;
        }
    }

    public void start(String action) {
        opened = true;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraOpened(this);
        }
    }

    public void stop() {
        if (opened) {
            opened = false;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onCameraClosed(this);
            }
        }
    }

    /** No camera device: a plain grey frame stands for the picture, saved into the given file. */
    public void takePicture(File file) {
        Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onErrorOpeningCamera(e.getMessage());
            }
            return;
        }
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onPictureSaved();
        }
    }

    public void startRecording(File file) {
        recording = file;
    }

    /** No camera device: 1 KB of filler bytes stands for the video, written into the recording's file. */
    public void stopRecording() {
        if (recording == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[1024]);
        } catch (IOException e) {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onErrorOpeningCamera(e.getMessage());
            }
        }
        recording = null;
    }

    public interface Callback {
        void onCameraOpened(CameraViewV2 cameraView);

        void onCameraClosed(CameraViewV2 cameraView);

        void onPictureTaken(CameraViewV2 cameraView, byte[] data);

        void onPictureSaved();

        void onErrorOpeningCamera(String error);
    }
}
