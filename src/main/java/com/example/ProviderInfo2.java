package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A short text with its colour, as the calendar input shows it (a slot's subtitle, a tag, a button label). */
public final class ProviderInfo2 {
  @SerializedName(value = "text")
  @Expose
  private String text;
  @SerializedName(value = "color")
  @Expose
  private String color;

  public final String getText() {
    return this.text;
  }

  public final String getColor() {
    return this.color;
  }
}
