package com.example;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SetCalendarInputDetailsOperation extends BaseOperation {

  private final JSONArray slotsJSONArray;
  private final long date;
  private final Integer maxNumberOfJobsByProvider;
  private final Boolean isJobsPaused;

  @Override
  protected void dispatchResult(UCApiError uCApiError) {
    ISetCalendarInputDetailsOperation iSetCalendarInputDetailsOperation = (ISetCalendarInputDetailsOperation) getContext();
    if (iSetCalendarInputDetailsOperation != null) {
      String str = null;
      if (uCApiError != null) {
        str = uCApiError.getErrorMessage();
      }
      iSetCalendarInputDetailsOperation.onErrorSetCalendarInputDetailsOperation(str);
    }
  }

  public SetCalendarInputDetailsOperation(JSONArray jSONArray, long j, Integer num, Boolean bool) {
    this.slotsJSONArray = jSONArray;
    this.date = j;
    this.maxNumberOfJobsByProvider = num;
    this.isJobsPaused = bool;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(ApiConfig.BASE_URL);
    stringBuilder.append("marketplace/calendar/saveUtilization");
    // The body is built during construction, so every field it reads is assigned above this line.
    this.request = new AuthenticatedJsonRequest(1, stringBuilder.toString(), executeRequest(), getSuccessListener(), getErrorListener());
  }

  private final JSONObject executeRequest() {
    try {
      JSONObject jSONObject = new JSONObject();
      // The slots array is sent as given and is not copied; later changes to it before sending
      // would be included.
      jSONObject.put("slots", this.slotsJSONArray);
      // Zero means no date, so the key is left out.
      if (this.date != 0) {
        jSONObject.put("date", this.date);
      }
      // Null optional values are omitted entirely rather than sent as JSON null.
      if (this.maxNumberOfJobsByProvider != null) {
        jSONObject.put("maxNumberOfJobs", this.maxNumberOfJobsByProvider.intValue());
      }
      if (this.isJobsPaused != null) {
        this.isJobsPaused.booleanValue();
        jSONObject.put("is_jobs_paused", this.isJobsPaused.booleanValue());
      }
      return jSONObject;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  protected boolean doOnSuccess(JSONObject jSONObject) {
    boolean z = false;
    try {
      // optString returns an empty string when the key is absent, so the callback never receives
      // null here.
      String optString = jSONObject.optString("next_screen_type");
      JSONObject optJSONObject = jSONObject.optJSONObject("data");
      ISetCalendarInputDetailsOperation iSetCalendarInputDetailsOperation = (ISetCalendarInputDetailsOperation) getContext();
      if (iSetCalendarInputDetailsOperation != null) {
        iSetCalendarInputDetailsOperation.onSuccessSetCalendarInputDetailsOperation(optString, optJSONObject);
      }
      // Success is reported only if the callback returns without throwing.
      z = true;
    } catch (Exception e) {
      ErrorLogger.logHandledException(e);
    }
    return z;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public interface ISetCalendarInputDetailsOperation extends ApiContext {

    void onErrorSetCalendarInputDetailsOperation(String str);

    void onSuccessSetCalendarInputDetailsOperation(String str, JSONObject jSONObject);
  }
}
