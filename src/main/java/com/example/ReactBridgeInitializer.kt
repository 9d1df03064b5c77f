package com.example

/**
 * Keeps the React app the bridge's packages are built for.
 */
object ReactBridgeInitializer {
    lateinit var reactApp: UcReactApp
        private set

    fun init(reactApp: UcReactApp) {
        this.reactApp = reactApp
    }
}
