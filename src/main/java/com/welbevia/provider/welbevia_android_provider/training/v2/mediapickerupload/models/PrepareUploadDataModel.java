package com.welbevia.provider.welbevia_android_provider.training.v2.mediapickerupload.models;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.mediaUploadS3.model.UploadRequestDataModel;

/**
 * What the server answers before an answer upload: where to upload it, and the cards shown while
 * it uploads, when it succeeds and when it fails.
 */
public final class PrepareUploadDataModel {
    /**
     * Set only from the JSON keys below, as there are no setters; a key missing from the answer
     * leaves its getter null.
     */
    @SerializedName("upload_details")
    private UploadRequestDataModel uploadDetails;
    @SerializedName("uploading_card")
    private GenericFlatBoldCardViewDataModel uploadingCardData;
    @SerializedName("success_card")
    private GenericFlatBoldCardViewDataModel successCardData;
    @SerializedName("failed_card")
    private GenericFlatBoldCardViewDataModel failedCardData;

    public final UploadRequestDataModel getUploadDetails() {
        return uploadDetails;
    }

    public final GenericFlatBoldCardViewDataModel getUploadingCardData() {
        return uploadingCardData;
    }

    public final GenericFlatBoldCardViewDataModel getSuccessCardData() {
        return successCardData;
    }

    public final GenericFlatBoldCardViewDataModel getFailedCardData() {
        return failedCardData;
    }
}
