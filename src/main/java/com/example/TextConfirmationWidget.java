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
import kotlin.jvm.internal.Intrinsics;

/**
 * A dynamic widget with an input field and a confirmation field for re-entering the value.
 * ValidationUtils is used for validating the data in this widget
 **/

@Metadata(mv = {1, 4, 1}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u00012\u00020\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010\u0014\u001a\u0004\u0018\u00010\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0016J\u0018\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u000b\u001a\u00020\u00112\u0006\u0010\u001a\u001a\u00020\fH\u0002J\b\u0010\u001b\u001a\u00020\u0019H\u0002J\n\u0010\u001c\u001a\u0004\u0018\u00010\u0015H\u0016J\u0010\u0010\u001d\u001a\u00020\u00192\u0006\u0010\u001e\u001a\u00020\u0015H\u0014J\b\u0010\u001f\u001a\u00020\u0019H\u0002J\u001a\u0010 \u001a\u00020!2\b\u0010\"\u001a\u0004\u0018\u00010#2\u0006\u0010\u000b\u001a\u00020\fH\u0002J\u0018\u0010$\u001a\u00020\u00192\u0006\u0010%\u001a\u00020\u00152\u0006\u0010&\u001a\u00020!H\u0016J\b\u0010'\u001a\u00020\u0019H\u0014J\b\u0010(\u001a\u00020\u0019H\u0016J\u0012\u0010)\u001a\u00020\u00192\b\u0010*\u001a\u0004\u0018\u00010+H\u0002J\u0010\u0010,\u001a\u00020!2\u0006\u0010*\u001a\u00020+H\u0016J\b\u0010-\u001a\u00020\u0019H\u0002J\b\u0010.\u001a\u00020!H\u0016J\u001a\u0010/\u001a\u0004\u0018\u00010#2\u0006\u00100\u001a\u00020\u00112\u0006\u0010\u0010\u001a\u00020\u0011H\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u000eX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u00061", d2 = {"LdynamicWidgets/widgets/TextConfirmation;", "LdynamicWidgets/widgets/BaseDynamicWidget;", "Landroid/view/View$OnFocusChangeListener;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "containerConfirmationValue", "Landroid/widget/LinearLayout;", "containerValue", "country", "Lcom/welbevia/utilities/internationalization/model/Country;", "error", "Landroid/widget/TextView;", "input", "Landroid/widget/EditText;", "inputConfirmation", "inputType", "", "prefix", "textTitleConfirmation", "createView", "Landroid/view/View;", "viewGroup", "Landroid/view/ViewGroup;", "displayError", "", "textView", "formatInput", "getErrorView", "inflateUI", "view", "initFields", "isValid", "", "validationResult", "LdynamicWidgets/ValidationUtil$ValidationResult;", "onFocusChange", "v", "hasFocus", "populateUI", "saveFilledDataOnUIStateChange", "setInputType", "dynamicWidget", "LdynamicWidgets/models/DynamicWidget;", "setWidgetData", "updateWidgetModel", "validate", "validateInput", "string", "base_productionRelease"})
public final class TextConfirmationWidget extends BaseDynamicWidget implements View.OnFocusChangeListener {

    private String inputType;

    private LinearLayout containerValue;

    private LinearLayout containerConfirmationValue;

    private TextView prefix;

    private EditText input;

    private EditText inputConfirmation;

    private TextView textTitleConfirmation;

    private TextView error;

    private Country country;

    @Override
    public View createView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        super.createView(viewGroup);
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.widget_model_text_confirmation, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        loadCountry();
        initViews(view);
        bindData();
        return view;
    }

    @Override
    protected void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view);
        View valueContainerView = view.findViewById(AppResources.ViewIds.container_value);
        Intrinsics.checkNotNullExpressionValue(valueContainerView, "view.findViewById(R.id.container_value)");
        this.containerValue = (LinearLayout) valueContainerView;
        View confirmationContainerView = view.findViewById(AppResources.ViewIds.container_confirmation_value);
        Intrinsics.checkNotNullExpressionValue(confirmationContainerView, "view.findViewById(R.id.c…ainer_confirmation_value)");
        this.containerConfirmationValue = (LinearLayout) confirmationContainerView;
        LinearLayout valueContainerForPrefix = this.containerValue;
        if (valueContainerForPrefix == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerValue");
        }
        View prefixView = valueContainerForPrefix.findViewById(AppResources.ViewIds.text_prefix);
        Intrinsics.checkNotNullExpressionValue(prefixView, "containerValue.findViewById(R.id.text_prefix)");
        this.prefix = (TextView) prefixView;
        LinearLayout valueContainerForInput = this.containerValue;
        if (valueContainerForInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerValue");
        }
        View inputView = valueContainerForInput.findViewById(AppResources.ViewIds.text_input);
        Intrinsics.checkNotNullExpressionValue(inputView, "containerValue.findViewById(R.id.text_input)");
        this.input = (EditText) inputView;
        LinearLayout confirmationContainer = this.containerConfirmationValue;
        if (confirmationContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerConfirmationValue");
        }
        View confirmationInputView = confirmationContainer.findViewById(AppResources.ViewIds.text_input_confirmation);
        Intrinsics.checkNotNullExpressionValue(confirmationInputView, "containerConfirmationVal….text_input_confirmation)");
        this.inputConfirmation = (EditText) confirmationInputView;
        View confirmationTitleView = view.findViewById(AppResources.ViewIds.text_title_confirmation);
        Intrinsics.checkNotNullExpressionValue(confirmationTitleView, "view.findViewById(R.id.text_title_confirmation)");
        this.textTitleConfirmation = (TextView) confirmationTitleView;
        EditText inputField = this.input;
        if (inputField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input");
        }
        inputField.setOnFocusChangeListener(this);
        EditText confirmationField = this.inputConfirmation;
        if (confirmationField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
        }
        confirmationField.setOnFocusChangeListener(this);
        View errorView = view.findViewById(AppResources.ViewIds.text_error);
        Intrinsics.checkNotNullExpressionValue(errorView, "view.findViewById(R.id.text_error)");
        this.error = (TextView) errorView;
        setInputType();
    }

    // Configures keyboard types and length limits of both fields for the widget's input type
    private final void setInputType() {
        String type = this.inputType;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputType");
        }
        switch (type.hashCode()) {
            case -1034364087:
                if (!type.equals("number")) {
                    return;
                }
                EditText numberInput = this.input;
                if (numberInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("input");
                }
                numberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                EditText numberConfirmation = this.inputConfirmation;
                if (numberConfirmation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
                }
                numberConfirmation.setInputType(InputType.TYPE_CLASS_NUMBER);
                return;
            case -718695931:
                type.equals("web_link");
                return;
            case 3556653:
                if (!type.equals("text")) {
                    return;
                }
                EditText textInput = this.input;
                if (textInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("input");
                }
                textInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                EditText textConfirmation = this.inputConfirmation;
                if (textConfirmation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
                }
                textConfirmation.setInputType(InputType.TYPE_CLASS_TEXT);
                DynamicWidget widgetModel = this.widgetModel;
                Intrinsics.checkNotNullExpressionValue(widgetModel, "mLocalWidgetModel");
                Object firstItem = widgetModel.getData().get(0);
                Intrinsics.checkNotNullExpressionValue(firstItem, "mLocalWidgetModel.data[0]");
                int maxLengthOf = ValidationUtils.maxLengthOf(((DataItem) firstItem).getValidations());
                if (maxLengthOf != 0) {
                    InputFilter[] lengthFilters = {new InputFilter.LengthFilter(maxLengthOf)};
                    EditText filteredInput = this.input;
                    if (filteredInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("input");
                    }
                    filteredInput.setFilters(lengthFilters);
                    return;
                }
                return;
            case 96619420:
                if (type.equals("email")) {
                    EditText emailInput = this.input;
                    if (emailInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("input");
                    }
                    emailInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    EditText emailConfirmation = this.inputConfirmation;
                    if (emailConfirmation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
                    }
                    emailConfirmation.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    EditText singleLineInput = this.input;
                    if (singleLineInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("input");
                    }
                    singleLineInput.setMaxLines(1);
                    return;
                }
                return;
            case 106642798:
                if (!type.equals("phone")) {
                    return;
                }
                EditText phoneInput = this.input;
                if (phoneInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("input");
                }
                phoneInput.setInputType(16);
                EditText phoneConfirmation = this.inputConfirmation;
                if (phoneConfirmation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
                }
                phoneConfirmation.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] phoneLengthFilters = {new InputFilter.LengthFilter(10)};
                EditText phoneFilteredInput = this.input;
                if (phoneFilteredInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("input");
                }
                phoneFilteredInput.setFilters(phoneLengthFilters);
                TextView prefixToShow = this.prefix;
                if (prefixToShow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefix");
                }
                prefixToShow.setVisibility(View.VISIBLE);
                TextView prefixForSymbol = this.prefix;
                if (prefixForSymbol == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefix");
                }
                prefixForSymbol.setText(CountryCurrencyUtil.getCurrencySymbol(this.country));
                return;
            default:
                return;
        }
    }

    private final void loadCountry() {
        SessionManager2 sessionManager = SessionManager2.getInstance();
        AppConfigRecord appConfigRecord = sessionManager.getAppConfig();
        if (appConfigRecord != null) {
            this.country = appConfigRecord.getCountry();
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        DynamicWidget widgetModel = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(widgetModel, "mLocalWidgetModel");
        if (widgetModel.getData() != null) {
            DynamicWidget checkedModel = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(checkedModel, "mLocalWidgetModel");
            if (checkedModel.getData().get(0) == null) {
                ValidationUtils.logError("Data is null");
            }
        } else {
            ValidationUtils.logError("Data is null");
        }
        DynamicWidget hintModel = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(hintModel, "mLocalWidgetModel");
        Object hintItem = hintModel.getData().get(0);
        Intrinsics.checkNotNullExpressionValue(hintItem, "mLocalWidgetModel.data[0]");
        if (!TextUtils.isEmpty(((DataItem) hintItem).getHint())) {
            EditText inputField = this.input;
            if (inputField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("input");
            }
            DynamicWidget hintSourceModel = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(hintSourceModel, "mLocalWidgetModel");
            Object hintSourceItem = hintSourceModel.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(hintSourceItem, "mLocalWidgetModel.data[0]");
            inputField.setHint(((DataItem) hintSourceItem).getHint());
        }
        DynamicWidget valueModel = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(valueModel, "mLocalWidgetModel");
        Object valueItem = valueModel.getData().get(0);
        Intrinsics.checkNotNullExpressionValue(valueItem, "mLocalWidgetModel.data[0]");
        if (!TextUtils.isEmpty(((DataItem) valueItem).getValue())) {
            EditText inputField = this.input;
            if (inputField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("input");
            }
            DynamicWidget valueSourceModel = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(valueSourceModel, "mLocalWidgetModel");
            Object valueSourceItem = valueSourceModel.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(valueSourceItem, "mLocalWidgetModel.data[0]");
            inputField.setText(((DataItem) valueSourceItem).getValue());
        }
        TextView confirmationTitle = this.textTitleConfirmation;
        if (confirmationTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTitleConfirmation");
        }
        Context context = this.context;
        int titleResId = AppResources.StringIds.re_enter_field;
        Object[] formatArgs = new Object[1];
        DynamicWidget titleModel = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(titleModel, "mLocalWidgetModel");
        formatArgs[0] = titleModel.getDisplayName();
        confirmationTitle.setText(context.getString(titleResId, formatArgs));
        EditText inputField = this.input;
        if (inputField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input");
        }
        DynamicWidget readOnlyModel = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(readOnlyModel, "mLocalWidgetModel");
        inputField.setEnabled(!readOnlyModel.isReadOnly());
    }

    @Override
    public boolean setWidgetData(DynamicWidget dynamicWidget) {
        Intrinsics.checkNotNullParameter(dynamicWidget, "dynamicWidget");
        super.setWidgetData(dynamicWidget);
        readInputType(dynamicWidget);
        return true;
    }

    private final void readInputType(DynamicWidget widgetModel) {
        if (widgetModel == null) {
            return;
        }
        Object firstItem = widgetModel.getData().get(0);
        Intrinsics.checkNotNullExpressionValue(firstItem, "dynamicWidget.data[0]");
        String itemInputType = ((DataItem) firstItem).getInputType();
        Intrinsics.checkNotNullExpressionValue(itemInputType, "dynamicWidget.data[0].inputType");
        this.inputType = itemInputType;
    }

    private final void updateWidgetModel() {
        EditText inputField = this.input;
        if (inputField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input");
        }
        if (inputField.getText() != null) {
            DynamicWidget widgetModel = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(widgetModel, "mLocalWidgetModel");
            Object firstItem = widgetModel.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(firstItem, "mLocalWidgetModel.data[0]");
            DataItem dynamicWidgetData = (DataItem) firstItem;
            EditText inputForValue = this.input;
            if (inputForValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("input");
            }
            dynamicWidgetData.setValue(inputForValue.getText().toString().trim());
        } else {
            DynamicWidget modelForReset = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(modelForReset, "mLocalWidgetModel");
            Object itemToReset = modelForReset.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(itemToReset, "mLocalWidgetModel.data[0]");
            ((DataItem) itemToReset).setValue(null);
        }
        DynamicWidget modelForChange = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(modelForChange, "mLocalWidgetModel");
        this.changedDataItem = (DataItem) modelForChange.getData().get(0);
    }

    @Override
    public boolean validate() {
        saveFilledDataOnUIStateChange();
        resetValidationState();
        TextView errorTextToHide = this.error;
        if (errorTextToHide == null) {
            Intrinsics.throwUninitializedPropertyAccessException("error");
        }
        errorTextToHide.setVisibility(View.GONE);
        DynamicWidget widgetModel = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(widgetModel, "mLocalWidgetModel");
        Object itemToCheck = widgetModel.getData().get(0);
        Intrinsics.checkNotNullExpressionValue(itemToCheck, "mLocalWidgetModel.data[0]");
        if (TextUtils.isEmpty(((DataItem) itemToCheck).getValue())) {
            DynamicWidget modelForRequired = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(modelForRequired, "mLocalWidgetModel");
            if (!modelForRequired.isRequired()) {
                return true;
            }
            TextView errorTextToShow = this.error;
            if (errorTextToShow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            errorTextToShow.setVisibility(View.VISIBLE);
            TextView errorTextForMessage = this.error;
            if (errorTextForMessage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            errorTextForMessage.setText("Field cannot be empty");
            return false;
        }
        DynamicWidget modelForValue = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(modelForValue, "mLocalWidgetModel");
        Object valueItem = modelForValue.getData().get(0);
        Intrinsics.checkNotNullExpressionValue(valueItem, "mLocalWidgetModel.data[0]");
        String value = ((DataItem) valueItem).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "mLocalWidgetModel.data[0].value");
        String type = this.inputType;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputType");
        }
        ValidationUtils.ValidationResult inputResult = validateInput(value, type);
        if (inputResult == null) {
            ValidationUtils.logError("Cannot validate this input");
            return false;
        } else if (!inputResult.isValid()) {
            TextView errorTextToShow = this.error;
            if (errorTextToShow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            errorTextToShow.setVisibility(View.VISIBLE);
            TextView errorTextForMessage = this.error;
            if (errorTextForMessage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            errorTextForMessage.setText(inputResult.getMessage());
            return false;
        } else {
            DynamicWidget modelForRuleValue = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(modelForRuleValue, "mLocalWidgetModel");
            Object ruleValueItem = modelForRuleValue.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(ruleValueItem, "mLocalWidgetModel.data[0]");
            String enteredValue = ((DataItem) ruleValueItem).getValue();
            DynamicWidget modelForRules = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(modelForRules, "mLocalWidgetModel");
            Object rulesItem = modelForRules.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(rulesItem, "mLocalWidgetModel.data[0]");
            for (ValidationRule validationRule : ((DataItem) rulesItem).getValidations()) {
                String typeForRule = this.inputType;
                if (typeForRule == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputType");
                }
                ValidationUtils.ValidationResult validationResult = Intrinsics.areEqual("number", typeForRule) ? ValidationUtils.validateNumberRule(this.context, (int) Long.parseLong(enteredValue), validationRule) : ValidationUtils.validate(this.context, enteredValue, validationRule);
                TextView errorTextForRule = this.error;
                if (errorTextForRule == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("error");
                }
                if (!isValid(validationResult, errorTextForRule)) {
                    return false;
                }
            }
            EditText confirmationField = this.inputConfirmation;
            if (confirmationField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
            }
            ValidationUtils.ValidationResult confirmationResult = ValidationUtils.validateConfirmation(this.context, enteredValue, confirmationField.getText().toString());
            TextView errorTextForConfirmation = this.error;
            if (errorTextForConfirmation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            return isValid(confirmationResult, errorTextForConfirmation);
        }
    }

    @Override
    public void saveFilledDataOnUIStateChange() {
        updateWidgetModel();
        onDataChanged();
        super.saveFilledDataOnUIStateChange();
    }

    private final ValidationUtils.ValidationResult validateInput(String value, String type) {
        switch (type.hashCode()) {
            case -1034364087:
                if (type.equals("number")) {
                    return ValidationUtils.validateNumber(this.context, value);
                }
                break;
            case -718695931:
                if (type.equals("web_link")) {
                    return ValidationUtils.validateWebLink(this.context, value);
                }
                break;
            case 3556653:
                if (type.equals("text")) {
                    return ValidationUtils.validateNotEmpty(this.context, value);
                }
                break;
            case 96619420:
                if (type.equals("email")) {
                    return ValidationUtils.validateEmail(this.context, value);
                }
                break;
            case 106642798:
                if (type.equals("phone")) {
                    return ValidationUtils.validatePhoneForCountry(this.context, value, this.country);
                }
                break;
        }
        ValidationUtils.logError("Not a valid InputType");
        return null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(v, "v");
        onDataChanged();
        if (hasFocus) {
            LinearLayout valueContainer = this.containerValue;
            if (valueContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerValue");
            }
            valueContainer.setBackgroundResource(AppResources.DrawableIds.rectangle_border_new_accent);
            TextView errorText = this.error;
            if (errorText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            errorText.setVisibility(View.GONE);
            return;
        }
        LinearLayout valueContainer = this.containerValue;
        if (valueContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerValue");
        }
        valueContainer.setBackgroundResource(AppResources.DrawableIds.rectangle_border_divider_white);
        validate();
    }

    private final boolean isValid(ValidationUtils.ValidationResult validationResult, TextView textView) {
        if (validationResult == null) {
            ValidationUtils.logError("Cannot validate this input");
            return false;
        } else if (validationResult.isValid()) {
            return true;
        } else {
            String message = validationResult.getMessage();
            Intrinsics.checkNotNullExpressionValue(message, "validationResult.errorMessage");
            displayError(message, textView);
            return false;
        }
    }

    private final void displayError(String message, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(message);
    }

    @Override
    public View getErrorView() {
        return null;
    }

    public TextConfirmationWidget(Context context) {
        super(context, IDynamicWidget.ModelType.TEXT_FIELD_SINGLE_LINE);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
