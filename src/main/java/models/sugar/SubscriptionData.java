package models.sugar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The membership pitched to the customer on the invoice: its plan, price, the discount it gives
 * and its buttons. ctaList is filled on the device with the buttons to show for the current state
 * (info and add, or info and remove); it is not read from the server.
 */
public class SubscriptionData implements Parcelable {

    public static final Creator<SubscriptionData> CREATOR = new Creator<SubscriptionData>() {
        @Override
        public SubscriptionData createFromParcel(Parcel in) {
            return new SubscriptionData(in);
        }

        @Override
        public SubscriptionData[] newArray(int size) {
            return new SubscriptionData[size];
        }
    };

    @SerializedName("plan_id")
    @Expose
    private String planId;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * A double here, while RewardsData holds its amounts as ints. The parcel uses writeDouble and
     * readDouble to match.
     */
    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("discount_label")
    @Expose
    private String discountLabel;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("pro_incentive_text")
    @Expose
    private String proIncentiveText;

    @SerializedName("important_points")
    @Expose
    private ArrayList<String> importantPoints;

    @SerializedName("rewards_data")
    @Expose
    private RewardsData rewardsData;

    @SerializedName("info_cta")
    @Expose
    private SubscriptionCtaModel infoCta;

    @SerializedName("add_cta")
    @Expose
    private SubscriptionCtaModel addCta;

    @SerializedName("remove_cta")
    @Expose
    private SubscriptionCtaModel removeCta;

    private ArrayList<SubscriptionCtaModel> ctaList;

    public SubscriptionData() {
    }

    /**
     * Twelve values, in the same order as writeToParcel. Each list and nested model carries its
     * own null marker, so a null one comes back null rather than empty.
     */
    protected SubscriptionData(Parcel in) {
        planId = in.readString();
        title = in.readString();
        amount = in.readDouble();
        discountLabel = in.readString();
        imageUrl = in.readString();
        proIncentiveText = in.readString();
        importantPoints = in.createStringArrayList();
        // Each nested model is read with its class's loader so that its CREATOR can be found.
        rewardsData = in.readParcelable(RewardsData.class.getClassLoader());
        infoCta = in.readParcelable(SubscriptionCtaModel.class.getClassLoader());
        addCta = in.readParcelable(SubscriptionCtaModel.class.getClassLoader());
        removeCta = in.readParcelable(SubscriptionCtaModel.class.getClassLoader());
        ctaList = in.createTypedArrayList(SubscriptionCtaModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planId);
        dest.writeString(title);
        dest.writeDouble(amount);
        dest.writeString(discountLabel);
        dest.writeString(imageUrl);
        dest.writeString(proIncentiveText);
        dest.writeStringList(importantPoints);
        dest.writeParcelable(rewardsData, flags);
        dest.writeParcelable(infoCta, flags);
        dest.writeParcelable(addCta, flags);
        dest.writeParcelable(removeCta, flags);
        dest.writeTypedList(ctaList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPlanId() {
        return planId;
    }

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProIncentiveText() {
        return proIncentiveText;
    }

    public ArrayList<String> getImportantPoints() {
        return importantPoints;
    }

    public RewardsData getRewardsData() {
        return rewardsData;
    }

    public SubscriptionCtaModel getInfoCta() {
        return infoCta;
    }

    public SubscriptionCtaModel getAddCta() {
        return addCta;
    }

    public SubscriptionCtaModel getRemoveCta() {
        return removeCta;
    }

    public ArrayList<SubscriptionCtaModel> getCtaList() {
        return ctaList;
    }

    /**
     * Replaces rather than appends. The list passed is kept as it is, so later changes to it show
     * here.
     */
    public void setCtaList(ArrayList<SubscriptionCtaModel> ctaList) {
        this.ctaList = ctaList;
    }
}
