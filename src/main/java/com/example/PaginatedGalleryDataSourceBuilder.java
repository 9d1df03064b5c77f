package com.example;

import java.util.ArrayList;
import java.util.List;

import widget.models.image.PhotoEntity;

/** What a PaginatedGalleryView pages through: the photos, in order. */
public class PaginatedGalleryDataSourceBuilder {
    private final ArrayList<PhotoEntity> photos = new ArrayList<>();

    public void setPhotos(ArrayList<PhotoEntity> photos) {
        // Copies the photos: null clears them, and later changes to the caller's list do not show
        // here.
        this.photos.clear();
        if (photos != null) {
            this.photos.addAll(photos);
        }
    }

    public List<PhotoEntity> getPhotos() {
        // The held list itself, not a copy.
        return photos;
    }
}
