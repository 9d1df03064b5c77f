package com.example

/**
 * Keys and codes FetchAddressService and its callers share, and the reverse-geocode address it
 * asks: the app's own server unless a setting names another.
 */
class LocationConstants {
    companion object constants {
        val receiverKey = "location_receiver"
        val addressKey = "location_address"
        val messageKey = "location_message"
        val locationKey = "location_data"
        val resultSuccess = 0
        val resultError = 1
        val timeoutSeconds = 10

        /** A format taking latitude then longitude; null means the app's server (ApiConfig.baseUrl). */
        @JvmStatic
        var geocodeUrlFormatSetting: String? = null

        /**
         * Recomputed on every read, so a changed geocodeUrlFormatSetting applies to the next
         * lookup. Any format must keep two %s slots, latitude first.
         */
        val addressUrlFormat: String
            get() = geocodeUrlFormatSetting ?: ApiConfig.baseUrl + "marketplace/location/geocode?lat=%s&long=%s"
    }
}
