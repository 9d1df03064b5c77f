/*
 * Turns a JSON response into a SectionDataModel holding one SectionComponent per object in the
 * "widgets" array. parseSections walks the array and records each widget_type. For "menu" widgets
 * that carry a widget_data object, it hands that object to parseMenuSection, which fills the
 * component's fields and its list of sub widgets. Sub widgets become NavTextComponent or
 * BarGraphComponent according to their widget_type, and other types are dropped. When no widget
 * objects are found, the model also receives an error built from the "no_data_available" string.
 */
package com.example;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SectionParser {

    /**
     * Single shared instance through which the parsing methods are called, as
     * SectionParser.Companion.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final SectionDataModel parseSections(JSONObject sectionJsonObject) {

            SectionDataModel sectionResponse = new SectionDataModel();
            ArrayList<SectionComponent> dataArr = new ArrayList<>();

            JSONObject sectionObj = null;
            // optJSONArray returns null when the key is missing or is not an array, so both cases
            // give an empty widget list and the error below.
            JSONArray sectionArray = sectionJsonObject.optJSONArray("widgets");
            if (sectionArray != null && sectionArray.length() > 0) {
                for (int iCnt = 0, len = sectionArray.length(); iCnt < len; iCnt++) {
                    // Entries that are not JSON objects come back as null and are skipped, so they
                    // never count toward the widget list.
                    sectionObj = sectionArray.optJSONObject(iCnt);
                    if (sectionObj != null) {

                        SectionComponent dataComponent = new SectionComponent();

                        // optString stores "" for a missing key, so such a widget matches no case
                        // below.
                        dataComponent.setWidgetType(sectionObj.optString("widget_type"));
                        JSONObject widgetDataObj = sectionObj.optJSONObject("widget_data");

                        // Widgets without widget_data, or with a type other than "menu", are still
                        // added but carry only their type.
                        if (widgetDataObj != null) {
                            switch (dataComponent.getWidgetType()) {
                                case "menu":
                                    parseMenuSection(widgetDataObj, dataComponent);
                                    break;
                            }
                        }

                        dataArr.add(dataComponent);
                    }
                }
            }

            sectionResponse.setWidgets(dataArr);

            // For example, {"widgets": []} or an array holding only numbers produces an empty list
            // plus this error; the 200 is a fixed value passed in, not read from the response.
            if (dataArr.size() == 0) {
                UCApiError error = UCApiError.Companion.create(200,
                        null, false,
                        ProviderCommunications.readString("no_data_available"), null);
                sectionResponse.setError(error);
            }

            return sectionResponse;
        }

        /**
         * Fills sectionComponent in place from a menu widget's data; missing string keys become ""
         * and missing object keys become null.
         */
        public final void parseMenuSection(JSONObject jsonObject, SectionComponent sectionComponent) {

            sectionComponent.setSectionType(jsonObject.optString("section_type"));

            sectionComponent.setIcon(jsonObject.optString("icon"));
            sectionComponent.setTitle(jsonObject.optString("title"));
            sectionComponent.setStatus(jsonObject.optString("status"));
            sectionComponent.setSubtitle(jsonObject.optString("subtitle"));
            sectionComponent.setAmount(jsonObject.optString("amount"));
            sectionComponent.setQueryParams(jsonObject.optJSONObject("query_params"));
            sectionComponent.setMeta(jsonObject.optJSONObject("meta"));
            sectionComponent.setIconUrl(jsonObject.optString("icon_url"));

            // getting sub_widgets array mapping
            JSONArray subWidgetJsonArr = jsonObject.optJSONArray("sub_widget_array");
            // When sub_widget_array is absent or empty, setSubWidgets is not called and the
            // component keeps its existing sub widget value.
            if (subWidgetJsonArr != null && subWidgetJsonArr.length() > 0) {

                ArrayList<BaseComponent> dataArr = new ArrayList<>();
                for (int iCnt = 0, len = subWidgetJsonArr.length(); iCnt < len; iCnt++) {
                    JSONObject jsonSubWidget = subWidgetJsonArr.optJSONObject(iCnt);
                    if (jsonSubWidget != null) {
                        // Sub widgets without a widget_data object are skipped entirely.
                        JSONObject widgetData = jsonSubWidget.optJSONObject("widget_data");
                        if (widgetData != null) {
                            BaseComponent dataComponent = null;
                            String type = jsonSubWidget.optString("widget_type");
                            // Only "nav_text" and "bar_graph" map to a component; any other type
                            // leaves dataComponent null and every guard below skips it, so the
                            // entry is dropped.
                            if (type != null)
                                switch (type) {
                                    case "nav_text":
                                        dataComponent = new NavTextComponent();
                                        break;
                                    case "bar_graph":
                                        dataComponent = new BarGraphComponent();
                                        break;
                                }
                            // attaching widget values to the parsed Model

                            if (dataComponent != null)
                                dataComponent.setSectionType(widgetData.optString("section_type"));
                            // section_type and query_params come from widget_data, while
                            // widget_key and widget_type come from the sub widget object itself;
                            // the whole widget_data object is also kept on the component.
                            if (dataComponent != null)
                                dataComponent.setQueryParams(widgetData.optJSONObject(("query_params")));
                            if (dataComponent != null)
                                dataComponent.setWidgetKey(jsonSubWidget.optString("widget_key"));
                            if (dataComponent != null)
                                dataComponent.setWidgetType(jsonSubWidget.optString("widget_type"));
                            if (dataComponent != null)
                                dataComponent.setWidgetData(widgetData);
                            if (dataComponent != null)
                                dataArr.add(dataComponent);
                        }
                    }
                }

                // The list keeps the JSON array's order minus skipped entries, and it is empty if
                // no entry maps to a component.
                sectionComponent.setSubWidgets(dataArr);
            }
        }
    }
}
