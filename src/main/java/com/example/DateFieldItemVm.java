/*
 * Holds the state of one date input field in a form built from a FieldDataModel. The raw stored
 * value lives in a MutableLiveData seeded from the model. The listener writes each text update
 * from the UCTextInputLayout back into it. displayValue follows it through DateValueMapper to give
 * the formatted date, and the validation function reads its latest value to produce error text.
 * getValue hands back the model's key paired with the raw value, not the formatted one.
 */
package com.example;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.FieldDataModel;

import widget.UCTextInputLayout;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DateFieldItemVm extends BaseFieldItemVm {
    private final Function1<UCTextInputLayout, String> validation;
    private boolean validate;
    private MutableLiveData<String> value = new MutableLiveData<>();
    private FieldDataModel fieldDataModel;
    private LiveData<String> displayValue;
    private final UCTextInputLayout.IUCTextInputLayout listener;

    public final FieldDataModel getFieldDataModel() {
        return fieldDataModel;
    }

    public final MutableLiveData<String> getValueLiveData() {
        return value;
    }

    public final LiveData<String> getDisplayValue() {
        return displayValue;
    }

    public final boolean getValidate() {
        return validate;
    }

    public final Function1<UCTextInputLayout, String> getValidation() {
        return validation;
    }

    public final UCTextInputLayout.IUCTextInputLayout getListener() {
        return listener;
    }

    public DateFieldItemVm(FieldDataModel fieldDataModel) {
        Intrinsics.checkNotNullParameter(fieldDataModel, "fieldDataModel");
        this.fieldDataModel = fieldDataModel;
        // Each new raw value is read as a number by Utils.getLong and formatted by
        // DateUtils.convertDateddMMMyyyy. The mapping runs only while displayValue has an active
        // observer.
        LiveData<String> map = Transformations.map(this.value, DateValueMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "Transformations.map(valu\u2026(Utils.getLong(input)) })");
        this.displayValue = map;
        // Seeding after the map is built lets displayValue emit the model's initial value as soon
        // as it is observed.
        this.value.setValue(this.fieldDataModel.getValue());

        // Yields the error text for the current input, or "" when the input is accepted.
        final class ValidationLambda extends Lambda implements Function1 {
            ValidationLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return errorFor((UCTextInputLayout) o);
            }

            /**
             * Reads the value at call time, so it reflects the last updatedValue. A null value
             * gives the model's error message. Otherwise the field's own empty check runs first,
             * and any non-empty text it returns is the result. Only when that check passes is the
             * model's regex applied to the trimmed value: pattern "[0-9]+" with value " 12 " tests
             * "12" and yields "".
             */
            public final String errorFor(UCTextInputLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String value = DateFieldItemVm.this.getValueLiveData().getValue();
                String s;
                if (value != null) {
                    Function1<String, String> emptyValidation = it.getEMPTY_VALIDATION();
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    s = emptyValidation.invoke(value);
                    if (((CharSequence) s).length() == 0) {
                        String pattern = DateFieldItemVm.this.getFieldDataModel().getRegex();
                        if (pattern != null) {
                            // A null or empty pattern means there is no format rule, so the value
                            // is accepted.
                            if (!TextUtils.isEmpty((CharSequence) pattern)) {
                                CharSequence trimmed = (CharSequence) StringsKt.trim((CharSequence) value).toString();
                                // Regex.matches needs the whole trimmed string to match, not just
                                // a part of it.
                                if (!new Regex(pattern).matches(trimmed)) {
                                    s = DateFieldItemVm.this.getFieldDataModel().getErrorMessage();
                                } else {
                                    s = "";
                                }
                            } else {
                                s = "";
                            }
                            if (s == null) {
                                s = "";
                            }
                        } else {
                            s = "";
                        }
                    }
                    if (s == null) {
                        s = DateFieldItemVm.this.getFieldDataModel().getErrorMessage();
                    }
                } else {
                    s = DateFieldItemVm.this.getFieldDataModel().getErrorMessage();
                }
                // Never returns null; a missing error message from the model becomes "".
                return s == null ? "" : s;
            }
        }
        this.validation = new ValidationLambda();
        // Pushes every text change into value, which updates displayValue and what validation and
        // getValue see.
        this.listener = new UCTextInputLayout.IUCTextInputLayout() {
            @Override
            public void updatedValue(String text) {
                DateFieldItemVm.this.getValueLiveData().setValue(text);
            }
        };
    }

    @Override
    public boolean doValidation() {
        return true;
    }

    @Override
    public Pair<String, String> getValue() {
        // Uses the raw stored value rather than the formatted displayValue.
        return new Pair<>(this.fieldDataModel.getKey(), this.value.getValue());
    }
}
