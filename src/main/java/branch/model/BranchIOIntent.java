package branch.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a Branch deep link asks the app to do, sent to the open screen in the sticky broadcast
 * "handleBranchDeeplink" under the extra "branch": the intent type (which screen), the link's
 * endpoint and referral code, and the ids the screen needs.
 */
public class BranchIOIntent implements Parcelable {
    public String intentType;
    public String endpoint;
    public String referralCode;
    public String leadId;
    public String nodeType;
    public String nodeName;
    public String nodeID;
    public String campaignID;
    public String sectionKey;

    public BranchIOIntent() {
    }

    /**
     * Fields must be read in the same order writeToParcel writes them. Otherwise every later field
     * shifts into the wrong place.
     */
    protected BranchIOIntent(Parcel in) {
        intentType = in.readString();
        endpoint = in.readString();
        referralCode = in.readString();
        leadId = in.readString();
        nodeType = in.readString();
        nodeName = in.readString();
        nodeID = in.readString();
        campaignID = in.readString();
        sectionKey = in.readString();
    }

    public String getEndpoint() {
        // Never null. A missing endpoint reads as an empty string.
        return endpoint == null ? "" : endpoint;
    }

    public String getReferralCode() {
        return referralCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(intentType);
        dest.writeString(endpoint);
        dest.writeString(referralCode);
        dest.writeString(leadId);
        dest.writeString(nodeType);
        dest.writeString(nodeName);
        dest.writeString(nodeID);
        dest.writeString(campaignID);
        dest.writeString(sectionKey);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }

    public static final Creator<BranchIOIntent> CREATOR = new Creator<BranchIOIntent>() {
        @Override
        public BranchIOIntent createFromParcel(Parcel in) {
            return new BranchIOIntent(in);
        }

        @Override
        public BranchIOIntent[] newArray(int size) {
            return new BranchIOIntent[size];
        }
    };
}
