package com.example;

/**
 * Stand-in for the task library's task (a Bolts-style Task, not served here): what a
 * continuation (dr) is handed once the task has completed. Nothing in the app reads it.
 */
public class dt<TResult> {
}
