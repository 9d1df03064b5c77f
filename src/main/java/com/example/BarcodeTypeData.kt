package com.example

/** The barcode types the kit's scanners read. */
class BarcodeTypeData(val barcodeTypes: ArrayList<String>?)
