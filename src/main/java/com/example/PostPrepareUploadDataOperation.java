package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.mediapickerupload.models.PrepareUploadDataModel;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks where to upload a practical test answer, giving the file's name, type and size. */
public final class PostPrepareUploadDataOperation extends BaseOperation {

    public interface IPostPrepareUploadDataOperation extends ApiContext {
        void onErrorPrepareUploadOperation();

        /**
         * Declared to throw JSONException, which doOnSuccess passes up unhandled.
         */
        void onSuccessPrepareUploadOperation(PrepareUploadDataModel prepareUploadDataModel) throws JSONException;
    }

    /**
     * fileSize is a boxed Float: null drops the file_size key, and a NaN or infinite value makes
     * put throw, which leaves file_name out too.
     */
    public PostPrepareUploadDataOperation(String questionId, String practicalTestId, String mediaType, Float fileSize, String fileName) {
        JSONObject body = new JSONObject();
        try {
            body.put("question_id", questionId);
            body.put("practical_test_id", practicalTestId);
            body.put("media_type", mediaType);
            body.put("file_size", fileSize);
            body.put("file_name", fileName);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + "supply/training/practicalTest/prepareUpload", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) throws JSONException {
        IPostPrepareUploadDataOperation context = (IPostPrepareUploadDataOperation) getContext();
        if (context == null) {
            return false;
        }
        // The whole reply is mapped, not a nested object.
        context.onSuccessPrepareUploadOperation(new Gson().fromJson(data.toString(), PrepareUploadDataModel.class));
        return true;
    }

    /**
     * This operation reports errors from dispatchResult, not from sendOnErrorCallback.
     */
    @Override
    protected void dispatchResult(UCApiError error) {
        IPostPrepareUploadDataOperation context = (IPostPrepareUploadDataOperation) getContext();
        if (context != null) {
            context.onErrorPrepareUploadOperation();
        }
    }
}
