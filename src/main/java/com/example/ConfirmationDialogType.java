package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

/**
 * Object for GenericDialogModel.
 */
public final class ConfirmationDialogType extends TypeToken<GenericDialogModel> {
}
