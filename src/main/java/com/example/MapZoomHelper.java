package com.example;

/** The map zoom that shows a place with the given distance around it. */
public final class MapZoomHelper {

    private MapZoomHelper() {
    }

    // Street level (15) up to 1 km; one zoom step out each time the distance doubles, down to 2.
    public static float zoomLevelForDistance(int distanceKM) {
        if (distanceKM <= 1) {
            return 15f;
        }
        // e.g. 8 km gives 15 − log2(8) = 12. From 8192 km on it stays at 2.
        return Math.max(2f, 15f - (float) (Math.log(distanceKM) / Math.log(2)));
    }
}
