package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel
import models.BackendControlTextviewDetail

/** The state a lead is in now, as its state card shows it, with the texts of its dialogs. */
data class LeadCurrentStateModel(
    @SerializedName("key") var key: String? = null,
    @SerializedName("title_detail") var titleDetail: BackendControlTextviewDetail? = null,
    @SerializedName("subtitle_detail") var subtitleDetail: BackendControlTextviewDetail? = null,
    @SerializedName("text_detail") var textDetail: BackendControlTextviewDetail? = null,
    @SerializedName("first_info_detail") var firstInfoDetail: BackendControlTextviewDetail? = null,
    @SerializedName("second_info_detail") var secondInfoDetail: BackendControlTextviewDetail? = null,
    @SerializedName("third_info_detail") var thirdInfoDetail: BackendControlTextviewDetail? = null,
    @SerializedName("background_color") var backgroundColor: String? = null,
    @SerializedName("indicator_color") var indicatorColor: String? = null,
    @SerializedName("buttons") var buttons: LeadCurrentStateButtonsModel? = null,
    @SerializedName("stale_time") var staleTime: String? = null,
    @SerializedName("schedule_alert_texts") var scheduleAlertTexts: DialogTextsModel? = null,
    @SerializedName("confirmation_texts") var confirmationTexts: DialogTextsModel? = null,
    @SerializedName("is_form_required") var isFormRequired: Boolean = false
) : Parcelable {

    /**
     * The parcel carries this model as one JSON string. The nested text details, button colours
     * and dialog texts ride inside it, so they need no Parcelable of their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    /**
     * This reads back the single string written above. Its keys follow the serialized names, so
     * both sides parse with the same mapping.
     */
    companion object CREATOR : Parcelable.Creator<LeadCurrentStateModel> {
        override fun createFromParcel(source: Parcel): LeadCurrentStateModel =
            Gson().fromJson(source.readString(), LeadCurrentStateModel::class.java)

        /**
         * This only allocates the array; the platform fills the slots.
         */
        override fun newArray(size: Int): Array<LeadCurrentStateModel?> = arrayOfNulls(size)
    }
}
