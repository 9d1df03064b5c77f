package com.example

import org.json.JSONObject

/**
 * A screen a React screen asks the navigator to open: its params and how it is launched.
 */
data class ScreenPluginData(var params: JSONObject, var launchMode: Int = 0)
