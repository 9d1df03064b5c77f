package com.example;

/** Told which status the provider picked from the update-status sheet. */
public interface StatusUpdateCallback {
    /**
     * Receives the picked status as the sheet passes it.
     */
    void onStatusSelected(String status);
}
