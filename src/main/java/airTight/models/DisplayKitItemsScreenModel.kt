package airTight.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * One tab of the kit review: its type (received, pending, missing, damaged), title, the items
 * with that status, the statuses an item can be moved to and the items' button. Parcelled as its
 * JSON.
 */
class DisplayKitItemsScreenModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") var items: ArrayList<ItemModel>? = ArrayList(),
    @SerializedName("statuses") val statuses: ArrayList<StatusModel>? = null,
    @SerializedName("button") val button: ButtonModel? = null
) : Parcelable {
    /**
     * The whole model travels as one JSON string. Gson leaves null fields out of it by default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    /**
     * 0: no file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayKitItemsScreenModel> {
            // The model is rebuilt from the JSON string written in writeToParcel, so both sides
            // must keep the same field names.
            override fun createFromParcel(source: Parcel): DisplayKitItemsScreenModel =
                Gson().fromJson(source.readString(), DisplayKitItemsScreenModel::class.java)
            override fun newArray(size: Int): Array<DisplayKitItemsScreenModel?> = arrayOfNulls(size)
        }
    }
}
