package com.example

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem
import org.json.JSONObject

/**
 * A lead as a summary row ("lead_item"), and the readers of a template lead's parts: its job state
 * and its cart, each found in the template map.
 */
data class Lead(
    @SerializedName("id") var id: String? = null,
    @SerializedName("request_id") var requestId: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("label_style") var labelStyle: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("footer") var footer: String? = null,
    @SerializedName("footer_color") var footerColor: String? = null
) {
    companion object {
        /** The presentation type of a template lead's job state. */
        const val ONGOING_STATE = "ongoing_lead_state"
        /** The template key of a lead's cart. */
        const val CART_DETAILS = "cart_details"

        /** The state key of a job waiting for its payment. */
        @JvmStatic
        fun getPaymentState(): String = "payment"

        /** The state key of a job waiting for the customer's rating. */
        @JvmStatic
        fun getReviewState(): String = "review"

        /** Null for a null object or one Gson can't read. */
        @JvmStatic
        fun fromJson(json: JSONObject?): Lead? =
            try {
                // A null object returns null before toString is called.
                if (json == null) null else Gson().fromJson(json.toString(), Lead::class.java)
            } catch (e: Exception) {
                // Read errors are logged and swallowed, so callers only ever see null.
                ErrorLogger.logHandledException(e)
                null
            }

        /** The job state the presentation info points to in the template map, or null. */
        @JvmStatic
        fun getBookingPaymentInvoice(templateMap: HashMap<String, JSONObject>?, presentationInfo: List<PresentationInfoItem>?): OngoingLeadStateModel? {
            // Only the first item of the ongoing-state type is used. Any later ones are ignored.
            val item = presentationInfo?.firstOrNull { it.type == ONGOING_STATE } ?: return null
            val json = templateMap?.get(item.key) ?: return null
            // Unlike fromJson, a read error here is not caught and reaches the caller.
            return Gson().fromJson(json.toString(), OngoingLeadStateModel::class.java)
        }

        /** The lead's cart from the template map, or null. */
        @JvmStatic
        fun getCartDetails(templateMap: HashMap<String, JSONObject>?): TemplateDetailModel? {
            val json = templateMap?.get(CART_DETAILS) ?: return null
            // As above, a malformed cart throws instead of returning null.
            return Gson().fromJson(json.toString(), TemplateDetailModel::class.java)
        }
    }
}
