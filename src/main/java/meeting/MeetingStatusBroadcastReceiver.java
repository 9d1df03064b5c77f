/*
 * Handles a meeting status broadcast by reading the slot id, meeting id and status extras from the
 * intent, then passing complete updates to the MeetingManager singleton along with an analytics
 * event. A missing intent or missing extra becomes an empty string, so an incomplete update is
 * dropped without any error. A status of disconnected also unregisters status updates through the
 * manager, even when the other extras are empty. The companion object only exposes the action
 * string.
 */
package meeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.example.AnalyticsEventLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.MeetingManager;

public final class MeetingStatusBroadcastReceiver extends BroadcastReceiver {
    public static final MeetingStatusActions Companion = new MeetingStatusActions(null);
    private static final String ACTION_BROADCAST_MEETING_STATUS = "uc.intent.action.meeting_status";

    public static final class MeetingStatusActions {
        private MeetingStatusActions() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one so
         * that the static Companion field can be created.
         */
        public MeetingStatusActions(DefaultConstructorMarker marker) {
            this();
        }

        public final String getACTION_BROADCAST_MEETING_STATUS() {
            return MeetingStatusBroadcastReceiver.ACTION_BROADCAST_MEETING_STATUS;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String value;
        Log.d("meeting", "meeting status broadcast");
        // The assignment inside the condition reads the extra only when the intent is non-null; a
        // null intent or an absent key leaves value as an empty string.
        if (intent == null || (value = intent.getStringExtra("slot_id")) == null) {
            value = "";
        }
        String slotId = value;
        if (intent == null || (value = intent.getStringExtra("meeting_id")) == null) {
            value = "";
        }
        String meetingId = value;
        if (intent == null || (value = intent.getStringExtra("status")) == null) {
            value = "";
        }
        String status = value;
        // Forwards only when all three values are non-empty, so a broadcast with any extra missing
        // skips both the event and the manager call.
        if (!(TextUtils.isEmpty(slotId) || TextUtils.isEmpty(meetingId) || TextUtils.isEmpty(status))) {
            AnalyticsEventLogger.logSectionValueLead("online_meeting_status_broadcast_received", slotId, status, meetingId);
            MeetingManager.INSTANCE.postMeetingStatus(meetingId, slotId, status);
        }
        if ("disconnected".equals(status)) {
            AnalyticsEventLogger.logSectionValue("online_meeting_status_broadcast_unregistered", slotId, meetingId);
            MeetingManager.INSTANCE.unregisterMeetingStatusUpdate(context);
        }
    }
}
