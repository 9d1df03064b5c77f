package com.example

import com.welbevia.plugins.utils.DialogType
import org.json.JSONObject

/**
 * A dialog a React screen asks the navigator to open: its type and data.
 */
data class DialogPluginData(var data: JSONObject, var dialogType: DialogType? = null)
