package com.example;

import androidx.lifecycle.MutableLiveData;

/**
 * A text card item: title, subtitle (with its content description) and an icon.
 */
public class TextItemViewModel implements ClosableViewModel {
    /**
     * All four start unset, so a bound view shows nothing until a value is set. setValue must run
     * on the main thread.
     */
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<String> subtitleContentDescription = new MutableLiveData<>();
    private final MutableLiveData<String> iconText = new MutableLiveData<>();

    public final MutableLiveData<String> getTitle() {
        return this.title;
    }

    public final MutableLiveData<String> getSubtitle() {
        return this.subtitle;
    }

    public final MutableLiveData<String> getSubtitleContentDescription() {
        return this.subtitleContentDescription;
    }

    public final MutableLiveData<String> getIconText() {
        return this.iconText;
    }
}
