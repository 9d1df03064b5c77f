/*
 * Shows a profile progress screen as a row of step tabs bound to a ViewPager, or as a fallback
 * widget list when the model has no tabs. onViewCreated gets a ProfileProgressViewModel, asks it
 * for data and observes profileProgressLiveData. Each emission clears the refresh flags, may open
 * an app flow and then rebuilds or redraws the tabs. Local broadcasts, activity results and bottom
 * sheet clicks set the view model's doCompleteRefresh or doSilentRefresh flags and call refresh.
 * onResume reads those flags and the observer resets them, so they are state shared across the
 * screen's lifecycle.
 */
package com.welbevia.provider.welbevia_android_provider.profileProgress.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.example.AppNavigator
import com.example.AppResources
import com.example.CampaignMetaData
import com.example.DeepLinkRouter
import com.example.DimensionUtils
import com.example.DynamicDrawable
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener
import com.example.IProfileProgressVM
import com.example.LokiColorMapping
import com.example.LokiTextViewDataModel
import com.example.ProfileProgressDataModel
import com.example.ProfileProgressViewModel
import com.example.ProfileProgressPagerAdapter
import com.example.ProfileProgressViewModelFactory
import com.example.TabDataModel
import com.example.VideoConsumptionOperation
import com.example.VideoProgressOperation
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.loki.widgets.atoms.LokiSeparator
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet
import core.loggedIn.LoggedInBaseFragments
import lantaNo.LantaNoFragment
import org.json.JSONObject

class ProfileProgressFragment : LoggedInBaseFragments(),
    IGenericVdlBottomSheetClickListener, IProfileProgressVM {
    companion object {
        /**
         * showHeader is set before the fragment is attached; onViewCreated reads it to decide
         * whether to add a PageHeaderFragment.
         */
        fun newInstance(showHeader: Boolean = true): ProfileProgressFragment {
            val fragment = ProfileProgressFragment()
            fragment.showHeader = showHeader
            return fragment
        }
    }

    private var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
        private set
    var mVm: ProfileProgressViewModel? = null
        private set
    private var fallBackContainer: FrameLayout? = null
    /**
     * Registered only between onResume and onPause, so it refetches data only while the screen is
     * in the foreground, and only when the fragment is still added.
     */
    private val meetingStartedEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isAdded) mVm?.getData()
        }
    }

    private val friendsSyncedWithServer: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Reacts only when the syncComplete extra is true. Setting doCompleteRefresh first
            // makes the observer take its short branch on the next emission, which redraws tabs
            // but skips routing and the step check. updateTabs here redraws at once from the model
            // as it stands.
            var receivedSuccess =
                intent.getBooleanExtra("syncComplete", false)

            if (isAdded && receivedSuccess) {
                mVm?.doCompleteRefresh = true
                mVm?.refresh()
                updateTabs()
            }
        }
    }
    var showHeader: Boolean = true

    /**
     * Reads colorName from the live data value at first access and is then cached by lazy. A color
     * that changes later does not reach this drawable, and a value absent at that moment passes
     * null to the color lookup.
     */
    private val backgroundLazy = lazy {
        val color = LokiColorMapping.getColor(
            context,
            mVm?.profileProgressLiveData?.value?.colorName
        )
        val background = DimensionUtils.dpToPx(
            context,
            20
        ).toFloat()
        DynamicDrawable(
            color,
            LokiColorMapping.getColor(
                context,
                mVm?.profileProgressLiveData?.value?.colorName
            ),
            background
        )
    }

    /**
     * Drawable for unselected tabs: white fill with a 2 dp light_gray_3 stroke, built once on
     * first use.
     */
    private val whiteBackgroundLazy = lazy {
        DynamicDrawable(
            Color.WHITE,
            Color.WHITE,
            DimensionUtils.dpToPx(
                context,
                20
            ).toFloat()
        ).apply {
            setStroke(
                DimensionUtils.dpToPx(context, 2),
                LokiColorMapping.getColor(context, "light_gray_3")
            )
        }
    }
    private val background: DynamicDrawable
            by backgroundLazy

    private val whiteBackground: DynamicDrawable
            by whiteBackgroundLazy

    /**
     * Computed once and used only when the header is shown.
     */
    private val pageTitleLazy = lazy {
        ProfileProgressTitle.getTitle()
    }
    private val pageTitle: String by pageTitleLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            AppResources.LayoutIds.fragment_new_profile_section,
            container, false
        )
    }

    /**
     * This receiver lives from onStart to onStop, so sync broadcasts are still heard while the
     * fragment is paused but visible.
     */
    override fun onStart() {
        super.onStart()
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                friendsSyncedWithServer,
                IntentFilter("com.welbevia.broadcast.freinds")
            )
        }
    }

    override fun onStop() {
        super.onStop()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(friendsSyncedWithServer)
        }
    }

    override fun setExtra(bundle: Bundle?) {

    }

    override fun scrollToTop() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById(AppResources.ViewIds.tab_layout)
        viewPager = view.findViewById(AppResources.ViewIds.view_pager)
        fallBackContainer = view.findViewById(AppResources.ViewIds.container)

        if (showHeader) {
            // commitAllowingStateLoss lets the header be added even if state was already saved, at
            // the cost of losing it on restore.
            childFragmentManager.beginTransaction()
                .replace(
                    AppResources.ViewIds.header_container,
                    PageHeaderFragment.newInstance(pageTitle, false)
                )
                .commitAllowingStateLoss()
        }

        // The factory receives this fragment as the IProfileProgressVM callback, which is how
        // dismissLoading reaches stopLoading; a view model kept over a configuration change is
        // handed the recreated fragment.
        mVm = ViewModelProvider(
            this,
            ProfileProgressViewModelFactory(this)
        ).get(ProfileProgressViewModel::class.java)
        // The order is setScreen, then getData, then observe. A new LiveData observer receives the
        // latest value at once, so a view model that already holds data redraws a recreated view
        // without waiting for a reload.
        mVm?.setScreen(this)
        mVm?.getData()
        mVm?.profileProgressLiveData?.observe(viewLifecycleOwner, Observer { progressData: ProfileProgressDataModel? ->
            if (progressData != null) {
                // A complete refresh only clears the flags and falls through to updateTabs; it
                // neither routes to an app flow nor compares steps.
                if (mVm != null && mVm?.doCompleteRefresh == true) {
                    clearRefreshFlags()
                } else {
                    clearRefreshFlags()
                    progressData.action?.let {
                        routeToAppFlowOnAppOpen(it.screenName, it.metaData)
                    }
                    // Rebuilds when no pager exists yet or when the step differs from the one
                    // cached on the view model. For example, a cached step of 2 and an emitted
                    // step of 3 store 3 and rebuild, putting the pager at index 2. The same step
                    // only redraws the existing tabs.
                    if (viewPager == null || viewPager?.adapter == null || progressData.currentStep != mVm?.currentStep) {

                        mVm?.currentStep = progressData.currentStep
                        setupTabLayoutWithViewPager()
                    } else {
                        updateTabLayouts()
                    }
                }
                // Runs on every non-null emission; right after a rebuild it redraws the freshly
                // attached tab views again with the same data.
                updateTabs()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                meetingStartedEventReceiver,
                IntentFilter("com.welbevia.broadcast.meeting_started_event_receiver")
            )
        }

        // Either flag triggers a reload on return; doSilentRefresh is set before
        // routeToAppFlowOnAppOpen leaves for another screen.
        if (mVm?.doCompleteRefresh == true || mVm?.doSilentRefresh == true) {
            mVm?.refresh()
        }
    }

    override fun onPause() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(meetingStartedEventReceiver)
        }
        super.onPause()
    }

    private fun clearRefreshFlags() {
        mVm?.doCompleteRefresh = false
        mVm?.doSilentRefresh = false
    }

    /**
     * It sets up tab layout with view pager.
     * In case of no tabs it shows the fallback widget list.
     */
    private fun setupTabLayoutWithViewPager() {
        // The size check uses a cast to Int on the nullable size, guarded by the preceding null
        // test.
        if (mVm?.profileProgressLiveData?.value?.tabs != null && (mVm?.profileProgressLiveData?.value?.tabs?.size as Int) > 0) {
            fallBackContainer?.visibility = View.GONE
            tabLayout?.visibility = View.VISIBLE
            viewPager?.visibility = View.VISIBLE

            /** remove all tabs */
            tabLayout?.removeAllTabs()

            /** add tabs */
            for (nxtTab in 0..((mVm?.profileProgressLiveData?.value?.tabs?.size as Int) - 1)) {
                // setupWithViewPager below repopulates the tabs from the adapter's page count,
                // which is why custom views are attached only after it.
                tabLayout?.newTab()?.let { tabLayout?.addTab(it) }
            }

            /**build pagerAdapter */
            viewPager?.adapter =
                ProfileProgressPagerAdapter(
                    childFragmentManager,
                    tabLayout?.tabCount ?: 0
                )

            // currentStep is 1-based and the pager is 0-based: step 3 selects item 2, and a
            // missing step falls back to 1 and selects item 0.
            viewPager?.currentItem = (mVm?.profileProgressLiveData?.value?.currentStep ?: 1).minus(
                1
            )

            /**wrap viewpager with tablayout */
            tabLayout?.setupWithViewPager(viewPager)

            inflateCustomTabLayouts()
        } else {
            // Clearing the adapter also makes updateTabs skip redraws while the fallback list is
            // shown.
            viewPager?.adapter = null
            tabLayout?.visibility = View.GONE
            viewPager?.visibility = View.GONE
            fallBackContainer?.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(
                    AppResources.ViewIds.container,
                    ProfileWidgetListFragment.newInstance(null)
                ).commitAllowingStateLoss()
        }
    }

    /**
     * Replaces the content of every tab with a custom view built from the tab data.
     */
    private fun inflateCustomTabLayouts() {

        // Runs once per model tab. It inflates a detached custom view and fills it from that tab's
        // data, then sets the view's width from the total tab count.
        for (nxtTab in 0 until (mVm?.profileProgressLiveData?.value?.tabs?.size ?: 0)) {
            mVm?.profileProgressLiveData?.value?.let { progressData ->
                val customView: LinearLayout? =
                    LayoutInflater.from(this.context)
                        .inflate(
                            AppResources.LayoutIds.widget_custom_tabview,
                            null,
                            false
                        ) as LinearLayout
                updateTabWithData(
                    customView, progressData.tabs?.get(
                        nxtTab
                    ), progressData.title
                )

                // Empties the tab's own view before the custom view is set, so only the custom
                // layout is displayed.
                tabLayout?.getTabAt(nxtTab)?.view?.removeAllViews()
                tabLayout?.getTabAt(nxtTab)?.customView = customView
                val params = tabLayout?.getTabAt(nxtTab)?.customView?.layoutParams
                params?.width =
                    getTabWidth(mVm?.profileProgressLiveData?.value?.tabs?.size ?: 1)
            }
        }
    }

    /**
     * A custom-title tab shows the model's top-level title, passed in as completedSymbol, instead
     * of its own title. A selected tab gets white bold text on the shared colored drawable; other
     * tabs keep the default text color on the shared white one. The same view is returned, or null
     * when null was passed.
     */
    private fun updateTabWithData(view: LinearLayout?, tabData: TabDataModel?, completedSymbol: String?): LinearLayout? {

        val leftView: LokiSeparator? = view?.findViewById(AppResources.ViewIds.left_seperator)
        val rightView: LokiSeparator? = view?.findViewById(AppResources.ViewIds.right_seperator)

        handleTabLayoutLines(leftView, tabData?.leftSeparator)
        handleTabLayoutLines(rightView, tabData?.rightSeparator)

        val txtDataModel = LokiTextViewDataModel(textStyle = "bold")
        if (tabData?.isCustomTitle == true) {
            txtDataModel.text = completedSymbol
        } else {
            txtDataModel.text = tabData?.title
        }

        if (tabData?.isSelected == true) {
            txtDataModel.textColor = "white_base"
            view?.findViewById<LokiTextView>(AppResources.ViewIds.text_view)?.background =
                background
        } else {
            view?.findViewById<LokiTextView>(AppResources.ViewIds.text_view)?.background =
                whiteBackground
        }

        view?.findViewById<LokiTextView>(AppResources.ViewIds.text_view)?.setDataModel(
            txtDataModel
        )

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are passed to every child fragment first, so the pager pages and the fallback
        // list receive them too.
        childFragmentManager.fragments.forEach {
            it?.onActivityResult(requestCode, resultCode, data)
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                18943 -> {
                    mVm?.refresh()
                }
                5317 -> {
                    // A missing watch_percentage counts as 0. The threshold is the view model's
                    // mandatory percentage, or 0 when it is absent. With a mandatory 80, a
                    // progress of 75 skips slot selection, but the progress is still recorded
                    // below.
                    val progress = data?.getIntExtra("watch_percentage", 0) ?: 0
                    if (progress >= mVm?.mandatoryVideoWatchPercentage?.toInt() ?: 0) {
                        DeepLinkRouter.openDaySlotSelectionForResult(
                            activity,
                            "new_profile_section_fragment"
                        )
                    }
                    val operation = VideoProgressOperation(
                        "",
                        data?.getStringExtra("video_content_id") ?: "",
                        data?.getStringExtra("content_id") ?: "",
                        data?.getStringExtra("source_id") ?: "",
                        data?.getStringExtra("chapter_key") ?: "",
                        progress
                    )
                    operation.executeSilently()
                }
                3197 -> {
                    // Consumption is recorded only when the view model has both chapterKey and
                    // contentId and the returned meta data carries a watchPercentage.
                    val campaignMetaData = data?.getSerializableExtra("meta_data") as CampaignMetaData?

                    if (mVm != null && mVm?.chapterKey !=null && mVm?.contentId != null && campaignMetaData?.watchPercentage != null) {
                        val operation = VideoConsumptionOperation(
                            campaignMetaData?.contentId,
                            mVm?.chapterKey ?: "",
                            campaignMetaData?.watchPercentage!!,
                            mVm?.contentId ?: ""
                        )
                        operation.executeSilently()
                    }

                }
            }

        }
    }

    /**
     * Modifies the separators at both edges of a tab.
     * They may be invisible, solid or dotted lines.
     */
    private fun handleTabLayoutLines(line: LokiSeparator?, lineStatus: String?) {
        // Any status other than invisible or solid, null included, draws a visible dotted line;
        // solid lines take the model's colorName when it is present.
        when (lineStatus) {
            "invisible" -> {
                line?.visibility = View.INVISIBLE
            }
            "solid" -> {
                line?.visibility = View.VISIBLE
                mVm?.profileProgressLiveData?.value?.colorName?.let {
                    line?.setSeparatorColor(it)
                }
            }
            else -> {
                line?.visibility = View.VISIBLE
                line?.setSeparatorBackground("dotted")
            }
        }
    }

    /**
     * Redraws the step tabs from the latest model once the pager is built; before that there are
     * no tabs to redraw.
     */
    private fun updateTabs() {
        if (viewPager?.adapter != null) {
            updateTabLayouts()
        }
    }

    private fun updateTabLayouts() {
        // A tab count that differs from the model, for example 3 tabs against 4 in the model, goes
        // through a full rebuild. A null tab list never matches a count, so it also rebuilds,
        // which shows the fallback. Otherwise each existing custom view is refilled in place.
        if (tabLayout?.tabCount != mVm?.profileProgressLiveData?.value?.tabs?.size) {
            setupTabLayoutWithViewPager()
        } else {
            mVm?.profileProgressLiveData?.value?.let { progressData ->
                for (nxtWidget in 0 until (mVm?.profileProgressLiveData?.value?.tabs?.size ?: 0)) {
                    val customView: LinearLayout? =
                        tabLayout?.getTabAt(nxtWidget)?.customView as LinearLayout?
                    updateTabWithData(
                        customView, progressData.tabs?.get(
                            nxtWidget
                        ), progressData.title
                    )
                }
            }
        }
    }

    /**
     * It calculates each tab width proportionately
     */
    private fun getTabWidth(tabsCount: Int): Int {
        // For more than five tabs each gets a fixed 90 dp and the row scrolls; otherwise the
        // screen width is split evenly, for example 1080 px across 4 tabs gives 270 px. The
        // caller's loop does not run with zero tabs, so the division never sees 0.
        if (tabsCount > 5) {
            return DimensionUtils.dpToPx(context, 90)
        } else {
            return resources.displayMetrics.widthPixels / tabsCount
        }
    }

    override fun onBottomSheetButtonClicked(
        bottomSheet: GenericVDLBottomSheet,
        tag: String,
        clickData: ClickData?
    ) {
        // Only dismiss_and_refresh reloads the data; every click, whatever its action, dismisses
        // the sheet.
        when (clickData?.action) {
            "dismiss_and_refresh" -> {
                mVm?.doCompleteRefresh = true
                mVm?.refresh()
            }
        }
        bottomSheet.dismissAllowingStateLoss()
    }

    override fun onTimerFinished(
        bottomSheet: GenericVDLBottomSheet,
        tag: String,
        clickData: ClickData?
    ) {

    }

    override fun onCounterValueChange(value: Double) {

    }

    /**
     * Called through IProfileProgressVM, the callback handed to the view model factory, when
     * loading ends.
     */
    override fun dismissLoading() {
        stopLoading()
    }

    private fun routeToAppFlowOnAppOpen(screenName: String?, metaData: JsonObject?) {
        when (screenName) {
            "self_serve" -> {
                // reBookingPrompted limits the self_serve screen to one opening per view model.
                // doSilentRefresh makes onResume reload when the user returns. The endpoint and
                // requestBody come from the meta data, with an empty endpoint and an empty JSON
                // object when they are absent.
                if (mVm != null && mVm?.reBookingPrompted == false) {
                    mVm?.reBookingPrompted = true
                    mVm?.doSilentRefresh = true
                    AppNavigator.openScreen(
                        context, LantaNoFragment::class.java.canonicalName ?: "",
                        "", "new_profile_section_fragment",
                        metaData?.get("endpoint")?.asString ?: "",
                        JSONObject(metaData?.get("requestBody")?.toString() ?: "{}")
                    )
                }
            }
        }
    }
}
