/*
 * Callback that reports a selected position as an integer index.
 */
package com.example;

public interface IndexCallback {
    void onPositionSelected(int i);
}
