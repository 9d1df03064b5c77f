package com.welbevia.provider.welbevia_android_provider.identity.models.lav

import android.os.Parcel
import android.os.Parcelable
import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails

/**
 * The local address the professional fills in (LAV): house number, locality, state, city and
 * pincode. Built from the form, or from the fields the server holds for the "lav" section.
 */
class LavDetails(
    val houseNo: String?,
    val locality: String?,
    val state: String?,
    val city: String?,
    val pincode: String?,
    val isSameAddressAsPermanent: Boolean = false,
    isReEdited: Boolean = false
) : Parcelable {

    /** True when an address filled before is being changed. */
    val isEdited: Boolean = isReEdited

    /**
     * Looks each value up by its key among the server's fields. A missing key gives null, and both
     * flags take their default of false.
     */
    constructor(fields: List<SectionDetails.Field>) : this(
        valueOf(fields, "house_no"),
        valueOf(fields, "locality"),
        valueOf(fields, "state"),
        valueOf(fields, "city"),
        valueOf(fields, "pincode")
    )

    override fun describeContents(): Int = 0

    /**
     * The booleans go as ints, with 1 meaning true. The order must match createFromParcel's
     * positional reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(houseNo)
        dest.writeString(locality)
        dest.writeString(state)
        dest.writeString(city)
        dest.writeString(pincode)
        dest.writeInt(if (isSameAddressAsPermanent) 1 else 0)
        dest.writeInt(if (isEdited) 1 else 0)
    }

    companion object {
        /**
         * When a key repeats, the first field with it wins.
         */
        private fun valueOf(fields: List<SectionDetails.Field>, key: String): String? =
            fields.firstOrNull { it.key == key }?.value

        @JvmField
        val CREATOR: Parcelable.Creator<LavDetails> = object : Parcelable.Creator<LavDetails> {
            // Kotlin evaluates arguments left to right, so the reads follow the write order.
            override fun createFromParcel(source: Parcel): LavDetails = LavDetails(
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readInt() == 1, source.readInt() == 1
            )

            override fun newArray(size: Int): Array<LavDetails?> = arrayOfNulls(size)
        }
    }
}
