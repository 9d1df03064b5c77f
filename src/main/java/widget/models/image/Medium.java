/*
 * Holds the three resolution path segments of a photo's medium variant. Gson maps them from the
 * low_res, medium_res and high_res keys, they are sent through a Parcel field by field and
 * compared by value, and PhotoEntity picks one of them to build a URL.
 */
package widget.models.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Medium implements Parcelable, java.io.Serializable {
    @SerializedName("low_res")
    private String lowRes;

    @SerializedName("medium_res")
    private String mediumRes;

    @SerializedName("high_res")
    private String highRes;

    public Medium(String lowRes, String mediumRes, String highRes) {
        this.lowRes = lowRes;
        this.mediumRes = mediumRes;
        this.highRes = highRes;
    }

    public static final Creator<Medium> CREATOR = new Creator<Medium>() {
        @Override
        public Medium createFromParcel(Parcel source) {
            return new Medium(source);
        }

        @Override
        public Medium[] newArray(int size) {
            return new Medium[size];
        }
    };

    /**
     * Reads the strings in the low, medium, high order that writeToParcel uses; changing one order
     * without the other swaps the resolutions.
     */
    private Medium(Parcel in) {
        this.lowRes = in.readString();
        this.mediumRes = in.readString();
        this.highRes = in.readString();
    }


    public String getLowRes() {
        return lowRes;
    }

    public String getMediumRes() {
        return mediumRes;
    }

    public String getHighRes() {
        return highRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lowRes);
        dest.writeString(this.mediumRes);
        dest.writeString(this.highRes);
    }

    /**
     * Only another Medium can be equal, and only when its high, medium and low strings all match.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Medium)) {
            return false;
        }
        Medium other = (Medium) obj;
        if (!this.highRes.equals(other.highRes)) return false;
        if (!this.mediumRes.equals(other.mediumRes)) return false;
        if (!this.lowRes.equals(other.lowRes)) return false;
        return true;
    }
}
