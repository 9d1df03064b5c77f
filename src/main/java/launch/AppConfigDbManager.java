/*
 * Keeps one provider configuration record in the SQLite table table_app_config and keeps that
 * table's schema in step across database upgrades. The schema is the columnTypes map plus a text
 * primary key id: createTable turns the map into CREATE TABLE SQL, and recreateTable drops the
 * table and builds it again, which discards the stored row. saveProviderConfig flattens an
 * AppConfigRecord and its optional nested objects into one row under a fixed id, and it marks
 * which nested objects were present in flag columns. loadProviderConfig reads that row back
 * through readProviderFromCursor, which rebuilds a flag-guarded nested object only when its flag
 * reads 1. Most other public methods are upgrade steps that add, drop or rebuild columns and fall
 * back to a full rebuild when an ALTER fails; clearTable empties the table and
 * updateLanguageAndLocale patches two columns in place.
 */
package launch;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.example.AppManager;
import com.example.AppUtils2;
import com.example.AppConfigRecord;
import com.example.FilterOption;
import com.example.SessionManager2;
import com.example.DbHelper;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.locationtracker.LocationTrackerModel;
import com.welbevia.provider.welbevia_android_provider.utils.blockerdialog.BlockerDialog;
import com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog.RateAppDialogDataModel;
import com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog.UnApprovedProHelpCenterDataModel;
import com.welbevia.utilities.internationalization.model.Country;

import java.util.HashMap;
import java.util.Map;

import models.IncentiveData;
import models.SafetyCentreConfigData;
import models.sugar.AppConfig.AvailableFreezeInfo;
import models.sugar.AppConfig.QnaFreezeInfo;

/**
 * Holds only static members, so its shared state is the columnTypes map and the database reached
 * through DbHelper. createTable, dropTable, recreateTable and saveProviderConfig are static
 * synchronized, so they lock on this class object and cannot overlap one another.
 */
public class AppConfigDbManager {

    // Column name to SQL type for every column of table_app_config except the primary key
    static Map<String, ColumnType> columnTypes = new HashMap<String,
            ColumnType>() {
        {
            put("pid", ColumnType.TEXT);
            put("email", ColumnType.TEXT);
            put("v29_phone", ColumnType.TEXT);
            put("name", ColumnType.TEXT);
            put("profile_picture_url", ColumnType.TEXT);
            put("provider_rating", ColumnType.REAL);
            put("chat_id", ColumnType.INTEGER);
            put("tnc_accepted", ColumnType.INTEGER);
            put("blocker_visible", ColumnType.INTEGER);
            put("blocker_exists", ColumnType.INTEGER);
            put("blocker_dialog_type", ColumnType.TEXT);
            put("approved", ColumnType.INTEGER);
            put("promotional_credits", ColumnType.INTEGER);
            put("purchased_credits", ColumnType.INTEGER);
            put("v32_negative_credits", ColumnType.INTEGER);
            put("is_order_confirmation_visible", ColumnType.INTEGER);
            put("current_credits", ColumnType.INTEGER);
            put("alert_limit", ColumnType.INTEGER);
            put("unit_price", ColumnType.REAL);
            put("payment_booking_enabled", ColumnType.INTEGER);
            put("latitude", ColumnType.REAL);
            put("longitude", ColumnType.REAL);
            put("call_us_enabled", ColumnType.INTEGER);
            put("chat_us_enabled", ColumnType.INTEGER);
            put("help_center_enabled", ColumnType.INTEGER);
            put("v48_help_center_key", ColumnType.TEXT);
            put("dynamic_profile_enabled", ColumnType.INTEGER);
            put("calendar_enabled", ColumnType.INTEGER);
            put("monetization_tooltip_threshold", ColumnType.INTEGER);
            put("pan_available", ColumnType.INTEGER);
            put("bank_details_available", ColumnType.INTEGER);
            put("buy_product_enabled", ColumnType.INTEGER);
            put("booking_provider", ColumnType.INTEGER);
            put("show_ideal_profiles", ColumnType.INTEGER);
            put("welbevia_id", ColumnType.TEXT);
            put("city_category_status", ColumnType.INTEGER);
            put("job_history_enabled", ColumnType.INTEGER);
            put("welcome_kit_enabled", ColumnType.INTEGER);
            // The only BLOB column. It holds the bytes that FilterOption.toBytes produces during a
            // save.
            put("categories", ColumnType.BLOB);
            put("cd_enabled", ColumnType.INTEGER);
            put("background_tracking_permission", ColumnType.INTEGER);
            put("pending_hired_freeze_enabled", ColumnType.INTEGER);
            put("v30_booking_availability", ColumnType.INTEGER);
            put("location_tracker_exists", ColumnType.INTEGER);
            put("location_tracker_type", ColumnType.TEXT);
            put("location_tracker_distance_threshold", ColumnType.INTEGER);
            put("location_tracker_time_interval", ColumnType.INTEGER);
            put("location_tracker_accuracy_threshold", ColumnType.INTEGER);
            put("v58_location_tracker_instant_max_tries", ColumnType.INTEGER);
            put("v58_location_tracker_instant_accuracy_threshold", ColumnType.INTEGER);
            put("country_exists", ColumnType.INTEGER);
            put("isd_code", ColumnType.TEXT);
            put("iso_code", ColumnType.TEXT);
            put("country_id", ColumnType.TEXT);
            put("currency_symbol", ColumnType.TEXT);
            put("google_country_field", ColumnType.TEXT);
            put("account_detail_enabled", ColumnType.INTEGER);
            put("help_center_number_v50", ColumnType.TEXT);
            put("v57_audit_report", ColumnType.INTEGER);
            put("v59_calendar_helpline", ColumnType.TEXT);
            put("v64_unified_flow", ColumnType.INTEGER);
            put("v70_is_order_history_visible", ColumnType.INTEGER);
            put("v71_is_search_enabled", ColumnType.INTEGER);
            put("tab_version", ColumnType.TEXT);
            put("unlock_receiver_enabled", ColumnType.INTEGER);
            put("reminder_feature_enabled", ColumnType.INTEGER);
            put("communication_setting_enabled", ColumnType.INTEGER);
            put("bottom_sheet_help_enabled", ColumnType.INTEGER);
            put("references_enabled", ColumnType.INTEGER);
            put("profile_shared_enabled", ColumnType.INTEGER);
            put("archive_enabled", ColumnType.INTEGER);
            put("bank_recharge_enable", ColumnType.INTEGER);
            put("show_on_boarding", ColumnType.INTEGER);
            put("use_generic_lead_detail", ColumnType.INTEGER);
            put("v73_insurance_type", ColumnType.TEXT);
            put("profile_menu_enabled", ColumnType.INTEGER);
            put("recharge_enabled", ColumnType.INTEGER);
            put("fmf_compulsory", ColumnType.INTEGER);
            put("show_credits", ColumnType.INTEGER);
            put("view_only", ColumnType.INTEGER);
            put("aggregate_city_cat", ColumnType.INTEGER);
            put("preferred_language", ColumnType.TEXT);
            put("v80_is_selection_language_enabled", ColumnType.INTEGER);
            put("v81_is_overlay_enabled", ColumnType.INTEGER);
            put("latest_order_name", ColumnType.TEXT);
            put("face_detection_enabled", ColumnType.TEXT);
            put("referral_enabled", ColumnType.INTEGER);
            put("face_detection_tries", ColumnType.INTEGER);
            put("training_launch_key", ColumnType.TEXT);
            put("company_name", ColumnType.TEXT);
            put("is_gps_enabled_for_ongoing_state", ColumnType.INTEGER);
            put("is_earning_section_enabled_v2", ColumnType.INTEGER);
            put("is_recharge_v2_flow_enabled", ColumnType.INTEGER);
            put("is_helper_enabled", ColumnType.INTEGER);
            put("is_selfie_compression_enabled", ColumnType.INTEGER);
            put("is_utilization_calendar_enabled", ColumnType.INTEGER);
            put("is_email_us_enabled", ColumnType.INTEGER);
            put("uc_help_email", ColumnType.TEXT);
            put("is_target_tierisation_enabled", ColumnType.INTEGER);
            put("referral_linking_type_v2", ColumnType.TEXT);
            put("is_current_inventory_enabled", ColumnType.INTEGER);
            put("digital_profile", ColumnType.TEXT);
            put("is_aarogya_setu_dialog_disabled", ColumnType.INTEGER);
            put("available_freeze_exists", ColumnType.INTEGER);
            put("available_freeze_api_end_point", ColumnType.TEXT);
            put("available_freeze_title", ColumnType.TEXT);
            put("available_freeze_hide_toolbar", ColumnType.INTEGER);
            put("available_freeze_disable_back", ColumnType.INTEGER);
            put("locale_code", ColumnType.TEXT);
            put("qna_freeze_exists", ColumnType.INTEGER);
            put("qna_freeze_api_end_point", ColumnType.TEXT);
            put("qna_freeze_initial_tag", ColumnType.TEXT);
            put("qna_freeze_is_back_enabled", ColumnType.INTEGER);
            put("is_onboarding_leads_enabled", ColumnType.INTEGER);
            put("is_juspay_enabled", ColumnType.INTEGER);
            put("is_settings_enforce_enabled", ColumnType.INTEGER);
            put("onboarding_journey_card_enabled", ColumnType.INTEGER);
            put("show_app_rating", ColumnType.INTEGER);
            put("uc_live_package_name", ColumnType.TEXT);
            put("is_kit_caching_disabled", ColumnType.INTEGER);
            put("lead_detail_version", ColumnType.TEXT);
            put("referral_tracker_flow_enabled", ColumnType.INTEGER);
            put("new_home_page", ColumnType.INTEGER);
            put("is_safe_call_enabled", ColumnType.INTEGER);
            put("camera_x_enabled", ColumnType.INTEGER);
            put("camera_x_enabled_for_thermometer_flow", ColumnType.INTEGER);
            put("vdl_new_lead_detail_enabled", ColumnType.INTEGER);
            put("new_location_tracking_enabled", ColumnType.INTEGER);
            put("app_open_campaign", ColumnType.INTEGER);
            put("show_incentive_card", ColumnType.INTEGER);
            put("incentive_card_title", ColumnType.TEXT);
            put("incentive_card_subtitle", ColumnType.TEXT);
            put("incentive_card_image", ColumnType.TEXT);
            put("incentive_card_start_color", ColumnType.TEXT);
            put("incentive_card_end_color", ColumnType.TEXT);
            put("is_rn_target_screen_enabled", ColumnType.INTEGER);
            put("use_in_built_camera", ColumnType.INTEGER);
            put("show_rate_app_dialog", ColumnType.INTEGER);
            put("rate_app_dialog_type", ColumnType.TEXT);
            put("rate_app_dialog_cool_down_period", ColumnType.INTEGER);
            put("digital_profile_enabled", ColumnType.INTEGER);
            put("unapproved_pro_help_exists", ColumnType.INTEGER);
            put("unapproved_pro_help_center_visible", ColumnType.INTEGER);
            put("unapproved_pro_help_line_number", ColumnType.TEXT);
            put("show_safety_centre_banner", ColumnType.INTEGER);
            put("safety_centre_banner_data", ColumnType.TEXT);
            put("is_location_tracking_safe_call_enabled", ColumnType.INTEGER);
        }
    };

    /**
     * SQL type keyword for a column. createTable writes value straight after the column name, so
     * each constant must carry a type name that SQLite accepts.
     */
    enum ColumnType {
        INTEGER("integer"),
        REAL("real"),
        BLOB("blob"),
        TEXT("text");

        /**
         * Lowercase keyword copied verbatim into the CREATE TABLE statement.
         */
        String value;

        ColumnType(String value) {
            this.value = value;
        }
    }

    /**
     * Builds a single CREATE TABLE IF NOT EXISTS statement, with id as the text primary key first
     * and then one column per columnTypes entry. For example, a map holding only pid TEXT and
     * chat_id INTEGER would give: create table if not exists table_app_config ( id text primary
     * key, pid text, chat_id integer ). Because of IF NOT EXISTS, calling this on an existing
     * table changes nothing. New columns therefore reach an old table only through the ALTER steps
     * below or through recreateTable.
     */
    public static synchronized void createTable(SQLiteDatabase sqLiteDatabase) {
        StringBuilder createSql = new StringBuilder();
        createSql.append("create table if not exists ").append("table_app_config").append(" ( ")
                .append("id").append(" text primary key");

        // Each entry is prefixed with a comma and a space. This is valid because the id column has
        // already opened the column list.
        for (Map.Entry<String, ColumnType> columnNameAndType : columnTypes.entrySet()) {
            createSql.append(", ");
            createSql.append(columnNameAndType.getKey()).append(" ").append(columnNameAndType.getValue().value);
        }

        createSql.append(" )");
        // SQL errors are not caught here. recreateTable catches them, and any other caller has to
        // handle them itself.
        sqLiteDatabase.execSQL(createSql.toString());
    }

    /**
     * IF EXISTS turns this into a no-op on a database that never had the table. It is private, and
     * recreateTable is its only caller in this class.
     */
    private static synchronized void dropTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_app_config");
    }

    /**
     * Drops the table and creates it again from columnTypes, so the stored config row is lost.
     * loadProviderConfig returns null until the next saveProviderConfig. An exception from either
     * step is logged and not rethrown, so callers do not learn whether the rebuild succeeded. Most
     * upgrade steps below use this as their fallback.
     */
    public static synchronized void recreateTable(SQLiteDatabase sqLiteDatabase) {
        try {
            // The drop has to come first. createTable uses IF NOT EXISTS and would otherwise keep
            // the old table with its old column set.
            dropTable(sqLiteDatabase);
            createTable(sqLiteDatabase);
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
        }
    }

    /**
     * Writes the whole record as one row under the fixed id provider_db_index with
     * CONFLICT_REPLACE, so each save replaces the row from the previous save. A null record
     * returns at once and leaves the stored row as it was. Most booleans are written as 1 or 0 to
     * match the == 1 checks in readProviderFromCursor. The method is synchronized, so two saves
     * cannot build and insert their rows at the same time.
     */
    public static synchronized void saveProviderConfig(AppConfigRecord providerConfig) {
        if (providerConfig == null) {
            return;
        }

        SQLiteDatabase sqLiteDatabase = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable();
        try {
            ContentValues values = new ContentValues();
            // Every save uses this same primary key. On a conflict, REPLACE deletes the old row
            // before it inserts the new one, so any column not put below ends up NULL rather than
            // keeping its earlier value.
            values.put("id", "provider_db_index");
            values.put("pid", providerConfig.getPid());
            values.put("email", providerConfig.getEmail());
            values.put("v29_phone", providerConfig.getPhone());
            values.put("name", providerConfig.getName());
            values.put("profile_picture_url", providerConfig.getProfilePictureUrl());
            values.put("provider_rating", providerConfig.getProviderRating());
            values.put("chat_id", providerConfig.getChatId());
            values.put("tnc_accepted", providerConfig.isTncAccepted() ? 1 : 0);
            values.put("approved", providerConfig.isApproved() ? 1 : 0);
            values.put("promotional_credits", providerConfig.getPromotionalCredits());
            values.put("purchased_credits", providerConfig.getPurchasedCredits());
            // Put without a 1 or 0 conversion. ContentValues keeps the value as given, and the
            // reader treats only a stored 1 as true.
            values.put("v32_negative_credits", providerConfig.isNegativeCredits());
            values.put("is_order_confirmation_visible", providerConfig.isOrderConfirmationVisible() ? 1 : 0);
            values.put("current_credits", providerConfig.getCurrentCredits());
            values.put("alert_limit", providerConfig.getAlertLimit());
            values.put("unit_price", providerConfig.getUnitPrice());
            values.put("payment_booking_enabled", providerConfig.isPaymentBookingEnabled() ? 1 : 0);
            values.put("latitude", providerConfig.getLatitude());
            values.put("longitude", providerConfig.getLongitude());
            values.put("call_us_enabled", providerConfig.isCallUsEnabled() ? 1 : 0);
            values.put("chat_us_enabled", providerConfig.isChatUsEnabled() ? 1 : 0);
            values.put("help_center_enabled", providerConfig.isHelpCenterEnabled() ? 1 : 0);
            values.put("v48_help_center_key", providerConfig.getHelpCenterKey());
            values.put("dynamic_profile_enabled", providerConfig.isZalviFenEnabled() ? 1 : 0);
            values.put("calendar_enabled", providerConfig.isCalendarEnabled() ? 1 : 0);
            values.put("monetization_tooltip_threshold", providerConfig.getMonetizationTooltipThreshold());
            values.put("pan_available", providerConfig.isPanAvailable() ? 1 : 0);
            values.put("bank_details_available", providerConfig.isBankDetailsAvailable() ? 1 : 0);
            values.put("buy_product_enabled", providerConfig.isBuyProductEnabled() ? 1 : 0);
            values.put("show_ideal_profiles", providerConfig.isShowIdealProfiles() ? 1 : 0);
            values.put("welbevia_id", providerConfig.getPublicProfileId());
            values.put("city_category_status", providerConfig.getCityCategoryStatus());
            values.put("job_history_enabled", providerConfig.isJobHistoryEnabled() ? 1 : 0);
            values.put("welcome_kit_enabled", providerConfig.isWelcomeKitEnabled() ? 1 : 0);
            // FilterOption converts the category list to bytes for the BLOB column.
            // readProviderFromCursor turns them back with FilterOption.fromBytes, so both calls
            // must agree on the byte format.
            values.put("categories", FilterOption.toBytes(providerConfig.getCategories()));
            values.put("cd_enabled", providerConfig.isCdEnabled() ? 1 : 0);
            values.put("background_tracking_permission", providerConfig.isBackgroundTrackingPermission() ? 1 : 0);
            values.put("pending_hired_freeze_enabled", providerConfig.isPendingHiredFreezeEnabled() ? 1 : 0);
            values.put("v30_booking_availability", providerConfig.isBookingAvailabilityFreeze() ? 1 : 0);

            // There is no else branch. When the tracker is null these columns are not put, so
            // after the REPLACE they hold NULL. The cursor reads NULL as 0 through getInt, so
            // location_tracker_exists counts as unset and the reader leaves the tracker unset.
            if (providerConfig.getLocationTrackerModel() != null) {
                final LocationTrackerModel locationTrackerModel = providerConfig.getLocationTrackerModel();
                values.put("location_tracker_exists", 1);
                values.put("location_tracker_type", locationTrackerModel.getType());
                values.put("location_tracker_distance_threshold", locationTrackerModel.getDistanceThreshold());
                values.put("location_tracker_accuracy_threshold", locationTrackerModel.getAccuracyThreshold());
                values.put("location_tracker_time_interval", locationTrackerModel.getTimeInterval());
                values.put("v58_location_tracker_instant_max_tries", locationTrackerModel.getInstantMaxTries());
                values.put("v58_location_tracker_instant_accuracy_threshold", locationTrackerModel.getInstantAccuracyThreshold());
            }

            if (providerConfig.getBlockerDialog() != null) {
                final BlockerDialog blocker = providerConfig.getBlockerDialog();
                values.put("blocker_exists", 1);
                // isVisible is put without a ternary. The reader rebuilds the visibility as
                // blocker_visible == 1.
                values.put("blocker_visible", blocker.isVisible());
                values.put("blocker_dialog_type", blocker.getDialogType());
            }

            // Same null handling as the tracker: with no country, country_exists stays NULL and
            // reads as 0. Only these five country fields are stored, and readProviderFromCursor
            // rebuilds a Country from these five alone.
            if (providerConfig.getCountry() != null) {
                final Country country = providerConfig.getCountry();
                values.put("country_exists", 1);
                values.put("isd_code", country.getIsdCode());
                values.put("iso_code", country.getIsoCode());
                values.put("country_id", country.getCountryId());
                values.put("currency_symbol", country.getCurrencySymbol());
                values.put("google_country_field", country.getGoogleCountryField());
            }
            values.put("account_detail_enabled", providerConfig.isAccountDetailEnabled() ? 1 : 0);
            values.put("help_center_number_v50", providerConfig.getHelpCenterNumber());
            values.put("v57_audit_report", providerConfig.isAuditReportEnabled() ? 1 : 0);
            values.put("v59_calendar_helpline", providerConfig.getCalendarHelpline());
            values.put("v64_unified_flow", providerConfig.isUnifiedFlow() ? 1 : 0);
            values.put("v70_is_order_history_visible", providerConfig.isOrderHistoryVisible() ? 1 : 0);
            values.put("v71_is_search_enabled", providerConfig.isSearchEnabled() ? 1 : 0);
            values.put("tab_version", providerConfig.getTabVersion());
            values.put("unlock_receiver_enabled", providerConfig.isUnlockReceiverEnabled() ? 1 : 0);
            values.put("reminder_feature_enabled", providerConfig.isReminderFeatureEnabled() ? 1 : 0);
            values.put("communication_setting_enabled", providerConfig.isCommunicationSettingEnabled() ? 1 : 0);
            values.put("bottom_sheet_help_enabled", providerConfig.isBottomSheetHelpEnabled() ? 1 : 0);
            values.put("references_enabled", providerConfig.isReferencesEnabled() ? 1 : 0);
            values.put("profile_shared_enabled", providerConfig.isProfileSharedEnabled() ? 1 : 0);
            values.put("archive_enabled", providerConfig.isArchiveEnabled() ? 1 : 0);
            values.put("bank_recharge_enable", providerConfig.isBankRechargeEnabled() ? 1 : 0);
            values.put("show_on_boarding", providerConfig.isShowOnBoarding() ? 1 : 0);
            values.put("use_generic_lead_detail", providerConfig.isUseGenericLeadDetail() ? 1 : 0);
            values.put("v73_insurance_type", providerConfig.getInsuranceType());
            values.put("profile_menu_enabled", providerConfig.isProfileMenuEnabled() ? 1 : 0);
            values.put("recharge_enabled", providerConfig.isRechargeEnabled() ? 1 : 0);
            values.put("fmf_compulsory", providerConfig.isFmfCompulsory() ? 1 : 0);
            values.put("show_credits", providerConfig.isShowCredits() ? 1 : 0);
            values.put("view_only", providerConfig.isViewOnly() ? 1 : 0);
            values.put("aggregate_city_cat", providerConfig.isAggregateCityCat() ? 1 : 0);
            values.put("preferred_language", providerConfig.getPreferredLanguage());
            values.put("v80_is_selection_language_enabled", providerConfig.isSelectionLanguageEnabled() ? 1 : 0);
            values.put("v81_is_overlay_enabled", providerConfig.isOverlayEnabled() ? 1 : 0);
            values.put("latest_order_name", providerConfig.getLatestOrderName());
            values.put("face_detection_enabled", providerConfig.isFaceDetectionEnabled() ? 1 : 0);
            values.put("referral_enabled", providerConfig.isReferralEnabled() ? 1 : 0);
            values.put("face_detection_tries", providerConfig.getFaceDetectionTries());
            values.put("training_launch_key", providerConfig.getTrainingLaunchKey());
            values.put("company_name", providerConfig.getCompanyName());
            values.put("is_gps_enabled_for_ongoing_state", providerConfig.isGpsEnabledForOngoingState() ? 1 : 0);
            values.put("is_earning_section_enabled_v2", providerConfig.isEarningSectionEnabled() ? 1 : 0);
            values.put("is_helper_enabled", providerConfig.isHelperEnabled() ? 1 : 0);
            values.put("is_selfie_compression_enabled", providerConfig.isSelfieCompressionEnabled() ? 1 : 0);
            values.put("is_utilization_calendar_enabled", providerConfig.isUtilizationCalendarEnabled() ? 1 : 0);
            values.put("is_email_us_enabled", providerConfig.isEmailUsEnabled() ? 1 : 0);
            values.put("uc_help_email", providerConfig.getHelpEmail());
            values.put("is_target_tierisation_enabled", providerConfig.isTargetTierisationEnabled() ? 1 : 0);
            values.put("referral_linking_type_v2", providerConfig.getReferralLinkingType());
            values.put("is_current_inventory_enabled", providerConfig.isCurrentInventoryEnabled() ? 1 : 0);
            values.put("digital_profile", providerConfig.getDigitalProfile());
            values.put("is_aarogya_setu_dialog_disabled", providerConfig.isAarogyaSetuDialogDisabled() ? 1 : 0);
            values.put("is_recharge_v2_flow_enabled", providerConfig.isRechargeV2FlowEnabled() ? 1 : 0);
            values.put("is_onboarding_leads_enabled", providerConfig.isOnboardingLeadsEnabled() ? 1 : 0);

            // available freeze config update
            if (providerConfig.getAvailableFreezeInfo() != null) {
                final AvailableFreezeInfo availableFreeze = providerConfig.getAvailableFreezeInfo();
                values.put("available_freeze_exists", 1);
                values.put("available_freeze_api_end_point", availableFreeze.getApiEndPoint());
                values.put("available_freeze_title", availableFreeze.getTitle());
                values.put("available_freeze_hide_toolbar", availableFreeze.isHideToolbar() ? 1 : 0);
                values.put("available_freeze_disable_back", availableFreeze.isDisableBack() ? 1 : 0);

            } else {
                // Writes an explicit 0 when the object is absent. A NULL flag left unwritten would
                // also read as 0, so the reader treats both cases the same way.
                values.put("available_freeze_exists", 0);
            }

            // updateLanguageAndLocale also rewrites this column in place, without a full save.
            values.put("locale_code", providerConfig.getLocaleCode());

            // qna freeze config update
            if (providerConfig.getQnaFreezeInfo() != null) {
                final QnaFreezeInfo qnaFreeze = providerConfig.getQnaFreezeInfo();
                values.put("qna_freeze_exists", 1);
                values.put("qna_freeze_api_end_point", qnaFreeze.getApiEndPoint());
                values.put("qna_freeze_initial_tag", qnaFreeze.getInitialTag());
                values.put("qna_freeze_is_back_enabled", qnaFreeze.isBackEnabled() ? 1 : 0);

            } else {
                // Explicit 0 when no QnA freeze info is present, so the reader skips building a
                // QnaFreezeInfo.
                values.put("qna_freeze_exists", 0);
            }

            values.put("is_juspay_enabled", providerConfig.isJuspayEnabled() ? 1 : 0);
            values.put("is_settings_enforce_enabled", providerConfig.isSettingsEnforceEnabled() ? 1 : 0);
            values.put("onboarding_journey_card_enabled", providerConfig.isOnboardingJourneyCardEnabled() ? 1 : 0);

            values.put("show_app_rating", providerConfig.isShowAppRating() ? 1 : 0);
            values.put("uc_live_package_name", providerConfig.getUcLivePackageName());
            values.put("is_kit_caching_disabled", providerConfig.isKitCachingDisabled() ? 1 : 0);
            values.put("lead_detail_version", providerConfig.getLeadDetailVersion());

            values.put("referral_tracker_flow_enabled", providerConfig.isReferralTrackerFlowEnabled() ? 1 : 0);
            values.put("new_home_page", providerConfig.isNewHomePage() ? 1 : 0);
            values.put("is_safe_call_enabled", providerConfig.isSafeCallEnabled() ? 1 : 0);
            values.put("camera_x_enabled", providerConfig.isCameraXEnabled() ? 1 : 0);
            values.put("camera_x_enabled_for_thermometer_flow", providerConfig.isCameraXEnabledForThermometerFlow() ? 1 : 0);
            values.put("vdl_new_lead_detail_enabled", providerConfig.isVdlNewLeadDetailEnabled() ? 1 : 0);
            values.put("new_location_tracking_enabled", providerConfig.isNewLocationTrackingEnabled() ? 1 : 0);
            values.put("app_open_campaign", providerConfig.isAppOpenCampaign() ? 1 : 0);
            values.put("digital_profile_enabled", providerConfig.isDigitalProfileEnabled() ? 1 : 0);
            values.put("is_location_tracking_safe_call_enabled", providerConfig.isLocationTrackingSafeCallEnabled() ? 1 : 0);

            // When the incentive data is null, show_incentive_card is not put. It reads back as 0
            // from the NULL column, so no IncentiveData is rebuilt on load.
            if (providerConfig.getIncentiveData() != null) {
                final IncentiveData incentiveData = providerConfig.getIncentiveData();
                values.put("show_incentive_card", 1);
                values.put("incentive_card_title", incentiveData.getTitle());
                values.put("incentive_card_subtitle", incentiveData.getSubtitle());
                values.put("incentive_card_image", incentiveData.getImage());
                values.put("incentive_card_start_color", incentiveData.getStartColor());
                values.put("incentive_card_end_color", incentiveData.getEndColor());
            }

            values.put("is_rn_target_screen_enabled", providerConfig.getRnTargetScreenEnabled() ? 1 : 0);
            values.put("use_in_built_camera", providerConfig.getUseInBuiltCamera() ? 1 : 0);

            // The flag is written first, then the two dialog fields. In the else branch only the
            // flag is written, and the type and cool-down columns stay NULL.
            if (providerConfig.getRateAppDialogDataModel() != null) {
                values.put("show_rate_app_dialog", 1);
                final RateAppDialogDataModel rateAppDialogDataModel = providerConfig.getRateAppDialogDataModel();
                values.put("rate_app_dialog_type", rateAppDialogDataModel.getType());
                values.put("rate_app_dialog_cool_down_period", rateAppDialogDataModel.getCoolDownPeriod());
            } else {
                values.put("show_rate_app_dialog", 0);
            }

            // Stores the help-center visibility as 1 or 0 and the help line number as text, all
            // guarded by unapproved_pro_help_exists.
            if (providerConfig.getUnApprovedProHelpCenterDataModel() != null) {
                values.put("unapproved_pro_help_exists", 1);
                final UnApprovedProHelpCenterDataModel unApprovedProHelpCenterDataModel = providerConfig.getUnApprovedProHelpCenterDataModel();
                values.put("unapproved_pro_help_center_visible", unApprovedProHelpCenterDataModel.getHelpCenterVisible() ? 1 : 0);
                values.put("unapproved_pro_help_line_number", unApprovedProHelpCenterDataModel.getHelpLineNumber());
            } else {
                values.put("unapproved_pro_help_exists", 0);
            }

            // The safety centre data is stored as a single Gson JSON string in a TEXT column
            // rather than spread over several columns. The reader parses it back into
            // SafetyCentreConfigData with Gson.
            if (providerConfig.getSafetyCentreConfigData() != null) {
                values.put("show_safety_centre_banner", 1);
                final Gson gson = new Gson();
                final String jsonStr = gson.toJson(providerConfig.getSafetyCentreConfigData(), SafetyCentreConfigData.class);
                values.put("safety_centre_banner_data", jsonStr);
            } else {
                values.put("show_safety_centre_banner", 0);
            }

            // With CONFLICT_REPLACE, an existing row with id provider_db_index is removed and this
            // one is inserted, so the row reflects this save alone. If values names a column the
            // table lacks, for example when an upgrade step did not run, SQLite raises an
            // SQLException. The catch below logs it, the save is lost and the notification is
            // skipped.
            sqLiteDatabase.insertWithOnConflict("table_app_config",
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE);

            // Reached only when the insert returned without throwing, so SessionManager2 is
            // notified only after the write.
            SessionManager2.getInstance().onAppConfigSaved();
        } catch (SQLException se) {
            // Only SQLException is caught. Any other runtime exception thrown while the getters
            // run leaves the method uncaught.
            AppUtils2.logHandledException(se);
        }
    }

    /**
     * Returns the stored config, or null when the table is empty, the query fails or reading any
     * column throws. Every exception is logged and turned into null. This method is not
     * synchronized, so it can run while a save holds the class lock.
     */
    public static AppConfigRecord loadProviderConfig() {
        SQLiteDatabase dbReadable = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getReadableDatabase();

        // SELECT * with no WHERE clause. Rows written by saveProviderConfig all share one id, so
        // the first row is the saved config.
        String selectQuery = String.format("SELECT * FROM %s", "table_app_config");
        Cursor cursor = null;

        try {
            cursor = dbReadable.rawQuery(selectQuery, null);
            // moveToFirst returns false on an empty table, which is the case before the first save
            // and after clearTable or recreateTable. The method then returns null.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            AppConfigRecord providerConfig = readProviderFromCursor(cursor);
            return providerConfig;

        } catch (Exception e) {
            AppUtils2.logHandledException(e);
        } finally {
            // The finally block closes the cursor on the normal return, the early null return and
            // the exception path alike.
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Maps the cursor's current row into a new AppConfigRecord, looking up every column by name.
     * An integer flag becomes true only for exactly 1, so NULL (read as 0) and any other number
     * give false. For example, a row written before an ALTER step added a flag column reads that
     * flag as false until the next save. A missing column makes getColumnIndexOrThrow throw
     * IllegalArgumentException, which loadProviderConfig turns into a null result.
     */
    private static AppConfigRecord readProviderFromCursor(Cursor cursor) {
        final AppConfigRecord providerConfig = new AppConfigRecord();
        providerConfig.setPid(cursor.getString(cursor.getColumnIndexOrThrow("pid")));
        providerConfig.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("email")));
        providerConfig.setPhone(cursor.getString(cursor.getColumnIndexOrThrow("v29_phone")));
        providerConfig.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        providerConfig.setProfilePictureUrl(cursor.getString(cursor.getColumnIndexOrThrow("profile_picture_url")));
        // A NULL provider_rating reads as 0.0 through getDouble and is then boxed by
        // Double.valueOf.
        providerConfig.setProviderRating(Double.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("provider_rating"))));
        // The schema declares chat_id as INTEGER, but it is read with getString. The cursor
        // returns a stored number as its decimal text and returns NULL as null.
        providerConfig.setChatId(cursor.getString(cursor.getColumnIndexOrThrow("chat_id")));
        providerConfig.setTncAccepted(cursor.getInt(cursor.getColumnIndexOrThrow("tnc_accepted")) == 1);
        providerConfig.setApproved(cursor.getInt(cursor.getColumnIndexOrThrow("approved")) == 1);
        providerConfig.setPromotionalCredits(cursor.getInt(cursor.getColumnIndexOrThrow("promotional_credits")));
        providerConfig.setPurchasedCredits(cursor.getInt(cursor.getColumnIndexOrThrow("purchased_credits")));
        providerConfig.setNegativeCredits(cursor.getInt(cursor.getColumnIndexOrThrow("v32_negative_credits")) == 1);
        providerConfig.setOrderConfirmationVisible(cursor.getInt(cursor.getColumnIndexOrThrow("is_order_confirmation_visible")) == 1);
        providerConfig.setCurrentCredits(cursor.getInt(cursor.getColumnIndexOrThrow("current_credits")));
        providerConfig.setAlertLimit(cursor.getInt(cursor.getColumnIndexOrThrow("alert_limit")));
        providerConfig.setUnitPrice(cursor.getDouble(cursor.getColumnIndexOrThrow("unit_price")));
        providerConfig.setPaymentBookingEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("payment_booking_enabled")) == 1);
        providerConfig.setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")));
        providerConfig.setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")));
        providerConfig.setCallUsEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("call_us_enabled")) == 1);
        providerConfig.setChatUsEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("chat_us_enabled")) == 1);
        providerConfig.setHelpCenterEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("help_center_enabled")) == 1);
        providerConfig.setHelpCenterKey(cursor.getString(cursor.getColumnIndexOrThrow("v48_help_center_key")));
        providerConfig.setZalviFenEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("dynamic_profile_enabled")) == 1);
        providerConfig.setCalendarEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("calendar_enabled")) == 1);
        providerConfig.setMonetizationTooltipThreshold(cursor.getInt(cursor.getColumnIndexOrThrow("monetization_tooltip_threshold")));
        providerConfig.setPanAvailable(cursor.getInt(cursor.getColumnIndexOrThrow("pan_available")) == 1);
        providerConfig.setBankDetailsAvailable(cursor.getInt(cursor.getColumnIndexOrThrow("bank_details_available")) == 1);
        providerConfig.setBuyProductEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("buy_product_enabled")) == 1);
        providerConfig.setShowIdealProfiles(cursor.getInt(cursor.getColumnIndexOrThrow("show_ideal_profiles")) == 1);
        providerConfig.setPublicProfileId(cursor.getString(cursor.getColumnIndexOrThrow("welbevia_id")));
        providerConfig.setCityCategoryStatus(cursor.getInt(cursor.getColumnIndexOrThrow("city_category_status")));
        providerConfig.setJobHistoryEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("job_history_enabled")) == 1);
        providerConfig.setWelcomeKitEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("welcome_kit_enabled")) == 1);
        // Reverses the FilterOption.toBytes call made during the save.
        providerConfig.setCategories(FilterOption.fromBytes(cursor.getBlob(cursor.getColumnIndexOrThrow("categories"))));
        providerConfig.setCdEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("cd_enabled")) == 1);
        providerConfig.setBackgroundTrackingPermission(cursor.getInt(cursor.getColumnIndexOrThrow("background_tracking_permission")) == 1);
        providerConfig.setPendingHiredFreezeEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("pending_hired_freeze_enabled")) == 1);
        providerConfig.setOnboardingLeadsEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("is_onboarding_leads_enabled")) == 1);
        providerConfig.setBookingAvailabilityFreeze(cursor.getInt(cursor.getColumnIndexOrThrow("v30_booking_availability")) == 1);

        // Builds the tracker only when the save stored the flag 1. The constructor receives the
        // type, then the distance threshold, the time interval, the accuracy threshold, and the
        // two instant values. Each argument is matched to its column by name, so the order in
        // which the save put the columns does not matter.
        if (isColumnFlagSet(cursor, "location_tracker_exists")) {
            providerConfig.setLocationTrackerModel(new LocationTrackerModel(
                    cursor.getString(cursor.getColumnIndex("location_tracker_type")),
                    cursor.getInt(cursor.getColumnIndex("location_tracker_distance_threshold")),
                    cursor.getInt(cursor.getColumnIndex("location_tracker_time_interval")),
                    cursor.getInt(cursor.getColumnIndex("location_tracker_accuracy_threshold")),
                    cursor.getInt(cursor.getColumnIndex("v58_location_tracker_instant_max_tries")),
                    cursor.getInt(cursor.getColumnIndex("v58_location_tracker_instant_accuracy_threshold"))));
        }

        // Only the ISD code, ISO code, country id, Google country field and currency symbol come
        // from the row. The remaining constructor arguments are fixed literal or null values, so a
        // loaded Country carries nothing else from the original object.
        if (isColumnFlagSet(cursor, "country_exists")) {
            providerConfig.setCountry(new Country(
                    cursor.getString(cursor.getColumnIndex("isd_code")),
                    null,

                    cursor.getString(cursor.getColumnIndex("iso_code")),
                    null,
                    cursor.getString(cursor.getColumnIndex("country_id")),
                    "",
                    null,
                    cursor.getString(cursor.getColumnIndex("google_country_field")),
                    null,
                    cursor.getString(cursor.getColumnIndex("currency_symbol")),
                    null));
        }

        // The blocker is rebuilt from its visibility (true only when 1) and its dialog type text.
        // Without the flag, the record's blocker is left unset.
        if (isColumnFlagSet(cursor, "blocker_exists")) {
            providerConfig.setBlockerDialog(new BlockerDialog(cursor.getInt(cursor.getColumnIndex("blocker_visible")) == 1,
                    cursor.getString(cursor.getColumnIndex("blocker_dialog_type"))));
        }

        // The flat scalar fields resume here. The split around the flag-guarded objects does not
        // matter, because each value is looked up by column name.
        providerConfig.setAccountDetailEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("account_detail_enabled")) == 1);
        providerConfig.setHelpCenterNumber(cursor.getString(cursor.getColumnIndexOrThrow("help_center_number_v50")));
        providerConfig.setAuditReportEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("v57_audit_report")) == 1);
        providerConfig.setCalendarHelpline(cursor.getString(cursor.getColumnIndexOrThrow("v59_calendar_helpline")));
        providerConfig.setUnifiedFlow(cursor.getInt(cursor.getColumnIndexOrThrow("v64_unified_flow")) == 1);
        providerConfig.setOrderHistoryVisible(cursor.getInt(cursor.getColumnIndexOrThrow("v70_is_order_history_visible")) == 1);
        providerConfig.setSearchEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("v71_is_search_enabled")) == 1);
        providerConfig.setTabVersion(cursor.getString(cursor.getColumnIndexOrThrow("tab_version")));
        providerConfig.setUnlockReceiverEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("unlock_receiver_enabled")) == 1);
        providerConfig.setReminderFeatureEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("reminder_feature_enabled")) == 1);
        providerConfig.setCommunicationSettingEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("communication_setting_enabled")) == 1);
        providerConfig.setBottomSheetHelpEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("bottom_sheet_help_enabled")) == 1);
        providerConfig.setReferencesEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("references_enabled")) == 1);
        providerConfig.setProfileSharedEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("profile_shared_enabled")) == 1);
        providerConfig.setArchiveEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("archive_enabled")) == 1);
        providerConfig.setBankRechargeEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("bank_recharge_enable")) == 1);
        providerConfig.setShowOnBoarding(cursor.getInt(cursor.getColumnIndexOrThrow("show_on_boarding")) == 1);
        providerConfig.setUseGenericLeadDetail(cursor.getInt(cursor.getColumnIndexOrThrow("use_generic_lead_detail")) == 1);
        providerConfig.setInsuranceType(cursor.getString(cursor.getColumnIndexOrThrow("v73_insurance_type")));
        providerConfig.setProfileMenuEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("profile_menu_enabled")) == 1);
        providerConfig.setRechargeEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("recharge_enabled")) == 1);
        providerConfig.setFmfCompulsory(cursor.getInt(cursor.getColumnIndexOrThrow("fmf_compulsory")) == 1);
        providerConfig.setShowCredits(cursor.getInt(cursor.getColumnIndexOrThrow("show_credits")) == 1);
        providerConfig.setViewOnly(cursor.getInt(cursor.getColumnIndexOrThrow("view_only")) == 1);
        providerConfig.setAggregateCityCat(cursor.getInt(cursor.getColumnIndexOrThrow("aggregate_city_cat")) == 1);
        providerConfig.setPreferredLanguage(cursor.getString(cursor.getColumnIndexOrThrow("preferred_language")));
        providerConfig.setSelectionLanguageEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("v80_is_selection_language_enabled")) == 1);
        providerConfig.setOverlayEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("v81_is_overlay_enabled")) == 1);
        providerConfig.setLatestOrderName(cursor.getString(cursor.getColumnIndexOrThrow("latest_order_name")));
        providerConfig.setFaceDetectionEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("face_detection_enabled")) == 1);
        providerConfig.setReferralEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("referral_enabled")) == 1);
        providerConfig.setFaceDetectionTries(cursor.getInt(cursor.getColumnIndexOrThrow("face_detection_tries")));
        providerConfig.setTrainingLaunchKey(cursor.getString(cursor.getColumnIndexOrThrow("training_launch_key")));
        providerConfig.setCompanyName(cursor.getString(cursor.getColumnIndexOrThrow("company_name")));
        providerConfig.setGpsEnabledForOngoingState(cursor.getInt(cursor.getColumnIndexOrThrow("is_gps_enabled_for_ongoing_state")) == 1);
        // From here on, several reads use getColumnIndex, which returns -1 instead of throwing
        // when the column is missing.
        providerConfig.setEarningSectionEnabled(cursor.getInt(cursor.getColumnIndex("is_earning_section_enabled_v2")) == 1);
        providerConfig.setHelperEnabled(cursor.getInt(cursor.getColumnIndex("is_helper_enabled")) == 1);
        providerConfig.setSelfieCompressionEnabled(cursor.getInt(cursor.getColumnIndex("is_selfie_compression_enabled")) == 1);
        providerConfig.setUtilizationCalendarEnabled(cursor.getInt(cursor.getColumnIndex("is_utilization_calendar_enabled")) == 1);
        providerConfig.setEmailUsEnabled(cursor.getInt(cursor.getColumnIndex("is_email_us_enabled")) == 1);
        providerConfig.setHelpEmail(cursor.getString(cursor.getColumnIndex("uc_help_email")));
        providerConfig.setTargetTierisationEnabled(cursor.getInt(cursor.getColumnIndex("is_target_tierisation_enabled")) == 1);
        providerConfig.setReferralLinkingType(cursor.getString(cursor.getColumnIndex("referral_linking_type_v2")));
        providerConfig.setCurrentInventoryEnabled(cursor.getInt(cursor.getColumnIndex("is_current_inventory_enabled")) == 1);
        providerConfig.setDigitalProfile(cursor.getString(cursor.getColumnIndex("digital_profile")));
        providerConfig.setAarogyaSetuDialogDisabled(cursor.getInt(cursor.getColumnIndex("is_aarogya_setu_dialog_disabled")) == 1);
        providerConfig.setRechargeV2FlowEnabled(cursor.getInt(cursor.getColumnIndex("is_recharge_v2_flow_enabled")) == 1);

        // Rebuilds the available freeze info from the endpoint, the title and two flags, each true
        // only for a stored 1.
        if (isColumnFlagSet(cursor, "available_freeze_exists")) {
            providerConfig.setAvailableFreezeInfo(new AvailableFreezeInfo(cursor.getString(cursor.getColumnIndex("available_freeze_api_end_point")),
                    cursor.getString(cursor.getColumnIndex("available_freeze_title")),
                    cursor.getInt(cursor.getColumnIndex("available_freeze_hide_toolbar")) == 1,
                    cursor.getInt(cursor.getColumnIndex("available_freeze_disable_back")) == 1));
        }

        // May be null when the row predates the locale_code column or the save had no locale code.
        providerConfig.setLocaleCode(cursor.getString(cursor.getColumnIndex("locale_code")));

        // Built only when the save wrote qna_freeze_exists as 1. The back-enabled value is true
        // only for a stored 1.
        if (isColumnFlagSet(cursor, "qna_freeze_exists")) {
            providerConfig.setQnaFreezeInfo(new QnaFreezeInfo(cursor.getString(cursor.getColumnIndex("qna_freeze_api_end_point")),
                    cursor.getString(cursor.getColumnIndex("qna_freeze_initial_tag")),
                    cursor.getInt(cursor.getColumnIndex("qna_freeze_is_back_enabled")) == 1));
        }

        providerConfig.setJuspayEnabled(cursor.getInt(cursor.getColumnIndex("is_juspay_enabled")) == 1);
        providerConfig.setSettingsEnforceEnabled(cursor.getInt(cursor.getColumnIndex("is_settings_enforce_enabled")) == 1);
        providerConfig.setOnboardingJourneyCardEnabled(cursor.getInt(cursor.getColumnIndex("onboarding_journey_card_enabled")) == 1);

        providerConfig.setShowAppRating(cursor.getInt(cursor.getColumnIndex("show_app_rating")) == 1);
        providerConfig.setUcLivePackageName(cursor.getString(cursor.getColumnIndexOrThrow("uc_live_package_name")));
        providerConfig.setKitCachingDisabled(cursor.getInt(cursor.getColumnIndex("is_kit_caching_disabled")) == 1);
        providerConfig.setLeadDetailVersion(cursor.getString(cursor.getColumnIndex("lead_detail_version")));

        providerConfig.setReferralTrackerFlowEnabled(cursor.getInt(cursor.getColumnIndex("referral_tracker_flow_enabled")) == 1);
        providerConfig.setNewHomePage(cursor.getInt(cursor.getColumnIndex("new_home_page")) == 1);
        providerConfig.setSafeCallEnabled(cursor.getInt(cursor.getColumnIndex("is_safe_call_enabled")) == 1);
        providerConfig.setCameraXEnabled(cursor.getInt(cursor.getColumnIndex("camera_x_enabled")) == 1);
        providerConfig.setCameraXEnabledForThermometerFlow(cursor.getInt(cursor.getColumnIndex("camera_x_enabled_for_thermometer_flow")) == 1);
        providerConfig.setVdlNewLeadDetailEnabled(cursor.getInt(cursor.getColumnIndex("vdl_new_lead_detail_enabled")) == 1);
        providerConfig.setNewLocationTrackingEnabled(cursor.getInt(cursor.getColumnIndex("new_location_tracking_enabled")) == 1);
        providerConfig.setAppOpenCampaign(cursor.getInt(cursor.getColumnIndex("app_open_campaign")) == 1);

        // The comparison result is boxed with Boolean.valueOf before it goes to the setter.
        providerConfig.setUseInBuiltCamera(Boolean.valueOf(cursor.getInt(cursor.getColumnIndex("use_in_built_camera")) == 1));
        providerConfig.setDigitalProfileEnabled(cursor.getInt(cursor.getColumnIndex("digital_profile_enabled")) == 1);
        providerConfig.setLocationTrackingSafeCallEnabled(cursor.getInt(cursor.getColumnIndex("is_location_tracking_safe_call_enabled")) == 1);


        // Rebuilds the incentive card from the five text columns, which are passed in the same
        // title, subtitle, image, start color, end color order as the save reads them from
        // IncentiveData.
        if (isColumnFlagSet(cursor, "show_incentive_card")) {
            IncentiveData incentiveData = new IncentiveData(
                    cursor.getString(cursor.getColumnIndex("incentive_card_title")),
                    cursor.getString(cursor.getColumnIndex("incentive_card_subtitle")),
                    cursor.getString(cursor.getColumnIndex("incentive_card_image")),
                    cursor.getString(cursor.getColumnIndex("incentive_card_start_color")),
                    cursor.getString(cursor.getColumnIndex("incentive_card_end_color"))
            );

            providerConfig.setIncentiveData(incentiveData);
        }

        // Written by the save as 1 or 0 and boxed here before the setter.
        providerConfig.setRnTargetScreenEnabled(Boolean.valueOf(cursor.getInt(cursor.getColumnIndex("is_rn_target_screen_enabled")) == 1));

        // The cool-down period reads as 0 if its column is NULL, and is boxed into an Integer for
        // the constructor.
        if (isColumnFlagSet(cursor, "show_rate_app_dialog")) {
            RateAppDialogDataModel rateAppDialogDataModel = new RateAppDialogDataModel(
                    cursor.getString(cursor.getColumnIndex("rate_app_dialog_type")),
                    Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("rate_app_dialog_cool_down_period")))
            );
            providerConfig.setRateAppDialogDataModel(rateAppDialogDataModel);
        }

        // Pairs the visibility flag, true only for a stored 1, with the help line number text.
        if (isColumnFlagSet(cursor, "unapproved_pro_help_exists")) {
            UnApprovedProHelpCenterDataModel unApprovedProHelpCenterDataModel = new UnApprovedProHelpCenterDataModel(Boolean.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("unapproved_pro_help_center_visible")) == 1),
                    cursor.getString(cursor.getColumnIndexOrThrow("unapproved_pro_help_line_number")));
            providerConfig.setUnApprovedProHelpCenterDataModel(unApprovedProHelpCenterDataModel);
        }

        // Parses the JSON string written by the save. A NULL column hands Gson a null string, and
        // fromJson returns null for that. Malformed JSON makes fromJson throw, and
        // loadProviderConfig then returns null for the whole record.
        if (isColumnFlagSet(cursor, "show_safety_centre_banner")) {
            final Gson gson = new Gson();
            SafetyCentreConfigData data = gson.fromJson(cursor.getString(cursor.getColumnIndex("safety_centre_banner_data")), SafetyCentreConfigData.class);
            providerConfig.setSafetyCentreConfigData(data);
        }
        return providerConfig;
    }

    /**
     * True only for a stored 1. NULL reads as 0, so a flag column that was never written, or that
     * a later ALTER added to an old row, counts as unset. A column missing from the table makes
     * this throw IllegalArgumentException.
     */
    private static boolean isColumnFlagSet(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName)) == 1;
    }

    /**
     * Deletes the stored row but keeps the schema, unlike recreateTable, and afterwards
     * loadProviderConfig returns null. Failures are logged and not rethrown. This method is not
     * synchronized.
     */
    public static void clearTable() {
        SQLiteDatabase dbWritable = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getWritableDatabase();

        String clearTableQuery = String.format("DELETE FROM %s", "table_app_config");
        try {
            dbWritable.execSQL(clearTableQuery);
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
        }
    }

    // Upgrade steps that need no change to this table
    public static void emptyMigrationA(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationB(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationC(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationLowerC(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationD(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationE(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationF(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationG(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationH(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationI(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationK(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationM(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationO(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationP(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationQ(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationR(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationS(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationT(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationU(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationV(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationW(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationX(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationY(SQLiteDatabase sqLiteDatabase) {
    }

    public static void emptyMigrationZ(SQLiteDatabase sqLiteDatabase) {
    }

    /**
     * Rebuilds the table from the current columnTypes rather than altering it. The stored row is
     * discarded, and every listed column exists afterwards.
     */
    public static void rebuildForStepJ(SQLiteDatabase sqLiteDatabase) {
        recreateTable(sqLiteDatabase);
    }

    /**
     * Full rebuild through recreateTable. The config row is gone until the next save, and any
     * failure is logged inside recreateTable.
     */
    public static void rebuildForStepL(SQLiteDatabase sqLiteDatabase) {
        recreateTable(sqLiteDatabase);
    }

    /**
     * Replaces the whole table with a fresh one built from columnTypes. No data is carried over.
     */
    public static void rebuildForStepN(SQLiteDatabase sqLiteDatabase) {
        recreateTable(sqLiteDatabase);
    }

    /**
     * Same rebuild as the other rebuildForStep methods: drop, then create from columnTypes, losing
     * the saved row.
     */
    public static void rebuildForStepD(SQLiteDatabase sqLiteDatabase) {
        recreateTable(sqLiteDatabase);
    }

    /**
     * ALTER ADD COLUMN leaves the existing row with NULL in the new column, which reads as false
     * until the next save writes a value. If the column already exists, for example because an
     * earlier step rebuilt the table from columnTypes, SQLite rejects the statement and the catch
     * rebuilds the table.
     */
    public static void addFmfCompulsoryColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "fmf_compulsory"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            // The rebuild fallback leaves a table holding every column in columnTypes, at the cost
            // of the stored row.
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Runs three separate ALTER statements. If the second or third fails, the earlier ones have
     * already been applied, and the rebuild in the catch replaces the partly altered table with a
     * complete one.
     */
    public static void addShowCreditsViewOnlyAggregateColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "show_credits"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "view_only"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "aggregate_city_cat"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Drops and recreates the table. Columns not listed in columnTypes disappear, and so does the
     * saved config.
     */
    public static void rebuildForStepG(SQLiteDatabase sqLiteDatabase) {
        recreateTable(sqLiteDatabase);
    }

    /**
     * Full rebuild from columnTypes. Any failure is logged inside recreateTable and does not reach
     * the caller.
     */
    public static void rebuildForStepH(SQLiteDatabase sqLiteDatabase) {
        recreateTable(sqLiteDatabase);
    }

    /**
     * Adds the text column that updateLanguageAndLocale writes. The existing row gets NULL, so the
     * loaded preferred language is null until a save or an update sets it.
     */
    public static void addPreferredLanguageColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "preferred_language"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds one INTEGER flag column. Old rows read it as false, and a duplicate-column error falls
     * back to a rebuild.
     */
    public static void addV80SelectionLanguageColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "v80_is_selection_language_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Same pattern as the previous step, for the overlay flag column.
     */
    public static void addV81OverlayColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "v81_is_overlay_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds three columns in order, and a failure partway through leads to a rebuild.
     * face_detection_enabled is added here as INTEGER, while a table built by createTable gives it
     * the text type from columnTypes. The reader uses getInt in both cases.
     */
    public static void addLatestOrderAndFaceDetectionColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "latest_order_name"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "face_detection_enabled"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "face_detection_tries"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds blocker_exists along with the two blocker fields. On an upgraded row blocker_exists is
     * NULL, so no BlockerDialog is loaded until the next save sets the flag.
     */
    public static void addBlockerColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "blocker_exists"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "blocker_dialog_type"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "blocker_visible"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds a single text column. Old rows load a null training launch key.
     */
    public static void addTrainingLaunchKeyColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config",
                    "training_launch_key"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Added with type TEXT. The save writes 1 or 0, and the reader compares getInt with 1.
     */
    public static void addReferralEnabledColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config",
                    "referral_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds an INTEGER flag column, falling back to a rebuild from columnTypes when SQLite rejects
     * the ALTER.
     */
    public static void addGpsOngoingColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_gps_enabled_for_ongoing_state"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the earning-section flag column. Its reader uses getColumnIndex, so it does not throw
     * for a missing column.
     */
    public static void addEarningSectionColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_earning_section_enabled_v2"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the order confirmation flag, which reads as false on the existing row until the next
     * save.
     */
    public static void addOrderConfirmationVisibleColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_order_confirmation_visible"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Same one-column ALTER with a rebuild fallback, for the selfie compression flag.
     */
    public static void addSelfieCompressionColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_selfie_compression_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds two INTEGER columns. If the second fails after the first succeeded, the catch rebuilds
     * the table, so the result is never left with just one of them.
     */
    public static void addHelperAndCalendarColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_helper_enabled"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_utilization_calendar_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds an INTEGER flag and a TEXT email column. Old rows read the flag as false and the email
     * as null.
     */
    public static void addEmailUsColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_email_us_enabled"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "uc_help_email"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the company name column. On failure the table is dropped and rebuilt with its full
     * column set.
     */
    public static void addCompanyNameColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "company_name"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * One INTEGER flag column, added with the usual rebuild fallback.
     */
    public static void addTargetTierisationColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_target_tierisation_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Full rebuild. The stored config is lost and the table matches columnTypes exactly.
     */
    public static void rebuildForStepX(SQLiteDatabase sqLiteDatabase) {
        recreateTable(sqLiteDatabase);
    }

    /**
     * Drops and recreates the table from the current column map.
     */
    public static void rebuildForStepY(SQLiteDatabase sqLiteDatabase) {
        recreateTable(sqLiteDatabase);
    }

    /**
     * Another full rebuild step. Afterwards, loadProviderConfig returns null until a save runs.
     */
    public static void rebuildForStepZ(SQLiteDatabase sqLiteDatabase) {
        recreateTable(sqLiteDatabase);
    }

    /**
     * Adds is_new_reschedule_ui_enabled, which columnTypes does not list, so a table rebuilt by
     * recreateTable lacks it. dropRescheduleUiColumn removes the same column.
     */
    public static void addRescheduleUiColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_new_reschedule_ui_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the referral linking type column as TEXT. Old rows load it as null.
     */
    public static void addReferralLinkingColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "referral_linking_type_v2"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds one INTEGER flag column, with a rebuild if the ALTER throws.
     */
    public static void addCurrentInventoryColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_current_inventory_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the digital profile text column, which the reader loads with getString.
     */
    public static void addDigitalProfileColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "digital_profile"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds one dialog flag column. A stored NULL reads back as false.
     */
    public static void addAarogyaSetuColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_aarogya_setu_dialog_disabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the five available freeze columns, starting with the flag. Until a save writes the
     * flag, available_freeze_exists is NULL, so no AvailableFreezeInfo is built for the existing
     * row. An error on any of the five statements triggers the rebuild.
     */
    public static void addAvailableFreezeColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "available_freeze_exists"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "available_freeze_api_end_point"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "available_freeze_title"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "available_freeze_hide_toolbar"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "available_freeze_disable_back"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds locale_code, the second column that updateLanguageAndLocale writes.
     */
    public static void addLocaleCodeColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "locale_code"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the recharge v2 flag column, with the standard rebuild on failure.
     */
    public static void addRechargeV2Column(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_recharge_v2_flow_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the four QnA freeze columns, flag first. A partial failure is covered by the rebuild in
     * the catch.
     */
    public static void addQnaFreezeColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "qna_freeze_exists"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "qna_freeze_api_end_point"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "qna_freeze_initial_tag"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "qna_freeze_is_back_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Removes the column added by addRescheduleUiColumn. If the engine rejects DROP COLUMN or the
     * column is absent, the catch rebuilds the table, which also leaves the column out because
     * columnTypes does not list it.
     */
    public static void dropRescheduleUiColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s DROP COLUMN %s",
                    "table_app_config", "is_new_reschedule_ui_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the onboarding leads flag column. Old rows read it as false.
     */
    public static void addOnboardingLeadsColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_onboarding_leads_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * One INTEGER flag column, added with the usual rebuild fallback.
     */
    public static void addJuspayColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_juspay_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the settings enforcement flag column. Failure leads to a full rebuild.
     */
    public static void addSettingsEnforceColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_settings_enforce_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the onboarding journey card flag. The existing row reads it as false.
     */
    public static void addOnboardingJourneyCardColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "onboarding_journey_card_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the app rating flag column, which its reader looks up with getColumnIndex.
     */
    public static void addShowAppRatingColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "show_app_rating"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds a TEXT column. The reader fetches it with getColumnIndexOrThrow, so the load fails
     * whenever the column is missing.
     */
    public static void addUcLivePackageColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "uc_live_package_name"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the kit caching flag and the lead detail version text. A failure on either statement
     * leads to a rebuild.
     */
    public static void addKitCachingColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_kit_caching_disabled"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "lead_detail_version"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds one INTEGER flag column, with the standard rebuild fallback.
     */
    public static void addReferralTrackerFlowColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "referral_tracker_flow_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the new home page flag. Old rows read it as false until a save.
     */
    public static void addNewHomePageColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "new_home_page"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Full rebuild wrapped in its own try block. recreateTable also logs its own failures
     * internally.
     */
    public static void rebuildForStepAt(SQLiteDatabase sqLiteDatabase) {
        try {
            recreateTable(sqLiteDatabase);
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
        }
    }

    /**
     * Adds the safe call flag column, rebuilding the table if the ALTER throws.
     */
    public static void addSafeCallColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_safe_call_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds one flag column. If logging or the first rebuild throws, the inner catch logs that
     * error and runs recreateTable a second time. An exception from that second call leaves the
     * method.
     */
    public static void addCameraXColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "camera_x_enabled"));
        } catch (Exception e) {
            try {
                AppUtils2.logHandledException(e);
                recreateTable(sqLiteDatabase);
            } catch (Exception rebuildError) {
                AppUtils2.logHandledException(rebuildError);
                recreateTable(sqLiteDatabase);
            }
        }
    }

    /**
     * Same nested fallback as addCameraXColumn: log, rebuild, and on a further error log and
     * rebuild once more.
     */
    public static void addCameraXThermometerColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "camera_x_enabled_for_thermometer_flow"));
        } catch (Exception e) {
            try {
                AppUtils2.logHandledException(e);
                recreateTable(sqLiteDatabase);
            } catch (Exception rebuildError) {
                AppUtils2.logHandledException(rebuildError);
                recreateTable(sqLiteDatabase);
            }
        }
    }

    /**
     * Adds the lead detail flag column, with the same two-level rebuild fallback.
     */
    public static void addVdlLeadDetailColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "vdl_new_lead_detail_enabled"));
        } catch (Exception e) {
            try {
                AppUtils2.logHandledException(e);
                recreateTable(sqLiteDatabase);
            } catch (Exception rebuildError) {
                AppUtils2.logHandledException(rebuildError);
                recreateTable(sqLiteDatabase);
            }
        }
    }

    /**
     * Adds the app open campaign flag. The error handling is the same nested log-and-rebuild as
     * the steps above.
     */
    public static void addAppOpenCampaignColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "app_open_campaign"));
        } catch (Exception e) {
            try {
                AppUtils2.logHandledException(e);
                recreateTable(sqLiteDatabase);
            } catch (Exception rebuildError) {
                AppUtils2.logHandledException(rebuildError);
                recreateTable(sqLiteDatabase);
            }
        }
    }

    /**
     * Adds the incentive card flag and five text fields. The existing row has a NULL flag, so no
     * IncentiveData loads until a save stores the card. An error on any statement triggers the
     * rebuild.
     */
    public static void addIncentiveCardColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "show_incentive_card"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "incentive_card_title"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "incentive_card_subtitle"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "incentive_card_image"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "incentive_card_start_color"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "incentive_card_end_color"));

        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds one flag column with the nested log-and-rebuild fallback.
     */
    public static void addRnTargetScreenColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_rn_target_screen_enabled"));
        } catch (Exception e) {
            try {
                AppUtils2.logHandledException(e);
                recreateTable(sqLiteDatabase);
            } catch (Exception rebuildError) {
                AppUtils2.logHandledException(rebuildError);
                recreateTable(sqLiteDatabase);
            }
        }
    }

    /**
     * Adds two INTEGER columns in one step. If either fails, the whole table is rebuilt.
     */
    public static void addLocationTrackingAndCameraColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "new_location_tracking_enabled"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "use_in_built_camera"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the rate-app flag, the type and the cool-down columns. The NULL flag on the existing
     * row keeps the reader from building a RateAppDialogDataModel.
     */
    public static void addRateAppDialogColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "show_rate_app_dialog"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config", "rate_app_dialog_type"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "rate_app_dialog_cool_down_period"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the digital profile enabled flag, using the nested log-and-rebuild fallback.
     */
    public static void addDigitalProfileEnabledColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config",
                    "digital_profile_enabled"));
        } catch (Exception e) {
            try {
                AppUtils2.logHandledException(e);
                recreateTable(sqLiteDatabase);
            } catch (Exception rebuildError) {
                AppUtils2.logHandledException(rebuildError);
                recreateTable(sqLiteDatabase);
            }
        }
    }

    /**
     * Adds the help flag and its two fields. Until a save writes unapproved_pro_help_exists, the
     * loaded record has no help center model.
     */
    public static void addUnapprovedProHelpColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config",
                    "unapproved_pro_help_exists"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config",
                    "unapproved_pro_help_center_visible"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config",
                    "unapproved_pro_help_line_number"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the banner flag and the TEXT column that holds the banner's JSON. An old row has a NULL
     * flag, so no JSON is parsed on load.
     */
    public static void addSafetyCentreBannerColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config",
                    "show_safety_centre_banner"));
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    "table_app_config",
                    "safety_centre_banner_data"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Removes a column that columnTypes does not list. As with the other drop step, a rejected
     * statement or an absent column leads to a rebuild, which also leaves the column out.
     */
    public static void dropV63NotificationColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s DROP COLUMN %s",
                    "table_app_config", "v63_is_background_notification_priority"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Adds the location tracking safe call flag. Old rows read it as false until the next save.
     */
    public static void addLocationTrackingSafeCallColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER",
                    "table_app_config", "is_location_tracking_safe_call_enabled"));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            recreateTable(sqLiteDatabase);
        }
    }

    /**
     * Updates the two language columns in place without a full save. A null or empty language
     * makes it return without writing anything. localeCode is written as given, so a null value
     * stores NULL.
     */
    public static void updateLanguageAndLocale(String preferredLanguage, String localeCode) {
        if (preferredLanguage == null || preferredLanguage.isEmpty()) {
            return;
        }

        SQLiteDatabase sqLiteDatabase = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable();
        ContentValues values = new ContentValues();
        values.put("preferred_language", preferredLanguage);
        values.put("locale_code", localeCode);
        // There is no WHERE clause, so every row is updated, and saves keep at most one. On an
        // empty table zero rows change and nothing is inserted, so the values only persist once a
        // full save has run.
        sqLiteDatabase.update("table_app_config", values, null, null);
        // Closes the handle obtained from openWritable once the update finishes.
        sqLiteDatabase.close();
    }
}
