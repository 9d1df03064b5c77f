package com.example;

/**
 * Sends the queued analytics events now.
 */
public interface EventUploader {
    /**
     * True only when there was nothing to send.
     */
    boolean flush();
}
