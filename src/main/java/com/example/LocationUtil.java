package com.example;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.welbevia.locationtracker.LocationTrackingService;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0004H\u0007J\b\u0010\u0007\u001a\u00020\u0004H\u0007J \u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0007J\u0010\u0010\u0010\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\u0012H\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/locationtracker/LocationUtil;",
        "", "()V", "PREF_LAT", "", "PREF_LONG", "getLat", "getLong", "initLocationTrackingService", "", "context",
        "Landroid/content/Context;", "locationPingInterval", "", "isLocationTrackingSafeCallEnabled", "",
        "saveRecentLocation", "location", "Landroid/location/Location;", "base_productionRelease"})
public final class LocationUtil {
    public static final LocationUtil INSTANCE;
    private static final String PREF_LAT = "user_lat";
    private static final String PREF_LONG = "user_long";

    private LocationUtil() {
    }

    static {
        LocationUtil locationUtil = new LocationUtil();
        INSTANCE = locationUtil;
    }

    public static final void saveRecentLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        LocalPrefs.setString(PREF_LAT, String.valueOf(location.getLatitude()));
        LocalPrefs.setString(PREF_LONG, String.valueOf(location.getLongitude()));
    }

    public static final void initLocationTrackingService(Context context, int locationPingInterval, boolean isLocationTrackingSafeCallEnabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, LocationTrackingService.class);
        intent.putExtra("location_ping_interval", locationPingInterval);
        if (isLocationTrackingSafeCallEnabled) {
            AppNavigator.startServiceSafely(context, intent);
            return;
        }
        ActivityUtils.INSTANCE.startService(context, intent);
    }

    public static final String getLat() {
        String pref_lat = LocalPrefs.getString(PREF_LAT, "0");
        Intrinsics.checkNotNullExpressionValue(pref_lat, "SharedPreferenceManager.\u2026alueForKey(PREF_LAT, \"0\")");
        return pref_lat;
    }

    public static final String getLong() {
        String pref_long = LocalPrefs.getString(PREF_LONG, "0");
        Intrinsics.checkNotNullExpressionValue(pref_long, "SharedPreferenceManager.\u2026lueForKey(PREF_LONG, \"0\")");
        return pref_long;
    }
}
