package com.example;

import android.widget.CompoundButton;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.FieldDataModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A radio field of a document form: the checked option's text is the value, starting from the
 * model's preset value; a value is needed for the field to pass.
 */
public final class DocFieldViewModel extends BaseFieldItemVm {
    private final FieldDataModel fieldDataModel;
    private String value;
    private final Function2<CompoundButton, Boolean, Unit> onChange;

    public DocFieldViewModel(FieldDataModel fieldDataModel) {
        this.fieldDataModel = fieldDataModel;
        this.value = fieldDataModel.getValue();
        // Only the newly checked button sets the value. The unchecked one's event is ignored, so
        // the order of the two events does not matter.
        this.onChange = (button, checked) -> {
            if (checked) {
                value = String.valueOf(button.getText());
            }
            return Unit.INSTANCE;
        };
    }

    public FieldDataModel getFieldDataModel() {
        return fieldDataModel;
    }

    public Function2<CompoundButton, Boolean, Unit> getOnChange() {
        return onChange;
    }

    @Override
    public boolean doValidation() {
        // A preset value passes even if no button was ever checked.
        return value != null && !value.isEmpty();
    }

    @Override
    public Pair<String, String> getValue() {
        return new Pair<>(fieldDataModel.getKey(), value);
    }
}
