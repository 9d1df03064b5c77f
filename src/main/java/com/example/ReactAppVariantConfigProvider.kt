package com.example

import com.welbevia.reactnative.modal.AppVariant

/**
 * Holds the app variant the React screens were set up for.
 */
class ReactAppVariantConfigProvider {
    lateinit var appVariant: AppVariant
        private set

    fun init(appVariant: AppVariant) {
        this.appVariant = appVariant
    }
}
