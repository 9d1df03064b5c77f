/*
 * Turns one event entry into the display data for a single row. The constructor maps the optional
 * title into heading text. It then maps the optional card into one of two LiveData holders: a
 * clickable action card when the card has an action, and a plain list card when it does not. The
 * action card's click callback and onButtonClick both go through onCardClick. onCardClick uses the
 * entry's action type to pick which listener method to call, so clicks never touch the LiveData.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.designcomponents.genericModels.GenericActionCardBadgedImageModel;
import com.welbevia.designcomponents.genericModels.GenericFlatActionCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericListActionCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.EventCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.EventItemDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventItemVm implements ClosableViewModel {
    private final EventItemDataModel eventItemDataModel;
    private final EventItemActions listener;
    /**
     * Filled only when the card has no action; otherwise it stays without a value.
     */
    private MutableLiveData<ListCardViewDataModel> lokiListCardViewDataModel;
    /**
     * Filled only when the card has an action, so at most one of these two card holders ever gets
     * a value.
     */
    private MutableLiveData<CardState> lokiListActionCardViewDataModel;
    private MutableLiveData<LokiTextViewDataModel> headingTextViewDataModel;
    /**
     * Set once at the end of the constructor, whether or not a card exists, so a button can
     * trigger the same routing as a card tap.
     */
    private Function0<Unit> onButtonClick;

    public EventItemVm(EventItemDataModel eventItemDataModel, EventItemActions listener) {
        Intrinsics.checkNotNullParameter(eventItemDataModel, "eventItemDataModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.eventItemDataModel = eventItemDataModel;
        this.listener = listener;
        this.lokiListCardViewDataModel = new MutableLiveData<>();
        this.lokiListActionCardViewDataModel = new MutableLiveData();
        this.headingTextViewDataModel = new MutableLiveData<>();
        GenericTextModel title = eventItemDataModel.getTitle();
        if (title != null) {
            // When there is no title the heading LiveData keeps no value, and observers receive
            // nothing for it.
            this.headingTextViewDataModel.setValue(ActionCardMapper.map(title));
        }
        EventCardViewDataModel eventCardViewDataModel = eventItemDataModel.getCard();
        if (eventCardViewDataModel != null) {
            // Whether an action is present decides which card variant is built and which LiveData
            // is set.
            if (eventCardViewDataModel.getAction() != null) {
                // Image model gets only the card image; a null image yields a badge image with both fields
                // null rather than skipping the card.
                this.lokiListActionCardViewDataModel.setValue(ActionCardMapper.map(new GenericListActionCardViewDataModel(eventCardViewDataModel.getCardBorder(), new GenericFlatActionCardViewDataModel(eventCardViewDataModel.getTexts(), new GenericActionCardBadgedImageModel(null, eventCardViewDataModel.getImage()), eventCardViewDataModel.getAction())), (Function1) new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object obj) {
                        // The argument passed by the card is ignored; every tap goes to the same
                        // type-based routing.
                        onClick(obj);
                        return Unit.INSTANCE;
                    }


                    public final void onClick(Object it) {
                        EventItemVm.this.onCardClick();
                    }
                }));
            } else {
                // Only this variant carries the footer, and it is built with no click callback, so
                // taps on a card without an action are not routed here.
                this.lokiListCardViewDataModel.setValue(ActionCardMapper.map(new GenericListCardViewDataModel(eventCardViewDataModel.getCardBorder(), eventCardViewDataModel.getTexts(), eventCardViewDataModel.getImage(), null, eventCardViewDataModel.getFooter())));
            }
        }
        this.onButtonClick = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                EventItemVm.this.onCardClick();
            }
        };
    }

    public final MutableLiveData<ListCardViewDataModel> getLokiListCardViewDataModel() {
        return this.lokiListCardViewDataModel;
    }

    public final MutableLiveData<CardState> getLokiListActionCardViewDataModel() {
        return this.lokiListActionCardViewDataModel;
    }

    public final MutableLiveData<LokiTextViewDataModel> getHeadingTextViewDataModel() {
        return this.headingTextViewDataModel;
    }

    /**
     * A null action type, or any value other than the two checked strings, does nothing. For
     * "book_event" the listener gets only the event key, while "online_meeting" hands over the
     * whole entry so the listener can read its meeting button, config and slot.
     */
    public final void onCardClick() {
        String actionType = this.eventItemDataModel.getActionType();
        if (actionType != null) {
            // A hash match is confirmed with equals, so a different string that shares a hash
            // falls into the inner return and is ignored.
            switch (actionType.hashCode()) {
                case -1668710972:
                    if (actionType.equals("book_event")) {
                        this.listener.onBookEventClick(this.eventItemDataModel.getEventKey());
                        return;
                    }
                    return;
                case -142957489:
                    if (actionType.equals("online_meeting")) {
                        this.listener.onOnlineMeetingClick(this.eventItemDataModel);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public final Function0<Unit> getOnButtonClick() {
        return this.onButtonClick;
    }
}
