package com.example

import com.google.gson.Gson

/**
 * The provider's air-tight settings, kept by AirTightDbManager as one JSON blob per provider.
 */
class AirTightModel {
    fun getBytes(): ByteArray = Gson().toJson(this).toByteArray(Charsets.UTF_8)

    companion object {
        /** A null blob gives null. */
        fun fromBytes(blob: ByteArray?): AirTightModel? =
            if (blob == null) null else Gson().fromJson(blob.toString(Charsets.UTF_8), AirTightModel::class.java)
    }
}
