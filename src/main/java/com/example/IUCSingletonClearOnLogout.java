package com.example;

/**
 * A singleton whose state is dropped at logout. Its Kotlin users name the call clearOnLogout; the
 * decompiled Java ones implement it as refresh() and register with RefreshNotifier, so each name
 * defaults to the other and an implementation overrides one of the two.
 */
public interface IUCSingletonClearOnLogout extends Refreshable {

    default void clearOnLogout() {
        refresh();
    }

    @Override
    default void refresh() {
        clearOnLogout();
    }
}
