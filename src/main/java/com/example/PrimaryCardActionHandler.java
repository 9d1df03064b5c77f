/*
 * Turns a tap on the primary profile card into a widget click event. invoke passes to handle,
 * which returns without doing anything when the click data or the listener is null. Otherwise
 * handle converts the Gson click payload into an org.json object, adds the card CTA's "info_list"
 * array to it, and sends it to the listener under the click data's action. The click data,
 * listener and model are fixed at construction, so each bind creates a new handler.
 */
package com.example;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PrimaryCardActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final ClickData clickData;
    final IWidgetClickListener listener;
    final ProfilePrimaryCardComponent model;

    PrimaryCardActionHandler(ClickData clickData, IWidgetClickListener listener, ProfilePrimaryCardComponent model) {
        // Arity 1 matches the Function1 interface, so Kotlin callers can invoke this as a
        // one-argument function that returns Unit.
        super(1);
        this.clickData = clickData;
        this.listener = listener;
        this.model = model;
    }

    public final void handle(Object payload) {
        try {
            ClickData clickData = this.clickData;
            if (clickData != null) {
                IWidgetClickListener currentListener = this.listener;
                if (currentListener == null) {
                    return;
                }
            } else {
                return;
            }
            IWidgetClickListener clickListener = this.listener;
            String action = this.clickData.getAction();
            if (action == null) {
                // A missing action becomes an empty string, so onWidgetClicked is never given a
                // null action.
                action = "";
            }
            JsonElement jsonElement = this.clickData.getData();
            JsonObject jsonObject;
            String dataJson;
            // Gson's getAsJsonObject throws if the data is not a JSON object. That exception
            // reaches the catch below and is rethrown unchanged, while absent data falls back to
            // an empty object.
            if (jsonElement == null || (jsonObject = jsonElement.getAsJsonObject()) == null || (dataJson = jsonObject.toString()) == null) {
                dataJson = "{}";
            }
            JSONObject eventData = new JSONObject(dataJson);
            ProfilePrimaryActionComponent primaryAction = this.model.getPrimaryAction();
            ProfileCtaComponent cta = primaryAction != null ? primaryAction.getCta() : null;
            JsonElement infoList;
            JsonArray jsonArray;
            String infoListJson;
            // Any missing step along primary action, CTA and info list gives an empty array, so
            // "info_list" is added in every case.
            if (cta == null || (infoList = cta.getInfoList()) == null || (jsonArray = infoList.getAsJsonArray()) == null || (infoListJson = jsonArray.toString()) == null) {
                infoListJson = "[]";
            }
            // JSONObject.put replaces a value that is already there, so an "info_list" key inside
            // the click data is overwritten by the CTA's list.
            eventData.put("info_list", new JSONArray(infoListJson));
            clickListener.onWidgetClicked(action, eventData);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Unit invoke(Object payload) {
        handle(payload);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
