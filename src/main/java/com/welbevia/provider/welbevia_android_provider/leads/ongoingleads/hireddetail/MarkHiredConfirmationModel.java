package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail;

import com.google.gson.annotations.SerializedName;

/** Whether marking a lead as hired must be confirmed first, and the message that asks it. */
public class MarkHiredConfirmationModel {

    /**
     * A missing "is_required" reads as false, and message may then be null.
     */
    @SerializedName("is_required")
    private boolean required;
    @SerializedName("message")
    private String message;

    public boolean isRequired() {
        return required;
    }

    public String getMessage() {
        return message;
    }
}
