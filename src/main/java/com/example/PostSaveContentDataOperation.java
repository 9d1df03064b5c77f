/*
 * Sends a FeedbackWithBingeRequestModel to the supply/training/saveContentData endpoint as an
 * authenticated request and passes the outcome to the attached context. The constructor turns the
 * request model into a JSON body with Gson and builds the request. The success and error handlers
 * each cast getContext() to IPostSaveContentDataOperation and call its matching method only when a
 * context is present.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.FeedbackWithBingeDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.FeedbackWithBingeRequestModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostSaveContentDataOperation extends BaseOperation {
  /**
   * Converts the model to a JSON string with Gson and parses that string back into a JSONObject;
   * if parsing fails, the error is logged and an empty object is used as the body.
   */
  private final JSONObject createBody(FeedbackWithBingeRequestModel requestData) {
    JSONObject body = new JSONObject();

    try {
      Gson gson = new Gson();
      String jsonString = gson.toJson(requestData);
      body = new JSONObject(jsonString);
    } catch (JSONException e) {
      ErrorLogger.logHandledException(e);
    }

    return body;
  }

  @Override
  protected void sendOnErrorCallback(UCApiError error) {
    PostSaveContentDataOperation.IPostSaveContentDataOperation context = (IPostSaveContentDataOperation) this.getContext();
    if (context != null) {
      context.onErrorSaveContentDataOperation();
    }

  }

  @Override
  protected boolean doOnSuccess(JSONObject data) {
    PostSaveContentDataOperation.IPostSaveContentDataOperation context = (IPostSaveContentDataOperation) this.getContext();
    Gson gson = new Gson();
    String jsonString = data.toString();
    FeedbackWithBingeDataModel content = gson.fromJson(jsonString, FeedbackWithBingeDataModel.class);
    if (context != null) {
      context.onSuccessSaveContentDataOperation(content);
      return true;
    } else {
      return false;
    }
  }

  public PostSaveContentDataOperation(FeedbackWithBingeRequestModel requestData) {
    super();
    String url = ApiConfig.baseUrl + "supply/training/saveContentData";
    JSONObject body = this.createBody(requestData);
    // Method 1 is Volley's POST.
    this.request = (JsonObjectRequest) (new AuthenticatedJsonRequest(1, url, body, this.getSuccessListener(), this.getErrorListener()));
  }

  public interface IPostSaveContentDataOperation extends IBaseOperation {
    void onSuccessSaveContentDataOperation(FeedbackWithBingeDataModel feedbackWithBingeDataModel);

    void onErrorSaveContentDataOperation();
  }
}
