/*
 * Adapts a Kotlin one-argument function into an Android click listener: each click passes the
 * clicked view to the function, and a null result throws.
 */
package com.example;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    private final Function1 action;

    public ClickActionListener(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(action.invoke(view), "invoke(...)");
    }
}
