/*
 * Collects static helpers that build explicit Intents for the app's screens and start them, plus
 * routeDeepLink, which maps a lower-cased route id to one of those helpers or to other navigators.
 * Most helpers first check the Context and then attach a "source" extra, so the opened screen can
 * tell where the navigation came from. Many screens are not activities of their own: they are
 * fragments hosted by FragmentWrapperActivity, named by class in the "fragment" extra and
 * configured through "title", "no_toolbar" and "disable_back". Several helpers read the remote
 * AppConfigRecord from SessionManager2 at call time to choose between two screens. When that
 * config is missing, they fall back to the older screen.
 */
package com.example;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.InsuranceWebView;
import com.welbevia.provider.welbevia_android_provider.ShowTextActivity;
import com.welbevia.provider.welbevia_android_provider.YouTubeActivity;
import com.welbevia.provider.welbevia_android_provider.accountdetails.AccountDetailsActivity;
import com.welbevia.provider.welbevia_android_provider.aggregator.AddMinionActivity;
import com.welbevia.provider.welbevia_android_provider.aggregator.delMinion.DeleteMinionActivity;
import com.welbevia.provider.welbevia_android_provider.auth.signupV2.SignUpActivityV2;
import com.welbevia.provider.welbevia_android_provider.booking.audit.AuditInventoryActivity;
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.AvailabilityFreezeBFragment;
import com.welbevia.provider.welbevia_android_provider.booking.calendar.BookingsCalendarActivity;
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.CalendarInputActivity;
import com.welbevia.provider.welbevia_android_provider.booking.currentinventory.CurrentInventoryActivity;
import com.welbevia.provider.welbevia_android_provider.booking.inventory.LowInventoryListingActivity;
import com.welbevia.provider.welbevia_android_provider.booking.jobhistory.JobHistoryActivity;
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.completepaymenthistory.CompletePaymentHistoryActivity;
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.welcomekit.WelcomeKitActivity;
import com.welbevia.provider.welbevia_android_provider.change_language.ChangeLanguageFragment;
import com.welbevia.provider.welbevia_android_provider.helpcentre.HelpCentreWebviewActivity;
import com.welbevia.provider.welbevia_android_provider.insurance.InsuranceFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar.InsuranceMetaModel;
import com.welbevia.provider.welbevia_android_provider.leads.summary.LeadsSummaryFragment;
import com.welbevia.provider.welbevia_android_provider.orders.details.OrderDetailActivity;
import com.welbevia.provider.welbevia_android_provider.orders.details.OrderDetailsFragment;
import com.welbevia.provider.welbevia_android_provider.orders.feedback.ProductFeedbackFragment;
import com.welbevia.provider.welbevia_android_provider.orders.history.OrderHistoryActivity;
import com.welbevia.provider.welbevia_android_provider.orders.payments.OrderPaymentFragment;
import com.welbevia.provider.welbevia_android_provider.profileTab.ProfileApprovedFragment;
import com.welbevia.provider.welbevia_android_provider.profileTab.ProfileUnapprovedFragment;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.ReferralTrackerActivity;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.fragments.ReferralHelpFragment;
import com.welbevia.provider.welbevia_android_provider.shopify.ShopifyWebViewActivity;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.DaySlotSelectionActivity;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.EventSchedulerActivity;
import com.welbevia.provider.welbevia_android_provider.webview.WebViewActivity;
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListActivity;
import com.welbevia.provider.welbevia_android_provider.widgetSection.section.SectionFragment;

import findFriends.FindFriendsActivity;
import findFriends.FindYourFriendPermissionActivity;
import findFriends.GrowthContactService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import settings.communication.CommunicationSettingsFragment;

/**
 * Every member is static and the class holds no fields, so callers need no instance and no call
 * order beyond having a usable Context or Activity.
 */
public class DeepLinkRouter {

    /**
     * Passes an empty OTP token, which openWebViewWithExtra treats as absent, so no token extra is
     * added.
     */
    public static void openWebView(Context context, String source, String ucl, String title) {
        openWebViewWithExtra(context, source, ucl, title, "");
    }

    /**
     * Does nothing when the context is null or the url is null or empty, because TextUtils.isEmpty
     * is true for both. The token extra is added only when non-empty, so the web screen can detect
     * a missing token by the key being absent rather than by an empty value.
     */
    public static void openWebViewWithExtra(Context context, String source, String ucl, String title, String otpVerifiedToken) {
        if (context != null && !TextUtils.isEmpty(ucl)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("url", ucl);
            intent.putExtra("title", title);
            if (!TextUtils.isEmpty(otpVerifiedToken)) {
                intent.putExtra(WebViewActivity.OTP_VERIFIED_TOKEN, otpVerifiedToken);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Launches the same WebViewActivity as the plain variant. Before startActivity, it hands the
     * tracking URL list and the target url to CookieHelper.setCookies; whatever that helper stores
     * is set up before the launch call is made.
     */
    public static void openWebViewWithTracking(Context context, String source, String url, String title, List<String> trackingUrls) {
        if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            CookieHelper.setCookies(trackingUrls, url);
            context.startActivity(intent);
        }
    }

    /**
     * Matches openWebViewWithTracking but always writes "no_toolbar". A false hideToolbar is still
     * sent explicitly as false rather than being left out.
     */
    public static void openWebViewWithTrackingNoToolbar(Context context, String source, String url, String title, List<String> trackingUrls, boolean hideToolbar) {
        if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("no_toolbar", hideToolbar);
            CookieHelper.setCookies(trackingUrls, url);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the help-centre web screen for a result, always without a toolbar, so the reply
     * reaches activity.onActivityResult under requestCode. The analytics event is logged only when
     * the launch will happen, and a null requestSource is logged as an empty string.
     */
    public static void openHelpCentreForResult(Activity activity, String source, String ucl, String title, int requestCode, String requestSource) {
        if (activity != null && !TextUtils.isEmpty(ucl)) {
            AnalyticsEventLogger.logSectionValueLead("helpcenter_get_help_v2_loaded_loaded", source, ucl, requestSource == null ? "" : requestSource);
            Intent intent = new Intent(activity, HelpCentreWebviewActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("url", ucl);
            intent.putExtra("title", title);
            intent.putExtra("no_toolbar", true);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The meta object travels as an Intent extra, so InsuranceMetaModel has to match one of
     * putExtra's typed overloads, such as Parcelable or Serializable, for this to compile. A null
     * or empty url means nothing is launched.
     */
    public static void openInsuranceWebView(Context context, String source, String ucl, String title, InsuranceMetaModel meta) {
        if (context != null && !TextUtils.isEmpty(ucl)) {
            Intent intent = new Intent(context, InsuranceWebView.class);
            intent.putExtra("source", source);
            intent.putExtra("url", ucl);
            intent.putExtra("title", title);
            intent.putExtra("insurance_meta", meta);
            context.startActivity(intent);
        }
    }

    /**
     * Checks only that the url is non-null; an empty url still passes here but is then dropped by
     * openWebViewWithExtra, so nothing opens. The title comes from
     * StringResolver.getDefaultTitle().
     */
    public static void openUrlWithDefaults(Context context, String source, String ucl) {
        if (context != null && ucl != null) {
            openWebView(context, source, ucl, StringResolver.getDefaultTitle());
        }
    }

    /**
     * Adds no "url" extra. The third argument is sent under the "title" key; routeDeepLink passes
     * a localized string there for "buy_product".
     */
    public static void openShopifyWebView(Context context, String source, String ucl) {
        if (context != null) {
            Intent intent = new Intent(context, ShopifyWebViewActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("title", ucl);
            context.startActivity(intent);
        }
    }

    /**
     * Hosts OrderPaymentFragment inside FragmentWrapperActivity by canonical class name.
     * order_type selects the listing, for example "automatic_order", "sales_order" or
     * "discounted_order" from routeDeepLink.
     */
    public static void openOrderPayment(Context context, String title, String orderType) {
        if (context != null) {
            Intent intent = new Intent(context, FragmentWrapperActivity.class);
            intent.putExtra("fragment", OrderPaymentFragment.class.getCanonicalName());
            intent.putExtra("title", title);
            intent.putExtra("order_type", orderType);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the low-inventory list, tagged with the caller's source; routeDeepLink always passes
     * "menu_page".
     */
    public static void openLowInventory(Context context, String source) {
        if (context != null) {
            Intent intent = new Intent(context, LowInventoryListingActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * With an empty value, the link type is reused as a plain route id, for example linkType
     * "credit" with value "" opens the credits history through handleDeepLink. With a value, only
     * "job_history" and "invoice" act; any other type is ignored. The invoice branch uses the
     * activity argument, not context, and passes no fragment.
     */
    public static void routeJobHistoryOrInvoice(Activity activity, Context context, String source, String linkType, String value) {
        if (context != null && linkType != null) {
            if (TextUtils.isEmpty(value)) {
                handleDeepLink(context, source, linkType);
                return;
            }
            // Lower-casing lets "Job_History" and "job_history" take the same branch.
            switch (linkType.toLowerCase()) {
                case "job_history":
                    // value here is passed to PaymentNavigator.openJobPayment as the job
                    // reference, together with the source.
                    PaymentNavigator.openJobPayment(context, value, source);
                    break;
                case "invoice":
                    AppNavigator.openInvoice(activity, (Fragment) null, value);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes no extra data, so a "react_page" route sent through here opens nothing, since its
     * target route is read only from extraData.
     */
    public static void handleDeepLink(Context context, String source, String routeId) {
        routeDeepLink(context, source, routeId, null);
    }

    /**
     * Does nothing for a null context or route id, and unknown ids fall to default and are
     * ignored. Most cases forward the caller's source, but some use fixed sources such as
     * "menu_page" or "deeplink", or none at all.
     */
    public static void routeDeepLink(Context context, String source, String routeId, JSONObject extraData) {
        if (context != null && routeId != null) {
            switch (routeId.toLowerCase()) {
                case "credit":
                    PaymentNavigationUtils.openCreditsHistory(context, source);
                    break;
                case "getreviews":
                    ProfileNavigator.openReviews(context, source);
                    break;
                case "albums":
                    ProfileNavigator.openProfileAlbums(context, source, "work_albums", null, -1);
                    break;
                case "identity_photos":
                    // Identity photos need a loaded profile that has an "identity_photos" section;
                    // if either is missing, AppNavigator.onProfileDataMissing is called and
                    // nothing else opens.
                    ProviderProfile profile = ProfileManager.getInstance().getProfile();
                    if (profile == null) {
                        AppNavigator.onProfileDataMissing();
                        return;
                    }
                    ProfileSection section = profile.getSection("identity_photos");
                    if (section == null) {
                        AppNavigator.onProfileDataMissing();
                        return;
                    } else {
                        // The index argument -1 is the same value passed for the albums and
                        // identity verification routes.
                        ProfileNavigator.openSectionRoute(context, source, section, -1);
                        break;
                    }
                case "event_scheduler":
                    openDaySlotSelection(context, source);
                    break;
                case "scheduled_events":
                    openEventScheduler(context, source);
                    break;
                case "profile_progress":
                    // Home-tab routes only pass a tab key to AppNavigator.openHomeTab; the context
                    // and source are not used for them.
                    AppNavigator.openHomeTab("profile_progress");
                    break;
                case "awards_and_certificate":
                    // Awards fall back to the profile screen when the profile is missing, or when
                    // its "certificate_photos" section is missing, has null data or has no items.
                    ProviderProfile certificateProfile = ProfileManager.getInstance().getProfile();
                    if (certificateProfile == null) {
                        openProfile(context);
                        return;
                    }
                    ProfileSection awards = certificateProfile.getSection("certificate_photos");
                    if (awards == null || awards.getData() == null || awards.getData().size() == 0) {
                        openProfile(context);
                        return;
                    }
                    // Only the first data item is used, so a section holding three albums opens
                    // only the first. That item must be a ProviderPhotosModel for the cast to
                    // succeed. Its category key, album and description, plus the section key, pick
                    // the album to show.
                    ProviderPhotosModel awardData = (ProviderPhotosModel) awards.getData().get(0);
                    ProfileNavigator.openAlbumPhotosWithDescription(context, source, awards.getSectionKey(), awardData.getCategoryKey(), awardData.getAlbum(), awardData.getDescription());
                    break;
                case "newleads":
                    AppNavigator.openHomeTab("new");
                    break;
                case "ongoingleads":
                    AppNavigator.openHomeTab("ongoing");
                    break;
                case "recharge":
                    PaymentNavigationUtils.openRecharge(context, source);
                    break;
                case "hired_leads":
                    LeadScreenLauncher.openHiredLeadDetail(context, source);
                    break;
                case "lead_preference_category":
                    LeadScreenLauncher.openNewLeadPreferences(context, source);
                    break;
                case "location":
                    // An existing location screen further up the back stack is reused, and the
                    // screens above it are closed.
                    NavigationLocationUtils.INSTANCE.routeToSetLocationActivity(context, source, "location", "", Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "account_setting":
                    // Opens CommunicationSettingsFragment in the wrapper under the localized
                    // account-settings title, with the toolbar shown and back enabled.
                    openFragmentWrapper(context, CommunicationSettingsFragment.class.getCanonicalName(), context.getString(R.string.account_settings), source);
                    break;
                case "account_details":
                    // Account details open only when the remote config exists and has account
                    // details enabled; otherwise the route does nothing. Both branches return,
                    // which ends the method just as break would, since nothing follows the switch.
                    AppConfigRecord remoteConfig = SessionManager2.getInstance().getAppConfig();
                    if (remoteConfig != null && remoteConfig.isAccountDetailEnabled()) {
                        openAccountDetails(context, source);
                        return;
                    }
                    return;
                case "editprofile":
                    openProfile(context);
                    break;
                case "job_history":
                    openJobHistory(context, source);
                    break;
                case "payment_history":
                    AppNavigator.openHomeTab("payment");
                    break;
                case "identity_verification":
                    ProfileNavigator.openIdentityVerification(context, source, "identity_verification", -1);
                    break;
                case "audit":
                    openAuditInventory(context, source);
                    break;
                case "how_referral_works":
                    openReferralHelp(context, source);
                    break;
                // Both ids open the same referral tracker screen.
                case "refer_friend":
                case "referral":
                    openReferralTracker(context, source);
                    break;
                case "buy_product":
                    // Uses the fixed source "menu_page" instead of the caller's source, and passes
                    // the localized buy-product string as the Shopify screen's title.
                    openShopifyWebView(context, "menu_page", context.getString(R.string.buy_product_here));
                    break;
                case "earning_section":
                    openEarningsSection(context, source);
                    break;
                case "subscription-savings-plan":
                    AppNavigator.openSubscriptionSavingsPlan(context, source);
                    break;
                case "event_attendance":
                    AppNavigator.openEventAttendance(context, source);
                    break;
                case "training":
                    AppNavigator.openTraining(context, source);
                    break;
                case "automatic_order_products":
                    // The three order-product ids share one title and differ only in the
                    // order_type string handed to openOrderPayment.
                    openOrderPayment(context, context.getString(R.string.order_payment_title), "automatic_order");
                    break;
                case "sales_order_products":
                    openOrderPayment(context, context.getString(R.string.order_payment_title), "sales_order");
                    break;
                case "discounted_order_products":
                    openOrderPayment(context, context.getString(R.string.order_payment_title), "discounted_order");
                    break;
                case "calendar":
                    openBookingsCalendar(context);
                    break;
                case "low_inventory":
                    // Like "buy_product", this ignores the caller's source and reports
                    // "menu_page".
                    openLowInventory(context, "menu_page");
                    break;
                case "targets":
                    AppNavigator.openHomeTab("target");
                    break;
                case "order_history":
                    OrderHistoryActivity.Companion.openOrderHistoryActivity(context);
                    break;
                case "helpers":
                    // Passes "deeplink" as the source, though openHelpers does not forward it to
                    // the helper-list screen.
                    openHelpers(context, "deeplink");
                    break;
                case "vaccine_proof_upload_guide_sheet":
                    // These ids open fixed React route paths through AppNavigator.openReactRoute;
                    // the caller's source is not passed on.
                    AppNavigator.openReactRoute(context, "digitalId/vaccinationGuidanceScreen");
                    break;
                case "vaccine_book_slot_guide_sheet":
                    AppNavigator.openReactRoute(context, "digitalId/vaccineBookSlotGuideSheetScreen");
                    break;
                case "incentive_home_screen":
                    AppNavigator.openReactRoute(context, "incentivisation/campaign");
                    break;
                case "incentive_rewards_screen":
                    AppNavigator.openReactRoute(context, "incentivisation/rewards");
                    break;
                case "insurance":
                    // Insurance is shown with an empty title, no toolbar and back enabled.
                    openFragment(context, InsuranceFragment.class.getCanonicalName(), "", source, true, false);
                    break;
                case "select_language":
                    // Not forced, so the language picker is marked skippable, with the toolbar
                    // shown and back enabled.
                    openChangeLanguage(context, false, source, false, false);
                    break;
                case "findfriends":
                    openFindFriends(context, source, false);
                    break;
                case "setting":
                    AppNavigator.openHomeTab("menu");
                    break;
                case "uc_around_you":
                    AppNavigator.openHomeTab("uc_around_you");
                    break;
                case "react_page":
                    // The route to open is passed in the extra data
                    if (extraData != null && extraData.has("route")) {
                        // optString falls back to "" when the key is missing, so
                        // {"route":"incentivisation/rewards"} opens that route, while {"route":""}
                        // or a missing key opens nothing.
                        String route = extraData.optString("route", "");
                        if (!TextUtils.isEmpty(route)) {
                            AppNavigator.openReactRoute(context, route);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Picks the approved or unapproved profile fragment from ErrorLogger.isProviderActive() at
     * call time. The title is always "Profile" and the source is always "menu_page". A null
     * context reaches openFragment, which then does nothing.
     */
    public static void openProfile(Context context) {
        openFragmentWrapper(context, ErrorLogger.isProviderActive() ? ProfileApprovedFragment.class.getCanonicalName() : ProfileUnapprovedFragment.class.getCanonicalName(), "Profile", "menu_page");
    }

    /**
     * The source argument is not used; the order-history companion opens the screen from the
     * context alone.
     */
    public static void openOrderHistory(Context context, String source) {
        OrderHistoryActivity.Companion.openOrderHistoryActivity(context);
    }

    /**
     * Hands the order id, source and OTP flag to the order detail companion, which builds and
     * starts the screen.
     */
    public static void openOrderDetail(Context context, String source, String orderId, Boolean showOtp) {
        OrderDetailActivity.Companion.openOrderDetail(context, orderId, source, showOtp);
    }

    /**
     * Has no null check, so activity must be non-null. The arguments go into the feedback
     * fragment's keys in order: productSlug under SKU_ID, rating under PRODUCT_NAME and
     * productRating under ORDER_ID. The request code is
     * OrderDetailsFragment.SUBMIT_FEEDBACK_REQUEST, so code matching on that constant receives the
     * result.
     */
    public static void openProductFeedback(Activity activity, String productSlug, String rating, String productRating, String source) {
        Intent intent = new Intent(activity, FragmentWrapperActivity.class);
        intent.putExtra("fragment", ProductFeedbackFragment.class.getCanonicalName());
        intent.putExtra(ProductFeedbackFragment.SKU_ID, productSlug);
        intent.putExtra(ProductFeedbackFragment.PRODUCT_NAME, rating);
        intent.putExtra(ProductFeedbackFragment.ORDER_ID, productRating);
        intent.putExtra("source", source);
        activity.startActivityForResult(intent, OrderDetailsFragment.SUBMIT_FEEDBACK_REQUEST);
    }

    public static void openOrderHistoryAndDetail(Context context, String source, String orderId) {
        Intent orderHistoryIntent = OrderHistoryActivity.Companion.getOrderHistoryActivityIntent(context);
        Intent orderDetailIntent = OrderDetailActivity.Companion.getOrderDetailIntent(context, orderId, source, false);
        // The order history intent is added first, so it sits below the detail screen, and Back
        // from the detail returns to the history. addNextIntentWithParentStack also inserts any
        // parent activities declared for the detail screen's component, and startActivities
        // launches the whole stack at once.
        TaskStackBuilder.create(context).addNextIntent(orderHistoryIntent).addNextIntentWithParentStack(orderDetailIntent).startActivities();
    }

    public static void requestOverlayPermission(Activity activity, int requestCode) {
        if (activity != null) {
            try {
                // The overlay-permission settings screen is opened only on API 23 (M) and later;
                // on older versions nothing is started. The "package:" URI points the screen at
                // this app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), requestCode);
                }
            } catch (ActivityNotFoundException e) {}
        }
    }

    /**
     * Shows the leads summary full-screen without a toolbar, with back enabled. The orders and
     * negotiable strings are passed through unchanged under the fragment's own argument keys.
     */
    public static void openLeadsSummary(Context context, String source, String orders, String negotiable) {
        if (context != null) {
            Intent intent = new Intent(context, FragmentWrapperActivity.class);
            intent.putExtra("fragment", LeadsSummaryFragment.class.getCanonicalName());
            intent.putExtra(LeadsSummaryFragment.ARG_ORDERS, orders);
            intent.putExtra(LeadsSummaryFragment.ARG_NEGOTIABLE, negotiable);
            intent.putExtra("no_toolbar", true);
            intent.putExtra("source", source);
            intent.putExtra("disable_back", false);
            context.startActivity(intent);
        }
    }

    public static void openDaySlotSelection(Context context, String source) {
        if (context != null) {
            Intent intent = new Intent(context, DaySlotSelectionActivity.class);
            intent.putExtra("source", source);
            // When source equals SignUpActivityV2's canonical class name, the context is cast to
            // Activity, so it must be one. The screen is then started for a result under 18943,
            // the same code openDaySlotSelectionForResult uses. source must be non-null because
            // equals is called on it.
            if (source.equals(SignUpActivityV2.Companion.getCANONICAL_CLASS_NAME())) {
                ((Activity) context).startActivityForResult(intent, 18943);
            } else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * The result returns to activity.onActivityResult under request code 18943, matching the
     * sign-up path of openDaySlotSelection.
     */
    public static void openDaySlotSelectionForResult(Activity activity, String source) {
        if (activity != null) {
            Intent intent = new Intent(activity, DaySlotSelectionActivity.class);
            // An existing slot-selection screen is brought to the front and given the new intent
            // instead of a second copy being created.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("source", source);
            activity.startActivityForResult(intent, 18943);
        }
    }

    public static void openEventScheduler(Context context, String source) {
        if (context != null) {
            Intent intent = new Intent(context, EventSchedulerActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    public static void openReferralTracker(Context context, String source) {
        // -1 is the sentinel for "add no flags" in openReferralTrackerWithFlags.
        openReferralTrackerWithFlags(context, source, -1);
    }

    public static void openReferralTrackerWithFlags(Context context, String source, int flags) {
        if (context != null) {
            Intent intent = new Intent(context, ReferralTrackerActivity.class);
            intent.putExtra("source", source);
            // Flags are added only when the caller passes something other than -1, so the default
            // path keeps the intent's flags untouched.
            if (flags != -1) {
                intent.addFlags(flags);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Hosts ReferralHelpFragment in the wrapper with an empty title.
     */
    public static void openReferralHelp(Context context, String source) {
        if (context != null) {
            Intent intent = new Intent(context, FragmentWrapperActivity.class);
            intent.putExtra("fragment", ReferralHelpFragment.class.getCanonicalName());
            intent.putExtra("source", source);
            intent.putExtra("title", "");
            context.startActivity(intent);
        }
    }

    /**
     * Opens the inventory audit screen, tagged with the caller's source.
     */
    public static void openAuditInventory(Context context, String source) {
        if (context != null) {
            Intent intent = new Intent(context, AuditInventoryActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the current-inventory screen, tagged with the caller's source.
     */
    public static void openCurrentInventory(Context context, String source) {
        if (context != null) {
            Intent intent = new Intent(context, CurrentInventoryActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    public static void openFindFriends(Context context, String source, boolean isCompulsory) {
        if (context != null) {
            Intent intent;
            // Contact permission is checked at call time. If granted, the friend list opens
            // directly; otherwise the permission screen opens. Both receive is_compulsory and
            // source.
            if (GrowthContactService.hasContactPermission()) {
                intent = new Intent(context, FindFriendsActivity.class);
            } else {
                intent = new Intent(context, FindYourFriendPermissionActivity.class);
            }
            intent.putExtra("is_compulsory", isCompulsory);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    public static void openFindFriendsForResult(Activity activity, String source, boolean isCompulsory, int requestCode) {
        if (activity != null) {
            Intent intent;
            // Same choice as openFindFriends, but the opened screen reports back under
            // requestCode.
            if (GrowthContactService.hasContactPermission()) {
                intent = new Intent(activity, FindFriendsActivity.class);
            } else {
                intent = new Intent(activity, FindYourFriendPermissionActivity.class);
            }
            intent.putExtra("is_compulsory", isCompulsory);
            intent.putExtra("source", source);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void openBookingsCalendar(Context context) {
        if (context != null) {
            // Starts the bookings calendar with no extras, so it carries no source.
            context.startActivity(new Intent(context, BookingsCalendarActivity.class));
        }
    }

    public static void openCalendarInput(Context context, Calendar calendar) {
        if (context != null) {
            Intent intent;
            AppConfigRecord remoteConfig = SessionManager2.getInstance().getAppConfig();
            // The calendar V2 input screen is used only when the remote config exists and enables
            // it. Otherwise the availability-freeze fragment is hosted with an empty title.
            if (remoteConfig != null && remoteConfig.isCalendarV2Enabled()) {
                intent = new Intent(context, CalendarInputActivity.class);
            } else {
                intent = new Intent(context, FragmentWrapperActivity.class);
                intent.putExtra("fragment", AvailabilityFreezeBFragment.class.getCanonicalName());
                intent.putExtra("title", "");
            }
            // Both targets receive the chosen day as epoch milliseconds under "date"; calendar
            // must be non-null.
            intent.putExtra("date", calendar.getTimeInMillis());
            context.startActivity(intent);
        }
    }

    public static void openPaymentHistory(Context context, String source) {
        if (context != null) {
            Intent intent;
            AppConfigRecord remoteConfig = SessionManager2.getInstance().getAppConfig();
            // When widget history is enabled, the generic widget list is opened with the
            // payout-list path as its sectionType. Otherwise, including when the config is
            // missing, the complete payment history screen opens. source is written for both
            // targets.
            if (remoteConfig != null && remoteConfig.isWidgetHistoryEnabled()) {
                intent = new Intent(context, WidgetListActivity.class);
                intent.putExtra("sectionType", "api/v2/monet/providers/getPayoutList");
                intent.putExtra("source", source);
            } else {
                intent = new Intent(context, CompletePaymentHistoryActivity.class);
            }
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    public static void openEarningsSection(Context context, String source) {
        if (context != null) {
            // Builds a wrapper intent for SectionFragment titled "account", with the toolbar shown
            // and back enabled. section_type "earnings" tells the fragment which section to load.
            Intent intent = buildFragmentIntent(context, SectionFragment.class.getName(), "account", source, false, false);
            intent.putExtra("section_type", "earnings");
            context.startActivity(intent);
        }
    }

    public static void openJobHistory(Context context, String source) {
        if (context != null) {
            // The target screen is chosen by createJobHistoryIntent, and source is added
            // afterwards so both possible screens get it.
            Intent intent = createJobHistoryIntent(context);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * Has no null check on context and reads the remote config on every call. With no config, or
     * widget history off, it returns the classic JobHistoryActivity intent; otherwise it returns
     * the widget list with the job-list path as sectionType. It is public so callers can add
     * extras or place the intent in a task stack.
     */
    public static Intent createJobHistoryIntent(Context context) {
        Intent intent;
        AppConfigRecord remoteConfig = SessionManager2.getInstance().getAppConfig();
        if (remoteConfig == null || !remoteConfig.isWidgetHistoryEnabled()) {
            intent = new Intent(context, JobHistoryActivity.class);
        } else {
            intent = new Intent(context, WidgetListActivity.class);
            intent.putExtra("sectionType", "api/v2/monet/providers/getJobList");
        }
        return intent;
    }

    public static void openHelpers(Context context, String source) {
        if (context != null) {
            // source is not passed on; the helper list is opened from the context alone.
            NavigationHelperUtils.INSTANCE.routeToHelperListScreen(context);
        }
    }

    /**
     * Opens the add-minion screen with the caller's source.
     */
    public static void openAddMinion(Context context, String source) {
        if (context != null) {
            Intent intent = new Intent(context, AddMinionActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the delete-minion screen with the caller's source.
     */
    public static void openDeleteMinion(Context context, String source) {
        if (context != null) {
            Intent intent = new Intent(context, DeleteMinionActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the welcome kit screen with the caller's source.
     */
    public static void openWelcomeKit(Context context, String source) {
        if (context != null) {
            Intent intent = new Intent(context, WelcomeKitActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
     * The package name comes from the application rather than from the passed context.
     */
    public static void openAppSettings(Context context) {
        if (context != null) {
            // The "package:" data URI makes the settings app show this app's details page.
            Intent appSettingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + AppManager.getApplication().getApplicationInfo().packageName));
            appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(appSettingsIntent);
        }
    }

    public static void openShowText(Context context, String source, String htmlText, int flags) {
        // Passes a null title, so no "title_text" extra is added.
        openShowTextWithTitle(context, source, htmlText, null, flags);
    }

    public static void openShowTextWithTitle(Context context, String source, String htmlText, String title, int flags) {
        if (context != null) {
            Intent intent = new Intent(context, ShowTextActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("help_text", htmlText);
            // title_text is added only for a non-empty title, and flags only when not -1, so both
            // defaults leave the intent without them.
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("title_text", title);
            }
            if (flags != -1) {
                intent.addFlags(flags);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Uses the wrapper's defaults: toolbar shown and back enabled.
     */
    public static void openFragmentWrapper(Context context, String fragmentClass, String title, String source) {
        openFragment(context, fragmentClass, title, source, false, false);
    }

    /**
     * A null context means nothing is built or launched.
     */
    public static void openFragment(Context context, String fragmentClass, String title, String source, boolean noToolbar, boolean disableBack) {
        if (context != null) {
            context.startActivity(buildFragmentIntent(context, fragmentClass, title, source, noToolbar, disableBack));
        }
    }

    // Builds an intent that hosts the given fragment class inside FragmentWrapperActivity
    private static Intent buildFragmentIntent(Context context, String fragmentClass, String title, String source, boolean noToolbar, boolean disableBack) {
        // All five extras are always written, so the wrapper sees explicit values even for false
        // flags or a null title.
        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        intent.putExtra("fragment", fragmentClass);
        intent.putExtra("title", title);
        intent.putExtra("source", source);
        intent.putExtra("no_toolbar", noToolbar);
        intent.putExtra("disable_back", disableBack);
        return intent;
    }

    /**
     * isForced is inverted into SKIPPABLE: a forced choice (true) gives false, so the picker
     * cannot be skipped. The result returns under requestCode.
     */
    public static void openChangeLanguageForResult(Activity activity, boolean isForced, String source, boolean noToolbar, boolean disableBack, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, FragmentWrapperActivity.class);
            intent.putExtra("fragment", ChangeLanguageFragment.class.getCanonicalName());
            intent.putExtra("title", "");
            intent.putExtra("source", source);
            intent.putExtra("no_toolbar", noToolbar);
            intent.putExtra("disable_back", disableBack);
            intent.putExtra(ChangeLanguageFragment.SKIPPABLE, !isForced);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Builds the same extras as openChangeLanguageForResult but starts the screen without waiting
     * for a result.
     */
    public static void openChangeLanguage(Context context, boolean isForced, String source, boolean noToolbar, boolean disableBack) {
        if (context != null) {
            Intent intent = new Intent(context, FragmentWrapperActivity.class);
            intent.putExtra("fragment", ChangeLanguageFragment.class.getCanonicalName());
            intent.putExtra("title", "");
            intent.putExtra("source", source);
            intent.putExtra("no_toolbar", noToolbar);
            intent.putExtra("disable_back", disableBack);
            intent.putExtra(ChangeLanguageFragment.SKIPPABLE, !isForced);
            context.startActivity(intent);
        }
    }

    /**
     * Sends only the video id and no source.
     */
    public static void openYouTubeVideo(Context context, String videoId) {
        if (context != null) {
            Intent intent = new Intent(context, YouTubeActivity.class);
            intent.putExtra("video_id", videoId);
            context.startActivity(intent);
        }
    }

    public static void openYouTubeCampaign(Activity activity, int requestCode, String source, String campaignId, CampaignMetaData metaData, String componentId) {
        // Uses FragmentUtils.isActivityInvalid as its guard instead of a plain null check. The
        // result comes back under requestCode. metaData goes through one of putExtra's typed
        // overloads.
        if (!FragmentUtils.isActivityInvalid(activity)) {
            Intent intent = new Intent(activity, YouTubeActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("campaign_id", campaignId);
            intent.putExtra("meta_data", metaData);
            intent.putExtra("campaign_component_id", componentId);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void openHowItWorks(Context context, String source) {
        if (context != null) {
            // Opens a fixed help-centre address in the in-app web view, titled with the localized
            // how-it-works string.
            openWebView(context, source, "https://partner.service-app.example/help-center", context.getString(R.string.how_it_works));
        }
    }

    public static void openWhatsApp(Context context, String number, String message) {
        // Request code 0 means a plain startActivity with no result expected.
        openWhatsAppForResult(context, number, message, 0);
    }

    public static void openWhatsAppForResult(Context context, String number, String message, int requestCode) {
        // Requires a non-empty number and a non-null message. An empty message is allowed and
        // leaves the text parameter empty.
        if (context != null && !TextUtils.isEmpty(number) && message != null) {
            String url = "https://api.whatsapp.com/send?phone=" + number + "&text=";
            try {
                // The message is form-encoded as UTF-8, so "Hi there" becomes "Hi+there". If
                // encoding fails, the exception is logged and the URL is sent with an empty text
                // value.
                url = url + URLEncoder.encode(message, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                AppUtils2.logHandledException(e);
            }
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            sendIntent.setData(Uri.parse(url));
            // A result is awaited only when a non-zero code is given and the context is an
            // Activity. Otherwise the link opens with a plain startActivity and any request code
            // is ignored.
            if (requestCode == 0 || !(context instanceof Activity)) {
                context.startActivity(sendIntent);
            } else {
                ((Activity) context).startActivityForResult(sendIntent, requestCode);
            }
        }
    }

    /**
     * SectionTypes.All asks the account details screen for every section, so no section name is
     * sent.
     */
    public static void openAccountDetails(Context context, String source) {
        if (context != null) {
            Intent intent = new Intent(context, AccountDetailsActivity.class);
            intent.putExtra("source", source);
            intent.putExtra(AccountDetailsActivity.sectionTypeKey, AccountDetailsActivity.SectionTypes.All);
            context.startActivity(intent);
        }
    }

    /**
     * SectionTypes.SELECTED plus the section name limits the screen to that one section.
     */
    public static void openAccountDetailsSection(Context context, String source, String section) {
        if (context != null) {
            Intent intent = new Intent(context, AccountDetailsActivity.class);
            intent.putExtra("source", source);
            intent.putExtra(AccountDetailsActivity.sectionTypeKey, AccountDetailsActivity.SectionTypes.SELECTED);
            intent.putExtra(AccountDetailsActivity.sectionNameKey, section);
            context.startActivity(intent);
        }
    }

    /**
     * Adds the JSON serialized as a string under extraDataKey; json must be non-null because
     * toString is called on it.
     */
    public static void openAccountDetailsWithJson(Context context, String source, String section, JsonElement json) {
        if (context != null) {
            Intent intent = new Intent(context, AccountDetailsActivity.class);
            intent.putExtra("source", source);
            intent.putExtra(AccountDetailsActivity.sectionTypeKey, AccountDetailsActivity.SectionTypes.SELECTED);
            intent.putExtra(AccountDetailsActivity.sectionNameKey, section);
            intent.putExtra(AccountDetailsActivity.extraDataKey, json.toString());
            context.startActivity(intent);
        }
    }

    /**
     * queryParams travels as its JSON string only when non-null. sectionType is the API path the
     * widget list loads, as in the payout and job-list paths used above.
     */
    public static void openWidgetList(Context context, String source, String sectionType, JSONObject queryParams) {
        if (context != null) {
            Intent intent = new Intent(context, WidgetListActivity.class);
            if (queryParams != null) {
                intent.putExtra("queryParams", queryParams.toString());
            }
            intent.putExtra("sectionType", sectionType);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }
}
