/*
 * Holds the three resolution path segments of a photo's large variant, filled by Gson from the
 * low_res, medium_res and high_res keys, copied through a Parcel and compared by value.
 */
package widget.models.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Large implements Parcelable, java.io.Serializable {
    /**
     * The fields are public; PhotoEntity.getUrl reads them directly, as Large offers only a
     * medium-resolution getter.
     */
    @SerializedName("low_res")
    public String lowRes;

    @SerializedName("medium_res")
    public String mediumRes;

    @SerializedName("high_res")
    public String highRes;

    public Large(String lowRes, String mediumRes, String highRes) {
        this.lowRes = lowRes;
        this.mediumRes = mediumRes;
        this.highRes = highRes;
    }

    public static final Creator<Large> CREATOR = new Creator<Large>() {
        @Override
        public Large createFromParcel(Parcel source) {
            return new Large(source);
        }

        @Override
        public Large[] newArray(int size) {
            return new Large[size];
        }
    };

    /**
     * Reads the strings in the low, medium, high order that writeToParcel writes them.
     */
    private Large(Parcel in) {
        this.lowRes = in.readString();
        this.mediumRes = in.readString();
        this.highRes = in.readString();
    }

    public String getMediumRes() {
        return mediumRes;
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
     * Equal only to another Large whose high, medium and low strings all match, checked in that
     * order.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Large)) {
            return false;
        }
        Large other = (Large) obj;
        if (!this.highRes.equals(other.highRes)) return false;
        if (!this.mediumRes.equals(other.mediumRes)) return false;
        if (!this.lowRes.equals(other.lowRes)) return false;
        return true;
    }
}
