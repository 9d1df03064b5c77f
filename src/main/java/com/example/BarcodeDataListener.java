/*
 * Callback that receives the text of a detected barcode.
 */
package com.example;

public interface BarcodeDataListener {
    void onBarcodeDetected(String barcode);
}
