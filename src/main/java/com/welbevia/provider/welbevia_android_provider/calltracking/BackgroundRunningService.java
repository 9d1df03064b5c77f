package com.welbevia.provider.welbevia_android_provider.calltracking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.example.MeetingManager;

import meeting.MeetingStatusBroadcastReceiver;

/**
 * The app's long-running service. Started in continuous location mode it runs in the foreground
 * (it is started as a foreground service then). Asked for meeting status updates it registers
 * the meeting status receiver, and drops it again when asked to stop listening or when it ends.
 * The handshake and unread-count requests its other callers send are not handled here yet.
 */
public class BackgroundRunningService extends Service {
    public static final String KEY_ACTION = "extra_action";
    /**
     * The same key as KEY_ACTION; either name reads the one extra.
     */
    public static final String EXTRA_ACTION = KEY_ACTION;
    public static final String ACTION_MEETING_STATUS = "action_meeting_status";
    public static final String ACTION_HANDSHAKE = "action_handshake";
    public static final String KEY_MEETING_STATUS_FLAG = "key_meeting_status_flag";
    public static final String EXTRA_SERVICE_TYPE = "extra_service_type";
    public static final String SERVICE_TYPE_UNREAD = "service_type_unread";
    public static final String EXTRA_FLAG = "extra_flag";
    public static final String EXTRA_UNREAD_COUNT = "extra_unread_count";
    public static final String LOCATION_TYPE_KEY = "location_type";
    public static final String SERVICE_MODE_KEY = "service_mode";
    public static final String CONTINUOUS_MODE = "continuous_mode";
    public static final String EXTRA_HANDSHAKE_CONFIG = "extra_handshake_config";
    public static final String EXTRA_REQUEST_ID = "extra_request_id";
    public static final String EXTRA_FREQUENCY = "extra_frequency";
    public static final String EXTRA_STATUS = "extra_status";
    public static final String EXTRA_STOP = "extra_stop";

    private static final String CHANNEL_ID = "background_service";
    private static final int NOTIFICATION_ID = 4101;

    private MeetingStatusBroadcastReceiver meetingStatusReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service restarted by the system gets a null intent. There is no request to act
        // on, so it only stays sticky.
        if (intent == null) {
            return START_STICKY;
        }
        // Only this mode posts the ongoing notification and keeps the service in the foreground.
        if (CONTINUOUS_MODE.equals(intent.getStringExtra(SERVICE_MODE_KEY))) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        if (ACTION_MEETING_STATUS.equals(intent.getStringExtra(KEY_ACTION))) {
            String flag = intent.getStringExtra(KEY_MEETING_STATUS_FLAG);
            // Any other flag, or none, leaves the receiver as it is.
            if (MeetingManager.INSTANCE.getFLAG_REGISTER_BROADCAST_MEETING_STATUS().equals(flag)) {
                registerMeetingStatusReceiver();
            } else if (MeetingManager.INSTANCE.getFLAG_UNREGISTER_BROADCAST_MEETING_STATUS().equals(flag)) {
                unregisterMeetingStatusReceiver();
            }
        }
        return START_STICKY;
    }

    /** The meeting screen reports its status with a broadcast from outside the app's own code. */
    private void registerMeetingStatusReceiver() {
        // A second register call while registered would add another receiver, so repeats are
        // ignored.
        if (meetingStatusReceiver != null) {
            return;
        }
        meetingStatusReceiver = new MeetingStatusBroadcastReceiver();
        IntentFilter filter = new IntentFilter(MeetingStatusBroadcastReceiver.Companion.getACTION_BROADCAST_MEETING_STATUS());
        // Android 13 added the export flag and later targets require it. Exported, because the
        // broadcast comes from outside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(meetingStatusReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(meetingStatusReceiver, filter);
        }
    }

    private void unregisterMeetingStatusReceiver() {
        // unregisterReceiver throws for a receiver that is not registered. The check and the reset
        // let this run on a stop request and again in onDestroy.
        if (meetingStatusReceiver != null) {
            unregisterReceiver(meetingStatusReceiver);
            meetingStatusReceiver = null;
        }
    }

    private Notification buildNotification() {
        // Channels exist only from Android O. Creating an existing channel again keeps the
        // importance it has, so this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Background service", NotificationManager.IMPORTANCE_LOW));
            }
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.ic_menu_mylocation)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        // Ending the service must not leave the receiver registered to this context.
        unregisterMeetingStatusReceiver();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; it is only started.
        return null;
    }
}
