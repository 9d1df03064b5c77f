package com.example;

import androidx.navigation.ui.AppBarConfiguration;

/**
 * Adapts a callback to the navigate-up hook. The callback must return a Boolean, or the cast
 * throws.
 */
public final class NavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {
    private final esp callback;

    public NavigateUpListener(esp callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onNavigateUp() {
        Object invoke = this.callback.invoke();
        etx.a(invoke, "invoke(...)");
        // A null result fails the check above before the unboxing can run.
        return ((Boolean) invoke).booleanValue();
    }
}
