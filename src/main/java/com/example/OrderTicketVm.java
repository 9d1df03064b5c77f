/*
 * Builds a list card for an order ticket and publishes it through LiveData for the view to
 * observe. The constructor builds the card once: two text rows from the title and subtitle, a
 * button labelled with the model's button text, a white border and a right-side image progress
 * section. Tapping the button passes the ticket id to IOrderTickets, or does nothing when the
 * model has no ticket id.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTicketVm implements ClosableViewModel {

    private final IOrderTickets mIOrderTickets;
    private final MutableLiveData<ListCardViewDataModel> listCardModelLiveData;

    public OrderTicketVm(OrderTicketModel orderTicketModel, IOrderTickets iOrderTickets) {
        Intrinsics.checkNotNullParameter(orderTicketModel, "orderTicketModel");
        Intrinsics.checkNotNullParameter(iOrderTickets, "mIOrderTickets");
        this.mIOrderTickets = iOrderTickets;
        // The LiveData must exist before setListCardDataModel runs, because that method sets its
        // value. setValue must run on the main thread, so this constructor must run there too.
        this.listCardModelLiveData = new MutableLiveData<>();
        setListCardDataModel(orderTicketModel);

    }

    public final IOrderTickets getMIOrderTickets() {
        return this.mIOrderTickets;
    }

    public final MutableLiveData<ListCardViewDataModel> getListCardModelLiveData() {
        return this.listCardModelLiveData;
    }

    // The int arguments before the trailing null are bitmasks of the defaulted parameters
    private final void setListCardDataModel(OrderTicketModel orderTicketModel) {
        List<LokiTextViewDataModel> list = new ArrayList<>();
        list.add(new LokiTextViewDataModel(null, "dark_gray_3", null, "bold", "medium", orderTicketModel.getTitle(), null, 69, null));
        list.add(new LokiTextViewDataModel(null, "dark_gray_2", null, "regular", "small", orderTicketModel.getSubtitle(), null, 69, null));
        LokiButtonViewDataModel lokiButtonViewDataModel = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL, ButtonColor.INTERACTION, ButtonSize.SMALL, orderTicketModel.getButtonText(), null, "icon_right", null, new Function1<Object, Unit>() {

            @Override
            public Unit invoke(Object it) {
                // The ticket id is read from the captured model at tap time, not when the card is
                // built.
                String ticketId = orderTicketModel.getTicketId();
                if (ticketId != null) {
                    getMIOrderTickets().openOrderTickets(ticketId);
                }
                return Unit.INSTANCE;
            }
        }, 160, null);

        CardBorderDataModel cardBorderDataModel = new CardBorderDataModel("white_base", "white_base", null, null, null, 28, null);
        ProgressSectionModel progressSectionModel = new ProgressSectionModel("right", null, null, new ProgressBarModel("image", null, null, null, 8, null));
        ActionGroupModel actionGroupModel = new ActionGroupModel(null, null, lokiButtonViewDataModel);
        // The card is set once here, and observers that attach later still receive this latest
        // value.
        this.listCardModelLiveData.setValue(new ListCardViewDataModel(cardBorderDataModel, list, progressSectionModel, null, actionGroupModel));
    }
}
