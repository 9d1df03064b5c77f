package com.welbevia.locationtracker

/**
 * One recorded location of the provider: when it was taken (epoch millis as text), where, how
 * accurate it was in metres, and what triggered it for which request.
 */
data class LocationPollModel(
    val id: Int = 0,
    val time: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val trigger: String? = null,
    val requestId: String? = null,
    val accuracy: Int = 0
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(id: Int, time: String, latitude: String, longitude: String, trigger: String?, requestId: String?, accuracy: Int, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) 0 else id,
        if (mask and 2 != 0) "" else time,
        if (mask and 4 != 0) "" else latitude,
        if (mask and 8 != 0) "" else longitude,
        if (mask and 16 != 0) null else trigger,
        if (mask and 32 != 0) null else requestId,
        if (mask and 64 != 0) 0 else accuracy
    )
}
