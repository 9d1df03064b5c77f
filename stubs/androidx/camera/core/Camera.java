package androidx.camera.core;

/**
 * Stand-in for CameraX's bound camera (CameraX is not served here; there is no camera device):
 * it hands out its control.
 */
public class Camera {
    private final CameraControl cameraControl = new CameraControl();

    /**
     * A class here; CameraX's Camera is an interface.
     */
    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
