package com.example;

/**
 * Stand-in for the video compressor's track rotation matrix (its MP4 writer's, not served here):
 * the four orientations, 0, 90, 180 and 270 degrees, a video track can be written with.
 */
public enum RotationMatrix {
    ROTATE_0,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270
}
