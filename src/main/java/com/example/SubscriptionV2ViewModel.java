/*
 * Drives the subscription screen by fetching widget pages or bottom-sheet content and exposing
 * them through two live-data streams: one for the parsed widget model, and one for the bottom
 * sheet, which also carries a loading sheet. fetchData starts a widgets request, and its callbacks
 * post either a GenericVDLBottomSheetModel for page type "bottom_sheet" or a
 * SubscriptionV2WidgetModel whose widgets are parsed one by one. triggerSubscriptionBuy shows a
 * loader and sends a buy request. On success it dismisses the loader and refetches, using the
 * returned query parameters when they ask for a bottom sheet. Posting null to the bottom-sheet
 * stream is how the loader is taken down.
 */
package com.example;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiProgressBarDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionV2ViewModel extends ViewModel implements
        GetSubscriptionV2WidgetsOperation.IGetSubscriptionV2WidgetsOperation,
        TriggerSubscriptionBuyOperation.ITriggerSubscriptionBuyOperation {

    public static final Companion Companion = new Companion(null);
    /**
     * Receives the parsed widget page, or the API error of a fetch whose page type is not
     * "bottom_sheet".
     */
    private final UCLiveData<SubscriptionV2WidgetModel, UCApiError> widgetDataLiveData = new UCLiveData();
    /**
     * Carries the loading sheet, fetched bottom-sheet content, null to dismiss, or the error of a
     * bottom-sheet fetch.
     */
    private final UCLiveData<GenericVDLBottomSheetModel, UCApiError> bottomsheetLiveData = new UCLiveData();
    private JSONObject planData;

    public final UCLiveData<SubscriptionV2WidgetModel, UCApiError> getData() {
        return widgetDataLiveData;
    }

    public final  UCLiveData<GenericVDLBottomSheetModel, UCApiError> getBottomsheetData() {
        return bottomsheetLiveData;
    }

    public final void setPlanData(JSONObject planData) {
        this.planData = planData;
    }

    public final JSONObject getPlanData() {
        return this.planData;
    }

    /**
     * Default-argument bridge: bit 1 of mask replaces pageType with "" and bit 2 replaces
     * queryParams with null; e.g. mask 3 fetches with ("", null), which is a widget-page request.
     */
    public static  void fetchData$default(SubscriptionV2ViewModel viewModel, String pageType, JSONObject queryParams, int mask, Object unused) {
        if ((mask & 1) != 0) {
            pageType = "";
        }
        if ((mask & 2) != 0) {
            queryParams = null;
        }
        viewModel.fetchData(pageType, queryParams);
    }

    public final void fetchData(String pageType, JSONObject queryParams) {
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        // Only bottom-sheet fetches show the loader, because their result later replaces it on the
        // same stream.
        if (isPageTypeBottomSheet(pageType)) {
            setUpLoader$default(this, null, 1, null);
        }
        // The operation object is not stored; its result comes back through the
        // IGetSubscriptionV2WidgetsOperation callbacks below.
        new GetSubscriptionV2WidgetsOperation(pageType, queryParams).attachContextSilently(this);
    }

    /**
     * The click payload supplies the loader's title and subtitle, while the click metadata becomes
     * the buy request body. Both JSON conversions can throw JSONException, which is declared here
     * rather than handled.
     */
    public final void triggerSubscriptionBuy(ClickData clickData) throws JSONException {
        Intrinsics.checkNotNullParameter(clickData, "clickData");
        JsonElement element = clickData.getData();
        String dataJson;
        // A missing payload falls back to "{}", so the loader gets no plan-specific texts.
        if (element == null || (dataJson = element.toString()) == null) {
            dataJson = "{}";
        }
        setUpLoader(new JSONObject(dataJson));
        // A null metadata likewise becomes "{}", so the buy request is still sent.
        JSONObject metaData = new JSONObject(clickData.getMetaData() != null ? clickData.getMetaData().toString() : "{}");
        new TriggerSubscriptionBuyOperation(metaData).attachContextSilently(this);
    }

    /**
     * Builds a loading bottom sheet whose text list holds the "title" and "subtitle" objects of
     * planData, each parsed by Gson into a GenericTextModel. A null planData, or a key that is
     * missing or not an object, becomes "{}". Gson turns that into a model with default fields
     * rather than null, so both entries are normally added.
     */
    public final void setUpLoader(JSONObject planData) {
        Gson gson = new Gson();
        JSONObject titleObject;
        String titleJson;
        if (planData == null || (titleObject = planData.optJSONObject("title")) == null || (titleJson = titleObject.toString()) == null) {
            titleJson = "{}";
        }
        GenericTextModel titleModel = gson.fromJson(titleJson, GenericTextModel.class);
        Gson subtitleGson = new Gson();
        JSONObject subtitleObject;
        String subtitleJson;
        if (planData == null || (subtitleObject = planData.optJSONObject("subtitle")) == null || (subtitleJson = subtitleObject.toString()) == null) {
            subtitleJson = "{}";
        }
        GenericTextModel subtitleModel = subtitleGson.fromJson(subtitleJson, GenericTextModel.class);
        ArrayList<GenericTextModel> texts = new ArrayList<>();
        if (titleModel != null) {
            texts.add(titleModel);
        }
        if (subtitleModel != null) {
            texts.add(subtitleModel);
        }
        UCLiveData bottomsheetData = this.bottomsheetLiveData;
        // The texts are wrapped in a flat bold card with a "medium" progress bar and posted as a
        // success, replacing whatever the sheet showed before.
        GenericVDLBottomSheetModel genericVDLBottomSheetModel = new GenericVDLBottomSheetModel(new GenericFlatBoldCardViewDataModel(new GenericLokiProgressBarDataModel(null, null, null, null, "medium", null, true, null, null, 431, null), null, 1, texts, null, null, 50, null), null, null, null, null, null, null, null, 254, null);
        bottomsheetData.postSuccess(genericVDLBottomSheetModel);

    }


    /**
     * Default-argument bridge: bit 1 of mask forces planData to null, which is how fetchData shows
     * a loader with no plan texts.
     */
    public static void setUpLoader$default(SubscriptionV2ViewModel viewModel, JSONObject planData, int mask, Object unused) {
        if ((mask & 1) != 0) {
            planData = null;
        }
        viewModel.setUpLoader(planData);
    }

    /**
     * Returns true only when pageType equals "bottom_sheet" exactly. The first clause only guards
     * against null, so null yields false without throwing, and a differently cased value such as
     * "Bottom_Sheet" is also false.
     */
    private final boolean isPageTypeBottomSheet(String pageType) {
        return (pageType == null ? null : Boolean.valueOf(pageType.compareTo("bottom_sheet") == 0)) != null && pageType.compareTo("bottom_sheet") == 0;
    }

    /**
     * Posts null as the bottom-sheet success value, the signal this class uses to take the loader
     * down.
     */
    private final void dismissLoader() {
        bottomsheetLiveData.postSuccess(null);
    }

    @Override
    public void onSuccessTriggerSubscriptionBuyOperation(JSONObject queryParams) {
        dismissLoader();
        if (queryParams != null) {
            if (isPageTypeBottomSheet(queryParams.optString("page_type"))) {
                fetchData("bottom_sheet", queryParams);
            } else {
                fetchData$default(this, null, null, 3, null);
            }
        }
    }

    @Override
    public void onErrorTriggerSubscriptionBuyOperation() {
        dismissLoader();
    }

    @Override
    public void onSuccessGetSubscriptionV2WidgetsOperation(String pageType, JSONObject jsonData) {
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        Intrinsics.checkNotNullParameter(jsonData, "jsonData");
        if (isPageTypeBottomSheet(pageType)) {
            dismissLoader();
            this.bottomsheetLiveData.postSuccess(new Gson().fromJson(jsonData.toString(), GenericVDLBottomSheetModel.class));
            return;
        }
        // Transient and static fields are excluded (as Gson's default does: the models' static
        // companions would otherwise clash)
        ComposableWidgetsDataModel widgetDataModel = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT | Modifier.STATIC).create().fromJson( String.valueOf(jsonData), SubscriptionV2WidgetModel.class);
        // A missing or non-numeric total_page defaults to Integer.MAX_VALUE.
        widgetDataModel.setTotalPages(jsonData.optInt("total_page", Integer.MAX_VALUE));
        JSONArray widgetsJson = jsonData.optJSONArray("widgets");
        if (widgetsJson != null) {
            // When the widgets array is missing or empty, the list Gson produced is kept;
            // otherwise it is replaced entirely.
            if (widgetsJson.length() > 0) {
                ArrayList<ComposableWidgetDataModel> widgets = new ArrayList<>();
                int length = widgetsJson.length();
                int i = 0;
                while (i < length) {
                    int next = i + 1;
                    // Entries that are not objects are skipped, and entries the parser maps to
                    // null are dropped. The list can therefore be shorter than the array; e.g.
                    // five entries with one unmapped type give four widgets.
                    JSONObject widgetJson = widgetsJson.optJSONObject(i);
                    if (widgetJson != null) {
                        ComposableWidgetDataModel widgetComponent = ComposableWidgetListParser.Companion.getWidgetComponent(widgetJson);
                        if (widgetComponent != null) {
                            // optString returns "" for a missing key, so the widget type and key
                            // set here are never null.
                            String widgetType = widgetJson.optString("widget_type");
                            Intrinsics.checkNotNullExpressionValue(widgetType, "jsonWidgetObj.optString(\u2026ComposerKeys.WIDGET_TYPE)");
                            widgetComponent.setWidgetType(widgetType);
                        }
                        if (widgetComponent != null) {
                            String widgetKey = widgetJson.optString("widget_key");
                            Intrinsics.checkNotNullExpressionValue(widgetKey, "jsonWidgetObj.optString(\u2026sComposerKeys.WIDGET_KEY)");
                            widgetComponent.setWidgetKey(widgetKey);
                        }
                        // The widget data, its meta_data (null when absent) and its action_type
                        // are set only when widget_data is an object; otherwise those fields stay
                        // as the parser left them.
                        JSONObject widgetData = widgetJson.optJSONObject("widget_data");
                        if (widgetData != null) {
                            if (widgetComponent != null) {
                                widgetComponent.setWidgetData(widgetData);
                            }
                            if (widgetComponent != null) {
                                widgetComponent.setMetaData(widgetData.optJSONObject("meta_data"));
                            }
                            if (widgetComponent != null) {
                                String actionType = widgetData.optString("action_type");
                                Intrinsics.checkNotNullExpressionValue(actionType, "it.optString(WidgetsComposerKeys.ACTION_TYPE)");
                                widgetComponent.setActionType(actionType);
                            }

                        }
                        if (widgetComponent != null) {
                            widgets.add(widgetComponent);
                        }
                    }
                    i = next;
                }
                widgetDataModel.setWidgets(widgets);
            }
        }

        Intrinsics.checkNotNullExpressionValue(widgetDataModel, "widgetDataModel");
        // The cast holds because Gson created the object as a SubscriptionV2WidgetModel.
        this.widgetDataLiveData.postSuccess((SubscriptionV2WidgetModel) widgetDataModel);
    }

    @Override
    public void onErrorGetSubscriptionV2WidgetsOperation(String pageType, UCApiError apiError) {
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        dismissLoader();
        if (isPageTypeBottomSheet(pageType)) {
            bottomsheetLiveData.postError( apiError );
        } else {
            widgetDataLiveData.postError(apiError );
        }
    }

    public static final class Companion {
        private  Companion() {}
        public  Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
