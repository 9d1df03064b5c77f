package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** The delivery questionnaire a job asks for: its form and the label it is requested under. */
data class DeliveryDataCollectionModel(
    @SerializedName("form_id") var formId: String? = null,
    @SerializedName("request_label") var requestLabel: String? = null
)
