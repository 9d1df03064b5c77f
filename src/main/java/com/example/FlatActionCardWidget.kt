/*
 * Shows a flat action card built from the widget model's first data item and routes its clicks.
 * bindData turns that item's JSON into a GenericFlatActionCardViewDataModel with Gson, maps it
 * through ActionCardMapper together with actionClick, and hands the result to the card. A tap on
 * the card, and any bottom-sheet button other than "cancel", both reach actionClick. For the SCAN
 * action type, actionClick parses a TaskSummary, logs an analytics event and opens product
 * verification for a result from the hosting Activity. createView must run initViews before
 * bindData.
 */
package com.example

import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import barcode.OnJobProductVerificationActivity
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericFlatActionCardViewDataModel
import com.welbevia.loki.widgets.components.FlatActionCardView
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet
import norteFen.widgets.IDynamicWidget

/**
 * Flat action card widget
 */
class FlatActionCardWidget(context: Context): BaseDynamicWidget(context, IDynamicWidget.ModelType.FLAT_ACTION_CARD),
    IGenericVdlBottomSheetClickListener {

    /**
     * Set by initViews; bindData gives it its data model and click listener.
     */
    private var flatActionCardView: FlatActionCardView? = null

    /**
     * Inflates view
     */
    override fun createView(viewGroup: ViewGroup?): View {
        super.createView(viewGroup)
        val view: View = LayoutInflater.from(context).inflate(
            AppResources.LayoutIds.layout_flat_action_card_widget, viewGroup, false)
        initViews(view)
        // Runs after initViews so that flatActionCardView is set before data is bound.
        bindData()
        return view
    }

    /**
     * Inflate views
     */
    override fun initViews(rootView: View) {
        flatActionCardView = rootView.findViewById(AppResources.ViewIds.flat_action_card_view)
    }

    /**
     * Populates UI with dynamic data
     */
    override fun bindData() {
        // Only the first element of widgetModel.data is read; any further items are ignored.
        val dynamicActionCard = widgetModel.data.get(0) as DataItem?
        val jsonObject = dynamicActionCard?.data
        // The JSON element is turned back into a string so that Gson can parse it into the card
        // model; a null string makes fromJson return null.
        val actionCardString = jsonObject?.asJsonObject?.toString()
        val gson = Gson()
        val mData = gson.fromJson(actionCardString,GenericFlatActionCardViewDataModel::class.java )
        // Passing actionClick lets controls inside the card report clicks to the same handler as a
        // tap on the card.
        val data = ActionCardMapper.map(mData, actionClick)
        flatActionCardView?.setDataModel(data)
        flatActionCardView?.setOnClickListener {
            // A tap on the whole card turns the card's button model into ClickData, so it acts
            // like pressing that button.
            actionClick.invoke(DesignComponentsUtils.getClickDataFromActionWidgetModel(data?.buttonViewDataModel))
        }

    }

    /**
     * Action click event
     */
    val actionClick : (Any?) -> Unit = {
        val data = it as? ClickData
        when (data?.actionType) {
            // Only the SCAN action type is handled; other types, and values that are not
            // ClickData, do nothing.
            OnJobProductVerificationActivity.ActionType.SCAN.value -> {
                // The click payload is parsed as a TaskSummary: its taskId goes to analytics and
                // its requestId to the launcher.
                val taskSummary = Gson().fromJson<TaskSummary>(data?.data?.asJsonObject?.toString(), TaskSummary::class.java)
                AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification",
                    "task_summary",
                    "scan_card",
                    OnJobProductVerificationActivity.ActionType.SCAN.value
                    ,taskSummary.taskId)
                // The launcher opens a screen for a result, which needs an Activity, so the
                // widget's context is cast to one.
                val activity: Activity = this.context as Activity
                OnJobProductVerificationActivity.Launcher.openOnJobProductVerificationForResult(activity,
                    taskSummary.requestId,
                    "task_summary",
                    2,
                    false,
                    false
                )
            }

        }
    }

    /**
     * Counter and timer events need no handling here; the empty bodies only satisfy the listener
     * interface.
     */
    override fun onCounterValueChange(counterValue: Double) {}

    override fun onTimerFinished(
        bottomSheet: GenericVDLBottomSheet,
        buttonTag: String,
        clickData: ClickData?
    ) {}

    /**
     * Handles button click event
     */
    override fun onBottomSheetButtonClicked(
        bottomSheet: GenericVDLBottomSheet,
        buttonTag: String,
        clickData: ClickData?
    ) {
        // "cancel" closes the sheet with dismissAllowingStateLoss, which does not throw if the
        // host's state is already saved; any other action type, including null clickData, goes to
        // actionClick.
        when (clickData?.actionType) {
            "cancel" -> {
                bottomSheet.dismissAllowingStateLoss()
            }
            else -> actionClick.invoke(clickData)
        }
    }

    /**
     * Validate widget
     */
    override fun validate(): Boolean {
        // The card collects no input, so it always validates and offers no error view.
        return true
    }

    /**
     * Returns error view
     */
    override fun getErrorView(): View? {
        return null
    }

}
