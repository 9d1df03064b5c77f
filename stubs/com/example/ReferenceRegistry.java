package com.example;

/**
 * Stand-in for the reference-tracking library (not served here): a tracked reference to a
 * referent, and the process-wide listener told when a reference is collected without being
 * cleaned up.
 */
public class ReferenceRegistry<T> {
    public interface Listener {
        void onCleanup(ReferenceRegistry<?> reference, Throwable leak);
    }

    private static volatile Listener listener;
    private final T referent;

    public ReferenceRegistry(T referent) {
        this.referent = referent;
    }

    public T getReferent() {
        return referent;
    }

    public static Listener getListener() {
        return listener;
    }
}
