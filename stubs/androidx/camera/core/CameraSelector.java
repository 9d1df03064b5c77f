package androidx.camera.core;

/**
 * Stand-in for CameraX's camera selector (CameraX is not served here): the front or the back
 * camera.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);

    /**
     * Only stored; CameraX selects cameras by it.
     */
    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
