package com.welbevia.provider.welbevia_android_provider.profileSections.location.geocodemodel

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable

/** One reverse-geocode result (the first of "results"), as FetchAddressService hands it to its receiver. */
data class Address(
    @SerializedName("formatted_address") private val formattedAddress: String? = null,
    @SerializedName("locality") val locality: String = "",
    @SerializedName("place_id") private val placeId: String = ""
) : GsonParcelable() {
    /**
     * The formatted address can be null, while locality and place id default to empty text.
     */
    fun getFormattedAddress(): String? = formattedAddress

    fun getPlaceId(): String = placeId

    companion object {
        /**
         * CREATOR lets the address be rebuilt from a Parcel when it is passed on in a Bundle.
         */
        @JvmField
        val CREATOR = creator(Address::class.java)
    }
}
