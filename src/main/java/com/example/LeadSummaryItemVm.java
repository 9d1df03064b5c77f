/*
 * Wraps one LeadListItem as a card view model that exposes a fixed corner radius of 16 and a click
 * callback. The callback is built once in the constructor and forwards the item's requestId to an
 * optional LeadItemListener. When no listener was given, invoking the callback does nothing and
 * returns null instead of Unit.
 */
package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeadSummaryItemVm implements ClosableViewModel {
    private final LeadListItem model;
    private final int circularRadius = 16;
    private final Function0<Unit> onCardClick;

    public LeadSummaryItemVm(LeadListItem model, LeadItemListener listener) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        // Copied into a final local so the anonymous callback below can capture it.
        final LeadItemListener leadItemListener = listener;
        this.onCardClick = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return notifyListener();
            }

            public final Unit notifyListener() {
                LeadItemListener listener = leadItemListener;
                if (listener != null) {
                    // The model is read through the getter when the card is clicked, not when the
                    // callback is built.
                    String str = LeadSummaryItemVm.this.getModel().requestId;
                    // Throws if the lead has no requestId, so a click on such a card fails instead
                    // of reporting an empty id.
                    Intrinsics.checkNotNullExpressionValue(str, "model.requestId");
                    // The second argument is always null from this callback.
                    listener.loadCardClicked(str, null);
                    return Unit.INSTANCE;
                }
                return null;
            }
        };
    }

    public final LeadListItem getModel() {
        return this.model;
    }

    // Default-argument constructor: bit 2 of the mask leaves the listener unset.
    public LeadSummaryItemVm(LeadListItem leadListItem, LeadItemListener leadItemListener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 2 of the mask is tested; with mask 2 a passed listener is discarded even if it
        // is non-null.
        this(leadListItem, (i & 2) != 0 ? (LeadItemListener) null : leadItemListener);
    }

    public final int getCircularRadius() {
        return this.circularRadius;
    }

    public final Function0<Unit> getOnCardClick() {
        return this.onCardClick;
    }
}
