/*
 * Wraps a single lead ID that Gson reads from and writes to the JSON key LeadId.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeadIdentifier {
  @Expose
  @SerializedName("LeadId")
  private String leadId;

  public String getLeadId() {
    return leadId;
  }

  public void setLeadId(String leadId) {
    this.leadId = leadId;
  }
}
