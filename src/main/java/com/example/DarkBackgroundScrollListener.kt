package com.example

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Moves the dark header behind a widget list up with the list as it scrolls, so it scrolls away with the first rows. */
class DarkBackgroundScrollListener(private val darkBackground: View?) : RecyclerView.OnScrollListener() {
    private var scrolled = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val view = darkBackground ?: return
        // Adds up dy but never goes below zero, so scrolling back past the top leaves the header
        // where it started.
        scrolled = maxOf(0, scrolled + dy)
        // The offset is capped at the header's height. With a height of 200 and 350 scrolled,
        // translationY is -200.
        view.translationY = -minOf(scrolled, view.height).toFloat()
    }
}
