/*
 * Sends the newest stored location to the server, together with a snapshot of the device's state,
 * from background work. Work comes in through the companion's enqueueWork and reaches
 * onHandleWork. From there flushData reads the location database and calls sendLocationToServer,
 * which builds the payload with createBody and waits for the reply. The local store is cleared
 * only after the server answers within the timeout. sendLocation runs the same path but tags the
 * record "new_location" instead of "old_location".
 */
package utils

import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.text.format.DateFormat
import androidx.core.app.JobIntentService
import androidx.core.app.SafeJobIntentService
import com.android.volley.Request
import com.android.volley.toolbox.RequestFuture
import com.example.ApiConfig
import com.example.AppManager
import com.example.AnalyticsEventLogger
import com.example.AppVersionInfo
import com.example.AuthPrefs
import com.example.AuthenticatedJsonRequest
import com.example.ErrorLogger
import com.example.JobIds
import com.example.LocationDatabaseHelper
import com.example.SessionManager2
import com.welbevia.locationtracker.LocationPollModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class LocationPollService : SafeJobIntentService() {



    /**
     * The intent's contents are never read; each queued piece of work only triggers one flush of
     * the stored location.
     */
    override fun onHandleWork(intent: Intent) {
        flushData("old_location",applicationContext)
    }

    fun sendLocationToServer(locations: LocationPollModel, type: String, context: Context): Boolean {

        val url = ApiConfig.baseUrl+"marketplace/location/postPartnerLocation"
        // The future is passed as both the success and the error listener. Its get therefore
        // returns the response or throws, and the calling thread stays blocked until one of these
        // happens.
        val future = RequestFuture.newFuture<JSONObject>()
        val volleyRequest = AuthenticatedJsonRequest(
            Request.Method.POST,
            url,
            createBody(locations, type,context),
            future, future
        )

        AppManager.getInstance().addToRequestQueue(volleyRequest)
        try {
            // A timeout, an interrupt or a wrapped Volley error all end in the catch and give
            // false. The response body itself is never read.
            future[3L, TimeUnit.SECONDS]
            return true
        } catch (e: Exception) {

            AnalyticsEventLogger.logEvent("poll_service_location_request_failed")
        }
        return false

    }

    /**
     * loc_cords holds at most one entry. If building it throws JSONException, the array stays
     * empty and the rest of the body is still built and sent.
     */
    private fun createBody(model: LocationPollModel, type: String, context: Context): JSONObject {
        val cordsArray = JSONArray()
        val json = JSONObject()
        try {
            val loc = JSONObject()
            loc.put("id", model.id)
            loc.put("type", type)
            // model.time is treated as epoch milliseconds, because convertDate feeds it straight
            // into Calendar.timeInMillis.
            loc.put("time", convertDate(model.time.toLong()))
            loc.put("lat", model.latitude)
            loc.put("long", model.longitude)
            loc.put("accuracy", model.accuracy)
            cordsArray.put(loc)
        } catch (e: JSONException) {
            ErrorLogger.logHandledException(e)
        }

        val curUser = SessionManager2.getInstance().appConfig
        // tracking_config is left out entirely when there is no app config or no tracker model.
        // Inside this lambda, model means the tracker config, not the location.
        curUser?.locationTrackerModel?.let { model ->
            val trackingConfig = JSONObject()
            trackingConfig.put("accuracy_threshold", model.accuracyThreshold)
            trackingConfig.put("distance_threshold", model.distanceThreshold)
            trackingConfig.put("instant_accuracy_threshold", model.instantAccuracyThreshold)
            trackingConfig.put("instant_max_tries", model.instantMaxTries)
            trackingConfig.put("time_interval", model.timeInterval)
            trackingConfig.put("type", model.type)
            json.put("tracking_config", trackingConfig)
        }

        json.put("battery_percentage", getBatteryPct(context))
        // isIgnoringBatteryOptimizations exists only from API 23, so older devices send no
        // battery_optimization key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            json.put("battery_optimization", getBatteryOptimization(context))
        json.put("sound_mode", AppVersionInfo.getSoundMode(context))
        json.put("location_permission", AppVersionInfo.isLocationAllowed(context))
        json.put("notification_channels", createNotificationChannelBody(AppVersionInfo.getNotificationChannels(context)))
        json.put("loc_cords", cordsArray)
        json.put("gps_on", ErrorLogger.isLocationEnabled(context))
        return json
    }

    /**
     * Returns an empty array when the list is null or the device is below API 26, where
     * NotificationChannel is not available. A missing id, name or sound becomes an empty string.
     */
    private fun createNotificationChannelBody(notificationChannels: List<NotificationChannel>?): JSONArray {
        val json = JSONArray()
        if (notificationChannels != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (channel in notificationChannels) {
                val channelObj = JSONObject()
                channelObj.put("ch_id", channel.id ?: "")
                channelObj.put("ch_name", channel.name ?: "")
                channelObj.put("ch_importance", AppVersionInfo.getChannelImportance(channel.importance))
                channelObj.put("ch_sound", channel.sound?.path ?: "")
                json.put(channelObj)
            }
        }
        return json
    }

    fun getBatteryOptimization(context: Context): Boolean {
        val pkgName = context.packageName
        // A result of true means the app is exempt from the system's battery optimizations.
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(pkgName)
    }

    fun getBatteryPct(context: Context?): Int {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver only returns the sticky battery broadcast and does not
        // register anything. A null context or no broadcast yields 0.
        val batteryStatus = context?.registerReceiver(null, ifilter)
        val batteryPct: Float? = batteryStatus?.let { intent ->
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // For example, level 45 with scale 100 gives 0.45, which becomes 45 on return.
            level / scale.toFloat()
        }
        return if (batteryPct != null) (batteryPct*100).toInt() else 0
    }

    fun convertDate(time: Long): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The calendar is set to UTC, so the formatted time matches the trailing UTC marker.
        calendar.timeInMillis = time
        return DateFormat.format("yyyy-MM-ddTHH:mm:ssZ", calendar).toString()
    }

    companion object {

        /**
         * Every request uses the same pollJob id, so all work lands on one job. Enqueue failures
         * are logged and not rethrown.
         */
        fun enqueueWork(context: Context, work: Intent) {
            try {
                JobIntentService.enqueueWork(context, LocationPollService::class.java, JobIds.pollJob.jobId, work)
            } catch (e: Exception) {
                ErrorLogger.logErrorMessage(e.message)
            }
        }
    }

    // Sends the most recent stored location and clears the store once the server accepted it.
    private fun flushData(type: String, context: Context) {
        // If the helper is null or holds no location, nothing is sent.
        val dbHelper = LocationDatabaseHelper.getInstance(this)
        var isSuccess: Boolean
        dbHelper?.let { db ->
            db.getMostRecentLocation()?.let { model ->
                if(!AuthPrefs.getProviderId().isNullOrEmpty()) {
                    isSuccess = sendLocationToServer(model, type,context)
                    if (isSuccess) {
                        LocationDatabaseHelper.getInstance(this)?.clearLocationDb()
                    }
                }
            }
        }

    }

    /**
     * Runs the same flush as queued work, but blocks the caller for up to three seconds while
     * waiting for the server.
     */
    fun sendLocation(context: Context){
        flushData("new_location",context)
    }

}
