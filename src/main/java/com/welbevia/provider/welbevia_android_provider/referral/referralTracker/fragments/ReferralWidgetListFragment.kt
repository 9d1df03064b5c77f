/*
 * Shows the referral tracker's widgets as a scrolling list with an optional footer button, and
 * turns widget taps into bottom sheets, navigation, a WhatsApp message or calls on the host
 * activity. The factory packs widgets and footer into arguments. onCreate builds the view model
 * and registers the renderers. onCreateView inflates the layout, moves the arguments into the view
 * model, attaches the adapter and starts observing. The list, footer and city sheet are drawn only
 * from the view model's live data. Both footer and widget taps choose their action by matching
 * string keys.
 */
package com.welbevia.provider.welbevia_android_provider.referral.referralTracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ActionCardMapper
import com.example.AnalyticsEventLogger
import com.example.AppNavigator
import com.example.AppResources
import com.example.BaseComponent
import com.example.DeepLinkRouter
import com.example.DividerWidgetView
import com.example.EmptyWidgetView
import com.example.FragmentUtils
import com.example.IWidgetClickListener
import com.example.InformationStripComponent
import com.example.ListCardWidgetView
import com.example.LokiButtonViewDataModel
import com.example.LokiTextViewDataModel
import com.example.ProgressWidget
import com.example.ReferralCardWidget
import com.example.ReferralInfoCardComponent
import com.example.ReferralTrackerComponent
import com.example.WidgetListAdapter
import com.example.ReferralWidgetListVm
import com.example.ReferralWidgetListVmFactory
import com.example.TextStackWidgetView
import com.example.WidgetArrayParser
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.components.LokiFooter
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.ReferralTrackerActivity
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.bottomSheets.ReferralContainerBottomSheet
import com.welbevia.provider.welbevia_android_provider.referral.v2.ReferralLoadingFragment
import core.loggedIn.LoggedInBaseFragments
import org.json.JSONObject

/**
 * Acts as its own IWidgetClickListener: the adapter gets `this`, so every widget tap comes back
 * through onWidgetClicked.
 */
class ReferralWidgetListFragment : LoggedInBaseFragments(), IWidgetClickListener {

    private var mRootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var footer: LokiFooter? = null
    /**
     * These three fields hold argument values only until updateVmData copies them into the view
     * model; after that the view model is what the UI reads.
     */
    private var widgetList: ArrayList<BaseComponent>? = null
    private var footerModel: GenericLokiFooterDataModel? = null
    private var footerClickData: ClickData? = null
    private var mVm: ReferralWidgetListVm? = null
    /**
     * The adapter is built on first access, in populateUI during onCreate, and one instance
     * outlives every view this fragment creates.
     */
    private val mAdapter by lazy { WidgetListAdapter(context, this) }

    companion object {
        /**
         * Any argument may be null. The bundle keys must match the ones parseIntent reads, or the
         * list and footer come up empty.
         */
        fun getInstance(
            widgetsList: ArrayList<BaseComponent>?,
            footerDataModel: GenericLokiFooterDataModel?,
            footerClickData: ClickData?
        ): ReferralWidgetListFragment {
            val fragment = ReferralWidgetListFragment()
            val args = Bundle()
            args.putSerializable("widget_list", widgetsList)
            args.putParcelable("footer_data", footerDataModel)
            args.putParcelable("footer_click_data", footerClickData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model, with its widgets and footer, is
        // returned after the view is destroyed and rebuilt.
        mVm = ViewModelProvider(this, ReferralWidgetListVmFactory())[ReferralWidgetListVm::class.java]
        // Renderers are registered once per fragment, before any items reach the adapter. A widget
        // type missing from this list has no renderer.
        populateUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(
            AppResources.LayoutIds.layout_referral_widget_list,
            container,
            false
        )
        recyclerView = mRootView?.findViewById(AppResources.ViewIds.recycler_view)
        footer = mRootView?.findViewById(AppResources.ViewIds.footer)
        // The footer button and the callback that ActionCardMapper attaches both end in
        // handleFooterClick, so both dispatch on the same stored action.
        footer?.getPrimaryButton()?.setOnClickListener {
            handleFooterClick()
        }
        // Order matters: parseIntent fills the view model first, then the adapter is attached,
        // then observers subscribe. LiveData hands each new observer the current value, so the
        // first frame already has the widgets and footer.
        parseIntent()
        registerViewHolderForAdapters()
        initObservers()
        return mRootView
    }

    override fun onWidgetDismiss() {}

    private fun registerViewHolderForAdapters() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a rebuilt view does not stack duplicates.
        mVm?.widgetArrayLiveData?.observe(viewLifecycleOwner, {
            mAdapter.setItems(it)
        })
        mVm?.footerLiveData?.observe(viewLifecycleOwner, {
            // A null footer model hides the footer entirely. A non-null one rebinds it and shows
            // it.
            it?.let {
                footer?.setDataModel(it)
                footer?.visibility = View.VISIBLE
            } ?: run {
                footer?.visibility = View.GONE
            }
        })
        // Each non-null value is handled only once: the sheet is shown only if none is already
        // added under "open_city_bs", and the value is then reset to null. That reset stops a
        // rebuilt view from showing the sheet again.
        mVm?.singleSelectBottomSheetLiveData?.observe(viewLifecycleOwner, {
            it?.let { bottomSheetModel ->
                val frag = activity?.supportFragmentManager?.findFragmentByTag("open_city_bs")
                if (frag == null) {
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        bottomSheetModel.show(fragmentManager, "open_city_bs")
                    }
                }
                mVm?.singleSelectBottomSheetLiveData?.value = null
            }
        })
    }

    private fun parseIntent() {
        // A null bundle does not return here, because null == true is false; the reads below then
        // yield nulls.
        if (arguments?.isEmpty == true) return
        // The cast is unchecked. A missing key gives null, which the adapter then receives through
        // the view model.
        widgetList =
            arguments?.getSerializable("widget_list") as ArrayList<BaseComponent>?
        footerModel = arguments?.getParcelable("footer_data")
        footerClickData = arguments?.getParcelable("footer_click_data")
        updateVmData()
        // Arguments are cleared once copied into the view model, so a later onCreateView (after
        // the view is destroyed and recreated) finds them empty and returns early; the retained
        // view model still holds the widgets and footer from the first pass.
        arguments?.clear()
    }

    /**
     * The API, extra-bundle and scroll-to-top hooks from the base fragment do nothing on this
     * screen.
     */
    override fun onAPICall(requestMethod: Int, sectionType: String, `object`: JSONObject?) {

    }

    override fun setExtra(bundle: Bundle?) {
    }

    override fun scrollToTop() {
    }

    private fun populateUI() {
        mAdapter.registerRenderer("textStack", TextStackWidgetView.Renderer(context))
        mAdapter.registerRenderer("listCardView", ListCardWidgetView.Renderer(context))
        mAdapter.registerRenderer("information_strip", InformationStripComponent.Renderer(context))
        mAdapter.registerRenderer("referralInfoCard", ReferralInfoCardComponent.Renderer(context))
        mAdapter.registerRenderer("referralTracker", ReferralTrackerComponent.Renderer(context))
        mAdapter.registerRenderer("referralCard", ReferralCardWidget.Renderer(context))
        mAdapter.registerRenderer("progress_widget", ProgressWidget.Renderer(context))
        mAdapter.registerRenderer("divider", DividerWidgetView.Renderer(context))
        mAdapter.registerRenderer("empty", EmptyWidgetView.Renderer(context))
    }

    private fun updateVmData() {
        // The mapped footer goes into footerLiveData, and the observer shows or hides the footer
        // from it. The lambda becomes the model's click callback.
        mVm?.footerLiveData?.value = ActionCardMapper.map(footerModel) {
            handleFooterClick()
        }
        mVm?.widgetArrayLiveData?.value = widgetList
        // handleFooterClick reads the action from here, not from the fragment field.
        mVm?.footerClickDataModel = footerClickData
    }

    override fun onWidgetClicked(sectionType: String, `object`: JSONObject?) {

        // Taps that arrive while the activity is finishing are dropped, so no sheet or navigation
        // starts on a closing screen.
        if (FragmentUtils.isActivityFinishing(activity)) return
        when (sectionType) {
            "timer_finish_callback" -> {
                // The timer callback is forwarded only when the host is ReferralTrackerActivity;
                // any other host ignores it.
                if (activity is ReferralTrackerActivity) {
                    (activity as ReferralTrackerActivity).onTimerFinished()
                }
            }
            "progress_bottomSheet" -> {
                AnalyticsEventLogger.logEvent("referral_screen_open_bottom_sheet_clicked")
                // Nested widgets come from the payload's "widgets" array and are rendered inside
                // the sheet under the "referral_progress_bs" key.
                val widgetArray =
                    WidgetArrayParser.getBaseComponentArray(`object`?.optJSONArray("widgets"))
                // The close icon finds the sheet by "container_bs", the same tag passed to show,
                // and dismisses it if that fragment is a DialogFragment.
                activity?.supportFragmentManager?.let { fragmentManager ->
                    ReferralContainerBottomSheet.getInstance(
                        LokiTextViewDataModel(
                            textColor = "dark_gray_3",
                            textSize = "large",
                            textStyle = "bold",
                            text = `object`?.optString("title")
                        ),
                        LokiButtonViewDataModel(
                            type = ButtonType.ICON,
                            style = ButtonStyle.LIGHT,
                            size = ButtonSize.LARGE,
                            iconUrl = "icon_down",
                            callback = {
                                (fragmentManager.findFragmentByTag("container_bs") as? DialogFragment)?.dismiss()
                            }
                        ),
                        true, "referral_progress_bs", widgetArray
                    ).show(fragmentManager, "container_bs")
                }
            }
            "open_category_bs" -> {
                AnalyticsEventLogger.logEvent("referral_screen_category_list_clicked")
                // The same container sheet, but given only a title and a close button, with no
                // widget list or key.
                activity?.supportFragmentManager?.let { fragmentManager ->
                    ReferralContainerBottomSheet.getInstance(
                        LokiTextViewDataModel(
                            textColor = "dark_gray_3",
                            textSize = "large",
                            textStyle = "bold",
                            text = `object`?.optString("title")
                        ),
                        LokiButtonViewDataModel(
                            type = ButtonType.ICON,
                            style = ButtonStyle.LIGHT,
                            size = ButtonSize.LARGE,
                            iconUrl = "icon_down",
                            callback = {
                                (fragmentManager.findFragmentByTag("container_bs") as? DialogFragment)?.dismiss()
                            }
                        ),
                        true
                    ).show(fragmentManager, "container_bs")
                }
            }
            "refer_a_friend" -> {
                AnalyticsEventLogger.logEvent("referral_screen_refer_button_clicked")
                // The same navigation that the footer's "route_to_referral_tracker" action
                // triggers.
                AppNavigator.openFragment(activity, ReferralLoadingFragment.TAG, true, ReferralLoadingFragment.REFERRAL_LOADING_FRAGMENT_CODE)
            }
            "send_referral_msg" -> {
                AnalyticsEventLogger.logEvent("referral_screen_remind_clicked")
                val mobileNo = `object`?.optString("mobile_no")
                // optString returns "" for a missing key, so the fallback matters only when the
                // payload itself is null. mobileNo stays null in that case.
                val msg = `object`?.optString("message") ?: ""
                // 4285 is the request code for the remind message
                DeepLinkRouter.openWhatsAppForResult(context, mobileNo, msg, 4285)
            }
            "details_bottom_sheet" -> {
                AnalyticsEventLogger.logEvent("referral_screen_open_bottom_sheet_clicked")
                val gson = Gson()
                // With no "flatBoldCardModel" the JSON text is null, Gson returns null, and the
                // sheet gets no card model.
                val flatCardData = gson.fromJson(
                    `object`?.optJSONObject("flatBoldCardModel")?.toString(),
                    GenericFlatBoldCardViewDataModel::class.java
                )
                val title = `object`?.optString("title")
                activity?.supportFragmentManager?.let {
                    GenericVDLBottomSheet.newInstance(
                        "details_bottom_sheet",
                        GenericVDLBottomSheetModel(
                            mFlatBoldCardDataModel = flatCardData,
                            peek = true,
                            mFooterTextDataModel = GenericTextModel(
                                textColor = "dark_gray_3",
                                textStyle = "bold",
                                textSize = "large",
                                text = title
                            )
                        )
                    ).show(
                        it,
                        "details_bottom_sheet"
                    )
                }
            }
            "open_city_bs" -> {
                AnalyticsEventLogger.logEvent("referral_screen_city_list_clicked")
                // The cities belong to the whole screen: its activity shows the sheet and refetches for the pick
                (activity as? ReferralTrackerActivity)?.showCityBottomSheet(`object`?.optString("title"))
            }
        }
    }

    private fun handleFooterClick() {
        // Only this one action is handled. Any other action, or a null view model or click data,
        // makes the tap do nothing.
        when (mVm?.footerClickDataModel?.action) {
            "route_to_referral_tracker" -> {
                AnalyticsEventLogger.logEvent("how_it_works_refer_button_clicked")
                AppNavigator.openFragment(activity, ReferralLoadingFragment.TAG, true, ReferralLoadingFragment.REFERRAL_LOADING_FRAGMENT_CODE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view. Detaching it drops the RecyclerView's registration on it,
        // so the destroyed view hierarchy is not kept reachable through the adapter.
        recyclerView?.adapter = null
    }
}
