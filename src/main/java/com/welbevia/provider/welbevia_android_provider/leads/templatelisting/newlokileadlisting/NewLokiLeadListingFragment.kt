package com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newlokileadlisting

import android.os.Bundle
import com.welbevia.provider.welbevia_android_provider.utils.InAppReviewHelper
import core.loggedIn.LoggedInBaseFragments

/**
 * The "new" tab of the new home page (the logged-in screen opens it instead of
 * NewLeadListingFragment when the app config asks for the new home page). It holds the in-app
 * review helper, made on first use.
 */
class NewLokiLeadListingFragment : LoggedInBaseFragments() {

    /**
     * Made on the first read of inAppReviewHelper, then kept for this fragment's life.
     */
    private val inAppReviewHelper: InAppReviewHelper by lazy(InAppReviewHelperFactory.INSTANCE as () -> InAppReviewHelper)

    override fun setExtra(bundle: Bundle?) {
    }

    override fun scrollToTop() {
    }
}
