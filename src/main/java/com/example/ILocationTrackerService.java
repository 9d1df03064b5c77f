package com.example;

/**
 * Told when continuous location tracking with its notification starts or stops.
 */
public interface ILocationTrackerService {
   /**
    * Paired with onLocationTrackingStopped: each marks one edge of a tracking session with its
    * notification.
    */
   void onLocationTrackingStarted();

   void onLocationTrackingStopped();
}
