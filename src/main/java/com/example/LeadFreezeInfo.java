/*
 * Tracks lead freeze data. parseFreezeInfo reads the nested freeze_info.leads_freeze array from a
 * lead object into an existing instance and derives the frozen flag from that array, while
 * frozenState changes only through its setter.
 */
package com.example;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeadFreezeInfo {
  private JSONArray leadsFreezeArray;
  private boolean leadsFrozen;
  private boolean frozenState;

  public static void parseFreezeInfo(LeadFreezeInfo leadFreezeInfo, JSONObject leadObj) {
    try {
      // A missing freeze_info clears both the array and the flag, so a reused instance keeps no
      // freeze data from an earlier parse.
      JSONObject freezeInfoObj = leadObj.optJSONObject("freeze_info");
      if (freezeInfoObj == null) {
        leadFreezeInfo.setLeadsFreezeArray(null);
        leadFreezeInfo.setLeadsFrozen(false);
      } else {
        JSONArray leadsFreezeArray = freezeInfoObj.optJSONArray("leads_freeze");
        leadFreezeInfo.setLeadsFreezeArray(leadsFreezeArray);
        // The flag is set only when the array exists and has at least one entry; an empty array is
        // stored, but the flag stays false.
        if (leadsFreezeArray != null && leadsFreezeArray.length() > 0) {
          leadFreezeInfo.setLeadsFrozen(true);
        } else {
          leadFreezeInfo.setLeadsFrozen(false);
        }
      }
    } catch (Exception e) {
      ErrorLogger.logHandledException(e);
    }
  }

  /* Lead freezing */
  public boolean isLeadsFrozen() {
    return leadsFrozen;
  }

  public void setLeadsFrozen(boolean leadsFrozen) {
    this.leadsFrozen = leadsFrozen;
  }

  public boolean isFrozenState() {
    return frozenState;
  }

  public void setFrozenState(boolean frozenState) {
    this.frozenState = frozenState;
  }

  public JSONArray getLeadsFreezeArray() {
    return leadsFreezeArray;
  }

  public void setLeadsFreezeArray(JSONArray leadsFreezeArray) {
    this.leadsFreezeArray = leadsFreezeArray;
  }

}
