package com.welbevia.locationtracker;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the location tracking library's background service (a device service that pings
 * the provider's position at "location_ping_interval"): it tracks nothing and stops at once.
 */
public class LocationTrackingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
