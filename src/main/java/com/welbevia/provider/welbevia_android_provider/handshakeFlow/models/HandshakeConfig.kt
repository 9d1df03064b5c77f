package com.welbevia.provider.welbevia_android_provider.handshakeFlow.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectActionData
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel

/**
 * The customer handshake of an ongoing job as the server sends it (lead state, invoice
 * questionnaire reply, status poll): whether it is still running, its status, how often the pro's
 * location is tracked meanwhile (and whether a notification shows it), and the surface to show:
 * the options sheet, a VDL bottom sheet or the customer dialog; the not-at-home dialog; the meta
 * data sent back with the customer-absent confirmation.
 */
data class HandshakeConfig(
    @SerializedName("is_active") var isActive: Boolean = false,
    @SerializedName("status") var status: String? = null,
    @SerializedName("tracking_frequency") var trackingFrequency: Int = 0,
    @SerializedName("is_notification_enabled") var isNotificationEnabled: Boolean = false,
    @SerializedName("customer_dialog") var customerDialog: GenericDialogModel? = null,
    @SerializedName("not_at_home_dialog") var notAtHomeDialog: GenericDialogModel? = null,
    @SerializedName("bottom_sheet") var bottomSheet: GenericVDLBottomSheetModel? = null,
    @SerializedName("options") var options: SelectActionData? = null,
    @SerializedName("meta_data") var metaData: JsonElement? = null,
    // Set on the invoice's submit button: the handshake it starts, and whether it needs no customer step.
    @SerializedName("handshake_type") var handshakeType: String? = null,
    @SerializedName("is_auto_approved") var isAutoApproved: Boolean = false
) : GsonParcelable() {
    companion object {
        /**
         * GsonParcelable builds the creator. The static field named CREATOR is what Parcelable
         * needs.
         */
        @JvmField
        val CREATOR = creator(HandshakeConfig::class.java)
    }
}
