package com.example

/** The page header as its view model sees it: shows the campaign banner or popup the server asks for. */
interface IPageHeaderFragment {
    /**
     * Either flag may be false; id is nullable and names the campaign when one is shown.
     */
    fun loadDynamicDialog(showBanner: Boolean, showPopup: Boolean, id: String?)
}
