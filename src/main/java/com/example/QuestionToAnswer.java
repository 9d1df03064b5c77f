package com.example;

import android.text.TextUtils;

import java.util.List;

/**
 * One screen of a nested form: the widgets it asks, its heading and heading image, and its place
 * (order_index) among the screens. Its form id is made of its widget ids, so two screens asking
 * the same widgets are one screen.
 */
public final class QuestionToAnswer {
    private final List<String> widgetIds;
    private final String heading;
    private final String headingImage;
    private final int orderIndex;
    private final String formId;

    public QuestionToAnswer(List<String> widgetIds, String heading, String headingImage, int orderIndex) {
        this.widgetIds = widgetIds;
        this.heading = heading;
        this.headingImage = headingImage;
        this.orderIndex = orderIndex;
        this.formId = TextUtils.join(",", widgetIds);
    }

    public List<String> getWidgetIds() {
        return widgetIds;
    }

    public String getHeading() {
        return heading;
    }

    public String getHeadingImage() {
        return headingImage;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getFormId() {
        return formId;
    }
}
