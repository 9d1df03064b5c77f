package com.welbevia.provider.welbevia_android_provider.insurance.model;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

/** One policy tile: its title, the action it opens and the policy's info handed to that action. */
public final class PolicyItemModel {
    @SerializedName("title")
    private final String title;
    @SerializedName("action")
    private final ActionModel action;
    /**
     * This model is parsed with PolicyInfoModel's field names as its JSON keys.
     */
    @SerializedName("details")
    private final PolicyInfoModel details;

    public PolicyItemModel(String title, ActionModel action, PolicyInfoModel details) {
        this.title = title;
        this.action = action;
        this.details = details;
    }

    public final String getTitle() {
        return title;
    }

    public final ActionModel getAction() {
        return action;
    }

    public final PolicyInfoModel getDetails() {
        return details;
    }
}
