/*
 * Sends an authenticated JSON request with an empty body to the ongoing-meeting-details endpoint.
 * On success it parses the body with Gson into MeetingDetailsDataModel and passes the result to
 * the attached context. On failure it passes the error's message to the context. Both paths cast
 * the context to the nested interface.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.fetchmeetingdetails.model.MeetingDetailsDataModel;

import org.json.JSONObject;

public final class PostOnlineMeetingDetailsOperation extends BaseOperation {

  public PostOnlineMeetingDetailsOperation() {
    // The success and error listeners from the base class are bound here, when the operation is
    // constructed.
    this.request = new AuthenticatedJsonRequest(
            1,
            ApiConfig.BASE_URL + "supply/videoConference/getOngoingMeetingDetails",
            new JSONObject(),
            getSuccessListener(),
            getErrorListener());
  }

  @Override
  protected void sendOnErrorCallback(UCApiError error) {
    // A context that does not implement the interface throws ClassCastException here.
    IPostOnlineMeetingDetailsOperation context = (IPostOnlineMeetingDetailsOperation) getContext();
    if(context != null) {
      context.onErrorOnlineMeetingDetailsOperation(error != null ? error.getMessage() : null);
    }
  }

  @Override
  protected boolean doOnSuccess(JSONObject data) {
    IPostOnlineMeetingDetailsOperation context = (IPostOnlineMeetingDetailsOperation) getContext();
    // The body is parsed even when no context is attached, and the result is then discarded.
    MeetingDetailsDataModel meetingDetailsDataModel =
        new Gson().fromJson(data.toString(), MeetingDetailsDataModel.class);
    if (context != null) {
      context.onSuccessOnlineMeetingDetailsOperation(meetingDetailsDataModel);
      return true;
    }
    // Returns false when no context is attached to receive the result.
    return false;
  }

  public interface IPostOnlineMeetingDetailsOperation extends IBaseOperation {

    void onSuccessOnlineMeetingDetailsOperation(MeetingDetailsDataModel meetingDetailsDataModel);

    void onErrorOnlineMeetingDetailsOperation(String message);
  }
}
