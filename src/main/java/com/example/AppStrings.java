/*
 * Maps a JSON configuration object onto one flat holder of display texts, a few integer settings
 * and nested ChatPayload and InsuranceMetaModel objects. fromJson turns the JSONObject back into
 * text and hands it to a Gson instance that binds only fields marked @Expose, matching each JSON
 * key to its @SerializedName. Any exception in that step is logged through ErrorLogger and becomes
 * a null result, so callers must null-check before using a getter. After parsing, no method writes
 * a field. Most getters return the parsed value, which is null for an absent string key and 0 for
 * an absent number, while a few substitute "" or a new ChatPayload.
 */
package com.example;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar.InsuranceMetaModel;

import org.json.JSONObject;

// Texts and settings parsed from a JSON configuration object
class AppStrings {
    @SerializedName("order_not_confirmed_text")
    @Expose
    private String orderNotConfirmedText;
    @SerializedName("order_placed_text")
    @Expose
    private String orderPlacedText;
    @SerializedName("order_not_placed_text")
    @Expose
    private String orderNotPlacedText;
    @SerializedName("order_not_confirmed_header_text")
    @Expose
    private String orderNotConfirmedHeaderText;
    @SerializedName("order_placed_header_text")
    @Expose
    private String orderPlacedHeaderText;
    @SerializedName("order_not_placed_header_text")
    @Expose
    private String orderNotPlacedHeaderText;
    @SerializedName("order_loading_header_text")
    @Expose
    private String orderLoadingHeaderText;
    @SerializedName("order_loading_text")
    @Expose
    private String orderLoadingText;
    @SerializedName("order_not_confirmed_button_text")
    @Expose
    private String orderNotConfirmedButtonText;
    @SerializedName("order_placed_button_text")
    @Expose
    private String orderPlacedButtonText;
    @SerializedName("order_not_placed_button_text")
    @Expose
    private String orderNotPlacedButtonText;
    @SerializedName("referral_text")
    @Expose
    private String referralText;
    /**
     * The annotation order is reversed here and on several later fields; Java and Gson read both
     * annotations the same way regardless of order.
     */
    @Expose
    @SerializedName("no_data_available")
    private String noDataAvailable;

    /**
     * Each failure kind has its own key. No method in this class inspects an error, so choosing
     * which of these texts applies happens in the caller.
     */
    @SerializedName("unauthorized_error_text")
    @Expose
    private String unauthorizedErrorText;
    @SerializedName("forbidden_error_text")
    @Expose
    private String forbiddenErrorText;
    @SerializedName("server_error_text")
    @Expose
    private String serverErrorText;
    @SerializedName("network_error_text")
    @Expose
    private String networkErrorText;
    @SerializedName("timeout_error_text")
    @Expose
    private String timeoutErrorText;
    /**
     * Menu labels and section headings are independent strings. The class keeps no link between a
     * label and its section, so callers build any menu layout from the individual getters.
     */
    @SerializedName("menu_screen_title")
    @Expose
    private String menuScreenTitle;
    @SerializedName("menu_screen_profile")
    @Expose
    private String menuScreenProfile;
    @SerializedName("menu_screen_select_language")
    @Expose
    private String menuScreenSelectLanguage;
    @SerializedName("menu_screen_credit_balance")
    @Expose
    private String menuScreenCreditBalance;
    /**
     * The singular and plural credit labels arrive as two separate keys. No method here picks
     * between them by count, so a caller showing a balance chooses one itself.
     */
    @SerializedName("menu_screen_one_credit")
    @Expose
    private String menuScreenOneCredit;
    @SerializedName("menu_screen_multiple_credits")
    @Expose
    private String menuScreenMultipleCredits;
    @SerializedName("menu_screen_payment_history")
    @Expose
    private String menuScreenPaymentHistory;
    @SerializedName("menu_screen_job_history")
    @Expose
    private String menuScreenJobHistory;
    @SerializedName("menu_screen_insurance")
    @Expose
    private String menuScreenInsurance;
    @SerializedName("menu_screen_kit_recovery")
    @Expose
    private String menuScreenKitRecovery;
    @SerializedName("menu_screen_your_calendar")
    @Expose
    private String menuScreenYourCalendar;
    @SerializedName("menu_screen_account_details")
    @Expose
    private String menuScreenAccountDetails;
    @SerializedName("menu_screen_find_friends")
    @Expose
    private String menuScreenFindFriends;
    @SerializedName("menu_screen_archived_leads")
    @Expose
    private String menuScreenArchivedLeads;
    @SerializedName("menu_screen_account_settings")
    @Expose
    private String menuScreenAccountSettings;
    @SerializedName("menu_screen_order_history")
    @Expose
    private String menuScreenOrderHistory;
    @SerializedName("menu_screen_inventory_audit")
    @Expose
    private String menuScreenInventoryAudit;
    @SerializedName("menu_screen_buy_product_here")
    @Expose
    private String menuScreenBuyProductHere;
    @SerializedName("menu_screen_low_inventory")
    @Expose
    private String menuScreenLowInventory;
    @SerializedName("menu_screen_help_center")
    @Expose
    private String menuScreenHelpCenter;
    @SerializedName("menu_screen_how_it_works")
    @Expose
    private String menuScreenHowItWorks;
    @SerializedName("menu_screen_terms_of_use")
    @Expose
    private String menuScreenTermsOfUse;
    @SerializedName("menu_screen_privacy_policy")
    @Expose
    private String menuScreenPrivacyPolicy;
    @SerializedName("menu_screen_contact_us")
    @Expose
    private String menuScreenContactUs;
    @SerializedName("menu_screen_rate_us")
    @Expose
    private String menuScreenRateUs;
    @SerializedName("menu_screen_download_customer_app")
    @Expose
    private String menuScreenDownloadCustomerApp;
    @SerializedName("menu_screen_app_version")
    @Expose
    private String menuScreenAppVersion;
    @SerializedName("menu_screen_helpers")
    @Expose
    private String menuScreenHelpers;
    @SerializedName("menu_screen_current_inventory")
    @Expose
    private String menuScreenCurrentInventory;
    @SerializedName("menu_screen_add_sub_provider")
    @Expose
    private String menuScreenAddSubProvider;
    @SerializedName("menu_screen_remove_sub_provider")
    @Expose
    private String menuScreenRemoveSubProvider;
    @SerializedName("menu_screen_section_jobs")
    @Expose
    private String menuScreenSectionJobs;
    @SerializedName("menu_screen_section_products")
    @Expose
    private String menuScreenSectionProducts;
    @SerializedName("menu_screen_section_account")
    @Expose
    private String menuScreenSectionAccount;
    @SerializedName("menu_screen_section_other")
    @Expose
    private String menuScreenSectionOther;

    /**
     * Despite the is- prefix, these are String fields, not booleans, and the value is kept as
     * text. Their getters drop the prefix.
     */
    @SerializedName("is_profile_push_enabled_complete")
    @Expose
    private String isProfilePushEnabledComplete;
    @SerializedName("is_profile_push_enabled_incomplete")
    @Expose
    private String isProfilePushEnabledIncomplete;

    /**
     * Maps a null field to "" so callers can use the result without a null check. For example,
     * JSON without is_profile_push_enabled_incomplete yields "". A key sent as "" also yields "",
     * so the caller cannot tell an absent key from an empty one.
     */
    String getProfilePushEnabledIncomplete() {
        return isProfilePushEnabledIncomplete == null ? "" : isProfilePushEnabledIncomplete;
    }

    /**
     * Same null-to-"" rule as getProfilePushEnabledIncomplete, applied to
     * is_profile_push_enabled_complete.
     */
    String getProfilePushEnabledComplete() {
        return isProfilePushEnabledComplete == null ? "" : isProfilePushEnabledComplete;
    }


    /**
     * Another text field with an is- prefix, read through getRechargePushEnabled.
     */
    @SerializedName("is_recharge_push_enabled")
    @Expose
    private String isRechargePushEnabled;

    /**
     * Never returns null: yields "" when is_recharge_push_enabled is missing or sent as JSON null.
     */
    String getRechargePushEnabled() {
        return isRechargePushEnabled == null ? "" : isRechargePushEnabled;
    }

    @SerializedName("menu_screen_section_support")
    @Expose
    private String menuScreenSectionSupport;
    @SerializedName("menu_screen_section_app")
    @Expose
    private String menuScreenSectionApp;
    @SerializedName("global_text_get_help")
    @Expose
    private String globalTextGetHelp;
    @SerializedName("global_text_alerts")
    @Expose
    private String globalTextAlerts;
    @SerializedName("new_lead_listing_new_leads")
    @Expose
    private String newLeadListingNewLeads;
    @SerializedName("new")
    @Expose
    private String newLabel;
    @SerializedName("find_your_friends_title")
    @Expose
    private String findYourFriendsTitle;
    @SerializedName("find_your_friends_description")
    @Expose
    private String findYourFriendsDescription;
    @SerializedName("find_your_friends_btn_txt")
    @Expose
    private String findYourFriendsBtnText;
    @SerializedName("find_your_friends_terms_and_conditions_text")
    @Expose
    private String findYourFriendsTermsAndConditionsText;
    @SerializedName("find_your_friends_learn_more")
    @Expose
    private String findYourFriendsLearnMore;
    @SerializedName("find_your_friends_learn_more_body")
    @Expose
    private String findYourFriendsLearnMoreBody;
    @SerializedName("find_your_friends_learn_more_title")
    @Expose
    private String findYourFriendsLearnMoreTitle;
    @SerializedName("find_your_friends_cta_card_description")
    @Expose
    private String findYourFriendsCtaCardDescription;
    @SerializedName("find_your_friends_cta_card_title")
    @Expose
    private String findYourFriendsCtaCardTitle;
    @SerializedName("loan_payment_success_btn_text")
    @Expose
    private String loanPaymentSuccessBtnText;
    @SerializedName("loan_payment_failure_btn_text")
    @Expose
    private String loanPaymentFailureBtnText;
    @SerializedName("loan_payment_success_msg_text")
    @Expose
    private String loanPaymentSuccessMsgText;
    @SerializedName("loan_payment_pending_msg_text")
    @Expose
    private String loanPaymentPendingMsgText;
    @SerializedName("cancel_in_cart_summary")
    @Expose
    private String cancelInCartSummary;
    @SerializedName("cart_session_timed_out_message")
    @Expose
    private String cartSessionTimedOutMessage;
    @SerializedName("cart_session_timed_out_button_text")
    @Expose
    private String cartSessionTimedOutButtonText;
    @SerializedName("banner_order_confirmation_heading_text")
    @Expose
    private String bannerOrderConfirmationHeadingText;
    @SerializedName("banner_order_confirmation_button_text")
    @Expose
    private String bannerOrderConfirmationButtonText;
    @SerializedName("referral_link_placeholder")
    @Expose
    private String referralLinkPlaceholder;
    @SerializedName("referral_link_error")
    @Expose
    private String referralLinkError;
    @SerializedName("referral_link_success_head")
    @Expose
    private String referralLinkSuccessHead;
    @SerializedName("referral_link_success_message")
    @Expose
    private String referralLinkSuccessMessage;
    @SerializedName("referral_link_btn_txt_apply_code")
    @Expose
    private String referralLinkBtnTxtApplyCode;
    @SerializedName("referral_link_btn_txt_skip")
    @Expose
    private String referralLinkBtnTxtSkip;
    @SerializedName("referral_link_screen_title")
    @Expose
    private String referralLinkScreenTitle;
    @SerializedName("referral_link_success_btn_txt_next")
    @Expose
    private String referralLinkSuccessBtnTxtNext;
    @SerializedName("referral_link_menu_txt")
    @Expose
    private String referralLinkMenuTxt;
    @Expose
    @SerializedName("uc_around_you_screen_title")
    private String ucAroundYouScreenTitle;
    @Expose
    @SerializedName("ready_to_start_earning")
    private String readyToStartEarning;
    @Expose
    @SerializedName("become_uc_partner_earn_more")
    private String becomeUcPartnerEarnMore;
    @Expose
    @SerializedName("fragment_get_number_button_title")
    private String fragmentGetNumberButtonTitle;
    @Expose
    @SerializedName("fragment_get_number_hint")
    private String fragmentGetNumberHint;
    @Expose
    @SerializedName("warning_empty_number")
    private String warningEmptyNumber;
    @Expose
    @SerializedName("warning_invalid_number")
    private String warningInvalidNumber;
    @Expose
    @SerializedName("warning_country_code")
    private String warningCountryCode;
    @Expose
    @SerializedName("fragment_verify_otp_title")
    private String fragmentVerifyOtpTitle;
    @Expose
    @SerializedName("fragment_verify_otp_sent_to_number")
    private String fragmentVerifyOtpSentToNumber;
    @Expose
    @SerializedName("fragment_verify_otp_button_title")
    private String fragmentVerifyOtpButtonTitle;
    @Expose
    @SerializedName("otp_sent_successfully")
    private String otpSentSuccessfully;
    @Expose
    @SerializedName("resend_otp")
    private String resendOtp;
    @Expose
    @SerializedName("resend_otp_in")
    private String resendOtpIn;
    @Expose
    @SerializedName("warning_invalid_otp_entered")
    private String warningInvalidOtpEntered;
    @Expose
    @SerializedName("create_new_account")
    private String createNewAccount;
    @Expose
    @SerializedName("select_country")
    private String selectCountry;
    @Expose
    @SerializedName("select_category_to_continue")
    private String selectCategoryToContinue;
    @Expose
    @SerializedName("profile_progress")
    private String profileProgress;
    @Expose
    @SerializedName("provider_info_title")
    private String providerInfoTitle;
    @Expose
    @SerializedName("provider_info_subtitle")
    private String providerInfoSubtitle;
    @Expose
    @SerializedName("provider_info_warning_fill_info")
    private String providerInfoWarningFillInfo;
    @Expose
    @SerializedName("provider_info_warning_accept_tc")
    private String providerInfoWarningAcceptTc;
    @Expose
    @SerializedName("provider_info_warning_invalid_email")
    private String providerInfoWarningInvalidEmail;
    @Expose
    @SerializedName("receive_updates_on_whatsapp")
    private String receiveUpdatesOnWhatsapp;
    @Expose
    @SerializedName("continue")
    private String continueText;
    /**
     * Short keys such as name, email and city map to fields with a Text suffix, each with a
     * matching _hint key. Changing a key string leaves the field null without raising any error.
     */
    @Expose
    @SerializedName("name")
    private String nameText;
    @Expose
    @SerializedName("name_hint")
    private String nameHint;
    @Expose
    @SerializedName("email")
    private String emailText;
    @Expose
    @SerializedName("email_hint")
    private String emailHint;
    @Expose
    @SerializedName("city")
    private String cityText;
    @Expose
    @SerializedName("city_hint")
    private String cityHint;
    /**
     * Gson matches this key character for character, so the JSON must spell
     * signup_load__bottomsheet_title with the doubled underscore. The field name has a single
     * break and does not affect matching.
     */
    @Expose
    @SerializedName("signup_load__bottomsheet_title")
    private String signupLoadBottomsheetTitle;
    @Expose
    @SerializedName("signup_load__bottomsheet_subtitle")
    private String signupLoadBottomsheetSubtitle;
    @Expose
    @SerializedName("account_created")
    private String accountCreated;
    @Expose
    @SerializedName("taking_you_to_app")
    private String takingYouToApp;
    @Expose
    @SerializedName("select_city")
    private String selectCity;
    @Expose
    @SerializedName("warning_no_language_selected")
    private String warningNoLanguageSelected;
    @Expose
    @SerializedName("warning_invalid_photo")
    private String warningInvalidPhoto;
    @Expose
    @SerializedName("photo_uploaded_successfully")
    private String photoUploadedSuccessfully;
    @Expose
    @SerializedName("select_one_of_above")
    private String selectOneOfAbove;
    @Expose
    @SerializedName("not_referred_by_anyone")
    private String notReferredByAnyone;
    @Expose
    @SerializedName("rate_app_dialog_title")
    private String rateAppDialogTitle;
    @Expose
    @SerializedName("rate_app_dialog_text")
    private String rateAppDialogText;
    @Expose
    @SerializedName("rate_app_dialog_cancel_button")
    private String rateAppDialogCancelButton;
    @Expose
    @SerializedName("rate_app_dialog_rate_now_button")
    private String rateAppDialogRateNowButton;
    @Expose
    @SerializedName("call_us")
    private String callUs;
    @Expose
    @SerializedName("contact_to_resolve_queries")
    private String contactToResolveQueries;
    @Expose
    @SerializedName("category_not_live")
    private String categoryNotLive;
    @Expose
    @SerializedName("set_call_reminder_heading")
    private String setCallReminderHeading;

    /**
     * Returns "" instead of null when category_not_live is missing or JSON null, like the
     * push-enabled getters above.
     */
    String getCategoryNotLive() {
        return categoryNotLive == null ? "" : categoryNotLive;
    }

    /**
     * Same "" fallback, for set_call_reminder_heading.
     */
    String getSetCallReminderHeading() {
        return setCallReminderHeading == null ? "" : setCallReminderHeading;
    }

    @SerializedName("communication_screen_text")
    @Expose
    private String communicationScreenText;
    @SerializedName("min_price_screen_text")
    @Expose
    private String minPriceScreenText;

    /**
     * Unlike the getters just above, this returns the field as parsed, so it yields null when
     * communication_screen_text is absent.
     */
    public String getCommunicationScreenText() {
        return communicationScreenText;
    }

    public String getMinPriceScreenText() {
        return minPriceScreenText;
    }


    @SerializedName("wallet_not_accessible")
    @Expose
    private ChatPayload walletNotAccessible;

    /**
     * When wallet_not_accessible was missing, each call constructs a different ChatPayload, so a
     * change made to the returned object is not kept here. When the key was present, the same
     * parsed instance comes back on every call.
     */
    ChatPayload getWalletNotAccessible() {
        return walletNotAccessible == null ? new ChatPayload() : walletNotAccessible;
    }

    @SerializedName("post_signup_screen")
    @Expose
    private ChatPayload postSignupScreen;

    /**
     * Same fallback as getWalletNotAccessible, for the post_signup_screen object.
     */
    ChatPayload getPostSignupScreen() {
        return postSignupScreen == null ? new ChatPayload() : postSignupScreen;
    }

    /**
     * An int primitive, so an absent key or a JSON null leaves it at 0. A value Gson cannot read
     * as an int, such as 2.5 or "abc", throws during parsing and makes fromJson return null for
     * the whole object, not just this field.
     */
    @SerializedName("call_tracking_batch_size")
    @Expose
    private int callTrackingBatchSize;
    @SerializedName("call_tracking_permission_text")
    @Expose
    private String callTrackingPermissionText;
    @SerializedName("call_tracking_permission_title")
    @Expose
    private String callTrackingPermissionTitle;
    @SerializedName("false_hiring_text")
    @Expose
    private String falseHiringText;
    /**
     * Held as plain text; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("review_terms_url")
    @Expose
    private String reviewTermsUrl;

    /**
     * Returns 0 both when the key is absent and when it is sent as 0, so a caller cannot tell the
     * two apart from this value alone.
     */
    public int getCallTrackingBatchSize() {
        return callTrackingBatchSize;
    }

    public String getCallTrackingPermissionText() {
        return callTrackingPermissionText;
    }

    public String getCallTrackingPermissionTitle() {
        return callTrackingPermissionTitle;
    }

    public String getFalseHiringText() {
        return falseHiringText;
    }

    public String getReviewTermsUrl() {
        return reviewTermsUrl;
    }

    /**
     * Follows the same int rules as callTrackingBatchSize: 0 when absent or null, and a
     * non-integer value fails the whole parse.
     */
    @SerializedName("location_fetch_max_waiting_time")
    @Expose
    private int locationFetchMaxWaitingTime;

    public int getLocationFetchMaxWaitingTime() {
        return locationFetchMaxWaitingTime;
    }

    @SerializedName("not_insured")
    @Expose
    private InsuranceMetaModel notInsured;
    @SerializedName("insured")
    @Expose
    private InsuranceMetaModel insured;
    @SerializedName("battery_prompt")
    @Expose
    private String batteryPrompt;
    @SerializedName("overlay_off_warning_msg")
    @Expose
    private String overlayOffWarningMsg;
    @SerializedName("overlay_tat_campaign_id")
    @Expose
    private String overlayTatCampaignId;
    /**
     * An int that is 0 when overlay_tat_time_diff is absent; a non-integer value makes fromJson
     * return null for the whole object.
     */
    @SerializedName("overlay_tat_time_diff")
    @Expose
    private int overlayTatTimeDiff;
    @SerializedName("order_tracking")
    @Expose
    private String orderTracking;

    /**
     * Returns null when not_insured is absent, so callers must check before reading into the
     * result; getInsured below behaves the same for insured.
     */
    public InsuranceMetaModel getNotInsured() {
        return notInsured;
    }

    public InsuranceMetaModel getInsured() {
        return insured;
    }

    public String getBatteryPrompt() {
        return batteryPrompt;
    }

    public String getOverlayOffWarningMsg() {
        return overlayOffWarningMsg;
    }

    /**
     * Returns 0 when overlay_tat_time_diff is absent or JSON null.
     */
    public int getOverlayTatTimeDiff() {
        return overlayTatTimeDiff;
    }

    public String getOrderTracking() {
        return orderTracking;
    }

    public String getOverlayTatCampaignId() {
        return overlayTatCampaignId;
    }

    /**
     * These three getters sit above the fields they read. Java resolves fields anywhere in the
     * class, so the order has no effect.
     */
    public String getFaceAlertText() {
        return faceAlertText;
    }

    public String getFaceAlertPrompt() {
        return faceAlertPrompt;
    }

    public String getAppTrainingMenuTitle() {
        return appTrainingMenuTitle;
    }

    @SerializedName("face_alert_text")
    @Expose
    private String faceAlertText;
    @SerializedName("face_alert_prompt")
    @Expose
    private String faceAlertPrompt;

    @SerializedName("app_training_menu_title")
    @Expose
    private String appTrainingMenuTitle;



    static AppStrings fromJson(JSONObject jsonString) {
        try {
            // toString turns the JSONObject back into text, which Gson then reads. Keys that match
            // no @SerializedName are ignored. For example, {"referral_text":"Hi","other":1} gives
            // an object whose getReferralText returns "Hi" and whose getNoDataAvailable returns
            // null.
            return new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
                    .fromJson(jsonString.toString(), AppStrings.class);
        }
        catch (Exception e) {
            // Reached on a null argument (the toString call throws), on text Gson cannot parse, or
            // on a value whose type does not fit its field. The exception is logged as handled
            // instead of propagating to the caller.
            ErrorLogger.logHandledException(e);
            // Callers receive null rather than a partly filled object, so the result of fromJson
            // needs a null check before any getter is called.
            return null;
        }
    }

    /**
     * The getters from here to the end return their field unchanged, so each yields null when its
     * key was absent or JSON null. Only getters declared earlier in the class supply "" or a new
     * ChatPayload.
     */
    public String getOrderNotConfirmedText() {
        return orderNotConfirmedText;
    }

    public String getOrderPlacedText() {
        return orderPlacedText;
    }

    public String getOrderNotPlacedText() {
        return orderNotPlacedText;
    }

    public String getOrderNotConfirmedHeaderText() {
        return orderNotConfirmedHeaderText;
    }

    public String getOrderPlacedHeaderText() {
        return orderPlacedHeaderText;
    }

    public String getOrderNotPlacedHeaderText() {
        return orderNotPlacedHeaderText;
    }

    public String getOrderLoadingHeaderText() {
        return orderLoadingHeaderText;
    }

    public String getOrderLoadingText() {
        return orderLoadingText;
    }

    public String getOrderNotConfirmedButtonText() {
        return orderNotConfirmedButtonText;
    }

    public String getOrderPlacedButtonText() {
        return orderPlacedButtonText;
    }

    public String getOrderNotPlacedButtonText() {
        return orderNotPlacedButtonText;
    }

    public String getReferralText() {
        return referralText;
    }

    /**
     * Returns the no_data_available text, or null when that key is absent; nothing substitutes a
     * default.
     */
    public String getNoDataAvailable() {
        return noDataAvailable;
    }

    public String getUnauthorizedErrorText() {
        return unauthorizedErrorText;
    }

    public String getForbiddenErrorText() {
        return forbiddenErrorText;
    }

    public String getServerErrorText() {
        return serverErrorText;
    }

    public String getNetworkErrorText() {
        return networkErrorText;
    }

    public String getTimeoutErrorText() {
        return timeoutErrorText;
    }

    public String getMenuScreenTitle() {
        return menuScreenTitle;
    }

    public String getMenuScreenProfile() {
        return menuScreenProfile;
    }

    public String getMenuScreenSelectLanguage() {
        return menuScreenSelectLanguage;
    }

    public String getMenuScreenCreditBalance() {
        return menuScreenCreditBalance;
    }

    /**
     * Paired with getMenuScreenMultipleCredits; either may be null on its own, since each comes
     * from its own key.
     */
    public String getMenuScreenOneCredit() {
        return menuScreenOneCredit;
    }

    public String getMenuScreenMultipleCredits() {
        return menuScreenMultipleCredits;
    }

    public String getMenuScreenPaymentHistory() {
        return menuScreenPaymentHistory;
    }

    public String getMenuScreenJobHistory() {
        return menuScreenJobHistory;
    }

    public String getMenuScreenInsurance() {
        return menuScreenInsurance;
    }

    public String getMenuScreenKitRecovery() {
        return menuScreenKitRecovery;
    }

    public String getMenuScreenYourCalendar() {
        return menuScreenYourCalendar;
    }

    public String getMenuScreenAccountDetails() {
        return menuScreenAccountDetails;
    }

    public String getMenuScreenFindFriends() {
        return menuScreenFindFriends;
    }

    public String getMenuScreenArchivedLeads() {
        return menuScreenArchivedLeads;
    }

    public String getMenuScreenAccountSettings() {
        return menuScreenAccountSettings;
    }

    public String getMenuScreenOrderHistory() {
        return menuScreenOrderHistory;
    }

    public String getMenuScreenInventoryAudit() {
        return menuScreenInventoryAudit;
    }

    public String getMenuScreenBuyProductHere() {
        return menuScreenBuyProductHere;
    }

    public String getMenuScreenLowInventory() {
        return menuScreenLowInventory;
    }

    public String getMenuScreenHelpCenter() {
        return menuScreenHelpCenter;
    }

    public String getMenuScreenHowItWorks() {
        return menuScreenHowItWorks;
    }

    public String getMenuScreenTermsOfUse() {
        return menuScreenTermsOfUse;
    }

    public String getMenuScreenPrivacyPolicy() {
        return menuScreenPrivacyPolicy;
    }

    public String getMenuScreenContactUs() {
        return menuScreenContactUs;
    }

    public String getMenuScreenRateUs() {
        return menuScreenRateUs;
    }

    public String getMenuScreenDownloadCustomerApp() {
        return menuScreenDownloadCustomerApp;
    }

    public String getMenuScreenAppVersion() {
        return menuScreenAppVersion;
    }

    public String getMenuScreenHelpers() {
        return menuScreenHelpers;
    }

    public String getMenuScreenCurrentInventory() {
        return menuScreenCurrentInventory;
    }

    public String getMenuScreenAddSubProvider() {
        return menuScreenAddSubProvider;
    }

    public String getMenuScreenRemoveSubProvider() {
        return menuScreenRemoveSubProvider;
    }

    public String getMenuScreenSectionJobs() {
        return menuScreenSectionJobs;
    }

    public String getMenuScreenSectionProducts() {
        return menuScreenSectionProducts;
    }

    public String getMenuScreenSectionAccount() {
        return menuScreenSectionAccount;
    }

    public String getMenuScreenSectionOther() {
        return menuScreenSectionOther;
    }

    public String getMenuScreenSectionSupport() {
        return menuScreenSectionSupport;
    }

    public String getMenuScreenSectionApp() {
        return menuScreenSectionApp;
    }

    public String getGlobalTextGetHelp() {
        return globalTextGetHelp;
    }

    public String getGlobalTextAlerts() {
        return globalTextAlerts;
    }

    public String getNewLeadListingNewLeads() {
        return newLeadListingNewLeads;
    }

    /**
     * Reads the field bound to the JSON key "new".
     */
    public String getNewLabel() {
        return newLabel;
    }

    public String getFindYourFriendsTitle() {
        return findYourFriendsTitle;
    }

    public String getFindYourFriendsDescription() {
        return findYourFriendsDescription;
    }

    public String getFindYourFriendsBtnText() {
        return findYourFriendsBtnText;
    }

    public String getFindYourFriendsTermsAndConditionsText() {
        return findYourFriendsTermsAndConditionsText;
    }

    public String getFindYourFriendsLearnMore() {
        return findYourFriendsLearnMore;
    }

    public String getFindYourFriendsLearnMoreBody() {
        return findYourFriendsLearnMoreBody;
    }

    public String getFindYourFriendsLearnMoreTitle() {
        return findYourFriendsLearnMoreTitle;
    }

    public String getFindYourFriendsCtaCardDescription() {
        return findYourFriendsCtaCardDescription;
    }

    public String getFindYourFriendsCtaCardTitle() {
        return findYourFriendsCtaCardTitle;
    }

    public String getLoanPaymentSuccessBtnText() {
        return loanPaymentSuccessBtnText;
    }

    public String getLoanPaymentFailureBtnText() {
        return loanPaymentFailureBtnText;
    }

    public String getLoanPaymentSuccessMsgText() {
        return loanPaymentSuccessMsgText;
    }

    public String getLoanPaymentPendingMsgText() {
        return loanPaymentPendingMsgText;
    }

    public String getCancelInCartSummary() {
        return cancelInCartSummary;
    }

    public String getCartSessionTimedOutMessage() {
        return cartSessionTimedOutMessage;
    }

    public String getCartSessionTimedOutButtonText() {
        return cartSessionTimedOutButtonText;
    }

    public String getBannerOrderConfirmationHeadingText() {
        return bannerOrderConfirmationHeadingText;
    }

    public String getBannerOrderConfirmationButtonText() {
        return bannerOrderConfirmationButtonText;
    }

    public String getReferralLinkPlaceholder() {
        return referralLinkPlaceholder;
    }

    public String getReferralLinkError() {
        return referralLinkError;
    }

    public String getReferralLinkSuccessHead() {
        return referralLinkSuccessHead;
    }

    public String getReferralLinkSuccessMessage() {
        return referralLinkSuccessMessage;
    }

    public String getReferralLinkBtnTxtApplyCode() {
        return referralLinkBtnTxtApplyCode;
    }

    public String getReferralLinkBtnTxtSkip() {
        return referralLinkBtnTxtSkip;
    }

    public String getReferralLinkScreenTitle() {
        return referralLinkScreenTitle;
    }

    public String getReferralLinkSuccessBtnTxtNext() {
        return referralLinkSuccessBtnTxtNext;
    }

    public String getReferralLinkMenuTxt() {
        return referralLinkMenuTxt;
    }

    public String getUcAroundYouScreenTitle() {
        return ucAroundYouScreenTitle;
    }

    public String getReadyToStartEarning() {
        return readyToStartEarning;
    }

    public String getBecomeUcPartnerEarnMore() {
        return becomeUcPartnerEarnMore;
    }

    /**
     * The number-entry, OTP and country texts that follow are independent keys, and any one of
     * them may be null without affecting the others.
     */
    public String getFragmentGetNumberButtonTitle() {
        return fragmentGetNumberButtonTitle;
    }

    public String getFragmentGetNumberHint() {
        return fragmentGetNumberHint;
    }

    public String getWarningEmptyNumber() {
        return warningEmptyNumber;
    }

    public String getWarningInvalidNumber() {
        return warningInvalidNumber;
    }

    public String getWarningCountryCode() {
        return warningCountryCode;
    }

    public String getFragmentVerifyOtpTitle() {
        return fragmentVerifyOtpTitle;
    }

    public String getFragmentVerifyOtpSentToNumber() {
        return fragmentVerifyOtpSentToNumber;
    }

    public String getFragmentVerifyOtpButtonTitle() {
        return fragmentVerifyOtpButtonTitle;
    }

    public String getWarningInvalidOtpEntered() {
        return warningInvalidOtpEntered;
    }

    public String getOtpSentSuccessfully() {
        return otpSentSuccessfully;
    }

    public String getCreateNewAccount() {
        return createNewAccount;
    }

    public String getSelectCountry() {
        return selectCountry;
    }

    public String getResendOtp() {
        return resendOtp;
    }

    /**
     * Returns the resend_otp_in text as sent. This class does no formatting or substitution on any
     * of its strings.
     */
    public String getResendOtpIn() {
        return resendOtpIn;
    }

    public String getSelectCategoryToContinue() {
        return selectCategoryToContinue;
    }

    public String getProfileProgress() {
        return profileProgress;
    }

    public String getProviderInfoTitle() {
        return providerInfoTitle;
    }

    public String getProviderInfoSubtitle() {
        return providerInfoSubtitle;
    }

    public String getProviderInfoWarningFillInfo() {
        return providerInfoWarningFillInfo;
    }

    public String getProviderInfoWarningAcceptTc() {
        return providerInfoWarningAcceptTc;
    }

    public String getProviderInfoWarningInvalidEmail() {
        return providerInfoWarningInvalidEmail;
    }

    public String getReceiveUpdatesOnWhatsapp() {
        return receiveUpdatesOnWhatsapp;
    }

    /**
     * Reads the field bound to the JSON key "continue".
     */
    public String getContinueText() {
        return continueText;
    }

    /**
     * Reads the field bound to the JSON key "name"; getNameHint reads name_hint.
     */
    public String getNameText() {
        return nameText;
    }

    public String getNameHint() {
        return nameHint;
    }

    public String getEmailText() {
        return emailText;
    }

    public String getEmailHint() {
        return emailHint;
    }

    public String getCityText() {
        return cityText;
    }

    public String getCityHint() {
        return cityHint;
    }

    /**
     * Reads the value of signup_load__bottomsheet_title, the key with the doubled underscore.
     */
    public String getSignupLoadBottomsheetTitle() {
        return signupLoadBottomsheetTitle;
    }

    public String getSignupLoadBottomsheetSubtitle() {
        return signupLoadBottomsheetSubtitle;
    }

    public String getAccountCreated() {
        return accountCreated;
    }

    public String getTakingYouToApp() {
        return takingYouToApp;
    }

    public String getSelectCity() {
        return selectCity;
    }

    public String getWarningNoLanguageSelected() {
        return warningNoLanguageSelected;
    }

    public String getWarningInvalidPhoto() {
        return warningInvalidPhoto;
    }

    public String getPhotoUploadedSuccessfully() {
        return photoUploadedSuccessfully;
    }

    public String getSelectOneOfAbove() {
        return selectOneOfAbove;
    }

    public String getNotReferredByAnyone() {
        return notReferredByAnyone;
    }

    public String getRateAppDialogTitle() {
        return rateAppDialogTitle;
    }

    public String getRateAppDialogText() {
        return rateAppDialogText;
    }

    public String getRateAppDialogCancelButton() {
        return rateAppDialogCancelButton;
    }

    public String getRateAppDialogRateNowButton() {
        return rateAppDialogRateNowButton;
    }

    /**
     * Like the other getters in this stretch, returns null when call_us is absent.
     */
    public String getCallUs() {
        return callUs;
    }

    /**
     * Returns contact_to_resolve_queries as parsed, or null when it is missing.
     */
    public String getContactToResolveQueries() {
        return contactToResolveQueries;
    }
}
