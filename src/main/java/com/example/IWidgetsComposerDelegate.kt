package com.example

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welbevia.designcomponents.genericModels.ClickData

/**
 * What a composed screen gives the composer: its widget types, its data and how to fetch a page,
 * its extra views and its footer clicks.
 */
interface IWidgetsComposerDelegate {
    /**
     * The widget types this screen lets the composer draw.
     */
    fun registerWidgets(): List<ComposableWidget>

    fun getWidgetsData(): MutableLiveData<ComposableWidgetsDataModel>

    /**
     * Asks for the given page; its data comes back through getWidgetsData.
     */
    fun fetchWidgetsData(page: Int)

    /**
     * null means no custom header, and likewise for the views below.
     */
    fun getCustomHeaderView(): View?

    fun getCustomFooterView(): View?

    fun getLokiFooterSandWitchView(): View?

    fun enableStickyHeader(): Boolean

    fun enableLibraryLoader(): Boolean

    fun onFooterButtonsClicked(clickData: ClickData?)
}
