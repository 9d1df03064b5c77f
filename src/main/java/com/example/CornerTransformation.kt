package com.example

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest

/**
 * Rounds an image's corners by radius, drawing it inset by margin on every side.
 */
class CornerTransformation(private val radius: Float, private val margin: Float) : BaseTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's size and ignores outWidth and outHeight. get returns a
        // bitmap cleared to transparent, so the margin and corners stay see-through.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Keeps the cleared corners transparent even when the pooled bitmap had no alpha.
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // For example, a 100x100 image with margin 4 is drawn in the rect from 4 to 96 on each
        // axis.
        Canvas(result).drawRoundRect(RectF(margin, margin, width - margin, height - margin), radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Radius and margin are part of the key so that each pair caches apart. This must agree
        // with equals and hashCode.
        messageDigest.update("$ID$radius$margin".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is CornerTransformation && other.radius == radius && other.margin == margin

    override fun hashCode(): Int = (ID.hashCode() * 31 + radius.hashCode()) * 31 + margin.hashCode()

    companion object {
        private const val ID = "com.example.CornerTransformation"
    }
}
