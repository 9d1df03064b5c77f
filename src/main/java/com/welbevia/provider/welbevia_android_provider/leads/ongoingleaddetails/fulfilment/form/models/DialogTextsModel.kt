package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/** The texts of a dialog the server asks for: title, message and a warning line. */
data class DialogTextsModel(
    @SerializedName("title") var title: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("warning") var warning: String? = null
) {
    /**
     * fromJson goes through the object's JSON text so Gson maps the SerializedName keys. Absent
     * keys stay null.
     */
    companion object {
        /** A missing object gives null. */
        @JvmStatic
        fun fromJson(json: JSONObject?): DialogTextsModel? =
            if (json == null) null else Gson().fromJson(json.toString(), DialogTextsModel::class.java)
    }
}
