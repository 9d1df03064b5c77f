package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel

/** A round button of the lead screen: its text and the action it runs. Travels in a fragment's arguments. */
data class RoundActionButton(
    @SerializedName("text") var text: String? = null,
    @SerializedName("action") var action: String? = null,
    // The invoice's submit button: its label, the handshake it starts and what it shows first.
    @SerializedName("title") var title: String? = null,
    @SerializedName("dialog_title") var dialogTitle: String? = null,
    @SerializedName("dialog_msg") var dialogMsg: String? = null,
    @SerializedName("handshake_config") var handshakeConfig: HandshakeConfig? = null,
    @SerializedName("vdl_model") var vdlModel: GenericVDLBottomSheetModel? = null,
    @SerializedName("dialog_model") var dialogModel: GenericDialogModel? = null
) : Parcelable {
    /**
     * Only text and action are written. A button read back from a parcel has title, the dialog
     * texts, handshakeConfig, vdlModel and dialogModel all null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(action)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoundActionButton> {
            // This reads in the order written: text first, then action. Changing the order on one
            // side means changing it on the other.
            override fun createFromParcel(source: Parcel): RoundActionButton = RoundActionButton(source.readString(), source.readString())
            override fun newArray(size: Int): Array<RoundActionButton?> = arrayOfNulls(size)
        }
    }
}
