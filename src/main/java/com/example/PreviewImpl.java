package com.example;

import android.view.View;

/**
 * Base of the surface a camera implementation shows its preview on: the view itself, and the
 * callbacks told when its surface is ready for the camera.
 */
public abstract class PreviewImpl {

    public abstract View getView();

    /**
     * Each added callback expects onSurfaceReady once the surface can take frames.
     */
    public abstract void addCallback(Callback callback);

    /** Told when the preview's surface can take the camera's frames. */
    public interface Callback {
        void onSurfaceReady();
    }
}
