package com.example

/**
 * Paths of the app server's place search (Google Places answered through the server): the
 * autocomplete of a typed text and the details of a picked place.
 */
class PlacesApi {
    companion object {
        val autocompletePath = "marketplace/places/autocomplete"
        val placeDetailsPath = "marketplace/places/details"
    }
}
