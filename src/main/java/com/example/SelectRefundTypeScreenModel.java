package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The refund type screen as the server sends it: header, the text above the list, the refund
 * types to choose one from, the footer and the text shown when the choice can't be sent.
 */
public final class SelectRefundTypeScreenModel {
    @SerializedName("page_header")
    private LokiPageHeaderViewDataModel pageHeader;
    @SerializedName("title")
    private LokiTextViewDataModel title;
    @SerializedName("refund_types")
    private ArrayList<ItemDetailInfo> refundTypes;
    @SerializedName("footer_data")
    private LokiFooterDataModel footerDataModel;
    /**
     * Holds the no_option_selected_text string; the key, not the field name, decides what goes
     * here. A missing key leaves it null.
     */
    @SerializedName("no_option_selected_text")
    private String optionId;

    public final LokiPageHeaderViewDataModel getPageHeader() {
        return this.pageHeader;
    }

    public final LokiTextViewDataModel getTitle() {
        return this.title;
    }

    public final ArrayList<ItemDetailInfo> getRefundTypes() {
        return this.refundTypes;
    }

    public final LokiFooterDataModel getFooterDataModel() {
        return this.footerDataModel;
    }

    public final String getOptionId() {
        return this.optionId;
    }
}
