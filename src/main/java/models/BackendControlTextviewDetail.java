/*
 * Holds the text, text colour and background colour that Gson maps from the JSON keys
 * display_text, display_color and background_color. It also copies those three strings through a
 * Parcel in a fixed order, which the subclass HeadingWithIconDetail extends by appending its own
 * fields.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BackendControlTextviewDetail implements Parcelable, Cloneable, java.io.Serializable {
    @Expose
    @SerializedName("background_color")
    private String backgroundColor;
    /**
     * A JSON object without display_color keeps this default, because Gson builds the object
     * through the no-arg constructor.
     */
    @Expose
    @SerializedName("display_color")
    private String displayColor = "#333333";
    @Expose
    @SerializedName("display_text")
    private String displayText;

    public BackendControlTextviewDetail() {
    }

    /**
     * Reads text, then colour, then background, in the same order writeToParcel writes them; if
     * only one side changes, values land in the wrong fields and subclasses that read after super
     * also break.
     */
    protected BackendControlTextviewDetail(Parcel in) {
        this.displayText = in.readString();
        this.displayColor = in.readString();
        this.backgroundColor = in.readString();
    }

    public String getDisplayText() {
        return this.displayText;
    }

    public void setDisplayText(String dispayText) {
        this.displayText = dispayText;
    }

    public String getDisplayColor() {
        return this.displayColor;
    }

    public void setDisplayColor(String displayColor) {
        this.displayColor = displayColor;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayText);
        dest.writeString(this.displayColor);
        dest.writeString(this.backgroundColor);
    }

    /**
     * Rebuilds instances through the Parcel constructor; subclasses declare their own CREATOR so
     * that they come back as the subclass.
     */
    public static final Creator<BackendControlTextviewDetail> CREATOR = new Creator<BackendControlTextviewDetail>() {
        @Override
        public BackendControlTextviewDetail createFromParcel(Parcel source) {
            return new BackendControlTextviewDetail(source);
        }

        @Override
        public BackendControlTextviewDetail[] newArray(int size) {
            return new BackendControlTextviewDetail[size];
        }
    };
}
