package models.sugar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The insights of a lead the provider has responded to ("responded_lead_insights"), kept with the lead in the lead cache.
 */
public class RespondedLeadInsightsModel implements Parcelable {
    /**
     * A parcelled copy comes back blank, because neither the constructor nor writeToParcel moves
     * any data. Any new field must be written and read in the same order.
     */
    public static final Creator<RespondedLeadInsightsModel> CREATOR = new Creator<RespondedLeadInsightsModel>() {
        @Override
        public RespondedLeadInsightsModel createFromParcel(Parcel in) {
            return new RespondedLeadInsightsModel(in);
        }

        @Override
        public RespondedLeadInsightsModel[] newArray(int size) {
            return new RespondedLeadInsightsModel[size];
        }
    };

    public RespondedLeadInsightsModel() {
    }

    protected RespondedLeadInsightsModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
