package com.welbevia.provider.welbevia_android_provider.widgetSection.models.components;

/** Size of a widget's image; DEFAULT when the server names none or an unknown one. */
public enum ImageType {
    DEFAULT, MINI, SMALL, MEDIUM, BIG, VERYBIG
}
