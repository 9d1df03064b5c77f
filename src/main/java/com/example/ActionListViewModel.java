package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ActionListModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A lead's action list: its text, its booking actions, and the action last tapped (selectedAction),
 * which the screen acts on.
 */
public final class ActionListViewModel extends ViewModel {
    /**
     * Nothing here sets the text; the owner posts it.
     */
    private final MutableLiveData<String> text = new MutableLiveData<>();
    private final MutableLiveData<List<BookingLeadAction>> actions = new MutableLiveData<>();
    private final MutableLiveData<BookingLeadAction> selectedAction = new MutableLiveData<>();
    /**
     * setValue dispatches on every tap, even for the same action twice, so observers act once per
     * tap.
     */
    private final Function1<BookingLeadAction, Unit> onActionClick = action -> {
        // setValue must run on the main thread.
        selectedAction.setValue(action);
        return Unit.INSTANCE;
    };

    /** The actions of the model; none when the model is null. */
    public void setActionListModel(ActionListModel actionListModel) {
        // A null model sets the actions to null, not to an empty list.
        actions.setValue(actionListModel != null ? actionListModel.getActions() : null);
    }

    public MutableLiveData<String> getText() {
        return this.text;
    }

    public MutableLiveData<List<BookingLeadAction>> getActions() {
        return this.actions;
    }

    public MutableLiveData<BookingLeadAction> getSelectedAction() {
        return this.selectedAction;
    }

    public Function1<BookingLeadAction, Unit> getOnActionClick() {
        return this.onActionClick;
    }
}
