package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;

import java.util.ArrayList;
import java.util.List;

/**
 * A question put to the customer, with its answer buttons and the tasks the answer covers.
 */
public class QuestionCardModel {

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("actions")
    @Expose
    private List<ButtonAction> actions = new ArrayList<>();

    @SerializedName("tasks")
    @Expose
    private List<String> tasks;

    public String getText() {
        return text;
    }

    public List<ButtonAction> getActions() {
        return actions;
    }

    public List<String> getTasks() {
        return tasks;
    }
}
