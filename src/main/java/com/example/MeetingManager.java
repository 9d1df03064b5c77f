/*
 * Singleton that starts live meetings and manages the background registration for meeting status
 * broadcasts. Each start path first logs an analytics event and asks BackgroundRunningService to
 * register for status broadcasts. It then hands intent building or launching to
 * LiveMeetingNavigator. unregisterMeetingStatusUpdate sends the same service action with the
 * unregister flag. The class also serves as the listener for PostMeetingStatusOperation, and its
 * callbacks are empty, so postMeetingStatus is fire-and-forget.
 */
package com.example;

import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.calltracking.BackgroundRunningService;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.EventSchedulerActivity;

import meeting.model.MeetingConfigDataModel;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingManager implements PostMeetingStatusOperation.IMeetingStatusDataOperation {
    public static final MeetingManager INSTANCE = new MeetingManager();
    /**
     * Sent as KEY_MEETING_STATUS_FLAG so the service can tell a register request from an
     * unregister request; the two getters below expose both values to other classes.
     */
    private static final String FLAG_REGISTER_BROADCAST_MEETING_STATUS = "flag_register_broadcast_meeting_status";
    private static final String FLAG_UNREGISTER_BROADCAST_MEETING_STATUS = "flag_unregister_broadcast_meeting_status";

    private MeetingManager() {
    }

    public final String getFLAG_REGISTER_BROADCAST_MEETING_STATUS() {
        return FLAG_REGISTER_BROADCAST_MEETING_STATUS;
    }

    public final String getFLAG_UNREGISTER_BROADCAST_MEETING_STATUS() {
        return FLAG_UNREGISTER_BROADCAST_MEETING_STATUS;
    }

    @Override
    public void onSuccessPostMeetingStatusOperation() {
    }

    @Override
    public void onErrorPostMeetingStatusOperation() {
    }

    public final void startMeeting(Context context, MeetingConfigDataModel meetingConfigDataModel, String slotId) {
        Intrinsics.checkNotNullParameter(meetingConfigDataModel, "meetingConfigDataModel");
        Intrinsics.checkNotNullParameter(slotId, "slotId");
        // Logging and registration run before routing. With a null context only the log entry is
        // written, because both later calls return early.
        AnalyticsEventLogger.logSectionValue("online_meeting_status_broadcast_registered", slotId, meetingConfigDataModel.getMeetingId());
        registerMeetingStatusUpdate(context);
        LiveMeetingNavigator.INSTANCE.routeToLiveMeeting(context, meetingConfigDataModel, slotId);
    }

    public final Intent getStartMeetingIntent(Context context, JSONObject metaData, String slotId) {
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        Intrinsics.checkNotNullParameter(slotId, "slotId");
        // Registration happens when the intent is built, not when it is launched, so the register
        // request has already been sent even if the caller never starts the intent.
        AnalyticsEventLogger.logSectionValue("online_meeting_status_broadcast_registered", slotId, metaData.optString("meeting_id", ""));
        registerMeetingStatusUpdate(context);
        return LiveMeetingNavigator.INSTANCE.getLiveMeetingIntent(context, metaData);
    }

    public final Intent getStartMeetingIntentForNotification(Context context, JSONObject metaData) {
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        // Only landing_type "uclive" opens a meeting, using ref_id as the slot id for logging; the
        // intent's slot_id extra still prefers a slot_id in the metadata when one is present. Any
        // other value, including a missing key, opens EventSchedulerActivity with source
        // "notification".
        if ("uclive".equals(metaData.optString("landing_type", ""))) {
            String refId = metaData.optString("ref_id", "");
            Intrinsics.checkNotNullExpressionValue(refId, "metaData.optString(Keys.REF_ID, \"\")");
            return getStartMeetingIntent(context, metaData, refId);
        }
        Intent intent = new Intent(context, EventSchedulerActivity.class).putExtra("source", "notification");
        Intrinsics.checkNotNullExpressionValue(intent, "intent.putExtra(Navigati…gationUtils.NOTIFICATION)");
        return intent;
    }

    public final void registerMeetingStatusUpdate(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BackgroundRunningService.class);
        // Register and unregister send the same action and differ only in the flag extra.
        intent.putExtra(BackgroundRunningService.KEY_ACTION, BackgroundRunningService.ACTION_MEETING_STATUS);
        intent.putExtra(BackgroundRunningService.KEY_MEETING_STATUS_FLAG, FLAG_REGISTER_BROADCAST_MEETING_STATUS);
        AppNavigator.startService(context, intent);
    }

    public final void unregisterMeetingStatusUpdate(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BackgroundRunningService.class);
        intent.putExtra(BackgroundRunningService.KEY_ACTION, BackgroundRunningService.ACTION_MEETING_STATUS);
        intent.putExtra(BackgroundRunningService.KEY_MEETING_STATUS_FLAG, FLAG_UNREGISTER_BROADCAST_MEETING_STATUS);
        AppNavigator.startService(context, intent);
    }

    public final void postMeetingStatus(String meetingId, String slotId, String status) {
        Intrinsics.checkNotNullParameter(meetingId, "meetingId");
        Intrinsics.checkNotNullParameter(slotId, "slotId");
        Intrinsics.checkNotNullParameter(status, "status");
        // The operation is attached to this singleton, whose callbacks do nothing, so the outcome
        // of the post is not acted on.
        new PostMeetingStatusOperation(meetingId, slotId, status).attachContextSilently(INSTANCE);
    }
}
