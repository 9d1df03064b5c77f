package com.example;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.capacitywidget.CalendarDateDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.capacitywidget.CapacityWidgetDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.capacitywidget.InclusionDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.capacitywidget.ResolutionCardDataModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001:\u0001\u0017B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0016\u001a\u00020\u000fH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR.\u0010\t\u001a\u001f\u0012\u0015\u0012\u0013\u0018\u00010\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00020\u000f0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R.\u0010\u0012\u001a\u001f\u0012\u0015\u0012\u0013\u0018\u00010\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00020\u000f0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0011R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0018", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/vm/LokiCapacityWidgetVm;",
        "Lanalytics/baseClasses/ViewModel;", "capacityWidgetModel",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/capacitywidget/CapacityWidgetDataModel;", "screen",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/vm/LokiCapacityWidgetVm$ICapacityWidget;",
        "(Lcom/welbevia/provider/welbevia_android_provider/leads/capacitywidget/CapacityWidgetDataModel;Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/vm/LokiCapacityWidgetVm$ICapacityWidget;)V",
        "getCapacityWidgetModel",
        "()Lcom/welbevia/provider/welbevia_android_provider/leads/capacitywidget/CapacityWidgetDataModel;",
        "dateClickListener", "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name", "clickData", "",
        "getDateClickListener", "()Lkotlin/jvm/functions/Function1;", "resolutionClickListener",
        "getResolutionClickListener", "getScreen",
        "()Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/vm/LokiCapacityWidgetVm$ICapacityWidget;",
        "close", "ICapacityWidget", "base_productionRelease"})
public final class LokiCapacityWidgetVm implements ClosableViewModel {
    private final CapacityWidgetDataModel capacityWidgetModel;
    private final Function1<Object, Unit> dateClickListener;
    private final Function1<Object, Unit> resolutionClickListener;
    private final ICapacityWidget screen;

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u000bH&\u00a8\u0006\f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/vm/LokiCapacityWidgetVm$ICapacityWidget;",
            "", "redirectToCalendarOnDate", "", "timestamp", "", "(Ljava/lang/Long;)V", "routeToResolutionOnAction",
            "actionType", "", "metaData", "Lcom/google/gson/JsonObject;", "base_productionRelease"})
    public interface ICapacityWidget {
        void redirectToCalendarOnDate(Long timestamp);

        void routeToResolutionOnAction(String actionType, JsonObject metaData);
    }

    public LokiCapacityWidgetVm(CapacityWidgetDataModel capacityWidgetModel, ICapacityWidget screen) {
        Intrinsics.checkNotNullParameter(capacityWidgetModel, "capacityWidgetModel");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.capacityWidgetModel = capacityWidgetModel;
        this.screen = screen;
        InclusionDataModel inclusion = this.capacityWidgetModel.getInclusion();
        if (inclusion != null) {
            List<CalendarDateDataModel> dates = inclusion.getDates();
            if (dates != null && !dates.isEmpty()) {
                AnalyticsEventLogger.logEvent("home_capacity_date_viewed_loaded");
            }
        }
        ResolutionCardDataModel resolutionCard = this.capacityWidgetModel.getResolutionCard();
        if (resolutionCard != null) {
            List<GenericFlatCardViewDataModel> cards = resolutionCard.getCards();
            if (cards != null && !cards.isEmpty()) {
                AnalyticsEventLogger.logValue("home_capacity_resolution_view_loaded", String.valueOf(cards.size()));
            }
        }
        this.dateClickListener = new DateClickListener(this);
        this.resolutionClickListener = new ResolutionClickListener(this);
    }

    public final CapacityWidgetDataModel getCapacityWidgetModel() {
        return this.capacityWidgetModel;
    }

    public final ICapacityWidget getScreen() {
        return this.screen;
    }

    public final Function1<Object, Unit> getDateClickListener() {
        return this.dateClickListener;
    }

    public final Function1<Object, Unit> getResolutionClickListener() {
        return this.resolutionClickListener;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
            "", "it", "", "invoke"})
    static final class DateClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
        final LokiCapacityWidgetVm viewModel;

        DateClickListener(LokiCapacityWidgetVm viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Unit invoke(Object data) {
            onClick(data);
            return Unit.INSTANCE;
        }

        public final void onClick(Object data) {
            ClickData clickData = (ClickData) data;
            if (clickData != null) {
                JsonElement metaData = clickData.getMetaData();
                if (metaData != null) {
                    JsonObject json = metaData.getAsJsonObject();
                    if (json != null) {
                        JsonElement clickable = json.get("is_clickable");
                        if (!Intrinsics.areEqual(clickable != null ? Boolean.valueOf(clickable.getAsBoolean()) : null, Boolean.valueOf(false))) {
                            if (json.has("section_type")) {
                                JsonElement sectionType = json.get("section_type");
                                if (!TextUtils.isEmpty(sectionType != null ? sectionType.getAsString() : null)) {
                                    this.viewModel.getScreen().routeToResolutionOnAction("inclusion_promise", json);
                                    return;
                                }
                            }
                            JsonElement timestamp = json.get("timestamp");
                            Long timestampValue = timestamp != null ? Long.valueOf(timestamp.getAsLong()) : null;
                            this.viewModel.getScreen().redirectToCalendarOnDate(timestampValue);
                        }
                    }
                }
            }
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
            "", "it", "", "invoke"})
    static final class ResolutionClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
        final LokiCapacityWidgetVm viewModel;

        ResolutionClickListener(LokiCapacityWidgetVm viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Unit invoke(Object data) {
            onClick(data);
            return Unit.INSTANCE;
        }

        public final void onClick(Object data) {
            ClickData clickData = (ClickData) data;
            if (clickData != null) {
                String actionType = clickData.getActionType();
                if (actionType != null) {
                    if (actionType.length() > 0) {
                        AnalyticsEventLogger.logValue("home_capacity_resolution_clicked_clicked", actionType);
                        ICapacityWidget screen = this.viewModel.getScreen();
                        JsonElement metaData = clickData.getMetaData();
                        screen.routeToResolutionOnAction(actionType, metaData != null ? metaData.getAsJsonObject() : null);
                    }
                }
            }
        }
    }
}
