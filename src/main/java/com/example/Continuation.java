package com.example;

import bolts.Task;

// Maps a completed task to a result
public interface Continuation<TTaskResult, TContinuationResult> {
    /**
     * Runs after the task completes and may throw, so the caller has to handle the exception.
     */
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
