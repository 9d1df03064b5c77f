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
    this.festivalId = festivalId;
    // festivalId must be assigned first: executeRequest reads the field, not a parameter.
    this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "marketplace/calendar/getFestiveNudge", executeRequest(), getSuccessListener(), getErrorListener());
  }

  /**
   * This builds the body only. A null festivalId leaves "festival_id" out, because JSONObject.put
   * removes a key given null.
   */
  private JSONObject executeRequest() {
    JSONObject jSONObject = new JSONObject();
    try {
      jSONObject.put("festival_id", this.festivalId);
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
    }
    return jSONObject;
  }

  @Override
  protected void dispatchResult(UCApiError uCApiError) {
    IGetFestiveIntroNudgeInputOperation screen = (IGetFestiveIntroNudgeInputOperation) getContext();
    if (screen != null) {
      // The screen gets null as the message when there is no error object.
      screen.onErrorGetFestiveIntroNudgeInputOperation(uCApiError != null ? uCApiError.getErrorMessage() : null);
    }
  }

  @Override
  protected boolean doOnSuccess(JSONObject jSONObject) {
    // Any exception from parsing or from the screen's callback is logged and turns the result into
    // false.
    try {
      FestiveNudgeModel model = new Gson().fromJson(jSONObject.toString(), FestiveNudgeModel.class);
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
