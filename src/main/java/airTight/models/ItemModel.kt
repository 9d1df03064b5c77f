package airTight.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * One item of the provider's kit: its name and title, image, barcode, review status (pending,
 * received, missing or damaged) and whether it has been scanned. Parcelled as its JSON.
 */
class ItemModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("barcode") val barcode: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("is_scanned") var isScanned: Boolean = false
) : Parcelable {
    /**
     * Written as one JSON string. Gson skips transient fields, so only serialized fields, status
     * and isScanned included, come through.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemModel> {
            // Read back from the JSON written above.
            override fun createFromParcel(source: Parcel): ItemModel = Gson().fromJson(source.readString(), ItemModel::class.java)
            override fun newArray(size: Int): Array<ItemModel?> = arrayOfNulls(size)
        }
    }
}
