/*
 * Connects the app to the Freshchat chat SDK: it configures the SDK, pushes the signed-in user's
 * profile and custom properties, forwards Firebase push messages and the push token, opens the
 * conversation screen and reports unread counts. syncUserProfile is the main entry point; it runs
 * initFreshchat, registers the current Firebase token, then copies name, email, phone and two
 * properties from the session and profile. Most helpers reach the SDK through the application
 * context, so callers pass no Context. Unread counts arrive asynchronously through a listener, not
 * as a return value.
 */
package com.example;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.google.firebase.messaging.RemoteMessage;
import core.loggedIn.LoggedInActivityV2;
import com.welbevia.provider.welbevia_android_provider.core.notificationsmanager.UCFirebaseMessagingService;

import java.util.HashMap;
import java.util.Map;

import models.categories.Categories;

public class FreshchatManager {

    /**
     * Applies the core config first, then the notification config, which shows a high-priority
     * notification with sound and opens LoggedInActivityV2 when the chat is finished.
     */
    public static void initFreshchat(Context context) {
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID",
                "YOUR_FRESHCHAT_APP_KEY");
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);
        Freshchat.getInstance(context).init(freshchatConfig);
        FreshchatNotificationConfig freshchatNotificationConfig = new FreshchatNotificationConfig()
                .setNotificationSoundEnabled(true).setSmallIcon(R.drawable.ic_notify)
                .setLargeIcon(R.drawable.ic_launcher).launchActivityOnFinish(LoggedInActivityV2.class.getName())
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Freshchat.getInstance(context).setNotificationConfig(freshchatNotificationConfig);
    }

    public static void syncUserProfile() {
        Context context = AppManager.getApplication().getApplicationContext();
        // Runs before the token and user calls below so the SDK is configured for them; each sync
        // runs this setup again.
        initFreshchat(context);
        setPushRegistrationToken2(UCFirebaseMessagingService.getFirebaseToken());
        AppConfigRecord user = SessionManager2.getInstance().getAppConfig();
        if (user != null) {
            // Without a session config carrying both a name and an email, the sync stops after
            // setup and token registration.
            if (user.getName() != null && user.getEmail() != null) {
                FreshchatUser freshUser = Freshchat.getInstance(context).getUser();
                freshUser.setFirstName(user.getName());

                freshUser.setEmail(user.getEmail());
                Freshchat.getInstance(context).identifyUser(AppUtils.getSafeProviderId(), null);
                ProviderProfile profile = ProfileManager.getInstance().getProfile();
                if (profile != null && profile.getPrimaryCategory() != null) {
                    // The country code is passed apart from the number.
                    freshUser.setPhone("+91", profile.getPrimaryPhone());
                }
                Map<String, String> keyValueMap = new HashMap<>();
                // Becomes "Approved" or "Unapproved" depending on isProviderActive.
                keyValueMap.put("ApprovalStatus", ErrorLogger.isProviderActive() ? "Approved" : "Unapproved");
                Categories serviceCategories = ErrorLogger.getCategories();
                if (serviceCategories != null && serviceCategories.getDisplayName() != null) {
                    keyValueMap.put("category_primary", serviceCategories.getDisplayName());
                }
                // A failure here is logged as handled and not rethrown, so a sync with bad profile
                // data still returns normally.
                try {
                    Freshchat.getInstance(context).setUser(freshUser);
                    Freshchat.getInstance(context).setUserProperties(keyValueMap);
                } catch (Exception e) {
                    AppUtils2.logHandledException(e);
                }
            }
        }
    }

    public static void showConversations() {
        Freshchat.showConversations(AppManager.getApplication().getApplicationContext());
    }

    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return Freshchat.isFreshchatNotification(remoteMessage);
    }

    public static void handleFcmMessage2(RemoteMessage remoteMessage) {
        Freshchat.getInstance(AppManager.getApplication().getApplicationContext()).handleFcmMessage(remoteMessage);
    }

    public static void setPushRegistrationToken2(String registrationToken) {
        Freshchat.getInstance(AppManager.getApplication().getApplicationContext())
                .setPushRegistrationToken(registrationToken);
    }

    public static void getUnreadCount(final UnreadCountListener listener) {
        Freshchat.getInstance(AppManager.getApplication().getApplicationContext()).getUnreadCountAsync(
                new UnreadCountCallback() {
                    @Override
                    public void onResult(FreshchatCallbackStatus freshchatCallbackStatus, int count) {
                        // The callback status is ignored, so the listener gets the count whether
                        // or not the request succeeded.
                        listener.onUnreadCount(count);
                    }
                });
    }

    /**
     * Lets callers receive the unread count without depending on SDK callback types.
     */
    public interface UnreadCountListener {
        void onUnreadCount(int unreadCount);
    }
}
