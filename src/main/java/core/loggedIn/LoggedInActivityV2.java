/*
 * Runs the logged-in home screen: a bottom bar built from stored tab items, where each tap swaps
 * one fragment into a single container and marks that tab as the one loaded. Tab keys map to list
 * positions through tabIndexByKey, and those positions index tabItems, the bar's child views and
 * the arrays tabLoaded, tabCounts and fragmentTags, so lookups go from key to position to fragment
 * tag. When user data arrives, onUserLoaded refreshes the open fragments and applies the locale;
 * on a new load it then walks an ordered chain of blocking freeze and onboarding screens before
 * asking about a first recharge. Deep links are dispatched by type in onBranchDeeplink. Prompts
 * are handed to ScreenLockManager as prioritized callbacks and drawn only when requestGranted
 * runs.
 */
package core.loggedIn;

import analytics.baseClasses.UCDialogFragment;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import branch.model.BranchIOIntent;

import com.example.BadgeCounts;
import com.example.AuthPrefs;
import com.example.OverlayPermissionActivity;
import com.example.AppResources;
import com.example.PerformanceTracker;
import com.example.PermissionManager;
import com.example.ProviderAgreementHandler;
import com.example.PerformanceTriggers;
import com.example.AnalyticsEventLogger;
import com.example.PopupController;
import com.example.RuntimeLocaleChanger;
import com.example.ProviderCommunications;
import com.example.ProviderCommunicationsOperation;
import com.example.NotificationActionHelper;
import com.example.TabItem;
import com.example.LeadScreenLauncher;
import com.example.DeepLinkRouter;
import com.example.PaymentNavigationUtils;
import com.example.ProfileNavigator;
import com.example.AppNavigator;
import com.example.ProviderPaymentsAPIHelper;
import com.example.ProviderPhotosModel;
import com.example.NavigationTrainingUtils;
import com.example.AppUtils;
import com.example.ErrorLogger;
import com.example.ContactUsCallHelper;
import com.example.UnApprovedProHelpCenter;
import com.example.DialogEventListener;
import com.example.JsonBundles;
import com.example.DialogUtils;
import com.example.SystemUtils;
import com.example.AppLogger;
import com.example.FragmentUtils;
import com.example.TouchAction;
import com.example.FreshchatManager;
import com.example.FragmentHost;
import com.example.TabBadgeStore;
import com.example.ScreenLockManager;
import com.example.SessionListener;
import com.example.SessionManager2;
import com.example.GetAppConfigOperation;
import com.example.EarningsRouteOperation;
import com.example.BottomTabsOperation;
import com.example.TabModel;
import com.example.LeadFreezeInfo;
import com.example.AppConfigRecord;
import com.example.ProfileManager;
import com.example.ProviderProfile;
import com.example.ProfileSection;
import com.example.LocalPrefs;
import com.example.LaunchPrefs;
import com.example.OverlayHost;
import com.example.SessionFlags;
import com.example.IFreezeDialog;
import com.example.GetIsFirstRechargeOperation;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.aggregator.MinonListActivity;
import com.welbevia.provider.welbevia_android_provider.booking.BottomNavigationPaymentsFragment;
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.AvailabilityFreezeBFragment;
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.CalendarInputActivity;
import com.welbevia.provider.welbevia_android_provider.calltracking.BackgroundRunningService;
import com.welbevia.provider.welbevia_android_provider.insurance.InsuranceFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.fragments.OngoingLeadBaseFilterFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.ConfirmationDialog;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.hiringfreeze.HiredFreezeActivity;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newleadlist.NewLeadListingFragment;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newlokileadlisting.NewLokiLeadListingFragment;
import com.welbevia.provider.welbevia_android_provider.menuScreen.MenuScreenFragment;
import com.welbevia.provider.welbevia_android_provider.orders.history.OrderHistoryFragment;
import com.welbevia.provider.welbevia_android_provider.profileProgress.fragments.ProfileProgressFragment;
import com.welbevia.provider.welbevia_android_provider.profileTab.ProfileApprovedFragment;
import com.welbevia.provider.welbevia_android_provider.profileTab.ProfileUnapprovedFragment;
import com.welbevia.provider.welbevia_android_provider.ucAroundYou.UcAroundYouFragment;
import com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog.UnApprovedProHelpCenterDataModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListFragment;
import com.welbevia.ucpayments.UCPaymentsFlowManager;

import core.loggedIn.freezeDialogs.PayPerLead;
import core.loggedIn.freezeDialogs.RechargeNow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import widget.BottomNavigationOptionView;
import widget.UCAlertDialog;

/**
 * Implements the listener interfaces its helpers call back into: the tab and first-recharge
 * operations, session loads, dialog buttons, freeze dialogs and in-app update install states.
 */
public class LoggedInActivityV2 extends OverlayPermissionActivity implements View.OnClickListener,
        DialogEventListener, FragmentHost, SessionListener,
        BottomTabsOperation.BottomTabsListener, OverlayHost, DefaultHardwareBackBtnHandler,
        InstallStateUpdatedListener, UCAlertDialog.DialogActionListener, IFreezeDialog,
        GetIsFirstRechargeOperation.IGetIsFirstRechargeOperation {
    /**
     * Static, so it is shared by every instance of the activity. onActivityResult reads it, and if
     * it is true reopens the tabs, starts fresh fetches and resets it to false.
     */
    public static Boolean needsRefresh = false;
    /**
     * Fragment tags for the two freeze dialogs. onFreezeDialogAction also compares against the
     * pay-per-lead tag to chain on to the recharge dialog.
     */
    private static final String TAG_PAY_PER_LEAD = "pay_per_lead";
    private static final String TAG_RECHARGE_NOW = "recharge_now";
    /**
     * Reassigned for each tab inflated in addBottomTabs, so after the loop it refers only to the
     * last tab view.
     */
    private BottomNavigationOptionView tabOption;
    private String logTag = LoggedInActivityV2.class.getSimpleName();
    /**
     * Both are read from the launching intent in checkBatteryOptimization. When the ongoing tab is
     * the first tab opened, fromGcm makes openInitialTab ask it to refresh.
     */
    private boolean backgroundPermissionRequest, fromGcm;
    private LinearLayout bottomNavContainer;

    private View helpAssistButton;
    private View uaProHelpButton;
    /**
     * Campaign id from the launching intent. openFallbackUrl copies it into LocalPrefs, and the
     * copy is null when the extra was absent.
     */
    private String campaignId;

    // Ordered Tabs
    List<TabItem> tabItems = new ArrayList<>();
    /**
     * Maps a tab key to its list position and is rebuilt by rebuildTabIndex after every reload of
     * tabItems. A key that is not among the current tabs yields null, and each open*Tab method
     * takes null as a reason to return without doing anything.
     */
    HashMap<String, Integer> tabIndexByKey = new HashMap<>();

    // Cached Fragment
    private final String[] fragmentTags = {"NEW_LEAD_FRAGMENT", "ONGOING_LEAD_FRAGMENT", "HIRED_LEAD_FRAGMENT",
            "TARGETS_FRAGMENT", "PAYMENTS_FRAGMENT", "PROFILE_FRAGMENT",
            "MENU_FRAGMENT", "AGGREGATOR_FRAGMENT", "UC_AROUND_YOU_FRAGMENT", "PROFILE_PROGRESS_FRAGMENT"};

    // Tab State Management
    private boolean[] tabLoaded = new boolean[fragmentTags.length];
    /**
     * Same length as fragmentTags (ten slots, one per tab position). setTabCount writes here only
     * for positions that also have a tab view, so tab positions must stay below ten.
     */
    private int[] tabCounts = new int[fragmentTags.length];
    /**
     * Set by checkNotificationSettings when a muted channel is found. openChannelSettings consumes
     * it and clears it after opening that channel's settings page.
     */
    private NotificationChannel mutedChannel = null;

    // App Update Manager
    private AppUpdateManager appUpdateManager;


    // Location tracking
    private Location lastLocation = null;
    /**
     * Set from the intent in openInitialTab. While it is true, openTargetsTab takes its route and
     * params from the intent's metaData extra. It is cleared once the React targets path has run.
     */
    private boolean isRedirection = false;

    /**
     * The order of the calls below matters. Intent extras are read first so that openFallbackUrl
     * can store the campaign id. The views are built before observeOngoingCount, because its
     * callback writes badges into bottomNavContainer.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkBatteryOptimization();
        openFallbackUrl();
        setupViews();
        registerLeadPreferenceCheck();
        observeOngoingCount();
        // This activity is passed as the session listener; a loaded user is handled in
        // onUserLoaded.
        SessionManager2.refreshUser(this);
        ErrorLogger.schedulePeriodicContactSync();
        checkOverlayPermission();
    }

    /**
     * Creates the in-app update manager once and registers this activity for install-state
     * updates. onStateUpdate, the update snackbar and onDestroy all rely on the manager having
     * been set here.
     */
    private void checkOverlayPermission() {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this);
        }
        appUpdateManager.registerListener(this);
    }

    /**
     * Sets the layout in which setupViews, the bottom bar and both help buttons look up their
     * views by id.
     */
    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.activity_logged_in_v2);
    }

    /**
     * Reads the launch intent's GCM flag, background-permission flag and campaign id. A null
     * intent leaves the fields at false and null.
     */
    private void checkBatteryOptimization() {
        Intent intent = getIntent();
        if (intent != null) {
            fromGcm = intent.getBooleanExtra("GCM", false);
            backgroundPermissionRequest = intent.getBooleanExtra("background_permission", false);
            campaignId = intent.getStringExtra("campaign_id");
        }
    }

    /**
     * Copies the campaign id into LocalPrefs and clears SessionFlags.freezeChecked.
     * handleLeadFreeze sets the flag again once the freeze checks pass without opening a screen.
     */
    private void openFallbackUrl() {
        LocalPrefs.setString("notification_campaign_id", campaignId);
        SessionFlags.freezeChecked = false;
    }

    /**
     * With no tabs stored (a fresh login) the tabs are asked for instead of a tab opened, and
     * onSuccessGetTabOperation sets the views up again once they have come.
     */
    private void setupViews() {
        // addBottomTabs must run first, because updateAllTabCounts writes into the tab views it
        // creates.
        addBottomTabs();
        updateAllTabCounts();
        if (tabItems.isEmpty()) {
            // The operation reports back through onSuccessGetTabOperation or
            // onErrorGetTabOperation on this activity.
            new BottomTabsOperation().attachContext(this);
        } else {
            openInitialTab();
        }
        // Both help buttons are set up again on every call, including the second pass made from
        // onSuccessGetTabOperation.
        setupHelpAssistButton();
        setupUaProHelpButton();
    }

    /**
     * Maps each tab key to its index. With a duplicate key the later position wins, because put
     * overwrites the earlier entry.
     */
    private void rebuildTabIndex() {
        tabIndexByKey.clear();
        for (int i = 0; i < tabItems.size(); i++) {
            tabIndexByKey.put(tabItems.get(i).getKey(), i);
        }
    }

    /**
     * Clears the bar and rebuilds it with one view per tab item. Each view gets width 0 and weight
     * 1, so the tabs share the width equally. The view's key drives onClick, and its tag holds the
     * TabItem that openHiredTab reads.
     */
    private void addBottomTabs() {
        bottomNavContainer = (LinearLayout) findViewById(AppResources.ViewIds.bottom_navbar_container);
        bottomNavContainer.removeAllViews();
        tabItems = AppUtils.getBottomTabs();
        rebuildTabIndex();
        for (int i = 0; i < tabItems.size(); i++) {
            tabOption = (BottomNavigationOptionView) getLayoutInflater().inflate(AppResources.LayoutIds.item_template_bottom_tab, bottomNavContainer, false);
            tabOption.setIcon(tabItems.get(i).getIcon());
            tabOption.setOptionText(tabItems.get(i).getTitle());
            tabOption.setKey(tabItems.get(i).getKey());
            tabOption.setTag(tabItems.get(i));
            tabOption.setOnClickListener(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            tabOption.setLayoutParams(params);
            bottomNavContainer.addView(tabOption);
        }
    }

    /**
     * Restores badge counts from TabBadgeStore for all ten slots. Slots past the number of tab
     * views are dropped by the bound check in setTabCount.
     */
    private void updateAllTabCounts() {
        for (int i = 0; i < fragmentTags.length; i++) {
            setTabCount(i, TabBadgeStore.getCount(i));
        }
    }

    /**
     * Opens the tab whose list position came in the intent's position extra, 0 when absent; that
     * position must be a valid index into tabItems. Example: with tabs [new, ongoing, menu] and
     * position 1, the ongoing tab opens with its sub-tab taken from ongoing_position.
     */
    private void openInitialTab() {
        int selectedTabPosition = getIntent().getIntExtra("position", 0);
        isRedirection = getIntent().getBooleanExtra("isRedirection", false);
        // The tabs are re-read here too, because reloadAfterResult also reaches this method after
        // stored data may have changed.
        tabItems = AppUtils.getBottomTabs();
        rebuildTabIndex();
        switch (tabItems.get(selectedTabPosition).getKey()) {
            case "ongoing": {
                int subTab = getIntent().getIntExtra("ongoing_position", 0);
                Bundle extras = new Bundle();
                extras.putInt("position", subTab);
                boolean forceRefresh = getIntent().getBooleanExtra("ongoing_refresh", false);
                // A launch from a push notification asks the ongoing screen to refresh, and so
                // does an explicit ongoing_refresh extra.
                if (fromGcm || forceRefresh) {
                    extras.putBoolean("ongoing_refresh", true);
                }
                openOngoingTab(extras);
                selectTab("ongoing");
                break;
            }
            case "hired": {
                String subType = getIntent().getStringExtra("hired_position");
                Bundle extras = new Bundle();
                extras.putString("position", subType);
                openHiredTab(extras, tabItems.get(selectedTabPosition));
                selectTab("hired");
                break;
            }
            case "target":
                openTargetsTab();
                selectTab("target");
                break;
            // There is no selectTab here: openPaymentsTab picks its screen asynchronously, and the
            // paths it takes select the tab themselves.
            case "payment":
                openPaymentsTab();
                break;
            case "profile":
                openProfileTab((Bundle) null);
                selectTab("profile");
                break;
            case "menu":
                openMenuTab();
                selectTab("menu");
                break;
            case "aggregator":
                openAggregatorTab();
                selectTab("aggregator");
                break;
            case "uc_around_you":
                openUcAroundYouTab();
                selectTab("uc_around_you");
                break;
            case "profile_progress":
                openProfileProgressTab((Bundle) null);
                selectTab("profile_progress");
                break;
            // Unknown keys, as well as new, fall to the new-leads tab.
            default:
                openNewLeadsTab();
                selectTab("new");
                break;
        }
        // Asks the activity to rebuild its options menu now that the tab has changed.
        invalidateOptionsMenu();
    }

    /**
     * Opens the find-friends screen and returns true when the config marks that step compulsory,
     * so onUserLoaded stops its chain there. A null user returns false.
     */
    private boolean showFreezeIfNeeded(AppConfigRecord user) {
        boolean shouldFreeze = user != null && user.isFmfCompulsory();
        if (shouldFreeze) {
            DeepLinkRouter.openFindFriends(this, "freeze", true);
        }
        return shouldFreeze;
    }

    /**
     * Queues a callback at the lowest priority. Once granted, it shows a pending lead-preference
     * rejection message. The callback removes itself from ScreenLockManager on every path: when
     * the activity is finishing, when no rejection is pending, or when the dialog is dismissed.
     */
    private void registerLeadPreferenceCheck() {
        ScreenLockManager.ScreenLockCallback callback = new ScreenLockManager.ScreenLockCallback() {
            @Override
            public void requestGranted() {
                if (FragmentUtils.isActivityFinishing(LoggedInActivityV2.this)) {
                    ScreenLockManager.getInstance()
                            .removeCallback(getId());
                    return;
                }
                boolean isEnabled = LocalPrefs.getBoolean("lead_preference_notification_pending", false);
                String message = LocalPrefs.getString("lead_preference_message", "");
                String notifType = LocalPrefs.getString("lead_preference_notification_type", "");
                // Both conditions must hold: the pending flag from LocalPrefs and a notification
                // type of rejected, compared without regard to case.
                if (isEnabled && notifType.equalsIgnoreCase("rejected")) {
                    AlertDialog dialog = DialogUtils.createDialog(LoggedInActivityV2.this,
                            message, "Ok",
                            null);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ScreenLockManager.getInstance()
                                    .removeCallback(getId());
                            // The stored notice is cleared only after the user dismisses the
                            // dialog, not when it is shown.
                            NotificationActionHelper.clearLeadPreferenceNotification();
                        }
                    });
                    dialog.show();
                } else {
                    ScreenLockManager.getInstance()
                            .removeCallback(getId());
                }
            }

            @Override
            public int getPriority() {
                return ScreenLockManager.PRIORITY_MIN;
            }
        };
        ScreenLockManager.getInstance()
                .requestNext(callback);
    }

    /**
     * Runs only when chat support is on. It fetches the unread count and sets the menu badge to -1
     * when any message is unread, or 0 when none is. Nothing happens when there is no menu tab.
     */
    private void refreshMenuCount() {
        if (ContactUsCallHelper.isChatSupported()) {
            FreshchatManager.getUnreadCount(new FreshchatManager.UnreadCountListener() {
                @Override
                public void onUnreadCount(int count) {
                    // The null check comes first because unboxing the value of a missing key would
                    // throw.
                    if (tabIndexByKey.get("menu") != null) {
                        int value = tabIndexByKey.get("menu");
                        setTabCount(value, count > 0 ? -1 : 0);
                    }
                }
            });
        }
    }

    /**
     * Ignores -1 and any position without a tab view. Otherwise the count is stored in
     * TabBadgeStore, kept in tabCounts and drawn on the view at that position. Example: with five
     * tabs, setTabCount(7, 3) does nothing.
     */
    @Override
    public void setTabCount(int tabType, int count) {
        if (tabType != -1 && tabType < bottomNavContainer.getChildCount()) {
            TabBadgeStore.setCount(tabType, count);
            tabCounts[tabType] = count;
            BottomNavigationOptionView optionView = (BottomNavigationOptionView) bottomNavContainer.getChildAt(tabType);
            optionView.setCount(count);
        }
    }

    /**
     * Each tab view's key picks the open method, and selectTab follows it; for a tab that is
     * already loaded, this just re-marks the same slot. Clicks on views that are not tab views
     * still trigger invalidateOptionsMenu.
     */
    @Override
    public void onClick(View view) {
        if (view instanceof BottomNavigationOptionView) {
            switch (((BottomNavigationOptionView) view).getKey()) {
                case "new":
                    openNewLeadsTab();
                    selectTab("new");
                    break;
                case "ongoing":
                    openOngoingTab((Bundle) null);
                    selectTab("ongoing");
                    break;
                case "hired":
                    AnalyticsEventLogger.logEvent("hired_open_hired_tab_hired_tab_loaded");
                    // The view's tag is the TabItem set in addBottomTabs, so leads_type and title
                    // come from that item.
                    openHiredTab(null, view.getTag());
                    selectTab("hired");
                    break;
                case "target":
                    openTargetsTab();
                    selectTab("target");
                    break;
                // As in openInitialTab, the payment tab is selected inside the asynchronous route
                // lookup.
                case "payment":
                    openPaymentsTab();
                    break;
                case "profile":
                    openProfileTab((Bundle) null);
                    selectTab("profile");
                    break;
                case "aggregator":
                    openAggregatorTab();
                    selectTab("aggregator");
                    break;
                case "menu":
                    openMenuTab();
                    selectTab("menu");
                    break;
                case "uc_around_you":
                    openUcAroundYouTab();
                    selectTab("uc_around_you");
                    break;
                case "profile_progress":
                    openProfileProgressTab((Bundle) null);
                    selectTab("profile_progress");
                    break;
            }
        }
        invalidateOptionsMenu();
    }

    /**
     * Does nothing for a key that is not among the current tabs. Otherwise it highlights only the
     * view at that position, and afterwards tabLoaded has only that slot set.
     */
    private void selectTab(String tab) {
        Integer pos = tabIndexByKey.get(tab);
        if (pos == null) return;

        int childCount = bottomNavContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = bottomNavContainer.getChildAt(i);
            if (pos.intValue() == i) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }

        for (String t : tabIndexByKey.keySet()) {
            // Only one slot of tabLoaded is ever true: the tab just selected. The open*Tab methods
            // read a false slot as "not on screen, replace the fragment". They read a true slot as
            // "already showing, just call scrollToTop".
            tabLoaded[tabIndexByKey.get(t)] = false;
        }
        tabLoaded[pos.intValue()] = true;
    }

    /**
     * Replaces whatever is in the container and tags the fragment with fragmentTags at the tab's
     * position, which is how findTabFragment finds it later. The tag follows the position, not the
     * tab kind: with menu at position 2, its fragment is tagged HIRED_LEAD_FRAGMENT. The
     * transaction also goes on the back stack and commits while allowing state loss, so a commit
     * after state has been saved does not throw.
     */
    private void showFragment(Fragment fragment, int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(AppResources.ViewIds.container, fragment, fragmentTags[position]);
        transaction.addToBackStack(fragmentTags[position]);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Looks the fragment up by the tag at that position and casts it to LoggedInBaseFragments. A
     * null position returns null without logging; a missing fragment logs an error and returns
     * null.
     */
    private LoggedInBaseFragments findTabFragment(Integer tab) {
        if (tab == null) return null;
        final LoggedInBaseFragments fragment = (LoggedInBaseFragments) getSupportFragmentManager()
                .findFragmentByTag(fragmentTags[tab]);
        if (fragment != null) {
            return fragment;
        } else {
            AppLogger.logError(logTag, "Cant find the fragment from fragment manager");
            return null;
        }
    }

    /**
     * Follows the pattern shared by the native tabs. If the tab is not the loaded one, it is
     * selected and its fragment, reused or newly made, is shown. If it is already loaded, the
     * existing fragment only scrolls to top. Reuse here does not check isResumed, unlike the
     * ongoing and hired tabs.
     */
    private void openAggregatorTab() {
        Integer pos = tabIndexByKey.get("aggregator");
        if(pos == null) return;
        LoggedInBaseFragments fragment = findTabFragment(pos);
        if (!tabLoaded[pos]) {
            selectTab("aggregator");
            if (fragment == null)
                fragment = new MinonListActivity();
            else
                fragment.scrollToTop();
            showFragment(fragment, pos);
        } else if (fragment != null) {
            fragment.scrollToTop();
        } else {
            AppLogger.logError(logTag, "something went wrong in openNewLeadFragment");
        }
    }

    /**
     * A new fragment is chosen from the app config: NewLokiLeadListingFragment when isNewHomePage
     * is set, otherwise NewLeadListingFragment, which is also the choice when the config is
     * missing. A fragment that is found is reused whatever its type.
     */
    private void openNewLeadsTab() {
        Integer pos = tabIndexByKey.get("new");
        if(pos == null) return;
        LoggedInBaseFragments fragment = findTabFragment(pos);
        if (!tabLoaded[pos]) {
            selectTab("new");
            if (fragment == null) {
                AppConfigRecord user = (SessionManager2.getInstance().getAppConfig());
                if (user != null && user.isNewHomePage()) {
                    fragment = new NewLokiLeadListingFragment();
                } else {
                    fragment = new NewLeadListingFragment();
                }
            } else {
                fragment.scrollToTop();
            }
            showFragment(fragment, pos);
        } else if (fragment != null) {
            fragment.scrollToTop();
        } else {
            AppLogger.logError(logTag, "something went wrong in openNewLeadFragment");
        }
    }

    /**
     * Fills extras with the tab index, leads_type and title before the fragment receives them.
     * When the TabItem is present, position is set to all. This replaces any position a caller put
     * under that key, such as the int from openInitialTab or the string from the ongoing deep
     * link.
     */
    private void openOngoingTab(Bundle extras) {
        if (extras == null) extras = new Bundle();
        Integer pos = tabIndexByKey.get("ongoing");
        if(pos == null) return;
        extras.putInt("index", tabIndexByKey.get("ongoing"));
        TabItem item = tabItems.get(pos);
        // The fallback branch runs only if the list holds null at this position.
        if (item != null) {
            extras.putString("leads_type", item.getKey());
            extras.putString("title", item.getTitle());
            extras.putString("position", "all");
        } else {
            extras.putString("leads_type", OngoingLeadBaseFilterFragment.getONGOING_TYPE());
            extras.putString("title", getString(AppResources.StringIds.bottom_navigation_ongoing_leads));
        }
        LoggedInBaseFragments fragment = findTabFragment(pos);
        if (!tabLoaded[pos]) {
            selectTab("ongoing");
            // A fragment that exists but is not resumed is thrown away and rebuilt. scrollToTop is
            // kept only for a live, resumed instance.
            if (fragment != null && fragment.isResumed()) {
                fragment.scrollToTop();
            } else {
                fragment = new OngoingLeadBaseFilterFragment();
            }
            // Extras are handed to reused and new fragments alike, on every open that is not a
            // repeat tap.
            fragment.setExtra(extras);
            showFragment(fragment, pos);
        } else if (fragment != null) {
            fragment.scrollToTop();
        } else {
            AppLogger.logDebug(logTag, "something went wrong in openOngoingLeadFragment");
        }
    }

    /**
     * Has the same shape as openOngoingTab and uses the same fragment class. The list type comes
     * from leads_type, taken from the passed TabItem or, when tab is null, from getHIRED_TYPE. The
     * caller's position extra is kept. tab must be a TabItem or null, since it is cast.
     */
    private void openHiredTab(Bundle extras, Object tab) {
        if (extras == null) extras = new Bundle();
        Integer pos = tabIndexByKey.get("hired");
        if(pos == null) return;
        extras.putInt("index", pos);
        TabItem item = (TabItem) tab;
        if (item != null) {
            extras.putString("leads_type", item.getKey());
            extras.putString("title", item.getTitle());
        } else {
            extras.putString("leads_type", OngoingLeadBaseFilterFragment.getHIRED_TYPE());
            extras.putString("title", getString(AppResources.StringIds.bottom_navigation_hired_leads));
        }
        LoggedInBaseFragments fragment = findTabFragment(pos);
        if (!tabLoaded[pos]) {
            selectTab("hired");
            if (fragment != null && fragment.isResumed()) {
                fragment.scrollToTop();
            } else {
                fragment = new OngoingLeadBaseFilterFragment();
            }
            fragment.setExtra(extras);
            showFragment(fragment, pos);
        } else if (fragment != null) {
            fragment.scrollToTop();
        } else {
            AppLogger.logDebug(logTag, "something went wrong in openHiredLeadFragment");
        }
    }

    /**
     * Asks which earnings screen to use before anything opens. A failed call or a blank
     * earningScreenRoute opens the native fragment; any other route opens the React screen.
     * Example: a route of three spaces trims to empty, so the native screen is used.
     */
    private void openPaymentsTab() {
        new EarningsRouteOperation().execute(new EarningsRouteOperation.EarningsRouteListener() {
            @Override
            public void onErrorEarningsRoute() {
                openPaymentsNative();
            }

            @Override
            public void onSuccessEarningsRoute(JSONObject object) {
                // optString returns an empty string when the key is missing, which also leads to
                // the native screen.
                String newRoute = object.optString("earningScreenRoute", "");

                if (!newRoute.trim().isEmpty()) {
                    openPaymentsReact(newRoute);
                } else {
                    openPaymentsNative();
                }
            }
        });
    }

    /**
     * The cast can fail when the fragment under the payment tag is a native one; the catch then
     * starts a fresh React fragment for the route. Nothing is done when payment is already the
     * loaded tab, so a repeat tap does not scroll to top.
     */
    private void openPaymentsReact(String route) {
        Integer pos = tabIndexByKey.get("payment");
        LoggedInBaseReactFragment fragment;
        try {
            fragment = (LoggedInBaseReactFragment) getSupportFragmentManager()
                    .findFragmentByTag(fragmentTags[pos]);
        } catch (Exception e) {
            e.printStackTrace();
            fragment = LoggedInBaseReactFragment.newInstance(route, new Bundle());
        }
        if (!tabLoaded[pos]) {
            selectTab("payment");
            // A React fragment that is found is reused only while it is resumed.
            if (fragment == null || !fragment.isResumed()) {
                fragment = LoggedInBaseReactFragment.newInstance(route, new Bundle());
            }
            showFragment(fragment, pos);
        }
    }

    /**
     * Follows the shared native-tab pattern, then selects payment again on every path, including
     * the already-loaded one.
     */
    private void openPaymentsNative() {
        Integer pos = tabIndexByKey.get("payment");
        if(pos == null) return;
        LoggedInBaseFragments fragment = findTabFragment(pos);
        if (!tabLoaded[pos]) {
            selectTab("payment");
            if (fragment == null) {
                fragment = new BottomNavigationPaymentsFragment();
            } else {
                fragment.scrollToTop();
            }
            showFragment(fragment, pos);
        } else if (fragment != null) {
            fragment.scrollToTop();
        } else {
            AppLogger.logDebug(logTag, "something went wrong in openPaymentsFragment");
        }
        selectTab("payment");
    }

    /**
     * Public, unlike the other open methods. The fragment kind is fixed when the fragment is first
     * built: approved for an active provider, unapproved otherwise. A fragment that is found keeps
     * its kind. The bundle, null included, reaches the fragment on each open that is not a repeat
     * tap; handleEditProfileIntent uses it to pass profile_position.
     */
    public void openProfileTab(Bundle bundle) {
        Integer pos = tabIndexByKey.get("profile");
        if (pos == null) return;
        LoggedInBaseFragments fragment = findTabFragment(pos);
        if (!tabLoaded[pos]) {
            selectTab("profile");
            if (fragment == null) {
                if (ErrorLogger.isProviderActive()) {
                    fragment = new ProfileApprovedFragment();
                } else {
                    fragment = new ProfileUnapprovedFragment();
                }
            } else {
                fragment.scrollToTop();
            }
            fragment.setExtra(bundle);
            showFragment(fragment, pos);
        } else if (fragment != null) {
            fragment.scrollToTop();
        } else {
            AppLogger.logError(logTag, "something went wrong in openProfileFragment");
        }
    }

    /**
     * Built through the companion factory with true. The bundle reaches the fragment as in
     * openProfileTab.
     */
    private void openProfileProgressTab(Bundle bundle) {
        Integer pos = tabIndexByKey.get("profile_progress");
        if (pos == null) return;
        LoggedInBaseFragments fragment = findTabFragment(pos);
        if (!tabLoaded[pos]) {
            selectTab("profile_progress");
            if (fragment == null) {
                fragment = ProfileProgressFragment.Companion.newInstance(true);
            } else {
                fragment.scrollToTop();
            }
            fragment.setExtra(bundle);
            showFragment(fragment, pos);
        } else if (fragment != null) {
            fragment.scrollToTop();
        } else {
            AppLogger.logError(logTag, "something went wrong in openProfileFragment");
        }
    }

    /**
     * The location request finishes asynchronously, so the payload uses lastLocation from an
     * earlier fix, such as the one onResume asked for. Latitude and longitude are left out until a
     * fix has arrived. The payload also carries this class's simple name as source and the stored
     * contact-permission flag.
     */
    private void openUcAroundYouTab() {
        fetchLastLocation();
        JSONObject payload = new JSONObject();
        try {
            payload.put("source", logTag);
            payload.put("isContactPermissionGiven", LocalPrefs
                    .getBoolean("access_contacts", false));
            if (lastLocation != null) {
                payload.put("latitude", lastLocation.getLatitude());
                payload.put("longitude", lastLocation.getLongitude());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Integer pos = tabIndexByKey.get("uc_around_you");
        LoggedInBaseFragments fragment;
        if(pos == null) return;
        fragment = findTabFragment(pos);
        if (!tabLoaded[pos]) {
            selectTab("uc_around_you");
            if (fragment != null && fragment.isResumed()) {
                fragment.scrollToTop();
            } else {
                // An empty communication text falls back to the fixed title.
                String titleFromStrings = ProviderCommunications.getText("uc_around_you_screen_title");
                fragment = UcAroundYouFragment.newInstance(
                        titleFromStrings.equals("") ? "UC Around You" : titleFromStrings,
                        "api/v2/supply/onboarding/ucAroundYou/getPageDetails",
                        payload.toString(),
                        true);
            }
            showFragment(fragment, pos);
        } else if (fragment != null) {
            fragment.scrollToTop();
        } else {
            AppLogger.logError(logTag, "something went wrong in openUcAroundYouFragment");
        }
    }

    /**
     * Chooses a React screen when rnTargetScreenEnabled is set on the config, and a native widget
     * list otherwise. On the React path, a redirection launch may override the route and params
     * through the intent's metaData JSON; otherwise the default route is used with empty params.
     * Unlike the native path, the React path does nothing when the tab is already loaded.
     */
    private void openTargetsTab() {
        Integer pos = tabIndexByKey.get("target");
        if(pos == null) return;
        LoggedInBaseFragments fragment;
        LoggedInBaseReactFragment tempFrag;
        AppConfigRecord user = (SessionManager2.getInstance().getAppConfig());
        if (user != null && user.getRnTargetScreenEnabled()) {
            JSONObject requestDetails = new JSONObject();
            JSONObject paramsJSON = new JSONObject();

            //Opening the fragment according to route and params
            if (isRedirection) {
                try {
                    String metaData = getIntent().getStringExtra("metaData");
                    if (metaData == null) {
                        metaData = "{}";
                    }
                    requestDetails = new JSONObject(metaData);
                    paramsJSON = requestDetails.optJSONObject("params");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String route = requestDetails.optString("route", "providerTargets/targetScreen");
            try {
                // The cast fails if the fragment under this tag is native, and a new React
                // fragment is made instead.
                tempFrag = (LoggedInBaseReactFragment) getSupportFragmentManager()
                        .findFragmentByTag(fragmentTags[pos]);
            } catch (Exception e) {
                e.printStackTrace();
                tempFrag = LoggedInBaseReactFragment.newInstance(route, JsonBundles.toBundle(paramsJSON));
            }
            if (!tabLoaded[pos]) {
                selectTab("target");
                if (tempFrag == null || !tempFrag.isResumed()) {
                    tempFrag = LoggedInBaseReactFragment
                            .newInstance(route, JsonBundles.toBundle(paramsJSON));
                }
                showFragment(tempFrag, pos);
            }
            // Cleared so that later opens of the tab ignore the intent's metaData.
            isRedirection = false;
        } else {
            fragment = findTabFragment(pos);
            // open fragment only if selected tab is different from current tab
            if (!tabLoaded[pos]) {
                selectTab("target");
                if (fragment != null && fragment.isResumed()) {
                    fragment.scrollToTop();
                } else {
                    fragment = WidgetListFragment.newInstance("api/v2/supply/tierisation/getTargetScreenDetails", "", null, null, false, true);
                }
                showFragment(fragment, pos);
            } else if (fragment != null) {
                fragment.scrollToTop();
            } else {
                AppLogger.logError(logTag, "something went wrong in openNewLeadFragment");
            }
        }
    }

    /**
     * Follows the shared native-tab pattern with MenuScreenFragment. Its badge is set separately
     * by refreshMenuCount.
     */
    private void openMenuTab() {
        Integer pos = tabIndexByKey.get("menu");
        if(pos == null) return;
        LoggedInBaseFragments fragment = findTabFragment(pos);
        if (!tabLoaded[pos]) {
            selectTab("menu");
            if (fragment == null) {
                fragment = new MenuScreenFragment();
            } else {
                fragment.scrollToTop();
            }
            showFragment(fragment, pos);
        } else if (fragment != null) {
            fragment.scrollToTop();
        } else {
            AppLogger.logError(logTag, "something went wrong in openMenuFragment");
        }
    }

    /**
     * Dispatches a deep link on its intentType. Types not listed, and video, do nothing. Most
     * cases open a screen with deeplink as the source; cases gated on the app config or on login
     * do nothing when the check fails. Tab switches go through AppNavigator.openTab with the
     * position from tabIndexByKey, which is null when that tab is absent.
     */
    @Override
    public void onBranchDeeplink(BranchIOIntent intent) {
        AppConfigRecord user = SessionManager2.getInstance().getAppConfig();
        Bundle bundle = new Bundle(); // must be used to send data along the newIntents/navigation from one screen to another

        switch (intent.intentType) {
            case "credit":
                PaymentNavigationUtils.openCreditsHistory(this, "deeplink");
                break;

            case "recharge":
                PaymentNavigationUtils.openRecharge(this, "deeplink");
                break;

            // Opens the tab in this activity directly and asks it to refresh. Inside
            // openOngoingTab, the position set here is replaced with all when the tab item exists.
            case "ongoing":
                bundle.putString("position", OngoingLeadBaseFilterFragment.getPOSITION_ONGOING_ALL());
                bundle.putBoolean("ongoing_refresh", true);
                openOngoingTab(bundle);
                break;

            case "getreviews":
                ProfileNavigator.openReviews(this, "deeplink");
                break;

            case "filter":
                handleFilterIntent(intent);
                break;

            case "leaddetails":
                // Without a lead id, the link does nothing.
                if (intent.leadId != null) {
                    LeadScreenLauncher.openNewLeadDetail(this, "deeplink", intent.leadId);
                }
                break;

            case "findfriends":
                DeepLinkRouter.openFindFriends(this, "deeplink", false);
                break;
            case "referral":
            case "refer_friend":
                DeepLinkRouter.openReferralTracker(this, "deeplink");
                break;

            case "lead_preference_category":
                // All three node fields are needed to open a category page; otherwise the general
                // preferences page opens.
                if (intent.nodeType != null && intent.nodeName != null && intent.nodeID != null) {
                    LeadScreenLauncher.openCategoryPreferences(this, intent.nodeName,
                            intent.nodeID, intent.nodeType, "deeplink");
                } else {
                    LeadScreenLauncher.openNewLeadPreferences(this, "deeplink");
                }
                break;

            case "ongoing_details":
                LeadScreenLauncher.openTemplateLeadDetail(this, "deeplink", intent.leadId);
                break;

            case "hired_leads":
                LeadScreenLauncher.openHiredLeadDetail(this, "deeplink");
                break;

            case "job_history":
                if (user != null && user.isJobHistoryEnabled()) {
                    DeepLinkRouter.openJobHistory(this, "deeplink");
                }
                break;

            case "payment_history":
                if (user != null && user.isPaymentHistoryEnabled()) {
                    AppNavigator.openTab(tabIndexByKey.get("payment"));
                }
                break;

            // Whether it returns or breaks, the method ends here, since nothing follows the
            // switch.
            case "account_details": {
                AppConfigRecord accountUser = SessionManager2.getInstance().getAppConfig();
                if (accountUser != null && accountUser.isAccountDetailEnabled()) {
                    DeepLinkRouter.openAccountDetails(this, "deeplink");
                    break;
                }
                return;
            }

            case "identity_verification":
                if (AppUtils.isUserLoggedIn()) {
                    ProfileNavigator.openSectionByKey(this, "deeplink", "identity_verification", -1);
                }
                break;

            case "audit":
                DeepLinkRouter.openAuditInventory(this, "deeplink");
                break;

            case "calendar":
                DeepLinkRouter.openBookingsCalendar(this);
                break;

            case "editprofile":
                handleEditProfileIntent(intent);
                break;

            case "campaign":
                // Only stores the campaign id; no screen opens.
                LocalPrefs.setString("notification_campaign_id", intent.campaignID);
                break;

            case "targets":
                AppNavigator.openTab(tabIndexByKey.get("target"));
                break;

            case "video":
                break;

            case "order_history":
                DeepLinkRouter.openFragment(this, OrderHistoryFragment.class.getCanonicalName(), "", "deeplink", true, false);
                break;

            case "insurance":
                DeepLinkRouter.openFragment(this, InsuranceFragment.class.getCanonicalName(), "", "deeplink", true, false);
                break;

            case "select_language":
                DeepLinkRouter.openChangeLanguage(this, false, "", false, false);
                break;

            case "setting":
                AppNavigator.openTab(tabIndexByKey.get("menu"));
                break;

            case "buy_product":
                DeepLinkRouter.openShopifyWebView(this, "menu_page", getString(AppResources.StringIds.buy_product_here));
                break;

            case "hotline":
                if (AppUtils.isUserLoggedIn()) {
                    callHotline();
                }
                break;

            case "scheduled_events":
                DeepLinkRouter.handleDeepLink(this, "deeplink", "scheduled_events");
                break;

            case "event_scheduler":
                DeepLinkRouter.openEventScheduler(this, "deeplink");
                break;

            // If the profile has a certificate_photos section with data, the first item is taken
            // as a ProviderPhotosModel and its album opens with its description. A missing
            // profile, section or data opens the profile screen instead.
            case "awards_and_certificate":
                final ProviderProfile userProfile = ProfileManager.getInstance().getProfile();
                if (userProfile == null) {
                    DeepLinkRouter.openProfile(this);
                    break;
                }
                ProfileSection profileSection = userProfile.getSection("certificate_photos");
                if (profileSection == null || profileSection.getData() == null || profileSection.getData().size() == 0) {
                    DeepLinkRouter.openProfile(this);
                    break;
                } else {
                    ProviderPhotosModel imageData = (ProviderPhotosModel) profileSection.getData().get(0);
                    ProfileNavigator.openAlbumPhotosWithDescription(this
                            , "deeplink", profileSection.getSectionKey(), imageData.getCategoryKey(), imageData.getAlbum(), imageData.getDescription());
                }
                break;

            case "subscription-savings-plan":
                AppNavigator.openSubscriptionSavingsPlan(this, "deeplink");
                break;

            case "uc_around_you":
                AppNavigator.openHomeTab("uc_around_you");
                break;

            case "profile_progress":
                AppNavigator.openHomeTab("profile_progress");
                break;

            case "helpers":
                DeepLinkRouter.openHelpers(this, "deeplink");
                break;

            case "how_referral_works":
                DeepLinkRouter.openReferralHelp(this, "deeplink");
                break;

            case "uclive":
                NavigationTrainingUtils.routeToFetchMeetingDetailScreen(this, "deeplink");
                break;

        }
    }

    private void handleFilterIntent(BranchIOIntent intent) {
        if (intent.nodeName == null) {
            AppNavigator.openDefaultScreen();
            return;
        }

        ProviderProfile profile = ProfileManager.getInstance().getProfile();
        if (profile == null) {
            AppNavigator.openDefaultScreen();
            return;
        }

        ProfileSection section = profile.getSection("business_categories");

        if (section == null) {
            AppNavigator.openDefaultScreen();
            return;
        }

        if (profile.getBusinessCategories() == null) {
            AppNavigator.openDefaultScreen();
            return;
        }
        AppNavigator.openDefaultScreen();


    }

    /**
     * Without a section key, it opens the profile fragment that matches the provider's status,
     * inside a wrapper. profile_photo opens this activity's profile tab with profile_position set,
     * if that tab exists. Any other key opens that profile section's route with new-task and
     * clear-top flags, or the default screen when the profile or section is missing.
     */
    private void handleEditProfileIntent(BranchIOIntent intent) {
        if (intent.sectionKey == null) {
            DeepLinkRouter.openFragmentWrapper(this, ErrorLogger.isProviderActive() ? ProfileApprovedFragment.class.getCanonicalName() :
                    ProfileUnapprovedFragment.class.getCanonicalName(), "Profile", "menu_page");
            return;
        }

        if (intent.sectionKey.equals("profile_photo")) {
            if (tabIndexByKey.containsKey("profile")) {
                Bundle bundle = new Bundle();
                bundle.putString("profile_position", "profile_photo");
                openProfileTab(bundle);
            } else {
                AppNavigator.openDefaultScreen();
            }
            return;
        }

        final ProviderProfile userProfile = ProfileManager.getInstance().getProfile();
        if (userProfile == null) {
            AppNavigator.openDefaultScreen();
            return;
        }

        final ProfileSection profileSection = userProfile.getSection(intent.sectionKey);
        if (profileSection != null) {
            ProfileNavigator.openSectionRoute(getApplicationContext(), "deeplink", profileSection,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            AppNavigator.openDefaultScreen();
        }
    }

    /**
     * Each resume re-registers the chat-count receiver (removed again in onPause), refreshes the
     * menu badge and shows pending popups. For approved users who meet shouldShowAarogyaSetu, it
     * also queues showAarogyaSetuDialog. The location fetch fills lastLocation for a later
     * openUcAroundYouTab.
     */
    @Override
    public void onResume() {
        super.onResume();
        PerformanceTracker.startTrigger(PerformanceTriggers.OPEN_APP_PAGE_LOAD);
        LocalBroadcastManager.getInstance(this).registerReceiver(helpChatReceiver,
                new IntentFilter("com.example.broadcast.help_chat_unread_count_receiver"));
        refreshMenuCount();
        PopupController.INSTANCE.showPending();
        AppConfigRecord user = SessionManager2.getInstance().getAppConfig();
        if (user != null && shouldShowAarogyaSetu(user) && user.isApproved()) {
            showAarogyaSetuDialog(user.getPreferredLanguage());
        }
        fetchLastLocation();
    }

    /**
     * Any broadcast on the help-chat action re-reads the unread count. The receiver is registered
     * only between onResume and onPause.
     */
    private BroadcastReceiver helpChatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshMenuCount();
        }
    };

    /**
     * Unregisters before super.onPause and releases whichever ScreenLockManager callback is
     * active.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(helpChatReceiver);
        ScreenLockManager.getInstance()
                .releaseActive();
        super.onPause();
    }

    /**
     * Reloads the user; the result comes back through onUserLoaded, as it does on create.
     */
    @Override
    public void resumeFlow() {
        SessionManager2.refreshUser(this);
    }

    /**
     * A null user is ignored. Every load toggles the help button by approval, passes the user to
     * the open tab fragments, applies the user's locale and, when enforcement is on, runs the
     * notification checks. The one-time setup runs only when isNewUser is true: payments init
     * inside India, the blocker agreement, the permission flow and the background service, then
     * the gates in order. The first gate that returns true ends the chain, so the first-recharge
     * request goes out only when none did.
     */
    @Override
    public void onUserLoaded(AppConfigRecord currentUser, boolean isNewUser) {
        if (currentUser == null) {
            return;
        }
        if (currentUser.isApproved()) {
            helpAssistButton.setVisibility(View.VISIBLE);
        } else {
            helpAssistButton.setVisibility(View.GONE);
        }
        refreshTabFragments(currentUser);
        Context languageApplied = RuntimeLocaleChanger.applyLanguageApplicationContext(this, currentUser
                .getLocaleCode());
        RuntimeLocaleChanger.setLanguageForApp(languageApplied, currentUser.getLocaleCode());

        if (currentUser.isSettingsEnforceEnabled()) {
            checkNotificationSettings();
        }

        if (isNewUser) {
            if (AppUtils.isInsideIndia()) {
                // Payments are initialised only when the app reports being inside India.
                UCPaymentsFlowManager.init(this, new ProviderPaymentsAPIHelper());
            }

            // showBlockerDialog checks shouldShowAgreement again before anything is shown.
            if (currentUser.getBlockerDialog() != null) {
                showBlockerDialog(currentUser);
            }

            showPermissionFlow(currentUser, true);
            startBackgroundService(currentUser);

            if (handleOnboardingGate()) return;
            // This gate opens nothing itself, because onResume queues that dialog; the chain
            // simply stops here for such users.
            if (shouldShowAarogyaSetu(currentUser) && currentUser.isApproved()) return;
            if (handleLeadFreeze(currentUser)) return;
            if (showFreezeIfNeeded(currentUser)) return;
            AppLogger.logDebug(logTag, "No freeze");
            // With no freeze screen open, the server tells whether the provider has yet to make a
            // first recharge; if so the pay-per-lead freeze dialogs explain it (see
            // onSuccessGetIsFirstRechargeOperation).
            new GetIsFirstRechargeOperation().attachContext(this);
        }

        setupUaProHelpButton();
    }

    /**
     * Only the new, ongoing and menu fragments receive the user. A missing tab gives a null
     * position, findTabFragment returns null, and that fragment is skipped.
     */
    private void refreshTabFragments(AppConfigRecord currentUser) {
        LoggedInBaseFragments newLeadFragment = findTabFragment(tabIndexByKey.get("new"));
        if (newLeadFragment != null) {
            newLeadFragment.handleEvent(currentUser);
        }
        LoggedInBaseFragments ongoingLeadFragment = findTabFragment(tabIndexByKey.get("ongoing"));
        if (ongoingLeadFragment != null) {
            ongoingLeadFragment.handleEvent(currentUser);
        }
        LoggedInBaseFragments menuFragment = findTabFragment(tabIndexByKey.get("menu"));
        if (menuFragment != null) {
            menuFragment.handleEvent(currentUser);
        }
    }

    /**
     * Opens the onboarding gate and returns true only for an active provider logging in as
     * approved for the first time.
     */
    private boolean handleOnboardingGate() {
        if (AppUtils.getFirstTimeLoggedInAsApproved() && ErrorLogger.isProviderActive()) {
            AppNavigator.openOnboardingGate(this);
            return true;
        }
        return false;
    }

    /**
     * Checks, in this order, the QnA freeze, the availability freeze, the stored lead freeze, the
     * booking-availability freeze and the pending-hired freeze. It opens the first that applies
     * and returns true. When AuthPrefs reports the frozen state, all of them are skipped.
     * freezeChecked is set only when no freeze screen was opened.
     */
    private boolean handleLeadFreeze(AppConfigRecord currentUser) {
        LeadFreezeInfo leadFreeze = AuthPrefs.getLeadFreezeInfo();
        if (!leadFreeze.isFrozenState()) {
            if (currentUser.getQnaFreezeInfo() != null) {
                AppNavigator.openQnaFreeze(currentUser.getQnaFreezeInfo(), this, false);
                return true;
            }
            if (currentUser.getAvailableFreezeInfo() != null) {
                AppNavigator.openAvailableFreeze(currentUser.getAvailableFreezeInfo(), this);
                return true;
            }
            // lead_freeze_enabled counts as true when unset, and the freeze array must also be
            // present.
            if (LocalPrefs.getBoolean("lead_freeze_enabled", true) && leadFreeze.isLeadsFrozen()
                    && leadFreeze.getLeadsFreezeArray() != null) {
                LeadScreenLauncher.openFreezeLead(this);
                return true;
            }
            // Users with the utilisation calendar get CalendarInputActivity with back disabled;
            // others get the availability-freeze fragment.
            if (currentUser.isBookingAvailabilityFreeze()) {
                if (currentUser.isUtilizationCalendarEnabled()) {
                    Intent calendarInput = new Intent(this, CalendarInputActivity.class);
                    calendarInput.putExtra("disableBack", true);
                    startActivity(calendarInput);
                } else {
                    DeepLinkRouter.openFragment(this, AvailabilityFreezeBFragment.class.getCanonicalName(),
                            "", "freeze", false, true);
                }
                return true;
            }
            if (currentUser.isPendingHiredFreezeEnabled()) {
                // Request code 24 matches the check in onActivityResult that switches to the hired
                // tab.
                LeadScreenLauncher.openHiredFreeze(this, 24);
                return true;
            }
        }
        SessionFlags.freezeChecked = true;
        return false;
    }

    private void startBackgroundService(AppConfigRecord currentUser) {
        if (currentUser != null && currentUser.isBackgroundTrackingPermission()) {
            AppNavigator.startService(this, new Intent(this, BackgroundRunningService.class));
        }
    }

    /**
     * Back from any other tab returns to new leads. Back on new leads, or when there is no new
     * tab, sends the whole task to the background instead of finishing the activity.
     */
    @Override
    public void onBackPressed() {
        if(tabIndexByKey.get("new") != null && !tabLoaded[tabIndexByKey.get("new")]){
            openNewLeadsTab();
        }else {
            moveTaskToBack(true);
        }
    }

    /**
     * Results are forwarded to every non-React fragment the manager holds. If needsRefresh was
     * raised, the tabs are reopened, the flag is cleared, and config, communications and tabs are
     * fetched again; the tab fetch calls back onSuccessGetTabOperation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 24, whose data asks to move to the hired tab, switches
        // tabs.
        if (resultCode == RESULT_OK && requestCode == 24 && data != null && data
                .getBooleanExtra(HiredFreezeActivity.MOVE_TO_HIRED_TAB_KEY, false)) {
            AppNavigator.openTab(tabIndexByKey.get("hired"));
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // React fragments are skipped, so only native fragments see the result here.
            if (fragment != null && !(fragment instanceof LoggedInBaseReactFragment)) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (needsRefresh) {
            // reloadAfterResult runs before the fetches, so the tabs reopen from the data stored
            // now; the bar is rebuilt later, when the tab request answers.
            reloadAfterResult();
            needsRefresh = false;
            new GetAppConfigOperation().executeSilently();
            new ProviderCommunicationsOperation().executeSilently();
            new BottomTabsOperation().attachContext(this);
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
    }


    /**
     * Clicks open the support chat, and touches log the current tab key. The button is made
     * visible here only for an approved user and is never hidden here; onUserLoaded toggles it
     * both ways.
     */
    private void setupHelpAssistButton() {
        helpAssistButton = findViewById(AppResources.ViewIds.btn_help_assist);
        ((TextView) helpAssistButton.findViewById(AppResources.ViewIds.tv_help_text)).setText(getString(AppResources.StringIds.help));
        helpAssistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelpChat(currentTabKey());
            }
        });
        helpAssistButton.setOnTouchListener(new TouchAction() {
            @Override
            public void onTouched() {
                AnalyticsEventLogger.logPage("help_button_moved_moved", currentTabKey());
            }
        });
        AppConfigRecord currentUser = SessionManager2.getInstance().getAppConfig();
        if (currentUser != null && currentUser.isApproved()) {
            helpAssistButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Visible only when the user's help-center model says so, and then a page event is logged. It
     * is hidden when either the user or the model is missing. The label falls back to the call_us
     * string resource.
     */
    private void setupUaProHelpButton() {
        AppConfigRecord currentUser = SessionManager2.getInstance().getAppConfig();
        uaProHelpButton = findViewById(AppResources.ViewIds.ua_pro_help);
        ((TextView) uaProHelpButton
                .findViewById(AppResources.ViewIds.tv_help_text)).setText(
                ProviderCommunications.getTextOrDefault("call_us", getString(AppResources.StringIds.call_us)));
        LoggedInActivityV2 activity = this;
        uaProHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEventLogger.logEvent("call_us_dialog_floating_call_button_clicked_clicked");
                // activity is captured because inside the listener, this refers to the listener
                // object.
                UnApprovedProHelpCenter.launchCallUsDialog((AppCompatActivity)activity, PermissionManager.create(activity));
            }
        });
        uaProHelpButton.setOnTouchListener(new TouchAction() {
            @Override
            public void onTouched() {
            }
        });

        if(currentUser != null) {
            UnApprovedProHelpCenterDataModel whatsappButton = currentUser.getUnApprovedProHelpCenterDataModel();
            if (whatsappButton != null && whatsappButton.getHelpCenterVisible()) {
                uaProHelpButton.setVisibility(View.VISIBLE);
                AnalyticsEventLogger.logPage("call_us_button_loaded", currentTabKey());
            } else {
                uaProHelpButton.setVisibility(View.GONE);
            }
        } else {
            uaProHelpButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the key of the first loaded slot found by scanning tabLoaded, or home when none is
     * loaded yet, such as before the first tab opens. The slot index is used directly as an index
     * into tabItems.
     */
    private String currentTabKey() {
        int index = -1;
        for (int i = 0; i < tabLoaded.length; i++) {
            if (tabLoaded[i]) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            return tabItems.get(index).getKey();
        } else {
            return "home";
        }
    }

    /**
     * True only for users in India (ISO code IND) whose dialog is not disabled and who do not have
     * the package installed.
     */
    private boolean shouldShowAarogyaSetu(AppConfigRecord user) {
        return isIndiaUser(user) && !isAarogyaSetuInstalled();
    }

    private boolean isIndiaUser(AppConfigRecord user) {
        return user != null
                && !user.isAarogyaSetuDialogDisabled()
                && user.getCountry() != null
                && "IND".equals(user.getCountry().getIsoCode());
    }

    /**
     * A NameNotFoundException means the package is absent. Each outcome is logged as success or
     * failure.
     */
    private boolean isAarogyaSetuInstalled() {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo("nic.goi.aarogyasetu", PackageManager.GET_ACTIVITIES);
            AnalyticsEventLogger.logValueSource("home_aarogya_setu_app_installed_status_loaded", "success", "home");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            AnalyticsEventLogger.logValueSource("home_aarogya_setu_app_installed_status_loaded", "failure", "home");
            return false;
        }
    }


    /**
     * The dialog tag is the type's value, which onPositiveAction matches to pick the settings
     * screen.
     */
    private void showNotificationDialog(NotificationDialogTypes types) {
        showConfirmationDialog(types.value, getString(types.title), getString(types.desc), getString(types.btnText));
    }

    /**
     * Returns at once if a fragment with this tag is already attached, so repeated checks do not
     * stack the same dialog. Otherwise it queues a low-priority callback that shows a
     * non-cancelable confirmation dialog under the tag.
     */
    private void showConfirmationDialog(final String tag, final String title, final String message, final String buttonText) {
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) return;

        ScreenLockManager.ScreenLockCallback callback = new ScreenLockManager.ScreenLockCallback() {
            @Override
            public void requestGranted() {
                if (FragmentUtils.isActivityFinishing(LoggedInActivityV2.this)) {
                    ScreenLockManager.getInstance()
                            .removeCallback(getId());
                    return;
                }
                UCDialogFragment dialog = ConfirmationDialog.getInstance(title, message, "", "",
                        buttonText, null);
                dialog.setCancelable(false);
                dialog.commitFragment(getSupportFragmentManager(), tag);
            }

            @Override
            public int getPriority() {
                return ScreenLockManager.PRIORITY_LOW;
            }
        };

        ScreenLockManager.getInstance()
                .requestNext(callback);
    }



    /**
     * Queued at the highest priority. The text is Hindi when the preferred language is exactly
     * Hindi, and English otherwise.
     */
    private void showAarogyaSetuDialog(final String language) {
        ScreenLockManager.ScreenLockCallback callback = new ScreenLockManager.ScreenLockCallback() {
            @Override
            public void requestGranted() {
                if (FragmentUtils.isActivityFinishing(LoggedInActivityV2.this)) {
                    ScreenLockManager.getInstance()
                            .removeCallback(getId());
                    return;
                }
                String title, message, buttonText;

                if ("Hindi".equals(language)) {
                    title = getString(AppResources.StringIds.aarogya_setu_dialog_title_hindi);
                    message = getString(AppResources.StringIds.aarogya_setu_dialog_description_hindi);
                    buttonText = getString(AppResources.StringIds.aarogya_setu_action_button_text_hindi);
                } else {
                    title = getString(AppResources.StringIds.aarogya_setu_dialog_title_eng);
                    message = getString(AppResources.StringIds.aarogya_setu_dialog_description_eng);
                    buttonText = getString(AppResources.StringIds.aarogya_setu_action_button_text_eng);
                }
                UCDialogFragment dialog = ConfirmationDialog.getInstance(title, message, "", "", buttonText, null);
                dialog.setCancelable(false);
                dialog.commitFragment(getSupportFragmentManager(), "aarogya_setu_dialog");
            }

            @Override
            public int getPriority() {
                return ScreenLockManager.PRIORITY_HIGHEST;
            }
        };

        ScreenLockManager.getInstance()
                .requestNext(callback);
    }

    private void openAarogyaSetuStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=nic.goi.aarogyasetu"));
        startActivity(intent);
    }

    /**
     * Tags are compared one after another rather than as exclusive branches; the notification tags
     * are compared ignoring case. For aarogya_setu_dialog, the active lock is released before the
     * store page opens.
     */
    @Override
    public void onPositiveAction(String tag) {
        if ("aarogya_setu_dialog".equals(tag)) {
            ScreenLockManager.getInstance()
                    .releaseActive();
            openAarogyaSetuStore();
        }

        if ("tag_prompt".equals(tag)) {
            handleTagPrompt();
        }

        if (NotificationDialogTypes.NOTIFICATION_SETTING.value
                .equalsIgnoreCase(tag)) {
            openAppNotificationSettings();
        }
        if (NotificationDialogTypes.NOTFICATION_CHANNEL_MUTED.value
                .equalsIgnoreCase(tag)) {
            openChannelSettings();
        }
        if (NotificationDialogTypes.POWER_SAVER_MODE.value
                .equalsIgnoreCase(tag)) {
            openPowerSaverSettings();
        }
        if (NotificationDialogTypes.DND_MODE.value
                .equalsIgnoreCase(tag)) {
            openDndSettings();
        }
        if (NotificationDialogTypes.BG_RESTRICTED.value
                .equalsIgnoreCase(tag)) {
            openBackgroundRestrictionSettings();
        }
    }

    /**
     * Runs only on N and later; earlier versions do nothing.
     */
    private void openBackgroundRestrictionSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * When notification-policy access is granted, DND is turned off directly; otherwise the access
     * settings screen opens. Errors are logged, not thrown.
     */
    private void openDndSettings() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (SystemUtils.isNotificationPolicyGranted(this)) {
                    SystemUtils.disableDndMode(this);
                } else {
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    startActivity(intent);
                }
            }
        } catch (Exception ex) {
            ErrorLogger.logException(ex);
        }
    }

    /**
     * Runs only above LOLLIPOP_MR1. A failure to start the settings screen is logged.
     */
    private void openPowerSaverSettings() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                Intent powerSaver = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                startActivity(powerSaver);
            } catch (Exception ex) {
                ErrorLogger.logException(ex);
            }
        }
    }

    /**
     * Below O there are no channels, so the saved channel is just dropped. Without a saved
     * channel, the app's notification settings open; with one, that channel's page opens and the
     * reference is cleared.
     */
    private void openChannelSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mutedChannel = null;
        } else if (mutedChannel == null) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        } else {
            Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())
                    .putExtra(Settings.EXTRA_CHANNEL_ID, mutedChannel.getId());
            startActivity(intent);
            mutedChannel = null;
        }
    }

    /**
     * Each check is separate, so several dialogs can be queued in one pass, each under its own
     * tag.
     */
    private void checkNotificationSettings() {
        if (!SystemUtils.isNotificationEnabled(this)) {
            showNotificationDialog(NotificationDialogTypes.NOTIFICATION_SETTING);
        }
        // The muted channel is kept so openChannelSettings can open its page if the user taps the
        // dialog button.
        NotificationChannel channel = SystemUtils.getNotifChannelMuted(this);
        if (channel != null) {
            mutedChannel = channel;
            showNotificationDialog(NotificationDialogTypes.NOTFICATION_CHANNEL_MUTED);
        }
        if (SystemUtils.isPowerSaveMode(this)) {
            showNotificationDialog(NotificationDialogTypes.POWER_SAVER_MODE);
        }
        if (SystemUtils.isDndMode(this)) {
            showNotificationDialog(NotificationDialogTypes.DND_MODE);
        }
        if (SystemUtils.isBackgroundRestricted(this)) {
            showNotificationDialog(NotificationDialogTypes.BG_RESTRICTED);
        }
    }


    /**
     * From LOLLIPOP up to O, the app_package and app_uid extras are used; O and later use
     * EXTRA_APP_PACKAGE; older versions open nothing.
     */
    private void openAppNotificationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            return;
        }
        startActivity(intent);
    }

    /**
     * Needs both fine and coarse location granted, and returns null otherwise. The request
     * completes later, so the value returned is the one from an earlier success. A null result
     * never replaces a known location.
     */
    private Location fetchLastLocation() {

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationServices.getFusedLocationProviderClient(this)
                .getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            lastLocation = location;
                        }
                    }
                });

        return lastLocation;
    }

    /**
     * On error, the stored tabs are re-read, but the views are not rebuilt.
     */
    @Override
    public void onErrorGetTabOperation(JSONObject error, AppConfigRecord user) {
        reloadTabs();
    }

    @Override
    public void onSuccessGetTabOperation(JSONObject jsonObject, AppConfigRecord user, TabModel data) {
        // Gson turns the parsed model back into JSON for storage, and setupViews then rebuilds the
        // bar and opens the initial tab from it.
        final String jsonTabModel = new Gson().toJson(data);
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, jsonTabModel);
        SessionManager2.refreshUser(this);
        reloadTabs();
        setupViews();
    }

    /**
     * Unregisters the update listener that checkOverlayPermission registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UCPaymentsFlowManager.terminateUCPaymentService();
        appUpdateManager.unregisterListener(this);
    }

    /**
     * A provider who has never recharged is shown the pay-per-lead dialog first; its button leads
     * on to the recharge-now dialog (onFreezeDialogAction).
     */
    @Override
    public void onSuccessGetIsFirstRechargeOperation(boolean isFirstRecharge) {
        // Skipped while the activity is finishing, since the answer can arrive after the screen
        // has gone.
        if (isFirstRecharge && !FragmentUtils.isActivityFinishing(this)) {
            new PayPerLead().commitFragment(getSupportFragmentManager(), TAG_PAY_PER_LEAD);
        }
    }

    @Override
    public void onErrorGetIsFirstRechargeOperation() {
    }

    /**
     * The pay-per-lead dialog's action opens the recharge-now dialog; other tags are ignored. The
     * commit is skipped while the activity is finishing.
     */
    @Override
    public void onFreezeDialogAction(String tag) {
        if (TAG_PAY_PER_LEAD.equals(tag) && !FragmentUtils.isActivityFinishing(this)) {
            new RechargeNow().commitFragment(getSupportFragmentManager(), TAG_RECHARGE_NOW);
        }
    }

    @Override
    public void onFreezeDialogCancel(String tag) {
    }

    @Override
    public void onNegativeAction(String tag) {

    }

    @Override
    public void onStringPairEvent(String a, String b) {

    }

    @Override
    public void onSubtitleChanged(String subtitle) {

    }

    @Override
    public void onLabelChanged(String label) {
    }

    /**
     * Only the DOWNLOADED status brings up the restart snackbar.
     */
    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar();
        }
    }

    /**
     * The snackbar's action finishes installing the downloaded update and stops listening for
     * install states.
     */
    private void showUpdateSnackbar() {
        DialogUtils.showSnackbarWithAction(findViewById(android.R.id.content),
                getString(AppResources.StringIds.app_updated_info), AppResources.ColorIds.black,
                getString(AppResources.StringIds.restart_app), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsEventLogger.logEvent("home_activity_page_flexible_app_update_completed_loaded");
                        appUpdateManager.completeUpdate();
                        appUpdateManager.unregisterListener(LoggedInActivityV2.this);
                    }
                });
    }

    /**
     * Re-reads the stored tabs and their positions after the server answered for the tabs.
     */
    private void reloadTabs() {
        tabItems = AppUtils.getBottomTabs();
        rebuildTabIndex();
    }

    /**
     * Drops the tabs' loaded state, so the next open of each tab builds its screen again with the
     * refreshed data.
     */
    private void reloadAfterResult() {
        tabLoaded = new boolean[fragmentTags.length];
        openInitialTab();
    }

    /**
     * The help button opens the support chat.
     */
    private void openHelpChat(String tabKey) {
        FreshchatManager.showConversations();
    }

    /**
     * The hotline deep link calls the help centre's number through the call-us dialog.
     */
    private void callHotline() {
        UnApprovedProHelpCenter.launchCallUsDialog(this, PermissionManager.create(this));
    }

    /**
     * The agreement the server's blocker names is fetched and shown until the provider accepts it.
     */
    private void showBlockerDialog(AppConfigRecord currentUser) {
        if (ProviderAgreementHandler.shouldShowAgreement(currentUser.getBlockerDialog())) {
            ProviderAgreementHandler.initialize(currentUser.getBlockerDialog(), this);
        }
    }

    /**
     * The battery prompt's button leads to the system's battery-optimization request.
     */
    private void handleTagPrompt() {
        requestIgnoreBatteryOptimizations();
    }

    /**
     * The observer is tied to this activity's lifecycle. Each value becomes the ongoing tab's
     * badge, if that tab exists.
     */
    private void observeOngoingCount() {
        BadgeCounts.INSTANCE.getCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer ongoingCount) {
                updateOngoingCount(ongoingCount);
            }

            private void updateOngoingCount(Integer ongoingCount) {
                Integer ongoingIndex = tabIndexByKey.get("ongoing");
                if (ongoingIndex != null) {
                    setTabCount(ongoingIndex, ongoingCount);
                }
            }
        });
    }
}
