/*
 * Each test first sets up the notification SDK with a config that fixes the icon, channel and
 * SplashActivity intent, and ignores tracking and custom types. The tray is then read through
 * Robolectric's notification manager shadow, and the store through NotificationRepository. One
 * test feeds two pushes from push with the same transaction and type and expects one notification
 * and one record, holding the newer title. The other inserts three collapsible new-lead records,
 * dismisses one by request id and expects a single summary notification.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.welbevia.provider.welbevia_android_provider.SplashActivity;
import com.welbevia.tinkle.models.NotificationData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A push message is shown in the tray and stored; a second push for the same transaction and type
 * takes the place of the first, in the tray and in the store.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Re-run before each test, so both tests start from this same config.
        NotificationSdk.init(context, new NotificationConfig() {
            @Override public int getPlaceholderResId() { return R.drawable.bell_icon; }
            @Override public NotificationPayload createPayload(int id, NotificationData data, JSONObject metaData) {
                // Every payload opens SplashActivity with the notify icon.
                return new NotificationPayload(new Intent(context, SplashActivity.class), R.drawable.ic_notify, 1);
            }
            @Override public NotificationChannelConfig getChannelConfig(String sound) {
                // One high-importance "primary" channel, whatever sound the push names.
                return new NotificationChannelConfig("primary", R.string.notif_channel_title,
                        NotificationChannelConfig.Importance.IMPORTANCE_HIGH, null);
            }
            @Override public void handleCustomNotification(String type, NotificationData data, JSONObject metaData) { }
            @Override public void trackReceived(String type, String imageUrl, String actionUrl, JSONObject metaData, int id) { }
            @Override public void trackProcessed(String type, String imageUrl, String actionUrl, JSONObject metaData, int id) { }
        });
    }

    /**
     * The notification and meta_data fields hold JSON text, not nested objects.
     */
    private static JSONObject push(String title) throws Exception {
        JSONObject notification = new JSONObject().put("title", title).put("message", "You have a new lead")
                .put("notification_type", "new").put("sound", "point_bell");
        // Transaction id and type are fixed, so any two calls share both.
        return new JSONObject().put("gcm_id", "g1").put("transaction_id", "T1")
                .put("meta_data", new JSONObject().put("request_id", "R1").toString())
                .put("notification", notification.toString());
    }

    @Test
    public void laterPushForSameTransactionReplacesTheFirst() throws Exception {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationSdk.handleData(push("First lead"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("First lead", shadowOf(shown).getContentTitle().toString());

        NotificationSdk.handleData(push("Second lead"));
        // Still one notification: the second push took the first one's place instead of adding
        // another.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("Second lead", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle().toString());
        // The store likewise keeps a single record for transaction T1 and type "new".
        java.util.List<NotificationData> stored = NotificationRepository.getInstance(context).findByTransactionAndType("T1", "new");
        assertEquals(1, stored.size());
        assertEquals("Second lead", stored.get(0).getTitle());
    }

    @Test
    public void dismissingOneOfThreeNewLeadsShowsTheSummaryOfTheOtherTwo() throws Exception {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String[] customers = {"Asha", "Ravi", "Meera"};
        // Inserts leads with ids 101 to 103 and request ids R1 to R3.
        for (int i = 0; i < customers.length; i++) {
            NotificationData lead = new NotificationData();
            lead.setId(101 + i);
            lead.setTitle(customers[i]);
            lead.setMessage("You have a new lead from " + customers[i]);
            lead.setNotificationType("new");
            lead.setSound("point_bell");
            lead.setCollapsible(true);
            // The request_id in the meta data is what the dismissal below matches against.
            NotificationRepository.getInstance(context).insert(lead, new JSONObject().put("request_id", "R" + (i + 1)));
        }

        NotificationActionHelper.dismissNewLeadNotification("R2");

        // The two remaining leads show as one notification, posted under id 103, the id of the
        // last lead inserted, with a title counting 2.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification summary = shadowOf(manager).getNotification(103);
        assertEquals("Notif new lead group title 2", shadowOf(summary).getContentTitle().toString());
    }
}
