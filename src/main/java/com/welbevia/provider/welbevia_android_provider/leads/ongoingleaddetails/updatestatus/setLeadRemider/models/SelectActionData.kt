package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** A choose-one sheet the server asks for: its title, subtitle, options and done button, and the card confirming the choice. */
data class SelectActionData(
    @SerializedName("title") var title: GenericTextModel? = null,
    @SerializedName("subtitle") var subtitle: GenericTextModel? = null,
    @SerializedName("options") var options: List<SelectableOption>? = null,
    @SerializedName("action_button") var actionButton: GenericLokiButtonViewDataModel? = null,
    @SerializedName("confirmation_card") var confirmationCard: GenericFlatBoldCardViewDataModel? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectActionData> {
        override fun createFromParcel(source: Parcel): SelectActionData =
            Gson().fromJson(source.readString(), SelectActionData::class.java)

        override fun newArray(size: Int): Array<SelectActionData?> = arrayOfNulls(size)
    }
}
