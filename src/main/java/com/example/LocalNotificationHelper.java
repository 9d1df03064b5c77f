/*
 * Cancels the alarms recorded in the app's local preferences and then forgets the record.
 * clearLocalNotifications reads a JSON string under the key localNotification, walks its
 * requestArray, and for each entry rebuilds a broadcast PendingIntent to NotificationUtils whose
 * request code is the entry's id, so AlarmManager can match and cancel the alarm registered with
 * that same intent and code.
 */
package com.example;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalNotificationHelper {
    public static void clearLocalNotifications() {
        try{
            Context context=AppManager.getApplication().getApplicationContext();
            LocalPrefs localPrefs = LocalPrefs.getInstance(context);
            SharedPreferences preferences=localPrefs.getPrefs();
            String requestArray = preferences.getString("localNotification", null);
            // A missing or empty string skips the cancel loop but still falls through to removing
            // the key.
            JSONObject jsonObject= (!TextUtils.isEmpty(requestArray))?new JSONObject(requestArray):null;
            if(jsonObject!=null) {
                final JSONArray array = jsonObject.getJSONArray("requestArray");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject  objectItem = array.getJSONObject(i);
                    int id=objectItem.getInt("id");
                    Intent myIntent = new Intent(context, NotificationUtils.class);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, myIntent,PendingIntent.FLAG_UPDATE_CURRENT);
                    alarmManager.cancel(pendingIntent);
                }
            }
            SharedPreferences.Editor editor=preferences.edit();
            editor.remove("localNotification");
            editor.apply();
        }
        catch (Exception e){
            // Any JSON or system failure jumps here before the editor runs, so a record that
            // cannot be parsed stays stored.
            ErrorLogger.logHandledException(e);
        }


    }
}
