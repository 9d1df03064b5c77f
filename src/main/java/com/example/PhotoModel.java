package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import widget.models.image.PhotoEntity;

/**
 * One photo in a photo layout (item_question_image): the photo and what a tap on it does.
 */
public class PhotoModel {
    private final PhotoEntity photoEntity;
    /**
     * Called with no argument on a tap; its Unit result carries nothing to read.
     */
    private final Function0<Unit> onClick;

    public PhotoModel(PhotoEntity photoEntity, Function0<Unit> onClick) {
        this.photoEntity = photoEntity;
        this.onClick = onClick;
    }

    public PhotoEntity getPhotoEntity() {
        return photoEntity;
    }

    public Function0<Unit> getOnClick() {
        return onClick;
    }
}
