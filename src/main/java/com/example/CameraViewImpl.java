package com.example;

import com.welbevia.camera.base.AspectRatio;

import java.io.File;

/**
 * Base of a camera implementation behind the camera view: it drives one camera (start, facing,
 * flash, aspect ratio, pictures and recordings) and shows it in the preview it is given; what it
 * captures goes to the callback.
 */
public abstract class CameraViewImpl {

    /**
     * Both are fixed at construction. Subclasses report captures through callback and show the
     * camera in preview.
     */
    protected final Callback callback;

    protected final PreviewImpl preview;

    protected CameraViewImpl(Callback callback, PreviewImpl preview) {
        this.callback = callback;
        this.preview = preview;
    }

    public abstract boolean start(String action);

    public abstract void stop();

    public abstract boolean isCameraOpened();

    public abstract void setFacing(int facing);

    public abstract int getFacing();

    public abstract boolean setAspectRatio(AspectRatio ratio);

    public abstract AspectRatio getAspectRatio();

    public abstract void setAutoFocus(boolean autoFocus);

    public abstract boolean getAutoFocus();

    public abstract void setFlash(int flash);

    public abstract int getFlash();

    public abstract void takePicture(File photoFile);

    public abstract void startRecording(File file);

    public abstract void stopRecording();

    public abstract void setDisplayOrientation(int displayOrientation);

    public abstract void enableTorch(Boolean enable);

    /** Receives what the camera captures. */
    public interface Callback {
        /**
         * Gets the captured picture as raw bytes.
         */
        void onPictureTaken(byte[] data);
    }
}
