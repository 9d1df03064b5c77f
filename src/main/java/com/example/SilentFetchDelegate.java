/*
 * Forwards all five fetch callbacks unchanged to the wrapped delegate. fetchSilentLocation uses it
 * to pass the caller's delegate to a LocationFetchDelegate of the silent fetch type, so delay and
 * timeout reach the caller, unlike in the continuous wrapper.
 */
package com.example;

import android.location.Location;

import com.example.LocationFetchDelegate.ILocationFetchDelegate;

public final class SilentFetchDelegate implements ILocationFetchDelegate {
   final ILocationFetchDelegate locationFetchDelegate;

   @Override
   public void onLocationFetchTimeout() {
      this.locationFetchDelegate.onLocationFetchTimeout();
   }

   @Override
   public void onLocationFetched(Location location) {
      this.locationFetchDelegate.onLocationFetched(location);
   }

   @Override
   public void onLocationFetchStarted() {
      this.locationFetchDelegate.onLocationFetchStarted();
   }

   @Override
   public void onLocationFetchFailed() {
      this.locationFetchDelegate.onLocationFetchFailed();
   }

   @Override
   public void onLocationFetchDelayed() {
      this.locationFetchDelegate.onLocationFetchDelayed();
   }

   SilentFetchDelegate(ILocationFetchDelegate locationFetchDelegate) {
      this.locationFetchDelegate = locationFetchDelegate;
   }
}
