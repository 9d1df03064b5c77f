package com.example;

/**
 * Hears what a dialog shown by DialogManager hands back, e.g. the action data of a scratched card.
 */
public interface IDialogResultListener<S, E> {
    /**
     * Called with the result of type S that the dialog hands back.
     */
    void successDialog(S result);
}
