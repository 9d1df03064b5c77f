package com.welbevia.reactnative.core.headerstories

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager the header stories' pages are shown in.
 */
class UcCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /** Back to the first page; the page listeners stay. */
    fun reset() {
        currentItem = 0
    }

    /**
     * Adds, never replaces: adding the same listener twice makes it get each page change twice.
     */
    fun addPageChangeListener(listener: OnPageChangeListener) {
        addOnPageChangeListener(listener)
    }
}
