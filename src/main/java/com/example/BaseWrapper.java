package com.example;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps an outside SDK that must be set up before use: work asked for earlier waits, in order,
 * until the wrapper is marked ready, and later work runs at once.
 */
public abstract class BaseWrapper {
    private final List<Function0<Unit>> pending = new ArrayList<>();
    private boolean ready;

    protected final void runWhenReady(Function0<Unit> action) {
        synchronized (pending) {
            if (!ready) {
                pending.add(action);
                return;
            }
        }
        action.invoke();
    }

    /** The SDK is set up: the waiting work runs now. */
    protected final void markReady() {
        List<Function0<Unit>> waiting;
        synchronized (pending) {
            // Ready is set and the queue is taken under one lock. So each action is either queued
            // before the copy and run here, or sees ready and runs at once.
            ready = true;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Function0<Unit> action : waiting) {
            action.invoke();
        }
    }
}
