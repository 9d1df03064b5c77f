/*
 * Asks the server for the calendar utilization of one day and hands the decoded result to whatever
 * context the operation is tied to. The request body is built in the constructor, after the date
 * is stored. On success Gson reads the response into a CalendarInputModel, and on error only the
 * message is passed on.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models.CalendarInputModel;

import org.json.JSONObject;

public final class GetCalendarInputDetailsOperation extends BaseOperation {

  private final long date;

  public interface IGetCalendarInputDetailsOperation extends ApiContext {

    void onErrorGetCalendarInputDetailsOperation(String errorMessage);

    void onSuccessGetCalendarInputDetailsOperation(CalendarInputModel calendarInputModel);
  }

  @Override
  protected void dispatchResult(UCApiError error) {
    IGetCalendarInputDetailsOperation listener = (IGetCalendarInputDetailsOperation) getContext();
    // The context may be gone by the time the response arrives, in which case the result is
    // dropped.
    if (listener != null) {
      String errorMessage = null;
      if (error != null) {
        errorMessage = error.getErrorMessage();
      }
      listener.onErrorGetCalendarInputDetailsOperation(errorMessage);
    }
  }

  public GetCalendarInputDetailsOperation() {
    this(0L);
  }

  public GetCalendarInputDetailsOperation(long date) {
    this.date = date;
    StringBuilder url = new StringBuilder();
    url.append(ApiConfig.BASE_URL);
    url.append("marketplace/calendar/getUtilization");
    this.request = new AuthenticatedJsonRequest(1, url.toString(), executeRequest(), getSuccessListener(), getErrorListener());
  }

  public final JSONObject executeRequest() {
    try {
      JSONObject body = new JSONObject();
      // A date of 0, as from the no-argument constructor, leaves the key out of the body.
      if (this.date != 0) {
        body.put("date", this.date);
      }
      return body;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  protected boolean doOnSuccess(JSONObject data) {

    try {
      CalendarInputModel calendarInputModel = new Gson().fromJson(data.toString(), CalendarInputModel.class);
      IGetCalendarInputDetailsOperation listener = (IGetCalendarInputDetailsOperation) getContext();
      if (listener != null) {
        listener.onSuccessGetCalendarInputDetailsOperation(calendarInputModel);
      }
      return true;
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
      return false;
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
