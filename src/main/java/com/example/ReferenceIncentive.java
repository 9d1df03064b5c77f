package com.example;

import com.google.gson.annotations.SerializedName;

/** The free-credit offer shown on the recharge page: its text and its offer type (e.g. "references"). */
public class ReferenceIncentive {
    @SerializedName("text")
    private String text;
    /**
     * Raw offer type string; nothing here checks it against known types.
     */
    @SerializedName("type")
    private String type;

    public String getText() { return text; }
    public String getType() { return type; }
}
