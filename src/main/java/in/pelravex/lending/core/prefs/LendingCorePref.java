package in.pelravex.lending.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The lending module's own preference file: the partner's api key and customer id, the user's
 * onboarding state and the active loan.
 */
public class LendingCorePref {
    private final SharedPreferences prefs;

    public LendingCorePref(Context context) {
        // This is a private file of its own, kept apart from the app's other preferences.
        this.prefs = context.getSharedPreferences("lending_core_pref", Context.MODE_PRIVATE);
    }

    public String getApiKey() {
        // This is null until a key is stored, and while it is null TokenInterceptor sends no
        // x-api-key header.
        return prefs.getString("api_key", null);
    }

    public String getLendingCustomerId() {
        return prefs.getString("lending_customer_id", null);
    }

    public boolean getUserLoggedIn() {
        // It defaults to false, so a fresh install counts as logged out.
        return prefs.getBoolean("user_logged_in", false);
    }

    public void setUserLoggedIn(boolean loggedIn) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        prefs.edit().putBoolean("user_logged_in", loggedIn).apply();
    }

    /**
     * How far onboarding got: 2 after the employment details, 3 after the basic info.
     */
    public int getUserLoginStatus() {
        // This is 0 until onboarding stores a step.
        return prefs.getInt("user_login_status", 0);
    }

    public void setUserLoginStatus(int status) {
        prefs.edit().putInt("user_login_status", status).apply();
    }

    public String getActiveLoanId() {
        return prefs.getString("active_loan_id", null);
    }

    public void setActiveLoanId(String loanId) {
        // A null loan id removes the stored value, so getActiveLoanId returns null again.
        prefs.edit().putString("active_loan_id", loanId).apply();
    }

    public void setActiveLoanApplicationNumber(String applicationNumber) {
        prefs.edit().putString("active_loan_application_number", applicationNumber).apply();
    }

    public void setActiveLoanAmount(int amount) {
        prefs.edit().putInt("active_loan_amount", amount).apply();
    }

    public void setDisburseLoanAmount(String amount) {
        prefs.edit().putString("disburse_loan_amount", amount).apply();
    }

    public void setSelectedBankId(String bankId) {
        prefs.edit().putString("selected_bank_id", bankId).apply();
    }

    public void setUserKycProcessing(boolean inProgress) {
        prefs.edit().putBoolean("user_kyc_processing", inProgress).apply();
    }

    public void setUserKycComplete(boolean complete) {
        prefs.edit().putBoolean("user_kyc_complete", complete).apply();
    }

    public void setUserBankAdded(boolean added) {
        prefs.edit().putBoolean("user_bank_added", added).apply();
    }

    public void setUserBankProcessing(boolean inProgress) {
        prefs.edit().putBoolean("user_bank_processing", inProgress).apply();
    }

    public void setUserBankFailed(boolean failed) {
        prefs.edit().putBoolean("user_bank_failed", failed).apply();
    }
}
