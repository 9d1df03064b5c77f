/*
 * Adapts a two-argument function to CompoundButton's checked-change callback by forwarding the
 * button and its checked state to it.
 */
package com.example;

import kotlin.jvm.functions.Function2;

import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1})
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final Function2 callback;

    public CheckedChangeListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The checked state is boxed for the function call. A null return from the callback fails
        // the not-null check and throws.
        Intrinsics.checkNotNullExpressionValue(callback.invoke(compoundButton, Boolean.valueOf(isChecked)), "invoke(...)");
    }
}
