package com.example;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the task library's cancellation token (not served here): it holds the registrations
 * (OnceCloseable) that run when it is cancelled; a registration that is closed removes itself.
 */
public class CancellationToken {
    private final List<OnceCloseable> listeners = new ArrayList<>();

    public void removeListener(OnceCloseable listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
