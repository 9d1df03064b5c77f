/*
 * Shared base for form widgets that edit a DynamicWidget. The given widget is kept as inputWidget,
 * while edits go to a working copy, widgetModel, which is restored from the listener's saved
 * string when one exists. The expected order is setListener, then setWidgetData, then createView,
 * whose initViews and bindData fill the title and description before a subclass adds its own
 * views. Values are stored through the listener as one separator-joined string, and only while
 * they differ from the input. The callback hears about changes, clicks, photo status and
 * interactor requests, and getWidgetData turns the non-empty items into JSON for the form.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbevia.designcomponents.genericModels.ClickData;

import norteFen.widgets.IDynamicWidget;

import models.JobPhoto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseDynamicWidget extends BaseWidget implements IDynamicWidget {
    // Widget data as it was set on this widget
    protected DynamicWidget inputWidget;
    // Working copy of the inputWidget, restored from the saved values when there are any
    protected DynamicWidget widgetModel;
    protected final Context context;
    private WidgetListener listener;
    /**
     * Sent along by onDataChanged. DateTimeWidget sets it; ArrayTextBoxWidget never assigns it, so
     * it stays null there.
     */
    protected DataItem changedDataItem;
    private WidgetCallback callback;
    private TextView titleView;
    private TextView descriptionView;
    /**
     * persistValues writes these strings and loadSavedWidget reads them, so both sides must agree.
     * They are compile-time constants, which lets them serve as switch labels.
     */
    private final String valueSeparator = "#__##__#";
    private final String notAValueMarker = "@@NOTAVALUE$$";
    private final String nullMarker = "&&NULLNULL!!";

    protected BaseDynamicWidget(Context context, IDynamicWidget.ModelType modelType) {
        this.context = context;
    }

    @Override
    public View createView(ViewGroup parent) {
        // Returns null either way. Subclasses call it only for the log and build their own view.
        if (inputWidget == null) {
            ValidationUtils.logError("Widget Data not set: Cannot create View");
            return null;
        }
        return null;
    }

    public void notifyInteractor(String interactorDataKey, String interactorDataId, IDynamicWidgetInteractor interactor) {
        // These three notify methods need setCallback to have run first. Unlike onDataChanged,
        // they do not check for null.
        callback.onInteractorRequested(interactorDataKey, interactorDataId, interactor);
    }

    public void notifyClick(ClickData data) {
        callback.onClick(data);
    }

    public void notifyPhotoStatus(String originalPath, JobPhoto.Status status,
                                  IDynamicWidgetInteractor interactor) {
        callback.onPhotoStatusChanged(originalPath, status, interactor);
    }

    @Override
    public void setCallback(WidgetCallback callback) {
        this.callback = callback;
    }

    protected void initViews(View rootView) {
        // The layout must contain container_title, holding both text_title and text_description.
        View titleContainer = rootView.findViewById(R.id.container_title);
        titleView = (TextView) titleContainer.findViewById(R.id.text_title);
        descriptionView = (TextView) titleContainer.findViewById(R.id.text_description);
    }

    protected void bindData() {
        titleView.setText(widgetModel.getDisplayName());
        // updateLayout does nothing here; it is a package-private hook that subclasses also call
        // after saving.
        updateLayout();
        ActivityUtils.setTextOrHide(descriptionView, widgetModel.getDescription());
    }

    @Override
    public boolean isEmpty() {
        // Returns true when every value is null or empty, and also for an empty data list.
        for (DataItem dataItem : widgetModel.getData()) {
            if (!TextUtils.isEmpty(dataItem.getValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return widgetModel.isReadOnly();
    }

    @Override
    public boolean setWidgetData(DynamicWidget widget) {
        inputWidget = widget;
        // widgetModel is built before the checks, so a subclass's own validation can read it.
        // Saved values are restored only if setListener was called earlier.
        refreshWidgetModel();

        if (widget == null) {
            ValidationUtils.logError("Null set for Widget");
        }

        if (TextUtils.isEmpty(inputWidget.getId())) {
            ValidationUtils.logError("_id is null in Widget");
            return false;
        }

        if (TextUtils.isEmpty(inputWidget.getWidgetKey())) {
            ValidationUtils.logError(String.format("WidgetKey is null in Widget %s", inputWidget.getId()));
            return false;
        }

        if (TextUtils.isEmpty(inputWidget.getDisplayName())) {
            ValidationUtils.logError(String.format("DisplayName is null in Widget %s", inputWidget.getId()));
            return false;
        }

        if (inputWidget.getData() == null) {
            ValidationUtils.logError(String.format("Data is null in Widget %s", inputWidget.getId()));
            return false;
        }
        return true;
    }

    /**
     * Empty hook. ArrayTextBoxWidget calls it on focus and on button taps.
     */
    void onFocusGained() {
    }

    /** Runs at the start of validate(), before the widget's own checks; widgets that show a validation state clear it here. */
    protected void resetValidationState() {
    }

    /** Called at the end of a validate() that passed: the widget's data is final, so the form is told. */
    protected void onValidationSuccess() {
        onDataChanged();
    }

    /** The edit button of a read-only summary was tapped: the form is asked to update the widget. */
    protected void onEditClick() {
        notifyWidgetUpdated();
    }

    /** Drops this widget's saved values, before a new save. */
    protected void clearFilledData() {
        if (listener != null) {
            listener.removeValue(widgetModel.getWidgetKey(), widgetModel.getCacheKey());
        }
    }

    /** Saves what the view holds: widgets copy their input into widgetModel first, then call this. */
    @Override
    public void saveFilledDataOnUIStateChange() {
        persistValues();
    }

    /** A required widget is valid once it holds a value; widgets add their own checks. */
    @Override
    public boolean validate() {
        return !widgetModel.isRequired() || !isEmpty();
    }

    @Override
    public View getErrorView() {
        return null;
    }

    @Override
    public boolean hasValue() {
        return !isEmpty();
    }

    /** A required widget holds the place of a value the form still needs. */
    @Override
    public boolean isPlaceholderWidget() {
        return widgetModel.isRequired();
    }

    /**
     * Packs every data value, in data order, into one string and hands it to the listener under
     * the widget key and cache key.
     */
    protected void persistValues() {
        // Nothing to save while the values equal the input widget's
        if (!valuesDiffer()) {
            return;
        }

        String valuesString = "";
        int dataLength = widgetModel.getData().size();

        for (int index = 0; index < dataLength; index++) {
            String value = widgetModel.getData().get(index).getValue();

            // to tell apart null data and blank data
            if (value == null) {
                value = nullMarker;
            } else if (value.isEmpty()) {
                // Blank values get a marker so no piece is ever empty. String.split drops trailing
                // empty strings, which would make loadSavedWidget's count check fail.
                value = notAValueMarker;
            }

            // Example: values "a", null and "" give "a#__##__#&&NULLNULL!!#__##__#@@NOTAVALUE$$",
            // with the separator only between items.
            valuesString = valuesString + value;

            if (index != (dataLength - 1)) {
                valuesString = valuesString + valueSeparator;
            }
        }

        if (listener != null) {
            listener.saveValue(widgetModel.getWidgetKey(), widgetModel.getCacheKey(), valuesString);
        }
    }

    /**
     * Compares items by index, so both widgets must have the same number of data items, as they do
     * when one is a copy of the other. A null value and "" count as equal. When nothing differs,
     * it also removes the saved value.
     */
    private boolean valuesDiffer() {
        boolean dataChanged = false;
        for (int index = 0; index < widgetModel.getData().size(); index++) {
            String value = widgetModel.getData().get(index).getValue();
            String nextValue = inputWidget.getData().get(index).getValue();

            // True when at least one side is non-empty and either one side is empty or the texts
            // differ. value.equals is reached only when value is non-empty, so it never runs on
            // null.
            if ((!TextUtils.isEmpty(nextValue) || !TextUtils.isEmpty(value)) &&
                    (TextUtils.isEmpty(nextValue) && !TextUtils.isEmpty(value) ||
                            !TextUtils.isEmpty(nextValue) && TextUtils.isEmpty(value) ||
                            !value.equals(nextValue))) {
                dataChanged = true;
                break;
            }
        }
        if (!dataChanged && listener != null) {
            listener.removeValue(widgetModel.getWidgetKey(), widgetModel.getCacheKey());
        }
        return dataChanged;
    }

    @Override
    public JSONObject getWidgetData() {
        JSONObject widgetData = null;
        try {
            JSONObject data = new JSONObject();
            data.put("widget_key", widgetModel.getWidgetKey());

            // A null status counts as 0. A non-zero status drops to 0 once the values differ; for
            // example, input status 2 with an edit gives 0. Only in that branch can valuesDiffer's
            // removal of the saved value happen.
            int status = inputWidget.getStatus() == null ? 0 : inputWidget.getStatus();
            if (status != 0 && valuesDiffer()) {
                status = 0;
            }

            JSONArray dataArray = new JSONArray();
            for (int index = 0; index < widgetModel.getData().size(); index++) {
                DataItem dataItem = widgetModel.getData().get(index);

                // Empty items are left out. If every item is empty, the method returns null
                // instead of an object.
                if (!TextUtils.isEmpty(dataItem.getValue())) {
                    JSONObject dataObject = new JSONObject();
                    dataObject.put("data_key", dataItem.getDataKey());
                    dataObject.put("data_id", dataItem.getId());
                    dataObject.put("value", dataItem.getValue());
                    dataArray.put(dataObject);
                }
            }

            if (dataArray.length() != 0) {
                data.put("data", dataArray);
                data.put("status", status);
                widgetData = data;
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        return widgetData;
    }

    private DynamicWidget cloneWidget() {
        DynamicWidget widget = null;
        try {
            // A failed clone is logged and leaves null, which callers treat as no widget.
            widget = (DynamicWidget) inputWidget.clone();
        } catch (CloneNotSupportedException e) {
            ErrorLogger.logException(e);
        }
        return widget;
    }

    private DynamicWidget loadSavedWidget() {
        if (listener == null) {
            return null;
        }

        // Reads under the same widget key and cache key that persistValues and removeValue use.
        String valuesString = listener.getValue(inputWidget.getWidgetKey(), inputWidget.getCacheKey());

        if (valuesString == null) {
            return null;
        }

        String[] values = valuesString.split(valueSeparator);
        // A piece count that differs from the data count rejects the saved string, for example
        // after the data items changed.
        if (inputWidget.getData().size() != values.length) {
            return null;
        }

        DynamicWidget widget = cloneWidget();
        if (widget == null) {
            return null;
        }
        for (int index = 0; index < values.length; index++) {
            switch (values[index]) {
                case nullMarker:
                    widget.getData().get(index).setValue(null);
                    break;
                case notAValueMarker:
                    widget.getData().get(index).setValue("");
                    break;
                default:
                    widget.getData().get(index).setValue(values[index]);
                    break;
            }
        }
        // The restored copy carries no status; getWidgetData reads status from inputWidget.
        widget.setStatus(null);
        return widget;
    }

    private void refreshWidgetModel() {
        // Saved values take priority, and a plain copy of the input is the fallback.
        widgetModel = loadSavedWidget();

        if (widgetModel == null) {
            widgetModel = cloneWidget();
        }
    }

    @Override
    public void onDataChanged() {
        // Without a callback the change is dropped silently.
        if (callback == null) {
            return;
        }
        callback.onWidgetChanged(this.widgetModel, this.changedDataItem);
    }

    public void notifyWidgetUpdated() {
        if (callback == null) {
            return;
        }
        callback.onWidgetUpdated(widgetModel);
    }

    @Override
    public void setListener(WidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public DynamicWidget getWidget() {
        return widgetModel;
    }

    /**
     * Does nothing here. bindData and the subclasses' save paths call it.
     */
    void updateLayout() {
    }
}
