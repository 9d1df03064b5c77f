/*
 * Grants the screen to one callback at a time and queues the rest by priority. requestNext
 * registers a callback and, when nothing holds the screen, grants the head of the sorted queue; a
 * PRIORITY_MAX request first displaces the current holder. When a holder is done it calls
 * removeCallback with its id, which clears the slot and grants the next callback. All state
 * changes run under the instance's monitor.
 */
package com.example;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScreenLockManager {
    public static int PRIORITY_HIGH = 90;
    public static int PRIORITY_HIGHEST = 95;
    public static int PRIORITY_MAX = 100;
    public static int PRIORITY_MEDIUM = 50;
    public static int PRIORITY_LOW = 5;
    public static int PRIORITY_MIN = 1;
    /**
     * Never assigned, so it is 0, and callbacks that do not override getPriority sort after every
     * named level.
     */
    public static int PRIORITY_DEFAULT;
    private static ScreenLockManager instance;
    private ScreenLockCallback activeCallback;
    private List<ScreenLockCallback> callbackQueue = new ArrayList<>();
    private SparseArray<ScreenLockCallback> callbacksById = new SparseArray<>();

    public abstract static class ScreenLockCallback implements Comparable<ScreenLockCallback> {
        private int id = 0;
        private int priority = ScreenLockManager.PRIORITY_DEFAULT;

        @Override
        public int compareTo(ScreenLockCallback screenLockCallback) {
            return comparePriority(screenLockCallback);
        }

        protected ScreenLockCallback() {
            // The id is taken from hashCode at construction and serves as the key in
            // callbacksById.
            this.id = hashCode();
        }

        public int getId() {
            return this.id;
        }

        public int getPriority() {
            return this.priority;
        }

        // Higher priority sorts first
        public int comparePriority(ScreenLockCallback screenLockCallback) {
            if (screenLockCallback == null) {
                return -1;
            }
            // Example: a callback at 90 compared with one at 50 gives -1, so the 90 callback sorts
            // first; equal priorities give 0, and a null argument also gives -1.
            return getPriority() <= screenLockCallback.getPriority() ? getPriority() == screenLockCallback.getPriority() ? 0 : 1 : -1;
        }

        public void requestGranted() {
        }

        public void onRequestCancelled() {
        }

        public void onEnqueued() {
        }
    }

    private ScreenLockManager() {
    }

    public static ScreenLockManager getInstance() {
        if (instance == null) {
            synchronized (ScreenLockManager.class) {
                if (instance == null) {
                    instance = new ScreenLockManager();
                }
            }
        }
        return instance;
    }

    public synchronized void requestNext(ScreenLockCallback screenLockCallback) {
        // Example: a PRIORITY_MAX (100) request while another callback is active takes that
        // callback out of the slot without requeueing it. Because the new callback is registered
        // first and sorts at the top, the highest queued callback, normally this one, is granted.
        boolean isMaxPriority = screenLockCallback.getPriority() == PRIORITY_MAX;
        screenLockCallback.onEnqueued();
        register(screenLockCallback);
        if (hasActiveCallback() && isMaxPriority) {
            releaseActive();
        }
        if (!hasActiveCallback()) {
            activateNext();
        }
    }

    private void register(ScreenLockCallback screenLockCallback) {
        this.callbacksById.put(screenLockCallback.getId(), screenLockCallback);
        this.callbackQueue.add(screenLockCallback);
    }

    private boolean hasActiveCallback() {
        return this.activeCallback != null;
    }

    private void activateNext() {
        if (this.callbackQueue.size() > 0) {
            // Collections.sort is stable, so callbacks of equal priority are granted in arrival
            // order.
            Collections.sort(this.callbackQueue);
            this.activeCallback = this.callbackQueue.remove(0);
            // requestGranted runs while the monitor is held, so a callback that calls
            // removeCallback from it re-enters and grants the next callback at once.
            this.activeCallback.requestGranted();
        }
    }

    public synchronized void removeCallback(int i) {
        ScreenLockCallback screenLockCallback = this.callbacksById.get(i);
        // Only the active callback is released; the id of a callback still waiting in the queue
        // changes nothing.
        if (this.activeCallback == screenLockCallback) {
            this.activeCallback = null;
            this.callbacksById.remove(i);
            activateNext();
        }
    }

    /** A callback whose turn is over hands the screen on under its id (removeCallback's other name). */
    public synchronized void enqueue(int id) {
        removeCallback(id);
    }

    public synchronized void releaseActive() {
        if (this.activeCallback != null) {
            this.activeCallback = null;
            activateNext();
        }
    }

    public synchronized void reset() {
        // Clears the holder and the queue without calling onRequestCancelled on any callback.
        this.activeCallback = null;
        this.callbackQueue.clear();
    }
}
