/*
 * Provides process-wide executors from one eagerly built instance: a general thread pool and an
 * executor that runs tasks directly on the caller's thread. The inline executor tracks how deeply
 * execute calls nest on each thread. Past a fixed depth it passes work to the shared pool instead,
 * which bounds stack growth from tasks that submit further tasks.
 */
package com.example;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class AppExecutors {

    private static final AppExecutors instance = new AppExecutors();

    private final ExecutorService threadPool;
    private final ScheduledExecutorService scheduler;
    private final Executor throttledExecutor;

    private static boolean isAndroidRuntime() {
        // A missing property counts as not Android. A fixed US locale keeps locale-specific
        // lowercasing from changing the match.
        String runtime = System.getProperty("java.runtime.name");
        if (runtime == null) {
            return false;
        }
        return runtime.toLowerCase(Locale.US).contains("android");
    }

    private AppExecutors() {
        // Off Android, a cached pool creates threads on demand and reuses idle ones.
        threadPool = isAndroidRuntime() ? AsyncExecutors.newBackgroundExecutor() : Executors.newCachedThreadPool();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        throttledExecutor = new DepthLimitExecutor();
    }

    public static ExecutorService getThreadPool() {
        return instance.threadPool;
    }

    static Executor getThrottledExecutor() {
        return instance.throttledExecutor;
    }

    static class DepthLimitExecutor implements Executor {
        /**
         * Per-thread count of execute calls currently on the stack; an absent value means zero.
         */
        private ThreadLocal<Integer> depth = new ThreadLocal<>();

        private DepthLimitExecutor() {
        }

        private int increment() {
            Integer i = depth.get();
            if (i == null) {
                i = 0;
            }
            i = i + 1;
            depth.set(i);
            return i;
        }

        private int decrement() {
            Integer i = depth.get();
            if (i == null) {
                i = 0;
            }
            i = i - 1;

            // Removing at zero leaves no entry behind on pooled threads once the outermost call
            // returns.
            if (i == 0) {
                depth.remove();
            } else {
                depth.set(i);
            }
            return i;
        }

        // Runs the task on the calling thread until the per-thread nesting depth exceeds 15,
        // then hands it off to the thread pool.
        @Override
        public void execute(Runnable runnable) {
            int d = increment();
            try {
                if (d <= 15) {
                    runnable.run();
                } else {
                    AppExecutors.getThreadPool().execute(runnable);
                }
            } finally {
                // Runs in finally so a throwing task still restores the depth. For example, the
                // 16th nested call sees d=16, hands the task to the pool, and drops the count back
                // to 15.
                decrement();
            }
        }
    }
}
