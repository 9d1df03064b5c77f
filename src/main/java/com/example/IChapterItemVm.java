package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.training.ContentState;

/** A chapter row of a training section: its background colour; a tap goes to the screen hosting it. */
public interface IChapterItemVm extends ClosableViewModel {
    /**
     * This is live data, so the row redraws whenever a new colour is posted.
     */
    MutableLiveData<Integer> getBackgroundColor();

    /** The section screen: told the tapped chapter's key, state, title and description. */
    interface IInnerChapterItemVm {
        /**
         * Gets the chapter's key, state, title and description together, so nothing needs to be
         * looked up again.
         */
        void onChapterClick(String chapterKey, ContentState state, String title, String description);
    }
}
