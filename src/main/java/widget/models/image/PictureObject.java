/*
 * Holds one picture's base URL, S3 path and three resolution segments, plus a flagged state and a
 * tag. Only the five server fields carry @Expose and JSON key names. All seven fields travel
 * through a Parcel, and the getters turn null or empty values into empty strings.
 */
package widget.models.image;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PictureObject implements Parcelable {
    @Expose
    @SerializedName("base_url")
    private String baseUrl;
    @Expose
    @SerializedName("low_res")
    private String lowRes;
    @Expose
    @SerializedName("medium_res")
    private String mediumRes;
    @Expose
    @SerializedName("high_res")
    private String highRes;
    @Expose
    @SerializedName("s3_path")
    private String s3Path;

    private boolean flagged = false;
    private String tag;

    public PictureObject() {
    }

    /**
     * Field order must match writeToParcel exactly; flagged comes back true for any nonzero byte.
     */
    protected PictureObject(Parcel in) {
        this.baseUrl = in.readString();
        this.lowRes = in.readString();
        this.mediumRes = in.readString();
        this.highRes = in.readString();
        this.s3Path = in.readString();
        this.flagged = in.readByte() != 0;
        this.tag = in.readString();
    }

    public String getBaseUrl() {
        // TextUtils.isEmpty covers both null and "", so these getters never return null.
        if (!TextUtils.isEmpty(baseUrl)) return baseUrl;
        return "";
    }

    public String getLowRes() {
        if (!TextUtils.isEmpty(lowRes)) return lowRes;
        return "";
    }

    public String getMediumRes() {
        if (!TextUtils.isEmpty(mediumRes)) return mediumRes;
        return "";
    }

    public String getHighRes() {
        if (!TextUtils.isEmpty(highRes)) return highRes;
        return "";
    }

    public String getS3Path() {
        if (!TextUtils.isEmpty(s3Path)) return s3Path;
        return "";
    }

    public static final Creator<PictureObject> CREATOR = new Creator<PictureObject>() {
        @Override
        public PictureObject createFromParcel(Parcel source) {
            return new PictureObject(source);
        }

        @Override
        public PictureObject[] newArray(int size) {
            return new PictureObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.baseUrl);
        dest.writeString(this.lowRes);
        dest.writeString(this.mediumRes);
        dest.writeString(this.highRes);
        dest.writeString(this.s3Path);
        dest.writeByte(this.flagged ? (byte) 1 : (byte) 0);
        dest.writeString(this.tag);
    }

    /**
     * Compares every field null-safely through valuesEqual and requires the exact same class, so a
     * subclass instance never equals a PictureObject.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PictureObject that = (PictureObject) o;
        return flagged == that.flagged &&
                valuesEqual(baseUrl, that.baseUrl) &&
                valuesEqual(lowRes, that.lowRes) &&
                valuesEqual(mediumRes, that.mediumRes) &&
                valuesEqual(highRes, that.highRes) &&
                valuesEqual(s3Path, that.s3Path) &&
                valuesEqual(tag, that.tag);
    }

    /**
     * Two nulls count as equal and null against a value does not: (null, null) gives true, while
     * (null, "a") and ("a", null) give false.
     */
    public boolean valuesEqual(Object value1, Object value2) {
        return value1 == value2 || (value1 != null && value1.equals(value2));
    }

}
