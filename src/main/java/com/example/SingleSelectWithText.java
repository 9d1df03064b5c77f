/*
 * Extends the titled single-select widget with an optional free-text box tied to the selected
 * option. When that option's metadata holds a textbox_config object, onUiStateChanged shows and
 * focuses the text input with its hint. In that case validate also enforces the configured minimum
 * length and shows the configured error text on failure.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class SingleSelectWithText extends SingleSelectWithTitle {

    public SingleSelectWithText(Context context) {
        super(context);
    }

    @Override
    public boolean validate() {
        // The option-level checks run first, and the text is checked only once they pass.
        if (!super.validate()) {
            return false;
        }

        JsonObject config = selectedData != null ? selectedData.getMetadata() : null;
        JsonElement editTextConfig = config != null ? config.get("textbox_config") : null;

        if (editTextConfig != null) {
            String text = String.valueOf(textInput.getText());
            // The config must be a JSON object with a numeric text_min_length and a string
            // text_error; otherwise these Gson calls throw.
            int minLength = editTextConfig.getAsJsonObject().get("text_min_length").getAsInt();
            String errorText = editTextConfig.getAsJsonObject().get("text_error").getAsString();
            if (!validateInput(text, minLength, errorText)) {
                return false;
            }
        }
        return true;
    }

    private boolean validateInput(String text, int minLength, String errorText) {
        ValidationUtils.ValidationResult result
                = ValidationUtils.validateMinLength(context, text, minLength);

        // A null result from the length check counts as a failure.
        if (result == null || !result.isValid()) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(errorText);
            return false;
        } else {
            errorView.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void onUiStateChanged() {
        super.onUiStateChanged();

        JsonObject config = selectedData != null ? selectedData.getMetadata() : null;
        JsonElement editTextConfig = config != null ? config.get("textbox_config") : null;

        // Options without a textbox_config hide the input and leave the error view unchanged.
        if (editTextConfig == null) {
            textInput.setVisibility(View.GONE);
            return;
        }

        textInput.setVisibility(View.VISIBLE);
        textInput.requestFocus();
        errorView.setVisibility(View.GONE);

        // The config must also carry a string text_hint; an empty hint keeps whatever hint the
        // input already has.
        CharSequence textHint = editTextConfig.getAsJsonObject().get("text_hint").getAsString();
        if (!TextUtils.isEmpty(textHint)) {
            textInput.setHint(textHint);
        }
    }

    @Override
    public View getErrorView() {
        return errorView;
    }
}
