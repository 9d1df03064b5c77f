/*
 * Holds an integer hour count that Gson maps from the JSON key hours.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkingHours {

  @Expose
  @SerializedName("hours")
  private int hours;

  public int getHours() {
    return hours;
  }

  public void setHours(int hours) {
    this.hours = hours;
  }
}
