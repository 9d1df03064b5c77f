/*
 * Declares a callback contract with one dismiss hook and one retry hook.
 */
package com.example;

public interface ReviewKitCallbacks {
    void onDismiss();
    void onRetry();
}
