/*
 * Supplies two kinds of executor: new thread pools for background work, sized from the processor
 * count, and one shared executor that runs tasks on the Android main thread. The main-thread
 * executor is built once, when the class creates its singleton instance.
 */
package com.example;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class AsyncExecutors {

    private final Executor mainThreadExecutor;
    private static final AsyncExecutors instance = new AsyncExecutors();
    /**
     * The processor count is read once, at class load. The constructor does not use it, so
     * creating instance above it is not affected by field order.
     */
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * For example, with 4 processors there are 5 core threads.
     */
    static final int corePoolSize = cpuCount + 1;

    /**
     * For example, with 4 processors the pool may have up to 9 threads.
     */
    static final int maximumPoolSize = cpuCount * 2 + 1;

    private AsyncExecutors() {
        this.mainThreadExecutor = new AsyncExecutors.MainThreadExecutor();
    }

    public static ExecutorService newBackgroundExecutor() {
        // Threads above the core count end after 1 second idle. Each call returns a new, separate
        // pool.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Lets core threads end after the same 1 second idle as well, so an idle pool can shrink
        // to no threads.
        setCoreThreadTimeout(threadPoolExecutor, true);
        return threadPoolExecutor;
    }

    public static void setCoreThreadTimeout(ThreadPoolExecutor threadPoolExecutor, boolean allow) {
        // allowCoreThreadTimeOut needs API level 9. On older platforms the call is skipped and
        // core threads stay alive.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            threadPoolExecutor.allowCoreThreadTimeOut(allow);
        }

    }

    public static Executor getMainThreadExecutor() {
        return instance.mainThreadExecutor;
    }

    static class MainThreadExecutor implements Executor {
        private MainThreadExecutor() {
        }

        /**
         * Each call makes a new Handler on the main Looper and posts the task to it. The task runs
         * later on the main thread, even when the caller is already on that thread.
         */
        @Override
        public void execute(Runnable task) {
            (new Handler(Looper.getMainLooper())).post(task);
        }
    }
}
