package com.welbevia.designcomponents.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A server model that travels in a Parcel (intent extras, fragment arguments) as the JSON it was
 * read from. Each subclass names its CREATOR with creator(its class).
 */
abstract class GsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Gson writes the fields of the runtime subclass, which is why each subclass's creator
        // must name its own class.
        dest.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmStatic
        fun <T> creator(type: Class<T>): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
            // If the string read back is null, Gson returns null.
            override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), type)

            @Suppress("UNCHECKED_CAST")
            override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
        }
    }
}
