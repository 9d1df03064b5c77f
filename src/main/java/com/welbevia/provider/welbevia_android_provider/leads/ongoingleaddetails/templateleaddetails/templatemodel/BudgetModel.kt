package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * What the customer said about the budget of a new lead, and why a response may be discouraged;
 * with what the submit quote screen checks a quote against (range, suggested quote, error texts).
 */
data class BudgetModel(
    @SerializedName("discouraged_message") var discouragedMessage: String? = null,
    @SerializedName("discouraged_reason") var discouragedReason: String? = null,
    @SerializedName("budget_text") var budgetText: String? = null,
    @SerializedName("budget_label") var budgetLabel: String? = null,
    @SerializedName("min_quote") var minQuote: Int = 0,
    @SerializedName("max_quote") var maxQuote: Int = 0,
    @SerializedName("suggested_quote") var suggestedQuote: Int = 0,
    @SerializedName("quote_tip") var quoteTip: String? = null,
    @SerializedName("is_min_price") var isMinPrice: Boolean = false,
    @SerializedName("is_negotiable") var isNegotiable: Boolean = false,
    @SerializedName("no_quote_error") var noQuoteError: String? = null,
    @SerializedName("low_quote_error") var lowQuoteError: String? = null,
    @SerializedName("high_quote_error") var highQuoteError: String? = null,
    @SerializedName("lead_value") var leadValue: Int = 0,
    @SerializedName("quote_info") var quoteInfo: String? = null,
    @SerializedName("video_id") var videoId: String? = null
) : Parcelable {

    /**
     * The whole model goes into the parcel as one JSON string under its serialized names, and
     * createFromParcel parses that same string back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the compiled class the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<BudgetModel> {
        override fun createFromParcel(source: Parcel): BudgetModel =
            Gson().fromJson(source.readString(), BudgetModel::class.java)

        /**
         * This only allocates the array; the platform fills the slots.
         */
        override fun newArray(size: Int): Array<BudgetModel?> = arrayOfNulls(size)
    }
}
