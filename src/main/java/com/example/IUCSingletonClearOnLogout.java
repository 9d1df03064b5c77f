package com.example;

/**
 * A singleton that drops its state when the user logs out. Java holders name the step refresh()
 * and register with RefreshNotifier; Kotlin holders name it clearOnLogout(): each holder writes
 * one, and the other runs it.
 */
public interface IUCSingletonClearOnLogout extends Refreshable {

    /**
     * Each default calls the other: an implementer must override one of them, or either call
     * recurses until StackOverflowError.
     */
    default void clearOnLogout() {
        refresh();
    }

    @Override
    default void refresh() {
        clearOnLogout();
    }
}
