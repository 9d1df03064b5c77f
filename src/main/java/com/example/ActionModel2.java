package com.example;

import com.google.gson.annotations.SerializedName;

/** Actions the calendar input server answers with. */
public final class ActionModel2 {

  /** Open the calendar input on another day. */
  public static final class CalendarAction {

    @SerializedName("date")
    private long date;

    public final long date() {
      return this.date;
    }
  }
}
