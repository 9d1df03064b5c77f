/*
 * Wraps a service text value and works out a budget fragment from it the first time getBudget is
 * called.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceItem implements Cloneable {

  @Expose
  @SerializedName("value")
  private String value;
  private String budget;

  public String getBudget() {
    // A value without budget text leaves budget null, so each call parses again and returns null.
    if(budget == null) {
      parseBudget();
    }
    return budget;
  }

  // Extracts the text after ':' (or after "Budget") into budget; returns the raw value
  public String parseBudget() {
    // The word check ignores case, but the fallback split on Budget does not: "Budget: 500" gives
    // " 500", while "budget 500" keeps the whole value.
    if(value != null && !value.isEmpty() && value.toLowerCase().contains("budget")) {
      String[] valSplit = value.split(":");
      if (valSplit.length > 1) {
        budget = valSplit[1];
      } else {
        String[] valSplitAlt = value.split("Budget");
        if (valSplitAlt.length > 1) {
          budget = valSplitAlt[1];
        } else {
          budget = value;
        }
      }
    }
    return value;
  }
}
