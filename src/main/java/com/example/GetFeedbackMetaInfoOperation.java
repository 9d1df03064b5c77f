/*
 * Requests the feedback possibilities for one training content item and passes the parsed list to
 * the caller. The constructor builds the JSON body and the request at once. The two overrides turn
 * a response or an error into calls on the context, which is cast to
 * IGetFeedbackMetaInfoOperation. Errors reach the callback without their details.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.feedback.FeedbackPossibilityModel;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class GetFeedbackMetaInfoOperation extends BaseOperation {

    public interface IGetFeedbackMetaInfoOperation extends IBaseOperation {
        void onErrorGetFeedbackMetaInfoOperation();

        void onSuccessGetFeedbackMetaInfoOperation(ArrayList<FeedbackPossibilityModel> feedbackPossibilities);
    }

    /**
     * contentId and sourceType must not be null, while sourceId may be null.
     */
    public GetFeedbackMetaInfoOperation(String contentId, String sourceId, String sourceType) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/training/getContentMetaInfo", createBody(contentId, sourceId, sourceType), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String contentId, String sourceId, String sourceType) {
        try {
            JSONObject body = new JSONObject();
            body.put("content_id", contentId);
            // When sourceId is null, the source_id key is left out of the body instead of being
            // sent as a JSON null.
            if (sourceId != null) {
                body.put("source_id", sourceId);
            }
            body.put("source_type", sourceType);
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // A context that does not implement this interface causes a ClassCastException here.
        IGetFeedbackMetaInfoOperation callback = (IGetFeedbackMetaInfoOperation) getContext();
        if (callback != null) {
            callback.onErrorGetFeedbackMetaInfoOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IGetFeedbackMetaInfoOperation callback = (IGetFeedbackMetaInfoOperation) getContext();
        // The response must contain feedback_possibilities, because opt returns null for a missing
        // key and toString is then called on that null.
        Object possibilitiesJson = data.opt("feedback_possibilities");
        // Parsing runs before the callback check, so a malformed payload throws even when no
        // callback is attached.
        Object parsed = new Gson().fromJson(possibilitiesJson.toString(), new FeedbackPossibilityTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n       …ibilityModel>>() {}.type)");
        // The cast relies on Gson building an ArrayList for a List type, which is its default.
        ArrayList feedbackPossibilities = (ArrayList) parsed;
        // Returns false when the list was parsed but nothing was there to receive it.
        if (callback == null) {
            return false;
        }
        callback.onSuccessGetFeedbackMetaInfoOperation(feedbackPossibilities);
        return true;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
