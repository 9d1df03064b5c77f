package com.welbevia.provider.welbevia_android_provider.booking.invoice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.KeyValueHintModel;

import java.util.List;

/**
 * The invoice's summary rows, its total and the footer line under them.
 */
public final class InvoiceSummaryModel {

    /**
     * Gson fills these fields directly, so any key missing from the JSON leaves its field null.
     */
    @SerializedName("items")
    @Expose
    private List<KeyValueHintModel> items;

    /**
     * Number, so the total keeps whatever numeric type Gson gives it.
     */
    @SerializedName("total")
    @Expose
    private Number total;

    @SerializedName("subtitle")
    @Expose
    private GenericTextModel subtitle;

    @SerializedName("summary_info")
    @Expose
    private SummaryInfoModel summaryInfo;

    public final List<KeyValueHintModel> getItems() {
        return items;
    }

    public final Number getTotal() {
        return total;
    }

    public final GenericTextModel getSubtitle() {
        return subtitle;
    }

    public final SummaryInfoModel getSummaryInfo() {
        return summaryInfo;
    }
}
