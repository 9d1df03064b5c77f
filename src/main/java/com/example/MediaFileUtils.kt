package com.example

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Plays the raw resource named soundType (e.g. "point_bell"); an unknown name plays nothing. The
 * player is released when the sound ends.
 */
fun playSound(context: Context, soundType: String) {
    val resId = context.resources.getIdentifier(soundType, "raw", context.packageName)
    if (resId == 0) return
    try {
        val player = MediaPlayer.create(context, resId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    } catch (e: Exception) {
        ErrorLogger.logHandledException(e)
    }
}

/** A short vibration (200 ms). */
fun Context.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= 26) {
        vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(200L)
    }
}
