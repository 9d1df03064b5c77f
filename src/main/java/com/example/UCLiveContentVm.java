package com.example;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A live-session item of a chapter: heading, action card, list card and the click on both cards.
 */
public class UCLiveContentVm {
    /**
     * Each holder is final and created empty. Only its value changes, so an observer attached once
     * keeps receiving every update.
     */
    private final MutableLiveData<LokiTextViewDataModel> headingTextViewDataModel = new MutableLiveData<>();
    private final MutableLiveData<CardState> listActionCardViewDataModel = new MutableLiveData<>();
    private final MutableLiveData<ListCardViewDataModel> listCardViewDataModel = new MutableLiveData<>();
    /**
     * The same click runs for both cards. It is stored as given and exposed for the view to
     * invoke.
     */
    private final Function0<Unit> onClick;

    public UCLiveContentVm(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    public MutableLiveData<LokiTextViewDataModel> getHeadingTextViewDataModel() {
        return headingTextViewDataModel;
    }

    public MutableLiveData<CardState> getListActionCardViewDataModel() {
        return listActionCardViewDataModel;
    }

    public MutableLiveData<ListCardViewDataModel> getListCardViewDataModel() {
        return listCardViewDataModel;
    }

    public Function0<Unit> getOnClick() {
        return onClick;
    }
}
