package com.example;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericActionCardBadgedImageModel;
import com.welbevia.designcomponents.genericModels.GenericFlatActionCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel;
import com.welbevia.provider.welbevia_android_provider.addphotoflow.AddPhotoGridItem;
import com.welbevia.provider.welbevia_android_provider.addphotoflow.AddPhotoGridItemOption;
import com.welbevia.provider.welbevia_android_provider.addphotoflow.AddPhotoGridModel;
import com.welbevia.provider.welbevia_android_provider.addphotoflow.AddPhotoGridSection;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * View model of the add-photo grid page: the grid fetched for its widget config, the item whose
 * photo is being taken, the photos taken so far, and the page header and the footer shown around
 * the grid. Submitting hands the photos back as an image array.
 */
public class AddPhotoGridActivityVM extends ViewModel {
    private final MutableLiveData<LokiFooterDataModel> footerData = new MutableLiveData<>();
    private final MutableLiveData<LokiPageHeaderViewDataModel> pageHeaderData = new MutableLiveData<>();
    private final UCLiveData<AddPhotoGridModel, UCApiError> photoGridLiveData = new UCLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(false);
    private final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> subtitleLiveData = new MutableLiveData<>();
    /**
     * The sections read by uploadImage and getImageArray; while none are set, no position is
     * reported and the image array is empty.
     */
    private final MutableLiveData<List<AddPhotoGridSection>> photoItemsLiveData = new MutableLiveData<>();
    private final MutableLiveData<AddPhotoGridItemOption> selectedOptionLiveData = new MutableLiveData<>();
    private final MutableLiveData<AddPhotoGridItem> cameraRequestLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> changedPositionLiveData = new MutableLiveData<>();
    private final MutableLiveData<GenericVDLBottomSheetModel> noImageSheetLiveData = new MutableLiveData<>();
    private final MutableLiveData<JSONArray> resultLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, String>> snackbarLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> submitLiveData = new MutableLiveData<>();
    private final MutableLiveData<Float> counterValueLiveData = new MutableLiveData<>();
    private WidgetConfig widgetConfig;
    /**
     * Set when a grid item is tapped and cleared by uploadImage, so each upload needs a tap first.
     */
    private AddPhotoGridItem currentItem;

    public MutableLiveData<LokiFooterDataModel> getFooterData() {
        return footerData;
    }

    public MutableLiveData<LokiPageHeaderViewDataModel> getPageHeaderData() {
        return pageHeaderData;
    }

    public UCLiveData<AddPhotoGridModel, UCApiError> getPhotoGridLiveData() {
        return photoGridLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public MutableLiveData<String> getSubtitleLiveData() {
        return subtitleLiveData;
    }

    public MutableLiveData<List<AddPhotoGridSection>> getPhotoItemsLiveData() {
        return photoItemsLiveData;
    }

    public MutableLiveData<AddPhotoGridItemOption> getSelectedOptionLiveData() {
        return selectedOptionLiveData;
    }

    public MutableLiveData<AddPhotoGridItem> getCameraRequestLiveData() {
        return cameraRequestLiveData;
    }

    public MutableLiveData<Integer> getChangedPositionLiveData() {
        return changedPositionLiveData;
    }

    public MutableLiveData<GenericVDLBottomSheetModel> getNoImageSheetLiveData() {
        return noImageSheetLiveData;
    }

    public MutableLiveData<JSONArray> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<Pair<Boolean, String>> getSnackbarLiveData() {
        return snackbarLiveData;
    }

    public MutableLiveData<String> getSubmitLiveData() {
        return submitLiveData;
    }

    /** How many grid items had a photo when the grid was loaded. */
    public MutableLiveData<Float> getCounterValueLiveData() {
        return counterValueLiveData;
    }

    public AddPhotoGridItem getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(AddPhotoGridItem currentItem) {
        this.currentItem = currentItem;
    }

    /** Keeps the page's widget config and fetches the grid it names. */
    public void setWidgetConfig(WidgetConfig widgetConfig) {
        this.widgetConfig = widgetConfig;
        // A null config is kept, but nothing is fetched and loading stays as it was.
        if (widgetConfig == null) {
            return;
        }
        // Set before the fetch starts, so isInProgress is true at once.
        loadingLiveData.setValue(true);
        new GetAddPhotoGridOperation(widgetConfig, photoGridLiveData).execute();
    }

    /** The footer comes from the display flags' "footer"; its buttons report their taps here. */
    public void setDisplayFlags(JsonObject displayFlags) {
        JsonElement footer = displayFlags != null ? displayFlags.get("footer") : null;
        // No display flags or no "footer" gives the mapper a null footer model.
        GenericLokiFooterDataModel footerModel = footer != null ? new Gson().fromJson(footer, GenericLokiFooterDataModel.class) : null;
        footerData.setValue(ActionCardMapper.map(footerModel, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object payload) {
                // A payload that isn't ClickData is passed on as null, which onFooterClicked
                // ignores.
                onFooterClicked(payload instanceof ClickData ? (ClickData) payload : null);
                return Unit.INSTANCE;
            }
        }));
    }

    public void setHeaderText(String headerText) {
        pageHeaderData.setValue(new LokiPageHeaderViewDataModel(null, null, false, null, null, headerText));
    }

    /** Counts the items that already have a photo, the count the result is compared with. */
    public void refreshState() {
        counterValueLiveData.setValue((float) getImageArray().length());
    }

    /** A grid item was tapped: its option's choices are offered, or the camera opens for it. */
    public void onAddPhotoItemClicked(AddPhotoGridItem item) {
        currentItem = item;
        AddPhotoGridItemOption option = item.getOption();
        // An option with a null or empty choice list counts as none, and the camera opens straight
        // away.
        if (option != null && option.getOptions() != null && !option.getOptions().isEmpty()) {
            selectedOptionLiveData.setValue(option);
        } else {
            cameraRequestLiveData.setValue(item);
        }
    }

    /** A choice of the option sheet: take the photo, or say there is none to take. */
    public void handleOptionClick(ClickData clickData) {
        String action = clickData.getAction();
        // Only "click_photo" and "no_image" are handled; "no_image" without a current item or its
        // option does nothing.
        if ("click_photo".equals(action)) {
            onPhotoClickData(clickData);
        } else if ("no_image".equals(action) && currentItem != null && currentItem.getOption() != null) {
            noImageSheetLiveData.setValue(currentItem.getOption().getNoImageSheet());
        }
    }

    public void onPhotoClickData(ClickData clickData) {
        // Nothing opens unless an item was tapped since the last upload.
        if (currentItem != null) {
            cameraRequestLiveData.setValue(currentItem);
        }
    }

    /**
     * Puts the uploaded photo's url on the current item and, as its card's badged image, on the
     * card its cell shows; an empty url marks the item as having no photo. The item's section is
     * redrawn.
     */
    public void uploadImage(String imageUrl, Uri imageUri) {
        AddPhotoGridItem item = currentItem;
        if (item == null) {
            return;
        }
        item.setImageUrl(imageUrl);
        // A null or empty url marks the photo missing and leaves the card as it was.
        item.setPhotoMissing(imageUrl == null || imageUrl.isEmpty());
        if (!item.isPhotoMissing()) {
            GenericFlatActionCardViewDataModel card = item.getPhoto();
            // Keeps the old card's texts and action and swaps only the image; with no old card
            // both are null.
            item.setPhoto(new GenericFlatActionCardViewDataModel(card != null ? card.getTexts() : null,
                    new GenericActionCardBadgedImageModel(null, new GenericLokiImageViewDataModel("url", imageUrl, null, null, null, null, null)), card != null ? card.getAction() : null));
        }
        List<AddPhotoGridSection> sections = photoItemsLiveData.getValue();
        if (sections != null) {
            for (int i = 0; i < sections.size(); i++) {
                // Only the first section holding the item is reported, by section index, not by
                // item index.
                if (sections.get(i).getItems().contains(item)) {
                    changedPositionLiveData.setValue(i);
                    break;
                }
            }
        }
        // Cleared so a later upload without a new tap is dropped.
        currentItem = null;
    }

    public static void uploadImage$default(AddPhotoGridActivityVM viewModel, String imageUrl, Uri imageUri, int mask, Object marker) {
        // Bit 2 of the mask means imageUri was left out; it then becomes null.
        if ((mask & 2) != 0) {
            imageUri = null;
        }
        viewModel.uploadImage(imageUrl, imageUri);
    }

    /** The grid is still loading. */
    public boolean isInProgress() {
        // A null value counts as not loading.
        return Boolean.TRUE.equals(loadingLiveData.getValue());
    }

    private void onFooterClicked(ClickData clickData) {
        // Only "submit" does anything; the same images go out both as a string and as the array.
        if (clickData != null && "submit".equals(clickData.getAction())) {
            JSONArray imageArray = getImageArray();
            submitLiveData.setValue(imageArray.toString());
            resultLiveData.setValue(imageArray);
        }
    }

    /** Every item that has a photo (or is marked as having none): its image group, url and meta data. */
    private JSONArray getImageArray() {
        JSONArray imageArray = new JSONArray();
        List<AddPhotoGridSection> sections = photoItemsLiveData.getValue();
        if (sections == null) {
            return imageArray;
        }
        try {
            for (AddPhotoGridSection section : sections) {
                for (AddPhotoGridItem item : section.getItems()) {
                    // Items with a null url are skipped; an empty url, set for a missing photo, is
                    // still sent.
                    if (item.getImageUrl() == null) {
                        continue;
                    }
                    JSONObject image = new JSONObject();
                    image.put("image_group", item.getImageGroup());
                    image.put("url", item.getImageUrl());
                    // Meta data is parsed back from its text so it goes in as JSON, not as a
                    // string; JSONObject.NULL keeps the key when there is none.
                    image.put("meta_data", item.getMetaData() != null ? new JSONTokener(item.getMetaData().toString()).nextValue() : JSONObject.NULL);
                    imageArray.put(image);
                }
            }
        } catch (JSONException exception) {
            // Stops at the first failing item; the images added before it are still returned.
            AppUtils2.logHandledException(exception);
        }
        return imageArray;
    }
}
