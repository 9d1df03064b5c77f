package com.example

/**
 * The build the app runs as: the production release.
 */
object AppConfig {
    /**
     * A read-only val, so nothing can reassign it while the app runs.
     */
    val value: String = "productionRelease"
}
