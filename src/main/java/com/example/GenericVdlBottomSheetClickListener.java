package com.example;

import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener;

/**
 * A host of a GenericVDLBottomSheet that also hears the sheet being dismissed; a host with no timer
 * or no dismiss handling leaves those callbacks as they are.
 */
public interface GenericVdlBottomSheetClickListener extends IGenericVdlBottomSheetClickListener {

    @Override
    default void onTimerFinished(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
    }

    default void onBottomSheetDismissed(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
    }
}
