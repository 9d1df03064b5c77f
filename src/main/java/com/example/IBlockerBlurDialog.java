package com.example;

/** The host of a BlockerBlurDialog: told when the blocker goes away, whichever way it closed. */
public interface IBlockerBlurDialog {

    /**
     * One callback covers every way of closing, so the host can't tell which way was used.
     */
    void onDismissBlockerDialog();
}
