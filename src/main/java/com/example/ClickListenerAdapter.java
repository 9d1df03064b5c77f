/*
 * Adapts a Kotlin one-argument function into an Android click listener, passing each clicked view
 * to the function.
 */
package com.example;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1})
public final class ClickListenerAdapter implements View.OnClickListener {
    private final Function1 listener;

    public ClickListenerAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The function's result is discarded, but a null result makes the non-null check throw
        // during the click.
        Intrinsics.checkNotNullExpressionValue(this.listener.invoke(view), "invoke(...)");
    }
}
