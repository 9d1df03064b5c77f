package com.example;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** A header row in the slot lists: a stack of texts. */
public final class SlotHeaderVm implements ClosableViewModel {
    private final MutableLiveData<List<LokiTextViewDataModel>> items = new MutableLiveData<>();

    public SlotHeaderVm(List<LokiTextViewDataModel> items) {
        // setValue asserts the main thread, so this row must be built there.
        this.items.setValue(items);
    }

    public final MutableLiveData<List<LokiTextViewDataModel>> getItems() {
        return items;
    }
}
