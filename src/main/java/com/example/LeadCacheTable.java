/*
 * Caches leads in two SQLite tables: a wide table with one row per lead, whose columns flatten the
 * lead's nested objects, and a one-column table of lead ids whose rowid sequence records the order
 * they were saved in. saveLead flattens a LeadModel2 into ContentValues and readLead rebuilds it
 * from a cursor row. Each optional nested object gets a companion flag column that is set to 1
 * when the object is written, and readLead checks that flag before rebuilding the object; larger
 * objects travel as byte blobs through toBytes/fromBytes helpers. findLead and getLeadOrders are
 * the read paths and the delete methods remove rows. The create, drop and migration methods keep
 * the schema in step and fall back to a full rebuild when an ALTER fails. Schema changes and saves
 * synchronize on the class; reads and deletes do not.
 */
package com.example;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.chat.ChatDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.LabelValueModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.leadintent.IntentDetail;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.QuoteDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.ScopingDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.SurveyDetails;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadDetailsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.MapDetail;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.Review;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.HiringFreezeModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.HiringDetail;
import com.welbevia.provider.welbevia_android_provider.profileSections.reviews.models.RequestReview;

import java.util.ArrayList;
import java.util.List;

import models.BackendControlTextviewDetail;
import models.HeadingWithIconDetail;
import models.IconTextModel;
import models.JobPhoto;
import models.LeadInsight;
import models.LocationConfig;
import models.ReminderDetails;
import models.sugar.AppConfig.BookingDetails;
import models.sugar.BookingPaymentInvoice;
import models.sugar.ExclusiveLeadConfig;
import models.sugar.ExclusiveLeadDetails;
import models.sugar.LeadTopBarConfig;
import models.sugar.PecRateCardItemModel;
import models.sugar.RespondedLeadInsightsModel;

/**
 * All members are static and the class keeps no state besides constants. The data methods fetch
 * their database from DbHelper's singleton for the application context. createTables,
 * recreateTables and the migration methods work on whatever handle the caller passes in, so they
 * can run during database setup without going back through DbHelper.
 */
public class LeadCacheTable {

    /**
     * Wide table with one row per lead, keyed by COLUMN_LEAD_ID. saveLead replaces whole rows in
     * it, findLead reads one row back by that key, and deleteLead removes one.
     */
    private static final String TABLE_LEADS = "table_leads";
    /**
     * Holds only lead ids. Its primary key keeps each id once, and the implicit rowid, which grows
     * with each insert, is what getLeadOrders sorts by to return the ids in the order they were
     * saved.
     */
    private static final String TABLE_LEAD_ORDERS = "table_lead_orders";

    /**
     * Primary key of the leads table, filled from getId and matched by findLead and deleteLead.
     * Saves use conflict replace, so a second save with the same id swaps out the whole row
     * instead of merging fields into it.
     */
    private static final String COLUMN_LEAD_ID = "id";
    private static final String COLUMN_LEAD_NAME = "name";
    private static final String COLUMN_LEAD_PHONE = "phone";
    private static final String COLUMN_LEAD_EMAIL = "email";
    private static final String COLUMN_LEAD_USER_ID = "user_id";
    private static final String COLUMN_LEAD_BUDGET = "budget";
    private static final String COLUMN_LEAD_BOOKING_TIME = "booking_time";
    private static final String COLUMN_LEAD_BOOKING_TIME_FORMATTED = "booking_time_formatted";
    private static final String COLUMN_LEAD_VALUE = "lead_value";
    private static final String COLUMN_LEAD_IS_BOOKING = "is_booking";
    private static final String COLUMN_LEAD_IS_OPEN = "v31_is_open";
    /**
     * Every column named *_EXISTS is a flag. saveLead puts 1 only when the matching nested object
     * is non-null and otherwise leaves the column NULL. readLead rebuilds that object only when
     * isColumnSet sees 1, so a missing object stays missing after a round trip instead of coming
     * back as an object full of zeros and nulls.
     */
    private static final String COLUMN_LEAD_STATUS_EXISTS = "status_exists";
    private static final String COLUMN_LEAD_STATUS_IS_CLOSED = "status_close";
    private static final String COLUMN_LEAD_REASON = "status_reason";
    private static final String COLUMN_LEAD_BUDGET_RANGE_EXISTS = "budget_range_exists";
    private static final String COLUMN_LEAD_BUDGET_RANGE_BUDGET_DISPLAY_ENABLED = "budget_range_budget_display_enabled";
    private static final String COLUMN_LEAD_BUDGET_RANGE_BUDGET_MESSAGE = "budget_range_budget_message";
    private static final String COLUMN_LEAD_BUDGET_RANGE_MAX_BUDGET = "budget_range_max_budget";
    private static final String COLUMN_LEAD_BUDGET_RANGE_MIN_BUDGET = "budget_range_min_budget";
    private static final String COLUMN_BUDGET_RANGE_LOW_QUOTE_MESSAGE = "budget_range_low_quote_message";
    private static final String COLUMN_BUDGET_RANGE_HIGH_QUOTE_MESSAGE = "budget_range_high_quote_message";
    private static final String COLUMN_BUDGET_RANGE_NO_QUOTE_MESSAGE = "budget_range_no_quote_message";
    private static final String COLUMN_LEAD_SET_REMINDER = "set_reminder";
    private static final String COLUMN_LEAD_ALL_RESPONDED_COUNT = "all_responded_count";
    private static final String COLUMN_LEAD_ALLOWED_RESPONSES = "allowed_responses";
    private static final String COLUMN_LEAD_RESPONSES_TEXT = "v43_responses_text";
    private static final String COLUMN_LEAD_RESPONSES_TEXT_COLOR = "v43_responses_text_color";
    private static final String COLUMN_LEAD_IS_RESPONSES_ALLOWED_VISIBLE = "v43_is_responses_allowed_visible";
    private static final String COLUMN_LEAD_LOCATION = "location";
    private static final String COLUMN_LEAD_CATEGORY = "category";
    private static final String COLUMN_LEAD_CUSTOMER_ACTION_STATUS = "v31_customer_action_status";
    private static final String COLUMN_LEAD_CUSTOMER_CONTACT_STATUS = "v31_customer_contact_status";
    private static final String COLUMN_LEAD_PROVIDER_RESPONSE_EXISTS = "provider_response_exists";
    private static final String COLUMN_LEAD_PROVIDER_RESPONSE_QUOTE = "provider_response_quote";
    private static final String COLUMN_LEAD_PROVIDER_RESPONSE_REPLY = "provider_response_reply";
    private static final String COLUMN_LEAD_PROVIDER_FEEDBACK_EXISTS = "provider_response_provider_feedback_exists";
    private static final String COLUMN_LEAD_PROVIDER_FEEDBACK_LAST_END_JOB_ACTION = "provider_response_provider_feedback_last_end_job_action";
    private static final String COLUMN_LEAD_PROVIDER_JOB_ACTION_EXISTS = "provider_response_provider_job_action_exists";
    private static final String COLUMN_LEAD_PROVIDER_JOB_ACTION_STARTED_AT = "provider_response_provider_job_action_started_at";
    private static final String COLUMN_LEAD_PROVIDER_JOB_ACTION_END_AT = "provider_response_provider_job_action_end_at";
    /**
     * Holds the provider response's getResponseNote, not a status key. It is written inside the
     * provider response block and read back into setResponseNote.
     */
    private static final String COLUMN_LEAD_LAST_STATUS_KEY = "provider_response_last_status_key";
    private static final String COLUMN_LEAD_BOOKING_JOB_STATUS_EXISTS = "booking_job_status_exists";
    private static final String COLUMN_LEAD_BOOKING_JOB_STATUS_KEY = "booking_job_status_key";
    private static final String COLUMN_LEAD_BOOKING_JOB_STATUS_NAME = "booking_job_status";
    private static final String COLUMN_LEAD_BOOKING_JOB_STATUS_COLOR = "booking_job_status_color";
    private static final String COLUMN_LEAD_CHAT_ID = "chat_id";
    private static final String COLUMN_LEAD_USER_PAID = "user_paid";
    private static final String COLUMN_LEAD_TO_COLLECT = "to_collect";
    private static final String COLUMN_LEAD_UNIT = "unit";
    /**
     * Holds only the monetization object's refund reason, and no flag column goes with it;
     * readLead treats a non-null value here as the sign that monetization existed.
     */
    private static final String COLUMN_LEAD_REFUND_REASON = "monetization_refund_reason";
    private static final String COLUMN_LEAD_RESPONDED_AT = "v31_responded_at";
    private static final String COLUMN_LEAD_DISCOUNT_EXISTS = "lead_discount_exists";
    private static final String COLUMN_LEAD_DISCOUNT_IS_OFFER = "lead_discount_offer";
    private static final String COLUMN_LEAD_DISCOUNT_LEAD_VALUE = "lead_discount_lead_value";
    private static final String COLUMN_LEAD_DISCOUNT_KEY = "lead_discount_key";
    private static final String COLUMN_LEAD_DISCOUNT_DISPLAY_TEXT = "lead_discount_display_text";
    private static final String COLUMN_LEAD_DISCOUNT_REMAINING_SECONDS = "lead_discount_remaining_seconds";
    private static final String COLUMN_LEAD_ACTIVITY_INFO_EXISTS = "activity_info_exists";
    private static final String COLUMN_LEAD_ACTIVITY_INFO_HOURS = "activity_info_hours";
    /**
     * A second id column, separate from the primary key. It stores getLeadId and is restored with
     * setLeadId, but no query here filters on it. Its text matches COLUMN_LEAD_ORDER_LEAD_ID,
     * which names the column of the other table.
     */
    private static final String COLUMN_LEAD_ID_V31 = "lead_id";
    private static final String COLUMN_LEAD_DO_NOT_SHOW_CREDITS = "do_not_show_credits";
    private static final String COLUMN_LEAD_IS_NUMBER_MASKED = "number_masked";
    private static final String COLUMN_LEAD_IS_LEAD_CALL_DISABLED = "v31_lead_call_disabled";
    private static final String COLUMN_LEAD_CALL_DISABLED_REASON = "call_disabled_reason";
    private static final String COLUMN_LEAD_FORCE_VIEW_DETAILS = "force_view_details";
    private static final String COLUMN_LEAD_IS_PAYMENT_INVOICE_GENERATED = "payment_invoice_generated";
    private static final String COLUMN_LEAD_IS_PRIVACY_ENABLED = "privacy_enabled";
    /**
     * Holds the lead's getAmount as a real, read back with getDouble into setAmount.
     */
    private static final String COLUMN_LEAD_ACTUAL_DISTANCE = "actual_distance";
    /**
     * Holds getRank, read back with getInt into setRank.
     */
    private static final String COLUMN_LEAD_VIEW_NEW_REQUEST = "view_new_request";
    private static final String COLUMN_EXCLUSIVE_LEAD_EXISTS = "exclusive_lead_exists";
    private static final String COLUMN_EXCLUSIVE_LEAD_TITLE = "exclusive_lead_title";
    private static final String COLUMN_EXCLUSIVE_LEAD_BACKGROUND_COLOR = "exclusive_lead_background_color";
    private static final String COLUMN_EXCLUSIVE_LEAD_FONT_COLOR = "exclusive_lead_font_color";
    private static final String COLUMN_EXCLUSIVE_LEAD_TIME_LEFT = "exclusive_lead_time_left";
    /**
     * Blob of the exclusive-lead config. It is written with ExclusiveLeadConfig.toBytes and
     * decoded with ExclusiveLeadConfig.fromBytes, and both happen only inside the display-metadata
     * group guarded by COLUMN_EXCLUSIVE_LEAD_EXISTS.
     */
    private static final String COLUMN_EXCLUSIVE_LEAD_CONFIG = "exclusive_lead_config";
    private static final String COLUMN_EXCLUSIVE_LEAD_PENALTY_DEDUCTED = "exclusive_lead_penalty_deducted";
    private static final String COLUMN_V65_EXCLUSIVE_LEAD_ICON = "v65_exclusive_lead_icon";
    private static final String COLUMN_V65_LEAD_BODY_COLOR = "v65_lead_body_color";
    private static final String COLUMN_V65_EXCLUSIVE_LEAD_OPEN_MSG = "v65_exclusive_lead_open_msg";
    /**
     * Blob of getDetailsNew from ServiceGroup.toBytes. Unlike the flag-guarded groups, this blob
     * and the provider feedbacks blob are written on every save and decoded on every read,
     * whatever their value.
     */
    private static final String COLUMN_LEAD_DETAILS = "details";
    private static final String COLUMN_LEAD_PROVIDER_FEEDBACKS = "provider_feedbacks";
    private static final String COLUMN_LEAD_PRICE_NEGOTIABLE = "price_negotiable";
    private static final String COLUMN_LEAD_PRICE_NEEDS_INFORMATION = "price_needs_information";
    private static final String COLUMN_LEAD_IS_ZERO_BASE_AMOUNT_ALLOWED = "is_zero_base_amount_allowed";
    private static final String COLUMN_LEAD_DISPLAY_DATE_TIME_EXISTS = "display_date_time_exists";
    private static final String COLUMN_LEAD_DISPLAY_DATE = "display_date";
    private static final String COLUMN_LEAD_DISPLAY_TIME = "display_time";
    private static final String COLUMN_LEAD_MAP_DETAIL_EXISTS = "map_detail_exists";
    private static final String COLUMN_LEAD_MAP_DETAIL_LATITUDE = "map_detail_latitude";
    private static final String COLUMN_LEAD_MAP_DETAIL_LONGITUDE = "map_detail_longitude";
    private static final String COLUMN_LEAD_MAP_DETAIL_ACCURACY = "map_detail_accuracy";
    private static final String COLUMN_LEAD_MAP_DETAIL_SHOW_DIRECTION = "map_detail_show_direction";
    private static final String COLUMN_LEAD_MAP_DETAIL_DISPLAY_ADDRESS = "map_detail_display_address";
    private static final String COLUMN_LEAD_HIRED_DETAILS_EXISTS = "hired_details_exists";
    private static final String COLUMN_LEAD_HIRED_DETAILS_FEATURE_ENABLED = "hired_details_feature_enabled";
    private static final String COLUMN_LEAD_HIRED_DETAILS_REQUEST_STATE = "hired_details_request_state";
    private static final String COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_EXISTS = "hired_details_status_text_exists";
    private static final String COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT = "hired_details_status_text_display_text";
    private static final String COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT_COLOR = "hired_details_status_text_display_text_color";
    private static final String COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT_BACKGROUND_COLOR = "hired_details_status_text_display_text_background_color";
    private static final String COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_EXISTS = "hired_details_sub_status_text_exists";
    private static final String COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT = "hired_details_sub_status_text_display_text";
    private static final String COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT_COLOR = "hired_details_sub_status_text_display_text_color";
    private static final String COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT_BACKGROUND_COLOR = "hired_details_sub_status_text_display_text_background_color";
    private static final String COLUMN_LEAD_HIRED_DETAILS_PROJECT_START_DATE_MANDATORY = "hired_details_project_start_date_mandatory";
    private static final String COLUMN_LEAD_HIRED_DETAILS_MINIMUM_PROJECT_START_DATE = "hired_details_minimum_project_start_date";
    private static final String COLUMN_LEAD_HIRED_DETAILS_TOAST_DISPLAY_TEXT = "hired_details_toast_display_text";
    /**
     * These hired_state columns hold the lead's list status text from getListStatusText. That is a
     * different object from the status texts inside the hiring detail, which go in the
     * hired_details columns above.
     */
    private static final String COLUMN_LEAD_HIRED_STATE_EXISTS = "hired_state_exists";
    private static final String COLUMN_LEAD_HIRED_STATE_DISPLAY_TEXT = "hired_state_display_text";
    private static final String COLUMN_LEAD_HIRED_STATE_COLOR = "hired_state_color";
    private static final String COLUMN_LEAD_HIRED_STATE_BACKGROUND_COLOR = "hired_state_background_color";
    private static final String COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_EXISTS = "column_lead_hired_details_request_review_confirmation_exists";
    private static final String COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_REQUIRED = "column_lead_hired_details_request_review_confirmation_required";
    private static final String COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_TEXT = "column_lead_hired_details_request_review_confirmation_text";
    private static final String COLUMN_LEAD_CUSTOMER_REVIEW_EXISTS = "customer_review_exists";
    private static final String COLUMN_LEAD_CUSTOMER_REVIEW_RAITING = "customer_review_raiting";
    private static final String COLUMN_LEAD_CUSTOMER_REVIEW_NAME = "customer_review_name";
    private static final String COLUMN_LEAD_CUSTOMER_REVIEW_MODERATED = "customer_review_moderated";
    private static final String COLUMN_LEAD_CUSTOMER_REVIEW_COMMENT = "customer_review_comment";
    private static final String COLUMN_V31_BOTTOM_LINE_1_EXISTS = "v31_bottom_line_1_exists";
    private static final String COLUMN_V31_BOTTOM_LINE_1_COLOR = "v31_bottom_line_1_color";
    private static final String COLUMN_V31_BOTTOM_LINE_1_TEXT = "v31_bottom_line_1_text";
    private static final String COLUMN_V31_BOTTOM_LINE_1_ICON_TEXT = "v31_bottom_line_1_icon_text";
    private static final String COLUMN_V31_BOTTOM_LINE_1_TIME = "v31_bottom_line_1_time";
    private static final String COLUMN_V31_BOTTOM_LINE_2_EXISTS = "v31_bottom_line_2_exists";
    private static final String COLUMN_V31_BOTTOM_LINE_2_COLOR = "v31_bottom_line_2_color";
    private static final String COLUMN_V31_BOTTOM_LINE_2_TEXT = "v31_bottom_line_2_text";
    private static final String COLUMN_V31_BOTTOM_LINE_2_ICON_TEXT = "v31_bottom_line_2_icon_text";
    private static final String COLUMN_V31_BOTTOM_LINE_2_TIME = "v31_bottom_line_2_time";
    private static final String COLUMN_CALL_REMINDER_EXISTS = "call_reminder_exists";
    private static final String COLUMN_CALL_REMINDER_TIMESTAMP = "call_reminder_timestamp";
    private static final String COLUMN_CALL_REMINDER_ACTION_TAKEN = "call_reminder_action_taken";
    private static final String COLUMN_CALL_REMINDER_HEADING_EXISTS = "call_reminder_heading_exists";
    private static final String COLUMN_CALL_REMINDER_HEADING_DISPLAY_TEXT = "call_reminder_heading_display_text";
    private static final String COLUMN_CALL_REMINDER_HEADING_DISPLAY_COLOR = "call_reminder_heading_display_color";
    private static final String COLUMN_CALL_REMINDER_HEADING_ICON_TEXT = "call_reminder_heading_icon_text";
    private static final String COLUMN_CALL_REMINDER_ACTION_EXISTS = "call_reminder_action_exists";
    private static final String COLUMN_CALL_REMINDER_ACTION_DISPLAY_TEXT = "call_reminder_action_display_text";
    /**
     * Holds the display colour of the call reminder's action. The action's text goes in
     * COLUMN_CALL_REMINDER_ACTION_DISPLAY_TEXT.
     */
    private static final String COLUMN_CALL_REMINDER_ACTION_DISPLAY = "call_reminder_action_display";
    private static final String COLUMN_V32_BOOKING_PAYMENT_INVOICE_EXISTS = "v32_booking_payment_invoice_exists";
    private static final String COLUMN_V41_BOOKING_PAYMENT_INVOICE_REQUIRED = "v41_booking_payment_invoice_required";
    private static final String COLUMN_V32_BOOKING_PAYMENT_INVOICE_TOTAL_PRICE = "v32_booking_payment_invoice_price_Total";
    private static final String COLUMN_V32_BOOKING_PAYMENT_INVOICE_TO_COLLECT = "v32_booking_payment_invoice_to_collect";
    private static final String COLUMN_V32_BOOKING_PAYMENT_INVOICE_USER_PAID = "v32_booking_payment_invoice_user_paid";
    private static final String COLUMN_V32_BOOKING_PAYMENT_INVOICE_USER_PAID_WITH_GST = "v32_booking_payment_invoice_user_paid_with_gst";
    private static final String COLUMN_V32_BOOKING_PAYMENT_INVOICE_SHOW_MATERIAL_COST = "v32_booking_payment_invoice_show_material_cost";
    private static final String COLUMN_V44_BOOKING_PAYMENT_INVOICE_RATE_CARD_PRESENT = "v44_booking_payment_rate_card_present";
    /**
     * Flag for the rate card item blob on the next line. The blob is written through
     * PecRateCardItemModel.CREATOR.toBytes only when the invoice's list is non-null, and only
     * inside an invoice.
     */
    private static final String COLUMN_V50_PEC_PAYMENT_RATE_CARD_EXISTS = "v50_pec_payment_rate_card_exists";
    private static final String COLUMN_V50_PEC_RATE_CARD_ITEM_DETAIL = "v50_pec_payment_rate_card_detail";
    private static final String COLUMN_V50_SPARE_PART_HEADING = "v50_spare_part_heading";
    private static final String COLUMN_V54_SPARE_PART_HINT = "v54_spare_part_hint";
    private static final String COLUMN_V54_INVOICE_EXTRA_CHARGE_LABEL = "v54_invoice_extra_charge_label";
    private static final String COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_EXISTS = "v_39_booking_payment_invoice_tax_percentage_exists";
    private static final String COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_VALUE = "v_39_booking_payment_invoice_tax_percentage_value";
    private static final String COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_LABEL = "v_39_booking_payment_invoice_tax_percentage_label";
    private static final String COLUMN_V32_RATE_CARD_URL = "v32_rate_card_url";
    private static final String COLUMN_LEAD_INTENT_EXISTS = "lead_intent_exists";
    private static final String COLUMN_LEAD_INTENT_TITLE = "lead_intent_title";
    private static final String COLUMN_LEAD_INTENT_HELP_KEY = "lead_intent_help_key";
    private static final String COLUMN_LEAD_INTENT_DESCRIPTION = "lead_intent_description";
    private static final String COLUMN_LEAD_INTENT_ICON_EXISTS = "lead_intent_icon_exists";
    private static final String COLUMN_LEAD_INTENT_ICON = "lead_intent_icon";
    private static final String COLUMN_LEAD_INTENT_ICON_COLOR = "lead_intent_icon_color";
    private static final String COLUMN_LEAD_INTENT_BG_COLOR = "lead_intent_background_color";
    private static final String COLUMN_LEAD_PROVIDER_CALLED = "lead_provider_called";
    private static final String COLUMN_LEAD_CHAT_DETAIL_EXISTS = "lead_chat_detail_exist";
    private static final String COLUMN_LEAD_CHAT_TYPE = "lead_chat_type";
    private static final String COLUMN_LEAD_CHAT_DISABLED = "lead_chat_disabled";
    /**
     * Holds the chat detail's getMessage, which readLead passes back as the third ChatDetailModel
     * constructor argument.
     */
    private static final String COLUMN_LEAD_CHAT_DISABLED_REASON = "lead_chat_disabled_reason";
    private static final String COLUMN_V37_OTP_PAYMENT_ENABLED = "v37_otp_payment_enabled";
    private static final String COLUMN_V44_AUTO_RESPONDED = "v44_auto_responded";
    private static final String COLUMN_V37_GST_ENABLED = "v37_gst_enabled";
    private static final String COLUMN_LEAD_INSIGHT = "lead_insight";
    private static final String COLUMN_V50_RESPONDED_LEAD_INSIGHTS = "v50_responded_lead_insights";
    private static final String COLUMN_V49_HIRING_FREEZE = "v49_hiring_freeze";
    private static final String COLUMN_V52_LEAD_FULFILLMENT_ENABLED = "v52_lead_fulfillment_enabled";
    /**
     * Holds getPlatformQuote; the separate text column COLUMN_V55_LEAD_UC_QUOTE_TEXT holds
     * getPlatformQuoteText.
     */
    private static final String COLUMN_V52_LEAD_UC_QUOTE = "v52_lead_uc_quote";
    private static final String COLUMN_V52_LEAD_CURRENT_STATE = "v52_lead_current_state";
    private static final String COLUMN_V52_LEAD_STATES = "v52_lead_states";
    private static final String COLUMN_V52_LEAD_FORM = "v52_lead_form";
    private static final String COLUMN_V52_LEAD_CUSTOMER_DETAILS = "v52_lead_customer_details";
    private static final String COLUMN_V52_LEAD_REQUIREMENTS = "v52_lead_customer_requirements";
    private static final String COLUMN_V52_LEAD_LABEL_CHANGE_LANGUAGE = "v52_lead_label_langauge";
    private static final String COLUMN_V55_LEAD_UC_QUOTE_TEXT = "v55_lead_uc_quote_txt";
    private static final String COLUMN_V56_LEAD_JOB_PHOTO = "v56_lead_job_photo";
    private static final String COLUMN_V58_LEAD_LOCATION_CONFIG = "v58_lead_location_config";
    private static final String COLUMN_V58_LEAD_UC_VERIFIED = "v58_lead_uc_verified";
    private static final String COLUMN_V59_LEAD_JOB_CODE_ENABLED = "v59_lead_job_code_enabled";
    private static final String COLUMN_V60_COLUMN_LEAD_MIDDLE_STATUS_1 = "v60_column_lead_middle_status_1";
    private static final String COLUMN_V60_COLUMN_LEAD_MIDDLE_STATUS_2 = "v60_column_lead_middle_status_2";
    private static final String COLUMN_V60_COLUMN_LEAD_TOP_BAR_CONFIG = "v60_column_lead_top_bar_config";
    private static final String COLUMN_V61_COLUMN_LEAD_SURVEY_DETAILS = "v61_column_lead_survey_details";
    private static final String COLUMN_V61_COLUMN_LEAD_SCOPING_DETAILS = "v61_column_lead_scoping_details";
    private static final String COLUMN_V61_COLUMN_LEAD_QUOTE_DETAILS = "v61_column_lead_quote_details";
    private static final String COLUMN_V62_COLUMN_LEAD_CART_DETAILS = "v62_column_lead_cart_details";
    private static final String COLUMN_V62_COLUMN_LEAD_IS_CART_ENABLED = "v62_column_lead_is_cart_enabled";
    private static final String COLUMN_V63_COLUMN_LEAD_BOOKING_PAYMENT_INVOICE_IS_FORCED_ZERO = "v63_column_lead_booking_payment_invoice_is_forced_zero";
    private static final String COLUMN_V63_COLUMN_LEAD_BOOKING_PAYMENT_INVOICE_FORCED_MSG = "v63_column_lead_booking_payment_invoice_forced_msg";
    private static final String COLUMN_V63_COLUMN_LEAD_BOOKING_PAYMENT_AGREED_UPSELL_PRICE = "v63_column_lead_booking_payment_agreed_upsell_price";

    /**
     * Sole column and primary key of the order table, so each id appears there at most once.
     */
    private static final String COLUMN_LEAD_ORDER_LEAD_ID = "lead_id";

    /**
     * These four are preference keys passed to LocalPrefs, not column names. dropTables removes
     * all of them whenever the tables are dropped.
     */
    private static final String ONGOING_LEAD_LAST_SAVE_TIMESTAMP = "ONGOING_LEAD_LAST_SAVE_TIMESTAMP";
    private static final String ONGOING_LEAD_SKIP_INDEX = "ongoing_lead_skip_index";
    private static final String ONGOING_LOAD_MORE = "ONGOING_LOAD_MORE";
    private static final String ONGOING_NO_MORE_LEADS = "ONGOING_NO_MORE_LEADS";

    // region Create tables
    public synchronized static void createTables(@NonNull final SQLiteDatabase db) {
        // Because of "if not exists", calling this on a database that already has the tables
        // leaves them untouched. Columns added to this statement therefore reach existing tables
        // only through the ALTER migration methods further down or through a rebuild. readLead
        // looks each column up by name, so the order of columns here does not matter, but every
        // column that readLead reads must appear here or its lookup fails.
        db.execSQL("create table if not exists " + TABLE_LEADS + " ( "
                + COLUMN_LEAD_ID + " text primary key, "
                + COLUMN_LEAD_NAME + " text, "
                + COLUMN_LEAD_PHONE + " text, "
                + COLUMN_LEAD_EMAIL + " text, "
                + COLUMN_LEAD_USER_ID + " text, "
                + COLUMN_LEAD_BUDGET + " text, "
                + COLUMN_LEAD_BOOKING_TIME + " text, "
                + COLUMN_LEAD_BOOKING_TIME_FORMATTED + " text, "
                + COLUMN_LEAD_VALUE + " integer, "
                + COLUMN_LEAD_IS_BOOKING + " integer, "
                + COLUMN_LEAD_IS_OPEN + " integer, "
                + COLUMN_LEAD_STATUS_EXISTS + " integer, "
                + COLUMN_LEAD_STATUS_IS_CLOSED + " integer, "
                + COLUMN_LEAD_REASON + " text, "
                + COLUMN_LEAD_BUDGET_RANGE_EXISTS + " integer, "
                + COLUMN_LEAD_BUDGET_RANGE_BUDGET_DISPLAY_ENABLED + " integer, "
                + COLUMN_LEAD_BUDGET_RANGE_BUDGET_MESSAGE + " text, "
                + COLUMN_LEAD_BUDGET_RANGE_MAX_BUDGET + " integer, "
                + COLUMN_LEAD_BUDGET_RANGE_MIN_BUDGET + " integer, "
                + COLUMN_BUDGET_RANGE_LOW_QUOTE_MESSAGE + " text, "
                + COLUMN_BUDGET_RANGE_HIGH_QUOTE_MESSAGE + " text, "
                + COLUMN_BUDGET_RANGE_NO_QUOTE_MESSAGE + " text, "
                + COLUMN_LEAD_SET_REMINDER + " integer, "
                + COLUMN_LEAD_ALL_RESPONDED_COUNT + " integer, "
                + COLUMN_LEAD_ALLOWED_RESPONSES + " integer, "
                + COLUMN_LEAD_RESPONSES_TEXT + " text, "
                + COLUMN_LEAD_RESPONSES_TEXT_COLOR + " text, "
                + COLUMN_LEAD_IS_RESPONSES_ALLOWED_VISIBLE + " integer, "
                + COLUMN_LEAD_LOCATION + " text, "
                + COLUMN_LEAD_CATEGORY + " text, "
                + COLUMN_LEAD_CUSTOMER_ACTION_STATUS + " text, "
                + COLUMN_LEAD_CUSTOMER_CONTACT_STATUS + " text, "
                + COLUMN_LEAD_PROVIDER_RESPONSE_EXISTS + " integer, "
                + COLUMN_LEAD_PROVIDER_RESPONSE_QUOTE + " text, "
                + COLUMN_LEAD_PROVIDER_RESPONSE_REPLY + " text, "
                + COLUMN_LEAD_PROVIDER_FEEDBACK_EXISTS + " integer, "
                + COLUMN_LEAD_PROVIDER_FEEDBACK_LAST_END_JOB_ACTION + " text, "
                + COLUMN_LEAD_PROVIDER_JOB_ACTION_EXISTS + " integer, "
                + COLUMN_LEAD_PROVIDER_JOB_ACTION_STARTED_AT + " text, "
                + COLUMN_LEAD_PROVIDER_JOB_ACTION_END_AT + " text, "
                + COLUMN_LEAD_LAST_STATUS_KEY + " text, "
                + COLUMN_LEAD_BOOKING_JOB_STATUS_EXISTS + " integer, "
                + COLUMN_LEAD_BOOKING_JOB_STATUS_KEY + " text, "
                + COLUMN_LEAD_BOOKING_JOB_STATUS_NAME + " text, "
                + COLUMN_LEAD_BOOKING_JOB_STATUS_COLOR + " text, "
                + COLUMN_LEAD_CHAT_ID + " text, "
                + COLUMN_LEAD_USER_PAID + " integer, "
                + COLUMN_LEAD_TO_COLLECT + " integer, "
                + COLUMN_LEAD_UNIT + " text, "
                + COLUMN_LEAD_REFUND_REASON + " text, "
                + COLUMN_LEAD_RESPONDED_AT + " text, "
                + COLUMN_LEAD_DISCOUNT_EXISTS + " integer, "
                + COLUMN_LEAD_DISCOUNT_IS_OFFER + " integer, "
                + COLUMN_LEAD_DISCOUNT_LEAD_VALUE + " integer, "
                + COLUMN_LEAD_DISCOUNT_KEY + " text, "
                + COLUMN_LEAD_DISCOUNT_DISPLAY_TEXT + " text, "
                + COLUMN_LEAD_DISCOUNT_REMAINING_SECONDS + " integer, "
                + COLUMN_LEAD_ACTIVITY_INFO_EXISTS + " integer, "
                + COLUMN_LEAD_ACTIVITY_INFO_HOURS + " integer, "
                + COLUMN_LEAD_ID_V31 + " text, "
                + COLUMN_LEAD_DO_NOT_SHOW_CREDITS + " integer, "
                + COLUMN_LEAD_IS_NUMBER_MASKED + " integer, "
                + COLUMN_LEAD_IS_LEAD_CALL_DISABLED + " integer, "
                + COLUMN_LEAD_CALL_DISABLED_REASON + " text, "
                + COLUMN_LEAD_FORCE_VIEW_DETAILS + " integer, "
                + COLUMN_LEAD_IS_PAYMENT_INVOICE_GENERATED + " integer, "
                + COLUMN_LEAD_IS_PRIVACY_ENABLED + " integer, "
                + COLUMN_LEAD_ACTUAL_DISTANCE + " real, "
                + COLUMN_LEAD_VIEW_NEW_REQUEST + " integer, "
                + COLUMN_EXCLUSIVE_LEAD_EXISTS + " integer, "
                + COLUMN_EXCLUSIVE_LEAD_TITLE + " text, "
                + COLUMN_EXCLUSIVE_LEAD_BACKGROUND_COLOR + " text, "
                + COLUMN_EXCLUSIVE_LEAD_FONT_COLOR + " text, "
                + COLUMN_EXCLUSIVE_LEAD_TIME_LEFT + " integer, "
                + COLUMN_EXCLUSIVE_LEAD_CONFIG + " blob, "
                + COLUMN_EXCLUSIVE_LEAD_PENALTY_DEDUCTED + " integer, "
                + COLUMN_V65_EXCLUSIVE_LEAD_ICON + " integer, "
                + COLUMN_V65_LEAD_BODY_COLOR + " string, "
                + COLUMN_V65_EXCLUSIVE_LEAD_OPEN_MSG + " string, "
                + COLUMN_LEAD_DETAILS + " blob, "
                + COLUMN_LEAD_PROVIDER_FEEDBACKS + " blob, "
                + COLUMN_LEAD_PRICE_NEGOTIABLE + " integer, "
                + COLUMN_LEAD_PRICE_NEEDS_INFORMATION + " integer, "
                + COLUMN_LEAD_IS_ZERO_BASE_AMOUNT_ALLOWED + " integer, "
                + COLUMN_LEAD_DISPLAY_DATE_TIME_EXISTS + " integer, "
                + COLUMN_LEAD_DISPLAY_DATE + " text, "
                + COLUMN_LEAD_DISPLAY_TIME + " text, "
                + COLUMN_LEAD_MAP_DETAIL_EXISTS + " integer, "
                + COLUMN_LEAD_MAP_DETAIL_LATITUDE + " real,"
                + COLUMN_LEAD_MAP_DETAIL_LONGITUDE + " real, "
                + COLUMN_LEAD_MAP_DETAIL_ACCURACY + " real, "
                + COLUMN_LEAD_MAP_DETAIL_SHOW_DIRECTION + " integer, "
                + COLUMN_LEAD_MAP_DETAIL_DISPLAY_ADDRESS + " text, "
                + COLUMN_LEAD_HIRED_DETAILS_EXISTS + " integer, "
                + COLUMN_LEAD_HIRED_DETAILS_FEATURE_ENABLED + " integer, "
                + COLUMN_LEAD_HIRED_DETAILS_REQUEST_STATE + " string, "
                + COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_EXISTS + " integer, "
                + COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT + " string, "
                + COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT_COLOR + " string, "
                + COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT_BACKGROUND_COLOR + " string, "
                + COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_EXISTS + " integer, "
                + COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT + " string, "
                + COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT_COLOR + " string, "
                + COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT_BACKGROUND_COLOR + " string, "
                + COLUMN_LEAD_HIRED_DETAILS_PROJECT_START_DATE_MANDATORY + " integer, "
                + COLUMN_LEAD_HIRED_DETAILS_MINIMUM_PROJECT_START_DATE + " real,"
                + COLUMN_LEAD_HIRED_DETAILS_TOAST_DISPLAY_TEXT + " string,"
                + COLUMN_LEAD_HIRED_STATE_EXISTS + " integer, "
                + COLUMN_LEAD_HIRED_STATE_DISPLAY_TEXT + " string, "
                + COLUMN_LEAD_HIRED_STATE_COLOR + " string, "
                + COLUMN_LEAD_HIRED_STATE_BACKGROUND_COLOR + " string, "
                + COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_EXISTS + " integer, "
                + COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_REQUIRED + " integer, "
                + COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_TEXT + " string, "
                + COLUMN_LEAD_CUSTOMER_REVIEW_EXISTS + " integer,"
                + COLUMN_LEAD_CUSTOMER_REVIEW_RAITING + " real,"
                + COLUMN_LEAD_CUSTOMER_REVIEW_NAME + " string,"
                + COLUMN_LEAD_CUSTOMER_REVIEW_MODERATED + " integer,"
                + COLUMN_LEAD_CUSTOMER_REVIEW_COMMENT + " string ,"
                + COLUMN_V31_BOTTOM_LINE_1_EXISTS + " integer,"
                + COLUMN_V31_BOTTOM_LINE_1_COLOR + " string,"
                + COLUMN_V31_BOTTOM_LINE_1_TEXT + " string,"
                + COLUMN_V31_BOTTOM_LINE_1_ICON_TEXT + " string,"
                + COLUMN_V31_BOTTOM_LINE_1_TIME + " integer,"
                + COLUMN_V31_BOTTOM_LINE_2_EXISTS + " integer,"
                + COLUMN_V31_BOTTOM_LINE_2_COLOR + " string,"
                + COLUMN_V31_BOTTOM_LINE_2_TEXT + " string,"
                + COLUMN_V31_BOTTOM_LINE_2_ICON_TEXT + " string,"
                + COLUMN_V31_BOTTOM_LINE_2_TIME + " integer,"
                + COLUMN_CALL_REMINDER_EXISTS + " integer,"
                + COLUMN_CALL_REMINDER_TIMESTAMP + " real,"
                + COLUMN_CALL_REMINDER_ACTION_TAKEN + " integer,"
                + COLUMN_CALL_REMINDER_HEADING_EXISTS + " integer,"
                + COLUMN_CALL_REMINDER_HEADING_DISPLAY_TEXT + " string,"
                + COLUMN_CALL_REMINDER_HEADING_DISPLAY_COLOR + " string,"
                + COLUMN_CALL_REMINDER_HEADING_ICON_TEXT + " string,"
                + COLUMN_CALL_REMINDER_ACTION_EXISTS + " integer,"
                + COLUMN_CALL_REMINDER_ACTION_DISPLAY_TEXT + " string,"
                + COLUMN_CALL_REMINDER_ACTION_DISPLAY + " string,"
                + COLUMN_V32_BOOKING_PAYMENT_INVOICE_EXISTS + " integer,"
                + COLUMN_V41_BOOKING_PAYMENT_INVOICE_REQUIRED + " integer,"
                + COLUMN_V32_BOOKING_PAYMENT_INVOICE_TOTAL_PRICE + " integer,"
                + COLUMN_V32_BOOKING_PAYMENT_INVOICE_TO_COLLECT + " integer,"
                + COLUMN_V32_BOOKING_PAYMENT_INVOICE_USER_PAID + " integer,"
                + COLUMN_V32_BOOKING_PAYMENT_INVOICE_USER_PAID_WITH_GST + " integer,"
                + COLUMN_V32_BOOKING_PAYMENT_INVOICE_SHOW_MATERIAL_COST + " integer,"
                + COLUMN_V44_BOOKING_PAYMENT_INVOICE_RATE_CARD_PRESENT + " integer,"
                + COLUMN_V50_PEC_PAYMENT_RATE_CARD_EXISTS + " integer,"
                + COLUMN_V50_PEC_RATE_CARD_ITEM_DETAIL + " blob,"
                + COLUMN_V50_SPARE_PART_HEADING + " text,"
                + COLUMN_V54_SPARE_PART_HINT + " text,"
                + COLUMN_V54_INVOICE_EXTRA_CHARGE_LABEL + " text,"
                + COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_EXISTS + " integer,"
                + COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_VALUE + " integer,"
                + COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_LABEL + " text,"
                + COLUMN_V32_RATE_CARD_URL + " text,"
                + COLUMN_LEAD_INTENT_EXISTS + " integer,"
                + COLUMN_LEAD_INTENT_TITLE + " text,"
                + COLUMN_LEAD_INTENT_HELP_KEY + " text,"
                + COLUMN_LEAD_INTENT_DESCRIPTION + " text,"
                + COLUMN_LEAD_INTENT_ICON_EXISTS + " integer,"
                + COLUMN_LEAD_INTENT_ICON + " text,"
                + COLUMN_LEAD_INTENT_ICON_COLOR + " text,"
                + COLUMN_LEAD_INTENT_BG_COLOR + " text, "
                + COLUMN_LEAD_PROVIDER_CALLED + " integer,"
                + COLUMN_LEAD_CHAT_DETAIL_EXISTS + " integer,"
                + COLUMN_LEAD_CHAT_TYPE + " text,"
                + COLUMN_LEAD_CHAT_DISABLED + " integer,"
                + COLUMN_LEAD_CHAT_DISABLED_REASON + " text , "
                + COLUMN_V37_OTP_PAYMENT_ENABLED + " integer, "
                + COLUMN_V44_AUTO_RESPONDED + " integer, "
                + COLUMN_V37_GST_ENABLED + " integer, "
                + COLUMN_LEAD_INSIGHT + " blob, "
                + COLUMN_V50_RESPONDED_LEAD_INSIGHTS + " blob, "
                + COLUMN_V49_HIRING_FREEZE + " blob, "
                + COLUMN_V52_LEAD_FULFILLMENT_ENABLED + " integer, "
                + COLUMN_V52_LEAD_UC_QUOTE + " text, "
                + COLUMN_V52_LEAD_CURRENT_STATE + " blob, "
                + COLUMN_V52_LEAD_STATES + " blob, "
                + COLUMN_V52_LEAD_FORM + " blob, "
                + COLUMN_V52_LEAD_CUSTOMER_DETAILS + " blob, "
                + COLUMN_V52_LEAD_REQUIREMENTS + " blob, "
                + COLUMN_V52_LEAD_LABEL_CHANGE_LANGUAGE + " text, "
                + COLUMN_V55_LEAD_UC_QUOTE_TEXT + " text, "
                + COLUMN_V56_LEAD_JOB_PHOTO + " blob, "
                + COLUMN_V58_LEAD_LOCATION_CONFIG + " blob, "
                + COLUMN_V58_LEAD_UC_VERIFIED + " integer, "
                + COLUMN_V59_LEAD_JOB_CODE_ENABLED + " integer, "
                + COLUMN_V60_COLUMN_LEAD_MIDDLE_STATUS_1 + " blob, "
                + COLUMN_V60_COLUMN_LEAD_MIDDLE_STATUS_2 + " blob, "
                + COLUMN_V60_COLUMN_LEAD_TOP_BAR_CONFIG + " blob, "
                + COLUMN_V61_COLUMN_LEAD_SURVEY_DETAILS + " blob, "
                + COLUMN_V61_COLUMN_LEAD_SCOPING_DETAILS + " blob, "
                + COLUMN_V61_COLUMN_LEAD_QUOTE_DETAILS + " blob, "
                + COLUMN_V62_COLUMN_LEAD_CART_DETAILS + " blob,"
                + COLUMN_V62_COLUMN_LEAD_IS_CART_ENABLED + " integer,"
                + COLUMN_V63_COLUMN_LEAD_BOOKING_PAYMENT_INVOICE_IS_FORCED_ZERO + " integer,"
                + COLUMN_V63_COLUMN_LEAD_BOOKING_PAYMENT_INVOICE_FORCED_MSG + " text,"
                + COLUMN_V63_COLUMN_LEAD_BOOKING_PAYMENT_AGREED_UPSELL_PRICE + " integer"
                + " )");
        // Both statements use "if not exists", so calling createTables again completes a schema in
        // which only one of the two tables was created.
        db.execSQL("create table if not exists " + TABLE_LEAD_ORDERS + " ( "
                + COLUMN_LEAD_ORDER_LEAD_ID + " text primary key "
                + ")");
    }

    /**
     * Private, and called only from recreateTables, so every drop is followed by a createTables
     * call on the same handle.
     */
    private synchronized static void dropTables(@NonNull final SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEADS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEAD_ORDERS);
        // The preference entries are cleared together with the tables, so the values kept under
        // these keys start over along with the now-empty tables.
        LocalPrefs.removeKey(ONGOING_LEAD_LAST_SAVE_TIMESTAMP);
        LocalPrefs.removeKey(ONGOING_LEAD_SKIP_INDEX);
        LocalPrefs.removeKey(ONGOING_LOAD_MORE);
        LocalPrefs.removeKey(ONGOING_NO_MORE_LEADS);
    }

    /**
     * Drops and recreates both tables, discarding every cached lead, every order id and the four
     * preference entries. Any exception is logged and swallowed. If the drop succeeded and the
     * create then failed, the tables stay absent until createTables runs again.
     */
    public synchronized static void recreateTables(@NonNull final SQLiteDatabase db) {
        try {
            dropTables(db);
            createTables(db);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }
    // endregion


    // region Lead
    public synchronized static void saveLead(final LeadModel2 lead) {
        // A null lead is ignored before any database handle is opened.
        if (lead == null) {
            return;
        }

        // The handle is opened outside the try, so a failure here is not caught by the
        // SQLException handler below.
        final SQLiteDatabase db = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable();

        // Only SQLException is caught. An exception thrown by a getter or a toBytes encoder while
        // the values are being filled escapes to the caller, and nothing is written.
        try {
            // Only keys put into these values reach the inserted row. The insert replaces any
            // existing row, so every key left out, such as the columns of a nested object that is
            // null, ends up NULL instead of keeping an earlier value.
            final ContentValues values = new ContentValues();
            // SQLite allows NULL in a primary key that is not an INTEGER PRIMARY KEY and never
            // treats two NULLs as equal. A lead whose getId is null is therefore inserted as a new
            // row on each save, and findLead, which rejects empty ids, cannot fetch it.
            values.put(COLUMN_LEAD_ID, lead.getId());
            values.put(COLUMN_LEAD_NAME, lead.getName());
            values.put(COLUMN_LEAD_PHONE, lead.getPhone());
            values.put(COLUMN_LEAD_EMAIL, lead.getEmail());
            values.put(COLUMN_LEAD_USER_ID, lead.getUserId());
            values.put(COLUMN_LEAD_BUDGET, lead.getBudget());
            values.put(COLUMN_LEAD_BOOKING_TIME, lead.getBookingTime());
            values.put(COLUMN_LEAD_BOOKING_TIME_FORMATTED, lead.getBookingTimeFormatted());
            values.put(COLUMN_LEAD_VALUE, lead.getLeadValue());
            // Booleans are stored as 1 or 0. readLead turns them back with == 1, so any other
            // stored value reads as false.
            values.put(COLUMN_LEAD_IS_BOOKING, lead.isBooking() ? 1 : 0);
            values.put(COLUMN_LEAD_IS_OPEN, lead.isLeadOpen() ? 1 : 0);

            // The status fields and their flag are written only for a non-null status; otherwise
            // all three columns stay NULL.
            if (lead.getStatus() != null) {
                values.put(COLUMN_LEAD_STATUS_EXISTS, 1);
                values.put(COLUMN_LEAD_STATUS_IS_CLOSED, lead.getStatus().isClosed() ? 1 : 0);
                values.put(COLUMN_LEAD_REASON, lead.getStatus().getReason());
            }

            // The budget range fields, flag included, are written only for a non-null range. The
            // min and max go into integer columns and come back through getInt.
            if (lead.getBudgetRange() != null) {
                values.put(COLUMN_LEAD_BUDGET_RANGE_EXISTS, 1);
                values.put(COLUMN_LEAD_BUDGET_RANGE_BUDGET_DISPLAY_ENABLED, lead.getBudgetRange().isBudgetDisplayEnabled() ? 1 : 0);
                values.put(COLUMN_LEAD_BUDGET_RANGE_BUDGET_MESSAGE, lead.getBudgetRange().getBudgetMessage());
                values.put(COLUMN_LEAD_BUDGET_RANGE_MAX_BUDGET, lead.getBudgetRange().getMaxBudget());
                values.put(COLUMN_LEAD_BUDGET_RANGE_MIN_BUDGET, lead.getBudgetRange().getMinBudget());
                values.put(COLUMN_BUDGET_RANGE_LOW_QUOTE_MESSAGE, lead.getBudgetRange().getLowQuoteError());
                values.put(COLUMN_BUDGET_RANGE_HIGH_QUOTE_MESSAGE, lead.getBudgetRange().getHighQuoteError());
                values.put(COLUMN_BUDGET_RANGE_NO_QUOTE_MESSAGE, lead.getBudgetRange().getNoQuoteError());
            }

            values.put(COLUMN_LEAD_SET_REMINDER, lead.isReminderSet() ? 1 : 0);
            values.put(COLUMN_LEAD_ALL_RESPONDED_COUNT, lead.getAllRespondedCount());
            values.put(COLUMN_LEAD_ALLOWED_RESPONSES, lead.getAllowedResponses());
            values.put(COLUMN_LEAD_RESPONSES_TEXT, lead.getResponsesText());
            values.put(COLUMN_LEAD_RESPONSES_TEXT_COLOR, lead.getResponsesTextColor());
            values.put(COLUMN_LEAD_IS_RESPONSES_ALLOWED_VISIBLE, lead.isResponsesAllowedVisible() ? 1 : 0);
            values.put(COLUMN_LEAD_LOCATION, lead.getLocation());
            values.put(COLUMN_LEAD_CATEGORY, lead.getCategory());
            values.put(COLUMN_LEAD_CUSTOMER_ACTION_STATUS, lead.getCustomerActionStatus());
            values.put(COLUMN_LEAD_CUSTOMER_CONTACT_STATUS, lead.getCustomerContactStatus());

            // The provider response nests two optional objects, each with its own flag. Those
            // inner flags can be 1 only when the outer flag is, and readLead checks them only
            // inside the outer block, so feedback or a job action without a response is never
            // restored.
            if (lead.getProviderResponse() != null) {
                values.put(COLUMN_LEAD_PROVIDER_RESPONSE_EXISTS, 1);
                values.put(COLUMN_LEAD_PROVIDER_RESPONSE_QUOTE, lead.getProviderResponse().getQuote());
                values.put(COLUMN_LEAD_PROVIDER_RESPONSE_REPLY, lead.getProviderResponse().getReply());

                if (lead.getProviderResponse().getProviderFeedback() != null) {
                    values.put(COLUMN_LEAD_PROVIDER_FEEDBACK_EXISTS, 1);
                    values.put(COLUMN_LEAD_PROVIDER_FEEDBACK_LAST_END_JOB_ACTION,
                            lead.getProviderResponse().getProviderFeedback().getLastEndJobAction());
                }

                if (lead.getProviderResponse().getProviderJobAction() != null) {
                    values.put(COLUMN_LEAD_PROVIDER_JOB_ACTION_EXISTS, 1);
                    values.put(COLUMN_LEAD_PROVIDER_JOB_ACTION_STARTED_AT,
                            lead.getProviderResponse().getProviderJobAction().getStartedAt());
                    values.put(COLUMN_LEAD_PROVIDER_JOB_ACTION_END_AT,
                            lead.getProviderResponse().getProviderJobAction().getEndAt());
                }
                values.put(COLUMN_LEAD_LAST_STATUS_KEY, lead.getProviderResponse().getResponseNote());
            }

            // The provider action is read through its public key, name and colour fields, the same
            // fields readLead assigns directly.
            if (lead.getProviderAction() != null) {
                values.put(COLUMN_LEAD_BOOKING_JOB_STATUS_EXISTS, 1);
                values.put(COLUMN_LEAD_BOOKING_JOB_STATUS_KEY, lead.getProviderAction().key);
                values.put(COLUMN_LEAD_BOOKING_JOB_STATUS_NAME, lead.getProviderAction().name);
                values.put(COLUMN_LEAD_BOOKING_JOB_STATUS_COLOR, lead.getProviderAction().color);
            }

            values.put(COLUMN_LEAD_CHAT_ID, lead.getChatId());
            values.put(COLUMN_LEAD_USER_PAID, lead.getUserPaid());
            values.put(COLUMN_LEAD_TO_COLLECT, lead.getToCollectCount());
            values.put(COLUMN_LEAD_UNIT, lead.getUnit());

            if (lead.getMonetization() != null) {
                values.put(COLUMN_LEAD_REFUND_REASON, lead.getMonetization().getRefundReason());
            }

            values.put(COLUMN_LEAD_RESPONDED_AT, lead.getRespondedAt());

            if (lead.getLeadDiscount() != null) {
                values.put(COLUMN_LEAD_DISCOUNT_EXISTS, 1);
                // isOffer is put as a Boolean instead of through the ? 1 : 0 pattern.
                // SQLiteDatabase binds a Boolean as 1 or 0, which matches the == 1 read in
                // readLead; review moderated and reminder action-taken below work the same way.
                values.put(COLUMN_LEAD_DISCOUNT_IS_OFFER, lead.getLeadDiscount().isOffer());
                values.put(COLUMN_LEAD_DISCOUNT_LEAD_VALUE, lead.getLeadDiscount().getLeadValue());
                values.put(COLUMN_LEAD_DISCOUNT_KEY, lead.getLeadDiscount().getKey());
                values.put(COLUMN_LEAD_DISCOUNT_DISPLAY_TEXT, lead.getLeadDiscount().getDisplayText());
                values.put(COLUMN_LEAD_DISCOUNT_REMAINING_SECONDS, lead.getLeadDiscount().getRemainingSeconds());
            }

            values.put(COLUMN_LEAD_ID_V31, lead.getLeadId());

            if (lead.getActivityInfo() != null) {
                values.put(COLUMN_LEAD_ACTIVITY_INFO_EXISTS, 1);
                values.put(COLUMN_LEAD_ACTIVITY_INFO_HOURS, lead.getActivityInfo().getHours());
            }

            values.put(COLUMN_LEAD_DO_NOT_SHOW_CREDITS, lead.isDoNotShowCredits() ? 1 : 0);
            values.put(COLUMN_LEAD_IS_NUMBER_MASKED, lead.isNumberMasked() ? 1 : 0);
            values.put(COLUMN_LEAD_IS_LEAD_CALL_DISABLED, lead.isLeadCallDisabled() ? 1 : 0);
            values.put(COLUMN_LEAD_CALL_DISABLED_REASON, lead.getCallDisabledReason());
            values.put(COLUMN_LEAD_FORCE_VIEW_DETAILS, lead.isForceViewDetails() ? 1 : 0);
            values.put(COLUMN_LEAD_IS_PAYMENT_INVOICE_GENERATED, lead.isPaymentInvoiceGenerated() ? 1 : 0);
            values.put(COLUMN_LEAD_IS_PRIVACY_ENABLED, lead.isPrivacyEnabled() ? 1 : 0);
            values.put(COLUMN_LEAD_ACTUAL_DISTANCE, lead.getAmount());
            values.put(COLUMN_LEAD_VIEW_NEW_REQUEST, lead.getRank());

            // Display metadata is cached under the exclusive-lead column names. Its config becomes
            // a blob via ExclusiveLeadConfig.toBytes. The whole group, including the icon flag,
            // body colour and open message, is restored only when COLUMN_EXCLUSIVE_LEAD_EXISTS is
            // 1.
            if (lead.getDisplayMetadata() != null) {
                values.put(COLUMN_EXCLUSIVE_LEAD_EXISTS, 1);
                values.put(COLUMN_EXCLUSIVE_LEAD_TITLE, lead.getDisplayMetadata().getTitle());
                values.put(COLUMN_EXCLUSIVE_LEAD_BACKGROUND_COLOR, lead.getDisplayMetadata().getBackgroundColor());
                values.put(COLUMN_EXCLUSIVE_LEAD_FONT_COLOR, lead.getDisplayMetadata().getFontColor());
                values.put(COLUMN_EXCLUSIVE_LEAD_TIME_LEFT, lead.getDisplayMetadata().getTimeLeftSeconds());
                values.put(COLUMN_EXCLUSIVE_LEAD_CONFIG, ExclusiveLeadConfig.toBytes(lead.getDisplayMetadata().getConfig()));
                values.put(COLUMN_EXCLUSIVE_LEAD_PENALTY_DEDUCTED, lead.getDisplayMetadata().isPenaltyDeducted() ? 1 : 0);
                values.put(COLUMN_V65_EXCLUSIVE_LEAD_ICON, lead.getDisplayMetadata().isIconTextNeeded() ? 1 : 0);
                values.put(COLUMN_V65_LEAD_BODY_COLOR, lead.getDisplayMetadata().getBodyBackgroundColor());
                values.put(COLUMN_V65_EXCLUSIVE_LEAD_OPEN_MSG, lead.getDisplayMetadata().getLeadOpenMessage());
            }

            // The display date and time are stored as two text columns and restored into a
            // BookingDetails object.
            if (lead.getDisplayBookingTime() != null) {
                values.put(COLUMN_LEAD_DISPLAY_DATE_TIME_EXISTS, 1);
                values.put(COLUMN_LEAD_DISPLAY_DATE, lead.getDisplayBookingTime().getDisplayDate());
                values.put(COLUMN_LEAD_DISPLAY_TIME, lead.getDisplayBookingTime().getDisplayTime());
            }

            // Coordinates and accuracy go into real columns and come back through getDouble;
            // show-direction is stored as a 1/0 flag.
            if (lead.getMapDetails() != null) {
                values.put(COLUMN_LEAD_MAP_DETAIL_EXISTS, 1);
                values.put(COLUMN_LEAD_MAP_DETAIL_LATITUDE, lead.getMapDetails().getLatitude());
                values.put(COLUMN_LEAD_MAP_DETAIL_LONGITUDE, lead.getMapDetails().getLongitude());
                values.put(COLUMN_LEAD_MAP_DETAIL_ACCURACY, lead.getMapDetails().getAccuracy());
                values.put(COLUMN_LEAD_MAP_DETAIL_DISPLAY_ADDRESS, lead.getMapDetails().getDisplayAddress());
                values.put(COLUMN_LEAD_MAP_DETAIL_SHOW_DIRECTION, lead.getMapDetails().isShowDirection() ? 1 : 0);
            }

            // Hiring data has three optional sub-objects, each with its own flag nested under
            // COLUMN_LEAD_HIRED_DETAILS_EXISTS. The plain hiring fields after them are written
            // whenever the hiring data itself is non-null.
            if (lead.getHiringData() != null) {
                HiringDetail hiringDetail = lead.getHiringData();
                values.put(COLUMN_LEAD_HIRED_DETAILS_EXISTS, 1);
                values.put(COLUMN_LEAD_HIRED_DETAILS_FEATURE_ENABLED, hiringDetail.isFeatureEnabled() ? 1 : 0);
                values.put(COLUMN_LEAD_HIRED_DETAILS_REQUEST_STATE, hiringDetail.getRequestState());
                if (hiringDetail.getStatusText() != null) {
                    values.put(COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_EXISTS, 1);
                    values.put(COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT, hiringDetail.getStatusText().getDisplayText());
                    values.put(COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT_COLOR, hiringDetail.getStatusText().getDisplayColor());
                    values.put(COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT_BACKGROUND_COLOR, hiringDetail.getStatusText().getBackgroundColor());
                }
                if (hiringDetail.getSubStatusText() != null) {
                    values.put(COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_EXISTS, 1);
                    values.put(COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT, hiringDetail.getSubStatusText().getDisplayText());
                    values.put(COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT_COLOR, hiringDetail.getSubStatusText().getDisplayColor());
                    values.put(COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT_BACKGROUND_COLOR, hiringDetail.getSubStatusText().getBackgroundColor());
                }
                if (hiringDetail.getRequestReviewConfirmation() != null) {
                    values.put(COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_EXISTS, 1);
                    values.put(COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_REQUIRED, hiringDetail.getRequestReviewConfirmation().getConfirmationRequired() ? 1 : 0);
                    values.put(COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_TEXT, hiringDetail.getRequestReviewConfirmation().getDescriptionText());
                }
                values.put(COLUMN_LEAD_HIRED_DETAILS_PROJECT_START_DATE_MANDATORY, hiringDetail.isProjectStartDateMandatory() ? 1 : 0);
                values.put(COLUMN_LEAD_HIRED_DETAILS_MINIMUM_PROJECT_START_DATE, hiringDetail.getMinimumProjectStartDate());
                values.put(COLUMN_LEAD_HIRED_DETAILS_TOAST_DISPLAY_TEXT, hiringDetail.getToastDisplayText());
            }

            // Unlike the hiring block above, this object has no nested parts, so a single flag
            // covers its three text fields.
            if (lead.getListStatusText() != null) {
                BackendControlTextviewDetail statusText = lead.getListStatusText();
                values.put(COLUMN_LEAD_HIRED_STATE_EXISTS, 1);
                values.put(COLUMN_LEAD_HIRED_STATE_DISPLAY_TEXT, statusText.getDisplayText());
                values.put(COLUMN_LEAD_HIRED_STATE_COLOR, statusText.getDisplayColor());
                values.put(COLUMN_LEAD_HIRED_STATE_BACKGROUND_COLOR, statusText.getBackgroundColor());

            }

            // The rating sits in a real column and returns through getFloat. Moderated is put as a
            // Boolean and so is stored as 1 or 0.
            if (lead.getReview() != null) {
                values.put(COLUMN_LEAD_CUSTOMER_REVIEW_EXISTS, 1);
                values.put(COLUMN_LEAD_CUSTOMER_REVIEW_RAITING, lead.getReview().getRating());
                values.put(COLUMN_LEAD_CUSTOMER_REVIEW_NAME, lead.getReview().getName());
                values.put(COLUMN_LEAD_CUSTOMER_REVIEW_COMMENT, lead.getReview().getComment());
                values.put(COLUMN_LEAD_CUSTOMER_REVIEW_MODERATED, lead.getReview().isModerated());
            }

            // Bottom status lines one and two use the same layout in separate columns, each
            // guarded by its own flag. The time goes into an integer column and is read back with
            // getLong.
            if (lead.getBottomStatusLine1() != null) {
                HeadingWithIconDetail bottomLine1 = lead.getBottomStatusLine1();
                values.put(COLUMN_V31_BOTTOM_LINE_1_EXISTS, 1);
                values.put(COLUMN_V31_BOTTOM_LINE_1_COLOR, bottomLine1.getDisplayColor());
                values.put(COLUMN_V31_BOTTOM_LINE_1_TEXT, bottomLine1.getDisplayText());
                values.put(COLUMN_V31_BOTTOM_LINE_1_ICON_TEXT, bottomLine1.getDisplayIconText());
                values.put(COLUMN_V31_BOTTOM_LINE_1_TIME, bottomLine1.getTime());
            }

            if (lead.getBottomStatusLine2() != null) {
                HeadingWithIconDetail bottomLine2 = lead.getBottomStatusLine2();
                values.put(COLUMN_V31_BOTTOM_LINE_2_EXISTS, 1);
                values.put(COLUMN_V31_BOTTOM_LINE_2_COLOR, bottomLine2.getDisplayColor());
                values.put(COLUMN_V31_BOTTOM_LINE_2_TEXT, bottomLine2.getDisplayText());
                values.put(COLUMN_V31_BOTTOM_LINE_2_ICON_TEXT, bottomLine2.getDisplayIconText());
                values.put(COLUMN_V31_BOTTOM_LINE_2_TIME, bottomLine2.getTime());
            }

            // The call reminder nests an optional heading and an optional action under its own
            // flag, and each of those has an inner flag. readLead checks the inner flags only
            // inside the reminder block.
            if (lead.getCallReminder() != null) {
                ReminderDetails callReminder = lead.getCallReminder();
                values.put(COLUMN_CALL_REMINDER_EXISTS, 1);
                values.put(COLUMN_CALL_REMINDER_ACTION_TAKEN, callReminder.isReminderActionTaken());
                values.put(COLUMN_CALL_REMINDER_TIMESTAMP, callReminder.getTimestamp());
                if (callReminder.getHeading() != null) {
                    values.put(COLUMN_CALL_REMINDER_HEADING_EXISTS, 1);
                    values.put(COLUMN_CALL_REMINDER_HEADING_DISPLAY_TEXT, callReminder.getHeading().getDisplayText());
                    values.put(COLUMN_CALL_REMINDER_HEADING_DISPLAY_COLOR, callReminder.getHeading().getDisplayColor());
                    values.put(COLUMN_CALL_REMINDER_HEADING_ICON_TEXT, callReminder.getHeading().getDisplayIconText());
                }
                if (callReminder.getAction() != null) {
                    values.put(COLUMN_CALL_REMINDER_ACTION_EXISTS, 1);
                    values.put(COLUMN_CALL_REMINDER_ACTION_DISPLAY_TEXT, callReminder.getAction().getDisplayText());
                    values.put(COLUMN_CALL_REMINDER_ACTION_DISPLAY, callReminder.getAction().getDisplayColor());
                }
            }
            // Details and provider feedbacks are encoded on every save, without a null check or a
            // flag. Whatever ServiceGroup.toBytes and JobStatusItem.toBytes return for the current
            // value is stored as is and decoded the same way by readLead.
            values.put(COLUMN_LEAD_DETAILS, ServiceGroup.toBytes(lead.getDetailsNew()));
            values.put(COLUMN_LEAD_PROVIDER_FEEDBACKS, JobStatusItem.toBytes(lead.getProviderFeedbacks()));
            values.put(COLUMN_LEAD_PRICE_NEEDS_INFORMATION, lead.isPriceNeedsInformation() ? 1 : 0);
            values.put(COLUMN_LEAD_PRICE_NEGOTIABLE, lead.isPriceNegotiable() ? 1 : 0);
            values.put(COLUMN_LEAD_IS_ZERO_BASE_AMOUNT_ALLOWED, lead.isZeroBaseAmountAllowed() ? 1 : 0);
            // The invoice block also carries the tax label and value, the rate card item list and
            // several text fields. All of them are restored only when the invoice flag is 1.
            if (lead.getPaymentInvoice() != null) {
                BookingPaymentInvoice invoice = lead.getPaymentInvoice();
                values.put(COLUMN_V32_BOOKING_PAYMENT_INVOICE_EXISTS, 1);
                values.put(COLUMN_V41_BOOKING_PAYMENT_INVOICE_REQUIRED, invoice.isRequired() ? 1 : 0);
                values.put(COLUMN_V32_BOOKING_PAYMENT_INVOICE_TOTAL_PRICE, invoice.getBookingPriceTotal());
                values.put(COLUMN_V32_BOOKING_PAYMENT_INVOICE_TO_COLLECT, invoice.getToCollect());
                values.put(COLUMN_V32_BOOKING_PAYMENT_INVOICE_USER_PAID, invoice.getUserPaid());
                values.put(COLUMN_V32_BOOKING_PAYMENT_INVOICE_USER_PAID_WITH_GST, invoice.getUserPaidWithGst());
                values.put(COLUMN_V32_BOOKING_PAYMENT_INVOICE_SHOW_MATERIAL_COST, invoice.isShowMaterialCost() ? 1 : 0);
                if (invoice.getTax() != null) {
                    LabelValueModel tax = invoice.getTax();
                    values.put(COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_EXISTS, 1);
                    // The tax value goes into an integer column. readLead rebuilds the pair with
                    // the label first and the value second.
                    values.put(COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_VALUE, tax.getValue());
                    values.put(COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_LABEL, tax.getLabel());
                }

                values.put(COLUMN_V44_BOOKING_PAYMENT_INVOICE_RATE_CARD_PRESENT, invoice.isRateCardJsonPresent() ? 1 : 0);
                // The rate card URL belongs to the lead, not the invoice, yet it is written only
                // here, while readLead reads it whatever the invoice flag says. Example: a lead
                // with a URL but a null payment invoice leaves this column NULL and comes back
                // with a null URL.
                values.put(COLUMN_V32_RATE_CARD_URL, lead.getRateCardUrl());
                if (invoice.getPecRateCard() != null) {
                    values.put(COLUMN_V50_PEC_PAYMENT_RATE_CARD_EXISTS, 1);
                    // The list is encoded through the CREATOR's toBytes. readLead decodes it
                    // through CREATOR.fromBytes and casts the result to a raw ArrayList.
                    values.put(COLUMN_V50_PEC_RATE_CARD_ITEM_DETAIL, PecRateCardItemModel.CREATOR.toBytes(invoice.getPecRateCard()));
                }

                values.put(COLUMN_V50_SPARE_PART_HEADING, invoice.getRateCardSelectionHeading());
                values.put(COLUMN_V54_SPARE_PART_HINT, invoice.getRateCardHintText());
                values.put(COLUMN_V54_INVOICE_EXTRA_CHARGE_LABEL, invoice.getInvoiceExtraChargeLabel());
                values.put(COLUMN_V63_COLUMN_LEAD_BOOKING_PAYMENT_INVOICE_IS_FORCED_ZERO, invoice.isForcedZero() ? 1 : 0);
                values.put(COLUMN_V63_COLUMN_LEAD_BOOKING_PAYMENT_INVOICE_FORCED_MSG, invoice.getForcedMsg());
            }

            // The intent's title, help key, description and background colour are written for any
            // non-null intent. An icon, if present, adds its own flag and two text columns.
            if (lead.getIntentDetails() != null) {
                IntentDetail intentDetail = lead.getIntentDetails();
                values.put(COLUMN_LEAD_INTENT_EXISTS, 1);
                values.put(COLUMN_LEAD_INTENT_TITLE, intentDetail.getTitle());
                values.put(COLUMN_LEAD_INTENT_HELP_KEY, intentDetail.getHelpKey());
                values.put(COLUMN_LEAD_INTENT_DESCRIPTION, intentDetail.getDescription());
                values.put(COLUMN_LEAD_INTENT_BG_COLOR, intentDetail.getBackgroundColor());
                if (intentDetail.getIcon() != null) {
                    IconTextModel icon = intentDetail.getIcon();
                    values.put(COLUMN_LEAD_INTENT_ICON_EXISTS, 1);
                    values.put(COLUMN_LEAD_INTENT_ICON, icon.getIcon());
                    values.put(COLUMN_LEAD_INTENT_ICON_COLOR, icon.getIconColor());
                }
            }

            values.put(COLUMN_LEAD_PROVIDER_CALLED, lead.isProviderCalled() ? 1 : 0);
            // Chat type, disabled flag and message are stored only for non-null chat details.
            if (lead.getChatDetails() != null) {
                ChatDetailModel chatDetailModel = lead.getChatDetails();
                values.put(COLUMN_LEAD_CHAT_DETAIL_EXISTS, 1);
                values.put(COLUMN_LEAD_CHAT_TYPE, chatDetailModel.getType());
                values.put(COLUMN_LEAD_CHAT_DISABLED, chatDetailModel.isDisabled() ? 1 : 0);
                values.put(COLUMN_LEAD_CHAT_DISABLED_REASON, chatDetailModel.getMessage());
            }

            values.put(COLUMN_V37_OTP_PAYMENT_ENABLED, lead.isOtpEnabled() ? 1 : 0);
            values.put(COLUMN_V37_GST_ENABLED, lead.isGstEnabled() ? 1 : 0);
            values.put(COLUMN_V44_AUTO_RESPONDED, lead.isAutoResponded() ? 1 : 0);

            // From here on, nested objects are encoded with ParcelBlobCodec and written only when
            // non-null, with no flag column. A null object leaves its blob NULL, and readLead
            // passes that null blob straight to fromBytes.
            if (lead.getLeadInsight() != null) {
                values.put(COLUMN_LEAD_INSIGHT, ParcelBlobCodec.Companion.toBytes(lead.getLeadInsight()));
            }
            if (lead.getRespondedLeadInsights() != null) {
                values.put(COLUMN_V50_RESPONDED_LEAD_INSIGHTS, ParcelBlobCodec.Companion.toBytes(lead.getRespondedLeadInsights()));
            }
            if (lead.getHiringFreeze() != null) {
                values.put(COLUMN_V49_HIRING_FREEZE, ParcelBlobCodec.Companion.toBytes(lead.getHiringFreeze()));
            }

            values.put(COLUMN_V52_LEAD_FULFILLMENT_ENABLED, lead.isFulfillmentEnabled() ? 1 : 0);
            values.put(COLUMN_V52_LEAD_UC_QUOTE, lead.getPlatformQuote());

            if (lead.getCurrentState() != null) {
                values.put(COLUMN_V52_LEAD_CURRENT_STATE, ParcelBlobCodec.Companion.toBytes(lead.getCurrentState()));
            }
            // The states list uses LeadStateModel's own encoder instead of ParcelBlobCodec, paired
            // with LeadStateModel.fromBytes in readLead.
            if (lead.getStates() != null) {
                values.put(COLUMN_V52_LEAD_STATES, LeadStateModel.toBytes(lead.getStates()));
            }
            if (lead.getForm() != null) {
                values.put(COLUMN_V52_LEAD_FORM, ParcelBlobCodec.Companion.toBytes(lead.getForm()));
            }
            if (lead.getCustomerDetails() != null) {
                values.put(COLUMN_V52_LEAD_CUSTOMER_DETAILS, ParcelBlobCodec.Companion.toBytes(lead.getCustomerDetails()));
            }
            if (lead.getRequirements() != null) {
                values.put(COLUMN_V52_LEAD_REQUIREMENTS, ParcelBlobCodec.Companion.toBytes(lead.getRequirements()));
            }

            values.put(COLUMN_V52_LEAD_LABEL_CHANGE_LANGUAGE, lead.getLabelChangeLanguage());
            values.put(COLUMN_V55_LEAD_UC_QUOTE_TEXT, lead.getPlatformQuoteText());

            if (lead.getJobPhoto() != null) {
                values.put(COLUMN_V56_LEAD_JOB_PHOTO, ParcelBlobCodec.Companion.toBytes(lead.getJobPhoto()));
            }
            if (lead.getLocationConfig() != null) {
                values.put(COLUMN_V58_LEAD_LOCATION_CONFIG, ParcelBlobCodec.Companion.toBytes(lead.getLocationConfig()));
            }
            values.put(COLUMN_V58_LEAD_UC_VERIFIED, lead.isPlatformVerified() ? 1 : 0);
            values.put(COLUMN_V59_LEAD_JOB_CODE_ENABLED, lead.isJobCodeEnabled() ? 1 : 0);

            if (lead.getMiddleStatus1() != null) {
                values.put(COLUMN_V60_COLUMN_LEAD_MIDDLE_STATUS_1, ParcelBlobCodec.Companion.toBytes(lead.getMiddleStatus1()));
            }
            if (lead.getMiddleStatus2() != null) {
                values.put(COLUMN_V60_COLUMN_LEAD_MIDDLE_STATUS_2, ParcelBlobCodec.Companion.toBytes(lead.getMiddleStatus2()));
            }
            if (lead.getTopBarConfig() != null) {
                values.put(COLUMN_V60_COLUMN_LEAD_TOP_BAR_CONFIG, ParcelBlobCodec.Companion.toBytes(lead.getTopBarConfig()));
            }

            if (lead.getSurveyDetails() != null) {
                values.put(COLUMN_V61_COLUMN_LEAD_SURVEY_DETAILS, ParcelBlobCodec.Companion.toBytes(lead.getSurveyDetails()));
            }
            if (lead.getScopingDetails() != null) {
                values.put(COLUMN_V61_COLUMN_LEAD_SCOPING_DETAILS, ParcelBlobCodec.Companion.toBytes(lead.getScopingDetails()));
            }
            if (lead.getQuoteDetails() != null) {
                values.put(COLUMN_V61_COLUMN_LEAD_QUOTE_DETAILS, ParcelBlobCodec.Companion.toBytes(lead.getQuoteDetails()));
            }

            if (lead.getCartDetails() != null) {
                values.put(COLUMN_V62_COLUMN_LEAD_CART_DETAILS, ParcelBlobCodec.Companion.toBytes(lead.getCartDetails()));
            }
            values.put(COLUMN_V62_COLUMN_LEAD_IS_CART_ENABLED, lead.isCartEnabled() ? 1 : 0);

            // Conflict replace deletes any row with the same primary key and then inserts this
            // one. Example: save a lead with a review, then save it again after its review became
            // null. The new row has COLUMN_LEAD_CUSTOMER_REVIEW_EXISTS set to NULL, which reads as
            // 0, so findLead returns the lead with no review.
            db.insertWithOnConflict(TABLE_LEADS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLException e) {
            ErrorLogger.logHandledException(e);
            // When the exception carries a message, the message is also logged on its own.
            if (e.getMessage() != null) {
                ErrorLogger.logErrorMessage(e.getMessage());
            }
        }
    }

    /**
     * Records a lead id in the order table; a null identifier is ignored. Saves and schema changes
     * all synchronize on the class, so this cannot interleave with saveLead or a table rebuild.
     */
    public synchronized static void saveLeadOrder(final LeadIdentifier order) {
        if (order == null) {
            return;
        }

        final SQLiteDatabase db = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable();

        try {
            final ContentValues values = new ContentValues();
            values.put(COLUMN_LEAD_ORDER_LEAD_ID, order.getLeadId());

            // Replacing on the same id deletes the old row and inserts a new one with a newly
            // assigned rowid above the others, so saving an id that is already listed moves it to
            // the end of getLeadOrders. Example: ids A, B and C are saved in that order, then A is
            // saved again; the list now reads B, C, A.
            db.insertWithOnConflict(TABLE_LEAD_ORDERS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLException e) {
            ErrorLogger.logHandledException(e);
        }
    }

    /**
     * Returns the cached lead for an id. It returns null when the id is null or empty, when no row
     * matches, or when the query or readLead throws, and in that last case the exception is
     * logged. The method is not synchronized, so it can run while another thread is saving.
     */
    public static LeadModel2 findLead(final String leadId) {
        if (TextUtils.isEmpty(leadId)) {
            return null;
        }

        final SQLiteDatabase db = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getReadableDatabase();
        // The id is bound as a ? argument. Only the table and column names, which are constants,
        // go through String.format.
        String query = String.format("SELECT * FROM %s WHERE %s = ?", TABLE_LEADS, COLUMN_LEAD_ID);

        Cursor cursor = null;

        try {
            cursor = db.rawQuery(query, new String[]{leadId});

            // The id is the primary key, so at most one row matches, and only the first row is
            // read.
            if (cursor != null && cursor.moveToFirst()) {
                // Returning from inside the try still runs the finally block, which closes the
                // cursor. readLead copies every value into the model first, so nothing depends on
                // the cursor afterwards.
                return readLead(cursor);
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Rebuilds a LeadModel2 from the cursor's current row by passing each column to the setter
     * that matches the getter saveLead read. With SQLite cursors a NULL reads as 0 from getInt,
     * getLong and getDouble and as null from getString and getBlob, so a column that was never
     * written gives false, 0 or null. getColumnIndexOrThrow raises IllegalArgumentException for an
     * absent column, and findLead catches it.
     */
    @NonNull
    private static LeadModel2 readLead(@NonNull final Cursor cursor) {
        final LeadModel2 lead = new LeadModel2();
        lead.setId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_ID)));
        lead.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_NAME)));
        lead.setPhone(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_PHONE)));
        lead.setEmail(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_EMAIL)));
        lead.setUserId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_USER_ID)));
        lead.setBudget(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_BUDGET)));
        lead.setBookingTime(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_BOOKING_TIME)));
        lead.setBookingTimeFormatted(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_BOOKING_TIME_FORMATTED)));
        lead.setLeadValue(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_VALUE)));
        // Flags written as 1/0 are restored with == 1, so NULL, 0 and any other number all read as
        // false.
        lead.setBooking(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_IS_BOOKING)) == 1);
        lead.setLeadOpen(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_IS_OPEN)) == 1);
        lead.setReminderSet(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_SET_REMINDER)) == 1);
        lead.setAllRespondedCount(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_ALL_RESPONDED_COUNT)));
        lead.setAllowedResponses(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_ALLOWED_RESPONSES)));
        lead.setResponsesText(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_RESPONSES_TEXT)));
        lead.setResponsesTextColor(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_RESPONSES_TEXT_COLOR)));
        lead.setResponsesAllowedVisible(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_IS_RESPONSES_ALLOWED_VISIBLE)) == 1);
        lead.setLocation(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_LOCATION)));
        lead.setCategory(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_CATEGORY)));
        lead.setCustomerActionStatus(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_CUSTOMER_ACTION_STATUS)));
        lead.setCustomerContactStatus(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_CUSTOMER_CONTACT_STATUS)));
        lead.setChatId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_CHAT_ID)));
        lead.setUserPaid(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_USER_PAID)));
        // Stored as an integer from getToCollectCount but set back as a string. A stored 250 reads
        // as "250", and a NULL reads as "0".
        lead.setToCollect(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_TO_COLLECT))));
        lead.setUnit(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_UNIT)));
        lead.setRespondedAt(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_RESPONDED_AT)));
        lead.setLeadId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_ID_V31)));
        lead.setDoNotShowCredits(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_DO_NOT_SHOW_CREDITS)) == 1);
        lead.setNumberMasked(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_IS_NUMBER_MASKED)) == 1);
        lead.setLeadCallDisabled(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_IS_LEAD_CALL_DISABLED)) == 1);
        lead.setCallDisabledReason(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_CALL_DISABLED_REASON)));
        lead.setForceViewDetails(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_FORCE_VIEW_DETAILS)) == 1);
        lead.setPaymentInvoiceGenerated(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_IS_PAYMENT_INVOICE_GENERATED)) == 1);
        lead.setPrivacyEnabled(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_IS_PRIVACY_ENABLED)) == 1);
        lead.setAmount(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_LEAD_ACTUAL_DISTANCE)));
        lead.setRank(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_VIEW_NEW_REQUEST)));

        // A non-null refund reason stands in for a flag. When the column is NULL, the lead's
        // monetization is left unset, even if the saved lead had a monetization object whose
        // reason was null.
        final String refundReason = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_REFUND_REASON));
        if (refundReason != null) {
            final MonetizationDetails monetizationDetails = new MonetizationDetails();
            monetizationDetails.setRefundReason(refundReason);
            lead.setMonetization(monetizationDetails);
        }

        // Each guarded block from here restores one nested object only when its flag is 1,
        // mirroring the null checks in saveLead.
        if (isColumnSet(cursor, COLUMN_LEAD_STATUS_EXISTS)) {
            final LeadStatus status = new LeadStatus();
            status.setClosed(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_STATUS_IS_CLOSED)) == 1);
            status.setReason(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_REASON)));
            lead.setStatus(status);
        }

        if (isColumnSet(cursor, COLUMN_LEAD_BUDGET_RANGE_EXISTS)) {
            final BudgetConfig budgetRange = new BudgetConfig();
            budgetRange.setBudgetDisplayEnabled(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_BUDGET_RANGE_BUDGET_DISPLAY_ENABLED)) == 1);
            budgetRange.setBudgetMessage(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_BUDGET_RANGE_BUDGET_MESSAGE)));
            budgetRange.setMinBudget(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_BUDGET_RANGE_MIN_BUDGET)));
            budgetRange.setMaxBudget(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_BUDGET_RANGE_MAX_BUDGET)));
            budgetRange.setLowQuoteError(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BUDGET_RANGE_LOW_QUOTE_MESSAGE)));
            budgetRange.setHighQuoteError(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BUDGET_RANGE_HIGH_QUOTE_MESSAGE)));
            budgetRange.setNoQuoteError(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BUDGET_RANGE_NO_QUOTE_MESSAGE)));
            lead.setBudgetRange(budgetRange);
        }

        if (isColumnSet(cursor, COLUMN_LEAD_PROVIDER_RESPONSE_EXISTS)) {
            final QuoteModel response = new QuoteModel();
            response.setQuote(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_PROVIDER_RESPONSE_QUOTE)));
            response.setReply(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_PROVIDER_RESPONSE_REPLY)));
            // The response note is read from the last-status-key column, where saveLead put it.
            response.setResponseNote(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_LAST_STATUS_KEY)));

            // The inner flags are consulted only inside the outer block, matching how saveLead
            // nests them.
            if (isColumnSet(cursor, COLUMN_LEAD_PROVIDER_FEEDBACK_EXISTS)) {
                final ProviderFeedback feedback = new ProviderFeedback();
                feedback.setLastEndJobAction(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_PROVIDER_FEEDBACK_LAST_END_JOB_ACTION)));
                response.setProviderFeedback(feedback);
            }
            if (isColumnSet(cursor, COLUMN_LEAD_PROVIDER_JOB_ACTION_EXISTS)) {
                final ProviderJobAction jobAction = new ProviderJobAction();
                jobAction.setStartedAt(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_PROVIDER_JOB_ACTION_STARTED_AT)));
                jobAction.setEndAt(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_PROVIDER_JOB_ACTION_END_AT)));
                response.setProviderJobAction(jobAction);
            }
            lead.setProviderResponse(response);

        }

        if (isColumnSet(cursor, COLUMN_LEAD_BOOKING_JOB_STATUS_EXISTS)) {
            BookingLeadAction action = new BookingLeadAction();
            // The booking job status is restored by assigning its public fields directly. These
            // reads use getColumnIndex, which returns -1 for an unknown column instead of throwing
            // as getColumnIndexOrThrow does.
            action.key = cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_BOOKING_JOB_STATUS_KEY));
            action.name = cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_BOOKING_JOB_STATUS_NAME));
            action.color = cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_BOOKING_JOB_STATUS_COLOR));
            lead.setProviderAction(action);
        }

        if (isColumnSet(cursor, COLUMN_LEAD_DISCOUNT_EXISTS)) {
            final LeadOffer leadDiscount = new LeadOffer();
            leadDiscount.setOffer(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_DISCOUNT_IS_OFFER)) == 1);
            leadDiscount.setLeadValue(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_DISCOUNT_LEAD_VALUE)));
            leadDiscount.setKey(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_DISCOUNT_KEY)));
            leadDiscount.setDisplayText(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_DISCOUNT_DISPLAY_TEXT)));
            // Remaining seconds come back through getFloat from an integer column, so a stored 90
            // sets 90.0.
            leadDiscount.setRemainingSeconds(cursor.getFloat(cursor.getColumnIndexOrThrow(COLUMN_LEAD_DISCOUNT_REMAINING_SECONDS)));
            lead.setLeadDiscount(leadDiscount);
        }

        if (isColumnSet(cursor, COLUMN_LEAD_ACTIVITY_INFO_EXISTS)) {
            final WorkingHours activityInfo = new WorkingHours();
            activityInfo.setHours(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_ACTIVITY_INFO_HOURS)));
            lead.setActivityInfo(activityInfo);
        }

        if (isColumnSet(cursor, COLUMN_LEAD_DISPLAY_DATE_TIME_EXISTS)) {
            final BookingDetails bookingDetails = new BookingDetails();
            bookingDetails.setDisplayDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_DISPLAY_DATE)));
            bookingDetails.setDisplayTime(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_DISPLAY_TIME)));
            lead.setDisplayBookingTime(bookingDetails);
        }

        if (isColumnSet(cursor, COLUMN_LEAD_MAP_DETAIL_EXISTS)) {
            final MapDetail mapDetail = new MapDetail();
            mapDetail.setShowDirection(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_MAP_DETAIL_SHOW_DIRECTION)) == 1);
            mapDetail.setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_LEAD_MAP_DETAIL_LATITUDE)));
            mapDetail.setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_LEAD_MAP_DETAIL_LONGITUDE)));
            mapDetail.setAccuracy(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_LEAD_MAP_DETAIL_ACCURACY)));
            mapDetail.setDisplayAddress(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_MAP_DETAIL_DISPLAY_ADDRESS)));
            lead.setMapDetails(mapDetail);
        }


        if (isColumnSet(cursor, COLUMN_LEAD_HIRED_DETAILS_EXISTS)) {
            HiringDetail hiringDetail = new HiringDetail();
            // The hiring fields use getColumnIndex instead of getColumnIndexOrThrow, as do most
            // reads from here down.
            hiringDetail.setFeatureEnabled(cursor.getInt(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_FEATURE_ENABLED)) == 1);
            hiringDetail.setRequestState(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_REQUEST_STATE)));
            if (isColumnSet(cursor, COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_EXISTS)) {
                BackendControlTextviewDetail statusText = new BackendControlTextviewDetail();
                statusText.setDisplayText(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT)));
                statusText.setDisplayColor(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT_COLOR)));
                statusText.setBackgroundColor(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_STATUS_TEXT_DISPLAY_TEXT_BACKGROUND_COLOR)));
                hiringDetail.setStatusText(statusText);
            }
            if (isColumnSet(cursor, COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_EXISTS)) {
                BackendControlTextviewDetail subStatusText = new BackendControlTextviewDetail();
                subStatusText.setDisplayText(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT)));
                subStatusText.setDisplayColor(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT_COLOR)));
                subStatusText.setBackgroundColor(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_SUB_STATUS_TEXT_DISPLAY_TEXT_BACKGROUND_COLOR)));
                hiringDetail.setSubStatusText(subStatusText);
            }
            if (isColumnSet(cursor, COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_EXISTS)) {
                RequestReview requestReviewConfirmation = new RequestReview();
                requestReviewConfirmation.setConfirmationRequired(cursor.getInt(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_REQUIRED)) == 1);
                requestReviewConfirmation.setDescriptionText(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_REQUEST_REVIEW_CONFIRMATION_TEXT)));
                hiringDetail.setRequestReviewConfirmation(requestReviewConfirmation);
            }
            hiringDetail.setProjectStartDateMandatory(cursor.getInt(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_PROJECT_START_DATE_MANDATORY)) == 1);
            // The minimum start date sits in a real column and is read with getLong, which drops
            // any fraction. A stored 1000 returns 1000, while 1000.6 would return 1000.
            hiringDetail.setMinimumProjectStartDate(cursor.getLong(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_MINIMUM_PROJECT_START_DATE)));
            hiringDetail.setToastDisplayText(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_DETAILS_TOAST_DISPLAY_TEXT)));
            lead.setHiringData(hiringDetail);
        }

        if (isColumnSet(cursor, COLUMN_LEAD_HIRED_STATE_EXISTS)) {
            BackendControlTextviewDetail listStatusText = new BackendControlTextviewDetail();
            listStatusText.setDisplayText(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_STATE_DISPLAY_TEXT)));
            listStatusText.setDisplayColor(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_STATE_COLOR)));
            listStatusText.setBackgroundColor(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_HIRED_STATE_BACKGROUND_COLOR)));
            lead.setListStatusText(listStatusText);
        }

        if (isColumnSet(cursor, COLUMN_LEAD_CUSTOMER_REVIEW_EXISTS)) {
            Review review = new Review();
            review.setName(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_CUSTOMER_REVIEW_NAME)));
            // The rating is read with getFloat from a real column, so a stored 4.5 returns 4.5.
            review.setRating(cursor.getFloat(cursor.getColumnIndex(COLUMN_LEAD_CUSTOMER_REVIEW_RAITING)));
            review.setComment(cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_CUSTOMER_REVIEW_COMMENT)));
            review.setModerated(cursor.getInt(cursor.getColumnIndex(COLUMN_LEAD_CUSTOMER_REVIEW_MODERATED)) == 1);
            lead.setReview(review);
        }

        if (isColumnSet(cursor, COLUMN_V31_BOTTOM_LINE_1_EXISTS)) {
            HeadingWithIconDetail bottomLine1 = new HeadingWithIconDetail();
            bottomLine1.setDisplayText(cursor.getString(cursor.getColumnIndex(COLUMN_V31_BOTTOM_LINE_1_TEXT)));
            bottomLine1.setDisplayColor(cursor.getString(cursor.getColumnIndex(COLUMN_V31_BOTTOM_LINE_1_COLOR)));
            bottomLine1.setDisplayIconText(cursor.getString(cursor.getColumnIndex(COLUMN_V31_BOTTOM_LINE_1_ICON_TEXT)));
            // The time is read with getLong from an integer column; a NULL gives 0.
            bottomLine1.setTime(cursor.getLong(cursor.getColumnIndex(COLUMN_V31_BOTTOM_LINE_1_TIME)));
            lead.setBottomStatusLine1(bottomLine1);
        }

        if (isColumnSet(cursor, COLUMN_V31_BOTTOM_LINE_2_EXISTS)) {
            HeadingWithIconDetail bottomLine2 = new HeadingWithIconDetail();
            bottomLine2.setDisplayText(cursor.getString(cursor.getColumnIndex(COLUMN_V31_BOTTOM_LINE_2_TEXT)));
            bottomLine2.setDisplayColor(cursor.getString(cursor.getColumnIndex(COLUMN_V31_BOTTOM_LINE_2_COLOR)));
            bottomLine2.setDisplayIconText(cursor.getString(cursor.getColumnIndex(COLUMN_V31_BOTTOM_LINE_2_ICON_TEXT)));
            bottomLine2.setTime(cursor.getLong(cursor.getColumnIndex(COLUMN_V31_BOTTOM_LINE_2_TIME)));
            lead.setBottomStatusLine2(bottomLine2);
        }

        if (isColumnSet(cursor, COLUMN_EXCLUSIVE_LEAD_EXISTS)) {
            final ExclusiveLeadDetails exclusiveLeadDetails = new ExclusiveLeadDetails();
            exclusiveLeadDetails.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EXCLUSIVE_LEAD_TITLE)));
            exclusiveLeadDetails.setBackgroundColor(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EXCLUSIVE_LEAD_BACKGROUND_COLOR)));
            exclusiveLeadDetails.setFontColor(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EXCLUSIVE_LEAD_FONT_COLOR)));
            exclusiveLeadDetails.setTimeLeftSeconds(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_EXCLUSIVE_LEAD_TIME_LEFT)));
            // The config blob is decoded only inside this flagged block; when the flag is unset,
            // the blob column is never read.
            exclusiveLeadDetails.setConfig(ExclusiveLeadConfig.fromBytes(cursor.getBlob(cursor.getColumnIndexOrThrow(COLUMN_EXCLUSIVE_LEAD_CONFIG))));
            exclusiveLeadDetails.setPenaltyDeducted(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_EXCLUSIVE_LEAD_PENALTY_DEDUCTED)) == 1);
            exclusiveLeadDetails.setIconTextNeeded(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_V65_EXCLUSIVE_LEAD_ICON)) == 1);
            exclusiveLeadDetails.setBodyBackgroundColor(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_V65_LEAD_BODY_COLOR)));
            exclusiveLeadDetails.setLeadOpenMessage(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_V65_EXCLUSIVE_LEAD_OPEN_MSG)));
            lead.setDisplayMetadata(exclusiveLeadDetails);
        }
        // Details and provider feedbacks are decoded on every read, matching saveLead, which
        // writes them on every save without a flag.
        lead.setDetailsNew(ServiceGroup.fromBytes(cursor.getBlob(cursor.getColumnIndexOrThrow(COLUMN_LEAD_DETAILS))));
        lead.setProviderFeedbacks((JobStatusItem.fromBytes(cursor.getBlob(cursor.getColumnIndexOrThrow(COLUMN_LEAD_PROVIDER_FEEDBACKS)))));
        lead.setPriceNeedsInformation(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_PRICE_NEEDS_INFORMATION)) == 1);
        lead.setPriceNegotiable(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_PRICE_NEGOTIABLE)) == 1);
        lead.setZeroBaseAmountAllowed(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_LEAD_IS_ZERO_BASE_AMOUNT_ALLOWED)) == 1);

        if (isColumnSet(cursor, COLUMN_CALL_REMINDER_EXISTS)) {
            final ReminderDetails callReminder = new ReminderDetails();
            // The timestamp sits in a real column and comes back through getLong, which drops the
            // fraction. For example, 1500.7 becomes 1500.
            callReminder.setTimestamp(cursor.getLong(cursor.getColumnIndex(COLUMN_CALL_REMINDER_TIMESTAMP)));
            callReminder.setReminderActionTaken(cursor.getInt(cursor.getColumnIndex(COLUMN_CALL_REMINDER_ACTION_TAKEN)) == 1);

            if (isColumnSet(cursor, COLUMN_CALL_REMINDER_HEADING_EXISTS)) {
                HeadingWithIconDetail reminderHeading = new HeadingWithIconDetail();
                reminderHeading.setDisplayIconText(cursor.getString(cursor.getColumnIndex(COLUMN_CALL_REMINDER_HEADING_ICON_TEXT)));
                reminderHeading.setDisplayText(cursor.getString(cursor.getColumnIndex(COLUMN_CALL_REMINDER_HEADING_DISPLAY_TEXT)));
                reminderHeading.setDisplayColor(cursor.getString(cursor.getColumnIndex(COLUMN_CALL_REMINDER_HEADING_DISPLAY_COLOR)));
                callReminder.setHeading(reminderHeading);
            }

            if (isColumnSet(cursor, COLUMN_CALL_REMINDER_ACTION_EXISTS)) {
                BackendControlTextviewDetail reminderAction = new BackendControlTextviewDetail();
                reminderAction.setDisplayText(cursor.getString(cursor.getColumnIndex(COLUMN_CALL_REMINDER_ACTION_DISPLAY_TEXT)));
                reminderAction.setDisplayColor(cursor.getString(cursor.getColumnIndex(COLUMN_CALL_REMINDER_ACTION_DISPLAY)));
                callReminder.setAction(reminderAction);
            }

            lead.setCallReminder(callReminder);
        }

        if (isColumnSet(cursor, COLUMN_V32_BOOKING_PAYMENT_INVOICE_EXISTS)) {
            BookingPaymentInvoice invoice = new BookingPaymentInvoice();
            invoice.setRequired(cursor.getInt(cursor.getColumnIndex(COLUMN_V41_BOOKING_PAYMENT_INVOICE_REQUIRED)) == 1);
            invoice.setBookingPriceTotal(cursor.getInt(cursor.getColumnIndex(COLUMN_V32_BOOKING_PAYMENT_INVOICE_TOTAL_PRICE)));
            invoice.setToCollect(cursor.getInt(cursor.getColumnIndex(COLUMN_V32_BOOKING_PAYMENT_INVOICE_TO_COLLECT)));
            invoice.setUserPaid(cursor.getInt(cursor.getColumnIndex(COLUMN_V32_BOOKING_PAYMENT_INVOICE_USER_PAID)));
            invoice.setUserPaidWithGst(cursor.getInt(cursor.getColumnIndex(COLUMN_V32_BOOKING_PAYMENT_INVOICE_USER_PAID_WITH_GST)));
            invoice.setShowMaterialCost(cursor.getInt(cursor.getColumnIndex(COLUMN_V32_BOOKING_PAYMENT_INVOICE_SHOW_MATERIAL_COST)) == 1);
            if (isColumnSet(cursor, COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_EXISTS)) {
                // LabelValueModel takes the label first and the value second. The value column is
                // an integer, so a stored 18 returns as 18 through getInt.
                invoice.setTax(new LabelValueModel(
                        cursor.getString(cursor.getColumnIndex(COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_LABEL)),
                        cursor.getInt(cursor.getColumnIndex(COLUMN_V_39_BOOKING_PAYMENT_INVOICE_TAX_PERCENTAGE_VALUE))
                ));
            }
            if (isColumnSet(cursor, LeadCacheTable.COLUMN_V50_PEC_PAYMENT_RATE_CARD_EXISTS)) {
                invoice.setPecRateCard((ArrayList) PecRateCardItemModel.CREATOR.fromBytes(
                        cursor.getBlob(cursor.getColumnIndexOrThrow(LeadCacheTable.COLUMN_V50_PEC_RATE_CARD_ITEM_DETAIL)))
                );
            }
            invoice.setRateCardSelectionHeading(cursor.getString(cursor.getColumnIndex(LeadCacheTable.COLUMN_V50_SPARE_PART_HEADING)));
            invoice.setRateCardHintText(cursor.getString(cursor.getColumnIndex(LeadCacheTable.COLUMN_V54_SPARE_PART_HINT)));
            invoice.setInvoiceExtraChargeLabel(cursor.getString(cursor.getColumnIndex(LeadCacheTable.COLUMN_V54_INVOICE_EXTRA_CHARGE_LABEL)));
            invoice.setRateCardJsonPresent(cursor.getInt(cursor.getColumnIndex(COLUMN_V44_BOOKING_PAYMENT_INVOICE_RATE_CARD_PRESENT)) == 1);
            invoice.setForcedZero(cursor.getInt(cursor.getColumnIndex(COLUMN_V63_COLUMN_LEAD_BOOKING_PAYMENT_INVOICE_IS_FORCED_ZERO)) == 1);
            invoice.setForcedMsg(cursor.getString(cursor.getColumnIndex(COLUMN_V63_COLUMN_LEAD_BOOKING_PAYMENT_INVOICE_FORCED_MSG)));
            lead.setPaymentInvoice(invoice);
        }
        // The URL is read outside the invoice block. The column is NULL whenever the lead was
        // saved without an invoice, which gives a null URL here.
        lead.setRateCardUrl(cursor.getString(cursor.getColumnIndex(COLUMN_V32_RATE_CARD_URL)));

        if (isColumnSet(cursor, COLUMN_LEAD_INTENT_EXISTS)) {
            // The icon stays null unless its own flag is 1, so an intent saved without an icon is
            // rebuilt with a null icon argument.
            IconTextModel iconTextIntent = null;
            if (isColumnSet(cursor, COLUMN_LEAD_INTENT_ICON_EXISTS)) {
                iconTextIntent = new IconTextModel(
                        cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_INTENT_ICON)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_INTENT_ICON_COLOR))
                );
            }
            // The constructor arguments go in this order: title, help key, background colour,
            // description, icon. Exchanging the two middle reads would swap background colour and
            // description without any error.
            IntentDetail intent = new IntentDetail(
                    cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_INTENT_TITLE)),
                    cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_INTENT_HELP_KEY)),
                    cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_INTENT_BG_COLOR)),
                    cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_INTENT_DESCRIPTION)),
                    iconTextIntent
            );
            lead.setIntentDetails(intent);
        }

        if (isColumnSet(cursor, COLUMN_LEAD_CHAT_DETAIL_EXISTS)) {
            // The constructor takes type, disabled flag and message; the message comes from the
            // chat-disabled-reason column.
            ChatDetailModel chatDetailModel = new ChatDetailModel(
                    cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_CHAT_TYPE)),
                    cursor.getInt(cursor.getColumnIndex(COLUMN_LEAD_CHAT_DISABLED)) == 1,
                    cursor.getString(cursor.getColumnIndex(COLUMN_LEAD_CHAT_DISABLED_REASON))
            );
            lead.setChatDetails(chatDetailModel);
        }
        // These four flags have no guard. A NULL value, for example in a row that existed before a
        // migration added the column, reads as false.
        lead.setProviderCalled(cursor.getInt(cursor.getColumnIndex(COLUMN_LEAD_PROVIDER_CALLED)) == 1);
        lead.setOtpEnabled(cursor.getInt(cursor.getColumnIndex(COLUMN_V37_OTP_PAYMENT_ENABLED)) == 1);
        lead.setGstEnabled(cursor.getInt(cursor.getColumnIndex(COLUMN_V37_GST_ENABLED)) == 1);
        lead.setAutoResponded(cursor.getInt(cursor.getColumnIndex(COLUMN_V44_AUTO_RESPONDED)) == 1);

        // Each ParcelBlobCodec field is decoded unconditionally with its model's CREATOR and cast
        // to the expected type. When saveLead skipped a null object, the blob is NULL and getBlob
        // hands null to fromBytes, so the codec's handling of null decides what the setter
        // receives.
        lead.setLeadInsight((LeadInsight) ParcelBlobCodec.Companion.fromBytes(
                cursor.getBlob(cursor.getColumnIndex(COLUMN_LEAD_INSIGHT)),
                LeadInsight.CREATOR
        ));

        lead.setRespondedLeadInsights((RespondedLeadInsightsModel) ParcelBlobCodec.Companion.fromBytes(
                cursor.getBlob(cursor.getColumnIndex(COLUMN_V50_RESPONDED_LEAD_INSIGHTS)),
                RespondedLeadInsightsModel.CREATOR
        ));

        lead.setHiringFreeze(
                (HiringFreezeModel) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V49_HIRING_FREEZE)),
                        HiringFreezeModel.CREATOR));

        lead.setFulfillmentEnabled(cursor.getInt(cursor.getColumnIndex(COLUMN_V52_LEAD_FULFILLMENT_ENABLED)) == 1);
        lead.setPlatformQuote(cursor.getString(cursor.getColumnIndex(COLUMN_V52_LEAD_UC_QUOTE)));

        lead.setCurrentState(
                (LeadCurrentStateModel) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V52_LEAD_CURRENT_STATE)),
                        LeadCurrentStateModel.CREATOR
                )
        );
        // States are decoded with LeadStateModel.fromBytes, the counterpart of the
        // LeadStateModel.toBytes used in saveLead, and the column is looked up with the throwing
        // variant.
        lead.setStates(LeadStateModel.fromBytes(cursor.getBlob(cursor.getColumnIndexOrThrow(COLUMN_V52_LEAD_STATES))));
        lead.setForm(
                (LeadDetailsModel) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V52_LEAD_FORM)),
                        LeadDetailsModel.CREATOR
                )
        );
        lead.setCustomerDetails(
                (LeadDetailsModel) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V52_LEAD_CUSTOMER_DETAILS)),
                        LeadDetailsModel.CREATOR
                )
        );
        lead.setRequirements(
                (LeadDetailsModel) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V52_LEAD_REQUIREMENTS)),
                        LeadDetailsModel.CREATOR
                )
        );
        lead.setLabelChangeLanguage(cursor.getString(cursor.getColumnIndex(COLUMN_V52_LEAD_LABEL_CHANGE_LANGUAGE)));

        lead.setPlatformQuoteText(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_V55_LEAD_UC_QUOTE_TEXT)));
        lead.setJobPhoto(
                (JobPhoto) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V56_LEAD_JOB_PHOTO)),
                        JobPhoto.CREATOR
                )
        );
        lead.setLocationConfig(
                (LocationConfig) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V58_LEAD_LOCATION_CONFIG)),
                        LocationConfig.CREATOR
                )
        );
        lead.setPlatformVerified(cursor.getInt(cursor.getColumnIndex(COLUMN_V58_LEAD_UC_VERIFIED)) == 1);
        lead.setJobCodeEnabled(cursor.getInt(cursor.getColumnIndex(COLUMN_V59_LEAD_JOB_CODE_ENABLED)) == 1);

        lead.setMiddleStatus1(
                (BackendControlTextviewDetail) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V60_COLUMN_LEAD_MIDDLE_STATUS_1)),
                        BackendControlTextviewDetail.CREATOR)
        );

        lead.setMiddleStatus2(
                (BackendControlTextviewDetail) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V60_COLUMN_LEAD_MIDDLE_STATUS_2)),
                        BackendControlTextviewDetail.CREATOR)
        );

        lead.setTopBarConfig(
                (LeadTopBarConfig) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V60_COLUMN_LEAD_TOP_BAR_CONFIG)),
                        LeadTopBarConfig.CREATOR
                )
        );

        lead.setSurveyDetails(
                (SurveyDetails) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V61_COLUMN_LEAD_SURVEY_DETAILS)),
                        SurveyDetails.CREATOR
                )
        );
        lead.setScopingDetails(
                (ScopingDetails) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V61_COLUMN_LEAD_SCOPING_DETAILS)),
                        ScopingDetails.CREATOR
                )
        );
        lead.setQuoteDetails(
                (QuoteDetails) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V61_COLUMN_LEAD_QUOTE_DETAILS)),
                        QuoteDetails.CREATOR
                )
        );

        lead.setCartDetails(
                (LeadDetailsModel) ParcelBlobCodec.Companion.fromBytes(
                        cursor.getBlob(cursor.getColumnIndex(COLUMN_V62_COLUMN_LEAD_CART_DETAILS)),
                        LeadDetailsModel.CREATOR
                )
        );
        lead.setCartEnabled(cursor.getInt(cursor.getColumnIndex(COLUMN_V62_COLUMN_LEAD_IS_CART_ENABLED)) == 1);

        // The model is fully populated from the row; the cursor stays open, and closing it is left
        // to the caller.
        return lead;
    }

    // Flag columns hold 1 when the related nested data was stored.
    private static boolean isColumnSet(Cursor cursor, String column) {
        // A NULL flag reads as 0 and so counts as unset. A column name absent from the cursor
        // makes getColumnIndexOrThrow throw, which aborts readLead.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) == 1;
    }

    /**
     * Never returns null: an empty table and a failed query both give an empty list, with the
     * failure logged. Each entry carries only an id; the lead itself has to be fetched with
     * findLead.
     */
    public static List<LeadIdentifier> getLeadOrders() {
        // The query orders by rowid, so the list comes back in the order the ids were saved.
        List<LeadIdentifier> leadOrders = new ArrayList<>();
        final SQLiteDatabase db = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getReadableDatabase();
        String query = String.format("SELECT * FROM %s ORDER BY rowid", TABLE_LEAD_ORDERS);

        Cursor cursor = null;

        try {
            cursor = db.rawQuery(query, null);

            if (cursor != null) {
                // The cursor starts before the first row, so moveToNext visits every row once, and
                // on an empty table the loop ends at once.
                while (cursor.moveToNext()) {
                    leadOrders.add(readLeadOrder(cursor));
                }
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return leadOrders;
    }

    /**
     * Builds an identifier that holds only the lead id, since that is the only column the order
     * table stores.
     */
    private static LeadIdentifier readLeadOrder(@NonNull final Cursor cursor) {
        final LeadIdentifier identifier = new LeadIdentifier();
        identifier.setLeadId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEAD_ORDER_LEAD_ID)));
        return identifier;
    }

    /**
     * Removes the cached lead row for an id and ignores a null or empty id. The id's entry in the
     * order table stays until deleteLeadOrder removes it, so both calls are needed to drop a lead
     * completely.
     */
    public static void deleteLead(final String leadId) {
        if (TextUtils.isEmpty(leadId)) {
            return;
        }

        final SQLiteDatabase db = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getWritableDatabase();
        String query = String.format("DELETE FROM %s WHERE %s = ?", TABLE_LEADS, COLUMN_LEAD_ID);

        try {
            // execSQL with bind arguments substitutes the id for the ?. Deleting an id that is not
            // cached changes nothing and raises no error. Failures are logged, not rethrown.
            db.execSQL(query, new Object[]{leadId});
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }

    /**
     * Removes one id from the order table and leaves the lead's row in the leads table; a null or
     * empty id is ignored.
     */
    public static void deleteLeadOrder(final String leadId) {
        if (TextUtils.isEmpty(leadId)) {
            return;
        }

        final SQLiteDatabase db = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getWritableDatabase();
        String query = String.format("DELETE FROM %s WHERE %s = ?", TABLE_LEAD_ORDERS, COLUMN_LEAD_ORDER_LEAD_ID);

        try {
            // The remaining ids keep their rowids, so their relative order in getLeadOrders does
            // not change.
            db.execSQL(query, new Object[]{leadId});
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }

    /**
     * Empties the order table but leaves every cached lead row, so findLead still returns leads
     * whose ids are no longer listed.
     */
    public static void deleteAllLeadOrders() {
        final SQLiteDatabase db = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getWritableDatabase();
        String query = String.format("DELETE FROM %s", TABLE_LEAD_ORDERS);

        try {
            db.execSQL(query);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }
    // endregion

    // region Migrations
    public static void recreateOnUpgradeD(final SQLiteDatabase db) {
        // Keeps no data: it drops and rebuilds both tables through recreateTables, which clears
        // every cached lead, every order id and the four preference entries.
        recreateTables(db);
    }

    public static void recreateOnUpgradeE(final SQLiteDatabase db) {
        // Performs the same full rebuild as recreateOnUpgradeD.
        recreateTables(db);
    }

    /**
     * Leaves both tables and their rows untouched; the parameter only gives it the same signature
     * as the other migration methods.
     */
    public static void emptyMigrationE(final SQLiteDatabase db) {
    }

    /**
     * Makes no change to either table.
     */
    public static void emptyMigrationF(final SQLiteDatabase db) {
    }

    /**
     * Makes no change; the schema and cached rows carry over as they are.
     */
    public static void emptyMigrationG(final SQLiteDatabase db) {
    }

    /**
     * Has no body, so the existing rows stay.
     */
    public static void emptyMigrationH(final SQLiteDatabase db) {
    }

    /**
     * Does nothing to the database.
     */
    public static void emptyMigrationI(final SQLiteDatabase db) {
    }

    /**
     * Leaves the schema unchanged.
     */
    public static void emptyMigrationJ(final SQLiteDatabase db) {
    }

    /**
     * Makes no change; cached leads and order ids survive.
     */
    public static void emptyMigrationK(final SQLiteDatabase db) {
    }

    /**
     * Has no body and touches neither table.
     */
    public static void emptyMigrationL(final SQLiteDatabase db) {
    }

    /**
     * Does nothing; the tables carry over as they are.
     */
    public static void emptyMigrationM(final SQLiteDatabase db) {
    }

    /**
     * Leaves both tables and the preference entries untouched.
     */
    public static void emptyMigrationN(final SQLiteDatabase db) {
    }

    /**
     * Makes no schema change.
     */
    public static void emptyMigrationO(final SQLiteDatabase db) {
    }

    /**
     * Has no body, so existing rows are kept.
     */
    public static void emptyMigrationP(final SQLiteDatabase db) {
    }

    /**
     * Does nothing to either table.
     */
    public static void emptyMigrationQ(final SQLiteDatabase db) {
    }

    /**
     * Leaves the schema and data in place.
     */
    public static void emptyMigrationR(final SQLiteDatabase db) {
    }

    public static void recreateOnUpgradeV(final SQLiteDatabase db) {
        // Performs a full rebuild through recreateTables, dropping all cached data.
        recreateTables(db);
    }

    public static void recreateOnUpgradeW(final SQLiteDatabase db) {
        // Performs the same full rebuild as recreateOnUpgradeV.
        recreateTables(db);
    }

    /**
     * Adds nine columns with one ALTER each. If any ALTER fails, for instance because its column
     * already exists, the ones before it have already run. The catch then drops and recreates both
     * tables with the full schema from createTables, so the table ends up with every column, but
     * every cached row is lost.
     */
    public static void addBudgetRangeColumns(final SQLiteDatabase db) {
        try {
            // ALTER TABLE ADD COLUMN appends the column and gives existing rows NULL in it.
            // readLead reads that NULL as 0 or null, so older rows load with the new flags unset.
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER", TABLE_LEADS, COLUMN_LEAD_BUDGET_RANGE_BUDGET_DISPLAY_ENABLED));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_BUDGET_RANGE_LOW_QUOTE_MESSAGE));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_BUDGET_RANGE_HIGH_QUOTE_MESSAGE));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_BUDGET_RANGE_NO_QUOTE_MESSAGE));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_LEAD_BOOKING_TIME_FORMATTED));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_LEAD_BOOKING_JOB_STATUS_EXISTS));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_LEAD_BOOKING_JOB_STATUS_KEY));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_LEAD_BOOKING_JOB_STATUS_NAME));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_LEAD_BOOKING_JOB_STATUS_COLOR));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }

    /**
     * Adds the two price columns and the display date and time group as well as the map detail
     * columns. Any failure leads to the same full rebuild as in the other migration methods.
     */
    public static void addMapDetailColumns(final SQLiteDatabase db) {
        try {
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER", TABLE_LEADS, COLUMN_LEAD_PRICE_NEGOTIABLE));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER", TABLE_LEADS, COLUMN_LEAD_PRICE_NEEDS_INFORMATION));

            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER", TABLE_LEADS, COLUMN_LEAD_DISPLAY_DATE_TIME_EXISTS));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_LEAD_DISPLAY_DATE));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_LEAD_DISPLAY_TIME));

            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER", TABLE_LEADS, COLUMN_LEAD_MAP_DETAIL_EXISTS));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s REAL", TABLE_LEADS, COLUMN_LEAD_MAP_DETAIL_LATITUDE));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s REAL", TABLE_LEADS, COLUMN_LEAD_MAP_DETAIL_LONGITUDE));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s REAL", TABLE_LEADS, COLUMN_LEAD_MAP_DETAIL_ACCURACY));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER", TABLE_LEADS, COLUMN_LEAD_MAP_DETAIL_SHOW_DIRECTION));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", TABLE_LEADS, COLUMN_LEAD_MAP_DETAIL_DISPLAY_ADDRESS));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }

    /**
     * Adds the hiring freeze blob column. Existing rows get NULL, which reaches
     * ParcelBlobCodec.fromBytes as a null blob; a failure rebuilds both tables.
     */
    public static void addHiringFreezeColumn(final SQLiteDatabase db) {
        try {
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s blob", TABLE_LEADS, COLUMN_V49_HIRING_FREEZE));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }

    /**
     * Adds the responded insights blob column. On failure, both tables are dropped and recreated
     * and the cache starts empty.
     */
    public static void addRespondedInsightsColumn(final SQLiteDatabase db) {
        try {
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s blob", TABLE_LEADS, COLUMN_V50_RESPONDED_LEAD_INSIGHTS));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }

    /**
     * Adds the rate card blob, its flag and the heading text column. If a later ALTER fails after
     * an earlier one succeeded, the rebuild in the catch replaces the partly altered table with a
     * complete one.
     */
    public static void addPecRateCardColumns(final SQLiteDatabase db) {
        try {
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s blob", TABLE_LEADS, COLUMN_V50_PEC_RATE_CARD_ITEM_DETAIL));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER", TABLE_LEADS, COLUMN_V50_PEC_PAYMENT_RATE_CARD_EXISTS));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT", TABLE_LEADS, COLUMN_V50_SPARE_PART_HEADING));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }

    /**
     * Adds the quote text column that readLead reads with getColumnIndexOrThrow. Existing rows get
     * NULL there, which reads back as a null string.
     */
    public static void addLeadUcQuoteTxtColumn(final SQLiteDatabase db) {
        try {
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT", TABLE_LEADS, COLUMN_V55_LEAD_UC_QUOTE_TEXT));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }

    /**
     * Adds the job photo blob column. On failure, the catch logs the exception and rebuilds both
     * tables.
     */
    public static void addLeadJobPhotoColumn(final SQLiteDatabase db) {
        try {
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s BLOB", TABLE_LEADS, COLUMN_V56_LEAD_JOB_PHOTO));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }

    /**
     * Adds the location config and verification columns to the leads table.
     *
     * @param db Writable database instance
     */
    public static void addLocationConfigColumns(final SQLiteDatabase db) {
        // If the second ALTER fails after the first succeeded, the catch rebuilds both tables, so
        // the database never keeps only one of the pair.
        try {
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s BLOB", TABLE_LEADS, COLUMN_V58_LEAD_LOCATION_CONFIG));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER", TABLE_LEADS, COLUMN_V58_LEAD_UC_VERIFIED));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }

    /**
     * Adds the job code flag column; existing rows read it as false until they are saved again.
     */
    public static void addJobCodeColumn(final SQLiteDatabase db) {
        try {
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER", TABLE_LEADS, COLUMN_V59_LEAD_JOB_CODE_ENABLED));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }

    /**
     * Adds three blob columns for the middle status lines and the top bar config. On any failure,
     * the cache is cleared and rebuilt with every column.
     */
    public static void addMiddleStatusColumns(final SQLiteDatabase db) {
        try {
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s BLOB", TABLE_LEADS, COLUMN_V60_COLUMN_LEAD_MIDDLE_STATUS_1));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s BLOB", TABLE_LEADS, COLUMN_V60_COLUMN_LEAD_MIDDLE_STATUS_2));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s BLOB", TABLE_LEADS, COLUMN_V60_COLUMN_LEAD_TOP_BAR_CONFIG));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }

    /**
     * Adds the survey, scoping and quote detail blob columns. Existing rows get NULL in each, and
     * a failure falls back to a full rebuild that empties both tables.
     */
    public static void addLeadDetailColumns(final SQLiteDatabase db) {
        try {
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s BLOB", TABLE_LEADS, COLUMN_V61_COLUMN_LEAD_SURVEY_DETAILS));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s BLOB", TABLE_LEADS, COLUMN_V61_COLUMN_LEAD_SCOPING_DETAILS));
            db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s BLOB", TABLE_LEADS, COLUMN_V61_COLUMN_LEAD_QUOTE_DETAILS));
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            recreateTables(db);
        }
    }
    // endregion
}
