/*
 * Starts and stops device location tracking from a tracker config, choosing between periodic and
 * continuous fetch modes run by LocationTrackerHelper. requestLocationTracking queues a
 * low-priority ScreenLockManager callback that asks for location permissions. When they are
 * allowed, it checks GPS, starts the configured fetch mode and, if the app config enables it, the
 * newer tracking service. Continuous fetch starts BackgroundRunningService once tracking begins,
 * and stopUnusedLocationFetch shuts down whichever mode the current app config does not use.
 * fetchInstantLocation forwards one-off fetch events to an optional LocationCallback2.
 */
package com.example;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.welbevia.provider.welbevia_android_provider.calltracking.BackgroundRunningService;
import com.welbevia.provider.welbevia_android_provider.locationtracker.LocationTrackerModel;

public class LocationTrackerManager {

    public static void requestLocationTracking(AppCompatActivity appCompatActivity, PermissionManager permissionRequester,
                                                   LocationTrackerModel locationTrackerModel) {

        // Returns without queuing anything if the activity is finishing or no permission requester
        // is given; locationTrackerModel is dereferenced right after, so it must be non-null.
        if (ActivityUtils.isActivityFinishing(appCompatActivity) || permissionRequester == null) {
            return;
        }

        // The distance and accuracy thresholds are stored immediately, before any permission
        // answer, so they stay set even if permission is later denied.
        LocationTrackerHelper.INSTANCE.setDistanceAndAccuracyThreshold(appCompatActivity,
                locationTrackerModel.getDistanceThreshold(), locationTrackerModel.getAccuracyThreshold());

        // The callback runs only when ScreenLockManager hands it the turn. Every path through
        // requestGranted ends by removing it by id, including the early return when the activity
        // has gone away meanwhile.
        ScreenLockManager.ScreenLockCallback screenLockCallback = new ScreenLockManager.ScreenLockCallback() {
            @Override
            public void requestGranted() {
                if (ActivityUtils.isActivityFinishing(appCompatActivity)) {
                    ScreenLockManager.getInstance().removeCallback(getId());
                    return;
                }
                String[] requestedPermissions;
                // From Android 10 (API 29), background location is a separate permission, so it is
                // requested together with fine location; older versions need only fine location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requestedPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                } else {
                    requestedPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                }
                permissionRequester.request(requestedPermissions)
                        .setListener(new PermissionListener2(appCompatActivity) {
                            @Override
                            public void onPermissionGranted() {
                                AnalyticsEventLogger.logValue("base_home_location_permission", "permission_granted");
                                LocationTrackerManager.startTrackingWithPermission(appCompatActivity, locationTrackerModel);
                                // Each outcome removes the callback by id so the queue can move
                                // on (PermissionManager reports never-ask-again as a denial).
                                ScreenLockManager.getInstance().removeCallback(getId());
                            }

                            @Override
                            public void onPermissionDenied() {
                                AnalyticsEventLogger.logValue("base_home_location_permission", "permission_denied");
                                // On Q and later, a denial may cover only part of the requested
                                // pair, so tracking still starts if isLocationPermissionGranted
                                // reports true. Below Q, a denial starts nothing.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if (LocationTrackerHelper.INSTANCE.isLocationPermissionGranted(appCompatActivity)) {
                                        LocationTrackerManager.startTrackingWithPermission(appCompatActivity, locationTrackerModel);
                                    }
                                }

                                ScreenLockManager.getInstance().removeCallback(getId());
                            }
                        })
                        .execute();
            }

            @Override
            public int getPriority() {
                return ScreenLockManager.PRIORITY_LOW;
            }
        };

        ScreenLockManager.getInstance().requestNext(screenLockCallback);
    }

    /**
     * The GPS prompt does not block: the fetch for the configured type starts right away whether
     * or not location services are on. The newer tracking service starts only when an app config
     * exists and enables it, using the tracker model's time interval and the config's safe-call
     * flag.
     */
    private static void startTrackingWithPermission(AppCompatActivity activity, LocationTrackerModel locationTrackerModel) {
        Boolean isGpsEnabled = ErrorLogger.isLocationEnabled(activity);
        AnalyticsEventLogger.logValue("base_home_gps_permission", String.valueOf(isGpsEnabled));
        if (!isGpsEnabled) {
            askForGps(activity);
        }
        startFetchForType(locationTrackerModel.getType(), activity);
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (appConfig != null && appConfig.isNewLocationTrackingEnabled()) {
            AppLogger.logDebug("UCLocationManager", "Restarting new location tracking " + locationTrackerModel.getTimeInterval());
            LocationUtil.initLocationTrackingService(activity, locationTrackerModel.getTimeInterval(), appConfig.isLocationTrackingSafeCallEnabled());
        }
    }

    private static void startFetchForType(String type, Context context) {
        // Any type other than periodic, including an unknown or null one, selects continuous
        // fetch.
        if (UCLocationFetchManager.TYPE_PERIODIC.equalsIgnoreCase(type)) {
            startConfiguredPeriodicFetch(context);
        } else {
            startContinuousFetch();
        }
    }

    /**
     * Sets thresholds and starts the fetch for the model's type directly, with no screen lock
     * queue, permission prompt or GPS check, unlike requestLocationTracking.
     */
    public static void startLocationTracking(final LocationTrackerModel locationTrackerModel, final Context context) {
        LocationTrackerHelper.INSTANCE.setDistanceAndAccuracyThreshold(context,
                locationTrackerModel.getDistanceThreshold(), locationTrackerModel.getAccuracyThreshold());
        startFetchForType(locationTrackerModel.getType(), context);

    }

    public static void startDefaultPeriodicFetch(int interval, Context context) {
        //using this as flag, if location is already being tracked then we don't
        // need to track using default periodic location tracking
        if (UCLocationFetchManager.isLocationTrackingOn()) {
            return;
        }

        LocationTrackerHelper.INSTANCE.startPeriodicFetch(context.getApplicationContext(), interval);
    }

    /**
     * Reads its settings from the app config's tracker model, not from any model a caller passed
     * in; with no config or no tracker model nothing starts.
     */
    private static void startContinuousFetch() {
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();

        if (appConfig == null || appConfig.getLocationTrackerModel() == null) {
            //cant do anything
            return;
        }

        // A zero interval falls back to 450 and the result is capped at MAX_THRESHOLD. For
        // example, an interval of 0 gives min(MAX_THRESHOLD, 450), and a configured 300 gives
        // min(MAX_THRESHOLD, 300).
        final int threshold = Math.min(LocationTrackerModel.MAX_THRESHOLD, appConfig.getLocationTrackerModel().getTimeInterval() != 0 ? appConfig.getLocationTrackerModel().getTimeInterval() : 450);
        final Context context = UCApplication.getInstance().getApplicationContext();
        // Without location permission nothing starts and no listener is registered.
        if (LocationTrackerHelper.INSTANCE.isLocationPermissionGranted(context)) {
            LocationTrackerModel trackerModel = appConfig.getLocationTrackerModel();
            // BackgroundRunningService is started only after the helper reports that tracking
            // started. It carries the capped period, the config's tracker type and continuous
            // mode.
            LocationTrackerHelper.INSTANCE.startContinousFetchWithNotification(context, new ILocationTrackerService() {
                @Override
                public void onLocationTrackingStarted() {
                    if (context == null) {
                        return;
                    }
                    Intent intent = new Intent(context, BackgroundRunningService.class);
                    intent.putExtra(LocationTrackerHelper.PERIOD_BUNDLE_KEY, threshold);
                    intent.putExtra(BackgroundRunningService.LOCATION_TYPE_KEY, trackerModel.getType());
                    intent.putExtra(BackgroundRunningService.SERVICE_MODE_KEY, BackgroundRunningService.CONTINUOUS_MODE);
                    AppNavigator.startServiceCompat(context, intent);
                }

                @Override
                public void onLocationTrackingStopped() {
                }
            });

        }
    }

    private static void stopPeriodicFetch(Context context) {
        LocationTrackerHelper.INSTANCE.stopPeriodicFetch(context.getApplicationContext());
    }

    private static void startConfiguredPeriodicFetch(Context context) {
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (appConfig == null || appConfig.getLocationTrackerModel() == null) {
            //cant do anything
            return;
        }
        // Same interval rule as continuous fetch (zero becomes 450, then capped at MAX_THRESHOLD),
        // but the period goes straight to the helper and no service is started.
        final int threshold = Math.min(LocationTrackerModel.MAX_THRESHOLD, appConfig.getLocationTrackerModel().getTimeInterval() != 0 ? appConfig.getLocationTrackerModel().getTimeInterval() : 450);
        LocationTrackerHelper.INSTANCE.startPeriodicFetch(context.getApplicationContext(), threshold);
    }

    private static void stopContinuousFetch() {
        Context context = UCApplication.getInstance().getApplicationContext();
        LocationTrackerHelper.INSTANCE.stopContinousFetchWithNotification(context, new ILocationTrackerService() {
            @Override
            public void onLocationTrackingStopped() {
                AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
                // When call tracking is enabled, or the config is missing,
                // BackgroundRunningService keeps running after continuous fetch stops.
                if (appConfig != null && !appConfig.isCallTrackingEnabled()) {
                    Intent intent = new Intent(UCApplication.getInstance().getApplicationContext(), BackgroundRunningService.class);
                    context.stopService(intent);
                }
            }

            @Override
            public void onLocationTrackingStarted() {
            }
        });
    }

    public static void stopUnusedLocationFetch() {
        //stops the fetch mode the current tracker config does not use, or both without a config
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (appConfig == null ||
                appConfig.getLocationTrackerModel() == null ||
                appConfig.getLocationTrackerModel().getType() == null) {
            stopPeriodicFetch(UCApplication.getInstance().getApplicationContext());
            stopContinuousFetch();
        } else {
            // A periodic config keeps periodic fetch and stops continuous fetch; any other
            // non-null type keeps continuous fetch and stops periodic.
            if (appConfig.getLocationTrackerModel().getType().equals(UCLocationFetchManager.TYPE_PERIODIC)) {
                stopContinuousFetch();
            } else {
                stopPeriodicFetch(UCApplication.getInstance().getApplicationContext());
            }
        }


    }

    public static void askForGps(AppCompatActivity activity) {
        LocationTrackerHelper.INSTANCE.askForGps(activity);
    }

    public static void fetchInstantLocation(final Context context, int timeout, final LocationCallback2 callback) {
        // Each delegate event is passed on only when a callback was given; cancellation is
        // dropped, since LocationCallback2 has no method for it.
        LocationTrackerHelper.INSTANCE.fetchInstantLocation(context, timeout, new LocationFetcher.ILocationFetchDelegate() {

            @Override
            public void onFetchStarted() {
                if (callback != null)
                    callback.onStarted();
            }

            @Override
            public void onFetchStopped() {
                if (callback != null)
                    callback.onStopped();
            }

            @Override
            public void onLocationFetched(Location location) {
                if (callback != null)
                    callback.onLocation(location);
            }

            @Override
            public void onFetchError() {
                if (callback != null)
                    callback.onError();

            }
            @Override
            public void onFetchCancelled() {

            }
        });
    }

    /**
     * Receives the start, location, stop and error events of one fetchInstantLocation call.
     */
    public interface LocationCallback2 {
        void onStarted();

        void onLocation(Location location);

        void onStopped();

        void onError();
    }
}
