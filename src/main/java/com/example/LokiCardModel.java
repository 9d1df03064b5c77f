package com.example;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model of a loki card: a stack of texts, an action button, a background image and a click on the
 * whole card.
 */
public class LokiCardModel {
    /**
     * Texts and button sit in LiveData so a bound view follows later setValue calls; background
     * and card click are fixed once built.
     */
    private final MutableLiveData<List<LokiTextViewDataModel>> stackItems = new MutableLiveData<>();
    private final MutableLiveData<LokiButtonViewDataModel> buttonData = new MutableLiveData<>();
    private final BackgroundDrawable background;
    private final Function0<Unit> cardClick;

    public LokiCardModel(List<LokiTextViewDataModel> stackItems, LokiButtonViewDataModel buttonData,
            BackgroundDrawable background, Function0<Unit> cardClick) {
        // LiveData.setValue throws off the main thread, so this model must be constructed on the
        // main thread.
        this.stackItems.setValue(stackItems);
        this.buttonData.setValue(buttonData);
        this.background = background;
        this.cardClick = cardClick;
    }

    public MutableLiveData<List<LokiTextViewDataModel>> getStackItems() {
        return stackItems;
    }

    public MutableLiveData<LokiButtonViewDataModel> getButtonData() {
        return buttonData;
    }

    public BackgroundDrawable getBackground() {
        return background;
    }

    public Function0<Unit> getCardClick() {
        return cardClick;
    }
}
