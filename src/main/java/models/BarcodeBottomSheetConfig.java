/*
 * Holds two optional bottom-sheet models, one under the JSON key for a scanned barcode and one
 * under the key for the skipped-barcode flow, and passes them between components as a Parcelable.
 * writeToParcel writes the skipped sheet first and the scanned sheet second. The creator reads
 * them back in that order and hands them to the two-argument constructor, which takes the skipped
 * sheet first. The masked constructor and the no-arg constructor let callers leave either sheet as
 * null.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

public final class BarcodeBottomSheetConfig implements Parcelable {
    public static final Parcelable.Creator<BarcodeBottomSheetConfig> CREATOR = new BarcodeBottomSheetConfigCreator();
    @SerializedName("scanned_barcode_generic_bottom_sheet")
    private final GenericVDLBottomSheetModel scannedBarcodeGenericBottomSheet;
    @SerializedName("skipped_barcode_flow_generic_bottom_sheet")
    private final GenericVDLBottomSheetModel skippedBarcodeFlowGenericBottomSheet;

    public static final class BarcodeBottomSheetConfigCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The creator is a raw Creator returning Object, so the typed helpers parseParcel and
            // createArray do the actual work.
            return parseParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public final BarcodeBottomSheetConfig parseParcel(Parcel parcel) {
            // The first read becomes skippedBarcodeFlowGenericBottomSheet and the second becomes
            // scannedBarcodeGenericBottomSheet, because the constructor's argument order (skipped,
            // then scanned) matches the write order, not the field declaration order.
            return new BarcodeBottomSheetConfig((GenericVDLBottomSheetModel) parcel.readParcelable(BarcodeBottomSheetConfig.class.getClassLoader()), (GenericVDLBottomSheetModel) parcel.readParcelable(BarcodeBottomSheetConfig.class.getClassLoader()));
        }

        public final BarcodeBottomSheetConfig[] createArray(int size) {
            return new BarcodeBottomSheetConfig[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BarcodeBottomSheetConfig(GenericVDLBottomSheetModel skippedBarcodeFlowGenericBottomSheet, GenericVDLBottomSheetModel scannedBarcodeGenericBottomSheet) {
        this.skippedBarcodeFlowGenericBottomSheet = skippedBarcodeFlowGenericBottomSheet;
        this.scannedBarcodeGenericBottomSheet = scannedBarcodeGenericBottomSheet;
    }

    // Each set bit in the mask replaces the matching argument with its default of null.
    public BarcodeBottomSheetConfig(GenericVDLBottomSheetModel skippedSheet, GenericVDLBottomSheetModel scannedSheet, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 keeps skippedSheet and nulls scannedSheet, while mask 1 does the
        // reverse.
        this((defaultsMask & 1) != 0 ? null : skippedSheet,
                (defaultsMask & 2) != 0 ? null : scannedSheet);
    }

    public final GenericVDLBottomSheetModel getSkippedBarcodeFlowGenericBottomSheet() {
        return this.skippedBarcodeFlowGenericBottomSheet;
    }

    public final GenericVDLBottomSheetModel getScannedBarcodeGenericBottomSheet() {
        return this.scannedBarcodeGenericBottomSheet;
    }

    public BarcodeBottomSheetConfig() {
        // Mask 3 sets both bits, so both sheets start as null regardless of the arguments passed.
        this(null, null, 3, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable stores each model's class name ahead of its data so that readParcelable
        // can find its CREATOR; a null sheet is written and read back as null.
        parcel.writeParcelable(this.skippedBarcodeFlowGenericBottomSheet, flags);
        parcel.writeParcelable(this.scannedBarcodeGenericBottomSheet, flags);
    }
}
