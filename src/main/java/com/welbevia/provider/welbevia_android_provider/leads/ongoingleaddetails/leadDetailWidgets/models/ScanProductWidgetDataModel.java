package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.designcomponents.genericModels.GsonParcelable;
import org.json.JSONObject;

/**
 * The "scan_product" widget of a lead: a title over one of three action cards (default, partly
 * scanned, all scanned) with the scan counts; the verification result kept for the job updates the
 * counts and flags.
 */
public final class ScanProductWidgetDataModel extends BaseDataModel {

    /**
     * Reads back with Gson the JSON that writeToParcel writes.
     */
    public static final Parcelable.Creator<ScanProductWidgetDataModel> CREATOR = GsonParcelable.creator(ScanProductWidgetDataModel.class);

    @SerializedName("title")
    private GenericTextModel title;

    @SerializedName("default_action_card")
    private GenericFlatCardViewDataModel defaultActionCard;

    @SerializedName("moderate_action_card")
    private GenericFlatCardViewDataModel moderateActionCard;

    @SerializedName("success_action_card")
    private GenericFlatCardViewDataModel successActionCard;

    /**
     * Boxed, so a missing key reads as null, while the missing ints and booleans read as 0 and
     * false.
     */
    @SerializedName("is_image_available")
    private Boolean isImageAvailable;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("total_count")
    private int totalCount;

    @SerializedName("scanned_count")
    private int scannedCount;

    @SerializedName("pending_count")
    private int pendingCount;

    @SerializedName("is_all_scanned")
    private boolean isAllScanned;

    @SerializedName("is_partially_scanned")
    private boolean isPartiallyScanned;

    /**
     * Transient: Gson skips these, so they are never in the JSON or the parcel and read false
     * after a parcel round trip.
     */
    private transient boolean verificationInProgress;

    private transient boolean loading;

    public final GenericTextModel getTitle() {
        return title;
    }

    public final GenericFlatCardViewDataModel getDefaultActionCard() {
        return defaultActionCard;
    }

    public final GenericFlatCardViewDataModel getModerateActionCard() {
        return moderateActionCard;
    }

    public final GenericFlatCardViewDataModel getSuccessActionCard() {
        return successActionCard;
    }

    public final Boolean isImageAvailable() {
        return isImageAvailable;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    /**
     * The three counts are set on their own; nothing here ties the total to scanned plus pending.
     */
    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final int getScannedCount() {
        return scannedCount;
    }

    public final void setScannedCount(int scannedCount) {
        this.scannedCount = scannedCount;
    }

    public final int getPendingCount() {
        return pendingCount;
    }

    public final void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public final boolean isAllScanned() {
        return isAllScanned;
    }

    public final void setAllScanned(boolean allScanned) {
        isAllScanned = allScanned;
    }

    public final boolean isPartiallyScanned() {
        return isPartiallyScanned;
    }

    public final void setPartiallyScanned(boolean partiallyScanned) {
        isPartiallyScanned = partiallyScanned;
    }

    public final boolean isVerificationInProgress() {
        return verificationInProgress;
    }

    public final void setVerificationInProgress(boolean verificationInProgress) {
        this.verificationInProgress = verificationInProgress;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // Parsed into a throwaway model and copied field by field, so this instance is kept and
        // its transient flags survive a re-parse.
        ScanProductWidgetDataModel model = new Gson().fromJson(jsonObject.toString(), ScanProductWidgetDataModel.class);
        title = model.title;
        defaultActionCard = model.defaultActionCard;
        moderateActionCard = model.moderateActionCard;
        successActionCard = model.successActionCard;
        isImageAvailable = model.isImageAvailable;
        imageUrl = model.imageUrl;
        totalCount = model.totalCount;
        scannedCount = model.scannedCount;
        pendingCount = model.pendingCount;
        isAllScanned = model.isAllScanned;
        isPartiallyScanned = model.isPartiallyScanned;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    // Travels as the JSON it was read from.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Gson also writes the non-transient fields inherited from BaseDataModel.
        parcel.writeString(new Gson().toJson(this));
    }
}
