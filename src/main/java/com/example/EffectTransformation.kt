package com.example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest

/**
 * The RGB effect: the image is drawn without its alpha channel, onto white, so transparent parts
 * show white rather than what lies behind the view.
 */
class EffectTransformation : BaseTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A pooled bitmap may still hold an older image, so it is filled white first. Its size is
        // the source's, not outWidth by outHeight.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The same ID feeds the disk key, equals and hashCode, so Glide treats all instances as
        // one transformation.
        messageDigest.update(ID.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is EffectTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "com.example.EffectTransformation"
    }
}
