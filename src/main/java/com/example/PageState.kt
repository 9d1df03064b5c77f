package com.example

/**
 * One loaded page of a paginated list: its items, its index (0 is the first page, which replaces
 * the list; a later page is added to it), whether more pages follow, and where the next one
 * starts.
 */
class PageState @JvmOverloads constructor(
    val items: List<Any?>?,
    val page: Int,
    private val hasMore: Boolean,
    val nextIndex: Int = 0
) {
    fun hasMore(): Boolean = hasMore

    val isReset: Boolean
        get() = page == 0

    /**
     * A negative page counts as neither a reset nor a load-more.
     */
    val isLoadMore: Boolean
        get() = page > 0
}
