package com.welbevia.provider.welbevia_android_provider.auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.DeepLinkRouter;
import com.example.AppResources;
import com.example.BaseActivity;
import com.example.DataLoadListener;
import com.example.GenerateOtpRequest;
import com.example.Metadata;
import com.example.LocalPrefs;
import com.example.LokiToast;
import com.example.LoginPresenter;
import com.example.ProfileSelectionCallback;
import com.example.ProviderCommunications;
import com.example.ReactIntents;
import com.example.AppNavigator;
import com.example.StateCountryCache;
import com.example.UCApiError;
import com.example.UserLocationData;
import com.example.UserLocationInfoHelper;
import com.example.VerifyOtpRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.auth.ChooseProfileBottomSheet;
import com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData;
import com.welbevia.provider.welbevia_android_provider.change_language.ChangeLanguageFragment;
import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;

import models.States;

import org.json.JSONArray;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0082\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u001e\u0018\0 N2\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u00042\u00020\u00052\u00020\u00062\u00020\u00072\u00020\b:\u0001NB\u0005\u00a2\u0006\u0002\u0010\tJ\b\u0010\u001b\u001a\u00020\u001cH\u0016J\b\u0010\u001d\u001a\u00020\u001cH\u0002J\u0010\u0010\u001e\u001a\u00020\u001c2\u0006\u0010\f\u001a\u00020\u000bH\u0016J\b\u0010\u001f\u001a\u00020\u001cH\u0002J\b\u0010 \u001a\u00020\u001cH\u0016J\b\u0010!\u001a\u00020\u001cH\u0016J\"\u0010\"\u001a\u00020\u001c2\u0006\u0010#\u001a\u00020$2\u0006\u0010%\u001a\u00020$2\b\u0010&\u001a\u0004\u0018\u00010'H\u0014J\b\u0010(\u001a\u00020\u001cH\u0016J\b\u0010)\u001a\u00020\u001cH\u0016J\u0012\u0010*\u001a\u00020\u001c2\b\u0010+\u001a\u0004\u0018\u00010,H\u0014J\b\u0010-\u001a\u00020\u001cH\u0016J\b\u0010.\u001a\u00020\u001cH\u0014J\u0012\u0010/\u001a\u00020\u001c2\b\u00100\u001a\u0004\u0018\u000101H\u0016J\b\u00102\u001a\u00020\u001cH\u0016J\b\u00103\u001a\u00020\u001cH\u0016J\u0010\u00104\u001a\u00020\u001c2\u0006\u00105\u001a\u00020\u0016H\u0002J\u0010\u00106\u001a\u00020\u001c2\u0006\u00107\u001a\u00020$H\u0016J\u0010\u00108\u001a\u00020\u001c2\u0006\u00109\u001a\u00020\u000bH\u0016J\u0010\u0010:\u001a\u00020\u001c2\u0006\u0010\n\u001a\u00020\u000bH\u0016J>\u0010;\u001a\u00020\u001c2\u001a\u0010<\u001a\u0016\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u0015j\n\u0012\u0004\u0012\u00020\u0016\u0018\u0001`\u00172\u0006\u0010=\u001a\u00020\u00122\u0006\u0010>\u001a\u00020\u000b2\b\u0010?\u001a\u0004\u0018\u00010\u0012H\u0016J\u0010\u0010@\u001a\u00020\u001c2\u0006\u0010A\u001a\u00020\u0012H\u0016J\b\u0010B\u001a\u00020\u001cH\u0002J>\u0010C\u001a\u00020\u001c2\u001a\u0010<\u001a\u0016\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u0015j\n\u0012\u0004\u0012\u00020\u0016\u0018\u0001`\u00172\u0006\u0010=\u001a\u00020\u00122\u0006\u0010>\u001a\u00020\u000b2\b\u0010?\u001a\u0004\u0018\u00010\u0012H\u0016J\u001c\u0010D\u001a\u00020\u001c2\b\u0010\u0013\u001a\u0004\u0018\u00010\u00122\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0016J\u0012\u0010E\u001a\u00020\u001c2\b\u0010F\u001a\u0004\u0018\u00010\u0012H\u0016J\b\u0010G\u001a\u00020\u001cH\u0002J\b\u0010H\u001a\u00020\u001cH\u0016J\b\u0010I\u001a\u00020\u001cH\u0002J\b\u0010J\u001a\u00020\u001cH\u0002J\u0012\u0010K\u001a\u00020\u001c2\b\u0010L\u001a\u0004\u0018\u00010\u0019H\u0002J\u0010\u0010M\u001a\u00020\u001c2\u0006\u0010A\u001a\u00020\u0012H\u0002R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010\u0014\u001a\u0016\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u0015j\n\u0012\u0004\u0012\u00020\u0016\u0018\u0001`\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006O", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/auth/login/LoginActivity;", "Lcom/welbevia/provider/welbevia_android_provider/BaseActivity;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/FragmentVerifyOtp$IFragmentOtpOperation;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/operations/GenerateOtpOperation$IGenerateOtpOperation;", "Lcom/welbevia/provider/welbevia_android_provider/auth/AuthDelegate$IAuthDelegate;", "Lcom/welbevia/provider/welbevia_android_provider/auth/ChooseProfileBottomSheet$IChooseProfileBottomSheet;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/ILoginSignUpOtpInteraction;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/operations/VerifyOtpOperation$IVerifyOtpOperation;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/FragmentGetNumber$IFragmentGetNumber;", "()V", "isMasterLogin", "", "isRetry", "mAuthDelegate", "Lcom/welbevia/provider/welbevia_android_provider/auth/AuthDelegate;", "mCountries", "Lorg/json/JSONArray;", "mOtpVerifiedToken", "", "mPhone", "mProfiles", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/models/ProfileMetaData;", "Lkotlin/collections/ArrayList;", "mSelectedCountry", "Lcom/welbevia/utilities/internationalization/model/Country;", "mSource", "callBackEventsUtility", "", "generateOtp", "getOtp", "handleBackPress", "hideDialog", "inflateUI", "onActivityResult", "requestCode", "", "resultCode", "data", "Landroid/content/Intent;", "onAuthDelegateAction", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateAccount", "onDestroy", "onErrorGenerateOtpOperation", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "onErrorVerifyOtpOperation", "onGetHelpFromVerifyOtp", "onLoginClicked", "profile", "onSelectProfile", "position", "onSignUpSuccessful", "isLanguageSelectionEnabled", "onSuccessGenerateOtpOperation", "onSuccessVerifyOtpOperation", "profiles", "otpVerifiedToken", "createAllowed", "title", "onVerifyClick", "otp", "openLoginScreen", "otpVerified", "saveContactDetailsAndGetOtp", "sendAnalyticsOnCreate", "source", "showChangeLanguageFragment", "showDialog", "showFragmentVerifyOtp", "updateLocationInfo", "updateUserInfo", "country", "verifyOtp", "Companion", "base_productionRelease"})
public final class LoginActivity extends BaseActivity implements LoginPresenter.LoginView, ProfileSelectionCallback, GenerateOtpRequest.GenerateOtpCallback, VerifyOtpRequest.VerifyOtpCallback, ChooseProfileBottomSheet.ChooseProfileListener, FragmentGetNumber.IFragmentGetNumber, FragmentVerifyOtp.IFragmentOtpOperation {
    public static final com.welbevia.provider.welbevia_android_provider.auth.login.LoginActivity.Companion companion = new Companion();
    private java.lang.String mPhone;
    private com.welbevia.utilities.internationalization.model.Country mSelectedCountry;
    private java.util.ArrayList<com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData> mProfiles;
    private java.lang.String mOtpVerifiedToken;
    private boolean isRetry;
    private boolean isMasterLogin;
    private LoginPresenter mAuthDelegate = new LoginPresenter(this, this);
    private java.lang.String mSource = "login_details";
    private org.json.JSONArray mCountries = new JSONArray();

    @java.lang.Override()
    public void onCreate(android.os.Bundle savedInstanceState) {
        updateLocationInfo();
        super.onCreate(savedInstanceState);
    }

    private final void updateLocationInfo() {
        try {
            StateCountryCache cache = StateCountryCache.getInstance();
            ArrayList<Country> list = cache.readCountriesFromCache();
            if (list != null) {
                UserLocationInfoHelper.INSTANCE.updateUserLocationInfoBySimCard(this, list);
                mCountries = new JSONArray(new Gson().toJson(list));
            } else {
                StateCountryCache.getInstance().loadStatesAndCountries(new DataLoadListener() {
                    @java.lang.Override()
                    public void onDataLoaded(ArrayList<States> states, ArrayList<Country> countries) {
                        try {
                            UserLocationInfoHelper.INSTANCE.updateUserLocationInfoBySimCard(LoginActivity.this, countries);
                            mCountries = new JSONArray(new Gson().toJson(countries));
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }

                    @java.lang.Override()
                    public void onDataLoadFailed() {
                        Context context = LoginActivity.this;
                        String message = ProviderCommunications.getText("server_error_text");
                        LokiToast.makeText(context, message, 0, "icon_warning", "danger_base").show();
                    }
                }, true);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @java.lang.Override()
    public void inflateUI() {
        setContentView(AppResources.layout.activity_login);
        if (LocalPrefs.getBoolean("is_language_selected", false)) {
            openLoginScreen();
        } else {
            showChangeLanguageFragment();
        }
    }

    private final void showChangeLanguageFragment() {
        DeepLinkRouter.openChangeLanguageForResult(this, false, "login", true, true, ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE);
    }

    private final void handleBackPress() {
        if (!LocalPrefs.getBoolean("is_language_selected", false)) {
            showChangeLanguageFragment();
        } else {
            finishAffinity();
        }
    }

    @java.lang.Override()
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (resultCode == -1) {
            if (requestCode == ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE) {
                if (ActivityUtils.INSTANCE.isActivityInvalid(this)) {
                    return;
                }
                openLoginScreen();
            }
        } else if (resultCode == 0) {
            if (ActivityUtils.INSTANCE.isActivityInvalid(this)) {
                return;
            }
            if (requestCode == ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE) {
                finishAffinity();
            }
            if (requestCode == 100) {
                handleBackPress();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private final void openLoginScreen() {
        Activity activity = this;
        String countryCode = UserLocationInfoHelper.INSTANCE.getUserLocationData().getCountryId();
        String routeCountryCode = countryCode == null ? "" : countryCode;
        Bundle bundle = new Bundle();
        bundle.putString("countries", mCountries.toString());
        ReactIntents.startForResult(activity, "onboarding/login", "", "", routeCountryCode, bundle, 100);
    }

    @java.lang.Override()
    public void showDialog() {
        showProgress();
    }

    @java.lang.Override()
    public void hideDialog() {
        hideProgress();
    }

    @java.lang.Override()
    public void onFinished() {
        hideProgress();
    }

    @java.lang.Override()
    public void onBackPressed() {
        super.onBackPressed();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() == 0) {
            handleBackPress();
        }
    }

    @java.lang.Override()
    public void onDestroy() {
        mAuthDelegate = null;
        super.onDestroy();
    }

    @java.lang.Override()
    public void callBackEventsUtility() {
        AnalyticsEventLogger.logValue("login_signup_flow_otp_screen_loaded", mSource);
    }

    @java.lang.Override()
    public void saveContactDetailsAndGetOtp(java.lang.String phone, com.welbevia.utilities.internationalization.model.Country country) {
        if (phone != null) {
            mPhone = phone;
        }
        if (country != null) {
            this.mSelectedCountry = country;
        }
        getOtp(false);
    }

    @java.lang.Override()
    public void getOtp(boolean isRetry) {
        this.isRetry = isRetry;
        generateOtp();
    }

    private final void generateOtp() {
        showProgress();
        Country country = this.mSelectedCountry;
        if (country != null) {
            LoginPresenter authDelegate = this.mAuthDelegate;
            if (authDelegate != null) {
                String phone = mPhone;
                String isdCode = country != null ? country.getIsdCode() : null;
                Country selectedCountry = this.mSelectedCountry;
                authDelegate.requestOtp(phone, true, selectedCountry != null ? selectedCountry.getCountryCode() : null, isdCode);
            }
        }
    }

    @java.lang.Override()
    public void onError(UCApiError error) {
        if (ActivityUtils.INSTANCE.isActivityInvalid(this)) {
            return;
        }
        AnalyticsEventLogger.logValue("login_signup_flow_validation_mobile_login_details_loaded",
                error != null ? String.valueOf(error.getErrorJson()) : "Unknown: May be malformed Json");
        String msg;
        if (error == null || (msg = error.getErrorMessage()) == null) {
            msg = ProviderCommunications.getText("server_error_text");
        }
        Context context = this;
        LokiToast.makeText(context, msg, 0, "icon_warning", "danger_base").show();
        hideProgress();
    }

    @java.lang.Override()
    public void onResponse(boolean isMasterLogin) {
        if (ActivityUtils.INSTANCE.isActivityInvalid(this)) {
            return;
        }
        this.isMasterLogin = isMasterLogin;
        AnalyticsEventLogger.logValue("login_signup_flow_get_otp_successful", "login_details");
        hideProgress();
        if (!isRetry) {
            showFragmentVerifyOtp();
        } else {
            String msg = ProviderCommunications.getTextOrDefault("otp_sent_successfully", getString(AppResources.string.otp_sent_success));
            Context context = this;
            LokiToast.makeText(context, msg, 0, "icon_sent_success", "success_dark").show();
        }
    }

    private final void showFragmentVerifyOtp() {
        String title = ProviderCommunications.getTextOrDefault("fragment_verify_otp_title", getString(AppResources.string.payment_otp_dialog_title));
        String subtitle = ProviderCommunications.getTextOrDefault("fragment_verify_otp_sent_to_number", getString(AppResources.string.sent_to_number)) + " " + mPhone;
                FragmentVerifyOtp otp = FragmentVerifyOtp.Companion.getInstance(4, 20000L, title, subtitle, false, false, true);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction;
        if (supportFragmentManager != null) {
            transaction = supportFragmentManager.beginTransaction();
        } else {
            transaction = null;
        }
        if (transaction != null) {
            transaction.replace(AppResources.id.login_fragment_container, otp).addToBackStack(null).commit();
        }
    }

    @java.lang.Override()
    public void onVerifyClick(java.lang.String otp) {
        AnalyticsEventLogger.logValue("login_signup_flow_submit_otp_clicked", mSource);
        verifyOtp(otp);
    }

    private final void verifyOtp(java.lang.String otp) {
        Country country;
        Country selectedCountry;
        new VerifyOtpRequest(mPhone, otp, (country = this.mSelectedCountry) != null ? country.getIsdCode() : null, (selectedCountry = this.mSelectedCountry) != null ? selectedCountry.getCountryCode() : null)
                .attachContext(this);
        showDialog();
    }

    @java.lang.Override()
    public void onRequestError() {
        if (ActivityUtils.INSTANCE.isActivityInvalid(this)) {
            return;
        }
        hideDialog();
        String msg = ProviderCommunications.getTextOrDefault("warning_invalid_otp_entered", getString(AppResources.string.warning_invalid_otp));
        Context context = this;
        LokiToast.makeText(context, msg, 0, "icon_warning", "danger_base").show();
    }

    @java.lang.Override()
    public void onProfilesLoaded(java.util.ArrayList<com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData> profiles, java.lang.String otpVerifiedToken, boolean createAllowed, java.lang.String title) {
        if (ActivityUtils.INSTANCE.isActivityInvalid(this)) {
            return;
        }
        hideDialog();
        onProfileSelected(profiles, otpVerifiedToken, createAllowed, title);
    }

    @java.lang.Override()
    public void onProfileSelected(java.util.ArrayList<com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData> profiles, java.lang.String otpVerifiedToken, boolean createAllowed, java.lang.String title) {
        updateUserInfo(this.mSelectedCountry);
        this.mProfiles = profiles;
        mOtpVerifiedToken = otpVerifiedToken;
        ArrayList<ProfileMetaData> currentProfiles = this.mProfiles;
        if (currentProfiles != null) {
            if (currentProfiles.size() == 0) {
                Context context = this;
                String phone = mPhone;
                Country country = this.mSelectedCountry;
                AppNavigator.navigate(context, phone, country != null ? country.getIsdCode() : null, mOtpVerifiedToken, "login");
            } else {
                ChooseProfileBottomSheet sheet = ChooseProfileBottomSheet.Companion.newInstance(currentProfiles, createAllowed, title);
                sheet.setCancelable(false);
                sheet.show(getSupportFragmentManager(), "profile_bottom_sheet");
            }
        }
    }

    private final void updateUserInfo(com.welbevia.utilities.internationalization.model.Country country) {
        if (country != null) {
            UserLocationInfoHelper.INSTANCE.updateUserLocationInfo(new UserLocationData(country.getIsdCode(), country.getName(), country.getCountryCode(), null, 8, null));
        }
    }

    @java.lang.Override()
    public void onSelectProfile(int position) {
        if (ActivityUtils.INSTANCE.isActivityInvalid(this)) {
            return;
        }
        showProgress();
        ArrayList<ProfileMetaData> profiles = this.mProfiles;
        if (profiles != null) {
            ProfileMetaData profile = profiles.get(position);
            onLoginClicked(profile);
        }
    }

    @java.lang.Override()
    public void onCreateAccount() {
        if (ActivityUtils.INSTANCE.isActivityInvalid(this)) {
            return;
        }
        Context context = this;
        String phone = mPhone;
        Country country = this.mSelectedCountry;
        AppNavigator.navigate(context, phone, country != null ? country.getIsdCode() : null, mOtpVerifiedToken, "login");
    }

    private final void onLoginClicked(com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData profile) {
        LoginPresenter authDelegate = this.mAuthDelegate;
        if (authDelegate != null) {
            authDelegate.requestLogin(profile.getRecordId(), profile.getCountryId(), profile.getIsdCode(), mOtpVerifiedToken, isMasterLogin);
        }
    }

    @java.lang.Override()
    public void onResult(boolean isLanguageSelectionEnabled) {}

    public void sendAnalyticsOnCreate(java.lang.String source) {}

    public void onGetHelpFromVerifyOtp() {}

    // rethrows checked exceptions unchanged, as the Kotlin code lets them propagate
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/auth/login/LoginActivity$Companion;", "", "()V", "OTP_LENGTH", "", "OTP_TOTAL_TIME", "", "REQUEST_CODE_LOGIN_SCREEN", "SOURCE", "", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
