/*
 * Builds a campaign screen on the widgets-composer base. It registers a model and renderer for
 * each widget type, supplies the view model's campaign live data as the widget data, and turns
 * widget and footer button clicks into view model calls, deep-link navigation, or closing the
 * activity. The campaign id, educative lead campaign id and notification flag come from the host
 * activity's intent extras. Observers set up in onActivityCreated drive the toolbar back icon,
 * closing, toasts, the options menu and the footer binding. Closing returns RESULT_OK with the
 * campaign id.
 */
package com.welbevia.provider.welbevia_android_provider.campaign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.example.AnalyticsEventLogger
import com.example.CampaignMetaData
import com.example.CampaignWidgetViewModel
import com.example.ButtonWidgetModel
import com.example.ButtonWidgetView
import com.example.DeepLinkRouter
import com.example.IFragmentWrapperBackPressed
import com.example.ImageWidgetModel
import com.example.ImageWidgetView
import com.example.ListWidgetModel
import com.example.ListWidgetView
import com.example.LokiMenuHelper
import com.example.LokiToast
import com.example.QuestionInputTypeWidgetModel
import com.example.QuestionInputTypeWidgetView
import com.example.QuestionSelectTypeWidgetModel
import com.example.QuestionSelectTypeWidgetView
import com.example.ResourceIds
import com.example.ServiceConstants
import com.example.StringResolver
import com.example.TextViewWidgetModel
import com.example.TextViewWidgetView
import com.example.UrgencyWidgetModel
import com.example.UrgencyWidgetView
import com.example.VideoWidgetModel
import com.example.VideoWidgetView
import com.example.ComposableWidget
import com.example.ComposableWidgetsDataModel
import com.example.orFalse
import com.example.orTrue
import com.example.orZero
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.widgetscomposer.composer.WidgetsComposerFragment
import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes
import java.lang.ref.WeakReference
import org.json.JSONObject

class CampaignFragment : WidgetsComposerFragment(), IFragmentWrapperBackPressed {
    /**
     * Assigned in onCreate; every observer, callback and accessor below reads it, so none may run
     * before onCreate.
     */
    private lateinit var campaignWidgetVm: CampaignWidgetViewModel
    /**
     * Kotlin lazy reads the extra once, on first access, and caches it. A missing extra or an
     * unattached activity at that moment yields an empty string that stays cached.
     */
    private val campaignIdLazy: String by lazy { activity?.intent?.getStringExtra("campaign_id").orEmpty() }
    private val educativeLeadCampaignIdLazy: String by lazy { activity?.intent?.getStringExtra("educative_lead_campaign_id").orEmpty() }
    /**
     * Fetched once on first use through getMPageHeader; a null result is cached as well.
     */
    private val mPageHeaderLazy: LokiPageHeaderView? by lazy { getPageHeader() }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        campaignWidgetVm = ViewModelProvider(this).get(CampaignWidgetViewModel::class.java)
        // Falls back to false when the extra is absent or the fragment has no activity.
        val isNotificationCampaignId = activity?.intent?.getBooleanExtra("is_notification_id", false) ?:false
        campaignWidgetVm.isNotificationCampaignId = isNotificationCampaignId
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setObserver()
        // The back icon stays hidden until the isResponseReceived observer restores it. The header
        // toolbar then becomes the support action bar, which is where the options menu is shown.
        getMPageHeader()?.toolBar?.setNavigationIcon(null)
            (activity as AppCompatActivity).setSupportActionBar(getMPageHeader()?.toolBar)
    }

    private fun setObserver() {

        // orTrue treats a null value as received, so the back icon is shown in that case.
        campaignWidgetVm.isResponseReceived.observe(viewLifecycleOwner, { isResponseReceived ->
            if(isResponseReceived.orTrue()) {
                getMPageHeader()?.toolBar?.setNavigationIcon(ResourceIds.drawable.ic_loki_back_interaction)
            } else {
                getMPageHeader()?.toolBar?.setNavigationIcon(null)
            }
        })

        // A null value counts as false, so only an explicit true closes the screen.
        campaignWidgetVm.closeScreen.observe(viewLifecycleOwner, {
            if(it.orFalse()) {
                finishActivity()
            }
        })

        campaignWidgetVm.feedbackToastDataModel.observe(viewLifecycleOwner, {
            // The toast is shown only while the fragment is attached to an activity.
            activity?.let { activity ->
                LokiToast.makeText (
                    activity,
                    it.title,
                    Toast.LENGTH_SHORT,
                    it.icon,
                    it.type
                ).show()
            }
        })

        // Invalidating the menu makes the system call onPrepareOptionsMenu, which rebuilds the
        // items from this live data.
        campaignWidgetVm.mutableListOfMenuItemDataLiveData.observe(viewLifecycleOwner, {
            activity?.invalidateOptionsMenu()
        })

        // The options menu is enabled only once campaign data has been emitted; each later
        // emission calls this again without harm.
        campaignWidgetVm.campaignWidgetLiveData.observe(viewLifecycleOwner, {
            setHasOptionsMenu(true)
        })
        campaignWidgetVm.currentFooterLiveData.observe(viewLifecycleOwner, {
            // Bind the footer buttons to the actions of the current footer
            Handler().postDelayed({
                getFooter()?.let { lokiFooter ->
                    lokiFooter.getPrimaryButton()?.setOnClickListener {
                        // currentFooter is read when the click happens, not when binding happens,
                        // so the button acts on whatever footer is current at that moment.
                        campaignWidgetVm.currentFooter?.getPrimaryButton()?.let { buttonWidget ->
                            val actionMetaData = buttonWidget.getAction()?.getActionData()?.getMetaData()
                            // This injects the button id into the action's metadata object so
                            // resolveButtonClick can track and log it. If the metadata is null,
                            // resolveButtonClick receives null and does nothing.
                            actionMetaData?.put("id", buttonWidget.getId())
                            resolveButtonClick(actionMetaData)
                        }
                    }
                    lokiFooter.getSecondaryButton()?.setOnClickListener {
                        campaignWidgetVm.currentFooter?.getSecondaryButton()?.let { buttonWidget ->
                            val actionMetaData = buttonWidget.getAction()?.getActionData()?.getMetaData()
                            actionMetaData?.put("id", buttonWidget.getId())
                            resolveButtonClick(actionMetaData)
                        }
                    }
                }
            }, 100)

        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The menu is cleared first so that repeated invalidations do not stack duplicate items.
        menu.clear()
        // The single menu data value is wrapped in a one-element list for the helper. The helper
        // is called only while attached and only after a value has been posted.
        if (campaignWidgetVm.mutableListOfMenuItemDataLiveData.value != null) {
            activity?.let {
                LokiMenuHelper.prepareMenuOptions(
                    WeakReference<Activity>(it),
                    menu,
                    listOf(campaignWidgetVm.mutableListOfMenuItemDataLiveData.value!!)
                )
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
         when {
            // An overlay permission result closes the screen whatever the result code. This case
            // is checked before the video case.
            requestCode == ServiceConstants.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE -> {
                finishActivity()
            }
             // 25 is the request code passed to openYouTubeCampaign in resolveVideoClick; only
             // RESULT_OK results are forwarded to the view model.
             resultCode == Activity.RESULT_OK && requestCode == 25 -> {
                campaignWidgetVm.onVideoResult(data)
            }
        }
    }

    private fun finishActivity() {
        // Every close path returns the campaign id to the caller.
        val data = Intent().apply {
            putExtra("campaign_id", getCampaignId())
        }
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    override fun fetchWidgetsData(page: Int) {
        // The page argument is ignored; each call fetches the same campaign by id.
        campaignWidgetVm.fetchData(false, true, getCampaignId())
    }

    /**
     * Each key is matched against the widget types in the campaign data. Each call builds fresh
     * models and renderers bound to the current context.
     */
    override fun registerWidgets(): List<ComposableWidget> {
        val list = arrayListOf<ComposableWidget>()

        list.add(ComposableWidget("text", TextViewWidgetModel(), TextViewWidgetView.TextViewWidgetRenderer(context)))
        list.add(ComposableWidget("image", ImageWidgetModel(), ImageWidgetView.ImageWidgetRenderer(context)))
        list.add(ComposableWidget("question_input", QuestionInputTypeWidgetModel(), QuestionInputTypeWidgetView.QuestionInputTypeWidgetRenderer(context)))
        list.add(ComposableWidget("question_select", QuestionSelectTypeWidgetModel(), QuestionSelectTypeWidgetView.QuestionSelectTypeWidgetRenderer(context)))
        list.add(ComposableWidget("button", ButtonWidgetModel(), ButtonWidgetView.ButtonWidgetRenderer(context)))
        list.add(ComposableWidget("video", VideoWidgetModel(), VideoWidgetView.VideoWidgetRenderer(context)))
        list.add(ComposableWidget("urgency_text", UrgencyWidgetModel(), UrgencyWidgetView.UrgencyWidgetRenderer(context)))
        list.add(ComposableWidget("list", ListWidgetModel(), ListWidgetView.ListWidgetRenderer(context)))

        return list
    }

    override fun getWidgetsData(): MutableLiveData<ComposableWidgetsDataModel> {
        // This is an unchecked cast of the view model's live data to the type the composer base
        // expects.
        return campaignWidgetVm.campaignWidgetLiveData as MutableLiveData<ComposableWidgetsDataModel>
    }

    /**
     * Only video and button actions are handled; any other action type is ignored.
     */
    override fun onWidgetClicked(actionType: String, metaData: JSONObject?) {
        when (actionType) {
            "video_click" -> {
                resolveVideoClick(metaData)
            }
            "button_click" -> {
                resolveButtonClick(metaData)
            }
        }
    }

    override fun onFooterButtonsClicked(clickData: ClickData?) {
    }

    override fun onLogEvent(eventType: WidgetComposerEventTypes, eventData: String?) {
    }

    private fun resolveVideoClick(metaData: JSONObject?) {
        metaData?.let {
            // Example: {"video_url":"u"} has no index, so -1 is used. Because optInt returns 0 for
            // a non-numeric value, a present but non-numeric index becomes 0 rather than -1.
            val index = if(metaData.has("index")) it.optInt("index") else -1
            val videoUrl = metaData.optString("video_url")
            val campaignMetaData = CampaignMetaData(0, "", videoUrl, "video", index)
            // A null current page index is sent as "0".
            campaignMetaData.setPageIndex(campaignWidgetVm.currentPageIndex.orZero().toString())
            // The widget id defaults to an empty string when the metadata has none; the result
            // returns through onActivityResult with request code 25.
            DeepLinkRouter.openYouTubeCampaign(activity, 25, "campaign_dialog", getCampaignId(), campaignMetaData, metaData.optString("id", ""))
        }
    }

    private fun resolveButtonClick(metaData: JSONObject?) {
        metaData?.let {
            // optString returns an empty string for a missing key, so type is never null. An empty
            // or unknown type still gets the tracking and logging below but matches no branch.
            val type = it.optString("type")
            val value = it.optString("value")
            val widgetId = it.optString("id", "")
            val actionMetadata = it.optJSONObject("meta_data")
            // Tracking, analytics and the last page id update run for every button click, before
            // the action type is dispatched.
            campaignWidgetVm.saveCampaignTracking(widgetId)
            AnalyticsEventLogger.logSectionValue(
                "campaign_click_button_clicked",
                "campaign_" + getCampaignId(),
                widgetId
            )
            campaignWidgetVm.updateLastPageId(widgetId)
            type?.let {
                // submit sets the feedback flag, then saves and closes; close saves and closes
                // without it. next and prev pass value to the view model as the page target, web
                // opens value in a web view, and inapp routes through routeToFeature.
                when (type) {
                    "submit" -> {
                        campaignWidgetVm.shouldShowFeedback(true)
                        saveCampaignResponse("button_click")
                        finishActivity()
                    }
                    "next", "prev" -> { campaignWidgetVm.updatePageData(value) }
                    "web" -> DeepLinkRouter.openWebView(
                        activity,
                        "campaign",
                        value,
                        StringResolver.getString(ResourceIds.string.welbevia)
                    )
                    "inapp" -> routeToFeature(value, actionMetadata)
                    "close" -> {
                        saveCampaignResponse("button_click")
                        finishActivity()
                    }
                }
            }
        }
    }

    private fun routeToFeature(feature: String?, metadata: JSONObject?) {
        if (feature != null) {
            // The comparison ignores case, so "Overlay_Permission" also matches. The permission
            // result is handled in onActivityResult, which closes the screen.
            if (feature.compareTo("overlay_permission", ignoreCase = true) == 0) {
                DeepLinkRouter.requestOverlayPermission(activity, ServiceConstants.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE)
            } else {
                // Any other feature is routed as a deep link with the button's meta_data object,
                // which may be null.
                DeepLinkRouter.routeDeepLink(activity, "campaign", feature, metadata)
            }
        }
    }

    override fun getCustomHeaderView(): View? {
        return null
    }

    override fun getCustomFooterView(): View? {
        return null
    }

    override fun getLokiFooterSandWitchView(): View? {
        return null
    }

    override fun enableStickyHeader(): Boolean {
        return false
    }

    override fun enableLibraryLoader(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun wrapperBackPressed(): Boolean {
        // While the response is explicitly not received, this returns false. Otherwise it returns
        // true, and the response is saved only when the campaign is marked closeable.
        return if(campaignWidgetVm.isResponseReceived.value.orTrue()) {
            if(campaignWidgetVm.isCloseable.value.orFalse()) {
                saveCampaignResponse("back_press")
            }
            true
        } else {
            false
        }
    }

    /**
     * Sends the response under the educative lead campaign id and logs the trigger source, such as
     * "button_click" or "back_press", against the campaign id.
     */
    fun saveCampaignResponse(triggerSource: String) {
        campaignWidgetVm.saveCampaignResponseToServer(getEducativeLeadCampaignId())
        AnalyticsEventLogger.logValueSource(
            "campaign_save_response_triggered",
            getCampaignId(),
            triggerSource
        )
    }

    private fun getEducativeLeadCampaignId(): String {
        return educativeLeadCampaignIdLazy
    }

    private fun getMPageHeader(): LokiPageHeaderView? {
        return mPageHeaderLazy
    }

    fun getCampaignId(): String {
        return campaignIdLazy
    }
}
