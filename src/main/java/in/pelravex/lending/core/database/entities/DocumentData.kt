package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One KYC document kind (row of document_data); kyc_documents also keeps a list of these as JSON.
 */
data class DocumentData(
    @SerializedName("documentID")
    @Expose val documentID: String,
    @SerializedName("documentName")
    @Expose val documentName: String,
    @SerializedName("isMandatory")
    @Expose val isMandatory: Boolean,
    @SerializedName("bothSides")
    @Expose val bothSides: Boolean
)
