package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.training.section.model.ChapterDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An unfocused section tile (item_section_tile_unfocused) for one chapter: its title (the chapter's
 * to begin with), subtitle, label and count, whether its left icon is shown (enabled) and its right
 * icon (visible); a tap runs callback.
 */
public class IconTextItem {
    /**
     * Null when the tile was made without a chapter; nothing here reads it afterwards.
     */
    private final ChapterDataModel item;
    private final Function0<Unit> callback;
    /**
     * These LiveData start with no value; observers get nothing until the screen sets one.
     */
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> visible = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<Integer> count = new MutableLiveData<>();
    private final MutableLiveData<String> label = new MutableLiveData<>();

    public IconTextItem(ChapterDataModel item, Function0<Unit> callback) {
        this.item = item;
        this.callback = callback;
        // Title starts as the chapter's title and can be replaced later; a null item leaves it
        // null rather than throwing.
        this.title.setValue(item != null ? item.getTitle() : null);
    }

    public ChapterDataModel getItem() {
        return item;
    }

    public Function0<Unit> getCallback() {
        return callback;
    }

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }

    public MutableLiveData<Boolean> getVisible() {
        return visible;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<Integer> getCount() {
        return count;
    }

    public MutableLiveData<String> getLabel() {
        return label;
    }
}
