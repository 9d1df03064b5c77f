package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.designcomponents.genericModels.GsonParcelable;
import java.util.List;
import org.json.JSONObject;

/** The "assist_card" widget of a lead: a title over a column of action buttons. */
public final class AssistCardWidgetDataModel extends BaseDataModel {

    /**
     * Pairs with the single JSON string that writeToParcel writes.
     */
    public static final Parcelable.Creator<AssistCardWidgetDataModel> CREATOR = GsonParcelable.creator(AssistCardWidgetDataModel.class);

    @SerializedName("action_card_title")
    private GenericTextModel actionCardTitle;

    @SerializedName("action_buttons")
    private List<GenericLokiButtonViewDataModel> actionButtons;

    public final GenericTextModel getActionCardTitle() {
        return actionCardTitle;
    }

    public final List<GenericLokiButtonViewDataModel> getActionButtons() {
        return actionButtons;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // Parses the whole widget JSON into a throwaway model, then copies its fields. jsonObject
        // must not be null.
        AssistCardWidgetDataModel model = new Gson().fromJson(jsonObject.toString(), AssistCardWidgetDataModel.class);
        actionCardTitle = model.actionCardTitle;
        // Null when action_buttons is absent. The buttons are shown in list order.
        actionButtons = model.actionButtons;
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
