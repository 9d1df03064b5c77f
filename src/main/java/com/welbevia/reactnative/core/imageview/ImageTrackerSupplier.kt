/*
 * Returns the image tracker plugin from the UcReactApp instance on every invocation.
 */
package com.welbevia.reactnative.core.imageview

import com.example.ImageTrackerPlugin
import com.example.UcReactApp

internal object ImageTrackerSupplier : () -> ImageTrackerPlugin {

    override operator fun invoke() = UcReactApp.getInstance().imageTrackerPlugin()

}
