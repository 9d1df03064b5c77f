package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models;

import android.os.Parcelable;

import com.example.Metadata;
import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

@Metadata(mv = {1, 4, 1}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B)\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bJ\t\u0010\u0015\u001a\u00020\u0016H\u00d6\u0001J\u0010\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\u0019\u0010\u001b\u001a\u00020\u00182\u0006\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u0016H\u00d6\u0001R \u0010\u0002\u001a\u0004\u0018\u00010\u00038\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR \u0010\u0004\u001a\u0004\u0018\u00010\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R \u0010\u0006\u001a\u0004\u0018\u00010\u00078\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006\u001f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/models/InfoCardWidgetDataModel;", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/models/BaseDataModel;", "clickData", "Lcom/welbevia/designcomponents/genericModels/ClickData;", "infoCard", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/models/InfoCardData;", "title", "Lcom/welbevia/designcomponents/genericModels/GenericTextModel;", "(Lcom/welbevia/designcomponents/genericModels/ClickData;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/models/InfoCardData;Lcom/welbevia/designcomponents/genericModels/GenericTextModel;)V", "getClickData", "()Lcom/welbevia/designcomponents/genericModels/ClickData;", "setClickData", "(Lcom/welbevia/designcomponents/genericModels/ClickData;)V", "getInfoCard", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/models/InfoCardData;", "setInfoCard", "(Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/models/InfoCardData;)V", "getTitle", "()Lcom/welbevia/designcomponents/genericModels/GenericTextModel;", "setTitle", "(Lcom/welbevia/designcomponents/genericModels/GenericTextModel;)V", "describeContents", "", "parseData", "", "jsonObject", "Lorg/json/JSONObject;", "writeToParcel", "parcel", "Landroid/os/Parcel;", "flags", "base_productionRelease"})
public final class InfoCardWidgetDataModel extends com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.BaseDataModel {
    @com.google.gson.annotations.SerializedName(value = "click_data")
    private com.welbevia.designcomponents.genericModels.ClickData clickData;
    @com.google.gson.annotations.SerializedName(value = "info_card_data")
    private com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardData infoCard;
    @com.google.gson.annotations.SerializedName(value = "title")
    private com.welbevia.designcomponents.genericModels.GenericTextModel title;
    public static final Parcelable.Creator<com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardWidgetDataModel> CREATOR = new Creator();
    
    public final com.welbevia.designcomponents.genericModels.ClickData getClickData() {
        return clickData;
    }
    
    public final com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardData getInfoCard() {
        return infoCard;
    }
    
    public final com.welbevia.designcomponents.genericModels.GenericTextModel getTitle() {
        return title;
    }
    
    public InfoCardWidgetDataModel(com.welbevia.designcomponents.genericModels.ClickData clickData,
    com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardData infoCard,
    com.welbevia.designcomponents.genericModels.GenericTextModel title) {
        super();
        this.clickData = clickData;
        this.infoCard = infoCard;
        this.title = title;
    }
    
    public InfoCardWidgetDataModel() {
        this(null, null, null);
    }
    
    @java.lang.Override()
    public void parseData(org.json.JSONObject jsonObject) {
        InfoCardWidgetDataModel model = new Gson().fromJson(jsonObject.toString(), InfoCardWidgetDataModel.class);
        clickData = model.clickData;
        title = model.title;
        infoCard = model.infoCard;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeParcelable(clickData, flags);
        // presence flag, then the card's own fields
        Parcelable infoCard = this.infoCard;
        if (infoCard != null) {
            parcel.writeInt(1);
            infoCard.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeParcelable(title, flags);
    }
    
    @Metadata(mv = {1, 4, 1})
    public static final class Creator implements android.os.Parcelable.Creator<com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardWidgetDataModel> {
        
        @java.lang.Override()
        public com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardWidgetDataModel createFromParcel(android.os.Parcel in) {
            return new InfoCardWidgetDataModel((ClickData) in.readParcelable(InfoCardWidgetDataModel.class
                    .getClassLoader()), in.readInt() != 0 ? InfoCardData.CREATOR.createFromParcel(in) : null,
                    (GenericTextModel) in.readParcelable(InfoCardWidgetDataModel.class.getClassLoader()));
        }
        
        @java.lang.Override()
        public com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardWidgetDataModel[] newArray(int size) {
            return new InfoCardWidgetDataModel[size];
        }
        
        public Creator() {
            super();
        }
    }
}
