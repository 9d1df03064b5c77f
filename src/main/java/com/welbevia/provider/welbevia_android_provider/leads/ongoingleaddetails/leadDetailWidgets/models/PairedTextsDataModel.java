package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.designcomponents.genericModels.GsonParcelable;

/** One row of an invoice card: a text on the left and one on the right. */
public final class PairedTextsDataModel implements Parcelable {

    /**
     * This creator is paired with writeToParcel below, which writes the row as one JSON string.
     * Either text is null when its key is absent.
     */
    public static final Parcelable.Creator<PairedTextsDataModel> CREATOR = GsonParcelable.creator(PairedTextsDataModel.class);

    /**
     * Rows are built only by Gson or the creator. There is no constructor or setter, so a row
     * never changes after it is read.
     */
    @SerializedName("left_text")
    private GenericTextModel leftText;

    @SerializedName("right_text")
    private GenericTextModel rightText;

    public final GenericTextModel getLeftText() {
        return leftText;
    }

    public final GenericTextModel getRightText() {
        return rightText;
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
