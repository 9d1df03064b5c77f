/*
 * Shows a waiting screen while an estimate is verified, built on the widget composer: the page's
 * widgets and the footer text both come from one verification-status LiveData in the view model.
 * onCreate creates the view model and subscribes to it. fetchWidgetsData then fills that LiveData
 * either by parsing a status JSON from the arguments or by asking the view model to load it by
 * request id. A "show_bottomsheet" widget click opens a bottom sheet. Its "update_estimate" button
 * opens the form activity, then notifies a parent FreezeLeadFragment or finishes the activity,
 * depending on the from_freeze flag.
 */
package com.welbevia.provider.welbevia_android_provider.booking.estimateVerification

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.ComposableWidget
import com.example.ComposableWidgetDataModel
import com.example.ComposableWidgetListParser
import com.example.ComposableWidgetsDataModel
import com.example.DataModelMapper
import com.example.FlatCardComposableView
import com.example.IFragmentWrapperBackPressed
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener
import com.example.ProWaitingWhileVerificationViewModel
import com.example.VerificationStatusDataModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.freezelead.FreezeLeadFragment
import com.welbevia.provider.welbevia_android_provider.nestedformsflow.summary.MultipleFormActivity
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.viewrenderers.ImageWithTimerWidgetView
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.FlatCardComposableDataModel
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.ImageWithTimerDataModel
import com.welbevia.widgetscomposer.composer.WidgetsComposerFragment
import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes
import org.json.JSONObject
import java.lang.reflect.Modifier

/**
 * Acts as the listener for the bottom sheets it opens and as the back-press handler for its
 * wrapper.
 */
class ProWaitingWhileVerificationFragment : WidgetsComposerFragment(), IGenericVdlBottomSheetClickListener, IFragmentWrapperBackPressed {
    companion object {
        @JvmField
        val TAG = "pro_waiting_while_verification_fragment"

        /**
         * Stores the request id, which may be null, and the freeze flag under the same keys that
         * the lazy fields below read back.
         */
        fun newInstance(requestId: String?, fromFreeze: Boolean): ProWaitingWhileVerificationFragment {
            val fragment = ProWaitingWhileVerificationFragment()
            val args = Bundle()
            args.putString("request_id", requestId)
            args.putBoolean("from_freeze", fromFreeze)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var proWaitingWhileVerificationVm: ProWaitingWhileVerificationViewModel

    /**
     * Null when there are no arguments; the value is passed on unchanged to the loader, the
     * analytics event and the form intent.
     */
    private val requestId by lazy { arguments?.getString("request_id") }

    /**
     * Created once on first use; the observer writes into this same instance and the footer hosts
     * it, so status updates show up in the footer.
     */
    private val bottomTextView by lazy { LokiTextView(context) }

    /**
     * Falls back to false both when the key is absent and when there are no arguments.
     */
    private val mFreeze by lazy { arguments?.getBoolean("from_freeze", false) ?: false }

    private val estimateVerificationStatusJson by lazy { arguments?.getString("estimate_verification_status") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setObservers, which reads this lateinit field; the view model is scoped
        // to this fragment.
        proWaitingWhileVerificationVm = ViewModelProvider(this).get(ProWaitingWhileVerificationViewModel::class.java)
        setObservers()
    }

    fun setObservers() {
        // Tied to the fragment lifecycle; this observer only updates the footer text, while the
        // same LiveData is also handed out by getWidgetsData.
        proWaitingWhileVerificationVm.liveData.observe(this, object : Observer<VerificationStatusDataModel> {
            override fun onChanged(statusModel: VerificationStatusDataModel) {
                renderVerificationStatus(statusModel)
            }

            fun renderVerificationStatus(statusModel: VerificationStatusDataModel) {
                // A null textModel leaves the footer showing its previous text.
                statusModel.textModel?.let {
                    bottomTextView.setDataModel(DataModelMapper.toLokiModel(it))
                }
            }
        })
    }

    /**
     * Installs the page header's toolbar as the action bar and hides its up/home button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.setSupportActionBar(getPageHeader()?.toolBar)

        val actionBar: ActionBar? = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.setHomeButtonEnabled(false)
    }

    // Uses the status passed in the arguments when present, otherwise loads it for the request.
    override fun fetchWidgetsData(page: Int) {
        val statusJson = estimateVerificationStatusJson
        if (statusJson != null) {
            val liveDataWrapper = proWaitingWhileVerificationVm.liveData

            val intermediate = JSONObject(statusJson)

            // Overriding the modifier list means only transient fields are skipped, so static
            // fields are no longer excluded as in Gson's default.
            val gson = GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create()
            val widgetModel: VerificationStatusDataModel = gson.fromJson(intermediate.toString(), VerificationStatusDataModel::class.java)
            // A missing "total_page" becomes Integer.MAX_VALUE, so the page count is treated as
            // unbounded.
            widgetModel.totalPages = intermediate.optInt("total_page", Integer.MAX_VALUE)
            val widgetsArray = intermediate.optJSONArray("widgets")
            // The Gson-parsed widgets are replaced only when "widgets" is a non-empty array;
            // otherwise whatever Gson produced stays.
            if (widgetsArray != null && widgetsArray.length() > 0) {
                val composableWidgetList = ArrayList<ComposableWidgetDataModel>()
                for (i in 0 until widgetsArray.length()) {
                    val widget = widgetsArray.optJSONObject(i)
                    if (widget != null) {
                        // Entries the parser cannot map come back null and are dropped; for three
                        // widgets with an unknown middle one, the list holds two.
                        val dataModel = ComposableWidgetListParser.getWidgetComponent(widget)
                        val widgetType = widget.optString("widget_type")
                        dataModel?.widgetType = widgetType
                        dataModel?.widgetKey = widget.optString("widget_key")
                        // Without "widget_data", the data, meta data and action type stay unset;
                        // optString yields "" for a missing key.
                        val widgetData = widget.optJSONObject("widget_data")
                        if (widgetData != null) {
                            dataModel?.widgetData = widgetData
                            dataModel?.metaData = widgetData.optJSONObject("meta_data")
                            dataModel?.actionType = widgetData.optString("action_type")
                        }
                        if (dataModel != null) {
                            composableWidgetList.add(dataModel)
                        }
                    }
                }

                widgetModel.widgets = composableWidgetList
            }
            // Setting value synchronously triggers the observer, which refreshes the footer text.
            liveDataWrapper.value = widgetModel

        } else {
            proWaitingWhileVerificationVm.loadVerificationStatus(requestId)
        }
    }

    /**
     * Maps the two supported widget type strings to their models and renderers; returns an empty
     * list when the fragment is detached.
     */
    override fun registerWidgets(): List<ComposableWidget> {
        if (context == null) {
            return ArrayList()
        }

        return ArrayList<ComposableWidget>().apply {
            add(ComposableWidget("flat_card", FlatCardComposableDataModel(), FlatCardComposableView.FlatCardComposableRenderer(context!!)))
            add(ComposableWidget("image_with_timer_view", ImageWithTimerDataModel(), ImageWithTimerWidgetView.ImageWithTimerWidgetRenderer(activity)))
        }
    }

    override fun getWidgetsData(): MutableLiveData<ComposableWidgetsDataModel> {
        // Unchecked cast: the verification-status LiveData is exposed as the base class's generic
        // widgets LiveData.
        return proWaitingWhileVerificationVm.liveData as MutableLiveData<ComposableWidgetsDataModel>
    }

    /**
     * Wraps the shared text view in a centered full-width frame with 24dp horizontal and 16dp
     * vertical margins; null when detached.
     */
    override fun getLokiFooterSandWitchView(): View? {
        if (context == null)
            return null

        val parent = FrameLayout(context!!)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val horizontalMargin = ActivityUtils.dpToPx(context, 24)
        val verticalMargin = ActivityUtils.dpToPx(context, 16)

        layoutParams.gravity = Gravity.CENTER
        layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        bottomTextView.gravity = Gravity.CENTER
        parent.addView(bottomTextView, layoutParams)
        return parent
    }


    /**
     * Every other action type, and a "show_bottomsheet" without a "generic_bottomsheet" object, is
     * ignored.
     */
    override fun onWidgetClicked(actionType: String, metaData: JSONObject?) {
        when (actionType) {
            "show_bottomsheet" -> {
                metaData?.optJSONObject("generic_bottomsheet")?.let { json ->
                    val bottomSheetModel = Gson().fromJson(json.toString(), GenericVDLBottomSheetModel::class.java)
                    createVdlBottomSheet(bottomSheetModel)
                }
            }
        }
    }

    private fun createVdlBottomSheet(bottomSheetModel: GenericVDLBottomSheetModel) {
        // The same tag is used to create and to show the sheet, and it comes back in the click
        // callbacks.
        val genericVdlBottomSheet = GenericVDLBottomSheet.newInstance("action_bottom_sheet_tag", bottomSheetModel)
        genericVdlBottomSheet.show(this.childFragmentManager, "action_bottom_sheet_tag")
    }

    override fun onBottomSheetButtonClicked(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {
        // The sheet is dismissed for every button, including ones with null click data or an
        // unhandled action.
        bottomSheet.dismissAllowingStateLoss()
        if (clickData != null) {
            when (clickData.actionType) {
                "update_estimate" -> {
                    AnalyticsEventLogger.logValue("waiting_screen_bottomsheet_update_estimate_clicked", requestId)
                    // Null when the click data lacks "rate_card_url"; the form activity then
                    // receives a null extra.
                    val rateCardUrl: String? = clickData.data?.asJsonObject?.get("rate_card_url")?.asString
                    showQNASummary(rateCardUrl)
                    // The form activity is started first, so finishing the host activity
                    // afterwards does not stop it from opening.
                    if (mFreeze) {
                        val parentFragment = parentFragment
                        if (parentFragment != null && parentFragment is FreezeLeadFragment
                        ) {
                            parentFragment.onUpdateEstimateClicked()
                        }
                    } else {
                        activity?.finish()
                    }
                }
            }
        }
    }

    fun showQNASummary(rateCardUrl: String?) {
        val intent = Intent(context, MultipleFormActivity::class.java)
        intent.putExtra("request_id", requestId)
        intent.putExtra("rate_card_url", rateCardUrl)
        // Reuses an existing form activity instance on the back stack instead of stacking a new
        // one.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivityForResult(intent, 3456)
    }

    override fun onFooterButtonsClicked(clickData: ClickData?) {

    }

    override fun getCustomHeaderView(): View? {
        return null
    }

    override fun enableStickyHeader(): Boolean {
        return false
    }

    override fun getCustomFooterView(): View? {
        return null
    }

    /**
     * Turns on the composer's own loader while widget data is fetched.
     */
    override fun enableLibraryLoader(): Boolean {
        return true
    }

    override fun onLogEvent(eventType: WidgetComposerEventTypes, eventData: String?) {
    }

    override fun onTimerFinished(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {

    }

    override fun onCounterValueChange(value: Double) {
    }

    /**
     * Returns false for every back press.
     */
    override fun wrapperBackPressed(): Boolean {
        return false
    }
}
