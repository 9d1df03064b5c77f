package com.example

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectableOption

/**
 * What the set-lead-reminder screen shows: its header and texts, the lead conversion types to pick
 * from (each may open a sheet of reasons), the date and time buttons with the range the date must
 * fall in ("yy-MM-dd HH:mm"), the notes field's hint and the footer.
 */
data class LeadReminderDetailModel(
    @SerializedName("page_header") val pageHeader: GenericPageHeaderModel? = null,
    @SerializedName("title") val title: GenericTextModel? = null,
    @SerializedName("subtitle") val subtitle: GenericTextModel? = null,
    @SerializedName("description") val description: GenericTextModel? = null,
    @SerializedName("conversion_types") val conversionTypes: List<SelectableOption>? = null,
    @SerializedName("date_button") val dateButton: GenericLokiButtonViewDataModel? = null,
    @SerializedName("time_button") val timeButton: GenericLokiButtonViewDataModel? = null,
    @SerializedName("min_date") val minDate: String? = null,
    @SerializedName("max_date") val maxDate: String? = null,
    @SerializedName("notes_hint") val notesHint: String? = null,
    @SerializedName("footer") val footer: GenericLokiFooterDataModel? = null
)
