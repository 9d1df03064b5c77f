package com.welbevia.loki.widgets.atoms;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.LokiColorMapping;
import com.example.LokiEditTextViewDataModel;

import org.jetbrains.annotations.Nullable;

/**
 * The Loki text field: hint, input type, length limit, colour and size from its model. What the
 * user types is kept in the model's text, and a text shorter than minLength shows the model's error.
 */
public class LokiEditTextView extends AppCompatEditText {
    @Nullable
    private LokiEditTextViewDataModel dataModel;

    public LokiEditTextView(Context context) {
        super(context);
        init();
    }

    public LokiEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LokiEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LokiEditTextViewDataModel model = LokiEditTextView.this.dataModel;
                if (model == null) {
                    return;
                }
                model.setText(s);
                Integer minLength = model.getMinLength();
                // The error shows only when minLength and the error text are both set, and null
                // clears it. Empty text with minLength 1 shows the error. It is only checked on
                // edits, never on bind.
                LokiEditTextView.this.setError(minLength != null && s.length() < minLength && model.getErrorText() != null ? model.getErrorText() : null);
            }
        });
    }

    /** The input type for an input type name; unknown names give plain text. */
    public static int getInputType(@Nullable String inputTypeName) {
        // Names are matched case-sensitively, so "Email" gives plain text.
        if (inputTypeName == null) {
            return InputType.TYPE_CLASS_TEXT;
        }
        switch (inputTypeName) {
            case "number":
                return InputType.TYPE_CLASS_NUMBER;
            case "phone":
                return InputType.TYPE_CLASS_PHONE;
            case "email":
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case "password":
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    /** A null model hides the field. The typed text, else the default value, is shown. */
    public final void setDataModel(@Nullable LokiEditTextViewDataModel dataModel) {
        // Unbinding first makes the watcher return early while super.setText below runs. This
        // keeps the new text out of the previous model and avoids a min-length error on a field
        // that was only just bound.
        this.dataModel = null;
        if (dataModel == null) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        this.setHint(dataModel.getHint());
        this.setInputType(getInputType(dataModel.getInputType()));
        // An empty filter array clears a max length left by an earlier model. Filters are set
        // before the text, so a default value longer than maxLength is cut: maxLength 5 and
        // "abcdefg" give "abcde".
        this.setFilters(dataModel.getMaxLength() != null ? new InputFilter[]{new InputFilter.LengthFilter(dataModel.getMaxLength())} : new InputFilter[0]);
        // A null colour or size keeps whatever an earlier model or the theme set.
        if (dataModel.getTextColor() != null) {
            this.setTextColor(LokiColorMapping.getColor(this.getContext(), dataModel.getTextColor()));
        }
        if (dataModel.getTextSize() != null) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, LokiTextView.getTextSizeInSp(dataModel.getTextSize()));
        }
        // Typed text wins over the default value. When both are null, setText shows an empty
        // field.
        CharSequence text = dataModel.getText() != null ? dataModel.getText().toString() : dataModel.getDefaultValue();
        super.setText(text);
        // The model is bound only after the text is in place. The next line then gives the model
        // the text the field really holds, after the length filter.
        this.dataModel = dataModel;
        dataModel.setText(this.getText());
    }
}
