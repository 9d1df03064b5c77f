package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The insight a new lead carries ("lead_insight"), kept with the lead in the lead cache.
 */
public class LeadInsight implements Parcelable {
    public static final Creator<LeadInsight> CREATOR = new Creator<LeadInsight>() {
        @Override
        public LeadInsight createFromParcel(Parcel in) {
            return new LeadInsight(in);
        }

        @Override
        public LeadInsight[] newArray(int size) {
            return new LeadInsight[size];
        }
    };

    public LeadInsight() {
    }

    /**
     * The class holds no fields, so the parcel carries nothing and an insight read from it is an
     * empty one.
     */
    protected LeadInsight(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
