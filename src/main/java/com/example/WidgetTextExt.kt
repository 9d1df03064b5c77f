package com.example

import android.widget.TextView

/** The text read as HTML, with its line breaks kept as breaks. */
fun String?.convertHtmlWithBreaks(): CharSequence = ActivityUtils.formatText(this?.replace("\n", "<br>"))

/**
 * Plain stand-in for the spannify markup library (its parser is not in the build): shows the text
 * as given, without the markup's styling.
 */
fun TextView.setSpannifiedText(text: String) {
    // The text is set as given, so any markup characters appear on screen.
    this.text = text
}
