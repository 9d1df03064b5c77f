package com.example;

/**
 * The refund-details bottom sheet's host: opens the refund screen when an info row's button is tapped.
 */
public interface IDisplayRefundDetailsBottomSheet {

    /**
     * Takes no arguments, so which row was tapped isn't passed on.
     */
    void openScreen();
}
