/*
 * Posts one meeting status event for the provider to the server. The constructor builds the JSON
 * body and stores the request. The result is reported through IMeetingStatusDataOperation on the
 * attached context, and the error details are dropped.
 */
package com.example;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class PostMeetingStatusOperation extends BaseOperation {
    public PostMeetingStatusOperation(String meetingId, String slotId, String status) {
        Intrinsics.checkNotNullParameter(meetingId, "meetingId");
        Intrinsics.checkNotNullParameter(slotId, "slotId");
        Intrinsics.checkNotNullParameter(status, "status");
        String url = ApiConfig.baseUrl + "supply/videoConference/saveAppUserMeetingEvent";
        JSONObject createBody = createBody(meetingId, slotId, status);
        request = new AuthenticatedJsonRequest(1, url, createBody, getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String meetingId, String slotId, String status) {
        JSONObject body = new JSONObject();
        try {
            body.put("meeting_id", meetingId);
            // The slot id is sent under the key referrer_id.
            body.put("referrer_id", slotId);
            body.put("status", status);
            body.put("user_type", "provider");
        } catch (JSONException e) {
            // On failure, the body is returned with whatever keys were added before the exception.
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        IMeetingStatusDataOperation listener = (IMeetingStatusDataOperation) getContext();
        if (listener != null) {
            listener.onErrorPostMeetingStatusOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IMeetingStatusDataOperation listener = (IMeetingStatusDataOperation) getContext();
        if (listener != null) {
            listener.onSuccessPostMeetingStatusOperation();
            // Returns false when no listener is attached, even though the request itself
            // succeeded.
            return true;
        }
        return false;
    }

    public interface IMeetingStatusDataOperation extends ApiContext {
        void onErrorPostMeetingStatusOperation();

        void onSuccessPostMeetingStatusOperation();
    }
}
