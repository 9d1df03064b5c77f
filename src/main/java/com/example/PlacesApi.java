package com.example;

import android.net.Uri;

/**
 * Paths of the app server's APIs named by their callers through this holder: the place search
 * (Google Places answered through the server), the autocomplete of a typed text and the details
 * of a picked place, and the help centre's page. Callers reach it as INSTANCE or as Companion.
 */
public final class PlacesApi {
    public static final PlacesApi INSTANCE = new PlacesApi();
    /**
     * Same object as INSTANCE, not a second holder.
     */
    public static final PlacesApi Companion = INSTANCE;

    private PlacesApi() {
    }

    public String getAutocompletePath() {
        return "marketplace/places/autocomplete";
    }

    public String getPlaceDetailsPath() {
        return "marketplace/places/details";
    }

    /**
     * The help centre's page for a help group (the screen asking) and its subgroup (the query the
     * page needs, e.g. "request_id=.."); HelpCentreOperation posts the query parameters as its body.
     */
    public String buildUrl(String groupId, String subgroupId) {
        // Each value is percent-encoded and null sent empty, e.g. subgroup "request_id=7" becomes
        // subgroup_id=request_id%3D7, so it cannot add query keys.
        return "supply/helpCentre/getHelpCentreUrl?group_id=" + Uri.encode(groupId == null ? "" : groupId)
                + "&subgroup_id=" + Uri.encode(subgroupId == null ? "" : subgroupId);
    }
}
