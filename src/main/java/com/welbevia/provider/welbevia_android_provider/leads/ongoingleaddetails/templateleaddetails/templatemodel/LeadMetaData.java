package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * The lead's identity and flags sent with each lead as "lead_meta_model"; read by Gson and passed
 * between screens as a Parcelable (the parcel carries the same JSON).
 */
public class LeadMetaData implements Parcelable {

    /**
     * Android finds the creator through this public static field. Its declared type is the nested
     * creator, so fromJson can be reached from it.
     */
    public static final LeadMetaDataCreator CREATOR = new LeadMetaDataCreator();

    @SerializedName("id")
    private String id;
    @SerializedName("lead_id")
    private String leadId;
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("is_booking")
    private boolean booking;
    @SerializedName("is_locked")
    private boolean locked;
    /**
     * Primitive flags read false when their key is missing. The boxed autoLive, lostLead and
     * scanEnabled stay null instead, and unboxing them unchecked throws.
     */
    @SerializedName("auto_live")
    private Boolean autoLive;
    @SerializedName("lost_lead")
    private Boolean lostLead;
    @SerializedName("scan_enabled")
    private Boolean scanEnabled;
    @SerializedName("stop_lead_view")
    private boolean stopLeadView;
    @SerializedName("click_disabled")
    private boolean clickDisabled;
    @SerializedName("disabled_message")
    private String disabledMessage;
    @SerializedName("card_not_open_msg")
    private String cardNotOpenMessage;

    public String getId() {
        return id;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isBooking() {
        return booking;
    }

    public boolean isLocked() {
        return locked;
    }

    public Boolean getAutoLive() {
        return autoLive;
    }

    public Boolean getLostLead() {
        return lostLead;
    }

    public Boolean getScanEnabled() {
        return scanEnabled;
    }

    public boolean getStopLeadView() {
        return stopLeadView;
    }

    /**
     * These setters change the model after parsing. writeToParcel serializes the current values,
     * so a change made before the object is passed on goes with it.
     */
    public void setStopLeadView(boolean stopLeadView) {
        this.stopLeadView = stopLeadView;
    }

    public boolean isClickDisabled() {
        return clickDisabled;
    }

    public void setClickDisabled(boolean clickDisabled) {
        this.clickDisabled = clickDisabled;
    }

    public String getDisabledMessage() {
        return disabledMessage;
    }

    public void setDisabledMessage(String disabledMessage) {
        this.disabledMessage = disabledMessage;
    }

    public String getCardNotOpenMessage() {
        return cardNotOpenMessage;
    }

    public void setCardNotOpenMessage(String cardNotOpenMessage) {
        this.cardNotOpenMessage = cardNotOpenMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes as one JSON string under its serialized names, and
        // createFromParcel parses it back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final class LeadMetaDataCreator implements Parcelable.Creator<LeadMetaData> {

        @Override
        public LeadMetaData createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LeadMetaData.class);
        }

        @Override
        public LeadMetaData[] newArray(int size) {
            return new LeadMetaData[size];
        }

        /** A missing object gives null. */
        public LeadMetaData fromJson(JSONObject json) {
            // This goes through the JSONObject's string form, so keys are read by the same
            // serialized names as the parcel.
            return json == null ? null : new Gson().fromJson(json.toString(), LeadMetaData.class);
        }
    }
}
