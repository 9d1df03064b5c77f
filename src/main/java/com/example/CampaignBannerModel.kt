package com.example

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName

/**
 * A campaign shown as a banner (dynamic dialog template): its title and the link a tap on it
 * opens. The new-lead list's header keeps the one it shows as JSON under "campaign_banner".
 */
data class CampaignBannerModel(
    @SerializedName("title") var title: String? = null,
    @SerializedName("link") var link: Link? = null
) {
    data class Link(@SerializedName("url") var url: String? = null)

    companion object {
        /** The banner stored as JSON; text that is no banner gives null. */
        @JvmStatic
        fun parse(json: String?): CampaignBannerModel? =
            try {
                // Gson returns null for null or empty text. Malformed JSON throws a
                // JsonParseException subtype, which is caught below.
                Gson().fromJson(json, CampaignBannerModel::class.java)
            } catch (e: JsonParseException) {
                null
            }

        @JvmStatic
        fun serialize(model: CampaignBannerModel): String = Gson().toJson(model)
    }
}
