package com.example;

/**
 * A camera overlay's cutout: where the window over the preview sits and how large it is, in the
 * overlay's pixels.
 */
public interface ICutoutParams {
    float getCutoutHeight();

    float getCutoutWidth();

    /**
     * Left and top are offsets from the overlay's top-left corner.
     */
    float getCutoutLeft();

    float getCutoutTop();
}
