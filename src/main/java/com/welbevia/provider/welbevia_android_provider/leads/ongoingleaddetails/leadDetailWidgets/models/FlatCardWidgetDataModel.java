package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GsonParcelable;
import org.json.JSONObject;

/** The "flat_card" widget of a lead: a Loki flat card, and what a tap on it does. */
public final class FlatCardWidgetDataModel extends BaseDataModel {

    /**
     * Pairs with the single JSON string that writeToParcel writes.
     */
    public static final Parcelable.Creator<FlatCardWidgetDataModel> CREATOR = GsonParcelable.creator(FlatCardWidgetDataModel.class);

    @SerializedName("flat_card_data")
    private GenericFlatCardViewDataModel flatCard;

    /**
     * Null when the card has no click_data.
     */
    @SerializedName("click_data")
    private ClickData clickData;

    public final GenericFlatCardViewDataModel getFlatCard() {
        return flatCard;
    }

    public final ClickData getClickData() {
        return clickData;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // Parses into a throwaway model and copies its fields; keys that are absent give null.
        // jsonObject must not be null.
        FlatCardWidgetDataModel model = new Gson().fromJson(jsonObject.toString(), FlatCardWidgetDataModel.class);
        flatCard = model.flatCard;
        clickData = model.clickData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Travels as the JSON it was read from.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(new Gson().toJson(this));
    }
}
