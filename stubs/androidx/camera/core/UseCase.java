package androidx.camera.core;

/**
 * Stand-in for CameraX's use case base (CameraX is not served here): it only knows whether a
 * camera provider has bound it, as a use case works only while bound.
 */
public abstract class UseCase {
    boolean bound;

    /** Set by the camera provider as it binds and unbinds the use case. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
