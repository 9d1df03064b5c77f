/*
 * Edits one multi-line free-text value described by a single data item with input type text. The
 * model is accepted only when it has no widget-level rules and that item is well formed.
 * createView then configures the input from the item's hint, stored value and rules. While the
 * user types, each change is checked against the item's rules. Losing focus, or an explicit
 * validate call, trims and stores the text, reports the change and runs the full checks, including
 * the required-field rule.
 */
package com.example;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import norteFen.widgets.IDynamicWidget;

public class TextBoxWidget extends BaseDynamicWidget{

	/**
	 * True between a text change and the next validate; showError picks its text colour from it.
	 */
	private boolean userEdited;
	private DataItem data;
	private LinearLayout valueContainer;
	private EditText inputField;
	private TextView errorView;
	// Skips the first text change notification
    private boolean skipNextChange = true;

	public TextBoxWidget(Context context) {
		super(context, IDynamicWidget.ModelType.TEXT_BOX);
	}

	@Override
	public boolean setWidgetData(DynamicWidget dynamicWidget) {
		return super.setWidgetData(dynamicWidget) && validateModel();
	}

	private boolean validateModel() {

		if (widgetModel.getValidations().size() != 0) {
			String message = String.format("Validation size is not 0 in Widget %s", widgetModel.getWidgetKey());
			ValidationUtils.logError(message);
			return false;
		}

		// The widget edits exactly one value, so any data count other than one is rejected.
		if (widgetModel.getData().size() != 1) {
			String message = String.format("Data size is not 1 in Widget %s", widgetModel.getWidgetKey());
			ValidationUtils.logError(message);
			return false;
		}

		data = widgetModel.getData().get(0);

		// The item needs a data key and an input type, and must not define a label or a
		// description.
		if (TextUtils.isEmpty(data.getDataKey())
				|| TextUtils.isEmpty(data.getInputType())
				|| !TextUtils.isEmpty(data.getLabel())
				|| !TextUtils.isEmpty(data.getDescription())) {

			String message = String.format("Data is not correct in Widget %s", widgetModel.getWidgetKey());
			ValidationUtils.logError(message);
			return false;
		}

		if (!data.getInputType().equals("text")) {
			String message = String.format("Data InputType is not text in Widget %s", widgetModel.getWidgetKey());
			ValidationUtils.logError(message);
			return false;
		}

		return true;
	}

	@Override
	public View createView(ViewGroup parent) {
		super.createView(parent);

		View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.widget_model_text, parent, false);
		initViews(view);
		bindData();
		return view;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		valueContainer = (LinearLayout) view.findViewById(AppResources.ViewIds.container_value);
		inputField = (EditText) valueContainer.findViewById(AppResources.ViewIds.text_input);
		errorView = (TextView) view.findViewById(AppResources.ViewIds.text_error);
	}

	@Override
	protected void bindData() {
        super.bindData();

		inputField.setSingleLine(false);
		if (!TextUtils.isEmpty(data.getHint())) {
			inputField.setHint(data.getHint());
		}
		inputField.setGravity(Gravity.TOP);
		inputField.setMinLines(5);
		inputField.setImeOptions(262144);


		// A result of 0 is treated as no maximum, so no length filter is installed.
		int maxLength = ValidationUtils.maxLengthOf(data.getValidations());
		if (maxLength != 0) {
			InputFilter[] fArray = new InputFilter[1];
			fArray[0] = new InputFilter.LengthFilter(maxLength);
			inputField.setFilters(fArray);
		}

		inputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					onFocusGained();
					valueContainer.setBackgroundResource(AppResources.DrawableIds.rectangle_border_new_accent);
					errorView.setVisibility(View.GONE);
				} else {
					valueContainer.setBackgroundResource(AppResources.DrawableIds.rectangle_border_divider_white);
					validate();
				}
			}
		});

		inputField.addTextChangedListener(new SimpleTextWatcher() {
			@Override public void afterTextChanged(Editable editable) {
                // Only the first notification after binding is dropped; when a stored value
                // exists, that is the one fired by setText below.
                if (skipNextChange) {
                    skipNextChange = false;
                } else {
                    TextBoxWidget.this.onTextChanged(editable.toString());
                }
			}
		});

		if (!TextUtils.isEmpty(data.getValue())) {
			inputField.setText(data.getValue());
		} else if (!TextUtils.isEmpty(data.getHint())) {
			inputField.setHint(data.getHint());
		}

		inputField.setEnabled(!widgetModel.isReadOnly());

	}

	private void onTextChanged(String textOnView) {
		userEdited = true;
		errorView.setVisibility(View.GONE);

		// Empty text is not flagged while typing; the required check is left to validate.
		ValidationUtils.ValidationResult result = ValidationUtils.validateNotEmpty(context, textOnView);
		if (!result.isValid()) {
			return;
		}

		for (ValidationRule rule : data.getValidations()) {
			// The rules stop at the first failure, so only one message shows at a time.
			result = ValidationUtils.validateRule(context, textOnView, rule, true);
			if (!validateResult(result)) {
				return;
			}
		}
	}

	@Override
	public boolean validate() {
        // Stores the trimmed text before checking, so the checks below read data.getValue rather
        // than the view.
        updateLocalModel();
        resetValidationState();
        // Cleared before any showError call below. As a result, errors from validate use the
        // lead_expired colour, while errors raised while typing use newlead_text_2.
        userEdited = false;

		errorView.setVisibility(View.GONE);

		ValidationUtils.ValidationResult result = ValidationUtils.validateNotEmpty(context, data.getValue());
		if (!result.isValid()) {
			// Empty optional fields pass without running the item's rules.
			if (widgetModel.isRequired()) {
				showError(result.getMessage());
				return false;
			}
			return true;
		}

		for (ValidationRule rule : data.getValidations()) {
			result = ValidationUtils.validate(context, data.getValue(), rule);
			if (!validateResult(result)) {
				return false;
			}
		}

		return true;
	}

	@Override public void saveFilledDataOnUIStateChange() {
		updateLocalModel();
		super.saveFilledDataOnUIStateChange();
	}

	private void updateLocalModel() {
        // The text is trimmed, so "  hello  " is stored as "hello". Every call also marks the item
        // as changed and notifies listeners, both from validate and from saving.
        data.setValue(inputField.getText().toString().trim());
        changedDataItem = data;
        onDataChanged();
	}

	@Override public View getErrorView() { return  null; }

	private boolean validateResult(ValidationUtils.ValidationResult result) {
		// A null result is logged but shows no message to the user.
		if (result == null) {
			ValidationUtils.logError("Cannot validate this input");
			return false;
		} else if (!result.isValid()) {
			showError(result.getMessage());
			return false;
		}
		return true;
	}

	private void showError(String message) {
		errorView.setVisibility(View.VISIBLE);
		errorView.setText(message);

		if (userEdited) {
			errorView.setTextColor(context.getResources().getColor(AppResources.ColorIds.newlead_text_2));
		} else {
			errorView.setTextColor(context.getResources().getColor(AppResources.ColorIds.lead_expired));
		}
	}

}
