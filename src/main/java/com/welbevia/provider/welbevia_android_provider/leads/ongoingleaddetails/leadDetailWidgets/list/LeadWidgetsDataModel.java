package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.leadHeader.LeadHeaderDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.BaseDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;

import java.util.ArrayList;

/** A lead as a list of widgets, with its meta data, its job state and its other data. */
public class LeadWidgetsDataModel implements Parcelable {

    /**
     * Reads through the Parcel constructor, which must mirror writeToParcel.
     */
    public static final Creator<LeadWidgetsDataModel> CREATOR = new Creator<LeadWidgetsDataModel>() {
        @Override
        public LeadWidgetsDataModel createFromParcel(Parcel in) {
            return new LeadWidgetsDataModel(in);
        }

        @Override
        public LeadWidgetsDataModel[] newArray(int size) {
            return new LeadWidgetsDataModel[size];
        }
    };

    private ArrayList<BaseDataModel> widgets;
    private LeadMetaData leadMetaData;
    private OngoingLeadStateModel ongoingLeadStateModel;
    private LeadData leadData;
    private LeadHeaderDataModel header;
    private BlockerDialogModel blockerDialog;
    private String anotherJobNotAllowedMsg;

    public LeadWidgetsDataModel() {
    }

    /**
     * Header, blocker dialog and message stay null here; they are set through their setters.
     */
    public LeadWidgetsDataModel(ArrayList<BaseDataModel> widgets, LeadMetaData leadMetaData, OngoingLeadStateModel ongoingLeadStateModel, LeadData leadData) {
        this.widgets = widgets;
        this.leadMetaData = leadMetaData;
        this.ongoingLeadStateModel = ongoingLeadStateModel;
        this.leadData = leadData;
    }

    protected LeadWidgetsDataModel(Parcel in) {
        // Uses BaseDataModel's class loader so each widget's own class and CREATOR can be found.
        widgets = in.readArrayList(BaseDataModel.class.getClassLoader());
        leadMetaData = in.readParcelable(LeadMetaData.class.getClassLoader());
        ongoingLeadStateModel = in.readParcelable(OngoingLeadStateModel.class.getClassLoader());
        // These parts travel as Gson JSON strings. A null part is written as JSON null and comes
        // back null.
        leadData = new Gson().fromJson(in.readString(), LeadData.class);
        header = new Gson().fromJson(in.readString(), LeadHeaderDataModel.class);
        blockerDialog = new Gson().fromJson(in.readString(), BlockerDialogModel.class);
        // Fields are read in exactly the order writeToParcel writes them. Changing one side alone
        // misreads every later field.
        anotherJobNotAllowedMsg = in.readString();
    }

    public ArrayList<BaseDataModel> getWidgets() {
        return widgets;
    }

    public LeadMetaData getLeadMetaData() {
        return leadMetaData;
    }

    public OngoingLeadStateModel getOngoingLeadStateModel() {
        return ongoingLeadStateModel;
    }

    public LeadData getLeadData() {
        return leadData;
    }

    /** The lead's header: its title lines and action bar. */
    public LeadHeaderDataModel getHeader() {
        return header;
    }

    public void setHeader(LeadHeaderDataModel header) {
        this.header = header;
    }

    /** A card that blocks the lead's screen until acted on; null when nothing blocks it. */
    public BlockerDialogModel getBlockerDialog() {
        return blockerDialog;
    }

    public void setBlockerDialog(BlockerDialogModel blockerDialog) {
        this.blockerDialog = blockerDialog;
    }

    /** The message shown when the pro may not take another job while this one runs. */
    public String getAnotherJobNotAllowedMsg() {
        return anotherJobNotAllowedMsg;
    }

    public void setAnotherJobNotAllowedMsg(String anotherJobNotAllowedMsg) {
        this.anotherJobNotAllowedMsg = anotherJobNotAllowedMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: widgets, meta data, state, lead data, header,
        // blocker dialog, message.
        dest.writeList(widgets);
        dest.writeParcelable(leadMetaData, flags);
        dest.writeParcelable(ongoingLeadStateModel, flags);
        dest.writeString(new Gson().toJson(leadData));
        dest.writeString(new Gson().toJson(header));
        dest.writeString(new Gson().toJson(blockerDialog));
        dest.writeString(anotherJobNotAllowedMsg);
    }

    /** The lead's other data; [invoiceData] is the invoice as the server sent it. */
    public static class LeadData {
        /**
         * Kept as a raw JsonObject, so the invoice's shape is not fixed by this class.
         */
        @SerializedName("invoice_data")
        private JsonObject invoiceData;

        public JsonObject getInvoiceData() {
            return invoiceData;
        }
    }
}
