package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.HeadDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The head section of a lead: the model its card draws, and each tapped head button handed on as
 * a head-button event for the screen to act on.
 */
public final class HeadDetailViewModel extends ViewModel {
    private final MutableLiveData<HeadDetailModel> headDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<HeadActionEvent> headButtonEvent = new MutableLiveData<>();
    /**
     * The view calls this on a tap; setValue must run on the main thread.
     */
    private final Function1<HeadActionEvent, Unit> eventHandler = new Function1<HeadActionEvent, Unit>() {
        @Override
        public Unit invoke(HeadActionEvent event) {
            // LiveData replays its latest value, so an observer that subscribes again receives the
            // last tapped event again.
            headButtonEvent.setValue(event);
            return Unit.INSTANCE;
        }
    };

    public void setHeadDetailModel(HeadDetailModel headDetailModel) {
        // Must be called on the main thread; setValue throws otherwise.
        headDetailLiveData.setValue(headDetailModel);
    }

    public MutableLiveData<HeadDetailModel> getHeadDetailLiveData() {
        return headDetailLiveData;
    }

    public MutableLiveData<HeadActionEvent> getHeadButtonEvent() {
        return headButtonEvent;
    }

    public Function1<HeadActionEvent, Unit> getEventHandler() {
        return eventHandler;
    }
}
