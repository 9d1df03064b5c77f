package jalneLia.model.requestSubmittedModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel

/**
 * The "request submitted" screen as the server sends it after a refund request. It travels to
 * RefundRequestSubmittedActivity as an intent extra: the parcel carries it as its JSON.
 */
data class GenericRequestSubmittedScreenModel(
    @SerializedName("footer_data") val footerDataModel: GenericLokiFooterDataModel? = null
) : Parcelable {

    /**
     * The whole model goes into the parcel as one JSON string, so every field Gson can map
     * survives without a field-by-field write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GenericRequestSubmittedScreenModel> {
        override fun createFromParcel(source: Parcel): GenericRequestSubmittedScreenModel =
            Gson().fromJson(source.readString(), GenericRequestSubmittedScreenModel::class.java)

        override fun newArray(size: Int): Array<GenericRequestSubmittedScreenModel?> = arrayOfNulls(size)
    }
}
