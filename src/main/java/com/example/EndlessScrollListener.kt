package com.example

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled near its last row, unless a page is loading or
 * the last page has come. Either give a loadMore call or override onLoadMore and the two checks.
 */
open class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var loadMore: (() -> Unit)? = null
    private var loading = false
    private var previousTotal = 0

    constructor(loadMore: () -> Unit, layoutManager: LinearLayoutManager) : this(layoutManager) {
        this.loadMore = loadMore
    }

    open fun onLoadMore() {
        loadMore?.invoke()
    }

    // Without an override, a load counts as running until the list grows.
    open fun isLoadingPage(): Boolean = loading

    open fun isLastPageReached(): Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only a downward scroll can ask for a page; upward scrolls and zero-distance calls do
        // nothing.
        if (dy <= 0) return
        val total = layoutManager.itemCount
        // The flag clears only on a later scroll that sees more rows than when the load began.
        if (loading && total > previousTotal) loading = false
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // With a threshold of 2 and 20 rows, the load starts once position 18 is visible.
        if (!isLoadingPage() && !isLastPageReached() && lastVisible >= total - VISIBLE_THRESHOLD) {
            // previousTotal is recorded before onLoadMore, so rows added while it runs count as
            // the page's arrival.
            previousTotal = total
            loading = true
            onLoadMore()
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 2
    }
}
