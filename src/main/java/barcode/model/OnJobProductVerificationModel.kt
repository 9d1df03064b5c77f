package barcode.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import jalneLia.bottomSheet.GenericSingleSelectBottomSheetModel

/**
 * The product verification state of a job, kept per request by UnifiedLeadInventoryDbManager as
 * one JSON blob.
 */
class OnJobProductVerificationModel {
    /**
     * All properties have defaults, so Gson builds the model through its no-arg constructor. A key
     * missing from the blob keeps the default: 0 or null.
     */
    @SerializedName("request_id")
    var requestId: String? = null

    @SerializedName("total_count")
    var totalCount: Int = 0

    @SerializedName("scanned_count")
    var scannedCount: Int = 0

    @SerializedName("pending_count")
    var pendingCount: Int = 0

    /** The barcode formats the scanner reads. */
    @SerializedName("barcode_types")
    var barcodes: ArrayList<String>? = null

    /** The job's products to verify. */
    @SerializedName("validation_data")
    var validationData: ArrayList<ValidationItemModel>? = null

    @SerializedName("verify_product")
    var genericVerifyProductModel: GenericVerifyProductModel? = null

    @SerializedName("product_detail")
    var genericProductDetailBottomSheetModel: GenericProductDetailBottomSheetModel? = null

    /** The "facing a problem" choices. */
    @SerializedName("raise_issue")
    var singleSelectModel: GenericSingleSelectBottomSheetModel? = null

    /** The problem the professional picked, if any. */
    @SerializedName("issue")
    var issue: String? = null
    @SerializedName("skipped_count")
    var skippedCount: Int = 0

    /**
     * The blob is UTF-8 JSON, and fromBytes reads it back with the same charset.
     */
    fun toBytes(): ByteArray = Gson().toJson(this).toByteArray(Charsets.UTF_8)

    companion object {
        /** A null blob gives null. */
        fun fromBytes(blob: ByteArray?): OnJobProductVerificationModel? =
            if (blob == null) null else Gson().fromJson(blob.toString(Charsets.UTF_8), OnJobProductVerificationModel::class.java)
    }
}
