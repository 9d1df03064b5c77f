package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.profileSections.location.LocationRadiusActivity;
import com.welbevia.provider.welbevia_android_provider.profileSections.location.LocationSearchActivity;
import com.welbevia.provider.welbevia_android_provider.profileSections.location.MapViewActivity;
import com.welbevia.provider.welbevia_android_provider.profileSections.location.SetLocationActivity;

import java.io.Serializable;

/**
 * Navigation utilities for location-related operations.
 *
 * Provides methods for launching location search, map view, set location,
 * and radius selection activities.
 */
public final class NavigationLocationUtils {
    /**
     * Single shared instance; the private constructor below keeps it the only one, and the class
     * holds no state.
     */
    public static final NavigationLocationUtils INSTANCE = new NavigationLocationUtils();

    private NavigationLocationUtils() {}

    /**
     * Routes to LocationSearchActivity.
     *
     * @param context Context to start the activity from
     * @param source Source identifier
     * @param sectionKey Section key for location selection
     * @param location Current location (nullable)
     */
    public final void routeToLocationSearchActivity(Context context, String source,
                                                    String sectionKey,
                                                    ServiceLocation location) {
        // A null context starts nothing and raises nothing, so callers cannot tell that navigation
        // was skipped.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LocationSearchActivity.class);
        // The location is cast to Serializable to pick that putExtra overload, so Location must
        // implement Serializable or this throws ClassCastException; a null location is stored as a
        // null extra.
        intent.putExtra(LocationConstants.constants.getLocationKey(), (Serializable) location);
        intent.putExtra("source", source);
        intent.putExtra("section_key", sectionKey);
        // CLEAR_TOP reuses an existing LocationSearchActivity in the task and finishes the screens
        // above it, rather than stacking a second search screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Routes to MapViewActivity.
     *
     * @param context Context to start the activity from
     * @param source Source identifier
     * @param sectionKey Section key for location selection
     * @param location Current location (nullable)
     */
    public final void routeToMapViewActivity(Context context, String source,
                                             String sectionKey,
                                             ServiceLocation location) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MapViewActivity.class);
        intent.putExtra("source", source);
        // Flags may be set before or after the extras, since neither is read until startActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(LocationConstants.constants.getLocationKey(), (Serializable) location);
        intent.putExtra("section_key", sectionKey);
        context.startActivity(intent);
    }

    /**
     * Routes to SetLocationActivity.
     *
     * @param context Context to start the activity from
     * @param source Source identifier
     * @param sectionKey Section key for location selection
     * @param title Title to display in activity
     * @param flags Intent flags to add, or -1 for none
     */
    public final void routeToSetLocationActivity(Context context, String source,
                                                 String sectionKey, String title,
                                                 int flags) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SetLocationActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("section_key", sectionKey);
        intent.putExtra("title", title);
        // -1 is the sentinel for "no flags", so a caller can never pass a mask of all bits set; 0
        // also adds nothing.
        if (flags != -1) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * Routes to LocationRadiusActivity with result callback.
     *
     * @param activity Activity to start from
     * @param requestCode Request code for result
     * @param source Source identifier
     * @param location Current location (nullable)
     * @param changeLocationAllowed Whether location change is allowed
     */
    public final void routeToLocationRadiusForResult(Activity activity, int requestCode,
                                                     String source, ServiceLocation location,
                                                     boolean changeLocationAllowed) {
        // The activity is checked first, so the null test before starting is a second guard that
        // adds nothing when isActivityInvalid already rejects null.
        if (ActivityUtils.INSTANCE.isActivityInvalid(activity)) {
            return;
        }
        Intent intent = new Intent(activity, LocationRadiusActivity.class);
        intent.putExtra("source", source);
        intent.putExtra(LocationConstants.constants.getLocationKey(), (Serializable) location);
        intent.putExtra("change_location_allowed", changeLocationAllowed);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
