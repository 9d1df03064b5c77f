/*
 * Contract for a single no-argument callback run when a button acts.
 */
package com.example;

public interface ButtonActionListener {
    void onAction();
}
