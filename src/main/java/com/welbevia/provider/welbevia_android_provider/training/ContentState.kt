package com.welbevia.provider.welbevia_android_provider.training

import com.google.gson.annotations.SerializedName

/** Where a provider stands on a piece of training content; the server sends the name in lower case. */
enum class ContentState {
    /**
     * Only these lower-case names parse; Gson maps any other state to null.
     */
    @SerializedName("locked") LOCKED,
    @SerializedName("open") OPEN,
    @SerializedName("ongoing") ONGOING,
    @SerializedName("completed") COMPLETED
}
