package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.QuoteDetails
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.ScopingDetails
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.SurveyDetails
import models.sugar.RespondedLeadInsightsModel

/** The detail sections of an ongoing lead; each is optional. */
data class OngoingLeadDetailsModel(
    @SerializedName("lead_id") var leadId: String? = null,
    @SerializedName("lead_title") var leadTitle: String? = null,
    @SerializedName("review") var review: Review? = null,
    @SerializedName("lead_details") var leadDetails: LeadDetailsModel? = null,
    @SerializedName("lead_summary") var leadSummary: LeadDetailsModel? = null,
    @SerializedName("lead_extras") var leadExtras: LeadDetailsModel? = null,
    @SerializedName("map_detail") var mapDetail: MapDetail? = null,
    @SerializedName("scoping_details") var scopingDetails: ScopingDetails? = null,
    @SerializedName("quote_details") var quoteDetails: QuoteDetails? = null,
    @SerializedName("survey_details") var surveyDetails: SurveyDetails? = null,
    @SerializedName("insights") var insights: RespondedLeadInsightsModel? = null
)
