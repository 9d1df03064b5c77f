package com.example;

import android.content.Context;
import android.text.InputFilter;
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
        initViews(view);
        loadCountry();
        bindData();
        return view;
    }

    @Override
    protected void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view);
        View findViewById = view.findViewById(AppResources.ViewIds.container_value);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.container_value)");
        this.containerValue = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(AppResources.ViewIds.container_confirmation_value);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.c…ainer_confirmation_value)");
        this.containerConfirmationValue = (LinearLayout) findViewById2;
        LinearLayout linearLayout = this.containerValue;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerValue");
        }
        View findViewById3 = linearLayout.findViewById(AppResources.ViewIds.text_prefix);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "containerValue.findViewById(R.id.text_prefix)");
        this.prefix = (TextView) findViewById3;
        LinearLayout linearLayout2 = this.containerValue;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerValue");
        }
        View findViewById4 = linearLayout2.findViewById(AppResources.ViewIds.text_input);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "containerValue.findViewById(R.id.text_input)");
        this.input = (EditText) findViewById4;
        LinearLayout linearLayout3 = this.containerConfirmationValue;
        if (linearLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerConfirmationValue");
        }
        View findViewById5 = linearLayout3.findViewById(AppResources.ViewIds.text_input_confirmation);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "containerConfirmationVal….text_input_confirmation)");
        this.inputConfirmation = (EditText) findViewById5;
        View findViewById6 = view.findViewById(AppResources.ViewIds.text_title_confirmation);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.text_title_confirmation)");
        this.textTitleConfirmation = (TextView) findViewById6;
        EditText editText = this.input;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input");
        }
        editText.setOnFocusChangeListener(this);
        EditText editText2 = this.inputConfirmation;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
        }
        editText2.setOnFocusChangeListener(this);
        View findViewById7 = view.findViewById(AppResources.ViewIds.text_error);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.text_error)");
        this.error = (TextView) findViewById7;
        setInputType();
    }

    // Configures keyboard types and length limits of both fields for the widget's input type
    private final void setInputType() {
        String str = this.inputType;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputType");
        }
        switch (str.hashCode()) {
            case -1034364087:
                if (!str.equals("number")) {
                    return;
                }
                EditText editText = this.input;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("input");
                }
                editText.setInputType(18);
                EditText editText2 = this.inputConfirmation;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
                }
                editText2.setInputType(2);
                return;
            case -718695931:
                str.equals("web_link");
                return;
            case 3556653:
                if (!str.equals("text")) {
                    return;
                }
                EditText editText3 = this.input;
                if (editText3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("input");
                }
                editText3.setInputType(129);
                EditText editText4 = this.inputConfirmation;
                if (editText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
                }
                editText4.setInputType(1);
                DynamicWidget widgetModel = this.widgetModel;
                Intrinsics.checkNotNullExpressionValue(widgetModel, "mLocalWidgetModel");
                Object obj = widgetModel.getData().get(0);
                Intrinsics.checkNotNullExpressionValue(obj, "mLocalWidgetModel.data[0]");
                int maxLengthOf = ValidationUtils.maxLengthOf(((DataItem) obj).getValidations());
                if (maxLengthOf != 0) {
                    InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(maxLengthOf)};
                    EditText editText5 = this.input;
                    if (editText5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("input");
                    }
                    editText5.setFilters(inputFilterArr);
                    return;
                }
                return;
            case 96619420:
                if (str.equals("email")) {
                    EditText editText6 = this.input;
                    if (editText6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("input");
                    }
                    editText6.setInputType(32);
                    EditText editText7 = this.inputConfirmation;
                    if (editText7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
                    }
                    editText7.setInputType(32);
                    EditText editText8 = this.input;
                    if (editText8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("input");
                    }
                    editText8.setMaxLines(1);
                    return;
                }
                return;
            case 106642798:
                if (!str.equals("phone")) {
                    return;
                }
                EditText editText9 = this.input;
                if (editText9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("input");
                }
                editText9.setInputType(16);
                EditText editText10 = this.inputConfirmation;
                if (editText10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
                }
                editText10.setInputType(2);
                InputFilter[] inputFilterArr2 = {new InputFilter.LengthFilter(10)};
                EditText editText11 = this.input;
                if (editText11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("input");
                }
                editText11.setFilters(inputFilterArr2);
                TextView textView = this.prefix;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefix");
                }
                textView.setVisibility(0);
                TextView textView2 = this.prefix;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefix");
                }
                textView2.setText(CountryCurrencyUtil.getCurrencySymbol(this.country));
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
            DynamicWidget widgetModel2 = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(widgetModel2, "mLocalWidgetModel");
            if (widgetModel2.getData().get(0) == null) {
                ValidationUtils.logError("Data is null");
            }
        } else {
            ValidationUtils.logError("Data is null");
        }
        DynamicWidget widgetModel3 = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(widgetModel3, "mLocalWidgetModel");
        Object obj = widgetModel3.getData().get(0);
        Intrinsics.checkNotNullExpressionValue(obj, "mLocalWidgetModel.data[0]");
        if (!TextUtils.isEmpty(((DataItem) obj).getHint())) {
            EditText editText = this.input;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("input");
            }
            DynamicWidget widgetModel4 = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(widgetModel4, "mLocalWidgetModel");
            Object obj2 = widgetModel4.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(obj2, "mLocalWidgetModel.data[0]");
            editText.setHint(((DataItem) obj2).getHint());
        }
        DynamicWidget widgetModel5 = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(widgetModel5, "mLocalWidgetModel");
        Object obj3 = widgetModel5.getData().get(0);
        Intrinsics.checkNotNullExpressionValue(obj3, "mLocalWidgetModel.data[0]");
        if (!TextUtils.isEmpty(((DataItem) obj3).getValue())) {
            EditText editText2 = this.input;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("input");
            }
            DynamicWidget widgetModel6 = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(widgetModel6, "mLocalWidgetModel");
            Object obj4 = widgetModel6.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(obj4, "mLocalWidgetModel.data[0]");
            editText2.setText(((DataItem) obj4).getValue());
        }
        TextView textView = this.textTitleConfirmation;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTitleConfirmation");
        }
        Context context = this.context;
        int i = AppResources.StringIds.re_enter_field;
        Object[] objArr = new Object[1];
        DynamicWidget widgetModel7 = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(widgetModel7, "mLocalWidgetModel");
        objArr[0] = widgetModel7.getDisplayName();
        textView.setText(context.getString(i, objArr));
        EditText editText3 = this.input;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input");
        }
        DynamicWidget widgetModel8 = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(widgetModel8, "mLocalWidgetModel");
        editText3.setEnabled(!widgetModel8.isReadOnly());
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
        Object obj = widgetModel.getData().get(0);
        Intrinsics.checkNotNullExpressionValue(obj, "dynamicWidget.data[0]");
        String inputType2 = ((DataItem) obj).getInputType();
        Intrinsics.checkNotNullExpressionValue(inputType2, "dynamicWidget.data[0].inputType");
        this.inputType = inputType2;
    }

    private final void updateWidgetModel() {
        EditText editText = this.input;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input");
        }
        if (editText.getText() != null) {
            DynamicWidget widgetModel = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(widgetModel, "mLocalWidgetModel");
            Object obj = widgetModel.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(obj, "mLocalWidgetModel.data[0]");
            DataItem dynamicWidgetData = (DataItem) obj;
            EditText editText2 = this.input;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("input");
            }
            dynamicWidgetData.setValue(editText2.getText().toString().trim());
        } else {
            DynamicWidget widgetModel2 = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(widgetModel2, "mLocalWidgetModel");
            Object obj2 = widgetModel2.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(obj2, "mLocalWidgetModel.data[0]");
            ((DataItem) obj2).setValue(null);
        }
        DynamicWidget widgetModel3 = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(widgetModel3, "mLocalWidgetModel");
        this.changedDataItem = (DataItem) widgetModel3.getData().get(0);
    }

    @Override
    public boolean validate() {
        saveFilledDataOnUIStateChange();
        resetValidationState();
        TextView textView = this.error;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("error");
        }
        textView.setVisibility(8);
        DynamicWidget widgetModel = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(widgetModel, "mLocalWidgetModel");
        Object obj = widgetModel.getData().get(0);
        Intrinsics.checkNotNullExpressionValue(obj, "mLocalWidgetModel.data[0]");
        if (TextUtils.isEmpty(((DataItem) obj).getValue())) {
            DynamicWidget widgetModel2 = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(widgetModel2, "mLocalWidgetModel");
            if (!widgetModel2.isRequired()) {
                return true;
            }
            TextView textView2 = this.error;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            textView2.setVisibility(0);
            TextView textView3 = this.error;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            textView3.setText("Field cannot be empty");
            return false;
        }
        DynamicWidget widgetModel3 = this.widgetModel;
        Intrinsics.checkNotNullExpressionValue(widgetModel3, "mLocalWidgetModel");
        Object obj2 = widgetModel3.getData().get(0);
        Intrinsics.checkNotNullExpressionValue(obj2, "mLocalWidgetModel.data[0]");
        String value = ((DataItem) obj2).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "mLocalWidgetModel.data[0].value");
        String str = this.inputType;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputType");
        }
        ValidationUtils.ValidationResult validateInput = validateInput(value, str);
        if (validateInput == null) {
            ValidationUtils.logError("Cannot validate this input");
            return false;
        } else if (!validateInput.isValid()) {
            TextView textView4 = this.error;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            textView4.setVisibility(0);
            TextView textView5 = this.error;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            textView5.setText(validateInput.getMessage());
            return false;
        } else {
            DynamicWidget widgetModel4 = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(widgetModel4, "mLocalWidgetModel");
            Object obj3 = widgetModel4.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(obj3, "mLocalWidgetModel.data[0]");
            String value2 = ((DataItem) obj3).getValue();
            DynamicWidget widgetModel5 = this.widgetModel;
            Intrinsics.checkNotNullExpressionValue(widgetModel5, "mLocalWidgetModel");
            Object obj4 = widgetModel5.getData().get(0);
            Intrinsics.checkNotNullExpressionValue(obj4, "mLocalWidgetModel.data[0]");
            for (ValidationRule validationRule : ((DataItem) obj4).getValidations()) {
                String str2 = this.inputType;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputType");
                }
                ValidationUtils.ValidationResult validationResult = Intrinsics.areEqual("number", str2) ? ValidationUtils.validateNumberRule(this.context, (int) Long.parseLong(value2), validationRule) : ValidationUtils.validate(this.context, value2, validationRule);
                TextView textView6 = this.error;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("error");
                }
                if (!isValid(validationResult, textView6)) {
                    return false;
                }
            }
            EditText editText = this.inputConfirmation;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inputConfirmation");
            }
            ValidationUtils.ValidationResult validateConfirmation = ValidationUtils.validateConfirmation(this.context, value2, editText.getText().toString());
            TextView textView7 = this.error;
            if (textView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            return isValid(validateConfirmation, textView7);
        }
    }

    @Override
    public void saveFilledDataOnUIStateChange() {
        updateWidgetModel();
        onDataChanged();
        super.saveFilledDataOnUIStateChange();
    }

    private final ValidationUtils.ValidationResult validateInput(String str, String str2) {
        switch (str2.hashCode()) {
            case -1034364087:
                if (str2.equals("number")) {
                    return ValidationUtils.validateNumber(this.context, str);
                }
                break;
            case -718695931:
                if (str2.equals("web_link")) {
                    return ValidationUtils.validateWebLink(this.context, str);
                }
                break;
            case 3556653:
                if (str2.equals("text")) {
                    return ValidationUtils.validateNotEmpty(this.context, str);
                }
                break;
            case 96619420:
                if (str2.equals("email")) {
                    return ValidationUtils.validateEmail(this.context, str);
                }
                break;
            case 106642798:
                if (str2.equals("phone")) {
                    return ValidationUtils.validatePhoneForCountry(this.context, str, this.country);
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
            LinearLayout linearLayout = this.containerValue;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerValue");
            }
            linearLayout.setBackgroundResource(AppResources.DrawableIds.rectangle_border_new_accent);
            TextView textView = this.error;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
            }
            textView.setVisibility(8);
            return;
        }
        LinearLayout linearLayout2 = this.containerValue;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerValue");
        }
        linearLayout2.setBackgroundResource(AppResources.DrawableIds.rectangle_border_divider_white);
        validate();
    }

    private final boolean isValid(ValidationUtils.ValidationResult validationResult, TextView textView) {
        if (validationResult == null) {
            ValidationUtils.logError("Cannot validate this input");
            return false;
        } else if (validationResult.isValid()) {
            return true;
        } else {
            String str = validationResult.getMessage();
            Intrinsics.checkNotNullExpressionValue(str, "validationResult.errorMessage");
            displayError(str, textView);
            return false;
        }
    }

    private final void displayError(String str, TextView textView) {
        textView.setVisibility(0);
        textView.setText(str);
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
