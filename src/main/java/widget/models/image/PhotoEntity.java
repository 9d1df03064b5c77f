/*
 * Represents one photo as a base URL, an S3 path and up to three size variants (Thumb, Medium,
 * Large), each holding low, medium and high resolution segments. Every URL method joins baseUrl,
 * one segment, ",f_webp" and s3Path in that order. The object arrives from a JSONObject or from
 * stored UTF-8 JSON bytes through Gson, and moves between screens through a Parcel.
 */
package widget.models.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class PhotoEntity implements Parcelable, java.io.Serializable {
    // Size variants and resolutions by their keys in the server's photo JSON.
    public static final String SIZE_THUMB = "thumb";
    public static final String SIZE_MEDIUM = "medium";
    public static final String SIZE_FULL = "large";
    public static final String RES_LOW = "low_res";
    public static final String RES_MEDIUM = "medium_res";
    public static final String RES_HIGH = "high_res";

    @SerializedName("s3_path")
    private String s3Path;

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("thumb")
    private Thumb thumb;

    @SerializedName("medium")
    private Medium medium;

    @SerializedName("large")
    private Large large;

    /**
     * A photo built here has empty paths and null variants, so isValid returns false until both
     * paths are set.
     */
    public PhotoEntity() {
        s3Path = "";
        baseUrl = "";
    }

    public PhotoEntity(String s3Path, String baseUrl, Thumb thumb, Medium medium, Large large) {
        this.s3Path = s3Path;
        this.baseUrl = baseUrl;
        this.thumb = thumb;
        this.medium = medium;
        this.large = large;
    }

    /**
     * Checks only the two paths; a valid photo may still have null variants.
     */
    public boolean isValid() {
        if (s3Path!=null&&s3Path.length()>0&&
                baseUrl!=null&&baseUrl.length()>0){
            return true;
        }
        return false;
    }

    public static final Creator<PhotoEntity> CREATOR = new Creator<PhotoEntity>() {
        @Override
        public PhotoEntity createFromParcel(Parcel source) {
            return new PhotoEntity(source);
        }

        @Override
        public PhotoEntity[] newArray(int size) {
            return new PhotoEntity[size];
        }
    };

    /**
     * Reads in writeToParcel's order. Each variant uses its own class loader, and a variant
     * written as null comes back as null.
     */
    private PhotoEntity(Parcel in) {
        this.s3Path = in.readString();
        this.baseUrl = in.readString();
        this.thumb = in.readParcelable(Thumb.class.getClassLoader());
        this.medium = in.readParcelable(Medium.class.getClassLoader());
        this.large = in.readParcelable(Large.class.getClassLoader());
    }

    public String getLargeUrl() {
        // Uses the large variant's medium resolution: with baseUrl "b/", segment "m" and s3Path
        // "/p" the result is "b/m,f_webp/p". The large variant must be present.
        return baseUrl + large.getMediumRes() + ",f_webp" + s3Path;
    }

    public String getS3Path() {
        return s3Path;
    }

    /**
     * The URL of one size variant at one resolution, built like the getters above; null when the
     * photo has no such variant or resolution.
     */
    public String getUrl(String size, String res) {
        String segment = null;
        // Any res other than low or medium selects high, so getUrl("thumb", "x") returns the
        // thumb's high-resolution URL. An unknown size or a null variant leaves segment null.
        if (SIZE_THUMB.equals(size) && thumb != null) {
            segment = RES_LOW.equals(res) ? thumb.getLowRes() : RES_MEDIUM.equals(res) ? thumb.getMediumRes() : thumb.getHighRes();
        } else if (SIZE_MEDIUM.equals(size) && medium != null) {
            segment = RES_LOW.equals(res) ? medium.getLowRes() : RES_MEDIUM.equals(res) ? medium.getMediumRes() : medium.getHighRes();
        } else if (SIZE_FULL.equals(size) && large != null) {
            segment = RES_LOW.equals(res) ? large.lowRes : RES_MEDIUM.equals(res) ? large.mediumRes : large.highRes;
        }
        if (segment == null) return null;
        return baseUrl + segment + ",f_webp" + s3Path;
    }

    /** The photo as UTF-8 JSON bytes, for storage. */
    public byte[] serializeObject() {
        return new Gson().toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A null blob yields null instead of a parse attempt.
     */
    public static PhotoEntity deserializeObject(byte[] blob) {
        if (blob == null) return null;
        return new Gson().fromJson(new String(blob, StandardCharsets.UTF_8), PhotoEntity.class);
    }

    /**
     * Goes through the JSONObject's string form, so the same SerializedName keys apply as for
     * stored bytes.
     */
    public static PhotoEntity populateFromJson(JSONObject json) {
        return new Gson().fromJson(json.toString(), PhotoEntity.class);
    }

    /**
     * Like the other fixed getters, this dereferences its variant directly, so the medium variant
     * must be present.
     */
    public String getMediumUrl() {
        return baseUrl + medium.getMediumRes() + ",f_webp" + s3Path;
    }


    public String getThumbMediumUrl() {
        return baseUrl + thumb.getMediumRes() + ",f_webp" + s3Path;
    }

    public String getThumbLowUrl() {
        return baseUrl + thumb.getLowRes() + ",f_webp" + s3Path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.s3Path);
        dest.writeString(this.baseUrl);
        dest.writeParcelable(this.thumb, flags);
        dest.writeParcelable(this.medium, flags);
        dest.writeParcelable(this.large, flags);
    }

    /**
     * Paths are compared by value but the three variants by reference, so two photos are equal
     * only when they share the same variant objects or both lack them.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PhotoEntity)) {
            return false;
        }
        PhotoEntity other = (PhotoEntity) obj;
        if (!this.s3Path.equals(other.s3Path)) return false;
        if (!this.baseUrl.equals(other.baseUrl)) return false;
        if (this.thumb != other.thumb) return false;
        if (this.medium != other.medium) return false;
        if (this.large != other.large) return false;
        return true;
    }
}
