/*
 * Turns a profile section JSON response into a ScreenDataModel. parseProfileSectionWidget reads
 * the step title and number, then walks the "widgets" array. For each entry, getWidgetComponent
 * maps its widget_type to a new BaseComponent, which is then filled with the entry's key, data,
 * query params and section type. Entries that are not objects, or whose type is not recognised,
 * are dropped. A null response, or a missing or empty widgets array, yields a model that carries a
 * "No Data Available" error instead of widgets. Both methods live on the Companion singleton.
 */
package com.example;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileSectionWidgetListParser {
    /**
     * Single shared instance through which callers reach both parsing methods.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument it ignores (the static field passes null) and delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ScreenDataModel parseProfileSectionWidget(JSONObject responseJson) {
            JSONArray widgetsArray;
            ScreenDataModel model = new ScreenDataModel(null, null, null, null, 15, null);
            // With a null response, title and number are both set to null. With a response
            // present, a missing step_title becomes an empty string and a missing step_number
            // becomes 0.
            model.setStepTitle(responseJson != null ? responseJson.optString("step_title") : null);
            model.setStepNumber(responseJson != null ? Integer.valueOf(responseJson.optInt("step_number", 0)) : null);
            if (responseJson != null) {
                widgetsArray = responseJson.optJSONArray("widgets");
            } else {
                widgetsArray = null;
            }
            // An empty array is treated like a missing one and leads to the error branch.
            if (widgetsArray != null && widgetsArray.length() > 0) {
                ArrayList<BaseComponent> widgetList = new ArrayList<>();
                int size = widgetsArray.length();
                for (int i = 0; i < size; i++) {
                    // optJSONObject gives null for entries that are not objects, such as a bare
                    // string or number, so those entries are skipped.
                    JSONObject jsonWidgetObj = widgetsArray.optJSONObject(i);
                    if (jsonWidgetObj != null) {
                        BaseComponent widget = getWidgetComponent(jsonWidgetObj);
                        if (widget != null) {
                            widget.setWidgetType(jsonWidgetObj.optString("widget_type"));
                        }
                        if (widget != null) {
                            widget.setWidgetKey(jsonWidgetObj.optString("widget_key"));
                        }
                        // widget_data is optional. Without it, the component's data, query params
                        // and section type are never set.
                        JSONObject widgetData = jsonWidgetObj.optJSONObject("widget_data");
                        if (widgetData != null) {
                            if (widget != null) {
                                widget.setWidgetData(widgetData);
                            }
                            if (widget != null) {
                                // Stays null when widget_data has no query_params object.
                                widget.setQueryParams(widgetData.optJSONObject("query_params"));
                            }
                            if (widget != null) {
                                widget.setSectionType(widgetData.optString("section_type"));
                            }
                        }
                        if (widget != null) {
                            widgetList.add(widget);
                        }
                    }
                }
                // The list can be empty when no entry maps to a component, and no error is set
                // then. For example, widgets [{"widget_type":"unknown"}] gives an empty list and
                // no error.
                model.setWidgets(widgetList);
            } else {
                // The message text is read by the key no_data_available, with "No Data Available"
                // as its fallback.
                model.setError(UCApiError.Companion.create(200, null, false, LocalizedText.Companion.create(ProviderCommunications.readString("no_data_available"), "No Data Available"), null));
            }
            return model;
        }

        /**
         * Builds a new component on each call, with no shared instances. Matching is exact and
         * case-sensitive. A missing widget_type reads as an empty string, falls to default and
         * returns null, just as an unrecognised type does.
         */
        public final BaseComponent getWidgetComponent(JSONObject jsonObj) {
            String widgetType = jsonObj.optString("widget_type");
            if (widgetType != null) {
                switch (widgetType) {
                    case "lokiButtonView":
                        return new LokiButtonComponent();
                    case "information_strip":
                        return new InformationStripComponent();
                    case "textStack":
                        return new TextStackComponent();
                    case "progress_widget":
                        return new ProgressWidget();
                    case "profileSecondaryCard":
                        return new ProfileSecondaryCardComponent();
                    case "listActionCardView":
                        return new ListActionCardComponent();
                    case "referralInfoCard":
                        return new ReferralInfoCardComponent();
                    case "flatBoldCardView":
                        return new FlatBoldCardComponent();
                    case "carousel":
                        return new CarouselComponent();
                    // "empty" is a real type and yields an EmptyComponent. Unknown types get null
                    // and are dropped from the list.
                    case "empty":
                        return new EmptyComponent();
                    case "image":
                        return new ImageComponent();
                    case "questionAnswerWidget":
                        return new QuestionAnswerComponent();
                    case "listCardView":
                        return new ListCardViewComponent();
                    case "videoFaq":
                        return new VideoFaqComponent();
                    case "primaryCardView":
                        return new ProfilePrimaryCardComponent();
                    case "divider":
                        return new DividerComponent();
                    case "referralTracker":
                        return new ReferralTrackerComponent();
                    case "heroCardWidget":
                        return new HeroCardComponent();
                    case "referralCard":
                        return new ReferralCardWidget();
                    case "profilePhotoWidget":
                        return new ProfilePhotoComponent();
                    default:
                        break;
                }
            }
            return null;
        }
    }
}
