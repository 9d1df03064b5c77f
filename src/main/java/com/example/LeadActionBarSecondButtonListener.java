/*
 * A Kotlin one-argument function object for the secondary button of a lead action bar. It mirrors
 * the primary-button listener: on invocation it reports the config's request id and the secondary
 * button's click data to the card click listener, if one is set. invoke discards its argument and
 * returns Unit.
 */
package com.example;

import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LeadActionBarSecondButtonListener extends Lambda implements Function1 {
    final  LeadActionBarData actionBarModel;
    final  OngoingLeadCardBookingViewNewConfig config;

    LeadActionBarSecondButtonListener(LeadActionBarData actionBarModel, OngoingLeadCardBookingViewNewConfig config) {
        // Arity 1 marks this as a one-argument Kotlin function, matching the Function1 interface.
        super(1);
        this.actionBarModel = actionBarModel;
        this.config = config;
    }

    public Object invoke(Object it) {
        performAction(it);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing without a listener. The click data is null when the secondary button is
     * absent; the request id is never null.
     */
    public final void performAction(Object it) {
        ILeadCardItemsClickListener cardItemsClickListener;
        // The listener is fetched from the config on every click, so a config without a listener
        // turns each click into a no-op.
        if ((cardItemsClickListener = config.getCardItemsClickListener()) != null) {
            String requestId = config.getRequestId();
            ClickData clickData = null;
            GenericLokiButtonViewDataModel genericLokiButtonViewDataModel;
            if ((genericLokiButtonViewDataModel = actionBarModel.getSecondaryButton()) != null) {
                clickData = genericLokiButtonViewDataModel.getClickData();
            }
            cardItemsClickListener.handleCardItemClick(requestId, clickData);
        }
    }
}
