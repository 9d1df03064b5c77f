package com.example

/** The albums screen hosting the category grids: whether the grids' scrolling has come to rest. */
interface IProfileAlbums {
    /**
     * One flag kept by the host for all the grids; setScrollIdle writes it.
     */
    fun isScrollIdle(): Boolean

    fun setScrollIdle(idle: Boolean)
}
