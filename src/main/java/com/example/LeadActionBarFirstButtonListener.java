/*
 * A Kotlin one-argument function object for the primary button of a lead action bar. When invoked,
 * it passes the config's request id and the primary button's click data to the config's card click
 * listener. The constructor captures the action bar data and the owning config. invoke ignores its
 * argument and returns Unit.
 */
package com.example;

import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LeadActionBarFirstButtonListener extends Lambda implements Function1 {
    final  LeadActionBarData actionBarModel;
    final  OngoingLeadCardBookingViewNewConfig config;

    LeadActionBarFirstButtonListener(LeadActionBarData actionBarModel, OngoingLeadCardBookingViewNewConfig config) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.actionBarModel = actionBarModel;
        this.config = config;
    }


    public Object invoke(Object it) {
        performAction(it);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when there is no listener. The click data is null when the primary button is
     * absent, and the listener must accept that.
     */
    public final void performAction(Object it) {
        ILeadCardItemsClickListener cardItemsClickListener;
        if ((cardItemsClickListener = config.getCardItemsClickListener()) != null) {
            String requestId = config.getRequestId();
            GenericLokiButtonViewDataModel genericLokiButtonViewDataModel;
            // The primary button is read at click time, not at construction, so the data comes
            // from the action bar model's current state.
            ClickData clickData = (genericLokiButtonViewDataModel = actionBarModel.getPrimaryButton()) != null ? genericLokiButtonViewDataModel.getClickData() : null;
            cardItemsClickListener.handleCardItemClick(requestId, clickData);
        }
    }
}
