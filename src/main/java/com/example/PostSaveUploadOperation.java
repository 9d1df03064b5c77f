package com.example;


import org.json.JSONException;
import org.json.JSONObject;


@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0014B#\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0006J&\u0010\u000b\u001a\u00020\f2\b\u0010\u0002\u001a\u0004\u0018\u00010\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u0003H\u0002J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\fH\u0014J\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0014R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\bR\u0013\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\b\u00a8\u0006\u0015", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/operation/PostSaveUploadOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "questionId", "", "practicalTestId", "uploadedUrl", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getPracticalTestId", "()Ljava/lang/String;", "getQuestionId", "getUploadedUrl", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IPostSaveUploadOperation", "base_productionRelease"})
public final class PostSaveUploadOperation extends BaseOperation {
    private final String practicalTestId;
    private final String questionId;
    private final String uploadedUrl;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/mediapickerupload/operation/PostSaveUploadOperation$IPostSaveUploadOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorSaveUploadOperation", "", "onSuccessSaveUploadOperation", "base_productionRelease"})
    public interface PostSaveUploadCallbacks extends ApiContext {
        void onErrorSaveUploadOperation();

        void onSuccessSaveUploadOperation();
    }

    public PostSaveUploadOperation(String questionId, String practicalTestId, String uploadedUrl) {
        this.questionId = questionId;
        this.practicalTestId = practicalTestId;
        this.uploadedUrl = uploadedUrl;
        request = new AuthenticatedJsonRequest(1, ApiConfig.baseUrl + "supply/training/practicalTest/saveUpload", createBody(this.questionId, this.practicalTestId, this.uploadedUrl), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String questionId, String practicalTestId, String uploadedUrl) {
        JSONObject body = new JSONObject();
        try {
            body.put("question_id", questionId);
            body.put("practical_test_id", practicalTestId);
            body.put("upload_result_url", uploadedUrl);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        PostSaveUploadCallbacks context = (PostSaveUploadCallbacks) getContext();
        if (context == null) {
            return false;
        }
        context.onSuccessSaveUploadOperation();
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        PostSaveUploadCallbacks context = (PostSaveUploadCallbacks) getContext();
        if (context != null) {
            context.onErrorSaveUploadOperation();
        }
    }
}
