/*
 * Makes cleanup run once: under a private lock, the first close sets the flag, unregisters from
 * the token and drops both references, and later calls return immediately.
 */
package com.example;

import java.io.Closeable;

// closes only once
public class OnceCloseable implements Closeable {
    private boolean closed;
    private Object lock = new Object();
    private Runnable onClose;
    private CancellationToken listener;

    @Override
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }

            closed = true;
            listener.removeListener(this);
            listener = null;
            onClose = null;
        }
    }
}
