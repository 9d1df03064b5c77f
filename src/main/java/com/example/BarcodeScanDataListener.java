package com.example;

/** Receives each barcode value the reader decodes. */
public interface BarcodeScanDataListener {
    void onDetected(String data);
}
