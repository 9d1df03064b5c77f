/*
 * Models one labelled amount line (heading, value, hint, penalty flag and icon key) that Gson
 * reads from JSON and that moves between components as a Parcelable. The parcel constructor reads
 * the fields in the same order writeToParcel writes them, with icon last.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmountInformation implements Parcelable {


    /**
     * Unlike heading, value and hint, icon and penalty have no Expose annotation. A Gson instance
     * set to require Expose would leave them null and false.
     */
    @SerializedName(value = "icon")
    private String icon;
    @SerializedName(value = "heading")
    @Expose
    public String heading;
    @SerializedName(value = "value")
    @Expose
    public String value;
    @SerializedName(value = "hint")
    @Expose
    public String hint;
    @SerializedName(value = "penalty")
    public boolean penalty;



    protected AmountInformation(Parcel in) {
        heading = in.readString();
        value = in.readString();
        hint = in.readString();
        penalty = in.readByte() != 0;
        icon = in.readString();
    }

    public static final Creator<AmountInformation> CREATOR = new Creator<AmountInformation>() {
        @Override
        public AmountInformation createFromParcel(Parcel in) {
            return new AmountInformation(in);
        }

        @Override
        public AmountInformation[] newArray(int size) {
            return new AmountInformation[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(heading);
        parcel.writeString(value);
        parcel.writeString(hint);
        // Written as 1 or 0, and the reader treats any non-zero byte as true.
        parcel.writeByte((byte) (penalty ? 1 : 0));
        parcel.writeString(icon);


    }

    /**
     * A null or empty icon gives "iconInfoFilled", and so does "info" in any letter case. Any
     * other key gives "iconCash".
     */
    public String getIconName() {
        String image="iconCash";
        if(!TextUtils.isEmpty(icon)){
            if (icon.equalsIgnoreCase("info")) {
                image="iconInfoFilled";
            }else {
                image = "iconCash";
            }
        }else {
            image="iconInfoFilled";
        }
        return image;
    }
}
