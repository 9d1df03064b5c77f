package com.welbevia.provider.welbevia_android_provider.plugins.resource

/**
 * The font families the app offers React screens, by name and asset path. The app bundles no font
 * files (its text uses the system's families, see TypefaceCache), so it offers none.
 */
enum class UCFontConstants(val fontName: String, val fontUrl: String)
