package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads

import core.loggedIn.LoggedInBaseFragments

/** A page of the ongoing leads pager: reloads its leads when its tab is tapped again. */
abstract class OngoingLeadsViewPagerBaseFragment : LoggedInBaseFragments() {
    /**
     * Each page reloads its own list here.
     */
    abstract fun refresh()
}
