package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.training.scheduling.models.BookedSlotModel;
import com.welbevia.provider.welbevia_android_provider.training.scheduling.models.ScheduledEventModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The scheduled events screen: loads the provider's booked slots and shows each as a
 * {@link BookedSlotItemVm} under the screen's header.
 */
public class ScheduledEventsViewModel extends ViewModel implements GetScheduledEventOperation.IGetScheduledEventOperation {
    private final ViewProvider2 viewProvider;
    private final BookedSlotItemVm.IBookedSlotItemVm screen;
    private final MutableLiveData<ScheduledEventModel> model = new MutableLiveData<>();
    private final MutableLiveData<List<BookedSlotItemVm>> items = new MutableLiveData<>();

    public ScheduledEventsViewModel(ViewProvider2 viewProvider, BookedSlotItemVm.IBookedSlotItemVm screen) {
        this.viewProvider = viewProvider;
        this.screen = screen;
    }

    public ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    public MutableLiveData<ScheduledEventModel> getModel() {
        return model;
    }

    public MutableLiveData<List<BookedSlotItemVm>> getItems() {
        return items;
    }

    public void loadEvents() {
        // The result comes back to this view model through IGetScheduledEventOperation.
        new GetScheduledEventOperation().attachContext(this);
    }

    @Override
    public void onSuccessGetScheduledEventOperation(ScheduledEventModel scheduledEventModel) {
        // The model is set even when null. The item list is always replaced with a fresh one,
        // empty when there is no model or no slots. LiveData setValue must run on the main thread.
        model.setValue(scheduledEventModel);
        List<BookedSlotItemVm> list = new ArrayList<>();
        if (scheduledEventModel != null && scheduledEventModel.getSlots() != null) {
            for (BookedSlotModel slot : scheduledEventModel.getSlots()) {
                list.add(new BookedSlotItemVm(slot, screen));
            }
        }
        items.setValue(list);
    }

    @Override
    public void onErrorGetScheduledEventOperation() {
    }
}
