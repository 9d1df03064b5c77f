package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey

import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel

/** The scoping/survey/quote section of a lead: a detail list with heading actions under it. */
class ScopingSurveyQuoteModel(
    @SerializedName("heading_actions") var headingActions: List<HeadingActionModel>? = null
) : TemplateDetailModel() {
    companion object {
        /**
         * This subclass declares its own CREATOR. Otherwise the lookup would find the parent's
         * CREATOR, and headingActions would not come back as this type.
         */
        @JvmField
        val CREATOR = creator(ScopingSurveyQuoteModel::class.java)
    }
}
