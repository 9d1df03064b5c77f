/*
 * Saves a day's calendar slots and job settings to the server and reports which screen the app
 * should show next. The constructor stores every input first because executeRequest, called while
 * the request is built, reads them. The response's next_screen_type and data go to the context's
 * success callback, and errors pass on only their message.
 */
package com.example;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SetCalendarInputDetailsOperation extends BaseOperation {

  private final JSONArray slotsJSONArray;
  private final long date;
  /**
   * Null means this setting is not sent; the same holds for isJobsPaused below.
   */
  private final Integer maxNumberOfJobsByProvider;
  private final Boolean isJobsPaused;

  @Override
  protected void dispatchResult(UCApiError error) {
    ISetCalendarInputDetailsOperation callback = (ISetCalendarInputDetailsOperation) getContext();
    if (callback != null) {
      String errorMessage = null;
      if (error != null) {
        errorMessage = error.getErrorMessage();
      }
      callback.onErrorSetCalendarInputDetailsOperation(errorMessage);
    }
  }

  public SetCalendarInputDetailsOperation(JSONArray slots, long selectedDate, Integer maxNumberOfJobs, Boolean jobsPaused) {
    this.slotsJSONArray = slots;
    this.date = selectedDate;
    this.maxNumberOfJobsByProvider = maxNumberOfJobs;
    this.isJobsPaused = jobsPaused;
    StringBuilder url = new StringBuilder();
    url.append(ApiConfig.BASE_URL);
    url.append("marketplace/calendar/saveUtilization");
    this.request = new AuthenticatedJsonRequest(1, url.toString(), executeRequest(), getSuccessListener(), getErrorListener());
  }

  private final JSONObject executeRequest() {
    try {
      JSONObject body = new JSONObject();
      // Slots are always included, while a date of 0 and the null settings are left out of the
      // body.
      body.put("slots", this.slotsJSONArray);
      if (this.date != 0) {
        body.put("date", this.date);
      }
      if (this.maxNumberOfJobsByProvider != null) {
        body.put("maxNumberOfJobs", this.maxNumberOfJobsByProvider.intValue());
      }
      if (this.isJobsPaused != null) {
        this.isJobsPaused.booleanValue();
        body.put("is_jobs_paused", this.isJobsPaused.booleanValue());
      }
      return body;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  protected boolean doOnSuccess(JSONObject data) {
    boolean handled = false;
    try {
      // optString gives an empty string when the key is missing and optJSONObject gives null, so
      // the callback can receive either.
      String nextScreenType = data.optString("next_screen_type");
      JSONObject screenData = data.optJSONObject("data");
      ISetCalendarInputDetailsOperation callback = (ISetCalendarInputDetailsOperation) getContext();
      if (callback != null) {
        callback.onSuccessSetCalendarInputDetailsOperation(nextScreenType, screenData);
      }
      // Set only after the callback returns, so an exception thrown inside it is logged and the
      // result is reported as not handled.
      handled = true;
    } catch (Exception e) {
      ErrorLogger.logHandledException(e);
    }
    return handled;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public interface ISetCalendarInputDetailsOperation extends ApiContext {

    void onErrorSetCalendarInputDetailsOperation(String errorMessage);

    void onSuccessSetCalendarInputDetailsOperation(String nextScreenType, JSONObject screenData);
  }
}
