/*
 * View model for one lead summary card. It holds the card config, exposes the card's view data as
 * LiveData, and provides a click action that forwards to two optional listeners.
 */
package com.example;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeadSummaryItemNewVm implements ClosableViewModel {

    private final OngoingLeadCardBookingViewNewConfig model;
    private final LiveData<LeadCardViewDataModel> leadCardViewLiveData;
    private final Function0<Unit> onCardClick;

    public final OngoingLeadCardBookingViewNewConfig getModel() {
        return this.model;
    }

    public LeadSummaryItemNewVm(OngoingLeadCardBookingViewNewConfig model, LeadItemListener listener, INewLeadCard newLeadClickListener) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        // Mapping through the identity function gives a separate LiveData that repeats every value
        // of the model's source.
        LiveData liveData = Transformations.map((LiveData) this.model.getLeadCardViewDataModel(), (Function) LeadCardMapper.IDENTITY);
        Intrinsics.checkNotNullExpressionValue(liveData, "Transformations.map(mode\u2026aModel){\n        it\n    }");
        leadCardViewLiveData = liveData;
        // The model is read through getModel() when the card is clicked. The item listener is
        // called before the new-lead listener.
        this.onCardClick = () -> {
            if (listener != null) {
                listener.loadCardClicked(getModel().getRequestId(), getModel().getLeadModel());
            }
            // The lambda returns Unit.INSTANCE only when newLeadClickListener is set, and null
            // otherwise.
            Unit result = null;
            if (newLeadClickListener != null) {
                newLeadClickListener.loadLeadDetailView(getModel().getSingleLeadListModel().getLeadMetaData());
                result = Unit.INSTANCE;
            }
            return result;
        };
    }

    // Constructor taking a mask of the omitted optional arguments.
    public LeadSummaryItemNewVm(OngoingLeadCardBookingViewNewConfig model, LeadItemListener listener, INewLeadCard newLeadClickListener, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops the listener and bit 4 drops newLeadClickListener. For example, mask 6
        // passes null for both, and the model is always passed through.
        this(model, (mask & 2) != 0 ? (LeadItemListener) null : listener, (mask & 4) != 0 ? (INewLeadCard) null : newLeadClickListener);
    }

    public final LiveData<LeadCardViewDataModel> getLeadCardViewLiveData() {
        return this.leadCardViewLiveData;
    }

    public final Function0<Unit> getOnCardClick() {
        return this.onCardClick;
    }
}
