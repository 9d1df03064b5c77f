package barcode.model

import com.google.gson.Gson

/**
 * The product verification state of a job, kept per request by UnifiedLeadInventoryDbManager as
 * one JSON blob.
 */
class OnJobProductVerificationModel {
    fun toBytes(): ByteArray = Gson().toJson(this).toByteArray(Charsets.UTF_8)

    companion object {
        /** A null blob gives null. */
        fun fromBytes(blob: ByteArray?): OnJobProductVerificationModel? =
            if (blob == null) null else Gson().fromJson(blob.toString(Charsets.UTF_8), OnJobProductVerificationModel::class.java)
    }
}
