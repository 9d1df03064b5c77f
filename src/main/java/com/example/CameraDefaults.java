package com.example;

import com.welbevia.camera.base.AspectRatio;

/** Settings a camera implementation uses where none is chosen. */
public final class CameraDefaults {

    /** 4:3, the ratio the camera view starts with. */
    public static final AspectRatio DEFAULT_ASPECT_RATIO = AspectRatio.of(4, 3);

    /**
     * Holds constants only, so it is never instantiated.
     */
    private CameraDefaults() {
    }
}
