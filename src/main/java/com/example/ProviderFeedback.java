/*
 * Holds one string from the "lastEndJobAction" key; QuoteModel nests it under "provider_feedback",
 * a key name LeadModel2 maps to a different type at top level.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderFeedback implements Cloneable {

    @Expose
    @SerializedName(value = "lastEndJobAction")
    private String lastEndJobAction;

    public String getLastEndJobAction() {
        return lastEndJobAction;
    }

    public void setLastEndJobAction(String lastEndJobAction) {
        this.lastEndJobAction = lastEndJobAction;
    }
}
