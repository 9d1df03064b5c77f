package com.welbevia.provider.welbevia_android_provider.helpers.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The helpers page (supply/helpers/getList): its titles, the add-helper card and the helpers. */
public final class HelpersListDataModel {
    @SerializedName("helper_list_title")
    private String helperListTitle;
    @SerializedName("add_helper_widget")
    private AddHelperWidgetModel addHelperWidget;
    @SerializedName("title")
    private String title;
    @SerializedName("helpers")
    private List<HelperDataModel> helpers;

    public String getHelperListTitle() {
        return helperListTitle;
    }

    public AddHelperWidgetModel getAddHelperWidget() {
        return addHelperWidget;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returned as parsed: null when the key is absent, not an empty list. It is the same list
     * object, so changes to it show here.
     */
    public List<HelperDataModel> getHelpers() {
        return helpers;
    }
}
