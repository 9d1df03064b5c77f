package com.welbevia.provider.welbevia_android_provider.helpers.models;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

/** One helper in the list: name, status, the reminder button and what a tap on the row does. */
public final class HelperDataModel {
    @SerializedName("helper_id")
    private String helperId;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("status")
    private String status;
    @SerializedName("status_description")
    private String statusDescription;
    @SerializedName("button_text")
    private String buttonText;
    /**
     * The flags are primitives, so a key the server omits reads as false. That hides and disables
     * the button, turns off the reminder, leaves the row not clickable and the tag shown.
     */
    @SerializedName("is_button_shown")
    private boolean buttonShown;
    @SerializedName("is_button_enabled")
    private boolean buttonEnabled;
    @SerializedName("is_remind_enabled")
    private boolean remindEnabled;
    @SerializedName("is_clickable")
    private boolean clickable;
    @SerializedName("is_tag_hidden")
    private boolean tagHidden;
    /**
     * The dialog for a row tap. It is null when the server sends none.
     */
    @SerializedName("dialog")
    private GenericDialogModel dialogModel;

    public String getHelperId() {
        return helperId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isButtonShown() {
        return buttonShown;
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public boolean isRemindEnabled() {
        return remindEnabled;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isTagHidden() {
        return tagHidden;
    }

    public GenericDialogModel getDialogModel() {
        return dialogModel;
    }
}
