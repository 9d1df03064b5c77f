package com.welbevia.provider.welbevia_android_provider.leads.newleaddetails;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.example.AppResources;
import com.example.EventBus;
import com.example.LeadDetailStatusEvent;
import com.example.NotificationActionHelper;
import com.example.ProcessNewLeadTask;
import com.example.ProviderNewLeadDetailsOperation;
import com.welbevia.provider.welbevia_android_provider.core.notificationsmanager.Channels;

import org.json.JSONObject;

/**
 * Started with a "request_id" extra for each lead; runs in the foreground only while leads' details
 * are fetched and processed, then stops itself once every fetch has failed or finished processing.
 */
public class FetchNewLeadService extends Service implements ProcessNewLeadTask.IProcessNewLeadTask, ProviderNewLeadDetailsOperation.IGetNewLeadDetailsOperation{

    private int fetchesRunning;

    @Override
    public void onCreate() {
        super.onCreate();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing "request_id" stops the service at once without showing a
        // notification.
        String requestId = intent != null ? intent.getStringExtra("request_id") : null;
        if(requestId != null) {
            fetchesRunning++;

            // Goes foreground before the fetch starts, so the service is not stopped while the
            // request is in flight.
            showForegroundNotification();

            // A missing extra counts as true, so the seen status is updated unless a caller passes
            // false.
            boolean updateSeenStatus = intent.getBooleanExtra("update_seen_status", true);
            if(updateSeenStatus) {
                ProviderNewLeadDetailsOperation operation = new ProviderNewLeadDetailsOperation(requestId,true);
                operation.attachContext(this);
            } else {
                ProviderNewLeadDetailsOperation operation = new ProviderNewLeadDetailsOperation(requestId,false);
                operation.attachContextSilently(this);
            }
        } else {
            // finish service
            stopSelf();
        }
        // Not sticky: if the process is killed, the service is not recreated with a null intent.
        return Service.START_NOT_STICKY;
    }

    private void showForegroundNotification() {

        NotificationActionHelper.createNotificationChannels(getApplicationContext());

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Create silent notification for fetching details
            Notification notification = new NotificationCompat.Builder(getApplicationContext(), Channels.SILENT_CHANNEL.getChannelId())
                    .setContentTitle(getString(AppResources.StringIds.new_lead_title_service))
                    .setContentText(getString(AppResources.StringIds.new_lead_message_service))
                    .setSound(null)
                    .setPriority(Notification.PRIORITY_LOW)
                    .setSmallIcon(AppResources.DrawableIds.ic_notify)
                    .build();

            // The mask keeps the low 28 bits of the clock, so the id is always a positive int and
            // never zero.
            startForeground((int) (System.currentTimeMillis() & 0xfffffff), notification);
        } else {
            stopSelf();
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onErrorGetNewLeadDetailsOperation(String requestId) {
        // Both the fetched and the first flag are set to true even on error, so listeners are
        // released rather than left waiting.
        if (--fetchesRunning == 0) {
            stopSelf();
        }

        LeadDetailStatusEvent event = new LeadDetailStatusEvent(true, requestId);
        event.setFetched(true);
        EventBus.getDefault().post(event);

    }

    @Override
    public void onSuccessGetNewLeadDetailsOperation(JSONObject newLeadDetails, String requestId) {
        // The service stays running until the task reports back through onExecutionFinish.
        new ProcessNewLeadTask(this, newLeadDetails, requestId).execute();

    }

    @Override
    public void onExecutionFinish() {
        if (--fetchesRunning == 0) {
            stopSelf();
        }
    }
}
