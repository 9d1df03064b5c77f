package com.example;

import androidx.lifecycle.MutableLiveData;

/**
 * One question row of a test score card: title, subtitle and an icon glyph with its colour.
 */
public class ItemData implements ClosableViewModel {
    /**
     * Each value is LiveData, so a bound row updates when it is set. All four start with no value,
     * which reads as null.
     */
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<String> iconText = new MutableLiveData<>();
    private final MutableLiveData<String> iconTextColor = new MutableLiveData<>();

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getIconText() {
        return iconText;
    }

    public MutableLiveData<String> getIconTextColor() {
        return iconTextColor;
    }
}
