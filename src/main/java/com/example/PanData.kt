package com.example

/**
 * What OCR read from a PAN card.
 */
data class PanData(val value: String?)
