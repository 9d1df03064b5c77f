package com.example

import android.content.Context
import android.graphics.Color

/** A backend colour as a colour int: "#rrggbb" / "#aarrggbb" as written, anything else as a Loki colour key. */
object ColorMapping {
    @JvmStatic
    fun getColor(color: String?, context: Context?): Int {
        if (color != null && color.startsWith("#")) {
            // Only strings starting with "#" reach parseColor, which throws on a malformed one.
            return Color.parseColor(color)
        }
        return LokiColorMapping.getColor(context, color)
    }
}
