package com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment

import com.welbevia.designcomponents.genericModels.ClickData

/** What a GenericVDLBottomSheet tells its host: a button tap, its timer running out, its counter's new value, its dismissal. A host overrides only what it handles. */
interface IGenericVdlBottomSheetClickListener {
    fun onBottomSheetButtonClicked(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {}

    fun onTimerFinished(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {}

    /**
     * Unlike the other calls it gets no sheet or tag, so a host with several sheets cannot tell
     * whose counter moved.
     */
    fun onCounterValueChange(value: Double) {}

    fun onBottomSheetDismissed(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {}
}
