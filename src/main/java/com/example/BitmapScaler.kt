package com.example

import android.graphics.Bitmap

/** Scales a bitmap down to a width, keeping its aspect ratio; one already narrow enough is kept. */
object BitmapScaler {
    @JvmStatic
    fun scaleBitmapToWidth(bitmap: Bitmap, width: Int): Bitmap {
        if (bitmap.width <= width) return bitmap
        // Keeps the aspect ratio: 2000x1000 scaled to width 500 gives height 250, truncated.
        val height = (bitmap.height.toFloat() * width / bitmap.width).toInt()
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
