/*
 * Builds the logged-in menu tab from the current AppConfigRecord and sends each tap on a card or
 * row to another screen. onViewCreated reads the show-back argument, loads the config from the
 * session and calls populateUI, which runs one configure method per card or section; handleEvent
 * runs the same render again when a new config arrives. Each section method builds a list of
 * IconTextStackWithBadgeDataModel rows that carry a type string and the shared handleItemClick
 * lambda, and addMenuItemsToSection replaces the section's children with views for those rows. The
 * toolbar shows an alert bell whose count comes from local preferences. While the fragment is
 * resumed, the contact-us badge is refreshed from a chat unread count. Several dialogs let a URL,
 * questionnaire key or widget endpoint be typed in and applied.
 */
package com.welbevia.provider.welbevia_android_provider.menuScreen

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.airbnb.lottie.LottieAnimationView
import com.example.AnalyticsEventLogger
import com.example.AppManager
import com.example.AppResources
import com.example.AppConfigRecord
import com.example.AppNavigator
import com.example.BaseActivity
import com.example.BuyProductURLOperation
import com.example.CardBorderDataModel
import com.example.CardIconDataModel
import com.example.ConfigManager
import com.example.ContactUsCallHelper
import com.example.DeepLinkRouter
import com.example.DimensionUtils
import com.example.FlatActionCardViewDataModel
import com.example.FragmentUtils
import com.example.FreshchatManager
import com.example.IconTextStackWithBadgeDataModel
import com.example.IconWithTextStackDataModel
import com.example.JobHistoryRouteOperation
import com.example.LeadScreenLauncher
import com.example.LeakCanaryUtils
import com.example.ListCardViewDataModel
import com.example.LokiButtonViewDataModel
import com.example.LokiIconModel
import com.example.LokiImageViewDataModel
import com.example.LokiTextViewDataModel
import com.example.LokiToast
import com.example.AppLogger
import com.example.PaymentNavigationUtils
import com.example.ProgressBarModel
import com.example.ProgressSectionModel
import com.example.ErrorLogger
import com.example.BadgeState
import com.example.ReactIntents
import com.example.SessionManager2
import com.example.SystemUtils
import com.example.LocalPrefs
import com.example.AppUtils
import com.example.ProviderCommunications
import com.welbevia.loki.theme.enums.Size
import com.welbevia.loki.widgets.atoms.LokiImageView
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.FlatActionCardView
import com.welbevia.loki.widgets.components.ListCardView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.components.TextStack
import com.welbevia.loki.widgets.models.ButtonColor
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType
import com.welbevia.loki.widgets.models.ImageSize
import com.welbevia.loki.widgets.models.Spacing
import com.welbevia.loki.widgets.models.VerticalGravity
import com.welbevia.provider.welbevia_android_provider.auth.ChangeServerDialog
import com.welbevia.provider.welbevia_android_provider.change_language.ChangeLanguageFragment
import com.welbevia.provider.welbevia_android_provider.lokiDemo.LokiDemoActivity
import com.welbevia.provider.welbevia_android_provider.nestedformsflow.BaseFormActivity
import com.welbevia.provider.welbevia_android_provider.profileTab.ProfileApprovedFragment
import com.welbevia.provider.welbevia_android_provider.profileTab.ProfileUnapprovedFragment
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.BuyProductActivity
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListActivity

import core.loggedIn.LoggedInBaseFragments

import org.json.JSONObject

import settings.communication.CommunicationSettingsFragment

import wallet.fragments.TermsAndConditionsFragment

import widget.IconTextView
import widget.UCTextView
import widget.UCToolbar

/**
 * Implements IBuyProductURLOperation so that the buy-products branch of handleItemClick can pass
 * this fragment as the listener for the URL lookup and receive onSuccessBuyProductURLOperation or
 * onErrorBuyProductURLOperation.
 */
class MenuScreenFragment : LoggedInBaseFragments(), BuyProductURLOperation.IBuyProductURLOperation {

    /**
     * Assigned in onCreateView. Every configure method finds its views through it, so none of them
     * may run before the view is inflated; reading it earlier throws because it is lateinit.
     */
    private lateinit var rootView: View
    /**
     * Stays null until initFields finds a config in the session or handleEvent supplies one. While
     * it is null, the config-driven cards are left untouched. The account, other and app sections
     * then show only their fixed rows, such as account settings, find friends, terms, privacy and
     * download.
     */
    private var appConfig: AppConfigRecord? = null
    private var containerScroll: ScrollView? = null
    /**
     * Created on the first ringBell and then reused for later rings. onStop drops the reference
     * only if the player was playing at that moment.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Points at the animated bell inside the toolbar action view. It is reassigned each time
     * inflateAlertMenu runs, and ringBell plays sound only while it is set.
     */
    private var alertIcon: LottieAnimationView? = null
    /**
     * Read from the arguments in readShowBackArgument before the toolbar is configured. When true,
     * the toolbar gets an up arrow and the back icon.
     */
    private var showBack = false
    /**
     * Registered in onResume and unregistered in onPause, so unread-count broadcasts rebuild the
     * support section only while the fragment is in the foreground.
     */
    private val helpChatUnreadCountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@MenuScreenFragment.updateHelpChatUnreadCount()
        }
    }
    /**
     * Copied from the EXTRA_JOB_HISTORY_ROUTE argument in onCreate. It stays empty when the
     * fragment has no arguments or the key is missing, because the lookup's default is an empty
     * string.
     */
    private var jodHistoryRoute: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called for this fragment, and that is where
        // the alert bell is added to the toolbar.
        setHasOptionsMenu(true)
        jodHistoryRoute = if (arguments != null) {
            arguments?.getString("EXTRA_JOB_HISTORY_ROUTE", "")
        } else {
            ""
        }
    }

    override fun scrollToTop() {
        containerScroll?.fullScroll(ScrollView.FOCUS_UP)
    }

    override fun setExtra(bundle: Bundle?) {

    }

    /**
     * Accepts a new config only while the fragment is attached and its view exists, because
     * populateUI reads rootView. Otherwise the event is dropped and the previous appConfig stays
     * in place.
     */
    override fun handleEvent(appConfig: AppConfigRecord) {
        if (!FragmentUtils.isFragmentUnavailable(this) && view != null) {
            this.appConfig = appConfig
            populateUI()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout must contain every id that the configure methods look up. A missing
        // id makes findViewById return null, and the non-null property accesses that follow then
        // throw.
        rootView = inflater.inflate(AppResources.LayoutIds.bottom_navigation_menu_fragment, container, false)
        return rootView
    }

    /**
     * The order matters: the show-back flag must be read before configureToolBar runs inside
     * populateUI, and initFields must load the config before the sections are built from it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, so going back to this tab after its view was destroyed
        // logs the event again.
        AnalyticsEventLogger.logEvent("menu_page_load_page_loaded")
        readShowBackArgument()
        initFields()
        populateUI()
    }

    /**
     * Leaves showBack false when the fragment has no arguments or the key is absent.
     */
    private fun readShowBackArgument() {
        arguments?.let {
            showBack = it.getBoolean(showBackKey, false)
        }
    }

    /**
     * Installs this fragment's toolbar as the activity's support action bar, so the options menu
     * prepared below appears on it. The cast is nullable, so a detached fragment simply skips the
     * call.
     */
    private fun configureToolBar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(rootView.findViewById<UCToolbar>(AppResources.ViewIds.toolbar))
        if (showBack) {
            (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Replaces the default up arrow with the back icon, but only when showBack is set;
            // otherwise the toolbar keeps no navigation icon.
            rootView.findViewById<UCToolbar>(AppResources.ViewIds.toolbar).setNavigationIcon(AppResources.DrawableIds.ic_back_loki_interaction_base)
        }
        // The remote text for menu_screen_title wins when present; otherwise the bundled menu
        // string is the title.
        val menuScreenTitle = ProviderCommunications.getTextOrDefault(
            "menu_screen_title",
            getString(AppResources.StringIds.bottom_navigation_menu))
        rootView.findViewById<UCToolbar>(AppResources.ViewIds.toolbar).setTitle(menuScreenTitle)
    }

    /**
     * Shows the incentive card only when the config has incentive data. The card header is the
     * data's title and subtitle, its colours come from the start and end colours, and the image is
     * shown as a circle-cropped medium image in the progress area.
     */
    private fun configureIncentiveCard() {
        appConfig?.let {
            if (it.getIncentiveData() == null) {
                // Hiding here also sets the card's final state for this render, because this
                // method runs after configureSafetyCentreCard in populateUI.
                rootView.findViewById<ListCardView>(AppResources.ViewIds.incentive_card).visibility = View.GONE
            } else {
                it.getIncentiveData()?.let {
                    rootView.findViewById<ListCardView>(AppResources.ViewIds.incentive_card).visibility = View.VISIBLE
                    // The header stack always has two entries in this order: a bold medium title,
                    // then a regular small subtitle, both in dark_gray_3.
                    val textStackModels   = arrayListOf<LokiTextViewDataModel>()
                    textStackModels.add(
                        LokiTextViewDataModel(
                            textColor = "dark_gray_3",
                            textSize = "medium",
                            textStyle = "bold",
                            text = it.getTitle()
                        )
                    )
                    textStackModels.add(
                        LokiTextViewDataModel(
                            textColor = "dark_gray_3",
                            textSize = "small",
                            textStyle = "regular",
                            text = it.getSubtitle()
                        )
                    )
                    // The start colour becomes the card background and the end colour its border.
                    rootView.findViewById<ListCardView>(AppResources.ViewIds.incentive_card).apply {
                        setDataModel(
                            ListCardViewDataModel(
                                cardBorder = CardBorderDataModel(
                                    backgroundColor = it.getStartColor(),
                                    borderColor = it.getEndColor()
                                ),
                                headerData = textStackModels,
                                bodyData = ProgressSectionModel(
                                    progressBar = ProgressBarModel(
                                        type = "image",
                                        imageModel = LokiImageViewDataModel(
                                            imageType = "url",
                                            imageSource = it.getImage(),
                                            imageSize = ImageSize.MEDIUM,
                                            imageScaleType = "circleCrop"
                                        )
                                    )
                                )
                            )
                        )
                    }
                    // Routes through handleItemClick with the same string as INCENTIVE_SCREEN,
                    // which opens the incentivisation campaign screen.
                    rootView.findViewById<ListCardView>(AppResources.ViewIds.incentive_card).setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(view: View) {
                                handleItemClick("incentive_screen")
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Fills the profile card with the provider's name, first service area, picture and rating.
     * When profile is disabled, the card is hidden and nothing else is set.
     */
    private fun configureProfileCard() {
        appConfig?.let { appConfig ->
            if (!appConfig.isProfileEnabled()) {
                rootView.findViewById<CardView>(AppResources.ViewIds.profile_detail_card).visibility = View.GONE
                // let is inline, so this return leaves configureProfileCard itself and not only
                // the lambda.
                return
            }
            rootView.findViewById<CardView>(AppResources.ViewIds.profile_detail_card).visibility = View.VISIBLE
            rootView.findViewById<CardView>(AppResources.ViewIds.profile_detail_card).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    handleItemClick("profile")
                }
            })
            // The name is always the first line of the text stack; an area line is added below it
            // only when the config has one.
            val textStackModels   = arrayListOf<LokiTextViewDataModel>()
            textStackModels.add(
                LokiTextViewDataModel(
                    textColor = "dark_gray_3",
                    textSize = "medium",
                    textStyle = "bold",
                    text = appConfig.getName()
                )
            )
            // Only the first entry of the area list is shown, so a provider with three areas sees
            // one area name. An empty list leaves the stack with only the name.
            if (appConfig.getProviderAreaInfoList().isNotEmpty()) {
                val providerAreaInfo = appConfig.getProviderAreaInfoList()[0]
                textStackModels.add(
                    LokiTextViewDataModel(
                        textColor = "dark_gray_1",
                        textSize = "small",
                        textStyle = "regular",
                        text = providerAreaInfo.displayName
                    )
                )
            }
            rootView.findViewById<CardView>(AppResources.ViewIds.profile_detail_card).findViewById<TextStack>(AppResources.ViewIds.textstack).setDataModel(textStackModels)
            // When the picture URL is null, the image view's visibility is not changed, so it
            // keeps whatever the layout set.
            appConfig.getProfilePictureUrl()?.let {
                rootView.findViewById<CardView>(AppResources.ViewIds.profile_detail_card).findViewById<LokiImageView>(AppResources.ViewIds.image).visibility = View.VISIBLE
                rootView.findViewById<CardView>(AppResources.ViewIds.profile_detail_card).findViewById<LokiImageView>(AppResources.ViewIds.image).setDataModel(
                    LokiImageViewDataModel(
                        imageType = "url",
                        imageSource = it,
                        imageSize = ImageSize.MEDIUM,
                        imageScaleType = "circleCrop"
                    )
                )
            }
            // A null rating is treated as 0.0, and 0.0 leaves the rating bar and rating text as
            // the layout set them. Any other value, even a negative one, shows both.
            val rating = appConfig.getProviderRating() ?: 0.0
            if (rating != 0.0) {
                (rootView.findViewById<CardView>(AppResources.ViewIds.profile_detail_card).findViewById<RatingBar>(AppResources.ViewIds.rating_bar)).visibility = View.VISIBLE
                rootView.findViewById<CardView>(AppResources.ViewIds.profile_detail_card).findViewById<RatingBar>(AppResources.ViewIds.rating_bar).rating = rating.toFloat()
                rootView.findViewById<CardView>(AppResources.ViewIds.profile_detail_card).findViewById<LokiTextView>(AppResources.ViewIds.text_rating).apply {
                    visibility = View.VISIBLE
                    // Uses the default locale with one decimal, so a rating of 4.56 is shown as
                    // 4.6, and with a comma separator in locales that use one.
                    text = String.format("%.1f", rating)
                }
            }
        }
    }

    /**
     * Fills the flat safety-centre card from its config. The icon appears only with an image URL
     * and the action button only with action text; the card and the button both route to
     * safety_centre.
     */
    private fun configureSafetyCentreCard() {
        appConfig?.let { appConfig ->
            if (appConfig.getSafetyCentreConfigData() == null) {
                rootView.findViewById<ListCardView>(AppResources.ViewIds.incentive_card).visibility = View.GONE
            } else {
                rootView.findViewById<FlatActionCardView>(AppResources.ViewIds.safety_centre_card).visibility = View.VISIBLE
                // Stays null when the config has no image URL, and is then passed to the card
                // model as a null icon.
                var iconView : CardIconDataModel? = null
                appConfig.getSafetyCentreConfigData()?.getImageUrl()?.let {
                    iconView = CardIconDataModel(
                        imagePlace = ProgressBarModel(
                            type = "image",
                            imageModel = LokiImageViewDataModel(
                                imageType = "url",
                                imageSource = it,
                                imageSize = ImageSize.SMALL,
                                imageScaleType = "centerCrop"
                            )
                        )
                    )
                }
                // A missing title or subtitle becomes an empty string, so the stack always holds
                // two text entries.
                val textStackDataModels   = arrayListOf<LokiTextViewDataModel>(
                    LokiTextViewDataModel(
                        textColor = "black_base",
                        textSize = "medium",
                        textStyle = "bold",
                        text = appConfig.getSafetyCentreConfigData()?.getTitle()?:"",
                    ),
                    LokiTextViewDataModel(
                        textColor = "dark_gray_1",
                        textSize = "small",
                        textStyle = "regular",
                        text = appConfig.getSafetyCentreConfigData()?.getSubtitle()?:""
                    )
                )
                // Built only when action text exists. The lambda given as the last constructor
                // argument sends a button press to the same safety_centre branch as a tap on the
                // card.
                var button: LokiButtonViewDataModel? = null
                appConfig.getSafetyCentreConfigData()?.getActionText()?.let { safetyCentre ->
                    button = LokiButtonViewDataModel(
                        ButtonType.ICON,
                        ButtonStyle.NORMAL,
                        ButtonColor.INTERACTION,
                        ButtonSize.MEDIUM,
                        null,
                        safetyCentre,
                        null,
                        null,
                        { handleItemClick("safety_centre") }
                    )
                }
                rootView.findViewById<FlatActionCardView>(AppResources.ViewIds.safety_centre_card)?.apply {
                    setDataModel(
                        FlatActionCardViewDataModel(
                            textStackViewDataModels = textStackDataModels,
                            iconDataModel = iconView,
                            buttonViewDataModel = button
                        )
                    )
                }
                // The whole card is clickable as well, so a card without action text still opens
                // the safety centre.
                rootView.findViewById<FlatActionCardView>(AppResources.ViewIds.safety_centre_card)?.apply {
                    setOnClickListener {
                        handleItemClick("safety_centre")
                    }
                }
            }
        }
    }

    private fun configureJobsSection() {
        // The jobs section is shown when at least one of nine features is on: calendar, payment
        // history, job history, credit balance, a training launch key, non-empty insurance info,
        // helpers, minion management or kit recovery. Because && binds tighter than ||, the
        // insurance test needs the list to be both non-null and non-empty.
        appConfig?.let { appConfig ->
            val showJobsSection = (appConfig.isCalendarEnabled() ||
                    appConfig.isPaymentHistoryEnabled() ||
                    appConfig.isJobHistoryEnabled() ||
                    appConfig.isCreditBalanceEnabled() ||
                    !TextUtils.isEmpty(appConfig.getTrainingLaunchKey()) ||
                    appConfig.getInsuranceInfo() != null && appConfig.getInsuranceInfo().isNotEmpty() ||
                    appConfig.isHelpersEnabled() ||
                    appConfig.isMinionManagementEnabled() ||
                    appConfig.isKitRecoveryEnabled())

            // When none of the features is on, this method changes nothing, so the section keeps
            // the visibility it had from the layout or an earlier render.
            if (showJobsSection) {
                rootView.findViewById<LinearLayout>(AppResources.ViewIds.jobs_section).visibility = View.VISIBLE

                rootView.findViewById<LokiTextView>(AppResources.ViewIds.jobs_heading).apply {
                    visibility = View.VISIBLE
                    text = ProviderCommunications.getTextOrDefault(
                        "menu_screen_section_jobs",
                        getString(AppResources.StringIds.jobs))
                }

                // Rows are added in a fixed order: calendar, payment history, job history, credit
                // balance, training, insurance, helpers, the two minion rows, then kit recovery.
                val jobsItems = mutableListOf<IconTextStackWithBadgeDataModel>()

                if (appConfig.isCalendarEnabled()) {
                    val label = ProviderCommunications.getText("menu_screen_your_calendar")
                    // Each row's leftSeparatorVisible is true when any row after it in the section
                    // will also be added, so only the last row gets false. For example, with only
                    // calendar and insurance on, calendar gets true because insurance follows, and
                    // insurance gets false because helpers, minion and kit recovery are all off.
                    val shouldHideLeftSeparator = (appConfig.isPaymentHistoryEnabled() ||
                            appConfig.isJobHistoryEnabled()  ||
                            appConfig.isCreditBalanceEnabled() ||
                            !TextUtils.isEmpty(appConfig.getTrainingLaunchKey()) ||
                            appConfig.getInsuranceInfo() != null && appConfig.getInsuranceInfo().isNotEmpty() ||
                            appConfig.isHelpersEnabled() ||
                            appConfig.isMinionManagementEnabled() ||
                            appConfig.isKitRecoveryEnabled())
                    jobsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = label,
                            iconString = "icon_calendar_unfilled",
                            badge = null,
                            type = "your_calendar",
                            leftSeparatorVisible = shouldHideLeftSeparator
                        )
                    )
                }

                if (appConfig.isPaymentHistoryEnabled()) {
                    val label = ProviderCommunications.getText("menu_screen_payment_history")
                    // The same rule applies with the calendar removed from the list of rows that
                    // can follow.
                    val shouldHideLeftSeparator = (appConfig.isJobHistoryEnabled()  ||
                            appConfig.isCreditBalanceEnabled() ||
                            !TextUtils.isEmpty(appConfig.getTrainingLaunchKey()) ||
                            appConfig.getInsuranceInfo() != null && appConfig.getInsuranceInfo().isNotEmpty() ||
                            appConfig.isHelpersEnabled() ||
                            appConfig.isMinionManagementEnabled() ||
                            appConfig.isKitRecoveryEnabled())
                    jobsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = label,
                            iconString = "icon_payment_history",
                            badge = null,
                            type = "payment_history",
                            leftSeparatorVisible = shouldHideLeftSeparator
                        )
                    )
                }

                if (appConfig.isJobHistoryEnabled()) {
                        val label = ProviderCommunications.getText("menu_screen_job_history")
                        // Only rows that come after job history are tested here, from credit
                        // balance onward.
                        val shouldHideLeftSeparator = (appConfig.isCreditBalanceEnabled() ||
                                !TextUtils.isEmpty(appConfig.getTrainingLaunchKey()) ||
                                appConfig.getInsuranceInfo() != null && appConfig.getInsuranceInfo().isNotEmpty() ||
                                appConfig.isHelpersEnabled() ||
                                appConfig.isMinionManagementEnabled() ||
                                appConfig.isKitRecoveryEnabled())
                        jobsItems.add(
                            getIconTextStackWithBadgeDataModel(
                                label = label,
                                iconString = "icon_bag",
                                badge = null,
                                type = "job_history",
                                leftSeparatorVisible = shouldHideLeftSeparator
                            )
                        )
                    }

                if (appConfig.isCreditBalanceEnabled()) {
                    // The badge text is the number followed by a plural or singular word chosen by
                    // credit > 1. For example, 3 gives "3 " plus the multiple-credits text, while
                    // 1, 0 and any negative value give the number plus the one-credit text.
                    val credit = appConfig.getCurrentCredits()
                    var creditText = if (credit > 1) {
                        credit.toString() + " " + ProviderCommunications.getText("menu_screen_multiple_credits")
                    } else {
                        credit.toString() + " " + ProviderCommunications.getText("menu_screen_one_credit")
                    }
                    val label = ProviderCommunications.getText("menu_screen_credit_balance")
                    val shouldHideLeftSeparator = (
                                !TextUtils.isEmpty(appConfig.getTrainingLaunchKey()) ||
                                appConfig.getInsuranceInfo() != null && appConfig.getInsuranceInfo().isNotEmpty() ||
                                appConfig.isHelpersEnabled() ||
                                appConfig.isMinionManagementEnabled() ||
                                appConfig.isKitRecoveryEnabled())

                    jobsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = label,
                            iconString = "icon_circular_uc",
                            badge = creditText,
                            type = "credit_balance",
                            leftSeparatorVisible = shouldHideLeftSeparator
                        )
                    )
                }

                // A training row appears for any non-empty launch key, and it always carries the
                // "new" text as a badge.
                if (!TextUtils.isEmpty(appConfig.getTrainingLaunchKey())) {
                    val label = ProviderCommunications.getText("app_training_menu_title")
                    val shouldHideLeftSeparator = (appConfig.getInsuranceInfo() != null && appConfig.getInsuranceInfo().isNotEmpty() ||
                            appConfig.isHelpersEnabled() ||
                            appConfig.isMinionManagementEnabled() ||
                            appConfig.isKitRecoveryEnabled())
                    jobsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = label,
                            iconString = "icon_training_centre",
                            badge = ProviderCommunications.getText("new"),
                            type = "training",
                            leftSeparatorVisible = shouldHideLeftSeparator
                        )
                    )
                }

                // A null or empty insurance list adds no row, which matches the test used for the
                // section and for the separators of earlier rows.
                appConfig.getInsuranceInfo()?.let { insurance ->
                    if (insurance.isNotEmpty()) {
                        val label = ProviderCommunications.getText("menu_screen_insurance")
                        val shouldHideLeftSeparator = (appConfig.isHelpersEnabled() ||
                                appConfig.isMinionManagementEnabled() ||
                                appConfig.isKitRecoveryEnabled())
                        jobsItems.add(
                            getIconTextStackWithBadgeDataModel(
                                label = label,
                                iconString = "icon_insurance",
                                badge = null,
                                type = "insurance",
                                leftSeparatorVisible = shouldHideLeftSeparator
                            )
                        )
                    }
                }

                // The label falls back to the bundled your_helpers string when no remote text is
                // set.
                if (appConfig.isHelpersEnabled()) {
                    jobsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = ProviderCommunications.getTextOrDefault(
                                "menu_screen_helpers",
                                getString(AppResources.StringIds.your_helpers)
                            ),
                            iconString = "icon_people",
                            badge = null,
                            type = "your_helpers",
                            leftSeparatorVisible = (appConfig.isMinionManagementEnabled() || appConfig.isKitRecoveryEnabled())
                        )
                    )
                }

                // Minion management adds two rows. The add row always shows its separator because
                // the delete row follows it; the delete row's separator depends only on kit
                // recovery.
                if (appConfig.isMinionManagementEnabled()) {
                    jobsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = getString(AppResources.StringIds.add_minion),
                            iconString = null,
                            badge = null,
                            type = "add_minion",
                            leftSeparatorVisible = true
                        )
                    )
                    jobsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = getString(AppResources.StringIds.del_minion),
                            iconString = null,
                            badge = null,
                            type = "del_minion",
                            leftSeparatorVisible = appConfig.isKitRecoveryEnabled()
                        )
                    )
                }
                // Kit recovery is always the last possible jobs row, so its separator is always
                // off.
                if (appConfig.isKitRecoveryEnabled()) {
                    jobsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = ProviderCommunications.getText("menu_screen_kit_recovery"),
                            iconString = null,
                            badge = null,
                            type = "kit_recovery",
                            leftSeparatorVisible = false
                        )
                    )
                }
                // Replaces any rows from a previous render, so calling populateUI again does not
                // duplicate entries.
                addMenuItemsToSection(rootView.findViewById<LinearLayout>(AppResources.ViewIds.jobs_section), jobsItems)
            }
        }
    }

    /**
     * Shows the products section when any of buy products, order history, inventory audit or
     * current inventory is on. The rows follow that order, with the same rule that a row shows its
     * separator only when a later row exists.
     */
    private fun configureProductsSection() {
        appConfig?.let { appConfig ->
            if (appConfig.isInventoryAuditEnabled() || appConfig.isBuyProductsEnabled() || appConfig.isOrderHistoryEnabled() || appConfig.isCurrentInventoryEnabled()) {
                rootView.findViewById<LinearLayout>(AppResources.ViewIds.products_section).visibility = View.VISIBLE
                rootView.findViewById<LokiTextView>(AppResources.ViewIds.products_heading).apply {
                    visibility = View.VISIBLE
                    text = ProviderCommunications.getTextOrDefault(
                        "menu_screen_section_products",
                        getString(AppResources.StringIds.products)
                    )
                }
                val productsItems = mutableListOf<IconTextStackWithBadgeDataModel>()
                // Buy products shows a separator if any of the other three product rows will
                // follow it.
                if (appConfig.isBuyProductsEnabled()) {
                    val label = ProviderCommunications.getText("menu_screen_buy_product_here")
                    val shouldHideLeftSeparator = (appConfig.isOrderHistoryEnabled() ||
                            appConfig.isInventoryAuditEnabled() ||
                            appConfig.isCurrentInventoryEnabled())
                    productsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = label,
                            iconString = "icon_buy_products",
                            badge = null,
                            type = "buy_products",
                            leftSeparatorVisible = shouldHideLeftSeparator
                        )
                    )
                }
                if (appConfig.isOrderHistoryEnabled()) {
                    val label = ProviderCommunications.getText("menu_screen_order_history")
                    val shouldHideLeftSeparator = (appConfig.isInventoryAuditEnabled() || appConfig.isCurrentInventoryEnabled())
                    productsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = label,
                            iconString = "icon_order_history",
                            badge = null,
                            type = "order_history",
                            leftSeparatorVisible = shouldHideLeftSeparator
                        )
                    )
                }
                // An inventory audit row has no icon name, so createIconModel gives it the default
                // chevron icon.
                if (appConfig.isInventoryAuditEnabled()) {
                    val label = ProviderCommunications.getText("menu_screen_inventory_audit")
                    val shouldHideLeftSeparator = (appConfig.isCurrentInventoryEnabled())
                    productsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = label,
                            iconString = null,
                            badge = null,
                            type = "inventory_audit",
                            leftSeparatorVisible = shouldHideLeftSeparator
                        )
                    )
                }

                // Current inventory is always the last product row, and its label falls back to
                // the bundled current_inventory string.
                if (appConfig.isCurrentInventoryEnabled()) {
                    productsItems.add(
                        getIconTextStackWithBadgeDataModel(
                            label = ProviderCommunications.getTextOrDefault(
                                "menu_screen_current_inventory",
                                getString(AppResources.StringIds.current_inventory)
                            ),
                            iconString = "icon_store_room",
                            badge = null,
                            type = "current_inventory",
                            leftSeparatorVisible = false
                        )
                    )
                }
                // When no product feature is on, the section is not touched, so rows from an
                // earlier render with a different config stay in place.
                addMenuItemsToSection(
                    rootView.findViewById<LinearLayout>(AppResources.ViewIds.products_section),
                    productsItems
                )
            }
        }
    }

    /**
     * Always sets the heading and always ends with the account settings row. Profile, language and
     * account details come before it, each with its separator on, and only when appConfig exists
     * and the feature is enabled.
     */
    private fun configureAccountSection() {
        rootView.findViewById<LokiTextView>(AppResources.ViewIds.account_heading).text = ProviderCommunications.getTextOrDefault(
            "menu_screen_section_account", getString(AppResources.StringIds.account))

        val accountItems = mutableListOf<IconTextStackWithBadgeDataModel>()

        appConfig?.let { appConfig ->
            if (appConfig.isProfileEnabled()) {
                val label = ProviderCommunications.getText("menu_screen_profile")
                accountItems.add(
                    getIconTextStackWithBadgeDataModel(
                        label = label,
                        iconString = "icon_profile_circle",
                        badge = null,
                        type = "profile",
                        leftSeparatorVisible = true)
                )
            }

            // The type string here must stay equal to CHANGE_LANGUAGE, spelling included, or taps
            // on this row match no branch in handleItemClick.
            if (appConfig.isSelectionLanguageEnabled()) {
                val label = ProviderCommunications.getText("menu_screen_select_language")
                accountItems.add(
                    getIconTextStackWithBadgeDataModel(
                        label = label,
                        iconString = "icon_change_language",
                        badge = null,
                        type = "change_langauge",
                        leftSeparatorVisible = true)
                )
            }
            if (appConfig.isAccountDetailEnabled()) {
                val label = ProviderCommunications.getText("menu_screen_account_details")
                accountItems.add(
                    getIconTextStackWithBadgeDataModel(
                        label = label,
                        iconString = "icon_bank",
                        badge = null,
                        type = "account_details",
                        leftSeparatorVisible = true
                    )
                )
            }
        }

        // Added outside the appConfig block, so the section has at least this one row even with no
        // config.
        accountItems.add(
            getIconTextStackWithBadgeDataModel(
            label = ProviderCommunications.getText("menu_screen_account_settings"),
            iconString = "icon_settings",
            badge = null,
            type = "account_settings",
            leftSeparatorVisible = false
            )
        )
        addMenuItemsToSection(rootView.findViewById<LinearLayout>(AppResources.ViewIds.account_section), accountItems)
    }

    /**
     * Referral and archived leads are optional; find friends is always added last with its
     * separator off.
     */
    private fun configureOtherSection() {
        rootView.findViewById<LokiTextView>(AppResources.ViewIds.other_heading).text = ProviderCommunications.getTextOrDefault(
            "menu_screen_section_other", getString(AppResources.StringIds.other))

        val otherItems = mutableListOf<IconTextStackWithBadgeDataModel>()

        appConfig?.let { appConfig ->
            if (appConfig.isReferralEnabled()) {
                // The referral row always carries the "new" badge text.
                otherItems.add(
                    getIconTextStackWithBadgeDataModel(
                    label = ProviderCommunications.getText("referral_menu_title"),
                    iconString = "icon_create_account",
                    badge = ProviderCommunications.getText("new"),
                    type = "refer_friend",
                    leftSeparatorVisible = true)
                )
            }
            // Archived leads needs both an active provider and the archive flag; either one alone
            // adds nothing.
            if (ErrorLogger.isProviderActive() && appConfig.isArchiveEnabled()) {
                otherItems.add(
                    getIconTextStackWithBadgeDataModel(
                        label = ProviderCommunications.getText("menu_screen_archived_leads"),
                        iconString = null,
                        badge = null,
                        type = "archived_leads",
                        leftSeparatorVisible = true
                    )
                )
            }

        }
        otherItems.add(
            getIconTextStackWithBadgeDataModel(
                label = ProviderCommunications.getText("menu_screen_find_friends"),
                iconString = "icon_people",
                badge = null,
                type = "find_friends",
                leftSeparatorVisible = false
            )
        )
        addMenuItemsToSection(rootView.findViewById<LinearLayout>(AppResources.ViewIds.other_section), otherItems)
    }

    /**
     * populateUI passes null, so no badge. updateHelpChatUnreadCount passes the real count, and
     * that rebuild replaces the single contact-us row.
     */
    private fun configureSupportSection( unreadMessagesCount: Int?) {
        rootView.findViewById<LokiTextView>(AppResources.ViewIds.support_heading).text = ProviderCommunications.getTextOrDefault(
            "menu_screen_section_support", getString(AppResources.StringIds.support))
        val supportItems = mutableListOf<IconTextStackWithBadgeDataModel>()
        // The badge shows only for a positive count; for example, 5 shows "5", while 0, a negative
        // value or null show no badge.
        supportItems.add(
            getIconTextStackWithBadgeDataModel(
                label = ProviderCommunications.getText("menu_screen_contact_us"),
                iconString = "icon_contact_us",
                badge = if (unreadMessagesCount != null && unreadMessagesCount > 0) unreadMessagesCount.toString() else null,
                type = "contact_us",
                leftSeparatorVisible = false
            )
        )
        // The support container is a CardView; addMenuItemsToSection casts it to ViewGroup, which
        // CardView extends.
        addMenuItemsToSection(rootView.findViewById<CardView>(AppResources.ViewIds.support_section), supportItems)
    }

    /**
     * Builds the app section: optional help center, then terms, privacy, optional rate-us, and
     * download-customer-app last, which is the only row with its separator off.
     */
    private fun configureAppSection() {
        rootView.findViewById<LokiTextView>(AppResources.ViewIds.app_heading).text = ProviderCommunications.getTextOrDefault(
            "menu_screen_section_app", getString(AppResources.StringIds.app))
        val appItems = mutableListOf<IconTextStackWithBadgeDataModel>()
        // The help-center row depends on ContactUsCallHelper and not on the config, so it can
        // appear even while appConfig is null.
        if (ContactUsCallHelper.isSupportVisible()) {
            appItems.add(
                getIconTextStackWithBadgeDataModel(
                    label = ProviderCommunications.getText("menu_screen_help_center"),
                    iconString = null,
                    badge = null,
                    type = "help_center",
                    leftSeparatorVisible = true
                )
            )
        }

        appItems.add(
            getIconTextStackWithBadgeDataModel(
                label = ProviderCommunications.getText("menu_screen_terms_of_use"),
                iconString = "icon_test",
                badge = null,
                type = "terms_of_use",
                leftSeparatorVisible = true
            )
        )

        appItems.add(
            getIconTextStackWithBadgeDataModel(
                label = ProviderCommunications.getText("menu_screen_privacy_policy"),
                iconString = "icon_eye",
                badge = null,
                type = "privacy_policy",
                leftSeparatorVisible = true
            )
        )
        // The comparison with true makes a null appConfig count as disabled.
        if (appConfig?.isShowAppRating() == true) {
            appItems.add(
                getIconTextStackWithBadgeDataModel(
                    label = ProviderCommunications.getText("menu_screen_rate_us"),
                    iconString = "icon_star",
                    badge = null,
                    type = "rate_us",
                    leftSeparatorVisible = true
                )
            )
        }
        appItems.add(
            getIconTextStackWithBadgeDataModel(
                label = ProviderCommunications.getText("menu_screen_download_customer_app"),
                iconString = "icon_download",
                badge = null,
                type = "download_customer_app",
                leftSeparatorVisible = false
            )
        )
        addMenuItemsToSection(rootView.findViewById<LinearLayout>(AppResources.ViewIds.app_section), appItems)
    }

    /**
     * Both the dev heading and its container are hidden on every render, and the dev-related
     * branches of handleItemClick call this again after they run.
     */
    private fun configureDevSection() {
        rootView.findViewById<LokiTextView>(AppResources.ViewIds.dev_heading).visibility = View.GONE
        rootView.findViewById<CardView>(AppResources.ViewIds.dev_container).visibility = View.GONE
    }

    /**
     * Wraps a label in a one-entry text stack, in regular medium dark_gray_3, which every menu row
     * uses.
     */
    private fun getTextStackModels(text: String): MutableList<LokiTextViewDataModel> {
        val list = mutableListOf<LokiTextViewDataModel>()
        list.add(
            LokiTextViewDataModel(
                textColor = "dark_gray_3",
                textSize = "medium",
                textStyle = "regular",
                text = text
            )
        )
        return list
    }

    /**
     * A null icon name falls back to icon_right, so rows built without an icon, such as the minion
     * rows, still show an icon.
     */
    private fun createIconModel(icon: String?): LokiIconModel =
        LokiIconModel(
            iconName = icon ?: "icon_right",
            iconSize = Size.LARGE,
            iconColor = "interaction_base"
        )

    /**
     * Combines the icon and the one-line label with centred vertical alignment and large spacing
     * between them.
     */
    private fun getIconTextStackModel(label: String, iconString: String?): IconWithTextStackDataModel =
        IconWithTextStackDataModel(
            iconDataModel = createIconModel(iconString),
            textStackDataModel = getTextStackModels(label),
            iconVerticalGravity = VerticalGravity.CENTER,
            iconTextSpacing = Spacing.LARGE
        )

    /**
     * A null badge string gives no badge model, so the row shows no badge. Any non-null string,
     * even an empty one, creates a badge.
     */
    private fun createBadgeModel(badge: String?): BadgeState? =
        if (badge != null) {
            BadgeState(
                bgColor = "information_light",
                textColor = "information_dark",
                size = "xsmall",
                textITem = badge
            )
        } else {
            null
        }

    /**
     * Every row shares the handleItemClick lambda. The type string stored in the model must equal
     * one of the companion constants for a tap to reach a branch.
     */
    private fun getIconTextStackWithBadgeDataModel(
        label: String,
        iconString: String?,
        badge: String?,
        type: String,
        leftSeparatorVisible: Boolean?
    ): IconTextStackWithBadgeDataModel {
        return IconTextStackWithBadgeDataModel(
            iconTextStackModel = getIconTextStackModel(label, iconString),
            badge = createBadgeModel(badge),
            leftSeparatorVisible = leftSeparatorVisible,
            function = handleItemClick,
            type = type
        )
    }

    /**
     * Held as a property so the same lambda can be stored in each row's model and also called
     * directly by the cards. Its branches compare the argument with the companion strings, and a
     * value that matches none does nothing.
     */
    val handleItemClick: (Any?) -> Unit = { menuItemType: Any? ->
        when (menuItemType) {
            YOUR_CALENDAR -> {
                AnalyticsEventLogger.logEvent("menu_page_open_calendar_clicked")
                DeepLinkRouter.openBookingsCalendar(context)
            }

            PAYMENT_HISTORY -> {
                AnalyticsEventLogger.logEvent("menu_page_open_paymenthistorylisting_clicked")
                DeepLinkRouter.openPaymentHistory(context, MENU_PAGE_SOURCE)
            }

            JOB_HISTORY -> {
                AnalyticsEventLogger.logEvent("menu_page_open_jobhistorylisting_clicked")
                // Asks for a job-history route. A non-blank route opens that screen with empty
                // extra parameters; a failure, or a route that trims to empty such as "  ", opens
                // the native job history through openMenuPage instead.
                JobHistoryRouteOperation().execute(object: JobHistoryRouteOperation.Listener {
                    override fun onFailure() {
                        openMenuPage()
                    }
                    override fun onSuccess(jsonObject: JSONObject) {
                        val route = jsonObject.optString("jobHistoryRoute", "")
                        if (route.trim().isNotEmpty()) {
                            // If the activity is gone by the time the route arrives, nothing is
                            // opened.
                            activity?.let {
                                ReactIntents.openReactScreenWithParams(it , route, "", "", "", Bundle())
                            }
                        } else {
                            openMenuPage()
                        }
                    }
                })
            }

            CREDIT_BALANCE -> {
                AnalyticsEventLogger.logEvent("menu_page_open_wallet_clicked")
                PaymentNavigationUtils.openCreditsHistory(context, MENU_PAGE_SOURCE)
            }

            TRAINING -> {
                AnalyticsEventLogger.logEvent("menu_page_help_center_clicked_clicked")
                AppNavigator.openTrainingCentre(context, appConfig?.getTrainingLaunchKey(), MENU_PAGE_SOURCE)
            }

            INSURANCE -> {
                AnalyticsEventLogger.logEvent("menu_page_insurance_clicked")
                DeepLinkRouter.handleDeepLink(context, MENU_PAGE_SOURCE, "insurance")
            }

            YOUR_HELPERS -> {
                AnalyticsEventLogger.logEvent("menu_page_open_your_helpers_clicked")
                DeepLinkRouter.openHelpers(context, MENU_PAGE_SOURCE)
            }

            ADD_MINION -> DeepLinkRouter.openAddMinion(context, MENU_PAGE_SOURCE)

            DEL_MINION -> DeepLinkRouter.openDeleteMinion(context, MENU_PAGE_SOURCE)

            KIT_RECOVERY -> {
                AnalyticsEventLogger.logEvent("menu_page_open_kitrecoverypage_clicked")
                DeepLinkRouter.openWelcomeKit(context, MENU_PAGE_SOURCE)
            }

            BUY_PRODUCTS -> {
                // Shows a progress indicator before the lookup; both listener callbacks hide it
                // again while the fragment is still available.
                AnalyticsEventLogger.logEvent("menu_page_open_buyproducts_clicked")
                (activity as BaseActivity?)?.showProgress()
                // Inside this lambda, this is the fragment itself, which implements
                // IBuyProductURLOperation and so receives the result.
                BuyProductURLOperation().execute(this)
            }

            ORDER_HISTORY -> DeepLinkRouter.handleDeepLink(context, MENU_PAGE_SOURCE, "order_history")

            INVENTORY_AUDIT -> {
                DeepLinkRouter.openAuditInventory(context, MENU_PAGE_SOURCE)
            }

            CURRENT_INVENTORY -> DeepLinkRouter.openCurrentInventory(context, MENU_PAGE_SOURCE)

            PROFILE -> {
                var fragmentClassName: String
                // The approved or unapproved profile screen is chosen by whether the provider is
                // active at the moment of the tap, not when the menu was built.
                val profile_title = getString(AppResources.StringIds.bottom_navigation_profile)
                if (ErrorLogger.isProviderActive() ) {
                    fragmentClassName = ProfileApprovedFragment::class.java.canonicalName
                } else {
                    fragmentClassName = ProfileUnapprovedFragment::class.java.canonicalName
                }
                DeepLinkRouter.openFragmentWrapper(context, fragmentClassName, profile_title, MENU_PAGE_SOURCE)
            }

            CHANGE_LANGUAGE -> {
                // Started for a result, so onActivityResult receives REQUEST_CODE_CHANGE_LANGUAGE
                // and reroutes the app after a successful change.
                DeepLinkRouter.openChangeLanguageForResult(activity as Activity?,
                        false,
                        MENU_PAGE_SOURCE,
                        false,
                        false,
                        ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE)
            }

            ACCOUNT_DETAILS -> {
                AnalyticsEventLogger.logEvent("menu_page_open_accountdetails_clicked")
                DeepLinkRouter.openAccountDetails(context, MENU_PAGE_SOURCE)
            }

            ACCOUNT_SETTINGS -> {
                AnalyticsEventLogger.logEvent("menu_page_open_accountsettings_clicked")
                DeepLinkRouter.openFragmentWrapper(context,
                    CommunicationSettingsFragment::class.java.canonicalName,
                    getString(AppResources.StringIds.account_settings),
                    MENU_PAGE_SOURCE)
            }

            REFER_FRIEND -> {
                AnalyticsEventLogger.logEvent("menu_page_open_referralpages_clicked")
                DeepLinkRouter.openReferralTrackerWithFlags(context, MENU_PAGE_SOURCE, -1)
            }

            FIND_FRIENDS -> {
                AnalyticsEventLogger.logEvent("menu_page_open_findfriends_clicked")
                DeepLinkRouter.openFindFriends(context, MENU_PAGE_SOURCE, false)
            }

            ARCHIVED_LEADS -> {
                AnalyticsEventLogger.logEvent("menu_page_open_archivedleadslisting_clicked")
                LeadScreenLauncher.openArchivedLeads(context, MENU_PAGE_SOURCE, getString(AppResources.StringIds.archived_leads))
            }

            LEAK_CANARY -> {
                // Flips the stored leak-detection flag, whose default is false, applies the new
                // value, saves it and shows a toast with the new state.
                val enable = !LocalPrefs.getBoolean("leakcanary", false)
                LeakCanaryUtils.setEnabled(enable)
                LocalPrefs.setBoolean("leakcanary", enable)
                if (enable) {
                    FragmentUtils.showToast(AppManager.getAppContext(), "Leakcanary enabled")
                } else {
                    FragmentUtils.showToast(AppManager.getAppContext(), "Leakcanary disabled")
                }
                configureDevSection()
            }

            LEAD_FREEZE_TOGGLE-> {
                // Unlike the leak flag, the default here is true, so the first toggle on a fresh
                // install stores false and shows "Lead Freeze Disabled".
                val enable = !LocalPrefs.getBoolean("lead_freeze_enabled", true)
                LocalPrefs.setBoolean("lead_freeze_enabled", enable)
                if (enable) {
                    FragmentUtils.showToast(AppManager.getAppContext(), "Lead Freeze Enabled")
                } else {
                    FragmentUtils.showToast(AppManager.getAppContext(), "Lead Freeze Disabled")
                }
                configureDevSection()
            }

            QNA_PREVIEW -> {
                showQnaPreviewDialog()
            }

            CONTACT_US -> {
                AnalyticsEventLogger.logEvent("menu_page_open_contactus_clicked")
                // Contact us opens only through a BaseActivity host; the cast is nullable, so any
                // other host does nothing.
                if (activity != null) {
                    (activity as BaseActivity?)?.openScreen("contact_us")
                }
            }

            TERMS_OF_USE -> {
                AnalyticsEventLogger.logEvent("menu_page_open_termsofuse_clicked")
                    DeepLinkRouter.openFragmentWrapper(getContext(),
                        TermsAndConditionsFragment::class.java.getCanonicalName(),
                        getString(AppResources.StringIds.terms_of_use), MENU_PAGE_SOURCE)
            }

            PRIVACY_POLICY -> {
                DeepLinkRouter.openWebView(getContext(), "",
                    getString(AppResources.StringIds.privacy_policy_link),
                    getString(AppResources.StringIds.provider_info_privacy_text))
            }

            RATE_US -> {
                AnalyticsEventLogger.logEvent("menu_page_open_rateapp_clicked")
                // If no app can handle the store URL, startActivity throws
                // ActivityNotFoundException and a toast is shown instead.
                val uri = Uri.parse(SystemUtils.getGooglePlayStoreUrl(
                        context))
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)

                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    FragmentUtils.showToast(AppManager.getAppContext(), "Sorry, Not able to open!")
                }

            }

            DOWNLOAD_CUSTOMER_APP -> {
                AnalyticsEventLogger.logEvent("menu_page_open_downloadcustomerapp_clicked")
                try {
                    // Tries the market: scheme first, which is handled by an installed store app.
                    // When none handles it, the same listing is opened as a web URL.
                    startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.welbevia.welbevia")
                    ))
                } catch (anfe: android.content.ActivityNotFoundException) {
                    startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id="
                                            + "com.welbevia.welbevia")
                    ))
                }
            }

            HELP_CENTER -> {
                (activity as BaseActivity?)?.openHelp(MENU_PAGE_SOURCE)
            }

            CHANGE_SERVER_URL -> {
                // The dialog is attached to the child fragment manager under a fixed tag.
                val dialog = ChangeServerDialog()
                dialog.commitFragment(childFragmentManager, "changeBaseUrl")
            }

            CHANGE_CHAT_URL -> {
                showChangeChatUrlDialog()
            }

            CHANGE_REACT_BUNDLE_URL -> {
                showChangeReactBundleUrlDialog()
            }

            OPEN_REACT_TEST_PAGE -> {
                // Skipped when the fragment has no context.
                context?.let { context -> ReactIntents.openReactScreen(context , "test", Bundle()) }
            }

            WIDGET_SCREEN_PREVIEW -> {
                showWidgetScreenPreviewDialog()
            }

            LOKI_DEMO_PAGE -> {
                navigateToLokiDemo()
            }

            INCENTIVE_SCREEN -> {
                // Opens the campaign screen with empty string parameters and an empty bundle; it
                // is skipped without a context.
                context?.let { context -> ReactIntents.openReactScreenWithParams(context, "incentivisation/campaign", "" , "", "" , Bundle()) }
            }

            SAFETY_CENTRE -> {
                // The second argument names the screen to open within the safety centre.
                AppNavigator.openSafetyCentre(context, "safetyCentreOptionsScreen")
            }
        }
    }

    /**
     * Clears the container before adding rows, so each call fully replaces the section. A new
     * IconTextStackWithBadge is created for every model. With no context, the section ends up
     * empty.
     */
    private fun addMenuItemsToSection(sectionContainer: View, menuItems: List<IconTextStackWithBadgeDataModel>) {
        val container = sectionContainer as ViewGroup
        container.removeAllViews()
        for (menuItem in menuItems) {
            context?.let { context ->
                val view = IconTextStackWithBadge(context)
                view.setDataModel(menuItem)
                container.addView(view)
            }
        }
    }

    private fun navigateToLokiDemo() {
        startActivity(Intent(context, LokiDemoActivity::class.java))
    }

    /**
     * Used as the fallback when the job-history route lookup fails or returns an empty route; it
     * opens the native job-history screen.
     */
    private fun openMenuPage() {
        DeepLinkRouter.openJobHistory(context, MENU_PAGE_SOURCE)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Reset the menu so that if some items are not present after this call, they won't appear.
        menu.clear()
        // Returns with an empty menu when the fragment is unavailable, because the clear above has
        // already run.
        if (FragmentUtils.isFragmentUnavailable(this)) {
            return
        }

        /* 0 is the group ID
         * 1 is the menuItem ID.
         * */
        inflateAlertMenu(menu, LocalPrefs.getInt("alert_count", 0))

        // Calls super only after the bell is added, and only when the fragment is available.
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Item id 1 is the bell added in inflateAlertMenu and opens the targets screen. Every other id
     * goes to the default handling.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            1 -> {
                AppNavigator.openTargetsScreen(activity as Activity?, "targets_screen")
                return true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    private fun inflateAlertMenu(menu: Menu, alertCount: Int) {
        // Adds the bell with group 0, item id 1 and order 0. That id is what onOptionsItemSelected
        // matches.
        val menuItem: MenuItem = menu.add(0, 1, 0, AppResources.StringIds.alert_notification)
        menuItem.setActionView(AppResources.LayoutIds.menu_item_animated_alert)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val actionView = menuItem.actionView
        // A custom action view takes its own clicks, so the click is forwarded by hand to
        // onOptionsItemSelected.
        actionView.setOnClickListener { onOptionsItemSelected(menuItem) }
        val textMenuItem = actionView.findViewById<UCTextView>(AppResources.ViewIds.text_menu)
        // The remote text replaces the label only when it is non-empty; otherwise the layout's own
        // text stays.
        textMenuItem?.apply { setTextFromProviderCommunication(this, "global_text_alerts") }
        val textAlertCount = actionView.findViewById<TextView>(AppResources.ViewIds.text_alerts_count)
        // A count of 0 or less hides the number. 1 to 99 shows the number itself, for example 42
        // shows "42", and anything above 99, such as 150, shows the many_alerts string formatted
        // with 99.
        if (alertCount <= 0) {
            textAlertCount.visibility = View.GONE
        } else {
            textAlertCount.visibility = View.VISIBLE
            if (alertCount > 99) {
                textAlertCount.text = getString(AppResources.StringIds.many_alerts, 99)
            } else {
                textAlertCount.text = "" + alertCount
            }
        }
        alertIcon = actionView.findViewById<LottieAnimationView>(AppResources.ViewIds.icon_animated_alert)
        // With alerts present, the bell rings with sound only once per RING_BELL_KEY flag, because
        // the flag is cleared before ringing. Later menu preparations only animate.
        if (alertCount > 0) {
            if (LocalPrefs.getBoolean("RING_BELL_KEY", false)) {
                LocalPrefs.setBoolean("RING_BELL_KEY", false)
                ringBell()
            } else {
                ringBellWithoutSound()
            }
        }
    }

    /**
     * Restarts the clip from its start with seekTo(0), so a repeat ring plays from the beginning.
     * Sound and animation both need alertIcon to be set.
     */
    private fun ringBell() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(getActivity(), AppResources.RawIds.point_bell)
        }
        if (alertIcon != null) {
            mediaPlayer?.seekTo(0)
            mediaPlayer?.start()
            alertIcon?.playAnimation()
        }
    }

    private fun ringBellWithoutSound() {
        alertIcon?.playAnimation()
    }

    /**
     * Takes the config from the session only when it exists, so a null result leaves any earlier
     * appConfig in place.
     */
    private fun initFields() {
        SessionManager2.getInstance().getAppConfig()?.let {
            appConfig = it
        }
    }

    /**
     * Order of the configure calls matters only for the shared incentive_card view.
     * configureSafetyCentreCard may hide it, and configureIncentiveCard runs later and sets its
     * final visibility. containerScroll is assigned last, so scrollToTop before the first populateUI
     * scrolls nothing.
     */
    private fun populateUI() {
        if (FragmentUtils.isFragmentUnavailable(this)) {
            return
        }
        configureToolBar()
        configureSafetyCentreCard()
        configureProfileCard()
        configureJobsSection()
        configureProductsSection()
        configureAccountSection()
        configureOtherSection()
        configureSupportSection(null)
        configureAppSection()
        configureDevSection()
        configureIncentiveCard()
        // Shows the version name through the version_string format on every render.
        rootView.findViewById<LokiTextView>(AppResources.ViewIds.app_version).text =
            getString(AppResources.StringIds.version_string, SystemUtils.getVersionName())
        containerScroll = rootView.findViewById(AppResources.ViewIds.container_scroll)
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only when a context exists, and the count is refreshed right
        // away so the badge is current without waiting for a broadcast.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(helpChatUnreadCountReceiver,
                            IntentFilter("com.welbevia.broadcast.help_chat_unread_count_receiver"))
        }
        updateHelpChatUnreadCount()
    }

    override fun onPause() {
        // Unregisters in the call that pairs with onResume, so there is never more than one
        // registration.
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(helpChatUnreadCountReceiver)
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Only a playing player is stopped and dropped; an idle player is kept and reused by the
        // next ringBell.
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
                mediaPlayer = null
            }
        }
    }

    /**
     * Reuses the change_server layout, hiding its action button and radio group, so only the text
     * field and its clear icon remain. Set fetches config from the typed URL; empty input changes
     * nothing.
     */
    private fun showChangeReactBundleUrlDialog() {
        val builder = AlertDialog.Builder(getActivity())
        // The non-null assertion throws if the fragment has no activity when the dialog is opened.
        val layoutInflater = getActivity()!!.layoutInflater
        val view = layoutInflater.inflate(AppResources.LayoutIds.change_server, null, false)
        builder.setView(view)

        val urlEdit = view.findViewById<EditText>(AppResources.ViewIds.custom)
        view.findViewById<LokiButtonView>(AppResources.ViewIds.button_action).visibility = View.GONE
        view.findViewById<IconTextView>(AppResources.ViewIds.ic_close).setOnClickListener { urlEdit.setText("") }
        view.findViewById<RadioGroup>(AppResources.ViewIds.radio_group).visibility = View.GONE

        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton("Set", object: DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, which: Int) {
                if (urlEdit.text.toString().isNotEmpty()){
                    var url = urlEdit.text.toString()
                    if (url.get(url.length - 1) == '/') {
                        url = url.subSequence(0, url.length - 1).toString()
                    }
                    AppLogger.logDebug("kryo","showChangeReactBundleUrlDialog: url is $url")
                    ConfigManager().fetchConfigFromUrl(url)
                    FragmentUtils.showToast(AppManager.getAppContext(), resources.getString(AppResources.StringIds.toast_msg_react_bundle_change))
                    di.dismiss()
                }
            }
        })
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same dialog layout and slash trimming as the bundle URL dialog, but the result is saved
     * under the chat_web_url preference and no fetch is made.
     */
    private fun showChangeChatUrlDialog() {
        val builder = AlertDialog.Builder(getActivity())
        val layoutInflater = getActivity()!!.layoutInflater
        val view = layoutInflater.inflate(AppResources.LayoutIds.change_server, null, false)
        builder.setView(view)

        val urlEdit = view.findViewById<EditText>(AppResources.ViewIds.custom)
        view.findViewById<LokiButtonView>(AppResources.ViewIds.button_action).visibility = View.GONE
        view.findViewById<IconTextView>(AppResources.ViewIds.ic_close).setOnClickListener { urlEdit.setText("") }
        view.findViewById<RadioGroup>(AppResources.ViewIds.radio_group).visibility = View.GONE

        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton("Set", object: DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, which: Int) {
                if (urlEdit.text.toString().isNotEmpty()) {
                    var url = urlEdit.text.toString()
                    if (url.get(url.length - 1) == '/') {
                        url = url.subSequence(0, url.length - 1).toString()
                    }
                    AppLogger.logDebug("kryo","showChangeChatUrlDialog: url is $url")
                    LocalPrefs.setString("chat_web_url", url)
                    FragmentUtils.showToast(AppManager.getAppContext(), resources.getString(AppResources.StringIds.toast_msg_chat_url_change))
                    di.dismiss()
                }
            }
        })
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Does nothing when chat is not supported, so the contact-us row keeps the badge-less state
     * from populateUI. Otherwise the listener rebuilds the support section with the count it
     * receives.
     */
    private fun updateHelpChatUnreadCount() {
        if (ContactUsCallHelper.isChatSupported()) {
            FreshchatManager.getUnreadCount(object: FreshchatManager.UnreadCountListener {
                override fun onUnreadCount(count: Int) {
                    this@MenuScreenFragment.configureSupportSection(count)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; a cancelled language change leaves the
        // app where it is.
        if (requestCode == ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE && resultCode == Activity.RESULT_OK) {
            AppUtils.routeBasedOnUserState()
        }
    }

    /**
     * Returns early when the fragment is unavailable. Otherwise it hides the progress shown by the
     * buy-products tap and opens either the in-app store activity or a web view, depending on the
     * flag.
     */
    override fun onSuccessBuyProductURLOperation(url: String, showUCStoreFront: Boolean) {
        if (FragmentUtils.isFragmentUnavailable(this)) {
            return
        }

        (activity as BaseActivity?)?.hideProgress()

        if (showUCStoreFront) {
            // The source extra tells the store screen that it was opened from this menu.
            val intent = Intent(activity, BuyProductActivity::class.java)
            intent.putExtra("source", MENU_PAGE_SOURCE)
            startActivity(intent)
        } else {
            DeepLinkRouter.openShopifyWebView(context,
                MENU_PAGE_SOURCE,
                getString(AppResources.StringIds.buy_product_here))
        }
    }

    /**
     * On error only the progress indicator is hidden; the user stays on the menu without any
     * message.
     */
    override fun onErrorBuyProductURLOperation() {
        if (FragmentUtils.isFragmentUnavailable(this)) {
            return
        }

        (activity as BaseActivity?)?.hideProgress()
    }

    private fun getStringFromProviderCommunication(key: String?): String {
        return ProviderCommunications.readString(key)
    }

    /**
     * Keeps the existing text when the looked-up string is empty or the view is null.
     */
    private fun setTextFromProviderCommunication(textView: UCTextView?, key: String) {
        val text = getStringFromProviderCommunication(key)
        if (!TextUtils.isEmpty(text) && textView != null) {
            textView.text = text
        }
    }

    /**
     * Asks for a questionnaire key and one initial tag. An empty key shows a toast; otherwise the
     * generic questionnaire preview opens.
     */
    private fun showQnaPreviewDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("QnA Preview")

        val inputQnAKey = EditText(context)
        val inputInitialTag = EditText(context)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL

        val qnaKeyText = LokiTextView(context)
        qnaKeyText.setText("Enter QnA Key")
        layout.addView(qnaKeyText)
        layout.addView(inputQnAKey)

        val initialTagText = LokiTextView(context)
        initialTagText.setText("Enter Initial Tag")
        layout.addView(initialTagText)
        layout.addView(inputInitialTag)

        // 28 is converted to pixels for each of the four padding sides of the input layout.
        layout.setPadding(DimensionUtils.toPixels(context, 28), DimensionUtils.toPixels(context, 28), DimensionUtils.toPixels(context, 28), DimensionUtils.toPixels(context, 28))
        inputQnAKey.inputType = InputType.TYPE_CLASS_TEXT
        builder.setView(layout)

        builder.setPositiveButton("Submit", object: DialogInterface.OnClickListener {
            override fun onClick(arg0: DialogInterface, arg1: Int) {
                val qnaKey = inputQnAKey.text.toString()
                if (TextUtils.isEmpty(qnaKey)) {
                    context?.let {
                        LokiToast.makeText(it, "No QnA key found!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // The tag list always holds exactly one entry, the raw text of the tag field,
                    // even when that text is empty.
                    val initialTags = inputInitialTag.text.toString()
                    val tags = ArrayList<String>()
                    tags.add(initialTags)
                    AppNavigator.openQuestionnaireForResult(this@MenuScreenFragment,
                                                            qnaKey,
                                                            BaseFormActivity.QuestionnaireType.GENERIC_QNA,
                                                            1890,
                                                            tags, false,
                                                            "api/v2/marketplace/qna/getQuestionnairePreview")
                }
            }
        })

        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * Asks for a section endpoint and a query-parameter string. An empty endpoint shows a toast;
     * otherwise the widget list screen opens with both values.
     */
    private fun showWidgetScreenPreviewDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Widget Screen Preview")

        val inputSectionEndpoint = EditText(context)
        val inputQueryParams = EditText(context)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL

        val sectionEndPointText = LokiTextView(context)
        sectionEndPointText.setText("Enter Section Endpoint")
        layout.addView(sectionEndPointText)
        layout.addView(inputSectionEndpoint)

        val queryParamsText = LokiTextView(context)
        queryParamsText.setText("Enter Query Params String")
        layout.addView(queryParamsText)
        layout.addView(inputQueryParams)

        layout.setPadding(DimensionUtils.toPixels(context, 28), DimensionUtils.toPixels(context, 28), DimensionUtils.toPixels(context, 28), DimensionUtils.toPixels(context, 28))
        inputSectionEndpoint.inputType = InputType.TYPE_CLASS_TEXT
        builder.setView(layout)

        builder.setPositiveButton("Submit", object: DialogInterface.OnClickListener {
            override fun onClick(arg0: DialogInterface, arg1: Int) {
                val sectionEndpoint = inputSectionEndpoint.text.toString()
                if (TextUtils.isEmpty(sectionEndpoint)) {
                    context?.let {
                        LokiToast.makeText(it, "No Widget Endpoint found!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // The query string is passed as typed and may be empty.
                    val queryParams = inputQueryParams.text.toString()
                    showWidgetListScreen(sectionEndpoint, queryParams)
                }
            }
        })

        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * The endpoint travels as the sectionType extra, and no_toolbar is false so the list screen
     * keeps its toolbar.
     */
    fun showWidgetListScreen(sectionEndpoint: String, queryParams: String) {
        val intent = Intent(context, WidgetListActivity::class.java)
        intent.putExtra("sectionType", sectionEndpoint)
        intent.putExtra("queryParams", queryParams)
        intent.putExtra("no_toolbar", false)
        startActivity(intent)
    }
    /**
     * The type strings compared in handleItemClick. Each must equal the literal passed as type
     * when the matching row is built.
     */
    companion object {
        private const val MENU_PAGE_SOURCE = "menu_page"
        private const val YOUR_CALENDAR = "your_calendar"
        private const val PAYMENT_HISTORY = "payment_history"
        private const val JOB_HISTORY = "job_history"
        private const val CREDIT_BALANCE = "credit_balance"
        private const val TRAINING = "training"
        private const val INSURANCE = "insurance"
        private const val YOUR_HELPERS = "your_helpers"
        private const val ADD_MINION = "add_minion"
        private const val DEL_MINION = "del_minion"
        private const val KIT_RECOVERY = "kit_recovery"
        private const val BUY_PRODUCTS = "buy_products"
        private const val ORDER_HISTORY = "order_history"
        private const val INVENTORY_AUDIT = "inventory_audit"
        private const val CURRENT_INVENTORY = "current_inventory"
        private const val PROFILE = "profile"
        /**
         * The misspelled value matches the literal used for the language row in
         * configureAccountSection, so the two must change together.
         */
        private const val CHANGE_LANGUAGE = "change_langauge"
        private const val ACCOUNT_DETAILS = "account_details"
        private const val ACCOUNT_SETTINGS = "account_settings"
        private const val REFER_FRIEND = "refer_friend"
        private const val FIND_FRIENDS = "find_friends"
        private const val ARCHIVED_LEADS = "archived_leads"
        private const val LEAK_CANARY = "leak_canary"
        private const val LEAD_FREEZE_TOGGLE = "lead_freeze_toggle"
        private const val QNA_PREVIEW = "qna_preview"
        private const val TERMS_OF_USE = "terms_of_use"
        private const val CONTACT_US = "contact_us"
        private const val PRIVACY_POLICY = "privacy_policy"
        private const val RATE_US = "rate_us"
        private const val DOWNLOAD_CUSTOMER_APP = "download_customer_app"
        private const val HELP_CENTER = "help_center"
        private const val CHANGE_SERVER_URL = "change_server_url"
        private const val CHANGE_CHAT_URL = "change_chat_url"
        private const val CHANGE_REACT_BUNDLE_URL = "change_react_bundle_url"
        private const val OPEN_REACT_TEST_PAGE = "open_react_test_page"
        private const val WIDGET_SCREEN_PREVIEW = "widget_screen_preview"
        private const val LOKI_DEMO_PAGE = "loki_demo_page"
        /**
         * Public, unlike the others; configureIncentiveCard passes the same string literally.
         */
        const val INCENTIVE_SCREEN = "incentive_screen"
        private const val SAFETY_CENTRE = "safety_centre"
        /**
         * The argument key read by readShowBackArgument. It is a mutable property, so any code
         * that changes it also changes the key read here.
         */
        var showBackKey = "show_back"
    }
}
