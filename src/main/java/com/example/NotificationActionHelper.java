/*
 * Turns incoming push payloads into notification targets and keeps the related local state in
 * step. resolveActionIntent switches on the payload type. Some types only change stored
 * preferences, alarms, location tracking or shown notifications and return null. The rest build an
 * Intent and wrap it through buildNotification into a NotificationPayload that carries the request
 * and campaign ids. showInteractiveNotification and postNotification build and post notifications
 * with action buttons themselves. scheduleLocalNotification, removeLocalNotification and
 * cancelAllLocalNotifications share a JSON list under the "localNotification" preference, which
 * records each alarm's request code so the alarm can be cancelled later.
 */
package com.example;

import airTight.reviewKit.kitVerified.KitVerifiedFragment;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.accountdetails.AccountDetailsActivity;
import com.welbevia.provider.welbevia_android_provider.alert.v2.AlertListingActivity;
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.AvailabilityFreezeBFragment;
import com.welbevia.provider.welbevia_android_provider.booking.calendar.BookingsCalendarActivity;
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.CalendarInputActivity;
import com.welbevia.provider.welbevia_android_provider.booking.currentinventory.CurrentInventoryActivity;
import com.welbevia.provider.welbevia_android_provider.booking.festivePlan.FestiveIntroNudgeFragment;
import com.welbevia.provider.welbevia_android_provider.calltracking.BackgroundRunningService;
import com.welbevia.provider.welbevia_android_provider.cancelOrder.CancelOrderActivity;
import com.welbevia.provider.welbevia_android_provider.change_language.ChangeLanguageFragment;
import com.welbevia.provider.welbevia_android_provider.core.notificationsmanager.Channels;
import com.welbevia.provider.welbevia_android_provider.creditshistory.CreditsHistoryActivity;
import com.welbevia.provider.welbevia_android_provider.identity.IdentityVerificationActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.OngoingLeadIntentService;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadDetailWidgetListFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.TemplateLeadDetailFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead.NewLeadDetailActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlokilead.NewLokiLeadDetailFragment;
import com.welbevia.provider.welbevia_android_provider.locationtracker.LocationTrackerModel;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.NewLeadPreferencesActivity;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferencesActivity;
import com.welbevia.provider.welbevia_android_provider.orders.details.OrderDetailActivity;
import com.welbevia.provider.welbevia_android_provider.orders.history.OrderHistoryActivity;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.ReferralTrackerActivity;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.address.AddressActivity;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.BuyProductActivity;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.PaymentStatusMessageFragment;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.EventSchedulerActivity;
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListActivity;
import com.welbevia.provider.welbevia_android_provider.widgetSection.section.SectionFragment;
import com.welbevia.tinkle.models.NotificationData;

import core.loggedIn.LoggedInActivityV2;

import findFriends.FindFriendsActivity;
import findFriends.FindYourFriendPermissionActivity;
import findFriends.GrowthContactService;

import lantaNo.LantaNoFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import launch.AppConfigDbManager;

import jalneLia.JalneLiaActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import settings.communication.CommunicationSettingsFragment;

/**
 * Every member is static, so callers use the class without an instance. Most helpers read, and
 * sometimes persist, the shared AppConfigRecord from SessionManager2.
 */
public class NotificationActionHelper {

  /**
   * Returns the payload to show, or null when the type only changes state or its precondition
   * fails. Types that return null: type_unsupported_app, both expiry types, cancelledLead,
   * cancelAllReminders, toggle_location_tracker, view-references, dismiss_notification,
   * end_video_meeting and delete_channel. Also null: ongoing or call_customer_reminder without a
   * requestId, approval once approved, booking_availability_freeze and account_details when the
   * config or flag is missing. The type must be non-null, since a Java switch on a null String
   * throws NullPointerException.
   */
  public static NotificationPayload resolveActionIntent(String type, JSONObject data) {
    Context context = AppManager.getApplication().getApplicationContext();
    // The config can be null, so each branch below that reads user checks it for null first and
    // falls back to a default target.
    AppConfigRecord user = SessionManager2.getInstance().getAppConfig();
    switch (type) {
      case "type_unsupported_app":
        // Only stores the value, falling back to a fixed default when the payload omits the field;
        // no notification is shown for this type.
        LocalPrefs.setInt("min_supported_version", data.optInt("min_supported_version", 10534));
        break;
      case "directEnquiryExpiry":
      case "profileViewExpiry":
        // Both expiry types remove the shown notifications tied to the payload's requestId and
        // return null.
        NotificationUtils.cancelNotificationsOfType(data.optString("requestId", ""));
        break;
      case "new":
        // The unread-count service is started before any routing, so it runs even when the lead
        // cannot be opened and the home screen is used instead.
        int unreadCount = data.optInt("unread_count", 0);
        Intent backgroundService = new Intent(context, BackgroundRunningService.class);
        backgroundService.putExtra(BackgroundRunningService.EXTRA_SERVICE_TYPE, BackgroundRunningService.SERVICE_TYPE_UNREAD);
        backgroundService.putExtra(BackgroundRunningService.EXTRA_FLAG, ServiceConstants.FLAG_SET_UP_OVERLAY_WIDGET_FROM_NOTIFICATION);
        backgroundService.putExtra(BackgroundRunningService.EXTRA_UNREAD_COUNT, unreadCount);
        AppNavigator.startService(context, backgroundService);
        Intent intentNew;
        String requestId = data.optString("requestId", "");
        // With no requestId, or when ErrorLogger reports the provider as inactive, the tap opens
        // the home screen instead of a lead.
        if (TextUtils.isEmpty(requestId) || !ErrorLogger.isProviderActive()) {
          intentNew = createHomeIntent();
        } else {
          // The config flag picks between a fragment hosted in FragmentWrapperActivity and
          // NewLeadDetailActivity. Only the activity path starts loading the lead detail right
          // away and posts true to liveStatus.
          if (user != null && user.isVdlNewLeadDetailEnabled()) {
            intentNew = new Intent(context, FragmentWrapperActivity.class);
            intentNew.putExtra("fragment", NewLokiLeadDetailFragment.class.getCanonicalName());
            intentNew.putExtra("no_toolbar", true);
            intentNew.putExtra("GCM", true);
            intentNew.putExtra("source", "notification");
          } else {
            intentNew = new Intent(context, NewLeadDetailActivity.class);
            new LeadDetailLoader().load(context, requestId, null, false);
            LeadDetailLoader.liveStatus.postValue(true);
          }
        }
        // The breadcrumb is logged for every new-lead payload, including the home-screen fallback
        // with an empty requestId.
        logNewLead(requestId, "Notification");
        // Priority 2 here is the same value buildNotification passes, so this call gives the same
        // result as buildNotification.
        return buildNotificationWithIcon(intentNew, data, 2);
      case "ongoing":
      case "call_customer_reminder":
        // ensureOngoingLeadService returns false only for an empty requestId; in that case the
        // break below makes the method return null.
        if (ensureOngoingLeadService(data.optString("requestId", ""))) {
          Intent intent = new Intent(context, FragmentWrapperActivity.class);
          // The version is compared without case, so "v3" also selects the widget-list detail. The
          // requestId and source travel to it as a JSON string in query_params.
          if (user != null && "V3".equalsIgnoreCase(user.getLeadDetailVersion())) {
            JSONObject params = new JSONObject();
            try {
              params.put("requestId", data.optString("requestId", ""));
              params.put("source", "notification");
            } catch (JSONException e) {
              e.printStackTrace();
            }
            intent.putExtra("fragment", LeadDetailWidgetListFragment.class.getCanonicalName());
            intent.putExtra("section_end_point", "marketplace/leadDetail/ongoing");
            intent.putExtra("query_params", params.toString());
          } else {
            // Every other version, and a null config, uses the template lead detail without a
            // toolbar.
            intent.putExtra("fragment", TemplateLeadDetailFragment.class.getCanonicalName());
            intent.putExtra("no_toolbar", true);
          }
          return buildNotification(intent, data);
        }
        break;
      case "approval":
        // Shows the home screen only while a loaded config is not yet approved. With a null config
        // isSetupIncomplete returns false and nothing is shown.
        if (isSetupIncomplete())
          return buildNotification(createHomeIntent(), data);
        break;
      case "lead_preference_update_request":
        // The dialog message and subtype are saved along with the pending flag, so the preference
        // prompt can be shown later even if this notification is never tapped.
        String message = data.optString("dialog_message");
        String subType = data.optString("subType");
        if (message != null)
          LocalPrefs.setString("lead_preference_message", message);
        LocalPrefs.setBoolean("lead_preference_notification_pending", true);
        if (subType != null)
          LocalPrefs.setString("lead_preference_notification_type", subType);

        String cityKey = data.optString("city_key");
        String categoryKey = data.optString("category_key");
        String featureType = data.optString("feature_type");
        String category = data.optString("category");
        String preferencePage = "";
        // Picks the preference page. subType "rejected" gives the reject page, which opens home. A
        // missing city or category key gives lead_preference_update_request. Otherwise the feature
        // type chooses between the two category pages. For example, cityKey "c1", categoryKey "k1"
        // and an empty featureType give subtype_lead_category_preference and open
        // CategoryPreferencesActivity.
        if ("rejected".equalsIgnoreCase(subType)) {
          preferencePage = "subtype_lead_category_preference_reject";
        } else if (TextUtils.isEmpty(cityKey) || TextUtils.isEmpty(categoryKey)) {
          preferencePage = "lead_preference_update_request";
        } else if (!TextUtils.isEmpty(cityKey) && !TextUtils.isEmpty(cityKey)) {
          if (TextUtils.isEmpty(featureType))
            preferencePage = "subtype_lead_category_preference";
          else
            preferencePage = "subtype_lead_category_feature_preference";
        }
        // The chosen page is stored as well as used for routing right below, so other screens can
        // read which preference flow the notification asked for.
        LocalPrefs.setString("lead_preference_page", preferencePage);
        Intent intentPreference;
        switch (preferencePage) {
          case "lead_preference_update_request":
            intentPreference = new Intent(context, NewLeadPreferencesActivity.class);
            break;
          case "subtype_lead_category_preference_reject":
            intentPreference = createHomeIntent();
            break;
          case "subtype_lead_category_feature_preference":
          case "subtype_lead_category_preference":
            intentPreference = new Intent(context, CategoryPreferencesActivity.class);
            break;
          default:
            intentPreference = new Intent(context, NewLeadPreferencesActivity.class);
            break;
        }
        // All four keys are passed to every target, the home intent included; a missing field
        // arrives as an empty string from optString.
        intentPreference.putExtra("category_key", categoryKey);
        intentPreference.putExtra("city_key", cityKey);
        intentPreference.putExtra("category", category);
        intentPreference.putExtra("feature_type", featureType);
        intentPreference.putExtra("source", "notification");
        // setFlags replaces any earlier flags with CLEAR_TOP alone; createHomeIntent already sets
        // the same single flag.
        intentPreference.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return buildNotification(intentPreference, data);
      case "cancelledLead":
        // Cancels the pending visit alarm or alarms recorded for this request and drops them from
        // the stored list.
        removeLocalNotification(data.optString("requestId", ""));
        break;
      case "cancelAllReminders":
        // Cancels every recorded visit alarm and deletes the stored list.
        cancelAllLocalNotifications();
        break;
      case "launch":
        return buildNotification(new Intent(context, LoggedInActivityV2.class), data);
      case "done":
        // Tells the lead list the lead is closed before building the tap target that opens its
        // detail.
        LeadListNotifier.notifyLeadClosed(data.optString("requestId", ""));
        Intent intentDone = new Intent(context, FragmentWrapperActivity.class);
        intentDone.putExtra("fragment", TemplateLeadDetailFragment.class.getCanonicalName());
        intentDone.putExtra("no_toolbar", true);
        return buildNotification(intentDone, data);
      case "bookingReminder":
        Intent bookingReminderIntent = new Intent(context, FragmentWrapperActivity.class);
        bookingReminderIntent.putExtra("fragment", TemplateLeadDetailFragment.class.getCanonicalName());
        bookingReminderIntent.putExtra("no_toolbar", true);
        // Opens the same template detail as "done", plus a flag telling it to respond to the
        // booking reminder.
        bookingReminderIntent.putExtra("setReminderResponse", true);
        return buildNotification(bookingReminderIntent, data);
      case "monetization-wallet":
      case "wallet-balance":
      case "wallet-history":
      case "wallet-topup":
        Intent walletIntent;
        // Each of the four wallet types opens the credits history at position 0 only for users
        // ErrorLogger reports as AM users; other users get the home screen.
        if (ErrorLogger.isAmUser()) {
          walletIntent = new Intent(context, CreditsHistoryActivity.class);
          walletIntent.putExtra("position", 0);
        } else {
          walletIntent = createHomeIntent();
        }
        return buildNotification(walletIntent, data);
      case "get-reviews":
        Intent jobsIntent;
        // get-reviews and hired_lead_listing route the same way: job history when the config
        // enables it, otherwise the home activity on the "hired" bottom tab.
        if (user != null && user.isJobHistoryEnabled()) {
          jobsIntent = DeepLinkRouter.createJobHistoryIntent(context);
        } else {
          jobsIntent = new Intent(context, LoggedInActivityV2.class);
          jobsIntent.putExtra("position", AppUtils.getBottomTabPosition("hired"));
        }
        return buildNotification(jobsIntent, data);
      case "pafNotification":
        return buildNotification(createHomeIntent(), data);
      case "findFriendsNotification":
        Intent intentFind;
        // Users with contact sync on go straight to the friends list; others are first asked for
        // permission.
        if (GrowthContactService.isContactSyncEnabled()) {
          intentFind = new Intent(context, FindFriendsActivity.class);
        } else {
          intentFind = new Intent(context, FindYourFriendPermissionActivity.class);
        }
        intentFind.putExtra("source", "notification");
        return buildNotification(intentFind, data);
      case "bookingPaymentDone":
        return buildNotification(createHomeIntent(), data);
      case "hired_lead_listing":
        Intent hiredIntent;
        if (user != null && user.isJobHistoryEnabled()) {
          hiredIntent = DeepLinkRouter.createJobHistoryIntent(context);
        } else {
          hiredIntent = new Intent(context, LoggedInActivityV2.class);
          hiredIntent.putExtra("position", AppUtils.getBottomTabPosition("hired"));
        }
        return buildNotification(hiredIntent, data);
      case "toggle_location_tracker":
        // optBoolean is false when the field is missing, so a payload without "enable" only
        // refreshes tracking.
        boolean enable = data.optBoolean("enable");
        LocationTrackerModel locationTrackerModel = null;
        if (data.has("location_tracker")) {
          try {
            // getJSONObject throws when "location_tracker" is not an object. The exception is
            // logged and the model stays null, which also leads to a plain refresh.
            JSONObject jsonObject = data.getJSONObject("location_tracker");
            locationTrackerModel = new LocationTrackerModel(jsonObject.optString("type"), jsonObject.optInt("distance_threshold"),
                jsonObject.optInt("time_interval"), jsonObject.optInt("accuracy_threshold"),
                jsonObject.optInt("instant_max_tries"), jsonObject.optInt("instant_accuracy_threshold"));
          } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
          }
        }
        // The tracker is saved only when enabled and parsed, because of short-circuit evaluation.
        // Tracking restarts only if the save succeeded, which needs a loaded config.
        if (enable && locationTrackerModel != null && saveLocationTracker(locationTrackerModel)) {
          // The refresh comes before startTracking, so the new model's settings are used for the
          // restart.
          LocationTrackingHelper.refreshTracking();
          LocationTrackingHelper.startTracking(locationTrackerModel, context);
          if (user != null && user.isNewLocationTrackingEnabled()) {
            AppLogger.logDebug("NotificationsHelper", "Restarting new location tracking from notification " + locationTrackerModel.getTimeInterval());
            // The new tracking service takes its interval from the just-saved model and the
            // safe-call flag from the config.
            LocationUtil.initLocationTrackingService(context, locationTrackerModel.getTimeInterval(), user.isLocationTrackingSafeCallEnabled());
          }
        } else
          LocationTrackingHelper.refreshTracking();
        break;
      case "booking_availability_freeze":
        // markFlagPending stores the freeze flag in the config. The home screen is shown only when
        // a config exists to store it in.
        if (markFlagPending())
          return buildNotification(createHomeIntent(), data);
        break;
      case "account_setting":
        Intent accountIntent = new Intent(context, FragmentWrapperActivity.class);
        accountIntent.putExtra("fragment", CommunicationSettingsFragment.class.getCanonicalName());
        // The title comes from a string resource, so it follows the app language at the time the
        // payload arrives.
        accountIntent.putExtra("title", context.getString(AppResources.StringIds.account_settings));
        accountIntent.putExtra("source", "notification");
        return buildNotification(accountIntent, data);
      case "view-references":
        // Recognised but does nothing, so the method returns null instead of reaching the
        // home-screen default.
        break;
      case "account_details":
        // Gated on the account-detail flag. bank_details further down opens the same screen
        // without this check.
        if (hasAccountDetails()) {
          Intent accountDetailsIntent = new Intent(context, AccountDetailsActivity.class);
          accountDetailsIntent.putExtra(AccountDetailsActivity.sectionTypeKey, AccountDetailsActivity.SectionTypes.All);
          return buildNotification(accountDetailsIntent, data);
        }
        break;
      case "identity_verification":
        return buildNotification(new Intent(context, IdentityVerificationActivity.class), data);
      case "calendar":
        return buildNotification(new Intent(context, BookingsCalendarActivity.class), data);
      case "referral":
        Intent referralIntent = new Intent(context, ReferralTrackerActivity.class);
        referralIntent.putExtra("source", "notification");
        return buildNotification(referralIntent, data);
      case "calendar_availability":
        Intent calendarAvailIntent;
        // The utilization flag picks the calendar screen; otherwise the availability-freeze
        // fragment opens with an empty title. Both receive "date", which is 0 when the payload has
        // none.
        if (user != null && user.isUtilizationCalendarEnabled()) {
          calendarAvailIntent = new Intent(context, CalendarInputActivity.class);
        } else {
          calendarAvailIntent = new Intent(context, FragmentWrapperActivity.class);
          calendarAvailIntent.putExtra("fragment", AvailabilityFreezeBFragment.class.getCanonicalName());
          calendarAvailIntent.putExtra("title", "");
        }
        calendarAvailIntent.putExtra("date", data.optLong("date", 0));
        return buildNotification(calendarAvailIntent, data);
      case "event_scheduler":
        Intent eventSchedulerIntent = new Intent(context, EventSchedulerActivity.class);
        eventSchedulerIntent.putExtra("source", "notification");
        return buildNotification(eventSchedulerIntent, data);
      case "alert":
        Intent alertIntent = new Intent(context, AlertListingActivity.class);
        return buildNotification(alertIntent, data);
      case "campaign":
        Intent intent = new Intent(context, LoggedInActivityV2.class);
        // putRequestExtras later writes campaign_id again from the same payload field, so the
        // value stays the same.
        intent.putExtra("campaign_id", data.optString("campaign_id"));
        return buildNotification(intent, data);
      case "campaign_redirect":
        // The campaign helper builds the whole target from the payload; this branch only wraps it.
        return buildNotification(NavigationTrainingUtils.INSTANCE.getIntentForCampaignNotification(context, data), data);
      case "targets":
        Intent targetIntent = new Intent(context, LoggedInActivityV2.class);
        targetIntent.putExtra("position", AppUtils.getBottomTabPosition("target"));
        return buildNotification(targetIntent, data);
      case "order_history":
        return buildNotification(OrderHistoryActivity.Companion.getOrderHistoryActivityIntent(context), data);
      case "order_details":
        return buildNotification(OrderDetailActivity.Companion.getOrderDetailIntent(context, data.optString("order_id"), "notification", true), data);
      case "live_tracking":
        Intent bookedTrackIntent = new Intent(context, WidgetListActivity.class);
        bookedTrackIntent.putExtra("source", "notification");
        bookedTrackIntent.putExtra("sectionType", "api/v2/supply/inventory/providerOrder/getOrderLiveTrackingDetailsV2");
        // The whole payload is forwarded as queryParams, so the tracking section gets every field
        // the push carried.
        bookedTrackIntent.putExtra("queryParams", data.toString());
        return buildNotification(bookedTrackIntent, data);
      case "order_cancel":
        Intent orderCancelIntent = new Intent(context, CancelOrderActivity.class);
        orderCancelIntent.putExtra("source", "notification");
        orderCancelIntent.putExtra("order_id", data.optString("order_id"));
        return buildNotification(orderCancelIntent, data);
      case "order_refund":
        Intent orderRefundIntent = new Intent(context, JalneLiaActivity.class);
        orderRefundIntent.putExtra("source", "notification");
        orderRefundIntent.putExtra("order_id", data.optString("order_id"));
        orderRefundIntent.putExtra("refund_type", data.optString("refund_type"));
        return buildNotification(orderRefundIntent, data);
      case "current_inventory":
        Intent inventoryIntent = new Intent(context, CurrentInventoryActivity.class);
        inventoryIntent.putExtra("source", "notification");
        return buildNotification(inventoryIntent, data);
      case "update_address":
        Intent updateAddrIntent = new Intent(context, AddressActivity.class);
        updateAddrIntent.putExtra("update_specific_order_id", data.optString("order_id"));
        updateAddrIntent.putExtra("flow_type", data.optString("flow_type"));
        return buildNotification(updateAddrIntent, data);
      case "order_status":
        Intent orderStatusIntent = new Intent(context, FragmentWrapperActivity.class);
        String orderPayStatus = data.optString("current_status");
        orderStatusIntent.putExtra("fragment", PaymentStatusMessageFragment.class.getCanonicalName());
        // optString never returns null, so equals is safe. A status other than "placed" or
        // "cancelled" leaves payment_message_type unset.
        if (orderPayStatus.equals("placed")) {
          orderStatusIntent.putExtra("payment_message_type", "order_placed");
        } else if (orderPayStatus.equals("cancelled")) {
          orderStatusIntent.putExtra("payment_message_type", "order_not_placed");
        }
        orderStatusIntent.putExtra("source",
            "notification");
        orderStatusIntent.putExtra("no_toolbar", true);
        orderStatusIntent.putExtra("disable_back", true);

        return buildNotification(orderStatusIntent, data);
      case "loan_payment_status":
        Intent loanPaymentStatusIntent = new Intent(context, FragmentWrapperActivity.class);
        String loanPayStatus = data.optString("current_status");
        loanPaymentStatusIntent.putExtra("fragment", PaymentStatusMessageFragment.class.getCanonicalName());
        // Same mapping as order_status but with the loan message types; any other status sets no
        // message type.
        if (loanPayStatus.equals("placed")) {
          loanPaymentStatusIntent.putExtra("payment_message_type", "loan_payment_success");
        } else if (loanPayStatus.equals("cancelled")) {
          loanPaymentStatusIntent.putExtra("payment_message_type", "loan_payment_failure");
        }
        loanPaymentStatusIntent.putExtra("source",
            "notification");
        loanPaymentStatusIntent.putExtra("no_toolbar", true);
        loanPaymentStatusIntent.putExtra("disable_back", true);

        return buildNotification(loanPaymentStatusIntent, data);
      case "payment_failed":
        Intent paymentFailedIntent = new Intent(context, FragmentWrapperActivity.class);
        paymentFailedIntent.putExtra("fragment", PaymentStatusMessageFragment.class.getCanonicalName());
        // Unlike order_status, the message type here is fixed to the not-placed message, whatever
        // the payload says.
        paymentFailedIntent.putExtra("payment_message_type", "order_not_placed");
        paymentFailedIntent.putExtra("source",
            "notification");
        paymentFailedIntent.putExtra("no_toolbar", true);
        paymentFailedIntent.putExtra("disable_back", true);

        return buildNotification(paymentFailedIntent, data);
      case "select_language":
        Intent selectLanguageIntent = new Intent(context, FragmentWrapperActivity.class);
        selectLanguageIntent.putExtra("fragment", ChangeLanguageFragment.class.getCanonicalName());
        selectLanguageIntent.putExtra("source",
            "notification");
        selectLanguageIntent.putExtra("title", "");
        selectLanguageIntent.putExtra("source",
            "notification");
        selectLanguageIntent.putExtra("no_toolbar", false);
        selectLanguageIntent.putExtra("disable_back", false);
        // The language screen opens with SKIPPABLE false and with back navigation enabled.
        selectLanguageIntent.putExtra(ChangeLanguageFragment.SKIPPABLE, false);

        return buildNotification(selectLanguageIntent, data);
      case "dismiss_notification":
        // The group to dismiss is read from the payload's own "type" field, and nothing is shown
        // for this type.
        NotificationUtils.cancelNotificationsForGroup(data.optString("type"));
        break;
      case "bank_details":
        Intent bankDetailsIntent = new Intent(context, AccountDetailsActivity.class);
        bankDetailsIntent.putExtra(AccountDetailsActivity.sectionTypeKey, AccountDetailsActivity.SectionTypes.All);
        return buildNotification(bankDetailsIntent, data);
      case "subscription_savings_plan":
        Intent upgradeSubscriptionIntent = new Intent(context, WidgetListActivity.class);
        upgradeSubscriptionIntent.putExtra("source", "notification");
        upgradeSubscriptionIntent.putExtra("sectionType", "subscription/savingsplan");
        return buildNotification(upgradeSubscriptionIntent, data);
      case "scheduled_events":
      case "start_video_meeting":
        // Both meeting types take their target from MeetingManager, built from the full payload.
        Intent requestMeetingIntent = MeetingManager.INSTANCE.getStartMeetingIntentForNotification(context, data);
        return buildNotification(requestMeetingIntent, data);
      case "end_video_meeting":
        // This type reads the id from "request_id", not from "requestId" as most other types here
        // do.
        NotificationUtils.cancelNotificationsOfType(data.optString("request_id", ""));
        break;
      case "delete_channel":
        // Only removes channels; nothing is shown.
        NotificationUtils.deleteStaleChannels();
        break;
      case "kit_verified":
        return buildNotification(KitVerifiedFragment.getKitVerifiedIntent(context, data), data);
      case "chat_message":
        // The web page URL comes from the payload; a missing url gives an empty string.
        Intent webIntent = AppNavigator.buildWebIntent(context, data.optString("url"));
        webIntent.putExtra("source", "notification");
        return buildNotification(webIntent, data);
      case "buy_products":
        Intent buyProductsIntent = new Intent(context, BuyProductActivity.class);
        buyProductsIntent.putExtra("source", "notification");
        // The variant id tells the product screen which item to scroll to.
        buyProductsIntent.putExtra("scroll_to_variant_id", data.optString("variant_id"));

        return buildNotification(buyProductsIntent, data);
      case "earnings":
        Intent webEarningsIntent;
        // Any exception in this block, including the checked JSONException from put, falls through
        // to the catch, which opens the earnings section fragment instead.
        try {
          webEarningsIntent = new Intent(context, WidgetListActivity.class);
          // optInt gives 0 when payoutId is missing, and 0 is then sent as the payout to show.
          int payoutId = data.optInt("payoutId");
          JSONObject queryParams = new JSONObject();
          queryParams.put("payoutId", payoutId);
          webEarningsIntent.putExtra("queryParams", queryParams.toString());
          webEarningsIntent.putExtra("source", "notification");
          webEarningsIntent.putExtra("sectionType", "api/v2/monet/providers/getPayoutDetails");
          return buildNotification(webEarningsIntent, data);
        }catch (Exception e){
          Intent sectionFragmentIntent = new Intent(context, FragmentWrapperActivity.class);
          sectionFragmentIntent.putExtra("fragment", SectionFragment.class.getName());
          sectionFragmentIntent.putExtra("title", "account");
          sectionFragmentIntent.putExtra("source",  "notification");
          sectionFragmentIntent.putExtra("no_toolbar", false);
          sectionFragmentIntent.putExtra("disable_back", false);
          sectionFragmentIntent.putExtra("section_type", "earnings");

          return buildNotification(sectionFragmentIntent, data);
        }

      // A missing request_body becomes an empty object, so the fragment always receives a JSON
      // string, at least "{}".
      case "self_serve_questionnaire":
        String endpoint = data.optString("get_question_endpoint");
        JSONObject requestBody = data.optJSONObject("request_body");
        if (requestBody == null) {
          requestBody = new JSONObject();
        }
        Intent genericQuestionnairIntent = new Intent(context, FragmentWrapperActivity.class);
        genericQuestionnairIntent.putExtra("fragment", LantaNoFragment.class.getCanonicalName());
        genericQuestionnairIntent.putExtra("title", "");
        genericQuestionnairIntent.putExtra("source", "notification");
        genericQuestionnairIntent.putExtra("no_toolbar", true);
        genericQuestionnairIntent.putExtra("disable_back", false);
        genericQuestionnairIntent.putExtra("endpoint", endpoint);
        genericQuestionnairIntent.putExtra("request_body", requestBody.toString());
        return buildNotification(genericQuestionnairIntent, data);
      case "react_page":
        // react_page: params are passed on as a JSON string only when the payload has them.
        JSONObject params = data.optJSONObject("params");
        String route = data.optString("route");
        Bundle extras = new Bundle();
        if (params != null) {
          extras.putString("params", params.toString());
        }
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        // The provider id and city name fall back to empty strings when the config, its pid or its
        // country is missing, so the React intent never gets null for these.
        String providerId = "";
        String cityName = "";
        if (appConfig != null) {
          providerId = appConfig.getPid();
          if (appConfig.getCountry() != null) {
            cityName = appConfig.getCountry().getName();
          }
        }
        if (providerId == null)
          providerId = "";
        Intent reactIntent = ReactIntents.getReactIntent(context, route, providerId, "", cityName, extras, false);
        return buildNotification(reactIntent, data);
      case "fms_notification":
        Intent bookingFragmentIntent = new Intent(context, BookingsCalendarActivity.class );
        String festiveId = data.optString("festive_id");
        bookingFragmentIntent.putExtra(FestiveIntroNudgeFragment.FESTIVE_ID_KEY, festiveId);
        return buildNotification(bookingFragmentIntent, data);
      default:
        // Any type not listed above opens the home screen.
        return buildNotification(createHomeIntent(), data);
    }
    // Reached only by branches that break, which covers state-only types and failed preconditions.
    return null;
  }


  /**
   * Builds and posts notifications with action buttons directly instead of returning a payload.
   * call_customer_feedback is posted only when the payload has a requestId, super_lead always, and
   * any other type posts nothing.
   */
  public static void showInteractiveNotification(String type, NotificationData notificationData, JSONObject data) {
    Context context = AppManager.getAppContext();
    if (type.equals("call_customer_feedback")) {
      if (!TextUtils.isEmpty(data.optString("requestId", ""))) {
        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        // Puts the notification's own extras on the tap intent; buildNotification adds the request
        // and campaign ids later.
        NotificationUtils.putNotificationExtras(intent, notificationData);
        intent.putExtra("fragment", TemplateLeadDetailFragment.class.getCanonicalName());
        intent.putExtra("no_toolbar", true);
        intent.putExtra("call_reminder_id", data.optString("call_reminder_id"));

        List<NotificationCompat.Action> actions = new ArrayList<>();

        // The Yes broadcast carries the request and campaign ids and the call reminder id, so the
        // receiver knows which call the answer is for.
        Intent yesIntent = new Intent();
        putRequestExtras(yesIntent, data);
        yesIntent.setAction("call_customer_feedback_yes");
        yesIntent.putExtra("call_reminder_id", data.optString("call_reminder_id"));
        // Both buttons use the notification id as request code. They stay separate PendingIntents
        // because their actions differ, and action is part of Intent matching. FLAG_UPDATE_CURRENT
        // replaces the extras of an earlier pending intent with the same action and notification id.
        PendingIntent yesPendingIntent = PendingIntent.getBroadcast(context, notificationData.getNotificationId(), yesIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action yesAction = new NotificationCompat.Action.Builder(AppResources.DrawableIds.ic_tick,
            context.getString(AppResources.StringIds.call_customer_feedback_yes), yesPendingIntent).build();
        actions.add(yesAction);

        Intent noIntent = new Intent();
        putRequestExtras(noIntent, data);
        noIntent.setAction("call_customer_feedback_no");
        noIntent.putExtra("call_reminder_id", data.optString("call_reminder_id"));
        // Shares the notification id with Yes; the different action keeps it a separate
        // PendingIntent.
        PendingIntent noPendingIntent = PendingIntent.getBroadcast(context, notificationData.getNotificationId(), noIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action noAction = new NotificationCompat.Action.Builder(AppResources.DrawableIds.ic_cross,
            context.getString(AppResources.StringIds.call_customer_feedback_no), noPendingIntent).build();
        actions.add(noAction);

        NotificationPayload notificationTemplate = buildNotification(intent, data);
        // The cast holds because actions was created as an ArrayList.
        postNotification(notificationData, notificationTemplate, (ArrayList<NotificationCompat.Action>) actions);

      }
    } else if (type.equals("super_lead")) {
      // A super_lead notification opens the home activity when tapped; its button sends a
      // broadcast instead.
      Intent intent = new Intent(context, LoggedInActivityV2.class);
      NotificationUtils.putNotificationExtras(intent, notificationData);
      Intent actionIntent = new Intent();
      // Uses this class's three-argument putNotificationExtras, so the broadcast also carries the
      // request and campaign ids and the dismiss_on_tap flag.
      putNotificationExtras(actionIntent, notificationData, data);
      actionIntent.setAction("action_super_lead");
      // The notification id as request code keeps each super_lead notification's extras its own.
      PendingIntent actionPendingIntent = PendingIntent.getBroadcast(context, notificationData.getNotificationId(), actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      // The button label comes from the payload; a missing action_name gives an empty label.
      String actionText = data.optString("action_name");
      NotificationCompat.Action action = new NotificationCompat.Action.Builder(AppResources.DrawableIds.ic_tick, actionText, actionPendingIntent).build();
      List<NotificationCompat.Action> actions = new ArrayList<>();
      actions.add(action);

      NotificationPayload notificationTemplate = buildNotification(intent, data);
      postNotification(notificationData, notificationTemplate, (ArrayList<NotificationCompat.Action>) actions);
    }
  }

  /**
   * Builds a grouped notification on the primary channel, adds any actions, then sets flags, sound
   * and defaults before posting. actions may be null, which posts the notification with no
   * buttons.
   */
  static void postNotification(NotificationData data, NotificationPayload notificationTemplate, ArrayList<NotificationCompat.Action> actions) {
    Context context = AppManager.getAppContext();
    NotificationCompat.Builder builder = NotificationUtils.buildGroupedBuilder(data, notificationTemplate, Channels.PRIMARY_CHANNEL);
    if ((actions != null)) {
      for (NotificationCompat.Action action : actions) {
        builder.addAction(action);
      }
    }
    Notification notification = builder.build();
    // The flags are assigned, not combined, so whatever the builder set is replaced. Clearable and
    // sticky give NO_CLEAR plus AUTO_CANCEL; clearable only gives NO_CLEAR; not clearable gives
    // AUTO_CANCEL.
    if (data.isClearable()) {
      if (data.isSticky())
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_AUTO_CANCEL;
      else
        notification.flags = Notification.FLAG_NO_CLEAR;
    } else
      notification.flags = Notification.FLAG_AUTO_CANCEL;
    // A custom sound is set only when the data names a channel; otherwise the notification keeps
    // the sound from the builder.
    if (!NotificationUtils.isEmpty(data.getChannel()))
      notification.sound = NotificationUtils.getSoundUri(data.getChannel());
    // This overwrites the defaults, so only vibration and lights come from the system defaults.
    notification.defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Posting with an id already shown replaces that notification instead of adding a new one.
    manager.notify(data.getNotificationId(), notification);
  }

  /**
   * Starts the ongoing-lead work for requestId unless the service is already running. Returns
   * false only for an empty id and true otherwise, even when the work is skipped.
   */
  private static boolean ensureOngoingLeadService(String requestId) {
    if (TextUtils.isEmpty(requestId))
      return false;

    if (OngoingLeadIntentService.Companion.isRunning()) {
      //Do nothing
    } else {
      Context context = AppManager.getApplication().getApplicationContext();
      Intent intent = new Intent(context, OngoingLeadIntentService.class);
      intent.putExtra("requestId", requestId);
      // enqueueWork needs a context; when it is null the work is skipped but the method still
      // returns true.
      if (context != null)
        OngoingLeadIntentService.Companion.enqueueWork(context, intent);
    }
    return true;
  }

  /**
   * False when no config is loaded, so a missing config never counts as setup incomplete.
   */
  private static boolean isSetupIncomplete() {
    AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
    return appConfig != null && !appConfig.isApproved();
  }

  /**
   * Sets the booking-availability-freeze flag and persists the config. Returns false only when no
   * config is loaded.
   */
  private static boolean markFlagPending() {
    AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
    if (appConfig == null)
      return false;

    appConfig.setBookingAvailabilityFreeze(true);
    AppConfigDbManager.saveProviderConfig(appConfig);
    return true;
  }

  /**
   * Stores the tracker model in the config and persists it. The false return for a missing config
   * stops tracking from restarting in resolveActionIntent.
   */
  private static boolean saveLocationTracker(LocationTrackerModel locationTrackerModel) {
    AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
    if (appConfig == null)
      return false;

    appConfig.setLocationTrackerModel(locationTrackerModel);
    AppConfigDbManager.saveProviderConfig(appConfig);
    return true;
  }

  /**
   * True only when a config is loaded and account details are enabled in it.
   */
  private static boolean hasAccountDetails() {
    AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
    return appConfig != null && appConfig.isAccountDetailEnabled();
  }

  /**
   * Schedules a wake-up alarm for a location visit. The alarm carries an "ongoing" data payload
   * and a "Please visit …" message, and its request code is recorded under the "localNotification"
   * preference. For a visit at 18:30 the message reads "Please visit <location> at 06:30 PM" and
   * the alarm fires at 16:30. Any failure, including an unparsable dateTime, is logged and nothing
   * is scheduled.
   */
  public static void scheduleLocalNotification(String dateTime, String locationId, String requestId) {
    try {
      Context context = AppManager.getApplication().getApplicationContext();
      Date dateObj = DateUtils.getDateFormatParser().parse(dateTime);
      Random random = new Random();
      // The random int is the alarm's only identity. The intents differ only in extras, which
      // Intent matching ignores, so a repeated value would replace the earlier alarm.
      int notificationId = random.nextInt();

      Intent intent = new Intent(context, NotificationActionHelper.class);
      Bundle bundle = new Bundle();
      JSONObject dataObj = new JSONObject();
      dataObj.put("requestId", requestId);
      dataObj.put("typeOfRequest", "ongoing");
      bundle.putString("data", dataObj.toString());
      bundle.putString("message", "Please visit " + ActivityUtils.getLocationName(locationId) + " at " + formatTime(dateObj, "hh:mm aaa"));
      intent.putExtras(bundle);
      JSONObject jsonObject;
      JSONArray jsonArray;
      // Stored shape: {"requestArray":[{"requestId":…,"id":…}, …]}. The first call creates it;
      // later calls append to it.
      String localNotification = LocalPrefs.getString("localNotification", null);
      if (localNotification == null) {
        jsonObject = new JSONObject();
        jsonArray = new JSONArray();
        JSONObject localObj = new JSONObject();
        localObj.put("requestId", requestId);
        localObj.put("id", notificationId);
        jsonArray.put(localObj);
        jsonObject.put("requestArray", jsonArray);
      } else {
        jsonObject = new JSONObject(localNotification);
        // getJSONArray throws if the stored object lacks requestArray; the catch below then logs
        // it and no alarm is set.
        jsonArray = jsonObject.getJSONArray("requestArray");
        JSONObject localObj = new JSONObject();
        localObj.put("requestId", requestId);
        localObj.put("id", notificationId);
        jsonArray.put(localObj);
      }

      // The list is saved before the alarm is set, so a failure in between leaves a record without
      // an alarm.
      LocalPrefs.setString("localNotification", jsonObject.toString());
      AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      // Fires two hours before the visit time
      alarmManager.set(AlarmManager.RTC_WAKEUP, dateObj.getTime() - AlarmManager.INTERVAL_HOUR * 2, pendingIntent);
    } catch (Exception e) {
      ErrorLogger.logHandledException(e);
    }

  }

  /**
   * Formats date with pattern in the default locale, returning "" for null. The Calendar round
   * trip keeps the same instant.
   */
  private static String formatTime(Date date, String pattern) {
    if (date == null)
      return "";
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(date.getTime());
    return simpleDateFormat.format(calendar.getTime());
  }

  /**
   * Cancels and removes every stored alarm entry whose requestId matches, so duplicate entries for
   * one request all go. When nothing is stored the default "" makes the JSONObject constructor
   * throw, which is logged and leaves everything unchanged.
   */
  private static void removeLocalNotification(String requestId) {
    try {
      String localNotification = LocalPrefs.getString("localNotification", "");
      JSONObject jsonObject = new JSONObject(localNotification);
      JSONArray jsonArray = jsonObject.getJSONArray("requestArray");
      JSONArray modifiedArray = new JSONArray();
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject dataObject = jsonArray.getJSONObject(i);
        // getString throws for an entry without requestId. That aborts the whole removal before
        // the preference is rewritten, so the stored list stays as it was.
        String request_id = dataObject.getString("requestId");
        if (request_id != null && request_id.equals(requestId)) {
          cancelLocalAlarm(dataObject.getInt("id"));
        } else {
          modifiedArray.put(dataObject);
        }
      }
      jsonObject.put("requestArray", modifiedArray);
      LocalPrefs.setString("localNotification", jsonObject.toString());
    } catch (JSONException e) {
      ErrorLogger.logHandledException(e);
    }
  }

  /**
   * Cancels the alarm of every stored entry, then deletes the list. An entry without an id cancels
   * request code 0, because optInt defaults to 0.
   */
  private static void cancelAllLocalNotifications() {
    try {
      String localNotification = LocalPrefs.getString("localNotification", "");
      JSONObject jsonObject = new JSONObject(localNotification);
      JSONArray jsonArray = jsonObject.getJSONArray("requestArray");
      for (int i = 0; i < jsonArray.length(); i++) {
        cancelLocalAlarm(jsonArray.getJSONObject(i).optInt("id"));
      }
      // Removed only after every alarm was cancelled. A parse failure above skips this, so the
      // list stays for a later attempt.
      LocalPrefs.removeKey("localNotification");
    } catch (JSONException e) {
      ErrorLogger.logHandledException(e);
    }
  }

  /**
   * Rebuilds a PendingIntent with the same component and request code used by
   * scheduleLocalNotification. Matching ignores extras, so this finds the scheduled alarm and
   * cancels it.
   */
  private static void cancelLocalAlarm(int notificationId) {
    Context context = AppManager.getApplication().getApplicationContext();
    Intent intent = new Intent(context, NotificationActionHelper.class);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    alarmManager.cancel(pendingIntent);
  }

  /**
   * Home activity with CLEAR_TOP, so an existing instance is brought forward with the activities
   * above it cleared.
   */
  private static Intent createHomeIntent() {
    Context context = AppManager.getApplication().getApplicationContext();
    Intent intent = new Intent(context, LoggedInActivityV2.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  /**
   * Uses the same fixed priority for every type that does not choose its own.
   */
  private static NotificationPayload buildNotification(Intent intent, JSONObject data) {
    return buildNotificationWithIcon(intent, data, 2);
  }

  /**
   * Modifies the given intent by adding the request and campaign ids, then wraps it with the small
   * notification icon.
   */
  private static NotificationPayload buildNotificationWithIcon(Intent intent, JSONObject data, int priority) {
    putRequestExtras(intent, data);
    return new NotificationPayload(intent,
        AppResources.NotificationIconIds.ic_small_notification_icon, priority);
  }

  /**
   * Missing payload fields become empty strings, so the receiving screen always finds both extras.
   */
  static void putRequestExtras(Intent intent, JSONObject data) {
    intent.putExtra("request_id", data.optString("requestId", ""));
    intent.putExtra("campaign_id", data.optString("campaign_id", ""));
  }

  /**
   * Like putLeadExtras, but the request and campaign ids come from the payload. dismiss_on_tap is
   * true unless the notification is clearable and not sticky; for example clearable true and
   * sticky false gives false.
   */
  static void putNotificationExtras(Intent intent, NotificationData data, JSONObject json) {
    intent.putExtra("request_id", json.optString("requestId", ""));
    intent.putExtra("campaign_id", json.optString("campaign_id", ""));
    intent.putExtra("GCM", true);
    intent.putExtra("notification_id", data.getNotificationId());
    intent.putExtra("notification_type", data.getSubtitle());
    intent.putExtra("dismiss_on_tap", !data.isClearable() || data.isSticky());
  }

  /**
   * Cancels the PAN group, then marks PAN as available and persists the config, but only if it was
   * not marked already.
   */
  public static void clearPanCardNotification() {
    NotificationUtils.cancelNotificationsForGroup("panCardDetail");
    AppConfigRecord currentUser = SessionManager2.getInstance().getAppConfig();
    if (currentUser != null && !currentUser.isPanAvailable()) {
      currentUser.setPanAvailable(true);
      AppConfigDbManager.saveProviderConfig(currentUser);
    }
  }

  /**
   * Same pattern as the PAN version, for the bank-account group and flag.
   */
  public static void clearBankAccountNotification() {
    NotificationUtils.cancelNotificationsForGroup("bankAccountDetail");
    AppConfigRecord currentUser = SessionManager2.getInstance().getAppConfig();
    if (currentUser != null && !currentUser.isBankDetailsAvailable()) {
      currentUser.setBankDetailsAvailable(true);
      AppConfigDbManager.saveProviderConfig(currentUser);
    }
  }

  /**
   * Clears the pending flag set by lead_preference_update_request, so that prompt is not shown
   * again.
   */
  public static void clearLeadPreferenceNotification() {
    NotificationUtils.cancelNotificationsForGroup("lead_preference_update_request");
    LocalPrefs.setBoolean("lead_preference_notification_pending", false);
  }

  /**
   * Removes one lead from the stored "new" notifications and re-posts a notification for the rest.
   * Cancelling and re-posting happen only when the lead is found and at least one other remains.
   * For example, 3 stored with one matching leaves 2, so the title uses the count 2 and the new
   * tab opens. 2 stored leaves 1, so the title comes from its body and the lead detail opens.
   */
  public static void dismissNewLeadNotification(String requestId) {
    NotificationData data = null;
    List<NotificationData> newLeads = NotificationRepository.getInstance(AppManager.getAppContext()).findByNotificationType("new");
    if (newLeads.size() > 0) {
      List<NotificationData> remaining = new ArrayList<>();
      for (NotificationData newLead : newLeads) {
        // requestId must be non-null here. If several entries match, the last one is kept in data.
        if (requestId.equals(newLead.getBatchId()))
          data = newLead;
        else
          remaining.add(newLead);
      }
      if (data != null) {
        int remainingCount = remaining.size();
        if (remainingCount > 0) {
          // The last remaining entry is reused as the notification to re-post, so its id and
          // channel data carry over.
          data = remaining.get(remainingCount - 1);
          NotificationUtils.cancelNotificationsOfType(requestId);
          Context context = AppManager.getApplication().getApplicationContext();
          Intent intent;
          if (remainingCount > 1) {

            // The group title is a localized format string filled with the remaining count.
            data.setTitle(String.format(Locale.getDefault(),
                context.getString(AppResources.StringIds.notif_new_lead_group_title), remainingCount));
            intent = new Intent(context, LoggedInActivityV2.class);
            intent.putExtra("position", AppUtils.getBottomTabPosition("new"));
          } else {
            // This is to directly open lead detail if it is the last avail new lead.
            data.setTitle(data.getBody().replace("You have a new lead from ", ""));
            // A single remaining lead opens its detail screen directly, with no group listing.
            intent = new Intent(context, NewLeadDetailActivity.class);
          }
          data.setClearable(true); //Disabling stickiness etc.
          data.setSticky(false);
          logNewLead(requestId, "dismissNotification");
          // The extras carry the dismissed requestId passed to this method.
          putLeadExtras(intent, data, requestId);
          NotificationPayload notificationTemplate = new NotificationPayload(intent, AppResources.NotificationIconIds.ic_small_notification_icon, 2);

          // Shown through NotificationUtils.showNotification on the primary channel, not through
          // postNotification, so no action buttons are added.
          NotificationUtils.showNotification(data, notificationTemplate, Channels.PRIMARY_CHANNEL);

        }
      }
    }
  }

  /**
   * Writes a breadcrumb naming the request, the provider and where the log came from.
   */
  public static void logNewLead(String requestId, String source) {
    ErrorLogger.logBreadcrumb("Logging NewLead -- RequestId: " + requestId + " ProviderId: " + AppUtils.getSafeProviderId() + " Source: " + source);
  }

  /**
   * dismiss_on_tap follows the same rule as putNotificationExtras, after the caller has set
   * clearable and sticky.
   */
  static void putLeadExtras(Intent intent, NotificationData data, String requestId) {
    intent.putExtra("GCM", true);
    intent.putExtra("notification_id", data.getNotificationId());
    intent.putExtra("notification_type", data.getSubtitle());
    intent.putExtra("request_id", requestId);
    intent.putExtra("dismiss_on_tap", !data.isClearable() || data.isSticky());
  }

  /**
   * Removes every stored call-feedback notification for requestId and returns the first of them,
   * or null when there are none.
   */
  public static NotificationData getCallCustomerFeedback(String requestId) {
    List<NotificationData> notifs = NotificationRepository.getInstance(AppManager.getAppContext()).findByBatchAndType(requestId, "call_customer_feedback");
    if (notifs.size() > 0) {
      NotificationUtils.removeNotifications(notifs);
      return notifs.get(0);
    }
    return null;
  }

  /**
   * Creates the primary channel and the silent channel; the boolean passed for each is the only
   * difference between the two calls.
   */
  public static void createNotificationChannels(Context context) {
    NotificationUtils.createNotificationChannelWithSound(context, Channels.PRIMARY_CHANNEL, false);
    NotificationUtils.createNotificationChannelWithSound(context, Channels.SILENT_CHANNEL, true);
  }
}
