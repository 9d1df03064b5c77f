package com.example;

import com.welbevia.designcomponents.genericModels.ClickData;

import models.JobPhoto;

/**
 * What a form widget tells the form about: a changed value (with the item that changed), an
 * updated widget, a request for an interactor (camera, picker) and a photo's upload status, and
 * clicks on its actions.
 */
public interface WidgetCallback {
    void onWidgetChanged(DynamicWidget widget, DataItem dataItem);

    void onWidgetUpdated(DynamicWidget widget);

    /**
     * The interactor travels with the request so the answer can reach the widget that asked.
     */
    void onInteractorRequested(String interactorDataKey, String interactorDataId, IDynamicWidgetInteractor interactor);

    /**
     * The photo is named by its original path, along with its new upload status.
     */
    void onPhotoStatusChanged(String originalPath, JobPhoto.Status status, IDynamicWidgetInteractor interactor);

    void onClick(ClickData data);
}
