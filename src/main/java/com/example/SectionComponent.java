package com.example;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One section of the earnings page: for a "menu" widget its entry (icon, title, status, subtitle,
 * amount, the section a tap opens with its query params and meta) and the widgets under it.
 */
public class SectionComponent {
    /**
     * A plain holder: every field stays null until its setter runs, and no setter checks its
     * argument, so readers must allow null, including subWidgets.
     */
    private String widgetType;
    private String sectionType;
    private String icon;
    private String title;
    private String status;
    private String subtitle;
    private String amount;
    /**
     * Stored and returned by reference, not copied: changing the returned object changes this
     * section's query params.
     */
    private JSONObject queryParams;
    private JSONObject meta;
    private String iconUrl;
    /**
     * The list is shared with the caller; adding to it adds widgets to this section.
     */
    private ArrayList<BaseComponent> subWidgets;

    public String getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public JSONObject getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(JSONObject queryParams) {
        this.queryParams = queryParams;
    }

    public JSONObject getMeta() {
        return meta;
    }

    public void setMeta(JSONObject meta) {
        this.meta = meta;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public ArrayList<BaseComponent> getSubWidgets() {
        return subWidgets;
    }

    public void setSubWidgets(ArrayList<BaseComponent> subWidgets) {
        this.subWidgets = subWidgets;
    }
}
