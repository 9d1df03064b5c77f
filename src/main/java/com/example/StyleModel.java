package com.example;

/** A text style read from a "family-size" value: the font family and the text size in sp. */
public final class StyleModel {
    private final float textSize;
    private final String fontFamily;

    /**
     * Both values are fixed here; another style needs a new StyleModel.
     */
    public StyleModel(float textSize, String fontFamily) {
        this.textSize = textSize;
        this.fontFamily = fontFamily;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final String getFontFamily() {
        return this.fontFamily;
    }
}
