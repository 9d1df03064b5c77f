/*
 * Holds budget display settings that Gson maps from snake_case JSON keys: a display flag, a
 * message, minimum and maximum budget bounds, and error texts for low, high and missing quotes.
 * The class is plain getters and setters, except that the two bounds report -1 when they are
 * unset.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Budget configuration
 */
public class BudgetConfig implements Cloneable {

  @Expose
  @SerializedName("is_budget_display_enabled")
  private boolean budgetDisplayEnabled;
  @Expose
  @SerializedName("budget_message")
  private String budgetMessage;
  /**
   * Boxed so that an absent min_budget stays null rather than becoming 0; the getter below turns
   * that null into -1.
   */
  @Expose
  @SerializedName("min_budget")
  private Integer minBudget;
  @Expose
  @SerializedName("max_budget")
  private Integer maxBudget;
  @Expose
  @SerializedName("low_quote_error")
  private String lowQuoteError;
  @Expose
  @SerializedName("high_quote_error")
  private String highQuoteError;
  @Expose
  @SerializedName("no_quote_error")
  private String noQuoteError;

  public boolean isBudgetDisplayEnabled() {
    return budgetDisplayEnabled;
  }

  public void setBudgetDisplayEnabled(boolean budgetDisplayEnabled) {
    this.budgetDisplayEnabled = budgetDisplayEnabled;
  }

  public String getBudgetMessage() {
    return budgetMessage;
  }

  public void setBudgetMessage(String budgetMessage) {
    this.budgetMessage = budgetMessage;
  }

  public Integer getMinBudget() {
    return minBudget != null ? minBudget : -1;
  }

  public void setMinBudget(Integer minBudget) {
    this.minBudget = minBudget;
  }

  /**
   * Uses the same -1 fallback as the minimum, so callers test for -1 rather than null. A stored
   * value of -1 and no value at all look the same here.
   */
  public Integer getMaxBudget() {
    return maxBudget != null ? maxBudget : -1;
  }

  public void setMaxBudget(Integer maxBudget) {
    this.maxBudget = maxBudget;
  }

  public String getLowQuoteError() {
    return lowQuoteError;
  }

  public void setLowQuoteError(String lowQuoteError) {
    this.lowQuoteError = lowQuoteError;
  }

  public String getHighQuoteError() {
    return highQuoteError;
  }

  public void setHighQuoteError(String highQuoteError) {
    this.highQuoteError = highQuoteError;
  }

  public String getNoQuoteError() {
    return noQuoteError;
  }

  public void setNoQuoteError(String noQuoteError) {
    this.noQuoteError = noQuoteError;
  }

}
