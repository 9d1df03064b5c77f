package com.example

import android.content.Context
import android.widget.Toast

/**
 * Short toasts; without a context of its own the caller's message is shown with the application's.
 */
object ToastUtils {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * JvmStatic lets Java callers write ToastUtils.showToast(message) without INSTANCE.
     */
    @JvmStatic
    fun showToast(message: String) {
        showToast(UCApplication.getInstance(), message)
    }
}
