package com.example;

/**
 * Opens the screen of a ticket raised on an order, by the ticket's screen key.
 */
public interface IOrderTickets {
    /**
     * Takes the ticket's screen key, not an order id.
     */
    void openOrderTickets(String screenKey);
}
