package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeStatus
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig
import models.BarcodeBottomSheetConfig
import models.BarcodeEducationConfig
import models.DiagnosisConfig
import models.GenericLokiToastDataModel
import models.InvoiceConfig
import models.JobCodeConfig
import models.JobPhoto
import models.LocationConfig
import models.ProAcknowledgementContent
import models.ProHelperListingRequestData
import models.QuestionFlowModel
import models.sugar.BookingPaymentInvoice

/**
 * An ongoing lead's job state: where it stands, the states it can move to, its buttons and the
 * settings of the job steps. Passed to the job screens as a Parcelable (the parcel carries the JSON).
 */
data class OngoingLeadStateModel(
    @SerializedName("current_state") var currentState: LeadCurrentStateModel? = null,
    @SerializedName("states") var states: ArrayList<LeadStateModel>? = null,
    @SerializedName("is_final") var isFinal: Boolean = false,
    @SerializedName("button_actions") var buttonActions: ArrayList<ButtonAction>? = null,
    @SerializedName("action_strip") var actionStrip: ActionStrip? = null,
    @SerializedName("status_strip") var statusStrip: StatusStrip? = null,
    @SerializedName("status_info") var statusInfo: StatusInfo? = null,
    @SerializedName("visit_info") var visitInfo: VisitInfo? = null,
    @SerializedName("delayed_action") var delayedAction: DelayedAction? = null,
    @SerializedName("feedback_config") var feedbackConfig: FeedbackConfig? = null,
    @SerializedName("verify_estimate_config") var verifyEstimateConfig: VerifyEstimateConfig? = null,
    @SerializedName("delivery_data_collection") var deliveryDataCollection: DeliveryDataCollectionModel? = null,
    @SerializedName("customer_details") var customerDetails: CustomerDetails? = null,
    @SerializedName("booking_payment_invoice") var bookingPaymentInvoice: BookingPaymentInvoice? = null,
    @SerializedName("rate_card_url") var rateCardUrl: String? = null,
    @SerializedName("is_job_code_enabled") var isJobCodeEnabled: Boolean = false,
    @SerializedName("is_start_job") var isStartJob: Boolean = false,
    @SerializedName("is_end_job") var isEndJob: Boolean = false,
    @SerializedName("is_gst_applicable") var isGstApplicable: Boolean = false,
    @SerializedName("payment_info") var paymentInfo: HandshakeStatus? = null,
    @SerializedName("handshake_config") var handshakeConfig: HandshakeConfig? = null,
    // The job steps' settings: each present one puts its step in the job state pipeline
    @SerializedName("state_option") var stateOption: String? = null,
    @SerializedName("screen_text") var screenText: String? = null,
    @SerializedName("acknowledgement_content") var acknowledgementContent: ProAcknowledgementContent? = null,
    @SerializedName("job_photo") var jobPhoto: JobPhoto? = null,
    @SerializedName("audit_photos") var auditPhotoStatuses: ArrayList<JobPhoto.Status>? = null,
    @SerializedName("job_code_config") var jobCodeConfig: JobCodeConfig? = null,
    @SerializedName("diagnosis_config") var diagnosisConfig: DiagnosisConfig? = null,
    @SerializedName("start_popup_config") var startPopupConfig: WidgetConfig? = null,
    @SerializedName("service_instruction_config") var serviceInstructionConfig: WidgetConfig? = null,
    @SerializedName("qna_config") var qnaConfig: WidgetConfig? = null,
    @SerializedName("question_flow") var questionFlowModel: QuestionFlowModel? = null,
    @SerializedName("vdl_bottom_sheets") var vdlBottomSheetModels: ArrayList<GenericVDLBottomSheetModel>? = null,
    @SerializedName("location_tracking_config") var locationTrackingConfig: LocationConfig? = null,
    @SerializedName("invoice_config") var invoiceConfig: InvoiceConfig? = null,
    @SerializedName("pro_helper_data") var proHelperListingRequestData: ProHelperListingRequestData? = null,
    @SerializedName("barcode_education_config") var barcodeEducationConfig: BarcodeEducationConfig? = null,
    @SerializedName("barcode_estimate_config") var barcodeEstimateConfig: BarcodeEducationConfig? = null,
    @SerializedName("barcode_bottom_sheet_config") var barcodeBottomSheetConfig: BarcodeBottomSheetConfig? = null,
    @SerializedName("flat_bold_card") var flatBoldCardModel: GenericFlatBoldCardViewDataModel? = null,
    @SerializedName("unfinished_toast") var lokiToastModel: GenericLokiToastDataModel? = null,
    @SerializedName("is_selfie_flag_enabled") var isSelfieFlagEnabled: Boolean = false,
    @SerializedName("timer_config") var timerConfig: models.sugar.TimerConfig? = null
) : Parcelable {

    /** A coloured strip with a text over the job's buttons. */
    data class StatusStrip(
        @SerializedName("text") var text: GenericTextModel? = null,
        @SerializedName("background_color") var backgroundColor: String? = null
    )

    /** Who the job is for, when and where. */
    data class CustomerDetails(
        @SerializedName("name") var name: String? = null,
        @SerializedName("date") var date: String? = null,
        @SerializedName("address") var address: String? = null
    )

    // The nested classes here need no Parcelable of their own, because they ride inside the
    // parent's JSON. Both status strings are null when the server leaves them out.
    data class StatusInfo(
        @SerializedName("current_status") var currentStatus: String? = null,
        @SerializedName("job_status") var jobStatus: String? = null
    )

    // A missing is_pending reads false. With every parameter defaulted, Kotlin gives the class a
    // no-argument constructor, so Gson starts from these defaults.
    data class VisitInfo(
        @SerializedName("is_pending") var isPending: Boolean = false
    )

    /** An action the screen runs by itself after [delay] milliseconds, showing [message] meanwhile. */
    data class DelayedAction(
        @SerializedName("delay") var delay: Long? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("action") var action: String? = null
    )

    // Feedback stays off unless the server sends is_enabled as true.
    data class FeedbackConfig(
        @SerializedName("is_enabled") var isEnabled: Boolean = false
    )

    // Every field goes into one JSON string, including each job step's config and the invoice. The
    // parcel, and any Bundle holding it, grows with what the server sends.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    // Naming the companion CREATOR gives the compiled class the static CREATOR field Parcelable
    // needs.
    companion object CREATOR : Parcelable.Creator<OngoingLeadStateModel> {
        /**
         * This parses the string written above. A key missing from the JSON keeps its Kotlin
         * default, and every nested config type must stay readable by Gson for the state to come
         * back whole.
         */
        override fun createFromParcel(source: Parcel): OngoingLeadStateModel =
            Gson().fromJson(source.readString(), OngoingLeadStateModel::class.java)

        /**
         * This only allocates the array; the platform fills the slots.
         */
        override fun newArray(size: Int): Array<OngoingLeadStateModel?> = arrayOfNulls(size)
    }
}
