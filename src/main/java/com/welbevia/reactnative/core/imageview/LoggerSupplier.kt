/*
 * Returns the logger plugin from the UcReactApp instance whenever invoked.
 */
package com.welbevia.reactnative.core.imageview

import com.example.LoggerPlugin
import com.example.UcReactApp

internal object LoggerSupplier : () -> LoggerPlugin {

    override operator fun invoke() = UcReactApp.getInstance().loggerPlugin()

}
