package com.welbevia.provider.welbevia_android_provider.widgetSection.models.components;

/** Font style of a line_text widget's text. */
public enum StyleType {
    NORMAL, BOLD, ITALIC, BOLD_ITALIC
}
