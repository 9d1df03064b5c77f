package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.designcomponents.genericModels.GsonParcelable;
import java.util.List;
import org.json.JSONObject;

/** The "invoice_card" widget of a lead: a title over sections of left/right text rows. */
public final class InvoiceCardWidgetDataModel extends BaseDataModel {

    public static final Parcelable.Creator<InvoiceCardWidgetDataModel> CREATOR = GsonParcelable.creator(InvoiceCardWidgetDataModel.class);

    @SerializedName("title")
    private GenericTextModel title;

    /**
     * The outer list holds sections and each inner list holds rows. For example, [[a, b], [c]]
     * gives two sections, of two rows and one row.
     */
    @SerializedName("sections")
    private List<List<PairedTextsDataModel>> sections;

    public final GenericTextModel getTitle() {
        return title;
    }

    public final List<List<PairedTextsDataModel>> getSections() {
        return sections;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // Parses into a throwaway model and copies its fields; a missing title or sections gives
        // null. jsonObject must not be null.
        InvoiceCardWidgetDataModel model = new Gson().fromJson(jsonObject.toString(), InvoiceCardWidgetDataModel.class);
        title = model.title;
        sections = model.sections;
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
