package androidx.camera.core;

/**
 * Stand-in for CameraX's camera control (CameraX is not served here; there is no camera device):
 * it keeps the torch setting it is given.
 */
public class CameraControl {
    private boolean torchEnabled;

    /**
     * Returns nothing; CameraX returns a future.
     */
    public void enableTorch(boolean torch) {
        torchEnabled = torch;
    }
}
