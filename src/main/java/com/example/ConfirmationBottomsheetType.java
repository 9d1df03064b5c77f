package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

/**
 * Object to describe the generic bottom sheet model.
 */
public final class ConfirmationBottomsheetType extends TypeToken<GenericVDLBottomSheetModel> {
}
