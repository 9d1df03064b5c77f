/*
 * Returns the share of zero bytes in a bitmap's raw pixel copy.
 */
package com.example;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtils {
    // Fraction of zero bytes in the bitmap's raw pixel data.
    public static float getTransparentPixelRatio(Bitmap bitmap) {
        if (bitmap == null) return 0;

        // Sized as height times row stride, matching the copied pixel data.
        final ByteBuffer buffer = ByteBuffer.allocate(bitmap.getHeight() * bitmap.getRowBytes());
        bitmap.copyPixelsToBuffer(buffer);

        final byte[] array = buffer.array();

        int zeroCount = 0;
        for (byte value : array) {
            if (value == 0) {
                zeroCount++;
            }
        }
        // An empty bitmap gives 0/0, so the result is NaN.
        return (float) zeroCount / array.length;
    }
}
