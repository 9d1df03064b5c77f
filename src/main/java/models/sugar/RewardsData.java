package models.sugar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The discount a membership gives on the invoice: type is "PERCENTAGE", "PERCENTAGE_WITH_LIMIT"
 * (capped at maxDiscount) or "FIXED_AMOUNT".
 */
public class RewardsData implements Parcelable {

    public static final Creator<RewardsData> CREATOR = new Creator<RewardsData>() {
        @Override
        public RewardsData createFromParcel(Parcel in) {
            return new RewardsData(in);
        }

        @Override
        public RewardsData[] newArray(int size) {
            return new RewardsData[size];
        }
    };

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Keys absent from the JSON keep their defaults, because Gson fills fields after the no-arg
     * constructor runs. The numbers stay 0 and type stays null.
     */
    @SerializedName("percentage")
    @Expose
    private float percentage;

    @SerializedName("max_discount")
    @Expose
    private int maxDiscount;

    @SerializedName("fixed_amount")
    @Expose
    private int fixedAmount;

    public RewardsData() {
    }

    /**
     * Must read in the order writeToParcel writes: type, percentage, maxDiscount, fixedAmount.
     */
    protected RewardsData(Parcel in) {
        type = in.readString();
        percentage = in.readFloat();
        maxDiscount = in.readInt();
        fixedAmount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeFloat(percentage);
        dest.writeInt(maxDiscount);
        dest.writeInt(fixedAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public float getPercentage() {
        return percentage;
    }

    public int getMaxDiscount() {
        return maxDiscount;
    }

    public int getFixedAmount() {
        return fixedAmount;
    }
}
