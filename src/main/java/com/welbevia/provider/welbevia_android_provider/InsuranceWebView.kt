/*
 * Shows a web page with an insurance banner and a shield badge above it, both driven by an
 * InsuranceMetaModel passed in the launching intent. It overrides hooks of the base web view
 * activity. inflateUI sets the layout and looks up the toolbar, web view and the two containers.
 * customizeTitleBar uses those references to fill or hide the banner, so it needs inflateUI to
 * have run first. Page load and back presses are each reported as a fixed analytics event.
 */
package com.welbevia.provider.welbevia_android_provider

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.BindingAdapters
import com.example.DeepLinkRouter
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar.InsuranceMetaModel
import com.welbevia.provider.welbevia_android_provider.template.ActionModel
import com.welbevia.provider.welbevia_android_provider.webview.UcCustomWebView
import com.welbevia.provider.welbevia_android_provider.webview.WebViewActivity
import widget.IconTextView
import widget.ShieldView
import widget.UCTextView

class InsuranceWebView : WebViewActivity() {

    companion object {
        /**
         * Intent extra key under which the caller puts the serialized insurance model.
         */
        val INSURANCE_META = "insurance_meta"
    }

    /**
     * Read from the intent once, on first access, and then cached. A missing extra gives null,
     * which hides both the banner and the shield.
     */
    private val insuredModel: InsuranceMetaModel? by lazy { intent.getSerializableExtra(INSURANCE_META) as InsuranceMetaModel? }

    private var mToolbar: Toolbar? = null

    private var mInsuranceView: ConstraintLayout? = null
    private var mShieldLayout: FrameLayout? = null

    override fun sendAnalyticsOnCreate(source: String?) {
        AnalyticsEventLogger.logEvent("policy_details_page_policy_details_loaded")
    }

    override fun inflateUI() {
        setContentView(AppResources.LayoutIds.activity_insurance_webview)
        // mWebview belongs to the base activity; assigning it here gives that class the web view
        // from this layout.
        mToolbar = findViewById(AppResources.ViewIds.toolbar) as Toolbar?
        mWebview = findViewById(AppResources.ViewIds.webview) as UcCustomWebView?
        mInsuranceView = findViewById(AppResources.ViewIds.insurance_view) as ConstraintLayout?
        mShieldLayout = findViewById(AppResources.ViewIds.shield_layout) as FrameLayout?
    }



    override fun customizeTitleBar() {
        mToolbar?.title = mTitle
        // Navigation goes through onBackPressed, so a toolbar back tap is logged the same way as a
        // hardware back press.
        mToolbar?.setNavigationOnClickListener { onBackPressed() }


        // These lookups search only inside the banner and shield containers. If a container is
        // null, its views are null and the matching bindings below are skipped.
        val titleView: UCTextView? = mInsuranceView?.findViewById(AppResources.ViewIds.title) as UCTextView?
        val seeMoreView: UCTextView? = mInsuranceView?.findViewById(AppResources.ViewIds.see_more) as UCTextView?
        val iconTextView: IconTextView? = mInsuranceView?.findViewById(AppResources.ViewIds.iconTextView) as IconTextView?
        val shieldIconView: IconTextView? = mShieldLayout?.findViewById(AppResources.ViewIds.shield_icon_view) as IconTextView?
        val shieldView: ShieldView? = mShieldLayout?.findViewById(AppResources.ViewIds.shield_view) as ShieldView?

        if (insuredModel==null){
            mShieldLayout?.visibility=View.GONE
            mInsuranceView?.visibility=View.GONE
        }
        else
        {
            mShieldLayout?.visibility=View.VISIBLE
            mInsuranceView?.visibility=View.VISIBLE
            // Elevation exists only from API 21. Setting it to zero removes the toolbar's shadow
            // over the banner.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mToolbar?.elevation = 0f

            if (insuredModel?.titleDetail != null) {
                // A missing or unrecognised backgroundColor is skipped rather than handed to
                // parseColor, which would throw.
                val bgColor = insuredModel?.titleDetail?.backgroundColor
                if (!bgColor.isNullOrEmpty()) {
                    try {
                        mInsuranceView?.setBackgroundColor(Color.parseColor(bgColor))
                    } catch (e: IllegalArgumentException) {
                        // Unrecognised colour string: keep the layout's default background.
                    }
                }
            }

            if (titleView != null)
                BindingAdapters.setTextDetail(titleView, insuredModel?.titleDetail)

            // The see-more label is hidden every time a model is present.
            seeMoreView?.visibility = View.GONE
            if (iconTextView != null)
                BindingAdapters.bindIconTextModel(iconTextView, insuredModel?.action?.iconText)
            if (shieldIconView != null)
                BindingAdapters.bindIconTextModel(shieldIconView, insuredModel?.shieldIcon)
            if (shieldView != null)
                // The shield receives the raw colour string, even one that parseColor rejected
                // above, so any handling of that string is left to bindShieldColor.
                BindingAdapters.bindShieldColor(shieldView, insuredModel?.titleDetail?.backgroundColor)


            mInsuranceView?.setOnClickListener {
                val insuranceDetails = insuredModel?.action
                // A missing type is compared as an empty string. On a TYPE_DEEPLINK match the
                // router gets fixed page and source arguments, not data from the action.
                if (insuranceDetails != null && (insuranceDetails.type ?: "") == ActionModel.TYPE_DEEPLINK) DeepLinkRouter.handleDeepLink(this, "menu_page", "insurance")
            }


        }

    }
    /**
     * Logs before delegating, so the event is recorded even when the base class then finishes the
     * activity.
     */
    override fun onBackPressed() {
        AnalyticsEventLogger.logEvent("policy_details_page_back_clicked")
        super.onBackPressed()
    }

}
