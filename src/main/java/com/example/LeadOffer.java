/*
 * Carries a lead's offer details as Gson-mapped fields: an offer flag, an integer lead value, a
 * key, display text and a remaining time in seconds. There is no logic beyond the getters and
 * setters.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Offer model
 */
public class LeadOffer implements Cloneable {

  // if this lead has an offer
  @Expose
  @SerializedName("is_offer")
  private boolean isOffer;
  // lead value
  @Expose
  @SerializedName("lead_value")
  private int leadValue;
  @Expose
  @SerializedName("key")
  private String key;
  // display text
  @Expose
  @SerializedName("display_text")
  private String displayText;
  // remaining time
  @Expose
  @SerializedName("remaining_seconds")
  private float remainingSeconds;

  public boolean isOffer() {
    return isOffer;
  }

  public void setOffer(boolean offer) {
    isOffer = offer;
  }

  public int getLeadValue() {
    return leadValue;
  }

  public void setLeadValue(int leadValue) {
    this.leadValue = leadValue;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getDisplayText() {
    return displayText;
  }

  public void setDisplayText(String displayText) {
    this.displayText = displayText;
  }

  /**
   * The value is a float, so fractional seconds from the JSON are kept; a missing
   * remaining_seconds key leaves it at 0.
   */
  public float getRemainingSeconds() {
    return remainingSeconds;
  }

  public void setRemainingSeconds(float remainingSeconds) {
    this.remainingSeconds = remainingSeconds;
  }
}
