package com.welbevia.provider.welbevia_android_provider.widgetSection.models.components;

/** Where a widget's image sits beside its text, top to bottom. */
public enum ImageVerticalAlignment {
    TOP, CENTER, BOTTOM
}
