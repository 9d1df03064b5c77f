/*
 * Builds a page header that shows a title card and puts three always-visible action buttons into
 * the host activity's action bar: change language, alerts with a count badge, and an options menu.
 * When the view is created, the header toolbar becomes the activity's support action bar, the
 * title card is filled, an options menu is requested, and only then is the view model created from
 * a factory that receives this fragment. Each time the menu is prepared it is cleared and rebuilt,
 * and the button inside each item routes its click back through onOptionsItemSelected using the
 * item ids 2, 3 and 4. A language change comes back through onActivityResult, while
 * loadDynamicDialog shows a popup and then refreshes the view model.
 */
package com.welbevia.provider.welbevia_android_provider.profileProgress.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.example.AppResources
import com.example.AppUtils
import com.example.ButtonWithLabelDataModel
import com.example.DeepLinkRouter
import com.example.AppNavigator
import com.example.FlatCardViewDataModel
import com.example.FragmentUtils
import com.example.IPageHeaderFragment
import com.example.LokiButtonViewDataModel
import com.example.LokiPageHeaderViewDataModel
import com.example.LokiTextViewDataModel
import com.example.PageHeaderFragmentVm
import com.example.PageHeaderVmFactory
import com.example.PopupController
import com.example.ScreenNavigator
import com.example.ProviderCommunications
import com.example.SessionManager2
import com.example.StringUtils
import com.example.LocalPrefs
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType
import com.welbevia.provider.welbevia_android_provider.change_language.ChangeLanguageFragment
import com.welbevia.provider.welbevia_android_provider.menuScreen.MenuScreenFragment
import com.welbevia.provider.welbevia_android_provider.profileProgress.cards.ButtonWithLabel
import core.loggedIn.LoggedInBaseFragments
import core.loggedIn.dynamicdialog.CampaignBannerView

class PageHeaderFragment : LoggedInBaseFragments(), IPageHeaderFragment {

    /**
     * Kept from onViewCreated so that setElevation can reach the root view later; it stays null
     * before then.
     */
    private var rootView: View? = null
    private var pageHeaderView: LokiPageHeaderView? = null
    /**
     * Set only by newInstance and never read from arguments, so it holds whatever the creating
     * code passed.
     */
    private var pageTitle: String? = null
    private var optionsMenu: Menu? = null
    /**
     * Three states: only an explicit false turns off the home/up button, while null and true keep
     * the action bar defaults.
     */
    private var isBackEnabled: Boolean? = null
    private var viewModel: PageHeaderFragmentVm? = null
    private var campaignBannerView: CampaignBannerView? = null

    override fun setExtra(bundle: Bundle?) {
        // Empty implementation
    }

    override fun scrollToTop() {
        // Empty implementation
    }

    companion object {
        /**
         * Both values are written straight onto the new instance instead of into an arguments
         * Bundle.
         */
        fun newInstance(pageTitle: String?, isBackEnabled: Boolean?): PageHeaderFragment {
            val newFragment = PageHeaderFragment()
            newFragment.pageTitle = pageTitle
            newFragment.isBackEnabled = isBackEnabled
            return newFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(AppResources.LayoutIds.fragment_page_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        campaignBannerView = view.findViewById(AppResources.ViewIds.campaign_banner)
        pageHeaderView = rootView?.findViewById(AppResources.ViewIds.page_header_view)
        // The action bar is set up before the view model exists, so viewModel is still null during
        // this call.
        customizeTitleBar()
        viewModel = ViewModelProvider(this, PageHeaderVmFactory(this))[PageHeaderFragmentVm::class.java]
    }

    /**
     * Does nothing if called before onViewCreated, because rootView is still null.
     */
    fun setElevation(value: Float) {
        rootView?.let {
            ViewCompat.setElevation(it, value)
        }
    }

    fun setTatView() {
        // Safe call: before onViewCreated has created the view model, this does nothing.
        viewModel?.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the change-language request started from item 4 is handled, and it reroutes only on
        // RESULT_OK; a cancelled result leaves the screen as it is.
        if (requestCode == ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE) {
            if (resultCode == Activity.RESULT_OK) {
                AppUtils.routeBasedOnUserState()
            }
        }
    }

    private fun setupPageHeaderView() {
        // The title becomes a single bold, large, black text entry, and a null pageTitle is passed
        // on unchanged.
        val textViewData = ArrayList<LokiTextViewDataModel>()
        textViewData.add(
            LokiTextViewDataModel(
                text = pageTitle,
                textColor = "black_base",
                textSize = "large",
                textStyle = "bold"
            )
        )
        pageHeaderView?.setDataModel(
            LokiPageHeaderViewDataModel(
                cardData = FlatCardViewDataModel(textViewData),
            )
        )
    }

    private fun customizeTitleBar() {
        // The toolbar's own title is blanked so that the visible title comes from the header card
        // filled by setupPageHeaderView.
        pageHeaderView?.toolBar?.title = ""
        (activity as AppCompatActivity).setSupportActionBar(pageHeaderView?.toolBar)
        setupPageHeaderView()
        // With isBackEnabled null or true this block is skipped and the home/up settings stay as
        // they were.
        if (isBackEnabled == false) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.run {
                setHomeButtonEnabled(false)
                setDisplayHomeAsUpEnabled(false)
            }
        }
        // Without this, the framework would not call onPrepareOptionsMenu, and none of the three
        // buttons would be added.
        this@PageHeaderFragment.setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        optionsMenu = menu
        // The menu is rebuilt on every prepare, so clearing first keeps items from piling up. The
        // add order below sets the button order: language, alerts, options.
        menu.clear()
        // If the fragment is unavailable, the menu is left empty after the clear.
        if (FragmentUtils.isFragmentUnavailable(this)) return
        inflateChangeLanguageMenu(menu)
        // The badge count comes from local prefs and defaults to 0 when missing, so a stored 3
        // shows a badge of 3 and a missing key shows none.
        inflateAlertMenu(menu, LocalPrefs.getInt("alert_count", 0))
        inflateOptionMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // These ids must match the ones passed to menu.add in the inflate methods.
        return when (item.itemId) {
            // alerts
            2 -> {
                loadAlert()
                true
            }
            // options menu
            3 -> {
                // If the class name or the title string is null, an empty string is passed in its
                // place.
                ScreenNavigator.openScreen(
                    context,
                    MenuScreenFragment::class.java.canonicalName ?: "",
                    ProviderCommunications.readString("menu_screen_title") ?: "",
                    "actionBar",
                    true,
                    false,
                    true
                )
                true
            }
            // change language
            4 -> {
                // The request code lets onActivityResult recognise the result when this screen
                // closes.
                DeepLinkRouter.openChangeLanguageForResult(
                    activity,
                    false,
                    "actionBar",
                    false,
                    false,
                    ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE
                )
                true
            }
            else -> {
                // Ids outside 2 to 4 fall through to the default handling.
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun loadDynamicDialog(
        showBanner: Boolean,
        showPopup: Boolean,
        id: String?
    ) {
        // This guards against showing a popup once the fragment has been detached, or one that was
        // not asked for. After the popup is shown, the view model is refreshed with the flag set.
        if (FragmentUtils.isFragmentUnavailable(this) || !showPopup) return
        PopupController.showMessage(activity, id)
        viewModel?.refreshWithFlag(true)
    }

    fun loadAlert() {
        // Returns early so that navigation is never started from a detached fragment.
        if (FragmentUtils.isFragmentUnavailable(this)) return
        AppNavigator.openNewLeadsListing(
            activity,
            "new_leads_listing"
        )
    }

    private fun inflateChangeLanguageMenu(menu: Menu) {
        val menuItem =
            menu.add(Menu.NONE, 4, Menu.NONE, "")
        menuItem.setActionView(AppResources.LayoutIds.layout_button_with_label)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val actionView = menuItem.actionView
        actionView.setPadding(
            0,
            FragmentUtils.dpToPx(context, 5),
            0,
            0
        )
        val buttonLabel = actionView.findViewById<View>(AppResources.ViewIds.buttonWithLabel) as ButtonWithLabel
        val model = getLokiButtonDataModel(
            buttonType = ButtonType.NORMAL,
            buttonStyle = ButtonStyle.NORMAL,
            buttonText = SessionManager2.getInstance().appConfig?.localeCode?.let {
                StringUtils.extractLanguageCode(
                    it
                )
            } ?: "En",
            buttonIcon = "icon_change_language",
            buttonSize = ButtonSize.MEDIUM
        )
        val buttonLabelViewDataModel = getButtonLabelViewDataModel(model, false)
        buttonLabel.setDataModel(buttonLabelViewDataModel)
        // A minimum width of 0 lets the button shrink to fit its short language label.
        buttonLabel.button?.minimumWidth = 0
        buttonLabel.button?.setButtonClick {
            // A custom action view does not dispatch the item's selection on its own, so the click
            // calls onOptionsItemSelected directly with this item.
            onOptionsItemSelected(menuItem)
        }
    }

    private fun inflateOptionMenu(menu: Menu) {
        val menuItem = menu.add(Menu.NONE, 3, Menu.NONE, "")
        menuItem.setActionView(AppResources.LayoutIds.layout_button_with_label)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val actionView = menuItem.actionView
        // Unlike the other two items, this one adds 7dp of right padding; since it is added last,
        // it sits at the end of the bar.
        actionView.setPadding(
            0,
            FragmentUtils.dpToPx(context, 5),
            FragmentUtils.dpToPx(context, 7),
            0
        )
        val buttonLabel = actionView.findViewById<View>(AppResources.ViewIds.buttonWithLabel) as ButtonWithLabel
        val model = getLokiButtonDataModel(
            buttonType = ButtonType.ICON,
            buttonStyle = ButtonStyle.NORMAL,
            buttonText = null,
            buttonIcon = "icon_option",
        )
        val buttonLabelViewDataModel = getButtonLabelViewDataModel(model, false)
        buttonLabel.setDataModel(buttonLabelViewDataModel)
        buttonLabel.button?.setButtonClick {
            onOptionsItemSelected(menuItem)
        }
    }

    private fun inflateAlertMenu(menu: Menu, alerts: Int) {
        val menuItem = menu.add(Menu.NONE, 2, Menu.NONE, "")
        menuItem.setActionView(AppResources.LayoutIds.layout_button_with_label)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val actionView = menuItem.actionView
        actionView.setPadding(
            0,
            FragmentUtils.dpToPx(context, 5),
            0,
            0
        )
        val buttonLabel = actionView.findViewById<View>(AppResources.ViewIds.buttonWithLabel) as ButtonWithLabel
        val model = getLokiButtonDataModel(
            buttonType = ButtonType.ICON,
            buttonStyle = ButtonStyle.NORMAL,
            buttonText = null,
            buttonIcon = "icon_alert",
        )
        val buttonLabelViewDataModel = getButtonLabelViewDataModel(
            model,
            alerts > 0,
            if (alerts > 0) alerts else null
        )
        buttonLabel.setDataModel(buttonLabelViewDataModel)
        buttonLabel.button?.setButtonClick {
            onOptionsItemSelected(menuItem)
        }
    }

    /**
     * The size defaults to MEDIUM, which is also the value the language button passes explicitly,
     * so all three buttons end up the same size.
     */
    private fun getLokiButtonDataModel(
        buttonType: ButtonType,
        buttonStyle: ButtonStyle,
        buttonText: String?,
        buttonIcon: String,
        buttonSize: ButtonSize = ButtonSize.MEDIUM,
    ): LokiButtonViewDataModel {
        return LokiButtonViewDataModel(
            type = buttonType,
            style = buttonStyle,
            size = buttonSize,
            title = buttonText,
            iconUrl = buttonIcon
        )
    }

    /**
     * The badge colour defaults to "danger_base", and no caller here overrides it.
     */
    private fun getButtonLabelViewDataModel(
        buttonModel: LokiButtonViewDataModel,
        showLabelFlag: Boolean,
        badgeCount: Int? = null,
        badgeBackgroundColor: String? = "danger_base"
    ): ButtonWithLabelDataModel {
        // Arguments are passed by position, and badgeCount comes before showLabelFlag, which is
        // not the order of this method's parameters.
        return ButtonWithLabelDataModel(
            buttonModel,
            badgeCount,
            showLabelFlag,
            badgeBackgroundColor
        )
    }
}
