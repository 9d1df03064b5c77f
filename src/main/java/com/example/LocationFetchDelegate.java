package com.example;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.lang.ref.WeakReference;

/**
 * One location fetch of the given type through the fused location provider, reporting to its
 * delegate. The live continuous and instant fetches are held in the companion so callers can tell
 * whether one is already running.
 */
public final class LocationFetchDelegate {
   public static final Companion Companion = new Companion();
   /**
    * The live fetches. stop clears one only while it still points at this instance, so an older
    * fetch never clears a newer one.
    */
   private static LocationFetchDelegate continousFetchReference;
   private static LocationFetchDelegate instantFetchReference;
   private final WeakReference<Context> contextReference;
   private final ILocationFetchDelegate delegate;
   private final int type;
   /**
    * Runs the timeout on the main thread. stop removes everything posted here.
    */
   private final Handler handler = new Handler(Looper.getMainLooper());
   private FusedLocationProviderClient client;
   private LocationCallback callback;

   public LocationFetchDelegate(WeakReference<Context> contextReference, ILocationFetchDelegate delegate, int type) {
      this.contextReference = contextReference;
      this.delegate = delegate;
      this.type = type;
   }

   /**
    * Takes the first fix; when none arrives within maxWaitingTime seconds the fetch stops and
    * reports a timeout. A null waiting time waits for the first fix without limit.
    */
   public final void startSilentFetch(Integer maxWaitingTime) {
      // This fetch is never recorded as a live continuous or instant fetch. The timeout is posted
      // only when the request started, and maxWaitingTime is in seconds: 15 waits 15000 ms.
      if (this.request(LocationTrackerHelper.INSTANCE.getLocationRequestForContinousFetch(), true) && maxWaitingTime != null) {
         this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               // A null callback means the fix already came or the fetch was stopped, so no late
               // timeout is reported.
               if (LocationFetchDelegate.this.callback != null) {
                  LocationFetchDelegate.this.stop();
                  LocationFetchDelegate.this.delegate.onLocationFetchTimeout();
               }
            }
         }, maxWaitingTime * 1000L);
      }
   }

   /**
    * A single fix; the fetch is the live instant fetch until it arrives.
    */
   public final void startFetch(long interval) {
      // Set before the request, so the fetch is already live when onLocationFetchStarted runs. It
      // is cleared again if the request fails.
      instantFetchReference = this;
      if (!this.request(LocationTrackerHelper.INSTANCE.getLocationRequestForInstantFetch(interval), true)) {
         instantFetchReference = null;
      }
   }

   /**
    * Fixes every period seconds until stopped; the fetch is the live continuous fetch meanwhile.
    */
   public final void startContinousFetch(long period) {
      continousFetchReference = this;
      // Not single, so fixes keep coming until stop is called.
      if (!this.request(LocationTrackerHelper.INSTANCE.getLocationRequestForPeriodicFetch(period), false)) {
         continousFetchReference = null;
      }
   }

   /**
    * Without a live context or the location permission the fetch fails at once.
    */
   private boolean request(LocationRequest request, final boolean single) {
      Context context = this.contextReference.get();
      if (context == null || !LocationTrackerHelper.INSTANCE.isLocationPermissionGranted(context)) {
         this.delegate.onLocationFetchFailed();
         return false;
      }
      this.client = LocationServices.getFusedLocationProviderClient(context);
      this.callback = new LocationCallback() {
         @Override
         public void onLocationResult(LocationResult result) {
            Location location = result != null ? result.getLastLocation() : null;
            // A result without a location is ignored. The fetch keeps waiting, and a single fetch
            // is not stopped.
            if (location == null) {
               return;
            }
            // Stops before reporting, so the delegate may start a new fetch from onLocationFetched
            // without this one clearing it.
            if (single) {
               LocationFetchDelegate.this.stop();
            }
            LocationFetchDelegate.this.delegate.onLocationFetched(location);
         }
      };
      // Reported before the request is made, so a SecurityException gives started and then failed.
      this.delegate.onLocationFetchStarted();
      try {
         this.client.requestLocationUpdates(request, this.callback, Looper.getMainLooper());
      } catch (SecurityException e) {
         // Removes any pending timeout and clears this fetch's live references before the failure
         // is reported.
         this.stop();
         this.delegate.onLocationFetchFailed();
         return false;
      }
      return true;
   }

   /**
    * Calling it again changes nothing more, because the callback is already null.
    */
   final void stop() {
      this.handler.removeCallbacksAndMessages(null);
      if (this.client != null && this.callback != null) {
         this.client.removeLocationUpdates(this.callback);
      }
      this.callback = null;
      if (instantFetchReference == this) {
         instantFetchReference = null;
      }
      if (continousFetchReference == this) {
         continousFetchReference = null;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final LocationFetchDelegate getContinousFetchReference() {
         return continousFetchReference;
      }

      public final LocationFetchDelegate getInstantFetchReference() {
         return instantFetchReference;
      }

      public final void stopInstantFetch() {
         if (instantFetchReference != null) {
            instantFetchReference.stop();
         }
      }
   }

   public interface ILocationFetchDelegate {
      void onLocationFetchStarted();

      void onLocationFetched(Location location);

      void onLocationFetchDelayed();

      void onLocationFetchTimeout();

      void onLocationFetchFailed();
   }
}
