package com.example

/**
 * Told by [AppInitializer] once the app's background setup has finished.
 */
interface AppInitializerCallback {
    /**
     * Carries no result, so this call alone cannot tell a finished setup that failed from one that
     * worked.
     */
    fun onInitialized()
}
