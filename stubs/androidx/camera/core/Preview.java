package androidx.camera.core;

/**
 * Stand-in for CameraX's preview use case (CameraX is not served here; there is no camera
 * device, so no frames reach the surface it is given).
 */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** The surface the preview's frames go to. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
