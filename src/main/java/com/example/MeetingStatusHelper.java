package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/welbevia/livemeet/util/Utils;",
        "", "()V", "Companion", "base_productionRelease"})
public final class MeetingStatusHelper {

    public static final Support support=new Support(null);

    public static final void sendBroadcast(final Context context,final String status,final String slotId,final String meetingId){
        support.sendBroadcast(context,status,slotId,meetingId);
    }

    public static final boolean isActivityFinishing(final Activity activity) {
        return support.isActivityFinishing(activity);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\r\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0007J,\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u00042\b\u0010\u001a\u001a\u0004\u0018\u00010\u00042\b\u0010\u001b\u001a\u0004\u0018\u00010\u0004H\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c", d2 = {"Lcom/welbevia/livemeet/util/Utils$Companion;",
            "", "()V", "ACTION_MEETING_STATUS_BROADCAST", "", "MEETING_MEETING_ID_KEY", "MEETING_SLOT_ID_KEY",
            "MEETING_STATUS_CONNECTED", "MEETING_STATUS_CONNECTING", "MEETING_STATUS_DISCONNECTED",
            "MEETING_STATUS_FAILED", "MEETING_STATUS_IDLE", "MEETING_STATUS_IN_WAITING_ROOM", "MEETING_STATUS_KEY",
            "MEETING_STATUS_RECONNECTING", "MEETING_STATUS_UNKNOWN", "MEETING_STATUS_WAITING_FOR_HOST",
            "activityIsFinishing", "", "activity", "Landroid/app/Activity;", "sendBoardcast", "", "context",
            "Landroid/content/Context;", "status", "slotId", "meetingId", "base_productionRelease"})
    public static final class Support {


        private Support() {
            super();
        }

        public Support(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public final boolean isActivityFinishing(final Activity activity) {
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        }

        public final void sendBroadcast(final Context context,final String status,final String slotId,final String meetingId){
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(status, "status");
            Intent intent = new Intent("uc.intent.action.meeting_status");
            intent.putExtra("status", status);
            intent.putExtra("slot_id", slotId);
            intent.putExtra("meeting_id", meetingId);
            context.sendBroadcast(intent);
        }

    }
}
