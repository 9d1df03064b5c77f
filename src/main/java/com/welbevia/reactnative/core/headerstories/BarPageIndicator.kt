package com.welbevia.reactnative.core.headerstories

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A thin bar above the stories that fills up to the page being shown, over the pages the carousel
 * has.
 */
class BarPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener {

    private val paint = Paint().apply { color = Color.WHITE }
    private var selectedPage = 0

    fun reset() {
        selectedPage = 0
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        selectedPage = position
        invalidate()
    }

    /**
     * Only the settled page matters, so scroll progress is ignored.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The page count is read at draw time from the sibling carousel; with no carousel or no
        // pages nothing is drawn.
        val pages = ((parent as? View)?.findViewById<ViewPager>(com.example.R.id.header_story_carousel)?.adapter?.count) ?: 0
        if (pages == 0) return
        // Fills width × (page + 1) / pages: with 4 pages and index 1 shown, the bar covers 2/4 of
        // the width.
        canvas.drawRect(0f, 0f, width * (selectedPage + 1f) / pages, height.toFloat(), paint)
    }
}
