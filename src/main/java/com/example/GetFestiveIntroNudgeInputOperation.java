package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.booking.festivePlan.models.FestiveNudgeModel;

import org.json.JSONObject;

/** Fetches the intro nudge of one festival. */
public final class GetFestiveIntroNudgeInputOperation extends BaseOperation {

  private final String festivalId;

  public interface IGetFestiveIntroNudgeInputOperation extends ApiContext {

    void onErrorGetFestiveIntroNudgeInputOperation(String error);

    void onSuccessGetFestiveIntroNudgeInputOperation(FestiveNudgeModel model);
  }

  public GetFestiveIntroNudgeInputOperation(String festivalId) {
    // Set before the request is built, since executeRequest reads this field for the body.
    this.festivalId = festivalId;
    this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "marketplace/calendar/getFestiveNudge", executeRequest(), getSuccessListener(), getErrorListener());
  }

  private JSONObject executeRequest() {
    JSONObject body = new JSONObject();
    try {
      // A null festivalId leaves festival_id out, as JSONObject.put with null removes the key.
      body.put("festival_id", this.festivalId);
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
    }
    return body;
  }

  @Override
  protected void dispatchResult(UCApiError error) {
    IGetFestiveIntroNudgeInputOperation screen = (IGetFestiveIntroNudgeInputOperation) getContext();
    if (screen != null) {
      // Only the message is passed on, or null when no error object is given.
      screen.onErrorGetFestiveIntroNudgeInputOperation(error != null ? error.getErrorMessage() : null);
    }
  }

  @Override
  protected boolean doOnSuccess(JSONObject response) {
    // A parse failure is logged and returns false with no callback to the screen.
    try {
      FestiveNudgeModel model = new Gson().fromJson(response.toString(), FestiveNudgeModel.class);
      IGetFestiveIntroNudgeInputOperation screen = (IGetFestiveIntroNudgeInputOperation) getContext();
      if (screen != null) {
        screen.onSuccessGetFestiveIntroNudgeInputOperation(model);
      }
      return true;
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
      return false;
    }
  }
}
