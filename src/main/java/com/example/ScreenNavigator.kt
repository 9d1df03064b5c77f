package com.example

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens a screen of the app (a fragment by class name) in the fragment wrapper screen. */
object ScreenNavigator {
    private const val FRAGMENT_WRAPPER = "com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity"

    /**
     * showToolbar shows the wrapper's toolbar with the title; disableBack makes the screen ignore
     * back; singleTop brings an already open wrapper to the front instead of stacking another.
     */
    @JvmStatic
    fun openScreen(context: Context?, fragmentClass: String, title: String, source: String, showToolbar: Boolean, disableBack: Boolean, singleTop: Boolean) {
        context ?: return
        val intent = Intent().setClassName(context, FRAGMENT_WRAPPER)
            .putExtra("fragment", fragmentClass)
            .putExtra("title", title)
            .putExtra("source", source)
            .putExtra("no_toolbar", !showToolbar)
            .putExtra("disable_back", disableBack)
        if (singleTop) intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
