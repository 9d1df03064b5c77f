/*
 * A one-argument callback that ignores its argument and sends the stored listener an
 * "open_scanner" event with no payload; invoke always returns Unit.
 */
package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanOpenerClickHandler extends Lambda implements Function1 {
    final ILeadWidgetClickListener listener;

    @Override
    public Object invoke(Object o) {
        handleClick(o);
        return Unit.INSTANCE;
    }

    public final void handleClick(Object it) {
        listener.onWidgetClicked("open_scanner", null);
    }

    ScanOpenerClickHandler(ILeadWidgetClickListener iLeadWidgetClickListener) {
        super(1);
        listener = iLeadWidgetClickListener;
    }
}
