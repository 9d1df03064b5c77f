package com.welbevia.provider.welbevia_android_provider.widgetSection.models.components;

/** Size of a line_text widget's text ("line", "small", "header", "large_header"). */
public enum LineType {
    LINE, SMALL, HEADER, LARGE_HEADER
}
