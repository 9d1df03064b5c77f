package airTight.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** A status an item can be given on the review screen (received, missing, damaged), with its label and image or icon. */
class StatusModel(
    @SerializedName("status") val status: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("icon") val icon: String? = null
) : Parcelable {
    /**
     * Parcelled as its JSON string, like the other kit models.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatusModel> {
            // Rebuilt with Gson from the string writeToParcel wrote.
            override fun createFromParcel(source: Parcel): StatusModel = Gson().fromJson(source.readString(), StatusModel::class.java)
            override fun newArray(size: Int): Array<StatusModel?> = arrayOfNulls(size)
        }
    }
}
