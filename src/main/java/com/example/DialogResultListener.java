package com.example;

/**
 * Hears the result a dialog's view produces, e.g. the action data of a card once it is scratched.
 */
public interface DialogResultListener<S, E> {
    /**
     * The result is whatever type S the dialog's view hands back.
     */
    void onResult(S result);
}
