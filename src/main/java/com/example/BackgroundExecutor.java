package com.example;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs analytics work one task at a time, in order, on one background thread.
 */
public class BackgroundExecutor implements Executor2 {
    /**
     * One thread runs the tasks one after another, in the order given.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BackgroundExecutor(Context context) {
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
