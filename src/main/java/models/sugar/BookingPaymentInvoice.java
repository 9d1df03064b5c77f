/*
 * Holds the payment summary for a booking: totals, amount to collect, amounts paid with and
 * without GST, tax line, rate-card entries and their prompt texts, a forced-zero flag with its
 * message, plus nested subscription and info data. Gson fills it from the annotated JSON keys, and
 * it moves between Android components as a Parcel, whose constructor reads the fields in the order
 * writeToParcel writes them. The four amounts are stored as Number so JSON can hold any numeric
 * form, but the parcel and the getters and setters handle them only as int.
 */
package models.sugar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.SummaryInfoModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.LabelValueModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Also marked Serializable, so any nested object it holds must be serializable too when it goes
 * down that path.
 */
public class BookingPaymentInvoice implements Parcelable, Serializable {

    public static final Creator<BookingPaymentInvoice> CREATOR = new Creator<BookingPaymentInvoice>() {
        @Override
        public BookingPaymentInvoice createFromParcel(Parcel in) {
            return new BookingPaymentInvoice(in);
        }

        @Override
        public BookingPaymentInvoice[] newArray(int size) {
            return new BookingPaymentInvoice[size];
        }
    };

    /**
     * Starts at 0, so getBookingPriceTotal has a value to convert even when the JSON omits the
     * key; the same holds for toCollect, userPaidWithGst and userPaid.
     */
    @SerializedName("booking_price_total")
    @Expose
    private Number bookingPriceTotal = 0;

    @SerializedName("currency_prefix")
    @Expose
    private String currencyPrefix;

    @SerializedName("to_collect")
    @Expose
    private Number toCollect = 0;

    @SerializedName("user_paid_with_gst")
    @Expose
    private Number userPaidWithGst = 0;

    @SerializedName("user_paid")
    @Expose
    private Number userPaid = 0;

    @SerializedName("show_material_cost")
    @Expose
    private boolean showMaterialCost;

    @SerializedName("tax")
    @Expose
    private LabelValueModel tax;

    @SerializedName("is_required")
    @Expose
    private boolean isRequired;

    @SerializedName("rate_card_json_present")
    @Expose
    private boolean rateCardJsonPresent;

    /**
     * Stays null when the JSON has no such key; the parcel keeps that null rather than turning it
     * into an empty list.
     */
    @SerializedName("pec_rate_card")
    @Expose
    private ArrayList<PecRateCardItemModel> pecRateCard;

    @SerializedName("rate_card_selection_heading")
    @Expose
    private String rateCardSelectionHeading;

    @SerializedName("rate_card_hint_text")
    @Expose
    private String rateCardHintText;

    @SerializedName("invoice_extra_charge_label")
    @Expose
    private String invoiceExtraChargeLabel;

    @SerializedName("forced_zero")
    @Expose
    private boolean forcedZero;

    @SerializedName("forced_msg")
    @Expose
    private String forcedMsg;

    @SerializedName("subscription_data")
    @Expose
    private SubscriptionData subscriptionData;

    @SerializedName("info_data")
    @Expose
    private SummaryInfoModel infoData;

    /**
     * Used by Gson, which then overwrites only the fields present in the JSON, so absent amounts
     * stay 0.
     */
    public BookingPaymentInvoice() {
    }

    /**
     * Must read in the same order as writeToParcel: the four amounts arrive as int and are boxed
     * as Integer, so after a round trip they are no longer the Number type Gson produced.
     */
    protected BookingPaymentInvoice(Parcel in) {
        bookingPriceTotal = in.readInt();
        currencyPrefix = in.readString();
        tax = in.readParcelable(LabelValueModel.class.getClassLoader());
        toCollect = in.readInt();
        userPaid = in.readInt();
        userPaidWithGst = in.readInt();
        showMaterialCost = in.readByte() != 0;
        isRequired = in.readByte() != 0;
        rateCardJsonPresent = in.readByte() != 0;
        // Rebuilds the list with PecRateCardItemModel.CREATOR; a null list written by
        // writeTypedList comes back as null.
        pecRateCard = in.createTypedArrayList(PecRateCardItemModel.CREATOR);
        rateCardSelectionHeading = in.readString();
        rateCardHintText = in.readString();
        invoiceExtraChargeLabel = in.readString();
        forcedZero = in.readByte() != 0;
        forcedMsg = in.readString();
        // Nested parcelables are loaded with their own class loaders, and a null written by
        // writeParcelable comes back as null.
        subscriptionData = in.readParcelable(SubscriptionData.class.getClassLoader());
        infoData = in.readParcelable(SummaryInfoModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each amount is narrowed with intValue, so a fractional value is cut toward zero: 149.75
        // travels as 149 and -2.5 as -2.
        dest.writeInt(bookingPriceTotal.intValue());
        dest.writeString(currencyPrefix);
        dest.writeParcelable(tax, flags);
        dest.writeInt(toCollect.intValue());
        dest.writeInt(userPaid.intValue());
        dest.writeInt(userPaidWithGst.intValue());
        dest.writeByte((byte) (showMaterialCost ? 1 : 0));
        dest.writeByte((byte) (isRequired ? 1 : 0));
        dest.writeByte((byte) (rateCardJsonPresent ? 1 : 0));
        // Writes the element count followed by each item through its own writeToParcel, or a
        // marker for null, which createTypedArrayList reads back.
        dest.writeTypedList(pecRateCard);
        dest.writeString(rateCardSelectionHeading);
        dest.writeString(rateCardHintText);
        dest.writeString(invoiceExtraChargeLabel);
        dest.writeByte((byte) (forcedZero ? 1 : 0));
        dest.writeString(forcedMsg);
        // subscriptionData and infoData go last, matching the last two reads in the Parcel
        // constructor.
        dest.writeParcelable(subscriptionData, flags);
        dest.writeParcelable(infoData, flags);
    }

    /**
     * Converts whatever Number Gson stored with intValue, so a JSON value of 99.9 is returned as
     * 99; the other amount getters work the same way.
     */
    public int getBookingPriceTotal() {
        return bookingPriceTotal.intValue();
    }

    /**
     * The int is boxed to Integer, so after any setter the field holds an exact whole number.
     */
    public void setBookingPriceTotal(int bookingPriceTotal) {
        this.bookingPriceTotal = bookingPriceTotal;
    }

    public int getToCollect() {
        return toCollect.intValue();
    }

    public void setToCollect(int toCollect) {
        this.toCollect = toCollect;
    }

    public int getUserPaid() {
        return userPaid.intValue();
    }

    public void setUserPaid(int userPaid) {
        this.userPaid = userPaid;
    }

    public int getUserPaidWithGst() {
        return userPaidWithGst.intValue();
    }

    public void setUserPaidWithGst(int userPaidWithGst) {
        this.userPaidWithGst = userPaidWithGst;
    }

    public boolean isShowMaterialCost() {
        return showMaterialCost;
    }

    public void setShowMaterialCost(boolean showMaterialCost) {
        this.showMaterialCost = showMaterialCost;
    }

    public LabelValueModel getTax() {
        return tax;
    }

    public void setTax(LabelValueModel tax) {
        this.tax = tax;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public boolean isRateCardJsonPresent() {
        return rateCardJsonPresent;
    }

    public void setRateCardJsonPresent(boolean rateCardJsonPresent) {
        this.rateCardJsonPresent = rateCardJsonPresent;
    }

    public ArrayList<PecRateCardItemModel> getPecRateCard() {
        return pecRateCard;
    }

    public void setPecRateCard(ArrayList<PecRateCardItemModel> pecRateCard) {
        this.pecRateCard = pecRateCard;
    }

    public String getRateCardSelectionHeading() {
        return rateCardSelectionHeading;
    }

    public void setRateCardSelectionHeading(String rateCardSelectionHeading) {
        this.rateCardSelectionHeading = rateCardSelectionHeading;
    }

    public String getRateCardHintText() {
        return rateCardHintText;
    }

    public void setRateCardHintText(String rateCardHintText) {
        this.rateCardHintText = rateCardHintText;
    }

    public String getInvoiceExtraChargeLabel() {
        return invoiceExtraChargeLabel;
    }

    public void setInvoiceExtraChargeLabel(String invoiceExtraChargeLabel) {
        this.invoiceExtraChargeLabel = invoiceExtraChargeLabel;
    }

    public boolean isForcedZero() {
        return forcedZero;
    }

    public void setForcedZero(boolean forcedZero) {
        this.forcedZero = forcedZero;
    }

    public String getForcedMsg() {
        return forcedMsg;
    }

    public void setForcedMsg(String forcedMsg) {
        this.forcedMsg = forcedMsg;
    }

    /**
     * subscriptionData and infoData have getters only, so they can be set just by Gson or by
     * unparcelling.
     */
    public SubscriptionData getSubscriptionData() {
        return subscriptionData;
    }

    public SummaryInfoModel getInfoData() {
        return infoData;
    }
}
