package models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The lead's barcode education step ("barcode_education_config"): whether it is shown, and whether
 * the product verification screen opened from it refreshes its cached product details.
 */
public final class BarcodeEducationConfig implements Parcelable {
    public static final Parcelable.Creator<BarcodeEducationConfig> CREATOR = new Parcelable.Creator<BarcodeEducationConfig>() {
        @Override
        public BarcodeEducationConfig createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: the flag as an int, then productDetails
            // through readValue, which keeps a null Boolean null rather than false.
            return new BarcodeEducationConfig(in.readInt() != 0, (Boolean) in.readValue(Boolean.class.getClassLoader()));
        }

        @Override
        public BarcodeEducationConfig[] newArray(int size) {
            return new BarcodeEducationConfig[size];
        }
    };

    @SerializedName("is_enabled")
    private final boolean isEnabled;
    @SerializedName("product_details")
    private final Boolean productDetails;

    public BarcodeEducationConfig(boolean isEnabled, Boolean productDetails) {
        this.isEnabled = isEnabled;
        this.productDetails = productDetails;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final Boolean getProductDetails() {
        return this.productDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isEnabled ? 1 : 0);
        // writeValue rather than writeInt, because productDetails is a Boolean that may be null.
        dest.writeValue(productDetails);
    }
}
