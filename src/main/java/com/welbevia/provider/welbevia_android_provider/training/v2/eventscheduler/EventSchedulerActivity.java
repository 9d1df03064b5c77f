package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.NavigationTrainingUtils;
import com.example.AppResources;
import com.example.ClosableViewModel;
import com.example.EmptyStateBinding;
import com.example.EventItemVm;
import com.example.EventSchedulerVm;
import com.example.IEventVm;
import com.example.MeetingManager;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;

import meeting.model.MeetingConfigDataModel;

/**
 * The provider's training events (EventSchedulerVm lists them from the server): the header card,
 * then one card per event. A live session joins its meeting through MeetingManager. Opened from
 * notifications and deep links ("source" names where from).
 */
public final class EventSchedulerActivity extends UCBindingActivity<EmptyStateBinding, EventSchedulerVm> implements IEventVm {

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.activity_event_scheduler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().getShowProgressDialog().observe(this, showing -> {
            // Only true shows the dialog; false and null both hide it.
            if (Boolean.TRUE.equals(showing)) {
                showProgress();
            } else {
                hideProgress();
            }
        });
    }

    @Override
    public EventSchedulerVm createViewModel() {
        final ViewProvider2 viewProvider = new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                // EventItemVm gets the event card layout, and any other class gets the header
                // layout.
                return EventItemVm.class.equals(model) ? AppResources.LayoutIds.item_event_card : AppResources.LayoutIds.item_event_header;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return EventSchedulerActivity.this;
            }
        };
        // The factory is asked only when no EventSchedulerVm is stored yet, so after a rotation
        // the kept view model is reused and this factory is not called.
        return ViewModelHelper.getViewModel(this, EventSchedulerVm.class, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new EventSchedulerVm(viewProvider, EventSchedulerActivity.this);
            }
        });
    }

    @Override
    public void openMeeting(MeetingConfigDataModel meetingConfigDataModel, String slotId) {
        // The slot id goes with the meeting config to MeetingManager unchanged.
        MeetingManager.INSTANCE.startMeeting(this, meetingConfigDataModel, slotId);
    }

    /** Slot booking: the event's days, then its slots (DaySlotSelectionActivity). */
    @Override
    public void bookEvent(String eventKey) {
        NavigationTrainingUtils.INSTANCE.routeToSlotSelection(this, eventKey, null, null);
    }
}
