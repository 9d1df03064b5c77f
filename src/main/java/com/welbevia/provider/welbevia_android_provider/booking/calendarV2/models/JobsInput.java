package com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel;

/**
 * How many jobs the pro takes on the day, the range the count may be saved in, the card shown
 * above the counter, and the screen's title and done/cancel button labels.
 */
public final class JobsInput {

  /**
   * The count is kept as text, while the thresholds are integers, so a comparison needs the text
   * parsed first.
   */
  @SerializedName("jobs_count")
  private String jobsCount;

  /**
   * Boxed: either bound can be null when the response leaves it out.
   */
  @SerializedName("max_jobs_threshold")
  private Integer maxJobsThreshold;

  @SerializedName("min_jobs_threshold")
  private Integer minJobsThreshold;

  @SerializedName("card_data")
  private GenericListCardViewDataModel cardDataModel;

  @SerializedName("title")
  private String title;

  @SerializedName("right_button_1")
  private com.example.ButtonInfo rightButton1;

  @SerializedName("right_button_2")
  private com.example.ButtonInfo rightButton2;

  public final String jobsCount() {
    return this.jobsCount;
  }

  /**
   * The only setter here: it stores the text as given, with no check against the thresholds.
   */
  public final void updateJobsCount(String jobsCount) {
    this.jobsCount = jobsCount;
  }

  public final Integer maxJobsThreshold() {
    return this.maxJobsThreshold;
  }

  public final Integer minJobsThreshold() {
    return this.minJobsThreshold;
  }

  public final GenericListCardViewDataModel cardDataModel() {
    return this.cardDataModel;
  }

  public final String getTitle() {
    return this.title;
  }

  /** The done button's label. */
  public final com.example.ButtonInfo getRightButton1() {
    return this.rightButton1;
  }

  /** The cancel button's label. */
  public final com.example.ButtonInfo getRightButton2() {
    return this.rightButton2;
  }
}
