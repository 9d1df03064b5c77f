package models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A lead's location tracking settings ("location_config"): whether the job needs the location in the background.
 */
public class LocationConfig implements Parcelable {
    /**
     * This is a primitive, so an absent key means background location is not required.
     */
    @Expose
    @SerializedName("background_location_required")
    private boolean backgroundLocationRequired;

    public static final Creator<LocationConfig> CREATOR = new Creator<LocationConfig>() {
        @Override
        public LocationConfig createFromParcel(Parcel in) {
            return new LocationConfig(in);
        }

        @Override
        public LocationConfig[] newArray(int size) {
            return new LocationConfig[size];
        }
    };

    public LocationConfig() {
    }

    protected LocationConfig(Parcel in) {
        // One byte, 1 for true and 0 for false, matching writeToParcel. Any nonzero byte reads as
        // true.
        backgroundLocationRequired = in.readByte() != 0;
    }

    public boolean isBackgroundLocationRequired() {
        return backgroundLocationRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (backgroundLocationRequired ? 1 : 0));
    }
}
