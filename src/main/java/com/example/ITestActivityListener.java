package com.example;

import java.util.List;

import widget.models.image.PhotoEntity;

/** A test screen as its test view model sees it: it closes the test and opens a question's photos. */
public interface ITestActivityListener {
    void onTestClose();

    /**
     * position is the photo to open first within photoEntities.
     */
    void showGallery(List<? extends PhotoEntity> photoEntities, int position);
}
