package com.example;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Map helpers of the location screens: the marker of the provider's location and a camera that
 * frames a distance around a point.
 */
public final class MapCameraUtils {
    /**
     * Kilometres per degree of latitude, and per degree of longitude at the equator.
     */
    private static final double KM_PER_DEGREE = 111.32;

    private MapCameraUtils() {
    }

    public static BitmapDescriptor defaultMarkerIcon() {
        return BitmapDescriptorFactory.defaultMarker();
    }

    /**
     * The zoom level at which the map's width spans twice the distance, e.g. 10 km gives about
     * 11; the whole earth (40075 km) is zoom 0, and each level halves the span.
     */
    public static float zoomForDistance(float distanceKm) {
        // A zero or negative distance has no span to fit, so a close fixed zoom is used.
        if (distanceKm <= 0f) {
            return 16f;
        }
        double zoom = Math.log(40075.0 / (2 * distanceKm)) / Math.log(2);
        // Kept between 2 and 21, so a huge or tiny distance still gives a usable zoom.
        return (float) Math.max(2.0, Math.min(21.0, zoom));
    }

    /**
     * A camera showing every point within distanceKm of the center, e.g. 8 km frames a box 16 km
     * wide around it.
     */
    public static CameraUpdate buildCameraUpdate(LatLng center, double distanceKm) {
        double latDelta = distanceKm / KM_PER_DEGREE;
        // A degree of longitude shrinks by cos(latitude). At 60°, 8 km is 8 / (111.32 × 0.5) ≈
        // 0.144°. The 0.01 floor keeps the delta finite near the poles.
        double lngDelta = distanceKm / (KM_PER_DEGREE * Math.max(Math.cos(Math.toRadians(center.latitude)), 0.01));
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(center.latitude - latDelta, center.longitude - lngDelta),
                new LatLng(center.latitude + latDelta, center.longitude + lngDelta));
        // Zero padding. This overload needs the map already laid out.
        return CameraUpdateFactory.newLatLngBounds(bounds, 0);
    }
}
