package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.training.attendance.model.MarkAttendanceWidgetModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * State of the event attendance page (fragment_event_attendance): its title, the mark-attendance
 * card with its button action, and one row per attendance day, laid out by the screen's view
 * provider.
 */
public final class AttendanceViewModel extends ViewModel {
    /**
     * Each LiveData starts empty, so observers get nothing until the screen's loader posts the
     * first value.
     */
    private final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    private final MutableLiveData<MarkAttendanceWidgetModel> widgetModel = new MutableLiveData<>();
    private final MutableLiveData<List<AttendanceItemVm>> itemsLiveData = new MutableLiveData<>();
    private final ViewProvider2 itemsViewProvider;
    /**
     * Only held and handed to the layout; the view model never calls it itself.
     */
    private final Function0<Unit> actionClick;

    public AttendanceViewModel(ViewProvider2 itemsViewProvider, Function0<Unit> actionClick) {
        this.itemsViewProvider = itemsViewProvider;
        this.actionClick = actionClick;
    }

    public final MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public final MutableLiveData<MarkAttendanceWidgetModel> getWidgetModel() {
        return widgetModel;
    }

    public final MutableLiveData<List<AttendanceItemVm>> getItemsLiveData() {
        return itemsLiveData;
    }

    public final ViewProvider2 getItemsViewProvider() {
        return itemsViewProvider;
    }

    public final Function0<Unit> getActionClick() {
        return actionClick;
    }
}
