/*
 * Collects a whole-number amount for one data item and validates it. setWidgetData accepts the
 * model only if the base class accepts it and the model has no validations and exactly one data
 * item. That item needs a key and the input type "number", and any preset value must pass the
 * number check. createView inflates the layout and binds the item's prefix, suffix and stored
 * value into a digits-only field. Losing focus runs validate, which copies the trimmed text back
 * into the item and shows the first failing message. The data field is set during setWidgetData,
 * so that call must succeed before createView.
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

import norteFen.widgets.IDynamicWidget;

public class FixedPriceWidget extends BaseDynamicWidget {

  private LinearLayout container;
  private TextView prefixView;
  private EditText inputField;
  private TextView suffixView;
  private TextView errorView;
  /**
   * The single data item picked in validateData; binding, saving and validation all read or write
   * its value through this field.
   */
  private DataItem data;

  public FixedPriceWidget(Context context) {
    super(context, IDynamicWidget.ModelType.PRICE_FOR_FIXED_UNIT);
  }

  @Override
  public boolean setWidgetData(DynamicWidget widgetModel) {
    // The && short-circuits, so validateData runs only when the base class has already accepted
    // the model.
    return super.setWidgetData(widgetModel) && validateData();
  }

  private boolean validateData() {
    if (widgetModel.getValidations().size() != 0) {
      ValidationUtils.logError(String.format("Validation size is not 0 in Widget %s", widgetModel.getWidgetKey()));
      return false;
    }

    if (widgetModel.getData().size() != 1) {
      ValidationUtils.logError(String.format("Data size is not 1 in Widget %s", widgetModel.getWidgetKey()));
      return false;
    }

    // Assigned before the remaining checks, so after a later rejection the field still points at
    // this item.
    data = widgetModel.getData().get(0);

    if (TextUtils.isEmpty(data.getDataKey()) || TextUtils.isEmpty(data.getInputType())) {
      ValidationUtils.logError(String.format("Data is not correct in Widget %s", widgetModel.getWidgetKey()));
      return false;
    }

    if (!data.getInputType().equals("number")) {
      ValidationUtils.logError(String.format("Data InputType is not a number in Widget %s", widgetModel.getWidgetKey()));
      return false;
    }

    // If the value is present it should be an integer
    if (ValidationUtils.validateNotEmpty(context, data.getValue()).isValid()
        && !ValidationUtils.validateNumber(context, data.getValue()).isValid()) {
      // Reached only for a value that passes the not-empty check and then fails the number check.
      // A value the not-empty check rejects never reaches the number check.
      ValidationUtils.logError(String.format("Data value is not an integer Widget %s", widgetModel.getWidgetKey()));
      return false;
    }

    return true;
  }

  @Override
  public View createView(ViewGroup viewGroup) {
    super.createView(viewGroup);
    // attachToRoot is false, so the caller adds the returned view to the parent itself.
    View view = LayoutInflater.from(context).inflate(R.layout.widget_model_fixed_price, viewGroup, false);
    // initViews must come first because bindData uses the view fields it fills.
    initViews(view);
    bindData();
    return view;
  }

  @Override
  protected void initViews(View view) {
    super.initViews(view);

    container = view.findViewById(R.id.container_value);
    // Prefix and input are searched inside the container; suffix and error are searched from the
    // root view.
    prefixView = container.findViewById(R.id.text_prefix);
    inputField = container.findViewById(R.id.text_input);
    suffixView = view.findViewById(R.id.text_suffix);
    errorView = view.findViewById(R.id.text_error);
  }

  @Override
  protected void bindData() {
    super.bindData();

    FragmentUtils.setTextOrHide(prefixView, data.getPrefix());
    // The plain number class without signed or decimal flags lets only digits be typed.
    inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
    InputFilter[] filters = new InputFilter[1];
    // Nine digits caps the entry at 999999999, below Integer.MAX_VALUE (2147483647), so
    // Integer.parseInt in validate cannot overflow.
    filters[0] = new InputFilter.LengthFilter(9);
    inputField.setFilters(filters);
    // Gaining focus highlights the border and hides any old error. Losing focus restores the
    // border and calls validate, which also saves the text.
    inputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          onFocusGained();
          container.setBackgroundResource(R.drawable.rectangle_border_new_accent);
          errorView.setVisibility(View.GONE);
        } else {
          container.setBackgroundResource(R.drawable.rectangle_border_divider_white);
          validate();
        }
      }
    });
    // A null value leaves the field empty.
    if (data.getValue() != null) {
      inputField.setText(data.getValue());
    }

    FragmentUtils.setTextOrHide(suffixView, data.getSuffix());
    // Read-only widgets still show the value but cannot be edited.
    inputField.setEnabled(!widgetModel.isReadOnly());
  }

  @Override
  public boolean validate() {
    // Saving first makes the checks see the current text, so "  42 " is stored and checked as
    // "42".
    saveInputValue();
    notifyWidgetUpdated();
    errorView.setVisibility(View.GONE);

    ValidationUtils.ValidationResult validationResult = ValidationUtils
        .validateNotEmpty(context, data.getValue());
    // An empty value fails only when the widget is required; an empty optional field falls through
    // and returns true without an error.
    if (!validationResult.isValid()) {
      if (widgetModel.isRequired()) {
        showError(validationResult.getMessage());
        return false;
      }
    } else {
      if (!checkResult(ValidationUtils.validateNumber(context, data.getValue()))) {
        return false;
      }
      // Reached only after validateNumber passed, so "120" becomes 120. Each of the item's rules
      // then checks it in order, and the first failure shows its message.
      int value = Integer.parseInt(data.getValue());
      for (ValidationRule validationRule : data.getValidations()) {
        if (!checkResult(ValidationUtils.validateNumberRule(context, value, validationRule))) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public void saveFilledDataOnUIStateChange() {
    saveInputValue();
    super.saveFilledDataOnUIStateChange();
  }

  private void saveInputValue() {
    data.setValue(inputField.getText().toString().trim());
    // Marks this item as the changed one before onDataChanged is notified.
    this.changedDataItem = data;
    onDataChanged();
  }

  @Override
  public View getErrorView() {
    // Returns null even though the widget has its own error text view.
    return null;
  }

  private boolean checkResult(ValidationUtils.ValidationResult result) {
    // A null result is only logged; no message is shown to the user, but validation still fails.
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
}
