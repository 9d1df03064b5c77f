package com.welbevia.provider.welbevia_android_provider.referral.referralTracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.GetReferralHelpOperation
import com.example.TabEntity

/**
 * "How referral works", opened from the referral tracker's menu and the "how_referral_works" deep
 * link: fetches the page and shows its widgets and footer as a referral widget list, whose footer
 * leads to the referral flow.
 */
class ReferralHelpFragment : Fragment(), GetReferralHelpOperation.IGetReferralHelpOperation {
    private var container: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        frame.id = AppResources.ViewIds.container
        this.container = frame
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsEventLogger.logEvent("how_it_works_page_loaded")
        // A restored child fragment already shows the page, so it is fetched only when there is
        // none.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            GetReferralHelpOperation().execute(this)
        }
    }

    override fun onSuccessGetReferralHelpOperation(page: TabEntity) {
        // The reply can arrive after the view is destroyed or after state is saved. Committing
        // then would throw, so the page is dropped.
        val frame = container ?: return
        if (!isAdded || isStateSaved) return
        childFragmentManager.beginTransaction()
            .replace(frame.id, ReferralWidgetListFragment.getInstance(page.widgets, page.footer, page.footerClickData))
            .commit()
    }

    /**
     * On error nothing is shown and the frame stays empty.
     */
    override fun onErrorGetReferralHelpOperation() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the old frame so a late reply is not placed in a view that is gone.
        container = null
    }
}
