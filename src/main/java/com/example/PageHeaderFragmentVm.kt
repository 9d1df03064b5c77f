package com.example

import androidx.lifecycle.ViewModel

/**
 * Loads the page header's campaign on creation and on refresh, and has the header show it when
 * the server asks for a banner or a popup.
 */
class PageHeaderFragmentVm(private val screen: IPageHeaderFragment?) : ViewModel(), PageHeaderOperation.IPageHeaderOperation {

    init {
        // Loads as soon as the view model is made; refresh sends popup_shown=false.
        refresh()
    }

    fun refresh() {
        refreshWithFlag(false)
    }

    /** popupShown: the popup asked for last time has been shown. */
    fun refreshWithFlag(popupShown: Boolean) {
        PageHeaderOperation(popupShown).attachContext(this)
    }

    override fun onPageHeaderLoaded(showBanner: Boolean, showPopup: Boolean, campaignId: String?) {
        // With neither banner nor popup the header is not called.
        if (showBanner || showPopup) {
            screen?.loadDynamicDialog(showBanner, showPopup, campaignId)
        }
    }
}
