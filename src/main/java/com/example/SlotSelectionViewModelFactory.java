package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes SlotSelectionActivity's SlotSelectionViewModel for the event its intent names. */
public final class SlotSelectionViewModelFactory implements ViewModelProvider.Factory {
    private final String eventKey;
    private final String eventType;
    private final String deadline;
    private final ViewProvider2 viewProvider;

    public SlotSelectionViewModelFactory(String eventKey, String eventType, String deadline, ViewProvider2 viewProvider) {
        this.eventKey = eventKey;
        this.eventType = eventType;
        this.deadline = deadline;
        this.viewProvider = viewProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked: every class asked for gets a SlotSelectionViewModel, so only that
        // class may be requested from this factory.
        return (T) new SlotSelectionViewModel(eventKey, eventType, deadline, viewProvider);
    }
}
