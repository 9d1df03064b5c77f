/*
 * Shows a tabbed review screen whose pages and footer button are driven by a ReviewKitViewModel.
 * The view model gets the host activity's screen-model live data, and this fragment is passed to
 * its factory. The IReviewKitFragment methods build the footer once and create the view pager on
 * first use. The footer's primary button opens a bottom sheet built from the view model's card
 * model. Counts, analytics and API results pass between the host and the view model through the
 * remaining methods.
 */
package airTight.reviewKit

import airTight.AirTightActivity

import analytics.baseClasses.UCBindingFragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.example.AppResources
import com.example.ButtonDataModel
import com.example.ButtonGroupDataModel
import com.example.FlatBoldCardViewDataModel
import com.example.IReviewKitScreen as IAirTightHost
import com.example.IReviewKitFragment
import com.example.LokiFooterDataModel
import com.example.ReviewKitInfoScreenModel
import com.example.ReviewKitStatePagerAdapter
import com.example.ReviewKitViewModel
import com.example.ReviewKitViewModelFactory
import com.example.TabbedPageBinding
import com.example.UCApiError
import com.example.ViewModelHelper
import com.welbevia.provider.welbevia_android_provider.recharge.BoldCardBottomSheet

import org.json.JSONObject

class ReviewKitFragment : UCBindingFragment<TabbedPageBinding, ReviewKitViewModel>(), IReviewKitFragment {

    override fun getLayout(): Int
        = AppResources.LayoutIds.fragment_review_kit

    companion object {
        fun getInstance(source: String?): ReviewKitFragment {
            val reviewKitFragment = ReviewKitFragment()
            val args = Bundle()
            args.putString("source", source)
            reviewKitFragment.arguments = args
            return reviewKitFragment
        }
    }

    /**
     * Stays null until the first onScreenModelApplied call, and the null check there means the
     * adapter and tab wiring are created only once.
     */
    private var statePagerAdapter: ReviewKitStatePagerAdapter? = null
    private var host: IAirTightHost? = null
    /**
     * Also acts as a built flag for the footer: once set, later bindScreenModel calls are ignored,
     * so a changed buttonText is not shown.
     */
    private var lokiFooterDataModel: LokiFooterDataModel? = null

    override fun createViewModel(): ReviewKitViewModel {
        return ViewModelHelper.getViewModel(this, ReviewKitViewModel::class.java, ReviewKitViewModelFactory(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing IAirTightHost is kept; otherwise host stays null, the review
        // model is never observed, and the host-backed methods return null, 0 or do nothing.
        if (context is IAirTightHost) {
            host = context
            // The live data may itself be null if the host returns none; it is passed on
            // unchecked.
            getViewModel().setAndObserveReviewKitInfoScreenMutableLiveData(host?.getReviewKitInfoScreenMutableLiveData())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarBackButton()
    }

    private fun setUpViewPager() {
        statePagerAdapter = ReviewKitStatePagerAdapter(childFragmentManager)
        getBinding().viewPager.adapter = statePagerAdapter
        // Runs after the adapter is attached, so the tabs are built from the pager's current
        // adapter.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager)
    }

    private fun setToolbarBackButton() {
        if (activity is AppCompatActivity) {
            val appCompatActivity = activity as AppCompatActivity
            // The title is blanked before the toolbar becomes the support action bar, so the bar
            // shows no title text.
            getBinding().header.toolBar.title = ""
            appCompatActivity.setSupportActionBar(getBinding().header.toolBar)
        }
    }

    override fun bindScreenModel(reviewKitInfoScreenModel: ReviewKitInfoScreenModel) {
        if (lokiFooterDataModel == null) {
            lokiFooterDataModel = LokiFooterDataModel(null,
                    ButtonGroupDataModel(ButtonDataModel(reviewKitInfoScreenModel.buttonText ?: "CONTINUE"), null, null))
            getBinding().footer.setDataModel(lokiFooterDataModel)
            // The primary button is wired up after a short delay
            Handler().postDelayed({
                // If the footer has no primary button when the delay ends, no click listener is
                // ever attached.
                getBinding().footer.getPrimaryButton()?.let {
                    it.setOnClickListener{
                        // The card model is fetched on each click rather than at bind time, so it
                        // reflects the view model's state when tapped.
                        showBottomSheet(getViewModel().getFlatBoldCardViewModelToDisplayKitInfo())
                    }
                }
            }, 100)
        }
    }

    override fun onScreenModelApplied(reviewKitInfoScreenModel: ReviewKitInfoScreenModel) {
        if (statePagerAdapter == null) setUpViewPager()
        // A null item list still leaves the pager created, but with no items set.
        reviewKitInfoScreenModel.displayKitItems?.let {
            statePagerAdapter?.setItems(it)
        }
    }

    override fun showBottomSheet(model: FlatBoldCardViewDataModel?) {
        val contactsBottomSheet = BoldCardBottomSheet.newInstance()
        contactsBottomSheet.setDataModel(model)
        // With no activity attached, the sheet is built but never shown.
        activity?.supportFragmentManager?.let {
            contactsBottomSheet.show(it,
                    BoldCardBottomSheet.tag())
        }
    }

    /**
     * Finds the sheet by the same tag used in showBottomSheet; if none is showing, nothing
     * happens.
     */
    override fun dismissBottomSheet() {
        (activity?.supportFragmentManager?.findFragmentByTag(BoldCardBottomSheet.tag()) as BoldCardBottomSheet?)?.dismiss()
    }

    override fun onScreenModelReceived() {
        getBinding().image.visibility = View.GONE
    }

    override fun startKitReviewRequest() {
        host?.sendAnalyticsOnCreate()
    }

    override fun getItemCount(status: String): Int? {
        return host?.getListCount(status)
    }

    /**
     * Unlike getItemCount, which returns null without a host, this reports 0.
     */
    override fun getTotalItemCount(): Int {
        return host?.getScannedItemCount() ?: 0
    }

    override fun handleSecondaryAction() {
        activity?.let { AirTightActivity.openAirTightActivity(it, "", true) }
    }

    override fun finishReview() {
        activity?.finish()
    }

    /**
     * API results are handed to the view model unchanged; onError passes a null error through as
     * well.
     */
    fun onSuccess(data: JSONObject) {
        getViewModel().onSuccess(data)
    }

    fun onError(error: UCApiError?) {
        getViewModel().onError(error)
    }
}
