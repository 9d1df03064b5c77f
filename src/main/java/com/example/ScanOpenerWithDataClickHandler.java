/*
 * A one-argument callback that ignores its argument and sends the stored listener an
 * "open_scanner" event carrying a new, empty JsonObject instead of null; invoke always returns
 * Unit.
 */
package com.example;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanOpenerWithDataClickHandler extends Lambda implements Function1 {
    final ILeadWidgetClickListener listener;

    @Override
    public Object invoke(Object o) {
        handleClick(o);
        return Unit.INSTANCE;
    }

    public final void handleClick(Object it) {
        listener.onWidgetClicked("open_scanner", new JsonObject());
    }

    ScanOpenerWithDataClickHandler(ILeadWidgetClickListener iLeadWidgetClickListener) {
        super(1);
        listener = iLeadWidgetClickListener;
    }
}
