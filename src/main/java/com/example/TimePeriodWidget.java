/*
 * Dynamic form widget with two numeric inputs, each labelled with its unit, such as months or
 * days. setWidgetData accepts the model only if it has no widget-level validations and exactly two
 * data items, each passing validateInput. createView then inflates the layout, finds the views and
 * binds the two items to them. Whenever an input loses focus, validate copies the trimmed text
 * back into the items. It then checks the required rule, followed by each item's unit range and
 * its own rules, and shows the first failure in errorView.
 */
package com.example;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import norteFen.widgets.IDynamicWidget;

public class TimePeriodWidget extends BaseDynamicWidget {

    private EditText firstInputView;
    private EditText secondInputView;
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView errorView;

    /**
     * Set by validateSizes and read by every later step, so setWidgetData must have succeeded
     * before createView runs.
     */
    private DataItem firstInput;
    private DataItem secondInput;

    public TimePeriodWidget(Context context) {
        super(context, IDynamicWidget.ModelType.TIME_PERIOD);
    }

    @Override
    public boolean setWidgetData(DynamicWidget widgetModel) {
        // validateSizes runs only if the base class accepted the model.
        return super.setWidgetData(widgetModel) && validateSizes();
    }

    private boolean validateSizes() {

        if (widgetModel.getValidations().size() != 0) {
            ValidationUtils.logError(String.format("Validation size is not 0 in Widget %s", widgetModel.getId()));
            return false;
        }
        if (widgetModel.getData().size() != 2) {
            ValidationUtils.logError(String.format("Data size is not 2 in Widget %s", widgetModel.getId()));
            return false;
        }

        boolean isValid = true;

        firstInput = widgetModel.getData().get(0);
        if (!validateInput(firstInput)) {
            isValid = false;
        }

        secondInput = widgetModel.getData().get(1);
        // The second input is only checked when the first one passed
        if (isValid && !validateInput(secondInput)) {
            isValid = false;
        }

        return isValid;
    }

    private boolean validateInput(DataItem data) {
        // Each item needs a key, a unit and an input type, and must have no prefix or suffix.
        if (TextUtils.isEmpty(data.getDataKey()) || TextUtils.isEmpty(data.getUnit()) || TextUtils.isEmpty(data.getInputType())
                || !TextUtils.isEmpty(data.getPrefix()) || !TextUtils.isEmpty(data.getSuffix())) {
            ValidationUtils.logError(String.format("Data is not correct in Widget %s", widgetModel.getId()));
            return false;
        }

        if (!data.getInputType().equals("number")) {
            ValidationUtils.logError(String.format("Data InputType is not a number in Widget %s", widgetModel.getId()));
            return false;
        }

        ValidationUtils.ValidationResult validationResult;

        // A pre-filled value is range-checked here for months and days only; an empty value or any
        // other unit passes.
        if (ValidationUtils.validateNotEmpty(context, data.getValue()).isValid()) {

            validationResult = null;
            // Matched exactly as written, unlike validateRange which lowercases, so a unit spelled
            // "Months" passes here unchecked.
            switch (data.getUnit()) {
                case "months":
                    validationResult = ValidationUtils.validateMonths(context, data.getValue());
                    break;
                case "days":
                    validationResult = ValidationUtils.validateDays(context, data.getValue());
                    break;

            }

            if (validationResult != null && !validationResult.isValid()) {
                ValidationUtils.logError(String.format("%s in Widget %s", validationResult.getMessage(), widgetModel.getId()));
                return false;
            }
        }

        return true;
    }

    @Override
    public View createView(ViewGroup container) {
        super.createView(container);

        // attachToRoot is false, so the returned view is not yet added to the container.
        View widgetView = LayoutInflater.from(context).inflate(AppResources.LayoutIds.widget_model_time_period, container, false);

        initViews(widgetView);
        // bindData uses the views found by initViews, so this order is required.
        bindData();

        return widgetView;
    }

    @Override
    protected void initViews(View rootView) {

        super.initViews(rootView);

        firstInputView = rootView.findViewById(AppResources.ViewIds.text_input_first);
        firstLabel = rootView.findViewById(AppResources.ViewIds.text_label_first);

        secondInputView = rootView.findViewById(AppResources.ViewIds.text_input_second);
        secondLabel = rootView.findViewById(AppResources.ViewIds.text_label_second);

        errorView = rootView.findViewById(AppResources.ViewIds.text_error);
    }

    @Override
    protected void bindData() {

        super.bindData();

        // One filter array limits both inputs to four characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(4)};

        firstInputView.setFilters(filters);
        firstInputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus hides any error; losing focus runs the full validate.
                if (hasFocus) {
                    onFocusGained();
                    errorView.setVisibility(View.GONE);
                } else {
                    validate();
                }
            }
        });

        // A null value leaves the field's text untouched.
        if (firstInput.getValue() != null) {
            firstInputView.setText(firstInput.getValue());
        }

        firstLabel.setText(firstInput.getUnit());

        secondInputView.setFilters(filters);
        secondInputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onFocusGained();
                    errorView.setVisibility(View.GONE);
                } else {
                    validate();
                }
            }
        });
        secondLabel.setText(secondInput.getUnit());

        if (secondInput.getValue() != null) {
            secondInputView.setText(secondInput.getValue());
        }

        // Read-only models disable both inputs; their values are still shown.
        firstInputView.setEnabled(!widgetModel.isReadOnly());
        secondInputView.setEnabled(!widgetModel.isReadOnly());
    }

    @Override
    public boolean validate() {
        // The items are updated and listeners notified before checking, so the model reflects the
        // typed text even when validation fails.
        collectInputs();
        notifyWidgetUpdated();
        // The required rule fails only when both fields are empty, so one filled field is enough;
        // validateNotEmpty on "" supplies the message.
        if (widgetModel.isRequired()
                && !ValidationUtils.validateNotEmpty(context, firstInput.getValue()).isValid()
                && !ValidationUtils.validateNotEmpty(context, secondInput.getValue()).isValid()) {
            showError(ValidationUtils.validateNotEmpty(context, "").getMessage());
            return false;
        } else {
            // Short-circuits: the second item is not range-checked once the first fails, so at
            // most one error is shown.
            return validateRange(firstInput) && validateRange(secondInput);
        }
    }

    @Override
    public void saveFilledDataOnUIStateChange() {
        // Copies the current text into the items before the base class saves state.
        collectInputs();
        super.saveFilledDataOnUIStateChange();
    }

    private void collectInputs() {
        firstInput.setValue(firstInputView.getText().toString().trim());
        secondInput.setValue(secondInputView.getText().toString().trim());
        onDataChanged();
    }

    private boolean validateRange(DataItem data) {
        // Clears any earlier error first, so a passing check leaves errorView hidden.
        errorView.setVisibility(View.GONE);

        String inputValue = data.getValue();

        ValidationUtils.ValidationResult validationResult;

        // Empty values pass here; the required rule is handled in validate.
        if (ValidationUtils.validateNotEmpty(context, inputValue).isValid()) {

            validationResult = null;
            String unit = data.getUnit();
            // The unit is lowercased. Years, months and days each have their own check, and any
            // other unit leaves the result null.
            switch (unit.toLowerCase()) {
                case "years":
                    validationResult = ValidationUtils.validateNumber(context, inputValue);
                    break;
                case "months":
                    validationResult = ValidationUtils.validateMonths(context, inputValue);
                    break;
                case "days":
                    validationResult = ValidationUtils.validateDays(context, inputValue);
                    break;
            }


            // A null result is logged and fails without showing any error to the user.
            if (!checkResult(validationResult)) {
                return false;
            }

            // Parsed only after the unit check passed, then tested against each item rule in
            // order; the first failing rule's message is shown.
            int value = Integer.parseInt(inputValue);

            for (ValidationRule rule : data.getValidations()) {
                if (!checkResult(ValidationUtils.validateNumberRule(context, value, rule))) {
                    return false;
                }
            }
        }


        return true;
    }

    private boolean checkResult(ValidationUtils.ValidationResult validationResult) {
        if (validationResult == null) {
            ValidationUtils.logError("Cannot validate this input");
            return false;
        }

        if (!validationResult.isValid()) {
            showError(validationResult.getMessage());
            return false;
        }

        return true;
    }

    private void showError(String text) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(text);
    }

    @Override
    public View getErrorView() {
        // Returns null; errors are shown in the widget's own errorView through showError.
        return null;
    }
}
