package androidx.camera.core;

/**
 * Stand-in for CameraX's picture capture error (CameraX is not served here).
 */
public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    /**
     * There is no getter for the code here, unlike CameraX's getImageCaptureError.
     */
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
