package com.example

import android.content.Context

/**
 * The version of the React Native bundle the app last took, kept in the app's preferences.
 */
class BundleVersionStore private constructor() {
    /**
     * Lazy, so the preferences are opened on first use rather than when the singleton is created.
     */
    private val preferences by lazy {
        UcReactApp.getInstance().application.getSharedPreferences("react_bundle", Context.MODE_PRIVATE)
    }

    /**
     * Reads 0 until a version has been set.
     */
    fun getBundleVersion(): Int = preferences.getInt("bundle_version", 0)

    fun setBundleVersion(version: Int) {
        // apply() writes in the background; a read made straight after it already sees the new
        // value.
        preferences.edit().putInt("bundle_version", version).apply()
    }

    companion object {
        private val store = BundleVersionStore()

        @JvmStatic
        fun instance(): BundleVersionStore = store

        fun getInstance(): BundleVersionStore = store
    }
}
