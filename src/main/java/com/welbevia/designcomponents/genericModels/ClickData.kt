package com.welbevia.designcomponents.genericModels

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** What a tap on a server-built widget does: the action type, its url and the data sent with it. */
data class ClickData(
    val url: String? = null,
    val type: String? = null,
    val actionType: String? = null,
    val data: JsonElement? = null,
    val metaData: JsonElement? = null,
    /** The widget section a tap opens, with its query params. */
    @SerializedName(value = "section_type", alternate = ["sectionType"])
    val sectionType: String? = null,
    @SerializedName(value = "query_params", alternate = ["queryParams"])
    val queryParams: JsonElement? = null
) : GsonParcelable() {
    /**
     * The Parcel carries this object as Gson JSON, so sectionType and queryParams travel under
     * their SerializedName keys and come back when it is unparcelled.
     */
    companion object {
        @JvmField
        val CREATOR = creator(ClickData::class.java)
    }

    /** The action the Java callers read; it is the actionType. */
    val action: String? get() = actionType

    /** The navigation data the lead cards read; it is the data. */
    val navData: JsonElement? get() = data

    /** The data sent with the tap, as the dialogs name it. */
    val payload: JsonElement? get() = data

    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(url: String?, type: String?, actionType: String?, data: JsonElement?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else url,
        if (mask and 2 != 0) null else type,
        if (mask and 4 != 0) null else actionType,
        if (mask and 8 != 0) null else data
    )
}
