/*
 * Shows the header above the new-leads list: a toolbar with digital-profile, credits-wallet and
 * alert menu items, plus a campaign banner restored from local preferences. onViewCreated finds
 * the views, sets the toolbar as the support action bar, shows the banner and then obtains the
 * view model, whose factory gets this fragment. Menu taps are passed to the view model, and the
 * listener overrides such as loadDigitalProfile and loadCredit open the matching screens. The menu
 * is rebuilt from the session's app config each time it is prepared. The alert item's Lottie icon
 * is kept in a field so ringBell can animate it and play the bell sound.
 */
package com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newleadlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.ColorFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.example.ActionHandler
import com.example.AnalyticsEventLogger
import com.example.AppConfigRecord
import com.example.AppNavigator
import com.example.CampaignBannerModel
import com.example.CookieHelper
import com.example.DeepLinkRouter
import com.example.ActivityUtils
import com.example.LocalPrefs
import com.example.NewLeadListingHeaderListener
import com.example.NewLeadListingHeaderVm
import com.example.NewLeadListingHeaderVmFactory
import com.example.PaymentNavigationUtils
import com.example.ScreenLockManager as PermissionRequestManager
import com.example.PopupController
import com.example.R
import com.example.SessionManager2
import com.example.ViewModelHelper
import com.example.orFalse

import core.loggedIn.LoggedInBaseFragments
import core.loggedIn.dynamicdialog.CampaignBannerView

class NewLeadListingHeaderFragment : LoggedInBaseFragments(), NewLeadListingHeaderListener {

    /**
     * Item ids passed to menu.add and matched in onOptionsItemSelected; they must stay distinct
     * from each other and from any other item ids the activity handles.
     */
    private val menuIdWallet = 2
    private val menuIdAlert = 3
    private val menuIdDigitalProfile = 4

    /**
     * Found in inflateUI; it stays null until onViewCreated runs, so every use goes through a safe
     * call.
     */
    private var campaignBannerView : CampaignBannerView? = null

    private var toolbar: Toolbar? = null
    /**
     * Kept from the last onPrepareOptionsMenu so showWalletTutorialScreen can find the wallet item
     * later.
     */
    private var optionsMenu: Menu? = null
    private var rootView: View? = null
    private var sharedPreferences: SharedPreferences? = null
    private var shieldLayout: FrameLayout? = null
    /**
     * Created on the first ringBell and released in onStop, so each start after a stop creates a
     * new player.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set when the alert menu item is built; ringBell only plays sound once this is non-null.
     */
    private var alertIcon: LottieAnimationView? = null

    private var vm: NewLeadListingHeaderVm? = null

    /**
     * Created only when the campaign banner is clicked, and cleared in onDestroyView;
     * onActivityResult forwards results to it.
     */
    private var actionHandler : ActionHandler? = null

    companion object {

    }

    override fun setExtra(arguments: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val layoutId= R.layout.layout_new_leads_header
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * The order matters: inflateUI must find the toolbar and banner before customizeTitleBar and
     * populateUI use them. The view model is created last, so menu taps before that reach a null
     * vm and do nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.rootView = view
        AnalyticsEventLogger.logEvent("new_leads_listing_load_page_loaded")
        inflateUI(view)
        customizeTitleBar()
        populateUI()
        vm = createViewModel()
    }

    fun inflateUI(view: View) {
        val coreTitleBarId = R.id.toolbar
        toolbar = view.findViewById(coreTitleBarId)
        val campaignBannerViewId = R.id.campaign_banner
        campaignBannerView = view.findViewById(campaignBannerViewId)
        val shieldLayoutId = R.id.shield_layout
        shieldLayout = view.findViewById(shieldLayoutId)
    }

    /**
     * Clears and rebuilds the menu each time it is prepared. Items are added in a fixed order
     * (digital profile, wallet, alert), and showWalletTutorialScreen relies on that order. With no
     * app config the menu stays empty.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        optionsMenu = menu
        menu.clear()
        if (ActivityUtils.isFragmentInvalid(this)) {
            return
        }
        val appConfigRecord = SessionManager2.getInstance().appConfig
        if (appConfigRecord != null) {
            inflateDigitalProfileMenu(menu)
            inflateWalletMenu(menu, appConfigRecord.currentCredits)
            val alertCount = LocalPrefs.getInt("alert_count", 0)
            inflateAlertMenu(menu, alertCount)
        }
    }

    /**
     * Each of the three known ids returns true after notifying the view model, even when vm is
     * still null.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            menuIdWallet -> {
                vm?.onWalletClicked()
                true
            }
            menuIdAlert -> {
                vm?.onAlertClicked()
                true
            }
            menuIdDigitalProfile -> {
                vm?.onDigitalProfileClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun inflateDigitalProfileMenu(menu: Menu) {
        val appConfig = SessionManager2.getInstance().appConfig
        // The item is skipped when the config has no digital profile or the enabled flag is null
        // or false. A null config passes this check, but onPrepareOptionsMenu only calls here when
        // the config exists.
        if (appConfig != null && (appConfig.digitalProfile == null || !appConfig.isDigitalProfileEnabled.orFalse())) {
            return
        }
        val menuItem = menu.add(Menu.NONE, menuIdDigitalProfile, Menu.NONE, R.string.menu_digital_profile_text)
        menuItem.setActionView(R.layout.menu_item_digital_profile)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Action views take the place of the normal item click, so the click listener routes the
        // tap back through onOptionsItemSelected.
        menuItem.actionView?.setOnClickListener { onOptionsItemSelected(menuItem) }
    }

    private fun inflateWalletMenu(menu: Menu, currentCredits: Int) {
        val appConfig = SessionManager2.getInstance().appConfig
        // Only an explicit false hides the wallet. A null config or a null flag still shows it.
        if (appConfig?.isShowCredits == false) {
            return
        }
        val menuItem = menu.add(Menu.NONE, menuIdWallet, Menu.NONE, R.string.credits__)
        menuItem.setActionView(R.layout.menu_item_wallet)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val actionView = menuItem.actionView
        actionView?.setOnClickListener { onOptionsItemSelected(menuItem) }
        val creditsTextView = actionView?.findViewById<TextView>(R.id.text_credits)
        creditsTextView?.text = currentCredits.toString()
    }

    private fun inflateAlertMenu(menu: Menu, alertCount: Int) {
        val menuItem = menu.add(Menu.NONE, menuIdAlert, Menu.NONE, R.string.alert_notification)
        menuItem.setActionView(R.layout.menu_item_animated_alert)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val actionView = menuItem.actionView
        actionView?.setOnClickListener { onOptionsItemSelected(menuItem) }

        val alertsCountTextView = actionView?.findViewById<TextView>(R.id.text_alerts_count)

        // The badge is hidden for zero or negative counts. Counts above 99 are shown with the
        // many_alerts string filled with 99: 150 shows that string, and 42 shows "42".
        if (alertCount <= 0) {
            alertsCountTextView?.visibility = View.GONE
        } else {
            alertsCountTextView?.visibility = View.VISIBLE
            alertsCountTextView?.text = if (alertCount > 99) getString(R.string.many_alerts, 99) else alertCount.toString()
        }

        //Setup Alert Icon
        val animatedAlertIcon = actionView?.findViewById<LottieAnimationView>(R.id.icon_animated_alert)
        animatedAlertIcon?.run {
            val white = ContextCompat.getColor(requireContext(), R.color.white)
            val colorFilter = SimpleColorFilter(white)
            // The "**" key path matches every layer of the animation, so the whole icon is tinted
            // white.
            val keyPath = KeyPath("**")
            val valueCallback = LottieValueCallback<ColorFilter>(colorFilter)
            addValueCallback(keyPath, LottieProperty.COLOR_FILTER, valueCallback)
            alertIcon = this
        }

        //Animate Alert Icon and Play sound if available
        if (alertCount > 0) {
            // The sound flag is cleared before ringing, so the bell sounds only once per setting
            // of the flag. Later rebuilds with alerts only animate the icon.
            if (LocalPrefs.getBoolean("RING_BELL_KEY", false)) {
                LocalPrefs.setBoolean("RING_BELL_KEY", false)
                ringBell()
            } else {
                ringBellWithoutSound()
            }
        }
    }

    fun populateUI() {
        // Stores the preferences handle; context can be null here, which leaves the field null.
        sharedPreferences = context?.getSharedPreferences("uc", Context.MODE_PRIVATE)
        val campaignBannerObjString = LocalPrefs.getString("campaign_banner", "")
        var campaignBannerModel: CampaignBannerModel? = null
        // An empty stored string skips parsing, so the model stays null and updateCampaignBannerUI
        // hides the banner and removes the key.
        if (!TextUtils.isEmpty(campaignBannerObjString)) {
            campaignBannerModel = CampaignBannerModel.Companion.parse(campaignBannerObjString)
        }
        updateCampaignBannerUI(campaignBannerModel)
    }

    private fun customizeTitleBar() {
        // This cast fails if the host activity is not an AppCompatActivity. setHasOptionsMenu
        // makes the framework call onPrepareOptionsMenu for this fragment.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
    }

    private fun updateCampaignBannerUI(campaignBannerModel: CampaignBannerModel?) {
        if (campaignBannerModel != null) {
            // Serializes the model and writes it back under the same key, so the stored banner
            // stays in step with the banner on screen.
            LocalPrefs.setString(
                "campaign_banner",
                CampaignBannerModel.Companion.serialize(campaignBannerModel)
            )
            campaignBannerView?.bind(campaignBannerModel)
            // A click listener is attached only when the banner has a link. A banner without a
            // link is shown but does nothing on click.
            if (campaignBannerModel.link != null) {
                campaignBannerView?.setOnClickListener {
                    AnalyticsEventLogger.logEvent("new_leads_listing_campaign_banner_open_banner_clicked")
                    // A new handler is made on each click and kept in the field so
                    // onActivityResult can deliver a result to it.
                    actionHandler = ActionHandler((activity as AppCompatActivity?))
                    actionHandler?.handleAction(
                        campaignBannerModel.link?.url, null
                    )
                }
            }
            campaignBannerView?.visibility = View.VISIBLE
        } else {
            LocalPrefs.removeKey("campaign_banner")
            campaignBannerView?.visibility = View.GONE
        }
    }

    fun createViewModel(): NewLeadListingHeaderVm {
        return ViewModelHelper.getViewModel(this, NewLeadListingHeaderVm::class.java, NewLeadListingHeaderVmFactory(this))
    }

    /**
     * Shows the popup for the given id through the activity, then tells the view model it has
     * loaded.
     */
    override fun loadDynamicDialog(id: String?) {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return
        }
        PopupController.show(activity, id)
        vm?.onDynamicDialogLoaded(true)
    }

    override fun handleEvent(appConfig: AppConfigRecord?) {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return
        }
    }

    /**
     * The bell plays only if the alert icon exists. seekTo(0) restarts the sound from the
     * beginning on repeat rings.
     */
    fun ringBell() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(activity, R.raw.point_bell)
        }
        if(alertIcon != null) {
            mediaPlayer?.seekTo(0)
            mediaPlayer?.start()
            alertIcon?.playAnimation()
        }
    }

    fun ringBellWithoutSound() {
        alertIcon?.playAnimation()
    }

    /**
     * Releasing the player here means a later ringBell creates a new one from the raw resource.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun onSetup() {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return
        }
    }

    override fun onDestroyView() {
        actionHandler = null
        super.onDestroyView()
    }

    // *********** OVERRIDE FUNCTIONS OF LISTENER ****************
    override fun loadDigitalProfile(url: String) {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return
        }
        // Opens the profile URL in a web view without a toolbar, titled with the menu text and
        // sent with the user token cookies.
        DeepLinkRouter.openWebViewWithTrackingNoToolbar(activity, "new_leads_listing", url, getString(R.string.menu_digital_profile_text), CookieHelper.getUserTokenCookies(), true)
    }

    override fun loadDigitalProfileRN() {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return
        }
        AppNavigator.openIdCardScreen(activity, "digitalId/IdCardScreen")
    }

    override fun loadInsuranceView() {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return
        }
        AppNavigator.openInsuranceView(activity, "new_leads_listing")
    }

    override fun loadCredit() {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return
        }
        AnalyticsEventLogger.logEvent("new_leads_listing_view_wallet_clicked")
        displayMyWallet()
    }

    fun displayMyWallet() {
        PaymentNavigationUtils.openCreditsHistory(context, "new_leads_listing")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with request code 25 are forwarded. If the banner was never
        // clicked, the handler is null and nothing happens.
        if (resultCode == Activity.RESULT_OK && requestCode == 25) {
            actionHandler?.handleResult(data)
        }
    }

    /**
     * Works only after the menu has been prepared. Because the alert item is always added last,
     * the wallet, if present, is the second-to-last item. The tutorial is requested only when that
     * item really has the wallet id.
     */
    fun showWalletTutorialScreen() {
        if (optionsMenu != null) {
            if (optionsMenu!!.size() < 2) {
                return
            }
            val menuItem = optionsMenu!!.getItem(optionsMenu!!.size() - 2)
            if (menuItem.itemId != menuIdWallet) {
                return
            }
            PermissionRequestManager.getInstance().requestNext(WalletTutorialCallback(menuItem, this))
        }
    }

    /**
     * Elevation is applied only on Lollipop and later. The shield layout is raised only when the
     * app config has a non-empty insurance type.
     */
    fun setElevation(elevation: Float) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbar?.elevation = elevation
            val appConfig = SessionManager2.getInstance().appConfig
            if (!TextUtils.isEmpty(appConfig?.insuranceType)) {
                shieldLayout?.elevation = elevation
            }
        }
    }

    override fun scrollToTop(){
        vm?.onScrollToTop()
    }
}
