package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.profileSections.reviews.models.RequestReview;

import models.BackendControlTextviewDetail;

/** Where a non-booking lead stands in hiring: its status and texts, and what marking it hired asks. */
public class HiringDetail {

    /**
     * Primitive fields read false or 0 when the server leaves them out, so a missing "is_hired"
     * reads as not hired.
     */
    @SerializedName("is_active")
    private boolean active;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("status")
    private String status;
    @SerializedName("status_text")
    private BackendControlTextviewDetail statusText;
    @SerializedName("sub_status_text")
    private BackendControlTextviewDetail subStatusText;
    @SerializedName("request_state")
    private String requestState;
    @SerializedName("feature_enabled")
    private boolean featureEnabled;
    @SerializedName("is_hired")
    private boolean hired;
    /**
     * 0 when absent.
     */
    @SerializedName("hired_date")
    private long hiredDate;
    /**
     * 0 when absent.
     */
    @SerializedName("minimum_project_start_date")
    private long minimumProjectStartDate;
    @SerializedName("project_start_date_mandatory")
    private boolean projectStartDateMandatory;
    @SerializedName("toast_display_text")
    private String toastDisplayText;
    @SerializedName("disabled_message")
    private String disabledMessage;
    /**
     * requestReview is read-only, while requestReviewConfirmation also has a setter.
     */
    @SerializedName("request_review")
    private RequestReview requestReview;
    @SerializedName("request_review_confirmation")
    private RequestReview requestReviewConfirmation;
    /**
     * Null when the server sends no "mark_hired_confirmation".
     */
    @SerializedName("mark_hired_confirmation")
    private MarkHiredConfirmationModel markHiredConfirmation;

    public boolean isActive() {
        return active;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getStatus() {
        return status;
    }

    public BackendControlTextviewDetail getStatusText() {
        return statusText;
    }

    /**
     * These setters change this instance in place. Anything holding the same HiringDetail sees the
     * new value.
     */
    public void setStatusText(BackendControlTextviewDetail statusText) {
        this.statusText = statusText;
    }

    public BackendControlTextviewDetail getSubStatusText() {
        return subStatusText;
    }

    public void setSubStatusText(BackendControlTextviewDetail subStatusText) {
        this.subStatusText = subStatusText;
    }

    public String getRequestState() {
        return requestState;
    }

    public void setRequestState(String requestState) {
        this.requestState = requestState;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public void setFeatureEnabled(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }

    public boolean isHired() {
        return hired;
    }

    public long getHiredDate() {
        return hiredDate;
    }

    public long getMinimumProjectStartDate() {
        return minimumProjectStartDate;
    }

    public void setMinimumProjectStartDate(long minimumProjectStartDate) {
        this.minimumProjectStartDate = minimumProjectStartDate;
    }

    public boolean isProjectStartDateMandatory() {
        return projectStartDateMandatory;
    }

    public void setProjectStartDateMandatory(boolean projectStartDateMandatory) {
        this.projectStartDateMandatory = projectStartDateMandatory;
    }

    public String getToastDisplayText() {
        return toastDisplayText;
    }

    public void setToastDisplayText(String toastDisplayText) {
        this.toastDisplayText = toastDisplayText;
    }

    public String getDisabledMessage() {
        return disabledMessage;
    }

    public RequestReview getRequestReview() {
        return requestReview;
    }

    public RequestReview getRequestReviewConfirmation() {
        return requestReviewConfirmation;
    }

    public void setRequestReviewConfirmation(RequestReview requestReviewConfirmation) {
        this.requestReviewConfirmation = requestReviewConfirmation;
    }

    public MarkHiredConfirmationModel getMarkHiredConfirmation() {
        return markHiredConfirmation;
    }
}
