/*
 * Opens the loan repayment screen. handle reads the loan fields from the JSON, fills missing text
 * with localized strings from ResourceIds and missing amounts with fixed numbers, and packs them
 * into a parcelable HeadComponent.LoanRepaymentsData. It attaches that data, with payment flags,
 * to an intent for LoanRepaymentsFragment inside FragmentWrapperActivity. The screen starts only
 * if the built data has a non-empty loan id. Otherwise a long toast is shown and nothing is
 * launched.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.Toast;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.payment.LoanRepaymentsFragment;
import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.HeadComponent;

import org.json.JSONObject;
import android.text.TextUtils;

public final class LoanPaymentScreenHandler extends BaseSailorScreenHandler {

    @Override
    public boolean isStartedForResult() {
        return true;
    }

    @Override
    public String getScreenName() {
        String name = SailorScreenName.LOAN_PAYMENT_SCREEN.name();
        return name;
    }

    @Override
    public void handle(JSONObject jsonObject,
                       Activity activity) {
        Context context = (Context) activity;
        Intent intent = new Intent(context,
                FragmentWrapperActivity.class);
        intent.putExtra("fragment",
                LoanRepaymentsFragment.class.getCanonicalName());
        // The "title" extra reads loanPageTitle with no fallback, so it is an empty string when
        // the key is absent. By contrast, pageTitle in the data below falls back to the
        // make_loan_payment string.
        intent.putExtra("title", jsonObject.optString("loanPageTitle"));
        intent.putExtra("source", jsonObject.optString("source"));
        String pageTitle = jsonObject.optString("loanPageTitle",
                activity.getString(ResourceIds.strings.make_loan_payment));
        String summaryHeader = jsonObject
                .optString("loanSummaryHeader",
                        activity.getString(ResourceIds.strings.loan_summary));
        String key1Value = jsonObject.optString("loanKey1Value", "--");
        String key1Head = jsonObject.optString("loanKey1Head",
                activity.getString(ResourceIds.strings.outstanding_amount));
        String key2Value = jsonObject.optString("loanKey2Value", "--");
        String key2Head = jsonObject
                .optString("loanKey2Head",
                        activity.getString(ResourceIds.strings.due_this_month));
        String inputHead = jsonObject.optString("loanInputHead",
                activity.getString(ResourceIds.strings.enter_amount_to_pay));
        String payButtonText = jsonObject.optString("loanPayButtonText",
                activity.getString(ResourceIds.strings.pay));
        // The amount bounds default to 1 and 25000. optInt coerces a numeric string, so "5000"
        // becomes 5000; a non-numeric value gives the default.
        int minimumAmount = jsonObject.optInt("loanMinimumAmount", 1);
        int maximumAmount = jsonObject.optInt("loanMaximumAmount", 25000);
        String emptyAmountToast = jsonObject.optString("loanAmountEmptyToast",
                activity.getString(ResourceIds.strings.amount_cannot_be_empty));
        String outOfRangeToast = jsonObject
                .optString("loanAmountOORToast",
                        activity.getString(ResourceIds.strings.amount_range_default));
        String loanType = jsonObject.optString("loanType", "");
        String loanId = jsonObject.optString("loanId", "");
        // These arguments are positional and most are Strings. Swapping two adjacent headings
        // would still compile but would show the wrong labels.
        HeadComponent.LoanRepaymentsData
                data = new HeadComponent.LoanRepaymentsData(pageTitle,
                summaryHeader, key1Value, key1Head, key2Value, key2Head, inputHead, payButtonText,
                minimumAmount, maximumAmount,
                emptyAmountToast, outOfRangeToast, loanType, loanId);
        // payment-amount-set is always true. payment-amount-value is sent as a string and is "-1"
        // when loanPaymentValue is missing.
        intent.putExtra("payment-amount-set", true);
        intent.putExtra("payment-amount-value",
                jsonObject.optString("loanPaymentValue",
                        "-1"));
        intent.putExtra("IS_PAYMENT_VIA_CHECKOUT",
                jsonObject.optBoolean("payViaCheckout", false));
        intent.putExtra("IS_NAVIGATED_FROM_REACT", true);
        // The cast to Parcelable selects the putExtra overload that stores the data object as a
        // parcelable extra.
        intent.putExtra("repayment_data", (Parcelable) data);
        // The check reads loanId back from the data object. An empty string, which is also the
        // default for a missing key, shows the toast instead of starting the screen. The 1 passed
        // to makeText is the value of Toast.LENGTH_LONG.
        if (TextUtils.isEmpty(data.getLoanId())) {
            Toast.makeText(context,
                    activity.getString(ResourceIds.strings.something_wrong_happened_loan_id_missing),
                    1).show();
        } else {
            getScreenRouter().startScreen(intent, -1, null,
                    activity, this.getScreenName());
        }
    }
}
