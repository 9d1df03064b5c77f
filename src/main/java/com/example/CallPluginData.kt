package com.example

/**
 * The number a React screen asks the app to call.
 */
data class CallPluginData(val number: String?)
