package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A helper line whose "%s" places take the params, shown highlighted; action names what tapping it
 * does (e.g. "partner_helpline").
 */
public class HelperText {

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("params")
    @Expose
    private List<String> params;

    @SerializedName("action")
    @Expose
    private String action;

    public String getText() {
        return text;
    }

    public List<String> getParams() {
        return params;
    }

    public String getAction() {
        return action;
    }
}
