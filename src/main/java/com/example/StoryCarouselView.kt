package com.example

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welbevia.reactnative.core.headerstories.UcCarouselView

/**
 * Shows story pages one after another in a carousel: each page stays for its duration (ms), then
 * the carousel moves on to the next; it stops on the last page. pause keeps the time the current
 * page has left, and resume runs it out.
 */
class StoryCarouselView(private val carousel: UcCarouselView) {

    class StoryCarouselModel(val view: View, val duration: Int) {
        /** Set once the page's picture has loaded. */
        var isLoaded = false
    }

    private val items = ArrayList<StoryCarouselModel>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * On the last page next equals the size, so the page stays and nothing more is posted.
     */
    private val showNextPage = Runnable {
        val next = carousel.currentItem + 1
        if (next < items.size) {
            carousel.currentItem = next
        }
    }
    /**
     * Milliseconds left on the current page; startedAt is the uptime when it was last posted.
     */
    private var remaining = 0L
    private var startedAt = 0L
    private var paused = false

    init {
        carousel.addPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Every page change, timed or swiped, restarts that page's full duration.
                startPage(position)
            }
        })
    }

    fun setItems(models: List<StoryCarouselModel>) {
        items.clear()
        items.addAll(models)
        carousel.adapter = PagesAdapter(items)
        // Restarts from page 0's timer; an empty list only cancels the pending move.
        startPage(0)
    }

    fun pause() {
        if (paused) return
        paused = true
        handler.removeCallbacks(showNextPage)
        // Example: a 5000 ms page paused 2000 ms after it was posted keeps 3000 ms. Uptime does
        // not count deep sleep.
        remaining -= SystemClock.uptimeMillis() - startedAt
    }

    fun resume() {
        if (!paused) return
        paused = false
        schedule()
    }

    fun restart() {
        // Unpaused first so the page timer starts. Moving to 0 fires onPageSelected; already on 0
        // there is no page change, so the timer starts directly.
        paused = false
        if (carousel.currentItem != 0) {
            carousel.currentItem = 0
        } else {
            startPage(0)
        }
    }

    private fun startPage(position: Int) {
        handler.removeCallbacks(showNextPage)
        if (position !in items.indices) return
        remaining = items[position].duration.toLong()
        // While paused the full duration is kept for resume to run.
        if (!paused) schedule()
    }

    private fun schedule() {
        startedAt = SystemClock.uptimeMillis()
        // Pausing after the time ran out drives remaining below 0; it is then posted with no
        // delay.
        handler.postDelayed(showNextPage, remaining.coerceAtLeast(0))
    }

    private class PagesAdapter(private val pages: List<StoryCarouselModel>) : PagerAdapter() {
        override fun getCount(): Int = pages.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = pages[position].view
            (view.parent as ViewGroup?)?.removeView(view)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
