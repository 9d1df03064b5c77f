package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.locationtracker.LocationTrackerModel;
import com.welbevia.provider.welbevia_android_provider.utils.blockerdialog.BlockerDialog;
import com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog.RateAppDialogDataModel;
import com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog.UnApprovedProHelpCenterDataModel;
import com.welbevia.utilities.internationalization.model.Country;

import java.util.List;

import models.IncentiveData;
import models.SafetyCentreConfigData;
import models.sugar.AppConfig.AvailableFreezeInfo;
import models.sugar.AppConfig.QnaFreezeInfo;

/**
 * The logged-in provider's profile and feature switches as the server sends them. The session
 * keeps the current one, and AppConfigDbManager stores it as the single row of table_app_config;
 * the fields after locationTrackingSafeCallEnabled are not stored there.
 */
public class AppConfigRecord {
    @Expose
    @SerializedName("pid")
    private String pid;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("profile_picture_url")
    private String profilePictureUrl;

    /**
     * Boxed, so a missing or null provider_rating stays null rather than becoming 0.0.
     */
    @Expose
    @SerializedName("provider_rating")
    private Double providerRating;

    @Expose
    @SerializedName("chat_id")
    private String chatId;

    @Expose
    @SerializedName("tnc_accepted")
    private boolean tncAccepted;

    @Expose
    @SerializedName("approved")
    private boolean approved;

    /**
     * promotional_credits, purchased_credits and current_credits are three separate keys. Each
     * field takes its own value, and none is computed here from the others.
     */
    @Expose
    @SerializedName("promotional_credits")
    private int promotionalCredits;

    @Expose
    @SerializedName("purchased_credits")
    private int purchasedCredits;

    /**
     * A flag of its own, read from negative_credits. This class never compares it with the sign of
     * currentCredits.
     */
    @Expose
    @SerializedName("negative_credits")
    private boolean negativeCredits;

    @Expose
    @SerializedName("is_order_confirmation_visible")
    private boolean orderConfirmationVisible;

    @Expose
    @SerializedName("current_credits")
    private int currentCredits;

    @Expose
    @SerializedName("alert_limit")
    private int alertLimit;

    /**
     * 0.0 when the key is absent, which looks the same as a price of zero that was actually sent.
     */
    @Expose
    @SerializedName("unit_price")
    private double unitPrice;

    @Expose
    @SerializedName("payment_booking_enabled")
    private boolean paymentBookingEnabled;

    /**
     * Latitude and longitude both default to 0.0 when absent, so a missing location and one sent
     * as 0,0 look the same here.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("call_us_enabled")
    private boolean callUsEnabled;

    @Expose
    @SerializedName("chat_us_enabled")
    private boolean chatUsEnabled;

    @Expose
    @SerializedName("help_center_enabled")
    private boolean helpCenterEnabled;

    @Expose
    @SerializedName("help_center_key")
    private String helpCenterKey;

    /**
     * Filled from dynamic_profile_enabled. Gson matches the SerializedName key, not the field
     * name, so renaming the field keeps the mapping.
     */
    @Expose
    @SerializedName("dynamic_profile_enabled")
    private boolean zalviFenEnabled;

    @Expose
    @SerializedName("calendar_enabled")
    private boolean calendarEnabled;

    @Expose
    @SerializedName("monetization_tooltip_threshold")
    private int monetizationTooltipThreshold;

    @Expose
    @SerializedName("pan_available")
    private boolean panAvailable;

    @Expose
    @SerializedName("bank_details_available")
    private boolean bankDetailsAvailable;

    /**
     * buy_product_enabled is a different key from buy_products_enabled further down. Each field
     * follows only its own key, so the two can hold different values.
     */
    @Expose
    @SerializedName("buy_product_enabled")
    private boolean buyProductEnabled;

    @Expose
    @SerializedName("show_ideal_profiles")
    private boolean showIdealProfiles;

    /**
     * Filled from welbevia_id, not from a key named after the field.
     */
    @Expose
    @SerializedName("welbevia_id")
    private String publicProfileId;

    @Expose
    @SerializedName("city_category_status")
    private int cityCategoryStatus;

    @Expose
    @SerializedName("job_history_enabled")
    private boolean jobHistoryEnabled;

    /**
     * The fields from here through insuranceInfo have getters but no setters, so they take values
     * only from deserialization.
     */
    @Expose
    @SerializedName("kit_recovery_enabled")
    private boolean kitRecoveryEnabled;

    @Expose
    @SerializedName("minion_management_enabled")
    private boolean minionManagementEnabled;

    /**
     * helpers_enabled is a different key from is_helper_enabled further down, and the two fields
     * are kept apart.
     */
    @Expose
    @SerializedName("helpers_enabled")
    private boolean helpersEnabled;

    @Expose
    @SerializedName("credit_balance_enabled")
    private boolean creditBalanceEnabled;

    @Expose
    @SerializedName("inventory_audit_enabled")
    private boolean inventoryAuditEnabled;

    /**
     * order_history_enabled and is_order_history_visible are separate keys. Neither field is
     * derived from the other.
     */
    @Expose
    @SerializedName("order_history_enabled")
    private boolean orderHistoryEnabled;

    @Expose
    @SerializedName("profile_enabled")
    private boolean profileEnabled;

    @Expose
    @SerializedName("buy_products_enabled")
    private boolean buyProductsEnabled;

    @Expose
    @SerializedName("insurance_info")
    private String insuranceInfo;

    @Expose
    @SerializedName("welcome_kit_enabled")
    private boolean welcomeKitEnabled;

    /**
     * Unlike the provider area list, this list is returned as it was parsed. It is null when the
     * key is absent, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("categories")
    private List<FilterOption> categories;

    @Expose
    @SerializedName("cd_enabled")
    private boolean cdEnabled;

    @Expose
    @SerializedName("background_tracking_permission")
    private boolean backgroundTrackingPermission;

    @Expose
    @SerializedName("pending_hired_freeze_enabled")
    private boolean pendingHiredFreezeEnabled;

    /**
     * Filled from booking_availability; the word "freeze" appears only in the field name.
     */
    @Expose
    @SerializedName("booking_availability")
    private boolean bookingAvailabilityFreeze;

    /**
     * Filled from location_tracker, and null when that key is absent.
     */
    @Expose
    @SerializedName("location_tracker")
    private LocationTrackerModel locationTrackerModel;

    @Expose
    @SerializedName("blocker_dialog")
    private BlockerDialog blockerDialog;

    @Expose
    @SerializedName("country")
    private Country country;

    @Expose
    @SerializedName("account_detail_enabled")
    private boolean accountDetailEnabled;

    @Expose
    @SerializedName("help_center_number")
    private String helpCenterNumber;

    /**
     * Filled from audit_report.
     */
    @Expose
    @SerializedName("audit_report")
    private boolean auditReportEnabled;

    @Expose
    @SerializedName("calendar_helpline")
    private String calendarHelpline;

    @Expose
    @SerializedName("unified_flow")
    private boolean unifiedFlow;

    @Expose
    @SerializedName("is_order_history_visible")
    private boolean orderHistoryVisible;

    @Expose
    @SerializedName("is_search_enabled")
    private boolean searchEnabled;

    @Expose
    @SerializedName("tab_version")
    private String tabVersion;

    @Expose
    @SerializedName("unlock_receiver_enabled")
    private boolean unlockReceiverEnabled;

    @Expose
    @SerializedName("reminder_feature_enabled")
    private boolean reminderFeatureEnabled;

    @Expose
    @SerializedName("communication_setting_enabled")
    private boolean communicationSettingEnabled;

    @Expose
    @SerializedName("bottom_sheet_help_enabled")
    private boolean bottomSheetHelpEnabled;

    @Expose
    @SerializedName("references_enabled")
    private boolean referencesEnabled;

    @Expose
    @SerializedName("profile_shared_enabled")
    private boolean profileSharedEnabled;

    @Expose
    @SerializedName("archive_enabled")
    private boolean archiveEnabled;

    /**
     * The key is bank_recharge_enable, without the final "d". Spelling it like the field name
     * would leave the field false.
     */
    @Expose
    @SerializedName("bank_recharge_enable")
    private boolean bankRechargeEnabled;

    @Expose
    @SerializedName("show_on_boarding")
    private boolean showOnBoarding;

    @Expose
    @SerializedName("use_generic_lead_detail")
    private boolean useGenericLeadDetail;

    @Expose
    @SerializedName("insurance_type")
    private String insuranceType;

    @Expose
    @SerializedName("profile_menu_enabled")
    private boolean profileMenuEnabled;

    /**
     * recharge_enabled and is_recharge_v2_flow_enabled are separate keys, each with its own field.
     */
    @Expose
    @SerializedName("recharge_enabled")
    private boolean rechargeEnabled;

    @Expose
    @SerializedName("fmf_compulsory")
    private boolean fmfCompulsory;

    @Expose
    @SerializedName("show_credits")
    private boolean showCredits;

    @Expose
    @SerializedName("view_only")
    private boolean viewOnly;

    @Expose
    @SerializedName("aggregate_city_cat")
    private boolean aggregateCityCat;

    /**
     * preferred_language and locale_code are separate keys, and this class never checks that they
     * agree.
     */
    @Expose
    @SerializedName("preferred_language")
    private String preferredLanguage;

    @Expose
    @SerializedName("is_selection_language_enabled")
    private boolean selectionLanguageEnabled;

    @Expose
    @SerializedName("is_overlay_enabled")
    private boolean overlayEnabled;

    @Expose
    @SerializedName("latest_order_name")
    private String latestOrderName;

    @Expose
    @SerializedName("face_detection_enabled")
    private boolean faceDetectionEnabled;

    @Expose
    @SerializedName("referral_enabled")
    private boolean referralEnabled;

    /**
     * 0 when the key is absent, the same as a sent zero. This class puts no range on it.
     */
    @Expose
    @SerializedName("face_detection_tries")
    private int faceDetectionTries;

    @Expose
    @SerializedName("training_launch_key")
    private String trainingLaunchKey;

    @Expose
    @SerializedName("company_name")
    private String companyName;

    @Expose
    @SerializedName("is_gps_enabled_for_ongoing_state")
    private boolean gpsEnabledForOngoingState;

    /**
     * Filled from is_earning_section_enabled_v2. A key without the _v2 suffix is not read.
     */
    @Expose
    @SerializedName("is_earning_section_enabled_v2")
    private boolean earningSectionEnabled;

    @Expose
    @SerializedName("is_helper_enabled")
    private boolean helperEnabled;

    @Expose
    @SerializedName("is_selfie_compression_enabled")
    private boolean selfieCompressionEnabled;

    @Expose
    @SerializedName("is_utilization_calendar_enabled")
    private boolean utilizationCalendarEnabled;

    @Expose
    @SerializedName("is_email_us_enabled")
    private boolean emailUsEnabled;

    /**
     * Filled from uc_help_email.
     */
    @Expose
    @SerializedName("uc_help_email")
    private String helpEmail;

    @Expose
    @SerializedName("is_target_tierisation_enabled")
    private boolean targetTierisationEnabled;

    /**
     * Filled from referral_linking_type_v2.
     */
    @Expose
    @SerializedName("referral_linking_type_v2")
    private String referralLinkingType;

    @Expose
    @SerializedName("is_current_inventory_enabled")
    private boolean currentInventoryEnabled;

    /**
     * digital_profile, a string, is a separate key from digital_profile_enabled, a boolean; one is
     * not derived from the other.
     */
    @Expose
    @SerializedName("digital_profile")
    private String digitalProfile;

    @Expose
    @SerializedName("is_aarogya_setu_dialog_disabled")
    private boolean aarogyaSetuDialogDisabled;

    @Expose
    @SerializedName("is_recharge_v2_flow_enabled")
    private boolean rechargeV2FlowEnabled;

    @Expose
    @SerializedName("is_onboarding_leads_enabled")
    private boolean onboardingLeadsEnabled;

    /**
     * Null when available_freeze is absent. The same holds for qnaFreezeInfo and the other nested
     * models.
     */
    @Expose
    @SerializedName("available_freeze")
    private AvailableFreezeInfo availableFreezeInfo;

    @Expose
    @SerializedName("locale_code")
    private String localeCode;

    @Expose
    @SerializedName("qna_freeze")
    private QnaFreezeInfo qnaFreezeInfo;

    @Expose
    @SerializedName("is_juspay_enabled")
    private boolean juspayEnabled;

    @Expose
    @SerializedName("is_settings_enforce_enabled")
    private boolean settingsEnforceEnabled;

    @Expose
    @SerializedName("onboarding_journey_card_enabled")
    private boolean onboardingJourneyCardEnabled;

    @Expose
    @SerializedName("show_app_rating")
    private boolean showAppRating;

    @Expose
    @SerializedName("uc_live_package_name")
    private String ucLivePackageName;

    @Expose
    @SerializedName("is_kit_caching_disabled")
    private boolean kitCachingDisabled;

    @Expose
    @SerializedName("lead_detail_version")
    private String leadDetailVersion;

    @Expose
    @SerializedName("referral_tracker_flow_enabled")
    private boolean referralTrackerFlowEnabled;

    @Expose
    @SerializedName("new_home_page")
    private boolean newHomePage;

    @Expose
    @SerializedName("is_safe_call_enabled")
    private boolean safeCallEnabled;

    @Expose
    @SerializedName("camera_x_enabled")
    private boolean cameraXEnabled;

    @Expose
    @SerializedName("camera_x_enabled_for_thermometer_flow")
    private boolean cameraXEnabledForThermometerFlow;

    @Expose
    @SerializedName("vdl_new_lead_detail_enabled")
    private boolean vdlNewLeadDetailEnabled;

    @Expose
    @SerializedName("new_location_tracking_enabled")
    private boolean newLocationTrackingEnabled;

    @Expose
    @SerializedName("app_open_campaign")
    private boolean appOpenCampaign;

    /**
     * Filled from incentive_card, and null when that key is absent.
     */
    @Expose
    @SerializedName("incentive_card")
    private IncentiveData incentiveData;

    /**
     * Boxed so that an absent or null key stays null here; the getter reads null as false.
     */
    @Expose
    @SerializedName("is_rn_target_screen_enabled")
    private Boolean rnTargetScreenEnabled;

    /**
     * Boxed like rnTargetScreenEnabled, and read as false through the getter when null.
     */
    @Expose
    @SerializedName("use_in_built_camera")
    private Boolean useInBuiltCamera;

    @Expose
    @SerializedName("rate_app_dialog")
    private RateAppDialogDataModel rateAppDialogDataModel;

    @Expose
    @SerializedName("digital_profile_enabled")
    private boolean digitalProfileEnabled;

    @Expose
    @SerializedName("unapproved_pro_help")
    private UnApprovedProHelpCenterDataModel unApprovedProHelpCenterDataModel;

    @Expose
    @SerializedName("safety_centre_banner_data")
    private SafetyCentreConfigData safetyCentreConfigData;

    /**
     * Null after parsing when the key is absent. Read it through getProviderAreaInfoList, which
     * turns null into an empty list.
     */
    @Expose
    @SerializedName("provider_area_info")
    private List<ProviderAreaInfo> providerAreaInfoList;

    @Expose
    @SerializedName("is_location_tracking_safe_call_enabled")
    private boolean locationTrackingSafeCallEnabled;

    /**
     * The fields from here through widgetHistoryEnabled have getters but no setters, so they take
     * values only from deserialization. selfieQuality is 0 when absent, and no range is applied to
     * it here.
     */
    @Expose
    @SerializedName("selfie_quality")
    private int selfieQuality;

    /**
     * is_am_user and is_am_pm_user are separate keys; neither field is set from the other.
     */
    @Expose
    @SerializedName("is_am_user")
    private boolean amUser;

    @Expose
    @SerializedName("is_am_pm_user")
    private boolean amPmUser;

    @Expose
    @SerializedName("best_profiles_enabled")
    private boolean bestProfilesEnabled;

    @Expose
    @SerializedName("calendar_v2_enabled")
    private boolean calendarV2Enabled;

    @Expose
    @SerializedName("call_tracking_enabled")
    private boolean callTrackingEnabled;

    @Expose
    @SerializedName("category_info_hidden")
    private boolean categoryInfoHidden;

    @Expose
    @SerializedName("category_live")
    private boolean categoryLive;

    @Expose
    @SerializedName("default_camera_video_recording_enabled")
    private boolean defaultCameraVideoRecordingEnabled;

    @Expose
    @SerializedName("payment_history_enabled")
    private boolean paymentHistoryEnabled;

    @Expose
    @SerializedName("widget_history_enabled")
    private boolean widgetHistoryEnabled;

    @Expose
    @SerializedName("has_pending_order")
    private boolean hasPendingOrder;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    /**
     * Returns null when no rating was sent. Assigning the result to a double unboxes it and throws
     * NullPointerException on null.
     */
    public Double getProviderRating() {
        return providerRating;
    }

    public void setProviderRating(Double providerRating) {
        this.providerRating = providerRating;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public boolean isTncAccepted() {
        return tncAccepted;
    }

    public void setTncAccepted(boolean tncAccepted) {
        this.tncAccepted = tncAccepted;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public int getPromotionalCredits() {
        return promotionalCredits;
    }

    public void setPromotionalCredits(int promotionalCredits) {
        this.promotionalCredits = promotionalCredits;
    }

    public int getPurchasedCredits() {
        return purchasedCredits;
    }

    public void setPurchasedCredits(int purchasedCredits) {
        this.purchasedCredits = purchasedCredits;
    }

    public boolean isNegativeCredits() {
        return negativeCredits;
    }

    public void setNegativeCredits(boolean negativeCredits) {
        this.negativeCredits = negativeCredits;
    }

    public boolean isOrderConfirmationVisible() {
        return orderConfirmationVisible;
    }

    public void setOrderConfirmationVisible(boolean orderConfirmationVisible) {
        this.orderConfirmationVisible = orderConfirmationVisible;
    }

    public int getCurrentCredits() {
        return currentCredits;
    }

    /**
     * Sets only this count; promotionalCredits and purchasedCredits keep their values.
     */
    public void setCurrentCredits(int currentCredits) {
        this.currentCredits = currentCredits;
    }

    public int getAlertLimit() {
        return alertLimit;
    }

    public void setAlertLimit(int alertLimit) {
        this.alertLimit = alertLimit;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public boolean isPaymentBookingEnabled() {
        return paymentBookingEnabled;
    }

    public void setPaymentBookingEnabled(boolean paymentBookingEnabled) {
        this.paymentBookingEnabled = paymentBookingEnabled;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isCallUsEnabled() {
        return callUsEnabled;
    }

    public void setCallUsEnabled(boolean callUsEnabled) {
        this.callUsEnabled = callUsEnabled;
    }

    public boolean isChatUsEnabled() {
        return chatUsEnabled;
    }

    public void setChatUsEnabled(boolean chatUsEnabled) {
        this.chatUsEnabled = chatUsEnabled;
    }

    public boolean isHelpCenterEnabled() {
        return helpCenterEnabled;
    }

    public void setHelpCenterEnabled(boolean helpCenterEnabled) {
        this.helpCenterEnabled = helpCenterEnabled;
    }

    public String getHelpCenterKey() {
        return helpCenterKey;
    }

    public void setHelpCenterKey(String helpCenterKey) {
        this.helpCenterKey = helpCenterKey;
    }

    public boolean isZalviFenEnabled() {
        return zalviFenEnabled;
    }

    public void setZalviFenEnabled(boolean zalviFenEnabled) {
        this.zalviFenEnabled = zalviFenEnabled;
    }

    public boolean isCalendarEnabled() {
        return calendarEnabled;
    }

    public void setCalendarEnabled(boolean calendarEnabled) {
        this.calendarEnabled = calendarEnabled;
    }

    public int getMonetizationTooltipThreshold() {
        return monetizationTooltipThreshold;
    }

    public void setMonetizationTooltipThreshold(int monetizationTooltipThreshold) {
        this.monetizationTooltipThreshold = monetizationTooltipThreshold;
    }

    public boolean isPanAvailable() {
        return panAvailable;
    }

    public void setPanAvailable(boolean panAvailable) {
        this.panAvailable = panAvailable;
    }

    public boolean isBankDetailsAvailable() {
        return bankDetailsAvailable;
    }

    public void setBankDetailsAvailable(boolean bankDetailsAvailable) {
        this.bankDetailsAvailable = bankDetailsAvailable;
    }

    public boolean isBuyProductEnabled() {
        return buyProductEnabled;
    }

    public void setBuyProductEnabled(boolean buyProductEnabled) {
        this.buyProductEnabled = buyProductEnabled;
    }

    public boolean isShowIdealProfiles() {
        return showIdealProfiles;
    }

    public void setShowIdealProfiles(boolean showIdealProfiles) {
        this.showIdealProfiles = showIdealProfiles;
    }

    public String getPublicProfileId() {
        return publicProfileId;
    }

    public void setPublicProfileId(String publicProfileId) {
        this.publicProfileId = publicProfileId;
    }

    public int getCityCategoryStatus() {
        return cityCategoryStatus;
    }

    public void setCityCategoryStatus(int cityCategoryStatus) {
        this.cityCategoryStatus = cityCategoryStatus;
    }

    public boolean isJobHistoryEnabled() {
        return jobHistoryEnabled;
    }

    public void setJobHistoryEnabled(boolean jobHistoryEnabled) {
        this.jobHistoryEnabled = jobHistoryEnabled;
    }

    public boolean isWelcomeKitEnabled() {
        return welcomeKitEnabled;
    }

    public void setWelcomeKitEnabled(boolean welcomeKitEnabled) {
        this.welcomeKitEnabled = welcomeKitEnabled;
    }

    /**
     * Returns the stored list itself, so changes made through it change this record. It is null
     * when categories was absent.
     */
    public List<FilterOption> getCategories() {
        return categories;
    }

    public void setCategories(List<FilterOption> categories) {
        this.categories = categories;
    }

    public boolean isCdEnabled() {
        return cdEnabled;
    }

    public void setCdEnabled(boolean cdEnabled) {
        this.cdEnabled = cdEnabled;
    }

    public boolean isBackgroundTrackingPermission() {
        return backgroundTrackingPermission;
    }

    public void setBackgroundTrackingPermission(boolean backgroundTrackingPermission) {
        this.backgroundTrackingPermission = backgroundTrackingPermission;
    }

    public boolean isPendingHiredFreezeEnabled() {
        return pendingHiredFreezeEnabled;
    }

    public void setPendingHiredFreezeEnabled(boolean pendingHiredFreezeEnabled) {
        this.pendingHiredFreezeEnabled = pendingHiredFreezeEnabled;
    }

    public boolean isBookingAvailabilityFreeze() {
        return bookingAvailabilityFreeze;
    }

    public void setBookingAvailabilityFreeze(boolean bookingAvailabilityFreeze) {
        this.bookingAvailabilityFreeze = bookingAvailabilityFreeze;
    }

    public LocationTrackerModel getLocationTrackerModel() {
        return locationTrackerModel;
    }

    public void setLocationTrackerModel(LocationTrackerModel locationTrackerModel) {
        this.locationTrackerModel = locationTrackerModel;
    }

    public BlockerDialog getBlockerDialog() {
        return blockerDialog;
    }

    public void setBlockerDialog(BlockerDialog blockerDialog) {
        this.blockerDialog = blockerDialog;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public boolean isAccountDetailEnabled() {
        return accountDetailEnabled;
    }

    public void setAccountDetailEnabled(boolean accountDetailEnabled) {
        this.accountDetailEnabled = accountDetailEnabled;
    }

    public String getHelpCenterNumber() {
        return helpCenterNumber;
    }

    public void setHelpCenterNumber(String helpCenterNumber) {
        this.helpCenterNumber = helpCenterNumber;
    }

    public boolean isAuditReportEnabled() {
        return auditReportEnabled;
    }

    public void setAuditReportEnabled(boolean auditReportEnabled) {
        this.auditReportEnabled = auditReportEnabled;
    }

    public String getCalendarHelpline() {
        return calendarHelpline;
    }

    public void setCalendarHelpline(String calendarHelpline) {
        this.calendarHelpline = calendarHelpline;
    }

    public boolean isUnifiedFlow() {
        return unifiedFlow;
    }

    public void setUnifiedFlow(boolean unifiedFlow) {
        this.unifiedFlow = unifiedFlow;
    }

    public boolean isOrderHistoryVisible() {
        return orderHistoryVisible;
    }

    public void setOrderHistoryVisible(boolean orderHistoryVisible) {
        this.orderHistoryVisible = orderHistoryVisible;
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    public String getTabVersion() {
        return tabVersion;
    }

    public void setTabVersion(String tabVersion) {
        this.tabVersion = tabVersion;
    }

    public boolean isUnlockReceiverEnabled() {
        return unlockReceiverEnabled;
    }

    public void setUnlockReceiverEnabled(boolean unlockReceiverEnabled) {
        this.unlockReceiverEnabled = unlockReceiverEnabled;
    }

    public boolean isReminderFeatureEnabled() {
        return reminderFeatureEnabled;
    }

    public void setReminderFeatureEnabled(boolean reminderFeatureEnabled) {
        this.reminderFeatureEnabled = reminderFeatureEnabled;
    }

    public boolean isCommunicationSettingEnabled() {
        return communicationSettingEnabled;
    }

    public void setCommunicationSettingEnabled(boolean communicationSettingEnabled) {
        this.communicationSettingEnabled = communicationSettingEnabled;
    }

    public boolean isBottomSheetHelpEnabled() {
        return bottomSheetHelpEnabled;
    }

    public void setBottomSheetHelpEnabled(boolean bottomSheetHelpEnabled) {
        this.bottomSheetHelpEnabled = bottomSheetHelpEnabled;
    }

    public boolean isReferencesEnabled() {
        return referencesEnabled;
    }

    public void setReferencesEnabled(boolean referencesEnabled) {
        this.referencesEnabled = referencesEnabled;
    }

    public boolean isProfileSharedEnabled() {
        return profileSharedEnabled;
    }

    public void setProfileSharedEnabled(boolean profileSharedEnabled) {
        this.profileSharedEnabled = profileSharedEnabled;
    }

    public boolean isArchiveEnabled() {
        return archiveEnabled;
    }

    public void setArchiveEnabled(boolean archiveEnabled) {
        this.archiveEnabled = archiveEnabled;
    }

    public boolean isBankRechargeEnabled() {
        return bankRechargeEnabled;
    }

    public void setBankRechargeEnabled(boolean bankRechargeEnabled) {
        this.bankRechargeEnabled = bankRechargeEnabled;
    }

    public boolean isShowOnBoarding() {
        return showOnBoarding;
    }

    public void setShowOnBoarding(boolean showOnBoarding) {
        this.showOnBoarding = showOnBoarding;
    }

    public boolean isUseGenericLeadDetail() {
        return useGenericLeadDetail;
    }

    public void setUseGenericLeadDetail(boolean useGenericLeadDetail) {
        this.useGenericLeadDetail = useGenericLeadDetail;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public boolean isProfileMenuEnabled() {
        return profileMenuEnabled;
    }

    public void setProfileMenuEnabled(boolean profileMenuEnabled) {
        this.profileMenuEnabled = profileMenuEnabled;
    }

    public boolean isRechargeEnabled() {
        return rechargeEnabled;
    }

    public void setRechargeEnabled(boolean rechargeEnabled) {
        this.rechargeEnabled = rechargeEnabled;
    }

    public boolean isFmfCompulsory() {
        return fmfCompulsory;
    }

    public void setFmfCompulsory(boolean fmfCompulsory) {
        this.fmfCompulsory = fmfCompulsory;
    }

    public boolean isShowCredits() {
        return showCredits;
    }

    public void setShowCredits(boolean showCredits) {
        this.showCredits = showCredits;
    }

    public boolean isViewOnly() {
        return viewOnly;
    }

    public void setViewOnly(boolean viewOnly) {
        this.viewOnly = viewOnly;
    }

    public boolean isAggregateCityCat() {
        return aggregateCityCat;
    }

    public void setAggregateCityCat(boolean aggregateCityCat) {
        this.aggregateCityCat = aggregateCityCat;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public boolean isSelectionLanguageEnabled() {
        return selectionLanguageEnabled;
    }

    public void setSelectionLanguageEnabled(boolean selectionLanguageEnabled) {
        this.selectionLanguageEnabled = selectionLanguageEnabled;
    }

    public boolean isOverlayEnabled() {
        return overlayEnabled;
    }

    public void setOverlayEnabled(boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
    }

    public String getLatestOrderName() {
        return latestOrderName;
    }

    public void setLatestOrderName(String latestOrderName) {
        this.latestOrderName = latestOrderName;
    }

    public boolean isFaceDetectionEnabled() {
        return faceDetectionEnabled;
    }

    public void setFaceDetectionEnabled(boolean faceDetectionEnabled) {
        this.faceDetectionEnabled = faceDetectionEnabled;
    }

    public boolean isReferralEnabled() {
        return referralEnabled;
    }

    public void setReferralEnabled(boolean referralEnabled) {
        this.referralEnabled = referralEnabled;
    }

    public int getFaceDetectionTries() {
        return faceDetectionTries;
    }

    public void setFaceDetectionTries(int faceDetectionTries) {
        this.faceDetectionTries = faceDetectionTries;
    }

    public String getTrainingLaunchKey() {
        return trainingLaunchKey;
    }

    public void setTrainingLaunchKey(String trainingLaunchKey) {
        this.trainingLaunchKey = trainingLaunchKey;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isGpsEnabledForOngoingState() {
        return gpsEnabledForOngoingState;
    }

    public void setGpsEnabledForOngoingState(boolean gpsEnabledForOngoingState) {
        this.gpsEnabledForOngoingState = gpsEnabledForOngoingState;
    }

    public boolean isEarningSectionEnabled() {
        return earningSectionEnabled;
    }

    public void setEarningSectionEnabled(boolean earningSectionEnabled) {
        this.earningSectionEnabled = earningSectionEnabled;
    }

    public boolean isHelperEnabled() {
        return helperEnabled;
    }

    public void setHelperEnabled(boolean helperEnabled) {
        this.helperEnabled = helperEnabled;
    }

    public boolean isSelfieCompressionEnabled() {
        return selfieCompressionEnabled;
    }

    public void setSelfieCompressionEnabled(boolean selfieCompressionEnabled) {
        this.selfieCompressionEnabled = selfieCompressionEnabled;
    }

    public boolean isUtilizationCalendarEnabled() {
        return utilizationCalendarEnabled;
    }

    public void setUtilizationCalendarEnabled(boolean utilizationCalendarEnabled) {
        this.utilizationCalendarEnabled = utilizationCalendarEnabled;
    }

    public boolean isEmailUsEnabled() {
        return emailUsEnabled;
    }

    public void setEmailUsEnabled(boolean emailUsEnabled) {
        this.emailUsEnabled = emailUsEnabled;
    }

    public String getHelpEmail() {
        return helpEmail;
    }

    public void setHelpEmail(String helpEmail) {
        this.helpEmail = helpEmail;
    }

    public boolean isTargetTierisationEnabled() {
        return targetTierisationEnabled;
    }

    public void setTargetTierisationEnabled(boolean targetTierisationEnabled) {
        this.targetTierisationEnabled = targetTierisationEnabled;
    }

    public String getReferralLinkingType() {
        return referralLinkingType;
    }

    public void setReferralLinkingType(String referralLinkingType) {
        this.referralLinkingType = referralLinkingType;
    }

    public boolean isCurrentInventoryEnabled() {
        return currentInventoryEnabled;
    }

    public void setCurrentInventoryEnabled(boolean currentInventoryEnabled) {
        this.currentInventoryEnabled = currentInventoryEnabled;
    }

    public String getDigitalProfile() {
        return digitalProfile;
    }

    public void setDigitalProfile(String digitalProfile) {
        this.digitalProfile = digitalProfile;
    }

    public boolean isAarogyaSetuDialogDisabled() {
        return aarogyaSetuDialogDisabled;
    }

    public void setAarogyaSetuDialogDisabled(boolean aarogyaSetuDialogDisabled) {
        this.aarogyaSetuDialogDisabled = aarogyaSetuDialogDisabled;
    }

    public boolean isRechargeV2FlowEnabled() {
        return rechargeV2FlowEnabled;
    }

    public void setRechargeV2FlowEnabled(boolean rechargeV2FlowEnabled) {
        this.rechargeV2FlowEnabled = rechargeV2FlowEnabled;
    }

    public boolean isOnboardingLeadsEnabled() {
        return onboardingLeadsEnabled;
    }

    public void setOnboardingLeadsEnabled(boolean onboardingLeadsEnabled) {
        this.onboardingLeadsEnabled = onboardingLeadsEnabled;
    }

    public AvailableFreezeInfo getAvailableFreezeInfo() {
        return availableFreezeInfo;
    }

    public void setAvailableFreezeInfo(AvailableFreezeInfo availableFreezeInfo) {
        this.availableFreezeInfo = availableFreezeInfo;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public void setLocaleCode(String localeCode) {
        this.localeCode = localeCode;
    }

    public QnaFreezeInfo getQnaFreezeInfo() {
        return qnaFreezeInfo;
    }

    public void setQnaFreezeInfo(QnaFreezeInfo qnaFreezeInfo) {
        this.qnaFreezeInfo = qnaFreezeInfo;
    }

    public boolean isJuspayEnabled() {
        return juspayEnabled;
    }

    public void setJuspayEnabled(boolean juspayEnabled) {
        this.juspayEnabled = juspayEnabled;
    }

    public boolean isSettingsEnforceEnabled() {
        return settingsEnforceEnabled;
    }

    public void setSettingsEnforceEnabled(boolean settingsEnforceEnabled) {
        this.settingsEnforceEnabled = settingsEnforceEnabled;
    }

    public boolean isOnboardingJourneyCardEnabled() {
        return onboardingJourneyCardEnabled;
    }

    public void setOnboardingJourneyCardEnabled(boolean onboardingJourneyCardEnabled) {
        this.onboardingJourneyCardEnabled = onboardingJourneyCardEnabled;
    }

    public boolean isShowAppRating() {
        return showAppRating;
    }

    public void setShowAppRating(boolean showAppRating) {
        this.showAppRating = showAppRating;
    }

    public String getUcLivePackageName() {
        return ucLivePackageName;
    }

    public void setUcLivePackageName(String ucLivePackageName) {
        this.ucLivePackageName = ucLivePackageName;
    }

    public boolean isKitCachingDisabled() {
        return kitCachingDisabled;
    }

    public void setKitCachingDisabled(boolean kitCachingDisabled) {
        this.kitCachingDisabled = kitCachingDisabled;
    }

    public String getLeadDetailVersion() {
        return leadDetailVersion;
    }

    public void setLeadDetailVersion(String leadDetailVersion) {
        this.leadDetailVersion = leadDetailVersion;
    }

    public boolean isReferralTrackerFlowEnabled() {
        return referralTrackerFlowEnabled;
    }

    public void setReferralTrackerFlowEnabled(boolean referralTrackerFlowEnabled) {
        this.referralTrackerFlowEnabled = referralTrackerFlowEnabled;
    }

    public boolean isNewHomePage() {
        return newHomePage;
    }

    public void setNewHomePage(boolean newHomePage) {
        this.newHomePage = newHomePage;
    }

    public boolean isSafeCallEnabled() {
        return safeCallEnabled;
    }

    public void setSafeCallEnabled(boolean safeCallEnabled) {
        this.safeCallEnabled = safeCallEnabled;
    }

    public boolean isCameraXEnabled() {
        return cameraXEnabled;
    }

    public void setCameraXEnabled(boolean cameraXEnabled) {
        this.cameraXEnabled = cameraXEnabled;
    }

    public boolean isCameraXEnabledForThermometerFlow() {
        return cameraXEnabledForThermometerFlow;
    }

    public void setCameraXEnabledForThermometerFlow(boolean cameraXEnabledForThermometerFlow) {
        this.cameraXEnabledForThermometerFlow = cameraXEnabledForThermometerFlow;
    }

    public boolean isVdlNewLeadDetailEnabled() {
        return vdlNewLeadDetailEnabled;
    }

    public void setVdlNewLeadDetailEnabled(boolean vdlNewLeadDetailEnabled) {
        this.vdlNewLeadDetailEnabled = vdlNewLeadDetailEnabled;
    }

    public boolean isNewLocationTrackingEnabled() {
        return newLocationTrackingEnabled;
    }

    public void setNewLocationTrackingEnabled(boolean newLocationTrackingEnabled) {
        this.newLocationTrackingEnabled = newLocationTrackingEnabled;
    }

    public boolean isAppOpenCampaign() {
        return appOpenCampaign;
    }

    public void setAppOpenCampaign(boolean appOpenCampaign) {
        this.appOpenCampaign = appOpenCampaign;
    }

    public IncentiveData getIncentiveData() {
        return incentiveData;
    }

    public void setIncentiveData(IncentiveData incentiveData) {
        this.incentiveData = incentiveData;
    }

    /**
     * Null-safe unboxing: absent or null gives false, so this getter never throws. Because it
     * returns boolean, an absent key and a sent false cannot be told apart through it.
     */
    public boolean getRnTargetScreenEnabled() {
        return rnTargetScreenEnabled != null && rnTargetScreenEnabled;
    }

    /**
     * Accepts null, which the getter then reports as false.
     */
    public void setRnTargetScreenEnabled(Boolean rnTargetScreenEnabled) {
        this.rnTargetScreenEnabled = rnTargetScreenEnabled;
    }

    /**
     * Same rule as getRnTargetScreenEnabled: null or absent gives false, and only a sent true
     * gives true.
     */
    public boolean getUseInBuiltCamera() {
        return useInBuiltCamera != null && useInBuiltCamera;
    }

    /**
     * Accepts null, which the getter then reports as false.
     */
    public void setUseInBuiltCamera(Boolean useInBuiltCamera) {
        this.useInBuiltCamera = useInBuiltCamera;
    }

    public RateAppDialogDataModel getRateAppDialogDataModel() {
        return rateAppDialogDataModel;
    }

    public void setRateAppDialogDataModel(RateAppDialogDataModel rateAppDialogDataModel) {
        this.rateAppDialogDataModel = rateAppDialogDataModel;
    }

    public boolean isDigitalProfileEnabled() {
        return digitalProfileEnabled;
    }

    public void setDigitalProfileEnabled(boolean digitalProfileEnabled) {
        this.digitalProfileEnabled = digitalProfileEnabled;
    }

    public UnApprovedProHelpCenterDataModel getUnApprovedProHelpCenterDataModel() {
        return unApprovedProHelpCenterDataModel;
    }

    public void setUnApprovedProHelpCenterDataModel(UnApprovedProHelpCenterDataModel unApprovedProHelpCenterDataModel) {
        this.unApprovedProHelpCenterDataModel = unApprovedProHelpCenterDataModel;
    }

    public SafetyCentreConfigData getSafetyCentreConfigData() {
        return safetyCentreConfigData;
    }

    public void setSafetyCentreConfigData(SafetyCentreConfigData safetyCentreConfigData) {
        this.safetyCentreConfigData = safetyCentreConfigData;
    }

    public boolean isLocationTrackingSafeCallEnabled() {
        return locationTrackingSafeCallEnabled;
    }

    public void setLocationTrackingSafeCallEnabled(boolean locationTrackingSafeCallEnabled) {
        this.locationTrackingSafeCallEnabled = locationTrackingSafeCallEnabled;
    }

    public int getSelfieQuality() {
        return selfieQuality;
    }

    public boolean isAmUser() {
        return amUser;
    }

    public boolean isAmPmUser() {
        return amPmUser;
    }

    public boolean isBestProfilesEnabled() {
        return bestProfilesEnabled;
    }

    public boolean isCalendarV2Enabled() {
        return calendarV2Enabled;
    }

    public boolean isCallTrackingEnabled() {
        return callTrackingEnabled;
    }

    public boolean isCategoryInfoHidden() {
        return categoryInfoHidden;
    }

    public boolean isCategoryLive() {
        return categoryLive;
    }

    public boolean isDefaultCameraVideoRecordingEnabled() {
        return defaultCameraVideoRecordingEnabled;
    }

    public boolean isPaymentHistoryEnabled() {
        return paymentHistoryEnabled;
    }

    public boolean isWidgetHistoryEnabled() {
        return widgetHistoryEnabled;
    }

    public void setHasPendingOrder(boolean hasPendingOrder) {
        this.hasPendingOrder = hasPendingOrder;
    }

    public boolean isKitRecoveryEnabled() {
        return kitRecoveryEnabled;
    }

    public boolean isMinionManagementEnabled() {
        return minionManagementEnabled;
    }

    public boolean isHelpersEnabled() {
        return helpersEnabled;
    }

    public boolean isCreditBalanceEnabled() {
        return creditBalanceEnabled;
    }

    public boolean isInventoryAuditEnabled() {
        return inventoryAuditEnabled;
    }

    public boolean isOrderHistoryEnabled() {
        return orderHistoryEnabled;
    }

    public boolean isProfileEnabled() {
        return profileEnabled;
    }

    public boolean isBuyProductsEnabled() {
        return buyProductsEnabled;
    }

    public String getInsuranceInfo() {
        return insuranceInfo;
    }

    /** The areas the provider serves, first the main one; empty when the server sends none. */
    public List<ProviderAreaInfo> getProviderAreaInfoList() {
        // When a list was parsed, that same list is returned, so changes made through it change
        // this record. The fallback is Collections.emptyList(), which throws
        // UnsupportedOperationException on add. For example, an absent key gives size 0, and two
        // areas sent give those two in their sent order.
        return providerAreaInfoList == null ? java.util.Collections.emptyList() : providerAreaInfoList;
    }

    /** One area the provider serves, as shown under the name on the menu. */
    public static class ProviderAreaInfo {
        /**
         * ProviderAreaInfo is static, so Gson can build it without an enclosing AppConfigRecord.
         * displayName is null when display_name is absent, and with no setter, only parsing fills
         * it.
         */
        @Expose
        @SerializedName("display_name")
        private String displayName;

        public String getDisplayName() {
            return displayName;
        }
    }
}
