/*
 * Holds the view state for a scanned item as a single flat action card published through LiveData.
 * The constructor builds the card only once, from the item it is given. The card has a text line
 * with the item name, a small image loaded from the item's image URL, and a "Received" action
 * button. Clicking the button calls markReceived on the activity interface passed in.
 */
package com.example;

import airTight.models.ItemModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.loki.widgets.models.ImageSize;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScanItemVm extends ViewModel {
    /**
     * Receives the button click. It is kept for the view model's lifetime and must not be null by
     * the time the button is pressed.
     */
    private final IScanItemActivity mIScanItemActivity;

    private final MutableLiveData<FlatActionCardViewDataModel> markReceiveFlatActionCardModelLiveData;
    private final ItemModel itemModel;

    public final IScanItemActivity getMIScanItemActivity() {
        return this.mIScanItemActivity;
    }

    public final MutableLiveData<FlatActionCardViewDataModel> getMarkReceiveFlatActionCardModelLiveData() {
        return this.markReceiveFlatActionCardModelLiveData;
    }

    public ScanItemVm(ItemModel itemModel, IScanItemActivity mIScanItemActivity) {
        super();
        this.mIScanItemActivity = mIScanItemActivity;
        this.markReceiveFlatActionCardModelLiveData = new MutableLiveData<FlatActionCardViewDataModel>();
        List textModels = (List)(new ArrayList());
        this.itemModel = itemModel;
        // A null item gives a null name, but the text model is still added, so the card always has
        // exactly one text line.
        String itemName = itemModel != null ? itemModel.getName() : null;
        textModels.add(new LokiTextViewDataModel(null, "dark_gray_4", "medium", "regular", null, itemName, null, 81, null));
        // Reloads the field into the parameter variable; both hold the same reference at this
        // point.
        itemModel = this.itemModel;
        String itemUrl;
        // Both a null item and a null image URL fall back to an empty URL string, so the image
        // model never receives null.
        if (itemModel != null) {
            itemUrl = itemModel.getImageUrl();
            if (itemUrl == null) {
                itemUrl = "";
            }
        } else {
            itemUrl = "";
        }

        LokiImageViewDataModel imageViewDataModel = new LokiImageViewDataModel("url", itemUrl, ImageSize.SMALL, null, null, null, null, 96, null);
        ButtonType buttonType = ButtonType.NORMAL;
        ButtonStyle buttonStyle = ButtonStyle.NORMAL;
        ButtonColor buttonColor = ButtonColor.INTERACTION;
        ButtonSize buttonSize = ButtonSize.MEDIUM;
        // Passes the click argument to onReceiveClick, which ignores it, and returns Unit as a
        // Kotlin Function1 callback must.
        Function1 onClickListener = (Function1)(new Function1() {
            @Override
            public Object invoke(Object it) {
                this.onReceiveClick(it);
                return Unit.INSTANCE;
            }

            public final void onReceiveClick(Object it) {
                // Reaches the activity through the outer view model, so the click works only while
                // this view model still holds that interface.
                ScanItemVm.this.getMIScanItemActivity().markReceived();
            }
        });
        LokiButtonViewDataModel buttonViewDataModel = new LokiButtonViewDataModel(buttonType, buttonStyle, buttonColor, buttonSize, "Received", null, null, "action_button", onClickListener);
        ProgressBarModel progressBarModel = new ProgressBarModel("image", imageViewDataModel, null, null, 8, null);
        CardIconDataModel containerModel = new CardIconDataModel(progressBarModel);
        // MutableLiveData.setValue must run on the main thread, so this view model has to be
        // constructed there.
        this.markReceiveFlatActionCardModelLiveData.setValue(new FlatActionCardViewDataModel(textModels, containerModel, buttonViewDataModel));
    }
}
