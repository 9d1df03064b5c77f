/*
 * Click callback for one action button: when the button's model has click data with a non-null
 * type and a listener exists, it sends that type and the navigation data, as a JSON object or
 * null, to the listener; otherwise the click does nothing.
 */
package com.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class AssistCardButtonClickHandler implements Function1<Object, Unit> {
    final GenericLokiButtonViewDataModel model;
    final ILeadWidgetClickListener listener;

    AssistCardButtonClickHandler(GenericLokiButtonViewDataModel model, ILeadWidgetClickListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Object it) {
        ClickData clickData = model.getClickData();
        if (clickData != null) {
            String type = clickData.getType();
            if (type != null && listener != null) {
                // The click data is read again here, and a null value or missing nav data leads to
                // a null JSON object rather than skipping the call.
                ClickData currentClickData = model.getClickData();
                JsonElement navData;
                JsonObject navObject;
                if (currentClickData != null && (navData = currentClickData.getNavData()) != null) {
                    // Gson throws IllegalStateException here if the nav data is an array or
                    // primitive instead of an object.
                    navObject = navData.getAsJsonObject();
                } else {
                    navObject = null;
                }
                listener.onWidgetClicked(type, navObject);
            }
        }
        // Function1 must return a value, so Kotlin's Unit singleton is returned on every path.
        return Unit.INSTANCE;
    }
}
