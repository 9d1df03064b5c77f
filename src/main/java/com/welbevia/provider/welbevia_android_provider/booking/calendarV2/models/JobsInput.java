package com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel;

/**
 * How many jobs the pro takes on the day, the range the count may be saved in, and the card shown
 * above the counter.
 */
public final class JobsInput {

  @SerializedName("jobs_count")
  private String jobsCount;

  @SerializedName("max_jobs_threshold")
  private Integer maxJobsThreshold;

  @SerializedName("min_jobs_threshold")
  private Integer minJobsThreshold;

  @SerializedName("card_data")
  private GenericListCardViewDataModel cardDataModel;

  public final String jobsCount() {
    return this.jobsCount;
  }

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
}
