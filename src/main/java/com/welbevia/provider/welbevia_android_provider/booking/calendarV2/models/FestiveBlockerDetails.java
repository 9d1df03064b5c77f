package com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models;

import com.example.ButtonInfo;
import com.google.gson.annotations.SerializedName;

/** The festive section of the freeze screen: plan progress and the button opening the festive nudge. */
public final class FestiveBlockerDetails {

  /**
   * All fields stay null when the response leaves them out.
   */
  @SerializedName("festival_id")
  private String festivalId;

  @SerializedName("title")
  private String title;

  /**
   * Boxed Float: a missing progress reads as null, not 0, so unbox only after a null check.
   */
  @SerializedName("progress")
  private Float progress;

  @SerializedName("progress_color")
  private String progressColor;

  @SerializedName("button")
  private ButtonInfo button;

  public final String getFestivalId() {
    return this.festivalId;
  }

  public final String getTitle() {
    return this.title;
  }

  public final Float getProgress() {
    return this.progress;
  }

  public final String getProgressColor() {
    return this.progressColor;
  }

  public final ButtonInfo getButton() {
    return this.button;
  }
}
