/*
 * Returns the device info plugin, fetched from the UcReactApp instance on each invocation.
 */
package com.welbevia.reactnative.core.imageview

import com.example.DeviceInfoPlugin
import com.example.UcReactApp

internal object DeviceInfoSupplier : () -> DeviceInfoPlugin {

    override operator fun invoke() = UcReactApp.getInstance().deviceInfoPlugin()

}
