/*
 * Unchecked wrapper that carries an exception thrown by an executor as its cause.
 */
package com.example;

public class ExecutorException extends RuntimeException {
    public ExecutorException(Exception e) {
        super("An exception was thrown by an Executor", e);
    }
}
