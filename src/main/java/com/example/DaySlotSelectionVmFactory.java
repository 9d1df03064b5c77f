package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the day and slot picker's view model for one event, with the deadline its slots must fall
 * before.
 */
public final class DaySlotSelectionVmFactory implements ViewModelProvider.Factory {
    private final String eventKey;
    private final String eventType;
    private final String deadline;
    private final ViewProvider2 viewProvider;

    public DaySlotSelectionVmFactory(String eventKey, String eventType, String deadline, ViewProvider2 viewProvider) {
        this.eventKey = eventKey;
        this.eventType = eventType;
        this.deadline = deadline;
        this.viewProvider = viewProvider;
    }

    /**
     * modelClass is ignored; this always returns a new DaySlotSelectionVm built from the four
     * stored values. The ViewModelProvider decides when create runs and keeps the result.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new DaySlotSelectionVm(this.eventKey, this.eventType, this.deadline, this.viewProvider);
    }
}
