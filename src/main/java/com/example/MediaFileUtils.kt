package com.example

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Plays the raw resource named soundType (e.g. "point_bell"); an unknown name plays nothing. The
 * player is released when the sound ends.
 */
fun playSound(context: Context, soundType: String) {
    val resId = context.resources.getIdentifier(soundType, "raw", context.packageName)
    // getIdentifier returns 0 when no raw resource has this name, so an unknown sound type stops
    // here.
    if (resId == 0) return
    try {
        // create returns null when the resource can't be prepared; then nothing plays and nothing
        // needs releasing.
        val player = MediaPlayer.create(context, resId) ?: return
        // No reference to the player is kept, so this listener is the only place it gets released.
        player.setOnCompletionListener { it.release() }
        player.start()
    } catch (e: Exception) {
        ErrorLogger.logHandledException(e)
    }
}

/** A short vibration (200 ms). */
fun Context.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // VibrationEffect exists from API 26; older devices take the plain duration overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(200L)
    }
}

/** A size in bytes as megabytes. */
fun getFileSizeInMB(sizeInBytes: Long): Float = sizeInBytes / (1024f * 1024f)

/**
 * A file path for a picked uri: the file itself, the media store's path, or else a copy of the
 * content in the cache directory; "" when the content can't be read.
 */
fun getPath(context: Context, uri: Uri): String {
    // A file uri already carries its path; a null path gives "".
    if ("file" == uri.scheme) return uri.path.orEmpty()
    try {
        // The DATA column can be absent or null, or it can name a file that isn't there. Only a
        // path to an existing file is returned; otherwise the content is copied below.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) {
                val path = cursor.getString(column)
                if (!path.isNullOrEmpty() && File(path).exists()) return path
            }
        }
    } catch (e: Exception) {
        ErrorLogger.logHandledException(e)
    }
    return try {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        // Each pick gets a fresh name, such as "picked_<millis>.jpg" for image/jpeg. The name has
        // no extension when the type is unknown.
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}" + (if (extension != null) ".$extension" else ""))
        // Returning here creates no file, since the file only appears when the output stream
        // opens.
        val input = context.contentResolver.openInputStream(uri) ?: return ""
        input.use { stream -> FileOutputStream(file).use { stream.copyTo(it) } }
        file.path
    } catch (e: Exception) {
        ErrorLogger.logHandledException(e)
        ""
    }
}

/** The uri's mime type, else the one its path's extension names; null when neither is known. */
fun getMimeType(context: Context, uri: Uri?, path: String?): String? {
    val type = uri?.let { context.contentResolver.getType(it) }
    if (type != null) return type
    // The extension is lowercased so "JPG" finds the same type as "jpg".
    val extension = MimeTypeMap.getFileExtensionFromUrl(path.orEmpty())
    return if (extension.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
}

/** A video's length in milliseconds; null when it can't be read. */
fun getMediaDuration(file: File, context: Context): Long? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, Uri.fromFile(file))
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
    } catch (e: Exception) {
        ErrorLogger.logHandledException(e)
        null
    } finally {
        try {
            // The retriever is released on every path, and a failure while releasing is ignored so
            // it can't replace the result.
            retriever.release()
        } catch (e: Exception) {
        }
    }
}

/** The bitmap turned upright as the photo's EXIF orientation at imagePath says. */
fun rotate(bitmap: Bitmap, imagePath: String?): Bitmap {
    if (imagePath.isNullOrEmpty()) return bitmap
    val degrees = try {
        // A missing tag reads as normal. Flips and transposes also fall to 0 and are left as they
        // are.
        when (ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } catch (e: Exception) {
        // An unreadable file leaves the bitmap unrotated.
        0f
    }
    // With no rotation the same bitmap is returned, not a copy.
    if (degrees == 0f) return bitmap
    val matrix = Matrix()
    matrix.postRotate(degrees)
    // For 90 and 270 the result has width and height swapped; true filters the rotated pixels.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
