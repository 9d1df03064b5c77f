/*
 * Kotlin single-argument function that maps a DataItem to its display key, shared through INSTANCE
 * as the transform when items are joined into text.
 */
package com.example;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DisplayKeySelector extends Lambda implements Function1 {
    public static final DisplayKeySelector INSTANCE = new DisplayKeySelector();

    @Override
    public Object invoke(Object o) {
        return displayKeyOf((DataItem) o);
    }

    public final CharSequence displayKeyOf(DataItem dataItem) {
        // Fails at once if the item or its display key is null, rather than returning null.
        Intrinsics.checkNotNullExpressionValue(dataItem, "it");
        String s = dataItem.getDisplayKey();
        Intrinsics.checkNotNullExpressionValue(s, "it.displayKey");
        return (CharSequence) s;
    }

    DisplayKeySelector() {
        super(1);
    }
}
