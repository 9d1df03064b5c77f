/*
 * Holds a lead's status as Gson reads it: a free-form reason and a closed flag from the "close"
 * key. LeadModel2 tests the flag in isClosed and the reason text in isHired and
 * isServiceDelivered.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeadStatus implements Cloneable {

    @Expose
    @SerializedName(value = "reason")
    private String reason;

    @Expose
    @SerializedName(value = "close")
    private boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
