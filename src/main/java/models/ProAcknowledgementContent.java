package models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * What the pro must acknowledge in a pop-up: a title, the points shown as a bullet list (each
 * with the bullet icon), the confirm button's text and the agreement version.
 */
public class ProAcknowledgementContent implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private ArrayList<String> points;
    @SerializedName("confirmation_text")
    private String action;
    @SerializedName("bullet_icon")
    private String bulletIcon;
    @SerializedName("version")
    private String version;

    public ProAcknowledgementContent(String title, ArrayList<String> points, String action, String bulletIcon, String version) {
        this.title = title;
        this.points = points;
        this.action = action;
        this.bulletIcon = bulletIcon;
        this.version = version;
    }

    /**
     * Kotlin's defaults form: each bit of mask set takes the default of that argument (bit 3:
     * the bullet icon, which defaults to "icon_check").
     */
    public ProAcknowledgementContent(String title, ArrayList<String> points, String action, String bulletIcon, String version, int mask, Object marker) {
        // Only bit 3 is read. For example, mask 8 or 9 gives "icon_check" whatever bulletIcon was
        // passed, while mask 0 keeps the given value. marker is never read.
        this(title, points, action, (mask & 8) != 0 ? "icon_check" : bulletIcon, version);
    }

    /**
     * Reads must follow writeToParcel's order exactly: title, points, action, bulletIcon, version.
     */
    protected ProAcknowledgementContent(Parcel in) {
        title = in.readString();
        // A null list written with writeStringList reads back as null.
        points = in.createStringArrayList();
        action = in.readString();
        bulletIcon = in.readString();
        version = in.readString();
    }

    /** The title. */
    public String getTitle() {
        return title;
    }

    /** The confirm button's text. */
    public String getAction() {
        return action;
    }

    /**
     * Returns the held list itself, so changes to it change this object.
     */
    public ArrayList<String> getPoints() {
        return points;
    }

    public String getBulletIcon() {
        return bulletIcon;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeStringList(points);
        dest.writeString(action);
        dest.writeString(bulletIcon);
        dest.writeString(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProAcknowledgementContent> CREATOR = new Creator<ProAcknowledgementContent>() {
        @Override
        public ProAcknowledgementContent createFromParcel(Parcel in) {
            return new ProAcknowledgementContent(in);
        }

        @Override
        public ProAcknowledgementContent[] newArray(int size) {
            return new ProAcknowledgementContent[size];
        }
    };
}
