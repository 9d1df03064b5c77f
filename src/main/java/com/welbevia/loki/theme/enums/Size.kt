package com.welbevia.loki.theme.enums

/** Icon sizes of the Loki theme; value is the size name the icon view maps to a dimension. */
enum class Size(val value: String) {
    /**
     * The icon view maps these value strings, not the constant names.
     */
    XSMALL("xsmall"), SMALL("small"), MEDIUM("medium"), LARGE("large"), XLARGE("xlarge")
}
