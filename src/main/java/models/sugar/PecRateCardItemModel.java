package models.sugar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One chip of the rate card shown above the service charge input: a price to fill in, or (type
 * "rate_card") the link that opens the full rate card.
 */
public class PecRateCardItemModel implements Parcelable {

    public static final PecRateCardItemModelCreator CREATOR = new PecRateCardItemModelCreator();

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("amount")
    @Expose
    private int amount;

    public PecRateCardItemModel() {
    }

    /**
     * Reads in the order writeToParcel writes: type, title, amount. Changing one side alone shifts
     * every later field.
     */
    protected PecRateCardItemModel(Parcel in) {
        type = in.readString();
        title = in.readString();
        amount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeInt(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * The parcel creator, which also stores a list of items as JSON bytes for the lead cache.
     */
    public static final class PecRateCardItemModelCreator implements Parcelable.Creator<PecRateCardItemModel> {

        @Override
        public PecRateCardItemModel createFromParcel(Parcel in) {
            return new PecRateCardItemModel(in);
        }

        @Override
        public PecRateCardItemModel[] newArray(int size) {
            return new PecRateCardItemModel[size];
        }

        /**
         * A null list becomes the JSON text null, which fromBytes turns back into null. getBytes
         * here and new String in fromBytes both use the default charset, so the text survives the
         * round trip.
         */
        public byte[] toBytes(List<PecRateCardItemModel> items) {
            return new Gson().toJson(items).getBytes();
        }

        public List<PecRateCardItemModel> fromBytes(byte[] encoded) {
            if (encoded == null) {
                return null;
            }
            return new Gson().fromJson(new String(encoded), new TypeToken<List<PecRateCardItemModel>>() { }.getType());
        }
    }
}
