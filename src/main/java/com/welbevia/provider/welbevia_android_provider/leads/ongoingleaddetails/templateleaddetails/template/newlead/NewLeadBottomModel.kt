package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction
import widget.timer.TimerConfig

/** The bottom of a new lead's screen: its title, respond/reject buttons and the response timer. */
data class NewLeadBottomModel(
    @SerializedName("title") var title: String? = null,
    @SerializedName("shimmer_text") var shimmerText: String? = null,
    @SerializedName("buttons") var buttons: List<ButtonAction>? = null,
    @SerializedName("timer_config") var timerConfig: TimerConfig? = null,
    @SerializedName("lead_id") var leadId: String? = null,
    @SerializedName("lead_open_flag") var leadOpenFlag: Boolean? = null
) : Parcelable {

    /**
     * The whole object goes into the parcel as one JSON string, and flags are not used.
     * createFromParcel reads it back with Gson, so both sides must use the same names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewLeadBottomModel> {
        override fun createFromParcel(source: Parcel): NewLeadBottomModel =
            Gson().fromJson(source.readString(), NewLeadBottomModel::class.java)

        override fun newArray(size: Int): Array<NewLeadBottomModel?> = arrayOfNulls(size)
    }
}
