package com.example;

/**
 * Told which of the accept dialog's buttons was tapped; the tag is the dialog fragment's tag, so one
 * listener can tell several dialogs apart.
 */
public interface AcceptRequestListener {
    void onAccept(String tag);

    void onCancel(String tag);
}
