/*
 * Provides a single-line text entry widget whose keyboard type, length limit, phone prefix and
 * validation are chosen by the input type of the first data item. setWidgetData must run before
 * createView, because storeInputType records the type that applyInputType switches on inside
 * initViews. Losing focus triggers validate, which first copies the trimmed field text into the
 * first data item. It then checks emptiness against isRequired, runs the type-specific validator
 * and applies each validation rule in turn, showing the first failure in errorView. Gaining focus
 * hides the error and switches the border drawable.
 */
package com.example;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbevia.utilities.internationalization.model.Country;

import norteFen.widgets.IDynamicWidget;

import java.util.List;

/**
 * Registers itself as the input field's focus listener, so focus loss drives validation.
 */
public class TextInputWidget extends BaseDynamicWidget implements View.OnFocusChangeListener {

    private LinearLayout valueContainer;
    private EditText inputField;
    private TextView errorView, prefixView;
    /**
     * A null value makes the string switches in applyInputType and validateInput throw
     * NullPointerException, so setWidgetData has to be called first.
     */
    private String inputType;
    /**
     * Stays null when the session has no app config.
     */
    private Country country;

    public TextInputWidget(Context context) {
        super(context, IDynamicWidget.ModelType.TEXT_FIELD_SINGLE_LINE);
    }

    @Override
    public View createView(ViewGroup parent) {
        super.createView(parent);

        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.widget_model_text, parent, false);
        // Loaded before initViews, so the phone prefix set inside applyInputType has the country.
        loadCountry();
        initViews(view);
        bindData();
        return view;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        // Unlike the done widget, the lookups here assume a non-null view and the expected layout.
        valueContainer = (LinearLayout) view.findViewById(AppResources.ViewIds.container_value);
        prefixView = (TextView) valueContainer.findViewById(AppResources.ViewIds.text_prefix);
        inputField = (EditText) valueContainer.findViewById(AppResources.ViewIds.text_input);
        inputField.setOnFocusChangeListener(TextInputWidget.this);
        errorView = (TextView) view.findViewById(AppResources.ViewIds.text_error);
        // Runs last because it configures inputField and prefixView, which are found just above.
        applyInputType();
    }

    private void applyInputType() {
        // Any other type, such as "web_link", keeps the field's default keyboard and filters but
        // is still checked in validateInput.
        switch (inputType) {
            case "number": {
                inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] filters = new InputFilter[1];
                // A 9-digit cap keeps the largest entry, 999,999,999, below the int limit of
                // 2,147,483,647, so the int cast in validate cannot overflow.
                filters[0] = new InputFilter.LengthFilter(9);
                inputField.setFilters(filters);
                break;
            }
            case "text": {
                // A maximum length of 0 means no limit from the rules, so no filter is set.
                int maxLength = ValidationUtils.maxLengthOf(widgetModel.getData().get(0).getValidations());
                if (maxLength != 0) {
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new InputFilter.LengthFilter(maxLength);
                    inputField.setFilters(filters);
                }
                break;
            }
            case "email": {
                inputField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                inputField.setMaxLines(1);
                break;
            }
            case "phone": {
                inputField.setInputType(InputType.TYPE_CLASS_NUMBER);

                InputFilter[] filters = new InputFilter[1];
                filters[0] = new InputFilter.LengthFilter(10);
                inputField.setFilters(filters);

                // The prefix view is shown only for phone input, with text from
                // CountryCurrencyUtil for the loaded country.
                prefixView.setVisibility(View.VISIBLE);
                prefixView.setText(CountryCurrencyUtil.getCurrencySymbol(country));
                break;
            }
        }
    }

    private void loadCountry() {
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (appConfig != null) {
            this.country = appConfig.getCountry();
        }
    }

    @Override
    protected void bindData() {
        super.bindData();

        if (widgetModel.getData() == null || widgetModel.getData().get(0) == null) {
            ValidationUtils.logError("Data is null");
        }

        // Hint and value are applied only when non-empty, so an empty stored value leaves the
        // field's text unchanged.
        if (!TextUtils.isEmpty(widgetModel.getData().get(0).getHint())) {
            inputField.setHint(widgetModel.getData().get(0).getHint());
        }

        if (!TextUtils.isEmpty(widgetModel.getData().get(0).getValue())) {
            inputField.setText(widgetModel.getData().get(0).getValue());
        }
        inputField.setEnabled(!widgetModel.isReadOnly());
    }

    @Override
    public boolean setWidgetData(DynamicWidget widgetModel) {
        // The base result is ignored, and the widget always reports success.
        super.setWidgetData(widgetModel);

        storeInputType(widgetModel);
        return true;
    }

    private void storeInputType(DynamicWidget widgetModel) {
        // A null model leaves the previously stored type unchanged.
        if (widgetModel == null) return;

        inputType = widgetModel.getData().get(0).getInputType();
    }


    private void saveInputValue() {

        if (inputField.getText() != null) {
            // Stores the trimmed text, so "  42 " becomes "42".
            widgetModel.getData().get(0).setValue(inputField.getText().toString().trim());
        } else {
            widgetModel.getData().get(0).setValue(null);
        }
        changedDataItem = widgetModel.getData().get(0);
    }

    @Override
    public boolean validate() {
        // Saves first so that every check reads the field's current text.
        saveFilledDataOnUIStateChange();
        resetValidationState();
        errorView.setVisibility(View.GONE);

        // An empty optional field passes without running the type check or the rules.
        if (TextUtils.isEmpty(widgetModel.getData().get(0).getValue())) {
            if (widgetModel.isRequired()) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText("Field cannot be empty");
                return false;
            } else {
                return true;
            }
        }

        ValidationUtils.ValidationResult validationResult = validateInput(widgetModel.getData().get(0).getValue(), inputType);
        // An unknown input type yields null here and fails validation.
        if (validationResult == null) {
            ValidationUtils.logError("Cannot validate this input");
            return false;
        }

        if (validationResult.isValid()) {

            List<ValidationRule> rules = widgetModel.getData().get(0).getValidations();
            // Rules run in order and the first failure shows its message and stops. For "number"
            // the text is parsed as a long and narrowed to int, which the 9-digit filter keeps in
            // range.
            for (ValidationRule rule : rules) {
                String input = widgetModel.getData().get(0).getValue();
                if (!checkValidation("number".equals(inputType) ?
                        ValidationUtils.validateNumberRule(context, (int) Long.parseLong(input), rule) : ValidationUtils.validate(context, input, rule), errorView)) {
                    return false;
                }
            }
            return true;
        } else {

            // The type-level check failed, so its message is shown instead of any rule message.
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(validationResult.getMessage());
            return false;
        }
    }

    @Override
    public void saveFilledDataOnUIStateChange() {
        // Order matters: the value is copied into the data item and changedDataItem is set before
        // listeners and the base save run.
        saveInputValue();
        onDataChanged();
        super.saveFilledDataOnUIStateChange();
    }

    private ValidationUtils.ValidationResult validateInput(String input, String inputType) {
        // Supports one type more than applyInputType, so "web_link" gets validation without a
        // special keyboard.
        switch (inputType) {
            case "number":
                return ValidationUtils.validateNumber(context, input);
            case "text":
                return ValidationUtils.validateNotEmpty(context, input);
            case "email":
                return ValidationUtils.validateEmail(context, input);
            case "phone":
                return ValidationUtils.validatePhoneForCountry(context, input, country);
            case "web_link":
                return ValidationUtils.validateWebLink(context, input);
            default:
                ValidationUtils.logError("Not a valid InputType");
                return null;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Listeners are notified on both gaining and losing focus, before the border and error
        // state change.
        onDataChanged();
        if (hasFocus) {
            valueContainer.setBackgroundResource(AppResources.DrawableIds.rectangle_border_new_accent);
            errorView.setVisibility(View.GONE);
        } else {
            valueContainer.setBackgroundResource(AppResources.DrawableIds.rectangle_border_divider_white);
            validate();
        }
    }

    /**
     * Treats a null result as a failure and shows the result's message only when it is invalid.
     */
    private boolean checkValidation(ValidationUtils.ValidationResult validationResult, TextView view) {
        if (validationResult == null) {
            ValidationUtils.logError("Cannot validate this input");
            return false;
        }

        if (!validationResult.isValid()) {
            showError(validationResult.getMessage(), view);
            return false;
        } else {
            return true;
        }
    }

    private void showError(String message, TextView view) {
        view.setVisibility(View.VISIBLE);
        view.setText(message);
    }

    @Override
    public View getErrorView() {
        return null;
    }
}
