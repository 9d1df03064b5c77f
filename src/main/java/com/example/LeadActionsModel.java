package com.example;

import androidx.lifecycle.MutableLiveData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A lead's action row: its text, its list of booking actions and what a tap on an action does.
 */
public final class LeadActionsModel {
    private final MutableLiveData<String> text = new MutableLiveData<>();
    private final MutableLiveData<List<BookingLeadAction>> actions = new MutableLiveData<>();
    private final Function1<BookingLeadAction, Unit> onActionClick;

    public LeadActionsModel(Function1<BookingLeadAction, Unit> onActionClick) {
        this.onActionClick = onActionClick;
    }

    public MutableLiveData<String> getText() {
        return this.text;
    }

    public MutableLiveData<List<BookingLeadAction>> getActions() {
        return this.actions;
    }

    public Function1<BookingLeadAction, Unit> getOnActionClick() {
        return this.onActionClick;
    }
}
