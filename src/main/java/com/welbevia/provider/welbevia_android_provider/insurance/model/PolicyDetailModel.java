package com.welbevia.provider.welbevia_android_provider.insurance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The insurance page's policy list: the policies and the message shown when there are none.
 */
public final class PolicyDetailModel {
    /**
     * Gson fills these final fields by reflection. Either may be null when its key is missing.
     */
    @SerializedName("empty_state_message")
    private final String emptyStateMessage;
    @SerializedName("policies")
    private final List<PolicyItemModel> policies;

    public PolicyDetailModel(String emptyStateMessage, List<PolicyItemModel> policies) {
        this.emptyStateMessage = emptyStateMessage;
        this.policies = policies;
    }

    public final String getEmptyStateMessage() {
        return emptyStateMessage;
    }

    public final List<PolicyItemModel> getPolicies() {
        return policies;
    }
}
