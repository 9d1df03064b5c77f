package com.example;

/**
 * Told which freeze dialog (by its tag) had its action taken or was cancelled.
 */
public interface IFreezeDialog {
    /**
     * The tag tells apart several freeze dialogs that share one listener.
     */
    void onFreezeDialogAction(String tag);

    void onFreezeDialogCancel(String tag);
}
