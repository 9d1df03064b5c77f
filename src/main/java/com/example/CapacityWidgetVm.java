/*
 * Turns taps on a capacity widget's dates and resolutions into navigation calls on the screen
 * passed in at construction. The constructor logs view analytics once for each non-empty list in
 * the model. Later taps go through the two Function1 listeners, which check the tapped item and
 * then call back into ICapacityWidget. Disabled dates are ignored. A date whose metadata has a
 * non-empty section_type routes to a resolution, and any other date opens the calendar.
 */
package com.example;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CapacityWidgetVm implements ClosableViewModel {
    private final ResolutionInfo capacityWidgetModel;
    private final ICapacityWidget screen;

    public CapacityWidgetVm(ResolutionInfo capacityWidgetModel, ICapacityWidget screen) {
        Intrinsics.checkNotNullParameter(capacityWidgetModel, "capacityWidgetModel");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.capacityWidgetModel = capacityWidgetModel;
        this.screen = screen;
        // A null or empty list logs nothing, so the view event is recorded only when at least one
        // date exists.
        if (this.capacityWidgetModel.getDates() != null &&
                !this.capacityWidgetModel.getDates().isEmpty()) {

            AnalyticsEventLogger.logEvent("home_capacity_date_viewed_loaded");

        }

        if (this.capacityWidgetModel.getResolutions() != null &&
                !this.capacityWidgetModel.getResolutions().isEmpty()) {

            // The logged value is the list size as text, so three resolutions log "3".
            AnalyticsEventLogger.logValue("home_capacity_resolution_view_loaded", String.valueOf(this.capacityWidgetModel.getResolutions().size()));

        }
    }

    public final com.example.ResolutionInfo getCapacityWidgetModel() {
        return capacityWidgetModel;
    }

    public final com.example.CapacityWidgetVm.ICapacityWidget getScreen() {
        return screen;
    }

    /**
     * Kept as a Kotlin Function1 so a view can invoke it directly; invoke delegates to onDateClick
     * and always returns Unit.
     */
    private final Function1<CapacityDate, Unit> dateClickListener = new Function1<CapacityDate, Unit>() {
        public final void onDateClick(CapacityDate date) {
            Intrinsics.checkNotNullParameter(date, "it");


            // Only a value equal to false stops the tap; areEqual treats null as not equal, so a
            // null enabled flag, if one occurs, still proceeds.
            if (Intrinsics.areEqual(date.getEnabled(), false))
                return;

            // Dates carrying a section type open the inclusion promise instead of the calendar
            if (date.getMetaData() != null && date.getMetaData().has("section_type")) {
                JsonElement sectionType = date.getMetaData().get("section_type");
                // A JSON null section type is mapped to null before the emptiness test, so it and
                // an empty string both fall through to the calendar.
                if (!TextUtils.isEmpty(sectionType != null && !sectionType.isJsonNull() ? sectionType.getAsString() : null)) {
                    // The action type is fixed here and the whole metadata object is forwarded,
                    // not just the section type.
                    getScreen().routeToResolution("inclusion_promise", date.getMetaData());
                    return;
                }
            }



            // Reached by enabled dates with no metadata, no section_type key, or an empty one.
            getScreen().redirectToCalendarOnDate(date);

        }

        @Override
        public Unit invoke(CapacityDate date) {
            onDateClick(date);
            return Unit.INSTANCE;
        }
    };

    public final Function1<CapacityDate, Unit> getDateClickListener() {
        return dateClickListener;
    }

    private final Function1<ResolutionItem, Unit> resolutionClickListener = new Function1<ResolutionItem, Unit>() {
        public final void onResolutionClick(ResolutionItem resolutionItem) {
            Intrinsics.checkNotNullParameter(resolutionItem, "it");
            ResolutionDetails resolutionDetails = resolutionItem.getDetails();
            // Taps without details or with an empty action type do nothing, and no analytics event
            // is logged for them.
            if (resolutionDetails != null && resolutionDetails.getActionType() != null && !TextUtils.isEmpty(resolutionDetails.getActionType())) {

                // The action type is logged before routing, so each routed tap records which
                // action it took.
                AnalyticsEventLogger.logValue("home_capacity_resolution_clicked_clicked", resolutionDetails.getActionType());

                getScreen().routeToResolution(resolutionDetails.getActionType(), resolutionDetails.getMetaData());
            }
        }

        @Override
        public Unit invoke(ResolutionItem resolutionItem) {
            onResolutionClick(resolutionItem);
            return Unit.INSTANCE;
        }
    };

    public final Function1<ResolutionItem, Unit> getResolutionClickListener() {
        return resolutionClickListener;
    }

    /**
     * Implemented by the hosting screen; both methods are called only from the click listeners
     * above.
     */
    public interface ICapacityWidget {
        void redirectToCalendarOnDate(CapacityDate capacityDate);

        void routeToResolution(String actionType, JsonObject metaData);
    }
}
