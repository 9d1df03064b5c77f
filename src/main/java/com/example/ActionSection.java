package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The freeze screen's action section: a title and up to two action links. */
public final class ActionSection {

  @SerializedName("title")
  private ProviderInfo2 title;

  /**
   * A missing key leaves null rather than an empty list.
   */
  @SerializedName("actions")
  private ArrayList<ActionInfo> actions;

  public final ProviderInfo2 getTitle() {
    return this.title;
  }

  public final ArrayList<ActionInfo> getActions() {
    return this.actions;
  }
}
