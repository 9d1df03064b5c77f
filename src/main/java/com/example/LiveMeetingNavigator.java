/*
 * Builds the intent that opens UCLiveActivity for a live meeting, in one of two ways. From a
 * parsed MeetingConfigDataModel it builds and launches the intent; from raw JSON metadata it
 * builds and returns it. Both paths set the same action, the new-task flag and the same six
 * extras, so the activity reads them the same way whichever source was used.
 */
package com.example;

import android.content.Context;
import android.content.Intent;

import meeting.model.MeetingConfigDataModel;

import org.json.JSONObject;

import uclive.UCLiveActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LiveMeetingNavigator {
    public static final LiveMeetingNavigator INSTANCE = new LiveMeetingNavigator();

    private LiveMeetingNavigator() {
    }

    public final void routeToLiveMeeting(Context context, MeetingConfigDataModel meetingConfigDataModel, String slotId) {
        Intrinsics.checkNotNullParameter(meetingConfigDataModel, "meetingConfigDataModel");
        // A null context makes this method a silent no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, UCLiveActivity.class);
        intent.setAction("uc.intent.action.START_LIVE_MEETING");
        // Lets the activity start from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null slot id, password or display name becomes an empty string. The SDK key, SDK
        // secret and meeting id are passed through exactly as the model returns them, null
        // included.
        if (slotId == null) {
            slotId = "";
        }
        intent.putExtra("slot_id", slotId);
        intent.putExtra("sdk_key", meetingConfigDataModel.getSdkKey());
        intent.putExtra("sdk_secret", meetingConfigDataModel.getSdkSecret());
        intent.putExtra("meeting_id", meetingConfigDataModel.getMeetingId());
        String password = meetingConfigDataModel.getMeetingPassword();
        if (password == null) {
            password = "";
        }
        intent.putExtra("meeting_password", password);
        String displayName = meetingConfigDataModel.getDisplayName();
        intent.putExtra("display_name", displayName != null ? displayName : "");
        // The activity is launched only when something resolves the intent, so a missing activity
        // leads to nothing happening rather than an exception from startActivity.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public final Intent getLiveMeetingIntent(Context context, JSONObject metaData) {
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        if (context == null) {
            // This returns a bare Intent with no component or extras: callers get a non-null
            // value, but it will not open the meeting.
            return new Intent();
        }
        Intent intent = new Intent(context, UCLiveActivity.class);
        intent.setAction("uc.intent.action.START_LIVE_MEETING");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // has() checks only for presence, so an empty slot_id still wins over ref_id, and ref_id
        // is used only when slot_id is absent. Any other missing key becomes an empty string.
        if (metaData.has("slot_id")) {
            intent.putExtra("slot_id", metaData.optString("slot_id", ""));
        } else {
            intent.putExtra("slot_id", metaData.optString("ref_id", ""));
        }
        intent.putExtra("sdk_key", metaData.optString("sdk_key", ""));
        intent.putExtra("sdk_secret", metaData.optString("sdk_secret", ""));
        intent.putExtra("meeting_id", metaData.optString("meeting_id", ""));
        intent.putExtra("meeting_password", metaData.optString("meeting_password", ""));
        intent.putExtra("display_name", metaData.optString("display_name", ""));
        return intent;
    }
}
