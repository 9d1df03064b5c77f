/*
 * Shows one ongoing lead as a vertical list of widgets, plus a header, an action-button bar and a
 * replaceable bottom fragment, all driven by LiveData from LeadDetailWidgetListVM. onCreate
 * creates the view model, works out the request id, registers one renderer per widget type and
 * subscribes to the view model's streams. onViewCreated then sets up the toolbar and starts
 * loading, and onActivityCreated attaches the adapter to the RecyclerView. Widget taps come back
 * through onWidgetClicked, which routes them to the bottom fragment, a slot lookup, the scanner, a
 * customer call or a generic action screen. In freeze mode the lead passed in the arguments is
 * shown instead of fetching widgets.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import barcode.OnJobProductVerificationActivity
import com.example.ActionCardMapper
import com.example.AnalyticsEventLogger
import com.example.AppConfigRecord
import com.example.AppNavigator
import com.example.AppResources
import com.example.AssistCardWidgetView
import com.example.CallCustomerDelegate
import com.example.FlatCardWidgetView
import com.example.FragmentUtils
import com.bumptech.glide.Glide
import com.example.IBaseLeadDetail
import com.example.IBlockerBlurDialog
import com.example.IGetRescheduleTimeSlotsOperation
import com.example.ILeadActions
import com.example.ILeadWidgetClickListener
import com.example.InfoCardWidgetView
import com.example.InvoiceCardWidgetView
import com.example.Lead
import com.example.LeadScreenLauncher
import com.example.LocationWidgetView
import com.example.LokiPageHeaderViewDataModel
import com.example.OngoingLeadUtils
import com.bumptech.glide.request.RequestOptions
import com.example.ScanProductWidgetView
import com.example.SessionManager2
import com.example.SlotCapacityOperation
import com.example.equalsIgnoreCase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.loki.widgets.components.TextStack
import com.welbevia.provider.welbevia_android_provider.leads.BlockerBlurDialog
import com.welbevia.provider.welbevia_android_provider.leads.RescheduleSlotModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.RescheduleBookingFragment
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.labelledButton.LabelledButton
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.leadHeader.LeadDetailActionBar
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.leadHeader.LeadHeaderDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.ScanProductWidgetDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.OngoingBookingBottomFragment
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PartialLeadModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.freezelead.FreezeLeadFragment
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction
import core.loggedIn.LoggedInBaseFragments
import org.json.JSONObject

class LeadDetailWidgetListFragment : LoggedInBaseFragments(),
    ViewTreeObserver.OnScrollChangedListener, IGetRescheduleTimeSlotsOperation, IBaseLeadDetail,
    ILeadWidgetClickListener, IBlockerBlurDialog, ILeadActions {

    /**
     * Filled from the "requestId" key of the query params JSON, or else from the passed lead's
     * metadata. It is used for analytics, calling, scanning, slot lookup and navigation.
     */
    private var requestId: String? = null
    var mVm: LeadDetailWidgetListVM? = null
    /**
     * Empty until the first lead state arrives in loadBottomFragment. It feeds getScreenKey and
     * the reschedule screen.
     */
    private var currentStateKey: String = ""

    /**
     * onActivityResult matches results with this code itself and forwards every other code to the
     * child fragments.
     */
    val REQUEST_CODE_PRODUCT_SCANNING = 7

    /**
     * Built lazily on first use, which is renderer registration in onCreate. The fragment is
     * passed in as the widget click listener, so taps arrive at onWidgetClicked.
     */
    private val mLeadWidgetsAdapter: LeadWidgetListAdapter by lazy {
        LeadWidgetListAdapter(context, this)
    }


    /**
     * When true, fetchData shows the lead from the arguments instead of fetching, and getFreshData
     * refetches only when forced.
     */
    private val mFreeze: Boolean by lazy {
        arguments?.getBoolean("from_freeze", false) ?: false
    }

    /**
     * The key must match the one written by newInstance.
     */
    private val mLead: LeadWidgetsDataModel? by lazy {
        arguments?.getParcelable<LeadWidgetsDataModel?>("lead_DATA_model")
    }

    /**
     * When true, setToolbar hides the up/home button.
     */
    private val disableBack: Boolean by lazy {
        arguments?.getBoolean("disable_back", false) ?: false

    }

    /**
     * newInstance does not set this key, so in that path it stays null and null is passed to
     * fetchWidgets.
     */
    private val mSectionEndPoint: String? by lazy {
        arguments?.getString("section_end_point", null)
    }

    /**
     * A JSON string. When present it takes priority over the lead metadata as the source of
     * requestId and sourcePage.
     */
    private val mQueryParams: String? by lazy {
        arguments?.getString("query_params", null)
    }

    override fun scrollToTop() {

    }

    override fun setExtra(bundle: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model has to exist before setObservers runs below, otherwise every observer
        // registration is skipped by the null-safe calls.
        mVm = createViewModel()
        val queryParams = mQueryParams
        if (queryParams != null) {
            // optString returns an empty string rather than null when the key is missing, so
            // requestId is then "" and the null-guarded navigation in onWidgetClicked still runs.
            requestId = JSONObject(queryParams).optString("requestId")
            sourcePage = JSONObject(queryParams).optString("source")
        } else {
            // Used only when no query params were given.
            mLead?.getLeadMetaData()?.getRequestId()?.let { requestId = it }
        }


        // Renderers are registered before the observers so that the first widget list delivered
        // already has a renderer for each known type.
        registerViewHolderForAdapters()
        setObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(AppResources.LayoutIds.fragment_lead_detail_widget_list, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PRODUCT_SCANNING) {
            refreshScanCard()
        } else {
            // Any other result, for example one from the post-invoice screen or the bottom
            // fragment, is handed to every child fragment.
            for (fragment in childFragmentManager.fragments) {
                fragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    override fun refreshScanCard() {
        // The widget must report the type "scan_product_view" and also be a ScanProductWidgetDataModel.
        // The renderer is registered under "scan_product_view", so the two strings are the
        // same.
        val scanWidgetPosition = mVm?.getWidgetsLiveData()?.value?.indexOfFirst { dataModel ->
            "scan_product_view".equals(dataModel.getType()) && dataModel is ScanProductWidgetDataModel
        }
        // indexOfFirst gives -1 when no widget matches, and null when there is no view model or no
        // list yet; both cases do nothing. Example: for [flat_card, scan_product_view] the
        // position is 1.
        if (scanWidgetPosition != null && scanWidgetPosition != -1) {
            val dataModel = mVm?.getWidgetsLiveData()?.value?.get(scanWidgetPosition)
            (dataModel as? ScanProductWidgetDataModel)?.setLoading(false)
            // Only the scan row is rebound, not the whole list.
            mLeadWidgetsAdapter.notifyItemChanged(scanWidgetPosition)
        }
    }

    /**
     * Called once from onViewCreated.
     */
    fun fetchData() {
        if (mFreeze) {
            mLead?.let { mVm?.loadFromLeadData(it) }
        } else {
            mVm?.fetchWidgets(mSectionEndPoint, mQueryParams)
        }
    }

    /* @params toForceRefresh is for freeze jobs flow.
    *  Refresh call will be triggered if @toForceRefresh is true */
    override fun getFreshData(toForceRefresh: Boolean?) {
        // Example: freeze mode with null or false does nothing; outside freeze mode every call
        // refetches.
        if (!mFreeze || toForceRefresh == true) {
            mVm?.fetchWidgets(mSectionEndPoint, mQueryParams)
        }
    }

    fun setObservers() {
        // The observers are tied to the fragment's own lifecycle, not the view's. The callbacks
        // that touch views go through view? lookups, so they simply skip when no view exists.
        mVm?.getWidgetsLiveData()?.observe(this, Observer {
            mLeadWidgetsAdapter.updateData(it)
        })

        mVm?.getProgressLiveData()?.observe(this, Observer {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })

        // Each new lead state rebuilds the bottom fragment and may open the payment screen.
        mVm?.getOngoingLeadStateLiveData()?.observe(this, Observer {
            loadBottomFragment(it)
        })

        mVm?.getHeaderLiveData()?.observe(this, Observer {
            loadHeaderView(it)
        })

        mVm?.getBlockerDialogLiveData()?.observe(this, Observer {
            loadBlockerDialog(it)
        })
    }


    override fun onScrollChanged() {

    }

    /**
     * The toolbar inside the page header view becomes the support action bar. This needs an
     * AppCompatActivity host; with no activity the null-safe casts skip everything.
     */
    private fun setToolbar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(
            view?.findViewById<LokiPageHeaderView?>(AppResources.ViewIds.collapsing_toolbar)?.getToolBar())
        (activity as AppCompatActivity?)?.supportActionBar?.let { it ->
            if (disableBack) {
                it.setDisplayHomeAsUpEnabled(false)
                it.setHomeButtonEnabled(false)
            } else {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeButtonEnabled(true)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scrollObserver = this.view?.findViewById<NestedScrollView>(AppResources.ViewIds.nested_scroll)?.viewTreeObserver
        scrollObserver?.addOnScrollChangedListener(this)
        setToolbar()
        fetchData()
    }

    /**
     * The header is forced into its expanded form before its texts and buttons are filled in.
     */
    private fun loadHeaderView(leadHeaderDataModel: LeadHeaderDataModel) {
        view?.findViewById<LokiPageHeaderView?>(AppResources.ViewIds.collapsing_toolbar)?.setDataModel(
            LokiPageHeaderViewDataModel(
                shouldShowExpandedView = true
            )
        )
        // Each title text is mapped into the TextStack. A null title list leaves the TextStack as
        // it was.
        leadHeaderDataModel.getTitleTexts()
            ?.map { ActionCardMapper.map(it) }
            ?.toMutableList()
            ?.let { view?.findViewById<TextStack>(AppResources.ViewIds.ts_job_details)?.setDataModel(it) }
        setLeadDetailActionBar(leadHeaderDataModel.getActionBar())
    }

    /**
     * Keeps the buttons added by the last header update so the next update can remove exactly
     * those from cl_actions before adding new ones.
     */
    private val labelledButtonList = mutableListOf<LabelledButton>()

    fun setLeadDetailActionBar(leadDetailActionBar: LeadDetailActionBar?) {
        context?.let { it ->
            if (leadDetailActionBar == null) return
            // A null button list also leaves the previous buttons in place.
            leadDetailActionBar.getButtons()?.let { listOfLabelledList ->
                labelledButtonList.forEach { oldButton ->
                    view?.findViewById<ConstraintLayout>(AppResources.ViewIds.cl_actions)?.removeView(oldButton)
                }
                labelledButtonList.clear()
                for (labelledButtonDataModel in listOfLabelledList) {
                    val labelledButton = LabelledButton(it).apply {
                        setDataModal(
                            labelledButtonDataModel,
                            ButtonClickHandler(
                                labelledButtonDataModel,
                                leadDetailActionBar,
                                it,
                                this@LeadDetailWidgetListFragment,
                                leadDetailActionBar
                            )
                        )
                        // Each button needs a real id because ConstraintSet connects views only by
                        // id.
                        id = View.generateViewId()
                    }
                    view?.findViewById<ConstraintLayout>(
                        AppResources.ViewIds.cl_actions
                    )?.addView(labelledButton)
                    labelledButtonList.add(labelledButton)
                }

                // Copies the current constraints of cl_actions, so the new buttons' constraints
                // are added on top of the existing layout.
                val set = ConstraintSet()
                set.clone(
                    view?.findViewById<ConstraintLayout>(
                        AppResources.ViewIds.cl_actions
                    )
                )
                // Example with buttons A, B, C: A's left goes to the parent's left, B's left to
                // A's right, and C's left to B's right with C's right to the parent's right. With
                // a single button only its left edge is constrained.
                var previousView: View? = null
                for (nextView in labelledButtonList) {
                    // indexOf is a linear search, but each button instance appears in the list
                    // only once.
                    val isLastButton = labelledButtonList.indexOf(nextView) == labelledButtonList.size - 1
                    if (previousView == null) {
                        set.connect(
                            nextView.id, ConstraintSet.LEFT,
                            ConstraintSet.PARENT_ID, ConstraintSet.LEFT
                        )
                    } else {
                        set.connect(
                            nextView.id, ConstraintSet.LEFT,
                            previousView.id, ConstraintSet.RIGHT
                        )
                        if (isLastButton)
                            set.connect(
                                nextView.id, ConstraintSet.RIGHT,
                                ConstraintSet.PARENT_ID, ConstraintSet.RIGHT
                            )
                    }
                    previousView = nextView
                }
                // Only the exact value "spread" gives a spread chain; any other value, including
                // null, packs the buttons.
                val alignmentDep =
                    if (leadDetailActionBar.getAlignment() == "spread") ConstraintSet.CHAIN_SPREAD else ConstraintSet.CHAIN_PACKED
                val chainIds = labelledButtonList.map { labelledButton ->
                    labelledButton.id
                }.toIntArray()
                // The chain re-links the buttons end to end between the parent's left and right
                // edges, on top of the connections made above.
                if (chainIds.size > 1) {
                    set.createHorizontalChain(
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        chainIds,
                        null, alignmentDep
                    )
                    // chainIds[1] is the second button, so this line needs at least two buttons in the
                    // action bar; with zero or one button the chain and centring are skipped.
                    set.centerHorizontally(chainIds[1], ConstraintSet.PARENT_ID)
                }
                // Nothing set on the ConstraintSet affects the layout until it is applied here.
                set.applyTo(
                    view?.findViewById<ConstraintLayout>(
                        AppResources.ViewIds.cl_actions
                    )
                )
            }
        }
    }

    private fun loadBottomFragment(ongoingLeadStateModel: OngoingLeadStateModel?) {
        // Until the view model holds lead metadata, state updates are ignored.
        val leadMetaData = mVm?.getLeadMetaDataLiveData()?.value
        if (leadMetaData != null && ongoingLeadStateModel != null) {
            // A null current state becomes "", which matches neither the payment state nor the
            // review state.
            currentStateKey = ongoingLeadStateModel.currentState?.key ?: ""
            if (currentStateKey.equalsIgnoreCase(Lead.getPaymentState()) || currentStateKey.equalsIgnoreCase(
                    Lead.getReviewState()
                )
            ) {
                // The post-invoice screen opens for payment or review states, and the bottom view
                // below is still rebuilt in the same call.
                loadPaymentState(leadMetaData, ongoingLeadStateModel)
            }
            val leadRequestId = leadMetaData.getRequestId()
            loadBookingBottomView(
                leadMetaData,
                ongoingLeadStateModel,
                leadRequestId,
                mVm?.getLeadWidgetsLiveData()?.value?.getAnotherJobNotAllowedMsg()
            )
        }
    }

    fun loadPaymentState(
        lead: LeadMetaData,
        ongoingLeadStateModel: OngoingLeadStateModel
    ) {
        // Skips the work when FragmentUtils.isFragmentUnavailable reports this fragment as
        // unavailable, for example when a late LiveData update arrives.
        if (FragmentUtils.isFragmentUnavailable(this)){
            return;
        }
        val appConfig: AppConfigRecord? = SessionManager2.getInstance().getAppConfig()
        // The partial lead model combines the metadata, the state and the country from the app
        // config. A null config passes a null country.
        LeadScreenLauncher.openPostInvoice(
            this,
            1,
            "ongoing_lead_page",
            PartialLeadModel.create(lead, ongoingLeadStateModel, appConfig?.getCountry()),
            false,
            true,
            ongoingLeadStateModel.paymentInfo
        )
    }

    fun loadBookingBottomView(
        leadMetaData: LeadMetaData, ongoingLeadStateModel: OngoingLeadStateModel,
        requestId: String, leadNotAllowedMessage: String?
    ) {
        if (FragmentUtils.isFragmentUnavailable(this)){
            return;
        }
        val appconfig = SessionManager2.getInstance().getAppConfig()
        // View-only configurations get no bottom fragment at all, so later "update_status" taps
        // find nothing under "bottom_tag".
        if (appconfig != null && appconfig.isViewOnly) {
            return
        }
        // These argument keys are what OngoingBookingBottomFragment reads. A missing scanEnabled
        // value is sent as false.
        val itemFrag = OngoingBookingBottomFragment()
        val bundle = Bundle()
        bundle.putBoolean("from_db", false)
        bundle.putString("request_id", requestId)
        bundle.putBoolean("from_freeze", mFreeze)
        bundle.putParcelable("ongoing_state", ongoingLeadStateModel)
        bundle.putString("another_job_not_allowed_msg", leadNotAllowedMessage)
        bundle.putBoolean("is_scan_enabled", leadMetaData.scanEnabled ?: false)
        itemFrag.arguments = bundle
        // Any existing bottom fragment is removed first. commitAllowingStateLoss avoids an
        // exception when this runs after the state has been saved.
        val oldFrag = childFragmentManager.findFragmentByTag("bottom_tag")
        oldFrag?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }

        // The margin is reset to 0 each time so a negative margin from an earlier state does not
        // stick.
        setTopMarginToBottomContainer(0)
        ongoingLeadStateModel.actionStrip.let {
            it?.actions?.let {
                // Example: a state whose action strip has a non-null actions list gets a top
                // margin of -23 dp, converted to pixels, so the bottom container moves up by that
                // amount.
                setTopMarginToBottomContainer(-23)
            }
        }

        // The "bottom_tag" tag is how onWidgetClicked finds this fragment again.
        childFragmentManager.beginTransaction()
            .replace(AppResources.ViewIds.bottom_container, itemFrag, "bottom_tag")
            .commitAllowingStateLoss()

    }

    private fun setTopMarginToBottomContainer(topMargin: Int) {
        // The cast requires bottom_container's parent to be a RelativeLayout; other layout params
        // would throw ClassCastException.
        val bottomContainerLayoutParams =
            view?.findViewById<FrameLayout>(AppResources.ViewIds.bottom_container)
                ?.layoutParams as RelativeLayout.LayoutParams?
        bottomContainerLayoutParams?.setMargins(
            0,
            FragmentUtils.dpToPx(context, topMargin),
            0,
            0
        )
        // The params are assigned back so the new margin triggers a layout pass.
        view?.findViewById<FrameLayout>(AppResources.ViewIds.bottom_container)
            ?.layoutParams = bottomContainerLayoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is attached here, after onCreate has already subscribed it to widget data,
        // so any list delivered earlier is shown as soon as it is attached.
        view?.findViewById<RecyclerView>(AppResources.ViewIds.rv_lead_widgets)?.layoutManager =
            LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(AppResources.ViewIds.rv_lead_widgets)?.adapter = mLeadWidgetsAdapter
    }

    fun createViewModel(): LeadDetailWidgetListVM {
        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's ViewModelStore lives.
        return ViewModelProviders.of(this@LeadDetailWidgetListFragment)
            .get(LeadDetailWidgetListVM::class.java)
    }

    private fun registerViewHolderForAdapters() {
        // Each key must equal the type string reported by a widget model; widgets whose type has
        // no registered renderer have no view here.
        mLeadWidgetsAdapter.registerRenderer("flat_card", FlatCardWidgetView.Renderer(context))
        mLeadWidgetsAdapter.registerRenderer("location_view", LocationWidgetView.LocationViewRenderer(context))
        mLeadWidgetsAdapter.registerRenderer("assist_card", AssistCardWidgetView.AssistCardViewRenderer(context))
        mLeadWidgetsAdapter.registerRenderer("invoice_card", InvoiceCardWidgetView.InvoiceCardViewRenderer(context))
        mLeadWidgetsAdapter.registerRenderer("info_card", InfoCardWidgetView.InfoCardViewRenderer(context))
        mLeadWidgetsAdapter.registerRenderer(
            "scan_product_view", ScanProductWidgetView.Renderer(
                context
            )
        )
    }

    private fun makeCall() {
        // A new delegate is created on every call and kept in callCustomerDelegate.
        callCustomerDelegate = CallCustomerDelegate(activity as AppCompatActivity?, screenTag, this)
        callCustomerDelegate?.callCustomer(requestId, false)
    }

    override fun showProgressDialog() {
        super.showProgressDialog()
    }

    /**
     * Maps the listener's dismiss call onto the base class's hide method.
     */
    override fun dismissProgressDialog() {
        super.hideProgressDialog()
    }

    /**
     * actionType picks the branch. Types with no branch of their own open a generic action screen.
     */
    override fun onWidgetClicked(actionType: String, metaData: JsonObject?) {
        when (actionType) {
            "update_status" -> {
                // The click metadata is read as a BookingLeadAction, whose key is logged and
                // handed to the bottom fragment.
                val bookingLeadAction = Gson().fromJson(
                    metaData.toString(),
                    BookingLeadAction::class.java
                )
                AnalyticsEventLogger.logSectionValueLead(
                    "ongoing_lead_page_update_status_clicked",
                    "assist_card",
                    bookingLeadAction.key,
                    requestId
                )
                // If no bottom fragment is attached under "bottom_tag", or it is of another type,
                // the tap does nothing beyond logging.
                val ongoingFragment =
                    childFragmentManager?.findFragmentByTag("bottom_tag") as? OngoingBookingBottomFragment
                ongoingFragment?.handleLeadAction(bookingLeadAction, requestId)
                return
            }
            "notify_data_change" -> mLeadWidgetsAdapter.notifyDataSetChanged()
            "call_cust" ->{
                AnalyticsEventLogger.logSectionValueLead(
                    "ongoing_lead_page_call_customer_clicked",
                    "client_detail_section",
                    "",
                    requestId
                )
                makeCall()
            }
            "open_slots" -> {
                val bookingLeadAction = Gson().fromJson(
                    metaData.toString(),
                    BookingLeadAction::class.java
                )
                AnalyticsEventLogger.logSectionValueLead(
                    "ongoing_lead_page_update_status_clicked",
                    "assist_card",
                    bookingLeadAction.key,
                    requestId
                )
                // The progress dialog stays up until onSuccessGetRescheduleSlotModel or
                // onErrorGetRescheduleTimeSlotsOperation dismisses it.
                showProgressDialog()
                // The fragment is attached as the callback, which is how the two reschedule
                // handlers below get called.
                SlotCapacityOperation(
                    OngoingLeadUtils.writeSlotJSON(requestId),
                    bookingLeadAction
                ).attachContext(this)
            }
            "open_scanner" -> {
                // Metadata being present selects edit mode in the scanner.
                if (metaData != null) openScannerActivity(true)
                else openScannerActivity(false)
            }
            else -> {
                // Runs only with a non-null requestId. Example: outside freeze mode in state
                // "started", the screen key is "job_detail_started".
                requestId?.let {
                    AppNavigator.openActionScreen(
                        activity as Activity?,
                        this,
                        this.getScreenKey(currentStateKey),
                        it,
                        mFreeze,
                        "",
                        actionType,
                        metaData
                    )
                }
            }
        }
    }

    private fun openScannerActivity(isEdit : Boolean) {
        // The result comes back to onActivityResult with REQUEST_CODE_PRODUCT_SCANNING, which
        // refreshes the scan card.
        OnJobProductVerificationActivity.Launcher.openOnJobProductVerificationForResult(
            this, requestId, "ongoing_lead", REQUEST_CODE_PRODUCT_SCANNING, isEdit, false)
    }

    override fun onSuccessGetRescheduleSlotModel(rescheduleSlotModel: RescheduleSlotModel, bookingLeadAction: BookingLeadAction?) {
        if (FragmentUtils.isFragmentUnavailable(this)) return
        this.dismissProgressDialog()
        // Null when the model has no date slot list; null is not 0, so that case still opens the
        // reschedule screen.
        val numSlots = rescheduleSlotModel.getDateSlots()?.size
        if (numSlots == 0) {
            showToast(this.getString(AppResources.StringIds.no_time_slot))
        } else {
            RescheduleBookingFragment.openRescheduleBookingFragment(
                context as Activity?, rescheduleSlotModel,
                this.requestId, this.mFreeze, this.currentStateKey, bookingLeadAction
            )
        }
    }

    override fun onErrorGetRescheduleTimeSlotsOperation(msg: String?) {
        if (FragmentUtils.isFragmentUnavailable(this)) return
        this.dismissProgressDialog()
        // Null or empty messages dismiss the dialog silently.
        if (!TextUtils.isEmpty(msg)) {
            this.showToast(msg)
        }
    }

    fun loadBlockerDialog(blockerDialogModel: BlockerDialogModel) {
        if (FragmentUtils.isFragmentUnavailable(this)){
            return;
        }
        val imageUrl: String? =
            blockerDialogModel.getMetaData()?.getImageUrl()
        // The background image is loaded into blockerBlurImageView with a white placeholder while
        // it downloads. Without an image URL the dialog is still shown.
        if (imageUrl != null) {
            val blockerBlurImage: ImageView? =
                view?.findViewById(AppResources.ViewIds.blockerBlurImageView)
            blockerBlurImage?.apply {
                visibility = View.VISIBLE
                val shapeDrawable = ColorDrawable(Color.WHITE)
                this@LeadDetailWidgetListFragment.context?.let {
                    Glide.with(it)
                        .load(imageUrl)
                        .apply(RequestOptions().placeholder(shapeDrawable))
                        .into(this)
                }
            }
        }
        // Dismissing this dialog calls onDismissBlockerDialog, which finishes the host activity.
        BlockerBlurDialog.newInstance(
            blockerDialogModel.getCardData(),
            blockerDialogModel.getMetaData()?.getCtaData()
        ).show(childFragmentManager, "blocker_blur_dialog")
    }

    fun getScreenKey(stateKey: String?): String {
        // Example: freeze mode with a null state key gives "job_freeze_".
        return (if (mFreeze) "job_freeze" else "job_detail") + "_" + (stateKey ?: "")
    }

    override fun onDismissBlockerDialog() {
        this.activity?.finish()
    }

    fun removeLead() {
        if (FragmentUtils.isFragmentUnavailable(this)){
            return;
        }
        // Has an effect only when this fragment is nested inside a FreezeLeadFragment; elsewhere
        // the call does nothing.
        if (null != parentFragment && parentFragment is FreezeLeadFragment) {
            (parentFragment as FreezeLeadFragment).removeLead()
        }
    }

    private var callCustomerDelegate: CallCustomerDelegate? = null

    private var sourcePage: String = ""

    companion object {
        /**
         * Writes the three argument keys read by the lazy properties. It sets neither
         * section_end_point nor query_params, so the request id then comes from the lead metadata.
         */
        fun newInstance(
            fromFreeze: Boolean,
            leadDataModel: LeadWidgetsDataModel,
            isSwipeToRefreshEnabled: Boolean,
            disableBack: Boolean = false
        ): LeadDetailWidgetListFragment {
            val fragment = LeadDetailWidgetListFragment()
            val args = Bundle()
            args.putBoolean("from_freeze", fromFreeze)
            args.putParcelable("lead_DATA_model", leadDataModel)
            args.putBoolean("disable_back", disableBack)
            fragment.arguments = args
            return fragment
        }
    }
}
