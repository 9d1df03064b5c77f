/*
 * Lazily created singleton that is itself Refreshable. Each refresh goes once to every listener
 * registered since the previous refresh, and then those listeners are forgotten.
 */
package com.example;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class RefreshNotifier implements Refreshable {

    private static RefreshNotifier notifier;

    /**
     * Weak references, so registering does not keep a listener alive; the same listener registered
     * twice gets two entries.
     */
    private final HashSet<WeakReference<Refreshable>> listeners;

    private RefreshNotifier() {
        listeners = new HashSet<>();
    }

    public static RefreshNotifier getInstance() {
        if (notifier == null) {
            notifier = new RefreshNotifier();
        }

        return notifier;
    }

    public void register(Refreshable listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.add(new WeakReference<>(listener));
            }
        }
    }

    @Override
    public void refresh() {
        if (listeners.size() == 0) {
            return;
        }
        HashSet<WeakReference<Refreshable>> pending;
        synchronized (listeners) {
            // Copies and clears under the lock, then calls the listeners outside it, so each
            // registration fires at most once and a listener may re-register from its own
            // refresh().
            pending = new HashSet<>(listeners);
            listeners.clear();
        }
        for (WeakReference<Refreshable> listener : pending) {
            Refreshable refreshable = listener.get();
            if (refreshable != null) {
                refreshable.refresh();
            }
        }
    }
}
