package com.example;

/**
 * The listener side of an operation: each operation's callback interface extends it, so whatever
 * implements the callback can be attached to the operation as its {@link ApiContext}.
 */
public interface IBaseOperation extends ApiContext {
}
