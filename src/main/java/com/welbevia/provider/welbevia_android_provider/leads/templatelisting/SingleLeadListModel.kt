package com.welbevia.provider.welbevia_android_provider.leads.templatelisting

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.autoresponse.AutoResponseModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem
import models.HeadingWithIconDetail
import models.sugar.ExclusiveLeadDetails
import org.json.JSONObject
import widget.chameleonview.OverlayConfig

/**
 * One lead of a lead list as the server sends it ("lead_card_template"): which card shows it
 * ([presentationInfo]), the card's texts ([cardData]), what the newer card shows
 * ([displayData]) and the lead's meta data.
 */
data class SingleLeadListModel(
    @SerializedName("presentation_info") var presentationInfo: PresentationInfoItem? = null,
    @SerializedName("lead_meta_data") var leadMetaData: LeadMetaData? = null,
    @SerializedName("card_data") var cardData: CardData = CardData(),
    @SerializedName("display_data") var displayData: LeadListDisplayDataModel? = null,
    @SerializedName("timer_info") var timerInfo: TimerInfo? = null
) {

    /** The whole lead, when it was fetched along with this card; not part of the card's JSON. */
    @Transient
    var leadModel: LeadModel? = null

    /**
     * All fields default to null. When "card_data" is missing, the default empty CardData stays.
     */
    data class CardData(
        @SerializedName("card_background_color") var cardBackgroundColor: String? = null,
        @SerializedName("card_name_top_text") var cardNameTopText: String? = null,
        @SerializedName("card_top_left_middle_text") var cardTopLeftMiddleText: String? = null,
        @SerializedName("card_middle_text") var cardMiddleText: String? = null,
        @SerializedName("card_right_middle_text") var cardRightMiddleText: String? = null,
        @SerializedName("card_top_mid_middle_icon_text") var cardTopMidMiddleIconText: String? = null,
        @SerializedName("card_top_mid_middle_icon_text_color") var cardTopMidMiddleIconTextColor: String? = null,
        @SerializedName("card_top_mid_middle_text") var cardTopMidMiddleText: String? = null,
        @SerializedName("card_top_right_top_text") var cardTopRightTopText: String? = null,
        @SerializedName("exclusive_lead_details") var exclusiveLeadDetails: ExclusiveLeadDetails? = null,
        @SerializedName("overlay_config") var overlayConfig: OverlayConfig? = null,
        @SerializedName("heading_with_icon_detail") var headingWithIconDetail: HeadingWithIconDetail? = null,
        @SerializedName("lead_name") var leadName: String? = null,
        @SerializedName("customer_name") var customerName: String? = null,
        @SerializedName("category_name") var categoryName: String? = null,
        @SerializedName("locality") var locality: String? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("service_name") var serviceName: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("premium") var premium: Boolean? = null,
        @SerializedName("price") var price: Price? = null,
        @SerializedName("price_unit") var priceUnit: String? = null,
        @SerializedName("created_at") var createdAt: String? = null,
        @SerializedName("auto_response") var autoResponse: AutoResponseModel? = null
    )

    /**
     * value is kept as the string the server sent.
     */
    data class Price(
        @SerializedName("value") var value: String? = null,
        @SerializedName("label") var label: String? = null
    )

    data class TimerInfo(
        @SerializedName("end_time") var endTime: String? = null
    )

    companion object {
        /** A missing object gives null. The card's lead is its meta data and presentation, which the card's click opens. */
        @JvmStatic
        fun fromJson(json: JSONObject?): SingleLeadListModel? =
            if (json == null) null else Gson().fromJson(json.toString(), SingleLeadListModel::class.java).apply {
                // Set on every parsed card, so leadModel is not null after fromJson. A null
                // presentationInfo gives a null list, not an empty one.
                leadModel = LeadModel(HashMap(), presentationInfo?.let { arrayListOf(it) }, leadMetaData, null)
            }
    }
}
