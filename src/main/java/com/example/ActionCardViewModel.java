package com.example;

import androidx.lifecycle.MutableLiveData;

/**
 * Two flat action cards side by side under a header text, with a chip on the row
 * (item_chapter_retraining_reason through ActionCardBaseBinding). The divider shows only while
 * there is a right card.
 */
public final class ActionCardViewModel implements ClosableViewModel {
    /**
     * Each LiveData starts with no value and nothing here sets one; the screen fills them.
     */
    private final MutableLiveData<LokiTextViewDataModel> headerData = new MutableLiveData<>();
    private final MutableLiveData<FlatActionCardViewDataModel> leftCardData = new MutableLiveData<>();
    private final MutableLiveData<FlatActionCardViewDataModel> rightCardData = new MutableLiveData<>();
    private final MutableLiveData<ChipData> chipData = new MutableLiveData<>();

    /**
     * The mutable LiveData itself is handed out, so any holder can post to it.
     */
    public final MutableLiveData<LokiTextViewDataModel> getHeaderData() {
        return headerData;
    }

    public final MutableLiveData<FlatActionCardViewDataModel> getLeftCardData() {
        return leftCardData;
    }

    public final MutableLiveData<FlatActionCardViewDataModel> getRightCardData() {
        return rightCardData;
    }

    public final MutableLiveData<ChipData> getChipData() {
        return chipData;
    }
}
