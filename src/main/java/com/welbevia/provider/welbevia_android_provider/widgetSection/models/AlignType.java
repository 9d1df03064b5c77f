package com.welbevia.provider.welbevia_android_provider.widgetSection.models;

/** Horizontal alignment of a widget's text ("left", "centre", "right"). */
public enum AlignType {
    LEFT, CENTRE, RIGHT
}
