package com.welbevia.reactnative.core.resourceviewer

import android.content.Context

/**
 * Opens or unzips the resources React screens download; set up once with the application.
 */
interface IResourceViewer {
    enum class Actions {
        OPEN,
        UNZIP
    }

    companion object {
        lateinit var context: Context
            private set

        fun init(context: Context) {
            // Keeps the application context so no activity is held; falls back to the given
            // context if there is none.
            this.context = context.applicationContext ?: context
        }
    }
}
