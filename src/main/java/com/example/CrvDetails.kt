package com.example

import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails

/**
 * The criminal record verification form: the person, their document and permanent address, as
 * sent to supply/verification/savePermanentDetails. The date of birth goes as seconds since the epoch.
 */
class CrvDetails(
    @SerializedName("name") val name: String,
    @SerializedName("document_number") val documentNumber: String,
    @SerializedName("father_name") val fatherName: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("dob") val dob: String,
    @SerializedName("house_no") val houseNo: String,
    @SerializedName("locality") val street: String,
    @SerializedName("state") val state: String,
    @SerializedName("city") val city: String,
    @SerializedName("pincode") val pincode: String
) {
    /** The values the server holds for the "crv" section, by their keys; a missing one is empty. */
    constructor(fields: List<SectionDetails.Field>) : this(
        valueOf(fields, "name"), valueOf(fields, "document_number"), valueOf(fields, "father_name"),
        valueOf(fields, "gender"), valueOf(fields, "dob"), valueOf(fields, "house_no"),
        valueOf(fields, "locality"), valueOf(fields, "state"), valueOf(fields, "city"),
        valueOf(fields, "pincode")
    )

    companion object {
        // The first field with the key wins, and later duplicates are ignored. A missing key or a
        // null value gives "".
        private fun valueOf(fields: List<SectionDetails.Field>, key: String): String =
            fields.firstOrNull { it.key == key }?.value ?: ""
    }
}
