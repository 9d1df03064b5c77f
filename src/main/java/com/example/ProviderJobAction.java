/*
 * Keeps the start and end of a provider's job as raw strings from "started_at" and "end_at"; no
 * parsing happens here, so callers must read the format themselves and handle null when a key is
 * absent.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderJobAction implements Cloneable {

    @Expose
    @SerializedName(value = "started_at")
    private String startedAt;

    @Expose
    @SerializedName(value = "end_at")
    private String endAt;

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }
}
