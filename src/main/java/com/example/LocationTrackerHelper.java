/*
 * Keeps the location tracking state and settings for the whole app in static fields behind one
 * INSTANCE, and starts the different kinds of fetch. The instant, silent and continuous fetches
 * each wrap the caller's delegate and hand it to a new LocationFetchDelegate. Instant and
 * continuous fetches start only when no continuous fetch reference exists, and periodic fetching
 * is scheduled only when no instant fetch reference exists. Periodic fetching runs as GCM tasks on
 * LocationTrackingTaskService. The last fix and the distance and accuracy thresholds are kept in
 * the "location-config" shared preferences so they survive restarts.
 */
package com.example;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.welbevia.locationtracker.LocationTrackingTaskService;

import java.lang.ref.WeakReference;

public final class LocationTrackerHelper {
   /**
    * Shared by every caller through the static field; ContinousFetchDelegate overwrites it on each
    * fix and the stop call clears it.
    */
   private static Location lastLocation;
   public static final LocationTrackerHelper INSTANCE;
   private static final int LOCATION_FETCH_TYPE_CONTINOUS_SILENT_FETCH = 1;
   private static final int LOCATION_FETCH_TYPE_CONTINOUS_FETCH = 2;
   private static final int LOCATION_FETCH_TYPE_INSTANT_FETCH = 3;
   public static final String PERIOD_BUNDLE_KEY = "period";
   private static final String GCM_ONE_TASK_TAG = "one_task";
   private static final String GCM_PERIOD_TASK_TAG = "period_task";
   private static final int REQUEST_CHECK_SETTINGS = 2;
   private static final int PERMISSION_REQUEST_CODE = 1;
   private static final String FINE_LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
   /**
    * Defaults only: each call to getLocationFromSharedPref replaces both thresholds with any
    * values stored by setDistanceAndAccuracyThreshold.
    */
   private static int thresholdDistance = 500;
   private static int thresholdAccuracy = 2000;
   /**
    * Taken as milliseconds by LocationRequest.setInterval, and used by both the continuous and the
    * instant requests.
    */
   private static long INSTANT_FETCH_INTERVAL = 450L;

   private LocationTrackerHelper() {
   }

   public final int getLOCATION_FETCH_TYPE_CONTINOUS_SILENT_FETCH() {
      return LOCATION_FETCH_TYPE_CONTINOUS_SILENT_FETCH;
   }

   public final int getLOCATION_FETCH_TYPE_CONTINOUS_FETCH() {
      return LOCATION_FETCH_TYPE_CONTINOUS_FETCH;
   }

   public final int getLOCATION_FETCH_TYPE_INSTANT_FETCH() {
      return LOCATION_FETCH_TYPE_INSTANT_FETCH;
   }

   public final String getGCM_ONE_TASK_TAG() {
      return GCM_ONE_TASK_TAG;
   }

   public final String getGCM_PERIOD_TASK_TAG() {
      return GCM_PERIOD_TASK_TAG;
   }

   public final int getREQUEST_CHECK_SETTINGS() {
      return REQUEST_CHECK_SETTINGS;
   }

   public final void setLastLocation(Location location) {
      lastLocation = location;
   }

   public final Location getLastLocation() {
      return lastLocation;
   }

   /**
    * A null context counts as granted, so callers without a context are never blocked here;
    * otherwise a checkSelfPermission result of 0 means granted.
    */
   public final boolean isLocationPermissionGranted(Context context) {
      boolean granted;
      if (context == null) {
         granted = true;
      } else if (ContextCompat.checkSelfPermission(context, FINE_LOCATION_PERMISSION) == 0) {
         granted = true;
      } else {
         granted = false;
      }

      return granted;
   }

   /**
    * The one-off task may run any time in the next 0 to 6 seconds, so periodic tracking starts
    * soon. The period travels in the extras under PERIOD_BUNDLE_KEY for the service to read.
    */
   private final Task getOneTask(long period) {
      Bundle extras = new Bundle();
      extras.putLong(PERIOD_BUNDLE_KEY, period);
      // With update-current false, a pending task already scheduled under "one_task" is kept
      // rather than replaced.
      OneoffTask task = (new OneoffTask.Builder()).setService(LocationTrackingTaskService.class).setExecutionWindow(0L, 6L).setTag(GCM_ONE_TASK_TAG).setUpdateCurrent(false).setRequiredNetwork(2).setRequiresCharging(false).setExtras(extras).build();
      return (Task)task;
   }

   /**
    * With update-current true, each new schedule under "period_task" replaces the existing one, so
    * calling this again changes the period without adding a second task.
    */
   private final Task getPeriodicTask(long period) {
      PeriodicTask task = (new PeriodicTask.Builder()).setService(LocationTrackingTaskService.class).setTag(GCM_PERIOD_TASK_TAG).setUpdateCurrent(true).setRequiresCharging(false).setRequiredNetwork(2).setPeriod(period).build();
      return (Task)task;
   }

   /**
    * The static thresholds change even when context is null; they are written to preferences only
    * when a context is given.
    */
   public final void setDistanceAndAccuracyThreshold(Context context, int distance, int accuracy) {
      thresholdDistance = distance;
      thresholdAccuracy = accuracy;
      SharedPreferences.Editor editor = null;
      SharedPreferences preferences;
      if (context != null) {
         preferences = context.getSharedPreferences("location-config", 0);
      } else {
         preferences = null;
      }

      if (preferences != null) {
         editor = preferences.edit();
      }

      if (editor != null) {
         editor.putInt("threshold-distance", distance).apply();
         editor.putInt("threshold-accuracy", accuracy).apply();
      }

   }

   /**
    * The client is passed into the callback, which needs it to run the settings check once
    * connect() finishes.
    */
   public final void askForGps(AppCompatActivity activity) {
      GoogleApiClient client = (new GoogleApiClient.Builder((Context)activity)).addApi(LocationServices.API).build();
      final LocationRequest request = LocationRequest.create().setPriority(100).setInterval(5000L).setFastestInterval(1000L);
      client.registerConnectionCallbacks((GoogleApiClient.ConnectionCallbacks)(new GpsSettingsCallback(activity, request, client)));
      client.connect();
   }

   /**
    * Shows "gps on" only when the request code matches REQUEST_CHECK_SETTINGS and the result code
    * is -1; any other result is ignored.
    */
   public final void onActivityResult(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {
      if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == -1) {
         Toast.makeText((Context)activity, (CharSequence)"gps on", 0).show();
      }

   }

   public final LocationRequest getLocationRequestForContinousFetch() {
      LocationRequest request = new LocationRequest();
      request.setPriority(100);
      request.setInterval(INSTANT_FETCH_INTERVAL);
      return request;
   }

   public final LocationRequest getLocationRequestForInstantFetch(long interval) {
      LocationRequest request = new LocationRequest();
      request.setPriority(100);
      request.setInterval(INSTANT_FETCH_INTERVAL);
      request.setNumUpdates(1);
      return request;
   }

   /**
    * The period is in seconds and converted here: a period of 60 gives 60000 ms as both the
    * interval and the fastest interval, so updates arrive no faster than the period.
    */
   public final LocationRequest getLocationRequestForPeriodicFetch(long period) {
      LocationRequest request = new LocationRequest();
      request.setPriority(100);
      long periodMillis = period * 1000L;
      request.setInterval(periodMillis);
      request.setFastestInterval(periodMillis);
      return request;
   }

   public final void fetchSilentLocation(Context context, Integer locationFetchMaxWaitingTime, LocationFetchDelegate.ILocationFetchDelegate locationFetchDelegate) {
      SilentFetchDelegate silentDelegate = new SilentFetchDelegate(locationFetchDelegate);
      LocationFetchDelegate fetchDelegate = new LocationFetchDelegate(new WeakReference(context), (LocationFetchDelegate.ILocationFetchDelegate)silentDelegate, LOCATION_FETCH_TYPE_CONTINOUS_SILENT_FETCH);
      fetchDelegate.startSilentFetch(locationFetchMaxWaitingTime);
   }

   /**
    * Does nothing, with no callback, while a continuous fetch reference exists.
    */
   public final void fetchInstantLocation(Context context, long interval, LocationFetchDelegate.ILocationFetchDelegate locationFetchDelegate, int type) {
      if (LocationFetchDelegate.Companion.getContinousFetchReference() == null) {
         SilentLocationDelegate silentDelegate = new SilentLocationDelegate(locationFetchDelegate);
         LocationFetchDelegate fetchDelegate = new LocationFetchDelegate(new WeakReference(context), (LocationFetchDelegate.ILocationFetchDelegate)silentDelegate, type);
         fetchDelegate.startFetch(interval);
      }

   }

   /**
    * The instant fetch for a LocationFetcher delegate: the single fix ends the fetch, so it is
    * followed by onFetchStopped; a failure is onFetchError. The timeout goes where the instant
    * fetch takes its interval.
    */
   public final void fetchInstantLocation(Context context, long timeout, final LocationFetcher.ILocationFetchDelegate delegate) {
      // The delegate is adapted to the LocationFetchDelegate callbacks, and the fetch type is
      // INSTANT_FETCH.
      this.fetchInstantLocation(context, timeout, new LocationFetchDelegate.ILocationFetchDelegate() {
         @Override
         public void onLocationFetchStarted() {
            delegate.onFetchStarted();
         }

         @Override
         public void onLocationFetched(Location location) {
            delegate.onLocationFetched(location);
            delegate.onFetchStopped();
         }

         // Delay is dropped, so this delegate hears nothing more until a fix, a timeout or a
         // failure.
         @Override
         public void onLocationFetchDelayed() {
         }

         @Override
         public void onLocationFetchTimeout() {
            delegate.onFetchStopped();
         }

         @Override
         public void onLocationFetchFailed() {
            delegate.onFetchError();
         }
      }, LOCATION_FETCH_TYPE_INSTANT_FETCH);
   }

   /**
    * Like the instant fetch, this does nothing while a continuous fetch reference already exists,
    * so a second call cannot start a second continuous fetch.
    */
   public final void fetchContinousLocation(Context context, long period, LocationFetchDelegate.ILocationFetchDelegate locationFetchDelegate) {
      if (LocationFetchDelegate.Companion.getContinousFetchReference() == null) {
         Log.d("location-fetch", "cont notif fetch");
         ContinousFetchDelegate continousDelegate = new ContinousFetchDelegate(locationFetchDelegate, context);
         LocationFetchDelegate fetchDelegate = new LocationFetchDelegate(new WeakReference(context), (LocationFetchDelegate.ILocationFetchDelegate)continousDelegate, LOCATION_FETCH_TYPE_CONTINOUS_FETCH);
         fetchDelegate.startContinousFetch(period);
      }

   }

   /**
    * Requires a non-null context. Only latitude, longitude and bearing are kept, so altitude,
    * including the distance that ContinousFetchDelegate stores there, is not restored.
    */
   public final void saveLocationToSharedPref(Context context, Location location) {
      SharedPreferences preferences = context.getSharedPreferences("location-config", 0);
      preferences.edit().putString("lat", String.valueOf(location.getLatitude())).apply();
      preferences.edit().putString("long", String.valueOf(location.getLongitude())).apply();
      preferences.edit().putString("bearing", String.valueOf(location.getBearing())).apply();
   }

   /**
    * Returns nothing: its result is the static lastLocation, plus both thresholds reloaded with
    * their current values as defaults.
    */
   public final void getLocationFromSharedPref(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("location-config", 0);
      Location location = new Location("last");
      String latitude = preferences.getString("lat", "");
      String longitude = preferences.getString("long", "");
      String bearing = preferences.getString("bearing", "");
      thresholdDistance = preferences.getInt("threshold-distance", thresholdDistance);
      thresholdAccuracy = preferences.getInt("threshold-accuracy", thresholdAccuracy);
      // All three strings must be present. A missing or empty one sets the last location to null,
      // so the next fix is treated as the first.
      if (!TextUtils.isEmpty((CharSequence)latitude) && !TextUtils.isEmpty((CharSequence)longitude) && !TextUtils.isEmpty((CharSequence)bearing)) {
         double coordinate;
         if (latitude != null) {
            // The stored strings come from String.valueOf on a double, so they parse back to the
            // same number.
            coordinate = Double.parseDouble(latitude);
         } else {
            coordinate = 0.0D;
         }

         location.setLatitude(coordinate);
         if (longitude != null) {
            coordinate = Double.parseDouble(longitude);
         } else {
            coordinate = 0.0D;
         }

         location.setLongitude(coordinate);
         float bearingValue;
         if (bearing != null) {
            bearingValue = Float.parseFloat(bearing);
         } else {
            bearingValue = 0.0F;
         }

         location.setBearing(bearingValue);
         lastLocation = location;
      } else {
         lastLocation = (Location)null;
      }

   }

   /**
    * Both tasks are scheduled: the periodic one for repeats and the one-off one to get a fix soon.
    * Nothing is scheduled while an instant fetch reference exists.
    */
   public final void startPeriodicFetch(Context context, long period) {
      Log.d("location-fetch", "periodic start");
      if (LocationFetchDelegate.Companion.getInstantFetchReference() == null) {
         GcmNetworkManager manager = GcmNetworkManager.getInstance(context.getApplicationContext());
         manager.schedule(this.getPeriodicTask(period));
         manager.schedule(this.getOneTask(period));
      }

   }

   public final void startContinousFetchWithNotification(Context context, ILocationTrackerService callback) {
      Log.d("location-fetch", "cont noti start");
      // Only reports the start to the callback; the fetch itself is not started here.
      if (LocationFetchDelegate.Companion.getContinousFetchReference() == null && callback != null) {
         callback.onLocationTrackingStarted();
      }

   }

   public final void stopContinousFetchWithNotification(Context context, ILocationTrackerService callback) {
      Log.d("location-fetch", "cont noti stop");
      LocationFetchDelegate.Companion.stopInstantFetch();
      // Clearing the last location means the next continuous fix stores a fresh starting point
      // instead of a distance.
      lastLocation = (Location)null;
      if (callback != null) {
         callback.onLocationTrackingStopped();
      }

   }

   public final void stopPeriodicFetch(Context context) {
      Log.d("location-fetch", "periodic stop");
      // Cancels every task for the service class, so both the periodic and the one-off task are
      // removed.
      GcmNetworkManager.getInstance(context).cancelAllTasks(LocationTrackingTaskService.class);
   }

   static {
      // Created in the static initializer, so INSTANCE is ready before any caller can use it.
      LocationTrackerHelper helper = new LocationTrackerHelper();
      INSTANCE = helper;
   }
}
