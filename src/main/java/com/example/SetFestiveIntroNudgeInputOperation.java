package com.example;

import java.util.Map;

import org.json.JSONObject;

/** Sends the pro's answers to a festival's questions (question id to whether they celebrate). */
public final class SetFestiveIntroNudgeInputOperation extends BaseOperation {

  private final Map<String, Boolean> answers;
  private final String festivalId;

  public interface ISetFestiveIntroNudgeInputOperation extends ApiContext {

    void onErrorSetFestiveIntroNudgeInputOperation(String error);

    void onSuccessSetFestiveIntroNudgeInputOperation(JSONObject data);
  }

  public SetFestiveIntroNudgeInputOperation(Map<String, Boolean> answers, String festivalId) {
    this.answers = answers;
    this.festivalId = festivalId;
    // The body is built from the fields assigned just above, so they must be set before this line
    // or it sends them as null.
    this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "marketplace/calendar/saveFestiveNudge", executeRequest(), getSuccessListener(), getErrorListener());
  }

  private JSONObject executeRequest() {
    JSONObject body = new JSONObject();
    try {
      body.put("festival_id", this.festivalId);
      body.put("answers", new JSONObject(this.answers));
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
    }
    return body;
  }

  @Override
  protected void dispatchResult(UCApiError error) {
    ISetFestiveIntroNudgeInputOperation screen = (ISetFestiveIntroNudgeInputOperation) getContext();
    if (screen != null) {
      // A null error still reaches the screen, as a null message.
      screen.onErrorSetFestiveIntroNudgeInputOperation(error != null ? error.getErrorMessage() : null);
    }
  }

  @Override
  protected boolean doOnSuccess(JSONObject data) {
    ISetFestiveIntroNudgeInputOperation screen = (ISetFestiveIntroNudgeInputOperation) getContext();
    if (screen != null) {
      screen.onSuccessSetFestiveIntroNudgeInputOperation(data);
    }
    return true;
  }
}
