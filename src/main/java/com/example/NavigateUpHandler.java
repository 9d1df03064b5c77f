/*
 * Adapts a Kotlin no-argument function to AppBarConfiguration's up-navigation listener.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ui.AppBarConfiguration;
import kotlin.jvm.functions.Function0;

public final class NavigateUpHandler implements AppBarConfiguration.OnNavigateUpListener {
    private final Function0 callback;

    public NavigateUpHandler(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onNavigateUp() {
        // The callback must return a non-null Boolean. A null fails the check below and any other
        // type fails the cast, each with an exception.
        Object invoke = this.callback.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
