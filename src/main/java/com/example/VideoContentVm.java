package com.example;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A video item of a chapter: heading, list card and the card's click.
 */
public class VideoContentVm {
    /**
     * Both hold no value until a caller sets one; the getters hand out these same objects, so
     * callers set and observe them directly.
     */
    private final MutableLiveData<LokiTextViewDataModel> headingTextViewDataModel = new MutableLiveData<>();
    private final MutableLiveData<ListCardViewDataModel> lokiListCardViewDataModel = new MutableLiveData<>();
    private final Function0<Unit> onClick;

    public VideoContentVm(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    public MutableLiveData<LokiTextViewDataModel> getHeadingTextViewDataModel() {
        return headingTextViewDataModel;
    }

    public MutableLiveData<ListCardViewDataModel> getLokiListCardViewDataModel() {
        return lokiListCardViewDataModel;
    }

    public Function0<Unit> getOnClick() {
        return onClick;
    }
}
