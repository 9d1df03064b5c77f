package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

/**
 * The estimate check's answer: its status ("verified", "flagged" or another) and the sheet shown
 * for each outcome.
 */
public final class VerifyEstimateDataModel {
    /**
     * Empty rather than null when the answer has no "status" key.
     */
    @SerializedName("status")
    private String status = "";
    /**
     * Either sheet is null when its key is absent from the answer.
     */
    @SerializedName("verified_data")
    private GenericVDLBottomSheetModel verifiedData;
    @SerializedName("flagged_data")
    private GenericVDLBottomSheetModel flaggedData;

    public final String getStatus() {
        return status;
    }

    public final GenericVDLBottomSheetModel getVerifiedData() {
        return verifiedData;
    }

    public final GenericVDLBottomSheetModel getFlaggedData() {
        return flaggedData;
    }
}
