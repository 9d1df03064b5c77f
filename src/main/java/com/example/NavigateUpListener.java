/*
 * Bridges a Kotlin no-argument function to the navigation library's up-button callback.
 * onNavigateUp() runs the function and returns its Boolean result as the "handled" flag.
 */
package com.example;

import androidx.navigation.ui.AppBarConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {
    private final Function0 callback;

    public NavigateUpListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onNavigateUp() {
        Object invoke = this.callback.invoke();
        // A null result throws a NullPointerException here, and a non-Boolean result would fail
        // the cast on the next line.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
