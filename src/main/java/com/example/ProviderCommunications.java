/*
 * Keeps server-supplied display texts and two numeric settings in a private SharedPreferences file
 * and reads them back with local fallbacks. saveCommunications copies the fields of an AppStrings
 * response into the file and then stamps the save time and the app version code. needsRefresh
 * compares those stamps with the clock and the running version to say when the texts should be
 * fetched again. getText and getProviderText read a key, use a built-in resource string from
 * getDefaultText when nothing usable is stored, and fill {provider_name} and {provider_category}
 * tokens from the session config and categories. All access goes through one lazily created
 * instance that owns the preferences handle.
 */
package com.example;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.regex.Pattern;

import models.categories.Categories;

/**
 * The static methods reach the preferences through getInstance, so no caller needs to construct or
 * hold the instance.
 */
public class ProviderCommunications {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static ProviderCommunications sInstance;
    /**
     * Handle to the private file named provider_communications; every read and write in this class
     * goes through it.
     */
    private final SharedPreferences mPrefs;

    private ProviderCommunications() {
        // Uses the application context, so AppManager must already hold the application when
        // getInstance first runs.
        mPrefs = AppManager.getApplication().getApplicationContext()
                .getSharedPreferences("provider_communications", Context.MODE_PRIVATE);
    }

    public static ProviderCommunications getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the second check inside the lock stops two threads that both saw null from
        // each creating an instance.
        if (sInstance == null) {
            synchronized(ProviderCommunications.class) {
                if (sInstance == null) {
                    sInstance = new ProviderCommunications();
                }
            }
        }
        return sInstance;
    }

    public static void saveString(String str, String key) {
        SharedPreferences.Editor edit = getInstance().getPrefs().edit();
        // A null text is skipped rather than written, so a value saved from an earlier response
        // stays in place when the new response leaves that field out.
        if (str != null) {
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // readString right after this already sees the value.
            edit.putString(key, str).apply();
        }
    }

    public static String readString(String key) {
        // A missing key reads as the empty string; unlike getText there is no default text and no
        // token substitution.
        return getInstance().getPrefs().getString(key, "");
    }

    public static void saveCommunications(AppStrings stringComms) {
        SharedPreferences.Editor edit = getInstance().getPrefs().edit();
        Gson gson = new Gson();
        // Unlike the saveString calls below, these puts are not null-checked. Object-valued fields
        // are stored as Gson JSON strings, and the two int fields go through putInt, which getInt
        // later reads with a default of 0.
        edit.putString("is_profile_push_enabled_complete", stringComms.getProfilePushEnabledComplete())
                .putString("is_profile_push_enabled_incomplete", stringComms.getProfilePushEnabledIncomplete())
                .putString("is_recharge_push_enabled", stringComms.getRechargePushEnabled())
                .putString("category_not_live", stringComms.getCategoryNotLive())
                .putString("set_call_reminder_heading", stringComms.getSetCallReminderHeading())
                .putString("wallet_not_accessible", gson.toJson(stringComms.getWalletNotAccessible()))
                .putString("post_signup_screen", gson.toJson(stringComms.getPostSignupScreen()))
                .putString("communication_screen_text", stringComms.getCommunicationScreenText())
                .putString("min_price_screen_text", stringComms.getMinPriceScreenText())
                .putInt("call_tracking_batch_size", stringComms.getCallTrackingBatchSize())
                .putString("call_tracking_permission_text", stringComms.getCallTrackingPermissionText())
                .putString("call_tracking_permission_title", stringComms.getCallTrackingPermissionTitle())
                .putString("false_hiring_text", stringComms.getFalseHiringText())
                .putString("review_terms_url", stringComms.getReviewTermsUrl())
                .putInt("location_fetch_max_waiting_time", stringComms.getLocationFetchMaxWaitingTime())
                .putString("insurance_insured_model", gson.toJson(stringComms.getInsured()))
                .putString("insurance_not_insured_model", gson.toJson(stringComms.getNotInsured()))
                .putString("overlay_tat_campaign_id", stringComms.getOverlayTatCampaignId())
                .putInt("overlay_tat_time_diff", stringComms.getOverlayTatTimeDiff())
                .apply();
        // From here each text goes through saveString, which opens its own editor and applies it,
        // one write per key.
        saveString(stringComms.getBatteryPrompt(), "battery_prompt");
        saveString(stringComms.getOverlayOffWarningMsg(), "overlay_off_warning_msg");
        saveString(stringComms.getOrderTracking(), "order_tracking");
        saveString(stringComms.getFaceAlertPrompt(), "face_alert_prompt");
        saveString(stringComms.getFaceAlertText(), "face_alert_text");
        saveString(stringComms.getAppTrainingMenuTitle(), "app_training_menu_title");
        saveString(stringComms.getOrderNotConfirmedText(), "order_not_confirmed_text");
        saveString(stringComms.getOrderPlacedText(), "order_placed_text");
        saveString(stringComms.getOrderNotPlacedText(), "order_not_placed_text");
        saveString(stringComms.getOrderNotConfirmedHeaderText(), "order_not_confirmed_header_text");
        saveString(stringComms.getOrderPlacedHeaderText(), "order_placed_header_text");
        saveString(stringComms.getOrderNotPlacedHeaderText(), "order_not_placed_header_text");
        saveString(stringComms.getOrderLoadingHeaderText(), "order_loading_header_text");
        saveString(stringComms.getOrderLoadingText(), "order_loading_text");
        saveString(stringComms.getOrderPlacedButtonText(), "order_placed_button_text");
        saveString(stringComms.getOrderNotPlacedButtonText(), "order_not_placed_button_text");
        // The referral text is stored under referral_menu_title, not a key matching its getter, so
        // readers must use that key.
        saveString(stringComms.getReferralText(), "referral_menu_title");
        saveString(stringComms.getOrderNotConfirmedButtonText(), "order_not_confirmed_button_text");
        saveString(stringComms.getNoDataAvailable(), "no_data_available");
        saveString(stringComms.getUnauthorizedErrorText(), "unauthorized_error_text");
        saveString(stringComms.getForbiddenErrorText(), "forbidden_error_text");
        saveString(stringComms.getNetworkErrorText(), "network_error_text");
        saveString(stringComms.getServerErrorText(), "server_error_text");
        saveString(stringComms.getTimeoutErrorText(), "timeout_error_text");
        saveString(stringComms.getMenuScreenTitle(), "menu_screen_title");
        saveString(stringComms.getMenuScreenProfile(), "menu_screen_profile");
        saveString(stringComms.getMenuScreenSelectLanguage(), "menu_screen_select_language");
        saveString(stringComms.getMenuScreenCreditBalance(), "menu_screen_credit_balance");
        saveString(stringComms.getMenuScreenOneCredit(), "menu_screen_one_credit");
        saveString(stringComms.getMenuScreenMultipleCredits(), "menu_screen_multiple_credits");
        saveString(stringComms.getMenuScreenPaymentHistory(), "menu_screen_payment_history");
        saveString(stringComms.getMenuScreenJobHistory(), "menu_screen_job_history");
        saveString(stringComms.getMenuScreenInsurance(), "menu_screen_insurance");
        saveString(stringComms.getMenuScreenKitRecovery(), "menu_screen_kit_recovery");
        saveString(stringComms.getMenuScreenYourCalendar(), "menu_screen_your_calendar");
        saveString(stringComms.getMenuScreenAccountDetails(), "menu_screen_account_details");
        saveString(stringComms.getMenuScreenFindFriends(), "menu_screen_find_friends");
        saveString(stringComms.getMenuScreenArchivedLeads(), "menu_screen_archived_leads");
        saveString(stringComms.getMenuScreenAccountSettings(), "menu_screen_account_settings");
        saveString(stringComms.getMenuScreenOrderHistory(), "menu_screen_order_history");
        saveString(stringComms.getMenuScreenInventoryAudit(), "menu_screen_inventory_audit");
        saveString(stringComms.getMenuScreenBuyProductHere(), "menu_screen_buy_product_here");
        saveString(stringComms.getMenuScreenLowInventory(), "menu_screen_low_inventory");
        saveString(stringComms.getMenuScreenHelpCenter(), "menu_screen_help_center");
        saveString(stringComms.getMenuScreenHowItWorks(), "menu_screen_how_it_works");
        saveString(stringComms.getMenuScreenTermsOfUse(), "menu_screen_terms_of_use");
        saveString(stringComms.getMenuScreenPrivacyPolicy(), "menu_screen_privacy_policy");
        saveString(stringComms.getMenuScreenContactUs(), "menu_screen_contact_us");
        saveString(stringComms.getMenuScreenRateUs(), "menu_screen_rate_us");
        saveString(stringComms.getMenuScreenDownloadCustomerApp(), "menu_screen_download_customer_app");
        saveString(stringComms.getMenuScreenAppVersion(), "menu_screen_app_version");
        saveString(stringComms.getMenuScreenHelpers(), "menu_screen_helpers");
        saveString(stringComms.getMenuScreenCurrentInventory(), "menu_screen_current_inventory");
        saveString(stringComms.getMenuScreenAddSubProvider(), "menu_screen_add_sub_provider");
        saveString(stringComms.getMenuScreenRemoveSubProvider(), "menu_screen_remove_sub_provider");
        saveString(stringComms.getMenuScreenSectionJobs(), "menu_screen_section_jobs");
        saveString(stringComms.getMenuScreenSectionProducts(), "menu_screen_section_products");
        saveString(stringComms.getMenuScreenSectionAccount(), "menu_screen_section_account");
        saveString(stringComms.getMenuScreenSectionOther(), "menu_screen_section_other");
        saveString(stringComms.getMenuScreenSectionSupport(), "menu_screen_section_support");
        saveString(stringComms.getMenuScreenSectionApp(), "menu_screen_section_app");
        saveString(stringComms.getGlobalTextGetHelp(), "global_text_get_help");
        saveString(stringComms.getGlobalTextAlerts(), "global_text_alerts");
        saveString(stringComms.getNewLeadListingNewLeads(), "new_lead_listing_new_leads");
        // This label is stored under the plain key new.
        saveString(stringComms.getNewLabel(), "new");
        saveString(stringComms.getFindYourFriendsTitle(), "find_your_friends_title");
        saveString(stringComms.getFindYourFriendsDescription(), "find_your_friends_description");
        saveString(stringComms.getFindYourFriendsBtnText(), "find_your_friends_btn_txt");
        saveString(stringComms.getFindYourFriendsTermsAndConditionsText(), "find_your_friends_terms_and_conditions_text");
        saveString(stringComms.getFindYourFriendsLearnMore(), "find_your_friends_learn_more");
        saveString(stringComms.getFindYourFriendsLearnMoreBody(), "find_your_friends_learn_more_body");
        saveString(stringComms.getFindYourFriendsLearnMoreTitle(), "find_your_friends_learn_more_title");
        saveString(stringComms.getFindYourFriendsCtaCardDescription(), "find_your_friends_cta_card_description");
        saveString(stringComms.getFindYourFriendsCtaCardTitle(), "find_your_friends_cta_card_title");
        saveString(stringComms.getLoanPaymentSuccessBtnText(), "loan_payment_success_btn_text");
        saveString(stringComms.getLoanPaymentFailureBtnText(), "loan_payment_failure_btn_text");
        saveString(stringComms.getLoanPaymentSuccessMsgText(), "loan_payment_success_msg_text");
        saveString(stringComms.getLoanPaymentPendingMsgText(), "loan_payment_pending_msg_text");
        saveString(stringComms.getCancelInCartSummary(), "cancel_in_cart_summary");
        saveString(stringComms.getCartSessionTimedOutMessage(), "cart_session_timed_out_message");
        saveString(stringComms.getCartSessionTimedOutButtonText(), "cart_session_timed_out_button_text");
        saveString(stringComms.getBannerOrderConfirmationHeadingText(), "banner_order_confirmation_heading_text");
        saveString(stringComms.getBannerOrderConfirmationButtonText(), "banner_order_confirmation_button_text");
        saveString(stringComms.getReferralLinkBtnTxtApplyCode(), "referral_link_btn_txt_apply_code");
        saveString(stringComms.getReferralLinkBtnTxtSkip(), "referral_link_btn_txt_skip");
        saveString(stringComms.getReferralLinkError(), "referral_link_error");
        saveString(stringComms.getReferralLinkPlaceholder(), "referral_link_placeholder");
        saveString(stringComms.getReferralLinkSuccessHead(), "referral_link_success_head");
        saveString(stringComms.getReferralLinkSuccessMessage(), "referral_link_success_message");
        saveString(stringComms.getReferralLinkScreenTitle(), "referral_link_screen_title");
        saveString(stringComms.getReferralLinkSuccessBtnTxtNext(), "referral_link_success_btn_txt_next");
        saveString(stringComms.getReferralLinkMenuTxt(), "referral_link_menu_txt");
        saveString(stringComms.getUcAroundYouScreenTitle(), "uc_around_you_screen_title");
        saveString(stringComms.getReadyToStartEarning(), "ready_to_start_earning");
        saveString(stringComms.getBecomeUcPartnerEarnMore(), "become_uc_partner_earn_more");
        saveString(stringComms.getFragmentGetNumberButtonTitle(), "fragment_get_number_button_title");
        saveString(stringComms.getFragmentGetNumberHint(), "fragment_get_number_hint");
        saveString(stringComms.getWarningEmptyNumber(), "warning_empty_number");
        saveString(stringComms.getWarningInvalidNumber(), "warning_invalid_number");
        saveString(stringComms.getWarningCountryCode(), "warning_country_code");
        saveString(stringComms.getFragmentVerifyOtpTitle(), "fragment_verify_otp_title");
        saveString(stringComms.getFragmentVerifyOtpSentToNumber(), "fragment_verify_otp_sent_to_number");
        saveString(stringComms.getFragmentVerifyOtpButtonTitle(), "fragment_verify_otp_button_title");
        saveString(stringComms.getOtpSentSuccessfully(), "otp_sent_successfully");
        saveString(stringComms.getResendOtp(), "resend_otp");
        saveString(stringComms.getResendOtpIn(), "resend_otp_in");
        saveString(stringComms.getWarningInvalidOtpEntered(), "warning_invalid_otp_entered");
        saveString(stringComms.getSelectCountry(), "select_country");
        saveString(stringComms.getSelectCategoryToContinue(), "select_category_to_continue");
        saveString(stringComms.getCreateNewAccount(), "create_new_account");
        saveString(stringComms.getProfileProgress(), "profile_progress");
        saveString(stringComms.getProviderInfoTitle(), "provider_info_title");
        saveString(stringComms.getProviderInfoSubtitle(), "provider_info_subtitle");
        saveString(stringComms.getProviderInfoWarningFillInfo(), "provider_info_warning_fill_info");
        saveString(stringComms.getProviderInfoWarningAcceptTc(), "provider_info_warning_accept_tc");
        saveString(stringComms.getProviderInfoWarningInvalidEmail(), "provider_info_warning_invalid_email");
        saveString(stringComms.getReceiveUpdatesOnWhatsapp(), "receive_updates_on_whatsapp");
        // The continue, name, email and city texts use bare keys without a screen prefix.
        saveString(stringComms.getContinueText(), "continue");
        saveString(stringComms.getNameText(), "name");
        saveString(stringComms.getNameHint(), "name_hint");
        saveString(stringComms.getEmailText(), "email");
        saveString(stringComms.getEmailHint(), "email_hint");
        saveString(stringComms.getCityText(), "city");
        saveString(stringComms.getCityHint(), "city_hint");
        saveString(stringComms.getSignupLoadBottomsheetTitle(), "signup_load__bottomsheet_title");
        saveString(stringComms.getSignupLoadBottomsheetSubtitle(), "signup_load__bottomsheet_subtitle");
        saveString(stringComms.getAccountCreated(), "account_created");
        saveString(stringComms.getTakingYouToApp(), "taking_you_to_app");
        saveString(stringComms.getSelectCity(), "select_city");
        saveString(stringComms.getWarningNoLanguageSelected(), "warning_no_language_selected");
        saveString(stringComms.getWarningInvalidPhoto(), "warning_invalid_photo");
        saveString(stringComms.getPhotoUploadedSuccessfully(), "photo_uploaded_successfully");
        saveString(stringComms.getSelectOneOfAbove(), "select_one_of_above");
        saveString(stringComms.getNotReferredByAnyone(), "not_referred_by_anyone");
        saveString(stringComms.getRateAppDialogTitle(), "rate_app_dialog_title");
        saveString(stringComms.getRateAppDialogText(), "rate_app_dialog_text");
        saveString(stringComms.getRateAppDialogCancelButton(), "rate_app_dialog_cancel_button");
        saveString(stringComms.getRateAppDialogRateNowButton(), "rate_app_dialog_rate_now_button");
        saveString(stringComms.getContactToResolveQueries(), "contact_to_resolve_queries");
        saveString(stringComms.getCallUs(), "call_us");
        // The two stamps are written last, after every text, on the first editor. needsRefresh
        // reads last_updated as epoch milliseconds and app_version as the decimal version code;
        // saving at 1000 ms with version code 42 stores "1000" and "42".
        edit.putString("last_updated", String.valueOf(System.currentTimeMillis()))
                .putString("app_version", String.valueOf(SystemUtils.getVersionCode()))
                .apply();
    }

    /**
     * With the stamp removed, isVersionChanged sees an empty value, so the next needsRefresh
     * returns true whatever last_updated says.
     */
    public static void clearVersion() {
        getInstance().getPrefs().edit().remove("app_version").apply();
    }

    /**
     * Empty or missing stored text falls back to getDefaultText before tokens are filled. With
     * nothing stored under category_not_live, the result is the comm_category_not_live resource
     * string with any tokens replaced.
     */
    public static String getText(String key) {
        return resolveText(key, getInstance().getPrefs().getString(key, ""));
    }

    public static String getTextOrDefault(String key, String fallback) {
        String result = getText(key);
        // getDefaultText returns the "" literal for unlisted keys and for a missing context, and
        // replacePlaceholders passes it through unchanged; that is the case this comparison
        // catches.
        if (result == "") {
            return fallback;
        }
        return result;
    }

    public static int getInt(String key) {
        // A missing key, such as call_tracking_batch_size before the first save, reads as 0.
        return getInstance().getPrefs().getInt(key, 0);
    }

    public static String getTextWithFallback(String key) {
        String string = getInstance().getPrefs().getString(key, "");
        // Falls back like getText but returns the text as stored, so {provider_name} and
        // {provider_category} tokens stay in the result.
        return TextUtils.isEmpty(string) ? getDefaultText(key) : string;
    }

    public static String getProviderText(String key) {
        String text;
        // Index into the stored payload; it stays 0 when the session has no app config.
        int i = 0;
        AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
        if (appConfigRecord != null) {
            i = appConfigRecord.getCityCategoryStatus();
        }
        String string = getInstance().getPrefs().getString(key, null);
        ChatPayload chatPayload;
        // A missing key, or a value for which ChatPayload.fromJson returns null, gives empty text,
        // which resolveText then replaces with the default for key.
        if (string == null || (chatPayload = ChatPayload.fromJson(string)) == null) {
            text = "";
        } else {
            // Picks the entry for the current city category status; status 1 selects the value at
            // index 1.
            text = chatPayload.getValueAt(i);
        }
        return resolveText(key, text);
    }

    private static String resolveText(String key, String text) {
        // TextUtils.isEmpty treats null and "" alike. Substitution also runs on the default, so a
        // resource string that contains tokens is filled the same way.
        return replacePlaceholders(TextUtils.isEmpty(text) ? getDefaultText(key) : text);
    }

    private static String getDefaultText(String key) {
        Context applicationContext = AppManager.getApplication().getApplicationContext();
        // Without a context no resources can be read, so every key falls back to empty text.
        if (applicationContext == null) {
            return "";
        }
        // Only ten keys have built-in defaults. Any other key, including every text
        // saveCommunications writes through saveString, falls back to empty.
        switch (key) {
            case "category_not_live":
                return applicationContext.getResources().getString(AppResources.StringIds.comm_category_not_live);
            case "is_profile_push_enabled_incomplete":
                return StringResolver.getString(AppResources.StringIds.comm_is_profile_push_enabled_incomplete);
            case "is_profile_push_enabled_complete":
                return applicationContext.getResources().getString(AppResources.StringIds.comm_is_profile_push_enabled_complete);
            case "is_recharge_push_enabled":
                return applicationContext.getResources().getString(AppResources.StringIds.comm_is_recharge_push_enabled);
            case "call_tracking_permission_text":
                return StringResolver.getString(AppResources.StringIds.call_log_permission_detail_nb);
            case "call_tracking_permission_title":
                return applicationContext.getResources().getString(AppResources.StringIds.call_log_permission_title_nb);
            case "wallet_not_accessible":
                return applicationContext.getResources().getString(AppResources.StringIds.comm_wallet_not_accessible);
            case "set_call_reminder_heading":
                return applicationContext.getResources().getString(AppResources.StringIds.set_reminder_heading);
            case "post_signup_screen":
                return StringResolver.getString(AppResources.StringIds.comm_post_signup_screen);
            case "account_detail":
                return applicationContext.getResources().getString(AppResources.StringIds.comm_account_detail);
            default:
                return "";
        }
    }

    private static String replacePlaceholders(String text) {
        // Each token is resolved only when present, so text without tokens never touches the
        // session config or the categories.
        if (text.contains("{provider_name}")) {
            AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
            String name = "";
            if (appConfigRecord != null) {
                // A missing config replaces the token with empty text. A null name makes
                // replacePlaceholder return the text unchanged, so the token stays visible.
                name = appConfigRecord.getName();
            }
            text = replacePlaceholder(text, "{provider_name}", name);
        }
        if (text.contains("{provider_category}")) {
            // Same rule as the name: null categories give an empty replacement, while a null
            // display name leaves the token in place.
            Categories categories = ErrorLogger.getCategories();
            String displayName = "";
            if (categories != null) {
                displayName = categories.getDisplayName();
            }
            text = replacePlaceholder(text, "{provider_category}", displayName);
        }
        return text;
    }

    public static String replacePlaceholder(String original, String placeholder, String value) {
        // Pattern.quote makes the braces match literally instead of being parsed as a regex
        // repetition, and replaceAll replaces every occurrence. "Hi {provider_name},
        // {provider_name}" with value "Pro" gives "Hi Pro, Pro".
        return (value == null || !original.contains(placeholder)) ? original : original.replaceAll(Pattern.quote(placeholder), value);
    }

    public static boolean needsRefresh() {
        // True when the texts should be fetched again: no save time, a stale save time, or a saved
        // version that differs from the running one.
        return isTimeExpired() || isVersionChanged();
    }

    // Stored texts are considered stale one day after the last update.
    private static boolean isTimeExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        // The stamp is read through getText, so a missing stamp comes back empty and gives true
        // below.
        String lastUpdated = getText("last_updated");
        if (TextUtils.isEmpty(lastUpdated)) {
            return true;
        }
        long expiryTime = 0L;
        try {
            // An unparsable stamp is logged and leaves expiryTime at 0, so the check below reports
            // expired for any clock more than one day past the epoch.
            expiryTime = Long.parseLong(lastUpdated);
        } catch (NumberFormatException e) {
            ErrorLogger.logHandledException(e);
        }
        // Saved at 1,000,000 ms, the texts expire once the clock passes 87,400,000 ms.
        return currentTimeMillis > expiryTime + 86400000L;
    }

    private static boolean isVersionChanged() {
        String savedVersion = getText("app_version");
        String currentVersion = String.valueOf(SystemUtils.getVersionCode());
        // A missing stamp, whether never saved or removed by clearVersion, counts as changed;
        // otherwise any difference from the current version code string does.
        return TextUtils.isEmpty(savedVersion) || !savedVersion.equalsIgnoreCase(currentVersion);
    }

    public static int getLocationFetchMaxWaitingTime() {
        // saveCommunications stores this value with putInt; it reads as 0 until the first save.
        return getInt("location_fetch_max_waiting_time");
    }

    private SharedPreferences getPrefs() {
        return mPrefs;
    }
}
