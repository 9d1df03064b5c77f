/*
 * Edits one date-and-time value through a date dialog followed by a time dialog. setWidgetData
 * accepts exactly one "date_time" data item and no widget-level validations, and reads optional
 * min_date and max_date rules that bound the date picker. Tapping the field opens the date picker.
 * onDateSet keeps the chosen day in selectedCalendar and opens the time picker, and onTimeSet adds
 * the hour and minute, stores the formatted value and shows it. validate and onDataChanged write
 * selectedCalendar back and persist it before checking or notifying.
 */
package com.example;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import norteFen.widgets.IDynamicWidget;

import java.util.Calendar;
import java.util.Date;

public class DateTimeWidget extends BaseDynamicWidget implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    private DataItem dataItem;
    private TextView inputView;
    private TextView errorView;
    /**
     * Null until the user picks a date in onDateSet. Once set, it is written back on every
     * validate and onDataChanged.
     */
    private Calendar selectedCalendar;
    /**
     * Picker bounds taken from rules. They stay null when no matching rule has a date.
     */
    private Calendar minDate;
    private Calendar maxDate;

    public DateTimeWidget(Context context) {
        super(context, IDynamicWidget.ModelType.DATE_TIME);
    }

    @Override
    public boolean setWidgetData(DynamicWidget widget) {
        // checkDataItem runs only after the base checks pass.
        return super.setWidgetData(widget) && checkDataItem();
    }

    private boolean checkDataItem() {
        if (widgetModel.getValidations().size() != 0) {
            ValidationUtils.logError(String.format("Validation size is not 0 in Widget %s", widgetModel.getId()));
            return false;
        }

        if (widgetModel.getData().size() != 1) {
            ValidationUtils.logError(String.format("Data size is not 1 in Widget %s", widgetModel.getId()));
            return false;
        }

        dataItem = widgetModel.getData().get(0);
        return validateDateItem(dataItem, "date_time");
    }

    private boolean validateDateItem(DataItem dataItem, String inputType) {
        if (TextUtils.isEmpty(dataItem.getId()) ||
                TextUtils.isEmpty(dataItem.getInputType()) ||
                !TextUtils.isEmpty(dataItem.getOptionType()) ||
                !TextUtils.isEmpty(dataItem.getOptionKey())) {
            ValidationUtils.logError(String.format("Data is not correct in Widget %s", widgetModel.getId()));
            return false;
        }

        if (!dataItem.getInputType().equals(inputType)) {
            ValidationUtils.logError(String.format("Data InputType is not a %s in Widget %s",
                    inputType, widgetModel.getId()));
            return false;
        }

        // Only min_date and max_date rules with a non-empty date are read here, and a later rule
        // of the same type overwrites an earlier one. validate checks every rule again.
        for (ValidationRule rule : dataItem.getValidations()) {
            if (rule.getType().equals("min_date") && !TextUtils.isEmpty(rule.getDateValue())) {
                minDate = DateUtils.getCalendarFromString(rule.getDateValue());
            }

            if (rule.getType().equals("max_date") && !TextUtils.isEmpty(rule.getDateValue())) {
                maxDate = DateUtils.getCalendarFromString(rule.getDateValue());
            }
        }
        return true;
    }

    @Override
    public View createView(ViewGroup parent) {
        super.createView(parent);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainView = inflater.inflate(R.layout.widget_model_date_time, parent, false);
        initViews(mainView);
        bindData();

        return mainView;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        inputView = (TextView) rootView.findViewById(R.id.text_input);
        errorView = (TextView) rootView.findViewById(R.id.text_error);
    }

    @Override
    protected void bindData() {
        super.bindData();

        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // A stored value is shown with a 12-hour clock. A null value leaves the field empty.
        if (dataItem.getValue() != null) {
            Calendar dateCalendar = DateUtils.getCalendarFromString(dataItem.getValue());
            inputView.setText(DateUtils.getFormattedFromCalendar(dateCalendar,
                    "dd / MM / yyyy, hh:mm a"));
        }

        inputView.setEnabled(!widgetModel.isReadOnly());
    }

    private void showDatePicker() {
        Calendar calendar = getCurrentCalendar();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which DatePickerDialog also expects, so it is passed
        // unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, this, year, month, day);

        // Set minDate
        if (minDate != null) {
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }

        // Set maxDate
        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }

        datePickerDialog.show();
    }

    /**
     * Falls back to the current time when there is no stored value or when parsing returns null.
     */
    public Calendar getCurrentCalendar() {
        if (dataItem.getValue() != null) {
            Calendar tempCalendar = DateUtils.getCalendarFromString(dataItem.getValue());
            return tempCalendar != null ? tempCalendar : Calendar.getInstance();
        } else {
            return Calendar.getInstance();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // A fresh copy of the stored value, so the hour and minute stay as stored until the time
        // picker runs.
        Calendar calendar = getCurrentCalendar();

        // Set Date
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // If the time dialog is then dismissed, selectedCalendar still holds the new day with the
        // old time, and saveSelectedDate writes it on the next validate or onDataChanged.
        selectedCalendar = calendar;
        errorView.setVisibility(View.GONE);
        showTimePicker();
    }

    private void showTimePicker() {
        // Seeded from the stored value, whose hour and minute onDateSet also kept in
        // selectedCalendar.
        Calendar calendar = getCurrentCalendar();

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // false shows the picker in 12-hour mode.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, this, hour, minute,
                false);
        timePickerDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // A time with no earlier date choice does nothing.
        if (selectedCalendar == null) {
            return;
        }
        selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        selectedCalendar.set(Calendar.MINUTE, minute);

        errorView.setVisibility(View.GONE);
        // Stored in the DateUtils parser format, which differs from the display format used for
        // the field.
        dataItem.setValue(DateUtils.getDateFormatParser().format(new Date(selectedCalendar.getTimeInMillis())));
        // Marks this item for the callback on the next onDataChanged.
        changedDataItem = dataItem;
        inputView.setText(DateUtils.getFormattedFromCalendar(selectedCalendar,
                "dd / MM / yyyy, h:mm a"));
    }

    @Override
    public boolean validate() {
        // Saves first, so the checks see the picked value.
        saveSelectedDate();
        updateLayout();
        ValidationUtils.ValidationResult validationResult;
        errorView.setVisibility(View.GONE);

        // Only a required widget is checked. Otherwise the method returns true even when rules
        // exist.
        if (widgetModel.isRequired()) {
            validationResult = ValidationUtils.validateNotEmpty(context, dataItem.getValue());

            if (!validationResult.isValid()) {
                // The message comes from an empty-string check, not from the failed result.
                showError(ValidationUtils.validateNotEmpty(context, "").getMessage());
                return false;
            }

            // Rules run in order, and the first failure shows its message and ends validation.
            for (ValidationRule rule : dataItem.getValidations()) {
                validationResult = ValidationUtils.validate(context, dataItem.getValue(), rule);
                if (!validateResult(validationResult)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onDataChanged() {
        saveSelectedDate();
        super.onDataChanged();
    }

    private void saveSelectedDate() {
        if (selectedCalendar != null) {
            dataItem.setValue(DateUtils.getDateFormatParser().format(new Date(selectedCalendar.getTimeInMillis())));
        }
        // Persists even when no date was picked; persistValues stores only values that differ from
        // the input.
        persistValues();
    }

    private boolean validateResult(ValidationUtils.ValidationResult result) {
        // A null result is logged and fails without showing any message.
        if (result == null) {
            ValidationUtils.logError("Cannot validate this input");
            return false;
        }

        if (!result.isValid()) {
            showError(result.getMessage());
            return false;
        }
        return true;
    }

    private void showError(String message) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(message);
    }

    @Override
    public View getErrorView() {
        return null;
    }
}
