package com.welbevia.provider.welbevia_android_provider.helpers.models;

import com.google.gson.annotations.SerializedName;

/** The add-helper card above the helper list: its texts and the page its action opens. */
public final class AddHelperWidgetModel {
    @SerializedName("title_text")
    private String titleText;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("action_text")
    private String actionText;
    /**
     * The page its action opens, parsed from the same response. It is null when the key is absent.
     */
    @SerializedName("add_helper_page")
    private AddHelperPageModel addHelperPageModel;

    public String getTitleText() {
        return titleText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getActionText() {
        return actionText;
    }

    public AddHelperPageModel getAddHelperPageModel() {
        return addHelperPageModel;
    }
}
