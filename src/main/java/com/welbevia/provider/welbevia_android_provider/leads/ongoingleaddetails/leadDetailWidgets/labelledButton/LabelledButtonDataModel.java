package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.labelledButton;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

/** A button with a text under it; the button's click data says what a tap does. */
public class LabelledButtonDataModel {

    /**
     * Filled by Gson only; null when the key is absent.
     */
    @SerializedName("button_data")
    private GenericLokiButtonViewDataModel buttonData;

    /**
     * Null when the key is absent.
     */
    @SerializedName("label")
    private GenericTextModel label;

    public GenericLokiButtonViewDataModel getButtonData() {
        return buttonData;
    }

    public GenericTextModel getLabel() {
        return label;
    }
}
