package com.example;

import java.util.ArrayList;

/** The earnings page's sections (the widgets of monet/providers/getEarningSection), or the error that came instead. */
public class SectionDataModel {
    /**
     * Nothing here keeps widgets and error apart: either, both or neither may be set.
     */
    private ArrayList<SectionComponent> widgets;
    private UCApiError error;

    public ArrayList<SectionComponent> getWidgets() {
        return widgets;
    }

    public void setWidgets(ArrayList<SectionComponent> widgets) {
        this.widgets = widgets;
    }

    public UCApiError getError() {
        return error;
    }

    public void setError(UCApiError error) {
        this.error = error;
    }
}
