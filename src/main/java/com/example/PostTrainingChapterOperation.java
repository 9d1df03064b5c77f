/*
 * Loads a populated training chapter with an authenticated POST keyed by chapter key, source type
 * and source id. The constructor builds the body and the request up front. The response is parsed
 * into ChapterDataModel and delivered to the object returned by getContext(), cast to
 * IPostTrainingChapterOperation. Errors go to the same context through its error callback, and
 * only when that context is not null.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.chapter.models.ChapterDataModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostTrainingChapterOperation extends BaseOperation {

        public PostTrainingChapterOperation(String chapterKey, String sourceType, String sourceId) {
                super();
                // The request is built at construction, so the arguments are fixed for the life of
                // this operation.
                String url = ApiConfig.BASE_URL + "supply/training/getPopulatedChapterV2";
                // method 1 is a POST request
                this.request = (JsonObjectRequest) (new AuthenticatedJsonRequest(1, url,
                        this.createBody(chapterKey, sourceType, sourceId), this.getSuccessListener(), this.getErrorListener()));
        }

        /**
         * Null arguments are put as they are; with Android's org.json, putting a null value
         * removes the key, so a null source id leaves "source_id" out of the body entirely instead
         * of sending it empty.
         */
        private final JSONObject createBody(String chapterKey, String sourceType, String sourceId) {
                JSONObject jsonObject = new JSONObject();

                try {
                        jsonObject.put("source_type", sourceType);
                        jsonObject.put("source_id", sourceId);
                        jsonObject.put("chapter_key", chapterKey);
                } catch (JSONException e) {
                        // A JSONException is logged and swallowed, and the partly filled object is
                        // still returned and sent.
                        ErrorLogger.logHandledException((Exception)e);
                }

                return jsonObject;
        }

        @Override
        protected void sendOnErrorCallback(UCApiError error) {
                // No error is reported when the context is null.
                PostTrainingChapterOperation.IPostTrainingChapterOperation operation = (PostTrainingChapterOperation.IPostTrainingChapterOperation)this.getContext();
                if (operation != null) {
                        operation.onErrorPostTrainingChapterOperation();
                }

        }

        @Override
        protected boolean doOnSuccess(JSONObject data) {
                IPostTrainingChapterOperation operationMvvm = (PostTrainingChapterOperation.IPostTrainingChapterOperation)this.getContext();
                // The payload is parsed before the receiver check, so the parse cost and any parse
                // failure happen even without a receiver.
                ChapterDataModel chapterModel = (ChapterDataModel)(new Gson()).fromJson(data.toString(), ChapterDataModel.class);
                if (operationMvvm != null) {
                        operationMvvm.onSuccessPostTrainingChapterOperation(chapterModel);
                        return true;
                } else {
                        // False tells the caller that no receiver took the result.
                        return false;
                }
        }

        public interface IPostTrainingChapterOperation extends ApiContext {

                public void onSuccessPostTrainingChapterOperation(ChapterDataModel chapterModel);

                public void onErrorPostTrainingChapterOperation();
        }
}
