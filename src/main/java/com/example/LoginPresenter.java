/*
 * Drives the login sequence. requestLogin sends a LoginRequest with this presenter as its
 * callback. When a token arrives, checkLanguageSelection either submits the stored language first
 * or goes straight to finishLanguageSelection, and both outcomes of the submit also end there.
 * finishLanguageSelection clears isLanguageFlow and refreshes the user through SessionManager2;
 * onUserLoaded then stores the session and routes by user state. requestLanguageSelection runs the
 * same refresh with isLanguageFlow set, so onUserLoaded reports whether language selection is
 * enabled instead of routing.
 */
package com.example;

import android.app.Activity;

public class LoginPresenter implements LoginRequest.LoginCallback, SubmitLanguageOperation.ISubmitLanguageOperation, SessionListener {
    private LoginView listener;
    /**
     * Set by requestLogin; while it is true, the language submit is skipped.
     */
    private boolean isLoginRequested = false;
    private boolean isLanguageFlow;
    private String pendingToken;
    private Activity activity;

    public interface LoginView {
        void onFinished();
        void onResult(boolean isLanguageSelectionEnabled);
    }

    public LoginPresenter(Activity activity, LoginView listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static void saveAuthToken(String token) {
        AuthPrefs.saveToken(token);
    }

    public void requestLanguageSelection(String token) {
        isLanguageFlow = true;
        pendingToken = token;
        SessionManager2.refreshUser(this);
    }

    public void requestOtp(String phone, boolean isExistingUser, String countryId, String isdCode) {
        // The activity is cast to ApiContext and must implement it, or the cast throws
        // ClassCastException; resend is always false from this path.
        new GenerateOtpRequest(phone, isExistingUser, countryId, isdCode, false).attachContextSilently((ApiContext) activity);
    }

    public void requestLogin(String providerId, String countryId, String isdCode, String token, boolean isLoginRequest) {
        isLoginRequested = isLoginRequest;
        new LoginRequest(providerId, countryId, isdCode, token).attachContext(this);
    }

    private boolean isLanguageSelectionNeeded() {
        // True only when no language has been saved as selected and this is not a login request;
        // for example, a first login with isLoginRequest false submits the stored language.
        return !LocalPrefs.getBoolean("is_language_selected", false) && !isLoginRequested;
    }

    private void checkLanguageSelection() {
        String lang_key = LocalPrefs.getString("language_key", "");
        String locale_key = LocalPrefs.getString("locale_code", "");
        if (isLanguageSelectionNeeded()) {
            new SubmitLanguageOperation(lang_key, locale_key).attachContextSilently(this);
        } else {
            finishLanguageSelection();
        }
    }

    private void finishLanguageSelection() {
        // Cleared before the refresh, so onUserLoaded routes by user state rather than calling
        // onResult.
        isLanguageFlow = false;
        SessionManager2.refreshUser(this);
    }

    @Override
    public void onUserLoaded(AppConfigRecord response, boolean showErrorToast) {
        // Nothing happens once the activity is finishing or when the record is null, and in that
        // case the OTP token is also left in place.
        if (ActivityUtils.isFinishing(activity) || response == null) {
            return;
        }
        clearOtpToken();
        // The whole session update runs only when this flag is true; otherwise the call only
        // clears the OTP token.
        if (showErrorToast) {
            LocalPrefs.setString("language_key", response.getPreferredLanguage());
            LocalPrefs.setString("locale_code", response.getLocaleCode());
            if (!response.isApproved())
                AppUtils.setFirstTimeLoggedInAsApproved();
            AuthPrefs.saveUserSession(response);
            AppUtils.initUserTracking(response);
            if (response.getCountry() != null) {
                UserLocationInfoHelper.INSTANCE.updateUserLocationInfo(new UserLocationData(response.getCountry().getCountryId(), response.getCountry().getIsdCode(), response.getCountry().getCountryCode(), null));
            }
            new ProviderCommunicationsOperation().executeSilently();
            listener.onFinished();
            if (isLanguageFlow) {
                listener.onResult(response.isSelectionLanguageEnabled());
            } else {
                AppUtils.routeBasedOnUserState(AppUtils.getUserState(response));
            }
        }
    }

    private void clearOtpToken() {
        LocalPrefs.removeKey("otpToken");
    }

    @Override
    public void onError() {
        listener.onFinished();
    }

    @Override
    public void onTokenReceived(String token) {
        checkLanguageSelection();
    }

    @Override
    public void onSuccessSubmitLanguageOperation(String lang_key, String locale_key, String string) {
        finishLanguageSelection();
    }

    @Override
    public void onErrorSubmitLanguageOperation() {
        finishLanguageSelection();
    }
}
