package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.leadHeader;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.labelledButton.LabelledButtonDataModel;

import java.util.List;

/** The row of labelled buttons under a lead's header; alignment "spread" spreads them, else they pack. */
public class LeadDetailActionBar {

    /**
     * Null when the key is absent; the buttons show in list order.
     */
    @SerializedName("buttons")
    private List<LabelledButtonDataModel> buttons;

    /**
     * Any value other than "spread", null included, packs the buttons.
     */
    @SerializedName("alignment")
    private String alignment;

    public List<LabelledButtonDataModel> getButtons() {
        return buttons;
    }

    public String getAlignment() {
        return alignment;
    }
}
