package com.example;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fetches the list of decline reasons from the server.
 */
public final class GetDeclineRequestReasonsOperation extends BaseOperation {
    public static final Companion Companion = new Companion(null);

    public interface IGetDeclineRequestReasonsOperation extends IBaseOperation {
        void onSuccessGetDeclineRequestReasonsOperation(JSONObject response);

        void onErrorGetDeclineRequestReasonsOperation();
    }

    public GetDeclineRequestReasonsOperation() {
        this.request = new AuthenticatedJsonRequest(
                Request.Method.GET,
                ApiConfig.BASE_URL + "providers/declinerequestreason/v2",
                getSuccessListener(),
                getErrorListener()
        );
    }

    @Override
    protected void dispatchResult(UCApiError result) {
        IGetDeclineRequestReasonsOperation listener = (IGetDeclineRequestReasonsOperation) getContext();
        if (listener != null) {
            listener.onErrorGetDeclineRequestReasonsOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGetDeclineRequestReasonsOperation listener = (IGetDeclineRequestReasonsOperation) getContext();
        if (listener != null) {
            listener.onSuccessGetDeclineRequestReasonsOperation(data);
        }
        // Always reports success; the parsing is left to the listener.
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // parses the reasons and sorts them by index
        public final ArrayList<DeclineReason> parseDeclineReasonFromJson(JSONObject response) {
            ArrayList<DeclineReason> declineReasonList = processDeclineReasonFromJson(response);
            if (declineReasonList != null) {
                Collections.sort(declineReasonList, DeclineReasonComparator.INSTANCE);
            }
            return declineReasonList;
        }

        /**
         * Entries that fail to parse are skipped; a missing or malformed array returns null.
         */
        public final ArrayList<DeclineReason> processDeclineReasonFromJson(JSONObject response) {
            try {
                ArrayList<DeclineReason> declineReasonList = new ArrayList<>();
                JSONArray jsonArray = response.getJSONArray("decline_reasons");
                int i = 0;
                // The last valid position; for 3 items this gives 2, and an empty array gives -1,
                // which skips the loop.
                int length = jsonArray.length() - 1;
                if (length >= 0) {
                    while (true) {
                        DeclineReason declineReason = DeclineReason.fromJson(jsonArray.getJSONObject(i));
                        if (declineReason != null) {
                            declineReasonList.add(declineReason);
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return declineReasonList;
            } catch (Exception e) {
                ErrorLogger.logHandledException(e);
                return null;
            }
        }
    }
}
