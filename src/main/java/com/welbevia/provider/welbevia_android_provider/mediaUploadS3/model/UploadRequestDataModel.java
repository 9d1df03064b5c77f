package com.welbevia.provider.welbevia_android_provider.mediaUploadS3.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GsonParcelable;

/**
 * Where a media file is uploaded: the (pre-signed) url the file is PUT to. Travels to
 * S3UploadService as the "request_data" extra.
 */
public final class UploadRequestDataModel extends GsonParcelable {
    /**
     * Android reads a Parcelable back through this static field, so without it the "request_data"
     * extra could not be rebuilt in the service.
     */
    public static final Parcelable.Creator<UploadRequestDataModel> CREATOR = GsonParcelable.creator(UploadRequestDataModel.class);

    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return url;
    }
}
