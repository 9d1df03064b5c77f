/*
 * Gson type token that lets confirmation bottom sheet JSON be read as a
 * GenericVDLBottomSheetModel.
 */
package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

public final class ConfirmationBottomSheetTypeToken extends TypeToken<GenericVDLBottomSheetModel> {
    ConfirmationBottomSheetTypeToken() {
    }
}
