package findFriends;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.example.AppManager;
import com.example.LocalPrefs;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

/**
 * The Find Friends contact sync, run by GcmNetworkManager. It keeps the sync state and the time of
 * the last sync; a sync is due once a day while the app may read the contacts.
 */
public class GrowthContactService extends GcmTaskService {
    private static final String KEY_SYNC_STATE = "growth_contact_sync_state";
    private static final String KEY_SYNC_TIMESTAMP = "growth_contact_sync_timestamp";
    private static final int SYNC_STATE_SYNCED = 1;
    /**
     * This is 24 hours in milliseconds.
     */
    private static final long SYNC_INTERVAL_MILLIS = 86400000L;

    public static boolean hasContactPermission() {
        return ContextCompat.checkSelfPermission(AppManager.getApplication(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isContactSyncEnabled() {
        // Sync counts as enabled only while the permission is still granted. Revoking the
        // permission turns it off without changing the stored state.
        return hasContactPermission() && LocalPrefs.getInt(KEY_SYNC_STATE, 0) == SYNC_STATE_SYNCED;
    }

    public static boolean shouldSync() {
        // A timestamp that was never stored reads 0, so the first check with permission is always
        // due. After a sync at T, the next one is due at T + 86,400,000.
        return hasContactPermission() && System.currentTimeMillis() - LocalPrefs.getLong(KEY_SYNC_TIMESTAMP, 0L) >= SYNC_INTERVAL_MILLIS;
    }

    public static void resetSyncState(int state) {
        LocalPrefs.setInt(KEY_SYNC_STATE, state);
    }

    public static void resetSyncTimestamp(long timestamp) {
        LocalPrefs.setLong(KEY_SYNC_TIMESTAMP, timestamp);
    }

    /**
     * Fails while the contacts may not be read; otherwise records the sync, so the next one is due
     * a day later.
     */
    @Override
    public int onRunTask(TaskParams params) {
        // A failed run leaves both the state and the timestamp unchanged.
        if (!hasContactPermission()) {
            return GcmNetworkManager.RESULT_FAILURE;
        }
        resetSyncState(SYNC_STATE_SYNCED);
        resetSyncTimestamp(System.currentTimeMillis());
        return GcmNetworkManager.RESULT_SUCCESS;
    }
}
