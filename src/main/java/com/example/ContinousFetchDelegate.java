/*
 * Wraps a caller's delegate for continuous fetching, passing start and failure through, dropping
 * delay and timeout, and marking each fix with its distance from the previous one. The previous
 * fix is LocationTrackerHelper's static last location, reloaded from shared preferences before
 * each fix and saved back after it.
 */
package com.example;

import android.content.Context;
import android.location.Location;

import com.example.LocationFetchDelegate.ILocationFetchDelegate;

public final class ContinousFetchDelegate implements ILocationFetchDelegate {
   final ILocationFetchDelegate locationFetchDelegate;
   final Context context;

   @Override
   public void onLocationFetchStarted() {
      this.locationFetchDelegate.onLocationFetchStarted();
   }

   @Override
   public void onLocationFetched(Location location) {
      // Reloading rebuilds the last location from the stored lat, long and bearing, or sets it to
      // null if any of the three is missing, so the first fix after a clean start takes the branch
      // below.
      LocationTrackerHelper.INSTANCE.getLocationFromSharedPref(this.context);
      if (LocationTrackerHelper.INSTANCE.getLastLocation() == null) {
         LocationTrackerHelper.INSTANCE.setLastLocation(location);
         LocationTrackerHelper.INSTANCE.saveLocationToSharedPref(this.context, location);
         this.locationFetchDelegate.onLocationFetched(location);
      } else {
         // altitude carries the distance from the previous location
         location.setAltitude((double)location.distanceTo(LocationTrackerHelper.INSTANCE.getLastLocation()));
         LocationTrackerHelper.INSTANCE.setLastLocation(location);
         this.locationFetchDelegate.onLocationFetched(location);
         LocationTrackerHelper.INSTANCE.saveLocationToSharedPref(this.context, location);
      }
   }

   /**
    * Delay and timeout end here, so the wrapped delegate never receives them.
    */
   @Override
   public void onLocationFetchDelayed() {
   }

   @Override
   public void onLocationFetchTimeout() {
   }

   @Override
   public void onLocationFetchFailed() {
      this.locationFetchDelegate.onLocationFetchFailed();
   }

   ContinousFetchDelegate(ILocationFetchDelegate locationFetchDelegate, Context context) {
      this.locationFetchDelegate = locationFetchDelegate;
      this.context = context;
   }
}
