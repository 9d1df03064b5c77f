package com.example;

/** The single item scanner: marks its item received. */
public interface IScanItemActivity {
    /**
     * Takes no item: the scanner marks the one it was opened for.
     */
    void markReceived();
}
