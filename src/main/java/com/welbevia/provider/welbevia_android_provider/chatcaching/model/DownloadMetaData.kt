package com.welbevia.provider.welbevia_android_provider.chatcaching.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What a queued chat resource download needs: the resource's key and the value the server gave
 * for it, which is the address the file is fetched from (its hash names the cached file).
 */
data class DownloadMetaData(
    val resourceKey: String,
    val fileHash: String
) : Parcelable {

    /** The address the file is downloaded from. */
    val url: String
        get() = fileHash

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resourceKey)
        // The write order must match the read order in createFromParcel.
        dest.writeString(fileHash)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadMetaData> = object : Parcelable.Creator<DownloadMetaData> {
            override fun createFromParcel(source: Parcel): DownloadMetaData =
                DownloadMetaData(source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int): Array<DownloadMetaData?> = arrayOfNulls(size)
        }
    }
}
