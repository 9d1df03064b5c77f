package com.example;

import com.welbevia.provider.welbevia_android_provider.training.v2.chapter.UCLiveEventListBottomSheet;

/** What a live event list bottom sheet tells its host: the row tapped. */
public interface IGenericVdlBottomSheetWithListClickListener {
    /**
     * The sheet itself is passed, so one host can tell several sheets apart.
     */
    void onItemClicked(UCLiveEventListBottomSheet bottomSheet, int position);
}
