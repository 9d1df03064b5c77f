/*
 * Wraps a flat bold card's data model and its query params for a list item. When the model has a
 * left button, the constructor attaches a click callback to it. On each click, the callback reads
 * the "url" entry from the params and hands it to the barcode education screen. The getters expose
 * the three constructor values, and the callback reads two of them.
 */
package com.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HeaderFlatBoldCardVm implements ClosableViewModel {
    private final FlatBoldCardViewDataModel flatBoldCardViewDataModel;
    private final JsonElement queryParams;
    private final IBarcodeEducationScreen mIBarcodeEducationScreen;

    /**
     * Clicking the card's button opens the "url" taken from the query params.
     */
    public HeaderFlatBoldCardVm(String type, int index, FlatBoldCardViewDataModel flatBoldCardViewDataModel, JsonElement queryParams, IBarcodeEducationScreen mIBarcodeEducationScreen) {
        this.flatBoldCardViewDataModel = flatBoldCardViewDataModel;
        this.queryParams = queryParams;
        this.mIBarcodeEducationScreen = mIBarcodeEducationScreen;
        
        // Only the left button gets a callback. If the model has no left button, the card has no
        // click handling at all.
        LokiButtonViewDataModel buttonViewDataModel = this.flatBoldCardViewDataModel.getLeftButtonModel();
        
        if (buttonViewDataModel != null) {
            buttonViewDataModel.setCallback(new Function1() {
                @Override
                public Object invoke(Object it) {
                    onClick(it);
                    // The Kotlin Function1 contract expects a return value, so the click returns
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                }

                public final void onClick(Object it) {
                    IBarcodeEducationScreen screen = HeaderFlatBoldCardVm.this.getMIBarcodeEducationScreen();
                    JsonElement params = HeaderFlatBoldCardVm.this.getQueryParams();
                    JsonObject paramsObject;
                    JsonElement urlElement;
                    String url;
                    // This short-circuits to a null url when the params are null or have no "url"
                    // key. Gson's getAsJsonObject throws instead of returning null when the params
                    // are not a JSON object.
                    if (params != null && (paramsObject = params.getAsJsonObject()) != null && (urlElement = paramsObject.get("url")) != null) {
                        url = urlElement.getAsString();
                    } else {
                        url = null;
                    }
                    // The screen is called even when url is null, for example when the params lack
                    // "url".
                    screen.openYouTubeActivity(url);
                }
            });
        }

    }

    public final FlatBoldCardViewDataModel getFlatBoldCardViewDataModel() {
        return this.flatBoldCardViewDataModel;
    }

    public final JsonElement getQueryParams() {
        return this.queryParams;
    }

    public final IBarcodeEducationScreen getMIBarcodeEducationScreen() {
        return this.mIBarcodeEducationScreen;
    }
}
