package com.welbevia.provider.welbevia_android_provider.cameraflow.cameraverificationflow;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.cameraflow.CameraConfirmationModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

/**
 * The server's answer to a verification photo: whether it was verified, and what to show next,
 * as a plain confirmation or a bottom sheet, for a retry or as the final result.
 */
public final class CameraVerificationModel {
    /**
     * Boxed: null when the server omits it, which differs from false.
     */
    @SerializedName("is_verified")
    private Boolean isVerified;
    @SerializedName("confirmation")
    private CameraConfirmationModel confirmationModel;
    /**
     * The retry models may be null, so the plain confirmation is checked first by callers that
     * show either one.
     */
    @SerializedName("retry_confirmation")
    private CameraConfirmationModel retryConfirmationModel;
    @SerializedName("confirmation_bottomsheet")
    private GenericVDLBottomSheetModel vdlBottomSheetModel;
    @SerializedName("retry_confirmation_bottomsheet")
    private GenericVDLBottomSheetModel retryVdlBottomSheetModel;

    /**
     * Returns the boxed value. Using it directly in a condition throws NullPointerException when
     * it is null.
     */
    public final Boolean isVerified() {
        return this.isVerified;
    }

    public final CameraConfirmationModel getConfirmationModel() {
        return this.confirmationModel;
    }

    public final CameraConfirmationModel getRetryConfirmationModel() {
        return this.retryConfirmationModel;
    }

    public final GenericVDLBottomSheetModel getVdlBottomSheetModel() {
        return this.vdlBottomSheetModel;
    }

    public final GenericVDLBottomSheetModel getRetryVdlBottomSheetModel() {
        return this.retryVdlBottomSheetModel;
    }
}
