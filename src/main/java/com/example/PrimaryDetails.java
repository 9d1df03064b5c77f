package com.example;

import com.google.gson.annotations.SerializedName;

/** The freeze screen's utilisation section: progress, its colour, a subtitle and the bottom button. */
public final class PrimaryDetails {

  /**
   * Gson fills these; boxed types stay null when a key is missing, where a primitive float would
   * read 0.
   */
  @SerializedName("progress")
  private Float progress;

  @SerializedName("progress_color")
  private String progressColor;

  @SerializedName("subtitle")
  private String subtitle;

  @SerializedName("button")
  private ButtonInfo button;

  public final Float getProgress() {
    return this.progress;
  }

  public final String getProgressColor() {
    return this.progressColor;
  }

  public final String getSubtitle() {
    return this.subtitle;
  }

  public final ButtonInfo getButton() {
    return this.button;
  }
}
