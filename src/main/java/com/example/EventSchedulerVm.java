/*
 * Screen-level state for the event scheduler list. The constructor starts a load right away
 * through a post operation, with this object as the callback, and a progress flag is shown while
 * the load runs. On success the response is turned into a mixed list: an optional header entry
 * first, followed by one row per event, each taking this object as its listener. When the event
 * list is present but empty, empty-state image and text are published. Row taps come back here and
 * are passed on to the optional screen, either to book an event or to open a meeting.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.training.scheduling.models.MeetingButtonModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.EmptyStateDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.EventItemDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.EventSchedulerDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.UcLiveAndroidDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.models.ToastMessageDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import meeting.model.MeetingConfigDataModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts both as the load callback and as the click listener handed to every EventItemVm it creates.
 */
public final class EventSchedulerVm extends ViewModel implements PostEventSchedulerOperation.IPostEventSchedulerOperation, EventItemActions {
    private final MutableLiveData<LokiImageViewDataModel> emptyStateImageData;
    private final MutableLiveData<LokiTextViewDataModel> emptyStateTextData;
    private EventSchedulerDataModel eventSchedulerDataModel;
    /**
     * Rebuilt from scratch on each successful load, holding the header entry (if any) followed by
     * the event rows in response order.
     */
    private List<ClosableViewModel> eventItemList;
    private final MutableLiveData<List<ClosableViewModel>> mutableEventListLiveData;
    /**
     * Starts with a default value that a successful response can override; a response without a
     * package name keeps the current value.
     */
    private String packageName;
    private final MutableLiveData<ToastMessageDataModel> errorToastDataModel;
    private final MutableLiveData<Boolean> showProgressDialog;
    /**
     * Null until a response with a header arrives.
     */
    private String toolbarText;
    /**
     * Not null-checked, so every use below guards against a missing screen.
     */
    private final IEventVm screen;
    private final ViewProvider2 viewProvider;

    public EventSchedulerVm(ViewProvider2 viewProvider, IEventVm screen) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        this.viewProvider = viewProvider;
        this.screen = screen;
        this.mutableEventListLiveData = new MutableLiveData<>();
        this.showProgressDialog = new MutableLiveData<>();
        this.emptyStateImageData = new MutableLiveData<>();
        this.emptyStateTextData = new MutableLiveData<>();
        this.errorToastDataModel = new MutableLiveData<>();
        this.packageName = "com.welbevia.livemeet";
        // The constructor starts a load, so the progress flag is true as soon as the object
        // exists.
        getData();
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final MutableLiveData<List<ClosableViewModel>> getMutableEventListLiveData() {
        return this.mutableEventListLiveData;
    }

    public final MutableLiveData<Boolean> getShowProgressDialog() {
        return this.showProgressDialog;
    }

    public final MutableLiveData<LokiImageViewDataModel> getEmptyStateImageData() {
        return this.emptyStateImageData;
    }

    public final MutableLiveData<LokiTextViewDataModel> getEmptyStateTextData() {
        return this.emptyStateTextData;
    }

    public final MutableLiveData<ToastMessageDataModel> getErrorToastDataModel() {
        return this.errorToastDataModel;
    }

    public final String getToolbarText() {
        return this.toolbarText;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void getData() {
        this.showProgressDialog.setValue(true);
        // The result comes back asynchronously through the two callback methods below, and each of
        // them clears the progress flag.
        PostEventSchedulerOperation operation = new PostEventSchedulerOperation();
        operation.attachContext(this);
    }

    @Override
    public void onErrorPostEventSchedulerOperation() {
        // On failure only the spinner is hidden; any previously published list and empty state
        // stay as they were.
        this.showProgressDialog.setValue(false);
    }

    @Override
    public void onSuccessPostEventSchedulerOperation(EventSchedulerDataModel data) {
        this.showProgressDialog.setValue(false);
        // A null payload hides the spinner but leaves the list, toolbar text and package name
        // unchanged.
        if (data != null) {
            this.eventSchedulerDataModel = data;
            UcLiveAndroidDataModel it = data.getUcLiveAndroid();
            if (it != null) {
                String responsePackageName = it.getPackageName();
                if (responsePackageName != null) {
                    this.packageName = responsePackageName;
                }
            }
            populateList(data);
        }
    }

    private final void populateList(EventSchedulerDataModel data) {
        EmptyStateDataModel emptyState;
        // A new list is made on every load, so a refresh replaces the rows instead of appending to
        // them.
        this.eventItemList = new ArrayList();
        GenericFlatCardViewDataModel flatCardDataModel = data.getHeader();
        if (flatCardDataModel != null) {
            List itemList = this.eventItemList;
            if (itemList != null) {
                itemList.add(new EventSchedulerHeaderVm(flatCardDataModel));
            }
            // Takes the text of the first header item when the header list is non-empty, and an
            // empty string when it is missing or empty. For example, a header list with 0 items
            // gives orZero(0) = 0, which is not > 0, so the result is "". A null first item gives
            // null. A response with no header card leaves toolbarText at its previous value.
            this.toolbarText = NullableExtensionsKt.orZero(flatCardDataModel.getHeader() != null ? Integer.valueOf(flatCardDataModel.getHeader().size()) : null) > 0 ? (flatCardDataModel.getHeader() != null && flatCardDataModel.getHeader().get(0) != null ? flatCardDataModel.getHeader().get(0).getText() : null) : "";
        }
        List<EventItemDataModel> eventSchedulerCardList = data.getEvents();
        if (eventSchedulerCardList != null) {
            List<EventItemDataModel> eventCards = eventSchedulerCardList;
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventCards, 10));
            // Each event is wrapped in its own EventItemVm, keeping the response order after the
            // header.
            for (EventItemDataModel it : eventCards) {
                List<ClosableViewModel> items = this.eventItemList;
                results.add(items == null ? null : Boolean.valueOf(items.add(new EventItemVm(it, this))));
            }
            List addResults = (List) results;
        }
        // The list is published even when it holds only the header or nothing at all.
        this.mutableEventListLiveData.setValue(this.eventItemList);
        List<EventItemDataModel> eventsForEmptyState = data.getEvents();
        // The empty state is shown only when the events list exists and is empty. A null events
        // list makes orFalse return false, so no empty state is set.
        if (NullableExtensionsKt.orFalse(eventsForEmptyState != null ? Boolean.valueOf(eventsForEmptyState.isEmpty()) : null) && (emptyState = data.getEmptyState()) != null) {
            this.emptyStateImageData.setValue(ActionCardMapper.map(emptyState.getImage()));
            MutableLiveData<LokiTextViewDataModel> emptyTextData = this.emptyStateTextData;
            GenericTextModel emptyText = emptyState.getText();
            // A missing empty-state text sets null, which clears any text an observer is showing.
            emptyTextData.setValue(emptyText == null ? null : ActionCardMapper.map(emptyText));
        }
    }

    @Override
    public void onOnlineMeetingClick(EventItemDataModel eventItemDataModel) {
        Unit openedOnScreen;
        Unit meetingOpened;
        Intrinsics.checkNotNullParameter(eventItemDataModel, "eventItemDataModel");
        MeetingButtonModel meetingButtonModel = eventItemDataModel.getMeetingButton();
        if (meetingButtonModel != null) {
            // A null enabled flag counts as disabled. The toast carries the button's error
            // message, or null when there is none, and the method returns without opening
            // anything.
            if (!NullableExtensionsKt.orFalse(meetingButtonModel.getEnabled())) {
                this.errorToastDataModel.setValue(meetingButtonModel.getErrorMessage() != null ? new ToastMessageDataModel("danger_dark", meetingButtonModel.getErrorMessage(), "icon_info_quote") : null);
                return;
            }
            MeetingConfigDataModel meetingConfig = eventItemDataModel.getMeetingConfig();
            if (meetingConfig == null) {
                meetingOpened = null;
            } else {
                IEventVm eventScreen = this.screen;
                if (eventScreen == null) {
                    openedOnScreen = null;
                } else {
                    String slotId = eventItemDataModel.getSlotId();
                    // A missing slot id is passed as an empty string, so openMeeting never
                    // receives null for it.
                    eventScreen.openMeeting(meetingConfig, slotId == null ? "" : slotId);
                    openedOnScreen = Unit.INSTANCE;
                }
                meetingOpened = openedOnScreen;
            }
            // Returns once the meeting was handed to the screen; a null config or a null screen
            // leaves meetingOpened null and falls through.
            if (meetingOpened != null) {
                return;
            }
        }
        // Nothing handled above: try to open the meeting directly
        MeetingConfigDataModel retryMeetingConfig = eventItemDataModel.getMeetingConfig();
        // Reached when the entry has no meeting button, or when the enabled path could not open
        // the meeting. The same null config or null screen checks apply here.
        if (retryMeetingConfig == null) {
            meetingOpened = null;
        } else {
            IEventVm retryEventScreen = this.screen;
            if (retryEventScreen == null) {
                openedOnScreen = null;
            } else {
                String retrySlotId = eventItemDataModel.getSlotId();
                retryEventScreen.openMeeting(retryMeetingConfig, retrySlotId == null ? "" : retrySlotId);
                openedOnScreen = Unit.INSTANCE;
            }
            meetingOpened = openedOnScreen;
        }
    }

    @Override
    public void onBookEventClick(String eventKey) {
        IEventVm eventScreen = this.screen;
        if (eventScreen != null) {
            eventScreen.bookEvent(eventKey);
        }
    }

    public final void refreshData() {
        // Starts a fresh load, whose success callback rebuilds the whole list.
        getData();
    }
}
