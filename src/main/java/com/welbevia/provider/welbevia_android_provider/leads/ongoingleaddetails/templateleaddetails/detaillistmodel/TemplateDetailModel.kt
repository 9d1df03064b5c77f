package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.KeyValueHintModel
import com.welbevia.provider.welbevia_android_provider.template.ActionModel

/** A detail list section: heading, description, key/value rows and an action. */
open class TemplateDetailModel(
    @SerializedName("heading") var heading: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("key_value_hints") var keyValueHints: List<KeyValueHintModel>? = null,
    @SerializedName("show_as_text") var showAsText: Boolean = false,
    @SerializedName("bold_first_item") var boldFirstItem: Boolean = false,
    @SerializedName("action") var action: ActionModel? = null
) : GsonParcelable()
