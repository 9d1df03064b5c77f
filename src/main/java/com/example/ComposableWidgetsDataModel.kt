package com.example

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel

/**
 * One page of a composed screen. Gson reads the header and footer; the widgets and the page count
 * are transient and set by hand from the same response.
 */
open class ComposableWidgetsDataModel {
    @SerializedName("page_header")
    var pageHeader: GenericPageHeaderModel? = null

    @SerializedName("footer")
    var footer: GenericLokiFooterDataModel? = null

    /** The footer's info bar; its meta data may carry an "instructions_list" shown above the footer. */
    @SerializedName("loki_footer")
    var lokiFooterData: LokiFooterInfoData? = null

    /**
     * Stays 1 when the response has no columns field.
     */
    @SerializedName("columns")
    var columns: Int = 1

    @Transient
    var widgets: MutableList<ComposableWidgetDataModel>? = null

    @Transient
    var totalPages: Int = 1

    @Transient
    var errorMessage: String? = null
}

class LokiFooterInfoData {
    @SerializedName("info_bar")
    var infoBarData: InfoBarData? = null

    class InfoBarData {
        /**
         * Kept as a raw JsonObject so that any keys, such as instructions_list, survive parsing
         * unchanged.
         */
        @SerializedName("meta_data")
        var metaData: JsonObject? = null
    }
}
