package com.example;

// Maps a completed task to a result
public interface dr<TTaskResult, TContinuationResult> {
    /**
     * Runs after the task completes and may throw, so the caller has to handle the exception.
     */
    TContinuationResult then(dt<TTaskResult> task) throws Exception;
}
