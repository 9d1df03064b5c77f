/*
 * Asks the user to turn on location settings once a Play services client connects. Connecting
 * leads to onConnected, which runs an asynchronous settings check for the given request. When the
 * result's status code is 6, it starts the resolution dialog with the helper's
 * REQUEST_CHECK_SETTINGS code, so the answer comes back through the activity's result callback.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public final class GpsSettingsCallback implements GoogleApiClient.ConnectionCallbacks {
   final AppCompatActivity activity;
   final LocationRequest request;
   final GoogleApiClient client;

   @Override
   public void onConnected(Bundle bundle) {
      // The activity is checked here and again in onResult, because it can finish while the
      // connection or the settings check is still pending.
      if (!this.activity.isFinishing()) {
         LocationSettingsRequest.Builder builder = (new LocationSettingsRequest.Builder()).addLocationRequest(this.request);
         LocationServices.SettingsApi.checkLocationSettings(this.client, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public final void onResult(LocationSettingsResult result) {
               if (!GpsSettingsCallback.this.activity.isFinishing()) {
                  Status status = result.getStatus();
                  // Every other status code is ignored and shows the user nothing.
                  if (status.getStatusCode() == 6) {
                     try {
                        // The request code must match the one
                        // LocationTrackerHelper.onActivityResult compares against, or the "gps on"
                        // toast never shows.
                        result.getStatus().startResolutionForResult((Activity)GpsSettingsCallback.this.activity, LocationTrackerHelper.INSTANCE.getREQUEST_CHECK_SETTINGS());
                     } catch (IntentSender.SendIntentException e) {
                     }

                  }
               }
            }
         });
      }

   }

   @Override
   public void onConnectionSuspended(int cause) {
      // A suspended connection is reported to the user as a failure; no reconnect is attempted
      // here.
      Toast.makeText((Context)this.activity, (CharSequence)"connection failed.", 0).show();
   }

   GpsSettingsCallback(AppCompatActivity activity, LocationRequest request, GoogleApiClient client) {
      this.activity = activity;
      this.request = request;
      this.client = client;
   }
}
