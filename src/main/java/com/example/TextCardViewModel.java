package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Chapter event row: a title and a list card, each hidden while null, and the card's click.
 */
public class TextCardViewModel extends ViewModel {
    /**
     * Both start unset, so the title and the card stay hidden until a value is posted.
     */
    private final MutableLiveData<LokiTextViewDataModel> titleData = new MutableLiveData<>();
    private final MutableLiveData<ListCardViewDataModel> listCardData = new MutableLiveData<>();
    /**
     * Fixed at construction; getOnClick hands back this same function.
     */
    private Function0 onClick;

    public TextCardViewModel(Function0 onClick) {
        this.onClick = onClick;
    }

    public MutableLiveData<LokiTextViewDataModel> getTitleData() {
        return titleData;
    }

    public MutableLiveData<ListCardViewDataModel> getListCardData() {
        return listCardData;
    }

    public Function0 getOnClick() {
        return onClick;
    }
}
