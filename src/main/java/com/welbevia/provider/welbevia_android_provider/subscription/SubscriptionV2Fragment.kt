/*
 * Shows a subscription screen through the widgets composer base fragment: six widget renderers are
 * registered under type strings, and the view model's data live data feeds them. Widget clicks
 * either ask the view model for a bottom sheet, open another widget screen or scroll the list, and
 * each new bottom sheet model replaces any sheet already showing. Sheet buttons either buy with
 * credits through the view model, or store the plan data and start a payment for result with
 * request code 1. A successful payment return refetches the bottom sheet with the stored plan and
 * then clears it. The header is inflated in onActivityCreated, so the base class must not ask for
 * it earlier.
 */
package com.welbevia.provider.welbevia_android_provider.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ActivityUtils
import com.example.AppNavigator
import com.example.BaseComposableWidgetRenderer
import com.example.ComposableWidget
import com.example.ComposableWidgetDataModel
import com.example.ComposableWidgetsDataModel
import com.example.EmptyWidgetModel
import com.example.EmptyWidgetView
import com.example.ErrorLogger
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.FlatCardComposableDataModel
import com.example.FlatCardComposableView
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener
import com.example.ListCardWidgetModel
import com.example.ListCardWidgetView
import com.example.LokiMenuHelper
import com.example.LokiMenuItemDataModel
import com.example.PaymentNavigationUtils
import com.example.QNAComposerModel
import com.example.QNAComposerWidget
import com.example.R
import com.example.SubscriptionV2ViewModel
import com.example.TableWidgetModel
import com.example.TableWidgetView
import com.example.UCPaymentResultListener
import com.example.VerticalTimelineModel
import com.example.VerticalTimelineWidgetView
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import com.welbevia.widgetscomposer.composer.WidgetsComposerFragment
import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes
import java.lang.ref.WeakReference
import org.json.JSONObject

class SubscriptionV2Fragment : WidgetsComposerFragment(), IGenericVdlBottomSheetClickListener,
    UCPaymentResultListener {
    companion object {

        /**
         * Passed as the source when another widget screen is opened; simpleName is nullable, so
         * this is a String?.
         */
        val SOURCE = SubscriptionV2Fragment::class.simpleName
    }

    /**
     * Scoped to this fragment by ViewModelProvider(this) in onCreate, so it outlives configuration
     * changes of the fragment.
     */
    private lateinit var vm: SubscriptionV2ViewModel
    private lateinit var headerView: View
    internal lateinit var headerImageView: ImageView
    internal lateinit var subheadingView: LokiTextView
    /**
     * Holds the sheet currently shown so that a new sheet model or a cancelled payment can dismiss
     * it.
     */
    private var confirmationBottomSheet: GenericVDLBottomSheet? = null
    /**
     * Only its current value is read, when the menu is prepared; nothing in this class observes
     * it.
     */
    internal val mutableListOfMenuItemDataLiveData = MutableLiveData<List<LokiMenuItemDataModel>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this).get(SubscriptionV2ViewModel::class.java)
        // Without this the fragment's onPrepareOptionsMenu would not be called.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        headerView =
            LayoutInflater.from(context).inflate(R.layout.layout_header_subscription_v2, null, false)
        headerImageView = headerView.findViewById(R.id.header_image)
        subheadingView = headerView.findViewById(R.id.subheading)

        val view: LokiPageHeaderView? = getPageHeader()
        (activity as AppCompatActivity).setSupportActionBar(view?.toolBar)
        this.getView()?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.subs_ac_v2_background) }

        // Runs after the header views exist, since observers may fill them.
        setObservers()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing first keeps items from piling up each time the menu is prepared again.
        menu.clear()
        activity?.let { activityNonNull ->
            LokiMenuHelper.prepareMenuOptions(
                activityReference = WeakReference(activityNonNull),
                menu = menu,
                menuItems = mutableListOfMenuItemDataLiveData.value
            )
        }
        super.onPrepareOptionsMenu(menu)
    }

    private fun setObservers() {
        vm.data.observeSuccess(
            this,
            SubscriptionDataObserver(this)
        )

        vm.bottomsheetData.observeSuccess(this, object : Observer<GenericVDLBottomSheetModel> {
            override fun onChanged(bottomSheetModel: GenericVDLBottomSheetModel?) {
                // Replace any confirmation sheet that is already showing
                confirmationBottomSheet?.let { sheet ->
                    sheet.dismissAllowingStateLoss()
                }

                // A null model only dismisses the old sheet and shows nothing new.
                if (bottomSheetModel == null)
                    return

                // This tag is the one onTimerFinished checks before refreshing the screen.
                confirmationBottomSheet = GenericVDLBottomSheet.newInstance(
                    "confirm_payment_bottomsheet",
                    bottomSheetModel
                )
                confirmationBottomSheet?.run {
                    show(this@SubscriptionV2Fragment.childFragmentManager, "confirm_payment_bottomsheet")
                }
            }
        })
    }

    override fun fetchWidgetsData(page: Int) {
        // The page number is ignored; the whole screen is requested with an empty type and no
        // query params, unlike the "bottom_sheet" requests.
        vm.fetchData("", null)
    }

    /**
     * The type strings given to each ComposableWidget decide which renderer draws a widget; with
     * no context an empty list is returned and nothing is registered.
     */
    override fun registerWidgets(): MutableList<ComposableWidget> {
        context?.let {
            val widgetsList = mutableListOf<ComposableWidget>()
            val listCardModel: ComposableWidgetDataModel =
                ListCardWidgetModel()

            val listCardView: BaseComposableWidgetRenderer<*, *> =
                ListCardWidgetView.ListCardRenderer(it)

            widgetsList.add(
                ComposableWidget(
                    "list_card", listCardModel, listCardView
                )
            )

            val flatCardModel: ComposableWidgetDataModel =
                FlatCardComposableDataModel()

            val flatCardView: BaseComposableWidgetRenderer<*, *> =
                FlatCardComposableView.FlatCardComposableRenderer(it)

            widgetsList.add(
                ComposableWidget(
                    "flat_card", flatCardModel, flatCardView
                )
            )

            val emptyWidgetModel: ComposableWidgetDataModel =
                EmptyWidgetModel()

            val emptyWidgetView: BaseComposableWidgetRenderer<*, *> =
                EmptyWidgetView.EmptyRenderer(it)

            widgetsList.add(
                ComposableWidget(
                    "empty", emptyWidgetModel, emptyWidgetView
                )
            )

            val verticalTimelineWidgetModel: ComposableWidgetDataModel =
                VerticalTimelineModel()

            val verticalTimelineWidgetView: BaseComposableWidgetRenderer<*, *> =
                VerticalTimelineWidgetView.VerticalTimelineRenderer(it)

            widgetsList.add(
                ComposableWidget(
                    "vertical_timeline", verticalTimelineWidgetModel, verticalTimelineWidgetView
                )
            )

            val twoColumnWidgetModel: ComposableWidgetDataModel =
                TableWidgetModel()

            val twoColumnWidgetView: BaseComposableWidgetRenderer<*, *> =
                TableWidgetView.TableWidgetViewRenderer(it)

            widgetsList.add(
                ComposableWidget(
                    "two_column_table", twoColumnWidgetModel, twoColumnWidgetView
                )
            )

            val qnaComposerWidgetModel: ComposableWidgetDataModel =
                QNAComposerModel()

            val qnaComposerWidgetView: BaseComposableWidgetRenderer<*, *> =
                QNAComposerWidget.QNAComposerViewRenderer(it)

            widgetsList.add(
                ComposableWidget(
                    "qna", qnaComposerWidgetModel, qnaComposerWidgetView
                )
            )

            return widgetsList
        }
        return mutableListOf()
    }

    override fun getWidgetsData(): MutableLiveData<ComposableWidgetsDataModel> {
        // Gives the base class the same live data the view model fills, so posting there renders
        // the widgets.
        return vm.data.liveData as MutableLiveData<ComposableWidgetsDataModel>
    }

    override fun getCustomHeaderView(): View? {
        // headerView is lateinit, so this throws if called before onActivityCreated has run.
        return headerView
    }

    override fun onWidgetClicked(actionType: String, metaData: JSONObject?) {
        when (actionType) {
            "buy_subs" -> {
                // A missing widget_query_params falls back to an empty object, so fetchData never
                // gets null here.
                vm.fetchData("bottom_sheet",metaData?.optJSONObject("widget_query_params")?: JSONObject())
            }
            "widget_screen" -> {
                // The params are copied through toString into a new JSONObject before being handed
                // to the navigator.
                val queryParams = metaData?.optJSONObject("widget_query_params")
                // optString gives an empty string, not null, for a missing key, so the navigator
                // is called whenever metaData is present.
                val widgetSectionType = metaData?.optString("widget_section_type")
                widgetSectionType?.let {
                    AppNavigator.openWidgetScreen(
                        context,
                        it,
                        queryParams?.let { params -> JSONObject(params.toString()) },
                        SOURCE
                    )
                }
            }

            "scroll" -> {
                // Null metaData yields NO_POSITION (-1) and skips scrolling; optInt gives 0 for a
                // missing key, so present metaData without scroll_to_pos scrolls to the top. The
                // target row lands 20 pixels below the list's top edge.
                val scrollTo = metaData?.optInt("scroll_to_pos") ?: RecyclerView.NO_POSITION
                if (scrollTo != RecyclerView.NO_POSITION) {
                    ((getRecyclerView()?.layoutManager) as LinearLayoutManager).scrollToPositionWithOffset(scrollTo, 20)
                }

            }
        }
    }

    override fun onCounterValueChange(value: Double) {}

    override fun onLogEvent(
        eventType: WidgetComposerEventTypes,
        eventData: String?
    ) {
        // Compared by enum name; only crash events are logged.
        if (eventType.name == WidgetComposerEventTypes.onCrash.name) {
            ErrorLogger.logErrorMessage(eventData)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one passed to startPaymentForResult; the detached check keeps a
        // late result from touching a fragment no longer attached.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        if (ActivityUtils.isFragmentDetached(this)) {
                            return
                        }
                        // Same path as onUCPaymentSuccess: the confirmation sheet is requested
                        // again for the plan stored before payment.
                        fetchDataForSelectedPlan()
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    1 -> {
                        if (ActivityUtils.isFragmentDetached(this)) {
                            return
                        }
                        // A cancelled payment only closes any sheet still showing; the stored plan
                        // data is left as is.
                        confirmationBottomSheet?.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun onFooterButtonsClicked(clickData: ClickData?) {

    }

    override fun onBottomSheetButtonClicked(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {
        // A null clickData matches no branch and does nothing.
        when(clickData?.actionType) {
            "buy_with_credits" -> {
                // Buying with credits stays on this screen; the sheet is not dismissed here.
                vm.triggerSubscriptionBuy(clickData)
            }
            "buy_credits" -> {
                // The plan is stored before leaving for payment so fetchDataForSelectedPlan can
                // rebuild the sheet on return; null data is stored as an empty object.
                vm.setPlanData(JSONObject(clickData?.data?.toString() ?: "{}"))
                bottomSheet.dismissAllowingStateLoss()
                // Payment fields are read from the click data's JSON object, each becoming null
                // when missing; request code 1 and this fragment as result listener tie the
                // outcome back to onActivityResult and onUCPaymentSuccess.
                PaymentNavigationUtils.startPaymentForResult(
                    activity,
                    clickData?.data?.asJsonObject?.get("amount")?.toString(),
                    clickData?.data?.asJsonObject?.get("credits")?.toString(),
                    "",
                    clickData?.data?.asJsonObject?.get("gateway")?.toString(),
                    clickData?.data?.asJsonObject?.get("currency")?.toString(),
                    clickData?.data?.asJsonObject?.get("gateway_key")?.toString(),
                    clickData?.data?.asJsonObject?.get("gateway_key")?.asInt,
                    1,
                    this
                )
            }
            "cancel" -> {
                bottomSheet.dismissAllowingStateLoss()
            }
        }
    }

    override fun onTimerFinished(
        bottomSheet: GenericVDLBottomSheet,
        tag: String,
        clickData: ClickData?
    ) {
        // Only the confirmation sheet's timer triggers a refresh; other sheets' timers are
        // ignored.
        if(tag == "confirm_payment_bottomsheet") {
            refreshScreen()
        }
    }

    override fun enableLibraryLoader(): Boolean {
        return true
    }

    override fun enableStickyHeader(): Boolean {
        return true
    }

    /**
     * Refreshes by opening the subscription page anew and finishing the current activity, not by
     * refetching in place.
     */
    private fun refreshScreen() {
        AppNavigator.openSubscriptionPage(context, "subscriptionV2")
        activity?.finish()
    }

    /**
     * Shares the post-payment path with the RESULT_OK branch of onActivityResult.
     */
    override fun onUCPaymentSuccess(data: JSONObject?) {
        fetchDataForSelectedPlan()
    }

    override fun onUCPaymentFailed() {
    }

    override fun getLokiFooterSandWitchView(): View? {
        return null
    }

    override fun getCustomFooterView(): View? {
        return null
    }

    /**
     * getPlanData is read as an argument before setPlanData(null) runs, so this fetch uses the
     * stored plan and any later call sees null.
     */
    private fun fetchDataForSelectedPlan() {
            vm.fetchData(
                "bottom_sheet",
                vm.getPlanData()
            )
            vm.setPlanData(null)
    }
}
