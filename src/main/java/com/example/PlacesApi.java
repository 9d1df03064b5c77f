package com.example;

/**
 * Paths of the app server's APIs named by their callers through this holder: the place search
 * (Google Places answered through the server), the autocomplete of a typed text and the details
 * of a picked place. Callers reach it as INSTANCE or as Companion.
 */
public final class PlacesApi {
    public static final PlacesApi INSTANCE = new PlacesApi();
    public static final PlacesApi Companion = INSTANCE;

    private PlacesApi() {
    }

    public String getAutocompletePath() {
        return "marketplace/places/autocomplete";
    }

    public String getPlaceDetailsPath() {
        return "marketplace/places/details";
    }
}
