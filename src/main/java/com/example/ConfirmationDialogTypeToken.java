package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

/**
 * Captures the GenericDialogModel type so Gson can deserialize the confirmation dialog.
 * Captures GenericDialogModel for Gson when parsing "confirmation_dialog".
 */
public final class ConfirmationDialogTypeToken extends TypeToken<GenericDialogModel> {
    ConfirmationDialogTypeToken() {
    }
}
