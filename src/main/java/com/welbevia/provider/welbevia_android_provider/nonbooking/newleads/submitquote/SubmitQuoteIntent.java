package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.submitquote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.BudgetModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;

import models.LeadInsight;

/**
 * What the submit quote screen is opened with ("activity_details"), filled from the new lead: its
 * request id (title), the quote range and texts of its budget. The getters keep the names the
 * screen reads them by.
 */
public class SubmitQuoteIntent implements Parcelable {
    private String title;
    private int quoteCount;
    private String contactInfo;
    private int minBudget;
    private int maxBudget;
    private String budgetLabel;
    private String city;
    private int score;
    private String region;
    private boolean negotiable;
    private boolean editable;
    private String note;
    private String currency;
    private String location;
    private String timeSlot;
    private String videoId;

    public SubmitQuoteIntent() {
    }

    /**
     * Any argument may be null; the fields it would fill keep their defaults: null, 0 or false.
     */
    public void populate(LeadMetaData leadMetaData, BudgetModel model, LeadInsight insight) {
        if (leadMetaData != null) {
            title = leadMetaData.getRequestId();
        }
        if (model != null) {
            // Each field takes the budget value the screen reads under this field's getter.
            quoteCount = model.getLeadValue();
            contactInfo = model.getQuoteInfo();
            minBudget = model.getMinQuote();
            maxBudget = model.getMaxQuote();
            budgetLabel = model.getBudgetLabel();
            city = model.getDiscouragedMessage();
            score = model.getSuggestedQuote();
            region = model.getQuoteTip();
            negotiable = model.isMinPrice();
            editable = model.isNegotiable();
            note = model.getBudgetText();
            currency = model.getNoQuoteError();
            location = model.getLowQuoteError();
            timeSlot = model.getHighQuoteError();
            videoId = model.getVideoId();
        }
    }

    public String getTitle() { return title; }
    public int getQuoteCount() { return quoteCount; }
    public String getContactInfo() { return contactInfo; }
    public int getMinBudget() { return minBudget; }
    public int getMaxBudget() { return maxBudget; }
    public String getBudgetLabel() { return budgetLabel; }
    public String getCity() { return city; }
    public int getScore() { return score; }
    public String getRegion() { return region; }
    public boolean isNegotiable() { return negotiable; }
    public boolean isEditable() { return editable; }
    public String getNote() { return note; }
    public String getCurrency() { return currency; }
    public String getLocation() { return location; }
    public String getTimeSlot() { return timeSlot; }
    public String getVideoId() { return videoId; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes as one JSON string, so a new field is carried without touching
        // this method. Gson reads the private fields directly.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SubmitQuoteIntent> CREATOR = new Creator<SubmitQuoteIntent>() {
        @Override
        public SubmitQuoteIntent createFromParcel(Parcel in) {
            // Must read the single string that writeToParcel wrote. Fields left out of the JSON,
            // such as nulls, come back at their defaults.
            return new Gson().fromJson(in.readString(), SubmitQuoteIntent.class);
        }

        @Override
        public SubmitQuoteIntent[] newArray(int size) {
            return new SubmitQuoteIntent[size];
        }
    };
}
