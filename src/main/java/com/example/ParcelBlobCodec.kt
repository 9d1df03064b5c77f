package com.example

import android.os.Parcel
import android.os.Parcelable

/**
 * Turns a Parcelable into the bytes kept in a blob column and back. Parcel bytes are only read
 * back by the same app build, which is all a local cache needs.
 */
class ParcelBlobCodec {
    companion object {
        /**
         * Null gives null.
         */
        fun toBytes(parcelable: Parcelable?): ByteArray? {
            if (parcelable == null) return null
            val parcel = Parcel.obtain()
            try {
                parcelable.writeToParcel(parcel, 0)
                return parcel.marshall()
            } finally {
                // Recycled in finally, so the pooled Parcel is returned even when writeToParcel
                // throws.
                parcel.recycle()
            }
        }

        /**
         * Null or empty bytes give null.
         */
        fun <T> fromBytes(bytes: ByteArray?, creator: Parcelable.Creator<T>): T? {
            if (bytes == null || bytes.isEmpty()) return null
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the position at the end of the data. Without this rewind the
                // creator would read past everything.
                parcel.setDataPosition(0)
                return creator.createFromParcel(parcel)
            } finally {
                parcel.recycle()
            }
        }
    }
}
