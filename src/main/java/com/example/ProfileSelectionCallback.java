/*
 * Extends the base OTP dialog interaction with one callback that receives a profile list, a token,
 * a create-allowed flag and a title.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.auth.BaseOtpDialog;
import com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData;

import java.util.ArrayList;

public interface ProfileSelectionCallback extends BaseOtpDialog.IBaseOtpDialogInteraction {
    void onProfileSelected(ArrayList<ProfileMetaData> profiles, String token, boolean createAllowed, String title);
}
