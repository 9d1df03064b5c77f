package com.example;

/**
 * Stand-in for the reference-tracking library's leak report (not served here): names the referent
 * that was collected without being cleaned up.
 */
public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Object referent) {
        super("Reference collected without cleanup: " + referent);
    }
}
