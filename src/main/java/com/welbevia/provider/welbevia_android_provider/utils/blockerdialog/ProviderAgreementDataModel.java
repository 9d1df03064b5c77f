package com.welbevia.provider.welbevia_android_provider.utils.blockerdialog;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import models.ProAcknowledgementContent;

/**
 * The provider agreement the server returns: its version and either the bottom sheet that shows
 * it or, for the pop-up form, the acknowledgement content.
 */
public class ProviderAgreementDataModel {
    @SerializedName("version")
    private String version;

    @SerializedName("bottom_sheet_data")
    private GenericVDLBottomSheetModel bottomSheetModel;

    @SerializedName("acknowledgement_content")
    private ProAcknowledgementContent acknowledgementContent;

    public ProviderAgreementDataModel(String version, GenericVDLBottomSheetModel bottomSheetModel, ProAcknowledgementContent acknowledgementContent) {
        this.version = version;
        this.bottomSheetModel = bottomSheetModel;
        this.acknowledgementContent = acknowledgementContent;
    }

    public String getVersion() {
        return version;
    }

    public GenericVDLBottomSheetModel getBottomSheetModel() {
        return bottomSheetModel;
    }

    public ProAcknowledgementContent getAcknowledgementContent() {
        return acknowledgementContent;
    }
}
