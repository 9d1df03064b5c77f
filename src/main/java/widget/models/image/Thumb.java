/*
 * Holds the three resolution path segments of a photo's thumbnail variant, read by Gson from the
 * low_res, medium_res and high_res keys. PhotoEntity builds its fixed thumbnail URLs from the
 * medium or low segment, and getUrl can pick any of the three.
 */
package widget.models.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Thumb implements Parcelable, java.io.Serializable {

    @SerializedName("low_res")
    private String lowRes;

    @SerializedName("medium_res")
    private String mediumRes;

    @SerializedName("high_res")
    private String highRes;

    public Thumb(String lowRes, String mediumRes, String highRes) {
        this.lowRes = lowRes;
        this.mediumRes = mediumRes;
        this.highRes = highRes;
    }

    public static final Creator<Thumb> CREATOR = new Creator<Thumb>() {
        @Override
        public Thumb createFromParcel(Parcel source) {
            return new Thumb(source);
        }

        @Override
        public Thumb[] newArray(int size) {
            return new Thumb[size];
        }
    };

    /**
     * Reads low, medium, high, the order writeToParcel writes; both must change together.
     */
    private Thumb(Parcel in) {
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
     * Equal only to another Thumb whose high, medium and low strings all match, compared in that
     * order.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Thumb)) {
            return false;
        }
        Thumb thumb = (Thumb) obj;
        if (!this.highRes.equals(thumb.highRes)) return false;
        if (!this.mediumRes.equals(thumb.mediumRes)) return false;
        if (!this.lowRes.equals(thumb.lowRes)) return false;
        return true;
    }
}
