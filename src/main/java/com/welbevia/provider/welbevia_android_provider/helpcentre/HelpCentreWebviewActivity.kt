/*
 * Hosts the help-centre web page and turns each named event from the page's JavaScript bridge into
 * a native action: opening refund, cancel, address, tracking, training or deep-linked screens,
 * placing calls, or returning a result to the caller and finishing. Before the base class
 * populates the UI, populateUI copies cookies into the WebView cookie store for the page URL and
 * registers this activity as the bridge listener. The SOS flow spans two calls:
 * fetchLocationAndCall stores its payload in locationApiData and starts a location screen with
 * request code 101, and onActivityResult later reads that stored payload to record the call
 * attempt and dial. The two progress overrides forward to the inherited showProgress and
 * hideProgress.
 */
package com.welbevia.provider.welbevia_android_provider.helpcentre

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.text.TextUtils
import android.webkit.CookieManager
import com.example.ILeadActions
import com.example.CookieHelper
import com.example.CallCustomerDelegate
import com.example.DeepLinkRouter
import com.example.ErrorLogger
import com.example.JsBridgeInterface
import com.example.LeadScreenLauncher
import com.example.AppNavigator
import com.example.AnalyticsEventLogger
import com.example.SaveCallAttemptOperation
import com.example.SessionManager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.welbevia.provider.welbevia_android_provider.cancelOrder.CancelOrderActivity
import com.welbevia.provider.welbevia_android_provider.storefrontUI.address.AddressActivity
import com.welbevia.provider.welbevia_android_provider.webview.WebViewActivity
import core.loggedIn.LoggedInActivityV2
import java.lang.ref.WeakReference
import jalneLia.JalneLiaActivity
import jalneLia.JalneLiaActivity.RefundType
import org.json.JSONObject

class HelpCentreWebviewActivity : WebViewActivity(), ILeadActions, JsBridgeInterface {
    /**
     * Each "call_cust" event replaces this with a new delegate before starting the call.
     */
    private var mCallCustomerDelegate: CallCustomerDelegate? = null
    /**
     * Read once, on first use, from the app config, so later config changes in this session are
     * not seen here; null when there is no app config.
     */
    private val languageOnLocalDb: String? by lazy { SessionManager2.getInstance().appConfig?.preferredLanguage }
    /**
     * Set by fetchLocationAndCall and read only after the location result arrives; it stays until
     * the next SOS request replaces it.
     */
    private var locationApiData: JSONObject? = null

    public override fun populateUI() {
        // Cookies and the bridge are set up before super.populateUI, so they are in place for
        // whatever the base class does there.
        addHelpCentreCookies()

        // The bridge gets only a weak reference, so it does not keep this activity reachable by
        // itself.
        enableJsInteraction(WeakReference<JsBridgeInterface>(this))
        shouldDismissOnLoadEvent = true
        super.populateUI()
    }

    override fun onBridgeEvent(eventType: String, payload: JSONObject?) {
        // Every event is logged with its type before dispatch; a type not listed below is logged
        // and otherwise ignored.
        AnalyticsEventLogger.logValue("helpcenter_get_help_v2_interacted_clicked", eventType)
        when (eventType) {
            "open_thc" -> navigateToTrainingHelpCenre(payload)
            "order_list" -> DeepLinkRouter.openOrderHistory(this, "help_center")
            "cancel_order_event" -> openCancelOrderActivity(payload)
            "damage_items_event" -> openOrderHelpCentreActivity(payload, RefundType.DAMAGE.value)
            "defective_items_event" -> openOrderHelpCentreActivity(payload, RefundType.DEFECTIVE.value)
            "incorrect_items_event" -> openOrderHelpCentreActivity(payload, RefundType.INCORRECT.value)
            "missing_items_event" -> openOrderHelpCentreActivity(payload, RefundType.MISSING.value)
            "quality_issue_items_event" -> openOrderHelpCentreActivity(payload, RefundType.QUALITY_ISSUE.value)
            "update_address_event" -> routeToUpdateAddress(payload)
            "live_track_event" -> openOrderLiveTrack(payload)
            "load_update_status_detail" -> loadUpdateStatusDetail(payload)
            "use_otp" -> useOtp(payload)
            "call_cust" -> callCustomerFromHc(payload)
            "hc_in_app_routing" -> routeToInAppScreens(payload)
            "campaign_cards_routing" -> routeToCampaignResolution(payload)
            "update_language" -> handleUpdateLanguage(payload)
            "init_sos_request" -> fetchLocationAndCall(payload)
            "disable_payout_recharge" -> disableRechargeThroughPayout()
            "feedback_event" -> openOrderFeedback(payload)
        }

    }

    private fun callCustomerFromHc(payload: JSONObject?) {
        payload ?: return
        // optString gives "" when "request_id" is missing, so the delegate is still started with
        // an empty id.
        val requestId = payload.optString("request_id")
        mCallCustomerDelegate = CallCustomerDelegate(this, "help_centre", this)
        mCallCustomerDelegate?.startCall(requestId)
    }

    private fun handleUpdateLanguage(payload: JSONObject?) {
        payload ?: return
        val selectedLang: String = payload.optString("selectedLanguage")

        // A missing "selectedLanguage" reads as "", and a null stored language never matches, so
        // both cases set needsRefresh to true.
        if (selectedLang == languageOnLocalDb)
            LoggedInActivityV2.needsRefresh = false
        else
            LoggedInActivityV2.needsRefresh = true
    }

    private fun openOrderHelpCentreActivity(payload: JSONObject?, refundType: String) {
        payload ?: return
        // A missing "order_id", or one that is not a string, reads as null and is skipped.
        val orderId = payload.opt("order_id") as? String
        if (orderId != null) {
            // Read as a value: Kotlin takes JalneLiaActivity.Companion in a call chain for the nested class
            val jalneLiaLauncher: JalneLiaActivity.Companion = JalneLiaActivity.Companion
            jalneLiaLauncher.openJalneLiaActivity(this, orderId as String, refundType, "help_center")
        }
    }

    private fun openCancelOrderActivity(payload: JSONObject?) {
        payload ?: return
        // As with the refund flow, a missing or non-string "order_id" reads as null and is skipped.
        val orderId = payload.opt("order_id") as? String
        if (orderId != null) {
            CancelOrderActivity.launcher.openCancelOrderActivity(this, orderId as String, "help_center")
        }
    }

    private fun openOrderLiveTrack(payload: JSONObject?) {
        payload ?: return
        // The whole payload is forwarded as the request data, with an empty title.
        DeepLinkRouter.openWidgetList(this, "", "api/v2/supply/inventory/providerOrder/getOrderLiveTrackingDetailsV2", payload)
    }

    private fun loadUpdateStatusDetail(payload: JSONObject?) {
        payload ?: return
        // Missing keys reach the launcher as "" for strings and false for "from_freeze".
        LeadScreenLauncher.openUpdateStatusDetail(this,
                payload.optString("request_id"),
                payload.optString("current_state_key"),
                payload.optString("status_key"),
                payload.optString("title"),
                payload.optBoolean("from_freeze"),
                "helpcenter")
    }

    /**
     * A null payload is stored too; the location screen still opens, and the later call then has
     * no phone number or API data.
     */
    private fun fetchLocationAndCall(payload: JSONObject?) {
        locationApiData = payload
        LeadScreenLauncher.openLocationFetch(
                this,
                101,
                "help",
                null,
                false,
                false
        )
    }

    private fun useOtp(payload: JSONObject?) {
        // A null payload or missing "otpCode" returns an empty code rather than none.
        val otpCode: String = payload?.optString("otpCode") ?: ""

        val intent = Intent().apply {
            putExtra("webview_data_type", "use_otp")
            putExtra("otpCode", otpCode)
        }

        // The caller receives the code with "webview_data_type" set to "use_otp", and this screen
        // closes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun disableRechargeThroughPayout() {
        val intent = Intent().apply {
            // Only the data type is returned; the caller tells this result from the OTP one by
            // that extra.
            putExtra("webview_data_type", "disable_payout_recharge")
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun navigateToTrainingHelpCenre(payload: JSONObject?) {
        val defaultSectionKey = SessionManager2.getInstance().appConfig?.trainingLaunchKey ?: ""
        // The configured launch key is used both when the payload is null and when "section_key"
        // is absent; for example, with no key and a trainingLaunchKey of "basics", "basics" is
        // opened.
        val selectedSectionKey = payload?.optString("section_key", defaultSectionKey) ?: defaultSectionKey

        AppNavigator.openTrainingSection(this, selectedSectionKey, "help_center")
    }

    private fun routeToInAppScreens(payload: JSONObject?) {
        payload ?: return
        val featureName = payload.optString("feature_name")
        // An empty or missing "feature_name" routes nowhere.
        if (!TextUtils.isEmpty(featureName)) {
            DeepLinkRouter.routeDeepLink(this, "help_centre", featureName, payload.optJSONObject("meta_data"))
        }
    }

    private fun routeToCampaignResolution(payload: JSONObject?) {
        payload ?: return
        val sectionType: String = payload.optString("section_type")
        if (!TextUtils.isEmpty(sectionType)) {
            // The org.json meta data is converted to a Gson JsonObject by a string round trip; a
            // parse failure is logged and the section is not opened.
            try {
                // A missing "meta_data" opens the section without meta data.
                AppNavigator.openSectionWithMeta(this, "help_centre", sectionType, payload.optJSONObject("meta_data")?.let { JsonParser().parse(it.toString()) as JsonObject })
            } catch (exception: JsonSyntaxException) {
                ErrorLogger.logException(exception)
            }

        }
    }

    private fun openOrderFeedback(payload: JSONObject?) {
        payload ?: return
        // A missing "order_id" is passed on as "".
        DeepLinkRouter.openOrderDetail(this, "app_normal_flow", payload.optString("order_id"), true)
    }

    private fun routeToUpdateAddress(payload: JSONObject?) {
        payload ?: return
        // Both strings fall back to "" when absent; the two nulls are passed positionally to the
        // launcher.
        AddressActivity.launcher.openAddressActivity(this, payload.optString("flow_type"), "help_centre", null, null, payload.optString("order_id"))
    }

    private fun addHelpCentreCookies() {
        val webViewDataInfo = CookieManager.getInstance()
        for (cookie in CookieHelper.INSTANCE.getCookies()) {
            // Each cookie is set against mUrl, the page this screen loads.
            webViewDataInfo.setCookie(mUrl, cookie)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        super.onActivityResult(requestCode, resultCode, intent)
        // Results for other request codes are left to the base class only.
        when (requestCode) {
            // result of the location fetch started for an SOS call
            101 -> {
                // Location stays null when the fetch is cancelled or returns no "location" extra,
                // yet the call still goes ahead with null coordinates.
                var location: Location? = null
                if (resultCode == RESULT_OK) {
                    location = intent?.getParcelableExtra("location")
                }
                sendLatLongToServer(location?.latitude?.toFloat(), location?.longitude?.toFloat())
            }
            1020 -> {
                // A cancelled result for 1020 leaves the help centre open.
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
        }

    }

    private fun sendLatLongToServer(lat: Float?, long: Float?) {
        // With no stored payload, every value here is null, or "" for the two keys.
        val destNumber = locationApiData?.optString("phone_number")
        val apiData = locationApiData?.optJSONObject("api_data")
        val userInputData = apiData?.optJSONArray("user_input_data")
        val infoGroupkey = apiData?.optString("info_group_key") ?: ""
        val infoItemKey = apiData?.optString("info_item_key") ?: ""
        val infoItemKeyTrails = apiData?.optJSONArray("info_item_key_trail")

        val operation = SaveCallAttemptOperation(lat, long, userInputData, infoGroupkey,
                infoItemKey, infoItemKeyTrails)
        // The call attempt is recorded before dialling destNumber, which is null when the payload
        // had no "phone_number".
        operation.executeSilently()
        makeCall(destNumber)
    }

    override fun dismissProgressDialog() {
        hideProgress()
    }

    override fun showProgressDialog() {
        showProgress()
    }

}
