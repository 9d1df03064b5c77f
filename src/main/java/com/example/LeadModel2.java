/*
 * Represents one lead as parsed from a server JSON object, plus a few derived checks over its
 * status and hiring data. fromJson builds an instance with Gson reading only Expose-marked fields,
 * so amount and rank keep their Java defaults until set by hand, while loadFromCache and
 * clearLeadCache hand lookup and cache reset to LeadCacheTable. isClosed, isHired,
 * isServiceDelivered and isHiringDone feed isActionable, and isActionable in turn decides
 * isLeadOpen for bookings. Several getters turn null into an empty string or -1.0 so callers can
 * use the value without a null check.
 */
package com.example;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.chat.ChatDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.datacard.DataCardModel;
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

import java.util.ArrayList;
import java.util.List;

import models.BackendControlTextviewDetail;
import models.HeadingWithIconDetail;
import models.JobPhoto;
import models.LeadInsight;
import models.LocationConfig;
import models.ReminderDetails;
import models.sugar.AppConfig.BookingDetails;
import models.sugar.BookingPaymentInvoice;
import models.sugar.ExclusiveLeadDetails;
import models.sugar.LeadTopBarConfig;
import models.sugar.RespondedLeadInsightsModel;

import org.json.JSONObject;

/**
 * Apart from the static helpers and the derived checks, members are getter/setter pairs over the
 * fields at the end; the SerializedName value on each field is the JSON key Gson matches, so
 * renaming a Java field leaves parsing unchanged while editing a key changes it.
 */
public class LeadModel2 {


    /**
     * Passes the application's writable database to LeadCacheTable.recreateTables; any exception
     * from getting the context, opening the database or recreating the tables is logged and
     * swallowed, so callers get no signal that the reset failed.
     */
    public static void clearLeadCache() {
        try {
            LeadCacheTable.recreateTables(DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable());
        } catch(Exception ex) {
            ErrorLogger.logHandledException(ex);
        }
    }

    /**
     * Lookup is delegated entirely to LeadCacheTable.findLead, so what comes back for an unknown
     * or null id is decided there, not here.
     */
    public static LeadModel2 loadFromCache(String leadId) {
        return LeadCacheTable.findLead(leadId);
    }

    /**
     * Returns null both for a null input and for any parse failure, which is logged instead of
     * thrown, so every caller must null-check the result.
     */
    public static LeadModel2 fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            // Only fields marked with Expose are read.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            // The JSONObject is written back to text and parsed again by a Gson built on each
            // call; amount and rank therefore stay null and 0, and a key absent from the JSON
            // leaves its field at the value the constructor gave it.
            return gson.fromJson(jsonObject.toString(), LeadModel2.class);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        return null;
    }

    /**
     * Since || binds tighter than ?:, the whole disjunction is the condition, so a non-booking
     * lead is actionable only when closed and neither hired, service delivered nor hiring done;
     * e.g. closed with reason "hired_elsewhere" gives false, while closed with reason "expired"
     * and no hiring data gives true.
     */
    public boolean isActionable() {
        if (!isBooking()) {
            return !isClosed() || isHired() || isServiceDelivered() || isHiringDone() ? false : true;
        }
        // Bookings skip the hired and hiring checks: the result is true only when the status is
        // closed and its reason does not contain "service_delivered".
        return !isClosed() || isServiceDelivered() ? false : true;
    }

    /**
     * A missing status counts as not closed, so a lead parsed without a "status" key is never
     * actionable.
     */
    public boolean isClosed() {
        return getStatus() != null && getStatus().isClosed();
    }

    /**
     * True only when hiring data exists and its status equals one of four fixed values, ignoring
     * case; e.g. "Hiring_Confirmed" counts, while a null, empty or any other status gives false.
     */
    public boolean isHiringDone() {
        if (getHiringData() != null) {
            String hiringStatus = getHiringData().getStatus();
            if (!TextUtils.isEmpty(hiringStatus) && (hiringStatus.equalsIgnoreCase("review_received") || hiringStatus.equalsIgnoreCase("review_request_sent") || hiringStatus.equalsIgnoreCase("hiring_confirmed") || hiringStatus.equalsIgnoreCase("customer_initiate_hiring"))) {
                return true;
            }
        }
        return false;
    }

    public boolean isServiceDelivered() {
        // Tests for the substring anywhere in the reason, so "service_delivered" and any longer
        // reason holding it both count; a null status or a null or empty reason gives false before
        // contains is reached.
        return getStatus() != null && !TextUtils.isEmpty(getStatus().getReason()) ? getStatus().getReason().contains("service_delivered") : false;
    }

    public boolean isHired() {
        // Uses a prefix test, so "hired" and "hired_by_other" count while "not_hired" does not; as
        // in isServiceDelivered, a missing status or empty reason gives false.
        return getStatus() != null && !TextUtils.isEmpty(getStatus().getReason()) ? getStatus().getReason().startsWith("hired") : false;
    }

    /**
     * Converts the raw "to_collect" string: null or empty gives 0, "42" gives 42, and anything
     * Integer.parseInt rejects, such as "12.5" or a value beyond Integer.MAX_VALUE, is logged and
     * also gives 0, so 0 cannot tell missing input from malformed input.
     */
    public int getToCollectCount() {
        if (TextUtils.isEmpty(getToCollect()))
            return 0;
        else {
            try {
                return Integer.parseInt(getToCollect());
            } catch (Exception e) {
                ErrorLogger.logHandledException(e);
            }
        }
        return 0;
    }

    /**
     * Read from "_id"; getLeadId returns a separate field read from "lead_id", and nothing here
     * keeps the two in sync.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The raw "budget" string; getBudgetRange holds the separate "budget_range" object, and
     * neither is derived from the other.
     */
    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    /**
     * Returned as the raw "booking_time" string with no parsing; getBookingTimeFormatted holds the
     * separate "booking_time_fmt" value.
     */
    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getBookingTimeFormatted() {
        return bookingTimeFormatted;
    }

    public void setBookingTimeFormatted(String bookingTimeFormatted) {
        this.bookingTimeFormatted = bookingTimeFormatted;
    }

    /**
     * Gson reads "lead_value" into an int, so a fractional or non-numeric value there makes
     * parsing fail and fromJson return null.
     */
    public int getLeadValue() {
        return leadValue;
    }

    public void setLeadValue(int leadValue) {
        this.leadValue = leadValue;
    }

    public List<ServiceGroup> getDetailsNew() {
        return detailsNew;
    }

    public void setDetailsNew(List<ServiceGroup> detailsNew) {
        this.detailsNew = detailsNew;
    }

    /**
     * Read from "is_booking"; it switches both isActionable and isLeadOpen between their booking
     * and non-booking rules, so calling setBooking after parsing changes both results.
     */
    public boolean isBooking() {
        return booking;
    }

    public void setBooking(boolean booking) {
        this.booking = booking;
    }

    /**
     * May be null when the JSON has no "status" key; isClosed, isHired and isServiceDelivered each
     * check for that before reading it.
     */
    public LeadStatus getStatus() {
        return status;
    }

    public void setStatus(LeadStatus status) {
        this.status = status;
    }

    public BudgetConfig getBudgetRange() {
        return budgetRange;
    }

    public void setBudgetRange(BudgetConfig budgetRange) {
        this.budgetRange = budgetRange;
    }

    /**
     * Read from "set_reminder", a key whose word order differs from the field name.
     */
    public boolean isReminderSet() {
        return reminderSet;
    }

    public void setReminderSet(boolean reminderSet) {
        this.reminderSet = reminderSet;
    }

    public int getAllRespondedCount() {
        return allRespondedCount;
    }

    public void setAllRespondedCount(int allRespondedCount) {
        this.allRespondedCount = allRespondedCount;
    }

    public int getAllowedResponses() {
        return allowedResponses;
    }

    public void setAllowedResponses(int allowedResponses) {
        this.allowedResponses = allowedResponses;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Null when "provider_response" is absent; the nested quote, reply, job action and feedback
     * all come from that one object.
     */
    public QuoteModel getProviderResponse() {
        return providerResponse;
    }

    public void setProviderResponse(QuoteModel providerResponse) {
        this.providerResponse = providerResponse;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Comes from the plural "provider_feedbacks" key; the singular "provider_feedback" key fills
     * getProviderAction instead.
     */
    public List<JobStatusItem> getProviderFeedbacks() {
        return providerFeedbacks;
    }

    public void setProviderFeedbacks(List<JobStatusItem> providerFeedbacks) {
        this.providerFeedbacks = providerFeedbacks;
    }

    public int getUserPaid() {
        return userPaid;
    }

    public void setUserPaid(int userPaid) {
        this.userPaid = userPaid;
    }

    /**
     * Private, so outside code reads this value only as getToCollectCount's parsed int, while the
     * public setter still takes the raw string.
     */
    private String getToCollect() {
        return toCollect;
    }

    public void setToCollect(String toCollect) {
        this.toCollect = toCollect;
    }

    /**
     * Null becomes "" here so callers can concatenate or compare without a check; the field itself
     * stays null.
     */
    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public MonetizationDetails getMonetization() {
        return monetization;
    }

    public void setMonetization(MonetizationDetails monetization) {
        this.monetization = monetization;
    }

    /**
     * Same null-to-empty rule as getUnit.
     */
    public String getRespondedAt() {
        return respondedAt == null ? "" : respondedAt;
    }

    public void setRespondedAt(String respondedAt) {
        this.respondedAt = respondedAt;
    }

    public LeadOffer getLeadDiscount() {
        return leadDiscount;
    }

    public void setLeadDiscount(LeadOffer leadDiscount) {
        this.leadDiscount = leadDiscount;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public WorkingHours getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(WorkingHours activityInfo) {
        this.activityInfo = activityInfo;
    }

    public boolean isDoNotShowCredits() {
        return doNotShowCredits;
    }

    public void setDoNotShowCredits(boolean doNotShowCredits) {
        this.doNotShowCredits = doNotShowCredits;
    }

    public boolean isNumberMasked() {
        return numberMasked;
    }

    public void setNumberMasked(boolean numberMasked) {
        this.numberMasked = numberMasked;
    }

    /**
     * Read from "lead_call_disabled"; getCallDisabledReason carries the separate
     * "call_disabled_reason" text, and nothing here requires one to be set when the other is.
     */
    public boolean isLeadCallDisabled() {
        return leadCallDisabled;
    }

    public void setLeadCallDisabled(boolean leadCallDisabled) {
        this.leadCallDisabled = leadCallDisabled;
    }

    public String getCallDisabledReason() {
        return callDisabledReason;
    }

    public void setCallDisabledReason(String callDisabledReason) {
        this.callDisabledReason = callDisabledReason;
    }

    public boolean isForceViewDetails() {
        return forceViewDetails;
    }

    public void setForceViewDetails(boolean forceViewDetails) {
        this.forceViewDetails = forceViewDetails;
    }

    public ExclusiveLeadDetails getDisplayMetadata() {
        return displayMetadata;
    }

    public void setDisplayMetadata(ExclusiveLeadDetails displayMetadata) {
        this.displayMetadata = displayMetadata;
    }

    /**
     * Read from "is_payment_invoice_generated"; nothing here ties it to getPaymentInvoice, which
     * may be null whichever way this flag is set.
     */
    public boolean isPaymentInvoiceGenerated() {
        return paymentInvoiceGenerated;
    }

    public void setPaymentInvoiceGenerated(boolean paymentInvoiceGenerated) {
        this.paymentInvoiceGenerated = paymentInvoiceGenerated;
    }

    public boolean isPrivacyEnabled() {
        return privacyEnabled;
    }

    public void setPrivacyEnabled(boolean privacyEnabled) {
        this.privacyEnabled = privacyEnabled;
    }

    /**
     * Filled from the singular "provider_feedback" key, not from the plural key behind
     * getProviderFeedbacks.
     */
    public BookingLeadAction getProviderAction() {
        return providerAction;
    }

    public void setProviderAction(BookingLeadAction providerAction) {
        this.providerAction = providerAction;
    }

    /**
     * Returns -1.0 when no amount is stored; because fromJson never reads amount, a freshly parsed
     * lead reports -1.0 until setAmount runs, and setAmount(null) brings that result back.
     */
    public Double getAmount() {
        return this.amount != null ? this.amount : (double) -1;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Not read from JSON either, so this is 0 after fromJson unless setRank has been called.
     */
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isPriceNegotiable() {
        return priceNegotiable;
    }

    public void setPriceNegotiable(boolean priceNegotiable) {
        this.priceNegotiable = priceNegotiable;
    }

    public boolean isPriceNeedsInformation() {
        return priceNeedsInformation;
    }

    public void setPriceNeedsInformation(boolean priceNeedsInformation) {
        this.priceNeedsInformation = priceNeedsInformation;
    }

    /**
     * An object from "display_booking_time", kept apart from the raw bookingTime and
     * bookingTimeFormatted strings.
     */
    public BookingDetails getDisplayBookingTime() {
        return displayBookingTime;
    }

    public void setDisplayBookingTime(BookingDetails displayBookingTime) {
        this.displayBookingTime = displayBookingTime;
    }

    /**
     * Read from the "map_meta_details" key.
     */
    public MapDetail getMapDetails() {
        return mapDetails;
    }

    public void setMapDetails(MapDetail mapDetails) {
        this.mapDetails = mapDetails;
    }

    /**
     * Null here makes isHiringDone return false without reading any status.
     */
    public HiringDetail getHiringData() {
        return hiringData;
    }

    public void setHiringData(HiringDetail hiringData) {
        this.hiringData = hiringData;
    }

    public Review getReview() {
        return review;
    }

    public void setReview(Review review) {
        this.review = review;
    }

    public BackendControlTextviewDetail getListStatusText() {
        return listStatusText;
    }

    public void setListStatusText(BackendControlTextviewDetail listStatusText) {
        this.listStatusText = listStatusText;
    }

    public String getUserActionToasterText() {
        return userActionToasterText;
    }

    public void setUserActionToasterText(String userActionToasterText) {
        this.userActionToasterText = userActionToasterText;
    }

    public ReminderDetails getCallReminder() {
        return callReminder;
    }

    public void setCallReminder(ReminderDetails callReminder) {
        this.callReminder = callReminder;
    }

    public boolean isZeroBaseAmountAllowed() {
        return zeroBaseAmountAllowed;
    }

    public void setZeroBaseAmountAllowed(boolean zeroBaseAmountAllowed) {
        this.zeroBaseAmountAllowed = zeroBaseAmountAllowed;
    }

    /**
     * Null becomes "" as in getUnit; getCustomerContactStatus below follows the same rule.
     */
    public String getCustomerActionStatus() {
        return customerActionStatus == null ? "" : customerActionStatus;
    }

    public void setCustomerActionStatus(String customerActionStatus) {
        this.customerActionStatus = customerActionStatus;
    }

    public String getCustomerContactStatus() {
        return customerContactStatus == null ? "" : customerContactStatus;
    }

    public void setCustomerContactStatus(String customerContactStatus) {
        this.customerContactStatus = customerContactStatus;
    }

    /**
     * For bookings the stored "lead_open" flag is ignored and the result is the inverse of
     * isActionable; e.g. a booking closed with reason "service_delivered" is not actionable, so it
     * reports open. Other leads return the stored flag, so setLeadOpen only shows through for
     * non-bookings.
     */
    public boolean isLeadOpen() {
        return isBooking() ? !isActionable() : leadOpen;
    }

    public void setLeadOpen(boolean leadOpen) {
        this.leadOpen = leadOpen;
    }

    public HeadingWithIconDetail getBottomStatusLine1() {
        return bottomStatusLine1;
    }

    public void setBottomStatusLine1(HeadingWithIconDetail bottomStatusLine1) {
        this.bottomStatusLine1 = bottomStatusLine1;
    }

    public HeadingWithIconDetail getBottomStatusLine2() {
        return bottomStatusLine2;
    }

    public void setBottomStatusLine2(HeadingWithIconDetail bottomStatusLine2) {
        this.bottomStatusLine2 = bottomStatusLine2;
    }

    public BookingPaymentInvoice getPaymentInvoice() {
        return paymentInvoice;
    }

    public void setPaymentInvoice(BookingPaymentInvoice paymentInvoice) {
        this.paymentInvoice = paymentInvoice;
    }

    public String getRateCardUrl() {
        return rateCardUrl;
    }

    public void setRateCardUrl(String rateCardUrl) {
        this.rateCardUrl = rateCardUrl;
    }

    public IntentDetail getIntentDetails() {
        return intentDetails;
    }

    public void setIntentDetails(IntentDetail intentDetails) {
        this.intentDetails = intentDetails;
    }

    public boolean isProviderCalled() {
        return providerCalled;
    }

    public void setProviderCalled(boolean providerCalled) {
        this.providerCalled = providerCalled;
    }

    public HeadingWithIconDetail getHeadingWithIconDetail() {
        return headingWithIconDetail;
    }

    public void setHeadingWithIconDetail(HeadingWithIconDetail headingWithIconDetail) {
        this.headingWithIconDetail = headingWithIconDetail;
    }

    public ChatDetailModel getChatDetails() {
        return chatDetails;
    }

    public void setChatDetails(ChatDetailModel chatDetails) {
        this.chatDetails = chatDetails;
    }

    public boolean isOtpEnabled() {
        return otpEnabled;
    }

    public void setOtpEnabled(boolean otpEnabled) {
        this.otpEnabled = otpEnabled;
    }

    public boolean isGstEnabled() {
        return gstEnabled;
    }

    public void setGstEnabled(boolean gstEnabled) {
        this.gstEnabled = gstEnabled;
    }

    public String getResponsesText() {
        return responsesText;
    }

    public void setResponsesText(String responsesText) {
        this.responsesText = responsesText;
    }

    public String getResponsesTextColor() {
        return responsesTextColor;
    }

    public void setResponsesTextColor(String responsesTextColor) {
        this.responsesTextColor = responsesTextColor;
    }

    public boolean isResponsesAllowedVisible() {
        return responsesAllowedVisible;
    }

    public void setResponsesAllowedVisible(boolean responsesAllowedVisible) {
        this.responsesAllowedVisible = responsesAllowedVisible;
    }

    public boolean isAutoResponded() {
        return autoResponded;
    }

    public void setAutoResponded(boolean autoResponded) {
        this.autoResponded = autoResponded;
    }

    public LeadInsight getLeadInsight() {
        return leadInsight;
    }

    public void setLeadInsight(LeadInsight leadInsight) {
        this.leadInsight = leadInsight;
    }

    public RespondedLeadInsightsModel getRespondedLeadInsights() {
        return respondedLeadInsights;
    }

    public void setRespondedLeadInsights(RespondedLeadInsightsModel respondedLeadInsights) {
        this.respondedLeadInsights = respondedLeadInsights;
    }

    /**
     * From "hiring_freeze"; none of the derived checks in this class read it, so isHiringDone and
     * isActionable ignore it.
     */
    public HiringFreezeModel getHiringFreeze() {
        return hiringFreeze;
    }

    public void setHiringFreeze(HiringFreezeModel hiringFreeze) {
        this.hiringFreeze = hiringFreeze;
    }

    public boolean isFulfillmentEnabled() {
        return fulfillmentEnabled;
    }

    public void setFulfillmentEnabled(boolean fulfillmentEnabled) {
        this.fulfillmentEnabled = fulfillmentEnabled;
    }

    /**
     * Read from the "uc_quote" key, and getPlatformQuoteText from "uc_quote_txt"; the field names
     * do not repeat the keys.
     */
    public String getPlatformQuote() {
        return platformQuote;
    }

    public void setPlatformQuote(String platformQuote) {
        this.platformQuote = platformQuote;
    }

    public String getPlatformQuoteText() {
        return platformQuoteText;
    }

    public void setPlatformQuoteText(String platformQuoteText) {
        this.platformQuoteText = platformQuoteText;
    }

    /**
     * getCurrentState and getStates are filled separately from "current_state" and "states";
     * nothing here checks that the current state appears in the list.
     */
    public LeadCurrentStateModel getCurrentState() {
        return currentState;
    }

    public void setCurrentState(LeadCurrentStateModel currentState) {
        this.currentState = currentState;
    }

    public List<LeadStateModel> getStates() {
        return states;
    }

    public void setStates(List<LeadStateModel> states) {
        this.states = states;
    }

    /**
     * form, customerDetails, requirements and cartDetails share the LeadDetailsModel type but come
     * from four different keys, each null when its key is absent.
     */
    public LeadDetailsModel getForm() {
        return form;
    }

    public void setForm(LeadDetailsModel form) {
        this.form = form;
    }

    public LeadDetailsModel getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(LeadDetailsModel customerDetails) {
        this.customerDetails = customerDetails;
    }

    public LeadDetailsModel getRequirements() {
        return requirements;
    }

    public void setRequirements(LeadDetailsModel requirements) {
        this.requirements = requirements;
    }

    public SurveyDetails getSurveyDetails() {
        return surveyDetails;
    }

    public void setSurveyDetails(SurveyDetails surveyDetails) {
        this.surveyDetails = surveyDetails;
    }

    public QuoteDetails getQuoteDetails() {
        return quoteDetails;
    }

    public void setQuoteDetails(QuoteDetails quoteDetails) {
        this.quoteDetails = quoteDetails;
    }

    public ScopingDetails getScopingDetails() {
        return scopingDetails;
    }

    public void setScopingDetails(ScopingDetails scopingDetails) {
        this.scopingDetails = scopingDetails;
    }

    public String getLabelChangeLanguage() {
        return labelChangeLanguage;
    }

    public void setLabelChangeLanguage(String labelChangeLanguage) {
        this.labelChangeLanguage = labelChangeLanguage;
    }

    public JobPhoto getJobPhoto() {
        return jobPhoto;
    }

    public void setJobPhoto(JobPhoto jobPhoto) {
        this.jobPhoto = jobPhoto;
    }

    public LocationConfig getLocationConfig() {
        return locationConfig;
    }

    public void setLocationConfig(LocationConfig locationConfig) {
        this.locationConfig = locationConfig;
    }

    public boolean isPlatformVerified() {
        return platformVerified;
    }

    public void setPlatformVerified(boolean platformVerified) {
        this.platformVerified = platformVerified;
    }

    public boolean isJobCodeEnabled() {
        return jobCodeEnabled;
    }

    public void setJobCodeEnabled(boolean jobCodeEnabled) {
        this.jobCodeEnabled = jobCodeEnabled;
    }

    public BackendControlTextviewDetail getMiddleStatus1() {
        return middleStatus1;
    }

    public void setMiddleStatus1(BackendControlTextviewDetail middleStatus1) {
        this.middleStatus1 = middleStatus1;
    }

    public BackendControlTextviewDetail getMiddleStatus2() {
        return middleStatus2;
    }

    public void setMiddleStatus2(BackendControlTextviewDetail middleStatus2) {
        this.middleStatus2 = middleStatus2;
    }

    public LeadTopBarConfig getTopBarConfig() {
        return topBarConfig;
    }

    public void setTopBarConfig(LeadTopBarConfig topBarConfig) {
        this.topBarConfig = topBarConfig;
    }

    public LeadDetailsModel getCartDetails() {
        return cartDetails;
    }

    public void setCartDetails(LeadDetailsModel cartDetails) {
        this.cartDetails = cartDetails;
    }

    public boolean isCartEnabled() {
        return cartEnabled;
    }

    public void setCartEnabled(boolean cartEnabled) {
        this.cartEnabled = cartEnabled;
    }

    /**
     * There is no matching setter, so this value is set only by Gson from "help_card_model".
     */
    public DataCardModel getHelpCardModel() {
        return helpCardModel;
    }

    @Expose
    @SerializedName(value = "_id")
    private String id;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "phone")
    private String phone;

    @Expose
    @SerializedName(value = "email")
    private String email;

    @Expose
    @SerializedName(value = "user_id")
    private String userId;

    @Expose
    @SerializedName(value = "budget")
    private String budget;

    @Expose
    @SerializedName(value = "booking_time")
    private String bookingTime;

    @Expose
    @SerializedName(value = "booking_time_fmt")
    private String bookingTimeFormatted;

    @Expose
    @SerializedName(value = "lead_value")
    private int leadValue;

    /**
     * Gson builds the object through the implicit no-argument constructor, so this initializer
     * runs and an absent "details_new" key leaves an empty list rather than null;
     * setDetailsNew(null) can still store null.
     */
    @Expose
    @SerializedName(value = "details_new")
    private List<ServiceGroup> detailsNew = new ArrayList<>();

    /**
     * A missing key leaves false, so a lead without "is_booking" follows the non-booking rules.
     */
    @Expose
    @SerializedName(value = "is_booking")
    private boolean booking;

    @Expose
    @SerializedName(value = "status")
    private LeadStatus status;

    @Expose
    @SerializedName(value = "budget_range")
    private BudgetConfig budgetRange;

    @Expose
    @SerializedName(value = "set_reminder")
    private boolean reminderSet;

    @Expose
    @SerializedName(value = "all_responded_count")
    private int allRespondedCount;

    /**
     * This key, like "chatId", "activityInfo" and "doNotShowCredits", is camelCase while most keys
     * are snake_case; Gson matches the SerializedName text exactly.
     */
    @Expose
    @SerializedName(value = "allowedResponses")
    private int allowedResponses;

    @Expose
    @SerializedName(value = "location")
    private String location;

    @Expose
    @SerializedName(value = "category")
    private String category;

    @Expose
    @SerializedName(value = "provider_response")
    private QuoteModel providerResponse;

    @Expose
    @SerializedName(value = "chatId")
    private String chatId;

    /**
     * Also starts as an empty list, so an absent key gives an empty list here too.
     */
    @Expose
    @SerializedName(value = "provider_feedbacks")
    private List<JobStatusItem> providerFeedbacks = new ArrayList<>();

    @Expose
    @SerializedName(value = "user_paid")
    private int userPaid;

    /**
     * Kept as the string sent; getToCollectCount does the parsing.
     */
    @Expose
    @SerializedName(value = "to_collect")
    private String toCollect;

    @Expose
    @SerializedName(value = "unit")
    private String unit;

    @Expose
    @SerializedName(value = "monetization")
    private MonetizationDetails monetization;

    @Expose
    @SerializedName(value = "responded_at")
    private String respondedAt;

    @Expose
    @SerializedName(value = "lead_discount")
    private LeadOffer leadDiscount;

    @Expose
    @SerializedName(value = "lead_id")
    private String leadId;

    @Expose
    @SerializedName(value = "activityInfo")
    private WorkingHours activityInfo;

    @Expose
    @SerializedName(value = "doNotShowCredits")
    private boolean doNotShowCredits;

    @Expose
    @SerializedName(value = "number_masked")
    private boolean numberMasked;

    @Expose
    @SerializedName(value = "lead_call_disabled")
    private boolean leadCallDisabled;

    @Expose
    @SerializedName(value = "call_disabled_reason")
    private String callDisabledReason;

    @Expose
    @SerializedName(value = "force_view_details")
    private boolean forceViewDetails;

    @Expose
    @SerializedName(value = "display_metadata")
    private ExclusiveLeadDetails displayMetadata;

    @Expose
    @SerializedName(value = "is_payment_invoice_generated")
    private boolean paymentInvoiceGenerated;

    @Expose
    @SerializedName(value = "is_privacy_enabled")
    private boolean privacyEnabled;

    /**
     * The "provider_feedback" key feeds a BookingLeadAction here, while QuoteModel maps the same
     * key name to a ProviderFeedback inside "provider_response".
     */
    @Expose
    @SerializedName(value = "provider_feedback")
    private BookingLeadAction providerAction;

    /**
     * Has no Expose, so fromJson skips it; null means unset, and getAmount reports that as -1.0.
     */
    private Double amount;


    /**
     * Has no Expose either; it holds only what setRank stored, 0 by default.
     */
    private int rank;

    @Expose
    @SerializedName(value = "price_negotiable")
    private boolean priceNegotiable;

    @Expose
    @SerializedName(value = "price_needs_information")
    private boolean priceNeedsInformation;

    @Expose
    @SerializedName(value = "display_booking_time")
    private BookingDetails displayBookingTime;

    @Expose
    @SerializedName(value = "map_meta_details")
    private MapDetail mapDetails;

    @Expose
    @SerializedName(value = "hiring_data")
    private HiringDetail hiringData;

    @Expose
    @SerializedName(value = "hiring_freeze")
    private HiringFreezeModel hiringFreeze;

    @Expose
    @SerializedName(value = "review")
    private Review review;


    @Expose
    @SerializedName(value = "list_status_text")
    private BackendControlTextviewDetail listStatusText;

    @Expose
    @SerializedName(value = "bottom_status_line_1")
    private HeadingWithIconDetail bottomStatusLine1;

    @Expose
    @SerializedName(value = "bottom_status_line_2")
    private HeadingWithIconDetail bottomStatusLine2;

    @Expose
    @SerializedName(value = "user_action_toaster_text")
    private String userActionToasterText;

    @Expose
    @SerializedName(value = "call_reminder")
    private ReminderDetails callReminder;

    @Expose
    @SerializedName(value = "is_zero_base_amount_allowed")
    private boolean zeroBaseAmountAllowed;

    @Expose
    @SerializedName(value = "customer_action_status")
    private String customerActionStatus;

    @Expose
    @SerializedName(value = "customer_contact_status")
    private String customerContactStatus;

    /**
     * Consulted by isLeadOpen only for non-booking leads.
     */
    @Expose
    @SerializedName(value = "lead_open")
    private boolean leadOpen;

    @Expose
    @SerializedName(value = "payment_invoice")
    private BookingPaymentInvoice paymentInvoice;

    @Expose
    @SerializedName(value = "rate_card_url")
    private String rateCardUrl;

    @Expose
    @SerializedName(value = "intent_details")
    private IntentDetail intentDetails;

    @Expose
    @SerializedName(value = "provider_called")
    private boolean providerCalled;

    @Expose
    @SerializedName(value = "heading_with_icon_detail")
    private HeadingWithIconDetail headingWithIconDetail;

    @Expose
    @SerializedName(value = "chat_details")
    private ChatDetailModel chatDetails;

    @Expose
    @SerializedName(value = "is_otp_enabled")
    private boolean otpEnabled;
    @Expose
    @SerializedName(value = "is_gst_enabled")
    private boolean gstEnabled;

    @Expose
    @SerializedName(value = "responses_text")
    private String responsesText;
    @Expose
    @SerializedName(value = "responses_text_color")
    private String responsesTextColor;

    @Expose
    @SerializedName(value = "is_responses_allowed_visible")
    private boolean responsesAllowedVisible;
    @Expose
    @SerializedName(value = "is_auto_responded")
    private boolean autoResponded;

    @Expose
    @SerializedName(value = "lead_insight")
    private LeadInsight leadInsight;

    @Expose
    @SerializedName(value = "responded_lead_insights")
    private RespondedLeadInsightsModel respondedLeadInsights;

    @Expose
    @SerializedName(value = "is_fulfillment_enabled")
    private boolean fulfillmentEnabled;

    @Expose
    @SerializedName(value = "uc_quote")
    private String platformQuote;

    @Expose
    @SerializedName(value = "uc_quote_txt")
    private String platformQuoteText;

    @Expose
    @SerializedName(value = "current_state")
    private LeadCurrentStateModel currentState;

    /**
     * No initializer, so unlike detailsNew this stays null when "states" is absent from the JSON.
     */
    @Expose
    @SerializedName(value = "states")
    private List<LeadStateModel> states;

    @Expose
    @SerializedName(value = "form")
    private LeadDetailsModel form;

    @Expose
    @SerializedName(value = "customer_details")
    private LeadDetailsModel customerDetails;

    @Expose
    @SerializedName(value = "requirements")
    private LeadDetailsModel requirements;

    @Expose
    @SerializedName(value = "survey_details")
    private SurveyDetails surveyDetails;

    /**
     * The top-level "quote" key maps to a QuoteDetails object, whereas the "quote" key inside
     * "provider_response" is a plain string in QuoteModel.
     */
    @Expose
    @SerializedName(value = "quote")
    private QuoteDetails quoteDetails;

    @Expose
    @SerializedName(value = "scoping")
    private ScopingDetails scopingDetails;

    @Expose
    @SerializedName(value = "label_change_language")
    private String labelChangeLanguage;

    @Expose
    @SerializedName(value = "job_photo")
    private JobPhoto jobPhoto;

    @Expose
    @SerializedName(value = "location_config")
    private LocationConfig locationConfig;

    /**
     * Read from "is_uc_verified"; the field name does not repeat the key.
     */
    @Expose
    @SerializedName(value = "is_uc_verified")
    private boolean platformVerified;

    @Expose
    @SerializedName(value = "is_job_code_enabled")
    private boolean jobCodeEnabled;

    @Expose
    @SerializedName(value = "middle_status_1")
    private BackendControlTextviewDetail middleStatus1;

    @Expose
    @SerializedName(value = "middle_status_2")
    private BackendControlTextviewDetail middleStatus2;

    @Expose
    @SerializedName(value = "top_bar_config")
    private LeadTopBarConfig topBarConfig;

    @Expose
    @SerializedName(value = "cart_details")
    private LeadDetailsModel cartDetails;

    /**
     * Nothing here checks it against cartDetails; either may be set without the other.
     */
    @Expose
    @SerializedName(value = "is_cart_enabled")
    private boolean cartEnabled;

    @Expose
    @SerializedName(value = "help_card_model")
    private DataCardModel helpCardModel;

}
