package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * Training's congrats list for a finished chapter (fragment_section_view through
 * CongratsBindingImpl): its items, shown in the layouts the view provider names, and whether it is
 * loading. Made by SectionViewModelFactory with the chapter's key and the screen showing it.
 */
public final class CongratsViewModel extends ViewModel {
    private final String chapterKey;
    private final ViewProvider2 viewProvider;
    private final Screen screen;
    /**
     * Starts false, so nothing shows as loading until it is set.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * Starts as an empty list rather than null, so observers can bind before any items arrive.
     */
    private final MutableLiveData<ArrayList<CongratsItem>> items = new MutableLiveData<>(new ArrayList<>());

    public CongratsViewModel(String chapterKey, ViewProvider2 viewProvider, Screen screen) {
        this.chapterKey = chapterKey;
        this.viewProvider = viewProvider;
        this.screen = screen;
    }

    public final String getChapterKey() {
        return chapterKey;
    }

    public final ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    public final Screen getScreen() {
        return screen;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * The list is exposed as mutable, so callers post new items through it.
     */
    public final MutableLiveData<ArrayList<CongratsItem>> getItems() {
        return items;
    }

    /** The screen showing the congrats list. */
    public interface Screen {
    }
}
