package com.example

import com.welbevia.provider.welbevia_android_provider.training.ContentState

/**
 * A content row of a chapter (a test or a practical test): its state, and the chapter screen that
 * opens the test a tap asks for.
 */
interface IContentItemVm {
    /**
     * Null when no chapter screen is attached. openTest then does nothing, so the tap is dropped.
     */
    var screen: IInnerContentItemVm?

    var contentState: ContentState

    /** A locked row has nothing to open: its tap ends here. */
    fun close() {}

    fun openTest(testId: String, contentId: String) {
        screen?.openTest(testId, contentId)
    }

    /** The chapter screen. */
    interface IInnerContentItemVm {
        fun openTest(testId: String, contentId: String)
    }
}
