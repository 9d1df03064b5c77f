package com.example;

/**
 * Runs analytics work off the caller's thread.
 */
public interface Executor2 {
    /**
     * The runnable may run after execute returns; callers must not expect its work done.
     */
    void execute(Runnable runnable);
}
