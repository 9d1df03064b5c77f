/*
 * Gson TypeToken subclass whose getType() yields GenericVDLBottomSheetModel, for deserializing a
 * bottom sheet object.
 */
package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

public final class ConfirmationBottomsheetTypeToken extends TypeToken<GenericVDLBottomSheetModel> {
   ConfirmationBottomsheetTypeToken() {}
}
