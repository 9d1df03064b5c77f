package models.sugar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The top bar settings of a lead's screen ("top_bar_config"), kept with the lead in the lead cache.
 */
public class LeadTopBarConfig implements Parcelable {
    public static final Creator<LeadTopBarConfig> CREATOR = new Creator<LeadTopBarConfig>() {
        @Override
        public LeadTopBarConfig createFromParcel(Parcel in) {
            return new LeadTopBarConfig(in);
        }

        @Override
        public LeadTopBarConfig[] newArray(int size) {
            return new LeadTopBarConfig[size];
        }
    };

    public LeadTopBarConfig() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. A field added later must be written
     * there and read here in the same order.
     */
    protected LeadTopBarConfig(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
