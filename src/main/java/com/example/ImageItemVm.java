package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.ImageDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One photo slot of a document: empty it shows the add tile, which asks the screen for a picture;
 * with a photo it shows the photo and a delete icon that empties the slot again.
 */
public final class ImageItemVm implements ClosableViewModel {
    private final ImageDataModel imageDataModel;
    /**
     * Fixed at construction, so the listener can tell which slot called it.
     */
    private final int position;
    private final IImageItemVm listener;
    private final MutableLiveData<String> url = new MutableLiveData<>();
    private final MutableLiveData<Boolean> addImageVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> imageDeleteVisibility = new MutableLiveData<>();
    private final Function0<Unit> addImageClicked;
    private final Function0<Unit> deleteImage;

    public ImageItemVm(ImageDataModel imageDataModel, int position, IImageItemVm listener) {
        this.imageDataModel = imageDataModel;
        this.position = position;
        this.listener = listener;
        // Runs before the click lambdas exist so both visibilities match the starting url. An
        // empty url shows the add tile. imageDataModel must not be null.
        setPhoto(imageDataModel.getUrl());
        this.addImageClicked = () -> {
            listener.onAddImage(this);
            return Unit.INSTANCE;
        };
        this.deleteImage = () -> {
            // The slot is emptied before the listener is told, so hasPhoto() is already false when
            // onImageDeleted runs.
            setPhoto(null);
            listener.onImageDeleted(this);
            return Unit.INSTANCE;
        };
    }

    /** Shows the photo at this path or url; null empties the slot. */
    public void setPhoto(String path) {
        // LiveData.setValue must be called on the main thread.
        url.setValue(path);
        // An empty string counts as no photo, the same as null, here and in hasPhoto.
        boolean empty = path == null || path.isEmpty();
        addImageVisibility.setValue(empty);
        imageDeleteVisibility.setValue(!empty);
    }

    public boolean hasPhoto() {
        String path = url.getValue();
        return path != null && !path.isEmpty();
    }

    public ImageDataModel getImageDataModel() {
        return imageDataModel;
    }

    public int getPosition() {
        return position;
    }

    public MutableLiveData<String> getUrl() {
        return url;
    }

    public MutableLiveData<Boolean> getAddImageVisibility() {
        return addImageVisibility;
    }

    public MutableLiveData<Boolean> getImageDeleteVisibility() {
        return imageDeleteVisibility;
    }

    public Function0<Unit> getAddImageClicked() {
        return addImageClicked;
    }

    public Function0<Unit> getDeleteImage() {
        return deleteImage;
    }

    public interface IImageItemVm {
        void onAddImage(ImageItemVm item);

        void onImageDeleted(ImageItemVm item);
    }
}
