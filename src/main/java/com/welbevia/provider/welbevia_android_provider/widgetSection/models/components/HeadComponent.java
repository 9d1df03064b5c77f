package com.welbevia.provider.welbevia_android_provider.widgetSection.models.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.BaseComponent;

import org.json.JSONObject;

/**
 * The "head" widget: the loan summary a provider repays from; its widget_data carries the same
 * loan_* keys that PaymentNavigationUtils reads to open the repayments screen.
 */
public final class HeadComponent extends BaseComponent {
    private LoanRepaymentsData loanRepaymentsData;

    public final LoanRepaymentsData getLoanRepaymentsData() {
        return this.loanRepaymentsData;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        this.loanRepaymentsData = new LoanRepaymentsData(jsonObject.optString("loan_page_title"), jsonObject.optString("loan_summary_header"),
                jsonObject.optString("loan_key1_value"), jsonObject.optString("loan_key1_head"), jsonObject.optString("loan_key2_value"), jsonObject.optString("loan_key2_head"),
                jsonObject.optString("loan_input_head"), jsonObject.optString("loan_pay_btn_text"), jsonObject.optInt("loan_min_amt"), jsonObject.optInt("loan_max_amt"),
                jsonObject.optString("loan_amount_empty_toast"), jsonObject.optString("loan_amount_out_of_range_toast"), jsonObject.optString("loan_type"), jsonObject.optString("loan_id"));
    }

    /**
     * One loan to repay: the summary table (two key/value cells), the amount input's heading, the
     * pay button, the allowed amount range with its toasts, and the loan's type and id.
     */
    public static final class LoanRepaymentsData implements Parcelable {
        private final String pageTitle;
        private final String summaryHeader;
        private final String key1Value;
        private final String key1Head;
        private final String key2Value;
        private final String key2Head;
        private final String inputHead;
        private final String payButtonText;
        private final int minAmount;
        private final int maxAmount;
        private final String emptyAmountToast;
        private final String outOfRangeToast;
        private final String loanType;
        private final String loanId;

        public LoanRepaymentsData(String pageTitle, String summaryHeader, String key1Value, String key1Head, String key2Value, String key2Head,
                                  String inputHead, String payButtonText, int minAmount, int maxAmount,
                                  String emptyAmountToast, String outOfRangeToast, String loanType, String loanId) {
            this.pageTitle = pageTitle;
            this.summaryHeader = summaryHeader;
            this.key1Value = key1Value;
            this.key1Head = key1Head;
            this.key2Value = key2Value;
            this.key2Head = key2Head;
            this.inputHead = inputHead;
            this.payButtonText = payButtonText;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
            this.emptyAmountToast = emptyAmountToast;
            this.outOfRangeToast = outOfRangeToast;
            this.loanType = loanType;
            this.loanId = loanId;
        }

        public final String getPageTitle() {
            return this.pageTitle;
        }

        /** The summary row above the table. */
        public final String getRowText() {
            return this.summaryHeader;
        }

        // The header row's four cells: first head, first value, second head, second value.
        public final String getFirstCell() {
            return this.key1Head;
        }

        public final String getSecondCell() {
            return this.key1Value;
        }

        public final String getThirdCell() {
            return this.key2Head;
        }

        public final String getFourthCell() {
            return this.key2Value;
        }

        /** The heading over the amount input. */
        public final String getValueText() {
            return this.inputHead;
        }

        /** The pay button's text. */
        public final String getTitleText() {
            return this.payButtonText;
        }

        public final int getMinAmount() {
            return this.minAmount;
        }

        public final int getMaxAmount() {
            return this.maxAmount;
        }

        public final String getEmptyAmountToast() {
            return this.emptyAmountToast;
        }

        public final String getOutOfRangeToast() {
            return this.outOfRangeToast;
        }

        public final String getLoanType() {
            return this.loanType;
        }

        public final String getLoanId() {
            return this.loanId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.pageTitle);
            parcel.writeString(this.summaryHeader);
            parcel.writeString(this.key1Value);
            parcel.writeString(this.key1Head);
            parcel.writeString(this.key2Value);
            parcel.writeString(this.key2Head);
            parcel.writeString(this.inputHead);
            parcel.writeString(this.payButtonText);
            parcel.writeInt(this.minAmount);
            parcel.writeInt(this.maxAmount);
            parcel.writeString(this.emptyAmountToast);
            parcel.writeString(this.outOfRangeToast);
            parcel.writeString(this.loanType);
            parcel.writeString(this.loanId);
        }

        public static final Creator<LoanRepaymentsData> CREATOR = new Creator<LoanRepaymentsData>() {
            @Override
            public LoanRepaymentsData createFromParcel(Parcel in) {
                return new LoanRepaymentsData(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
            }

            @Override
            public LoanRepaymentsData[] newArray(int size) {
                return new LoanRepaymentsData[size];
            }
        };
    }
}
