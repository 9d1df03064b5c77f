package com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models;

import com.google.gson.annotations.SerializedName;

/**
 * The calendar input of one day (marketplace/calendar/getUtilization): its date and the jobs the
 * pro takes that day.
 */
public final class CalendarInputModel {

  @SerializedName("date")
  private Long date;

  @SerializedName("jobs_input")
  private JobsInput jobsInput;

  public final Long date() {
    return this.date;
  }

  public final JobsInput jobsInput() {
    return this.jobsInput;
  }
}
