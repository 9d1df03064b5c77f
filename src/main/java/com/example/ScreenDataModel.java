package com.example;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One step of the profile's widget pages: the step's title and number, its widgets, or the error
 * that came instead.
 */
public final class ScreenDataModel {
    /**
     * Every field may be null and can be replaced through its setter, so a shared instance changes
     * for every holder.
     */
    private String stepTitle;
    private Integer stepNumber;
    private ArrayList<BaseComponent> widgets;
    private UCApiError error;

    public ScreenDataModel(String stepTitle, Integer stepNumber, ArrayList<BaseComponent> widgets, UCApiError error) {
        this.stepTitle = stepTitle;
        this.stepNumber = stepNumber;
        this.widgets = widgets;
        this.error = error;
    }

    /** The defaults form: bit i of mask set means argument i takes its default (null). */
    public ScreenDataModel(String stepTitle, Integer stepNumber, ArrayList<BaseComponent> widgets, UCApiError error, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (1 + 4) nulls the title and widgets and keeps the step number and
        // error. Bits above 8 are ignored.
        this((mask & 1) != 0 ? null : stepTitle, (mask & 2) != 0 ? null : stepNumber, (mask & 4) != 0 ? null : widgets, (mask & 8) != 0 ? null : error);
    }

    public String getStepTitle() {
        return stepTitle;
    }

    public void setStepTitle(String stepTitle) {
        this.stepTitle = stepTitle;
    }

    public Integer getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(Integer stepNumber) {
        this.stepNumber = stepNumber;
    }

    public ArrayList<BaseComponent> getWidgets() {
        return widgets;
    }

    public void setWidgets(ArrayList<BaseComponent> widgets) {
        this.widgets = widgets;
    }

    public UCApiError getError() {
        return error;
    }

    public void setError(UCApiError error) {
        this.error = error;
    }
}
