package com.welbevia.provider.welbevia_android_provider.auth.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.example.AnalyticsEventLogger;
import com.example.AppNavigator;
import com.example.AppResources;
import com.example.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import com.example.GenerateOtpRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiToast;
import com.example.LoginPresenter;
import com.example.Metadata;
import com.example.PostWhatsAppOptInOperation;
import com.example.ProfileSelectionCallback;
import com.example.ProviderCommunications;
import com.example.UCApiError;
import com.example.LocalPrefs;
import com.example.UserLocationData;
import com.example.UserLocationInfoHelper;
import com.example.VerifyOtpRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.auth.ChooseProfileBottomSheet;
import com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData;

import java.util.ArrayList;

@Metadata(mv = {1, 4, 1}, d1 = "\0n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0014\u0018\0 C2\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u00042\u00020\u00052\u00020\u00062\u00020\u0007:\u0001CB\u0005\u00a2\u0006\u0002\u0010\bJ\b\u0010\u001b\u001a\u00020\u001cH\u0016J\u0010\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u001e\u001a\u00020\nH\u0016J\b\u0010\u001f\u001a\u00020\u001cH\u0016J\b\u0010 \u001a\u00020\u001cH\u0016J\b\u0010!\u001a\u00020\u001cH\u0016J\b\u0010\"\u001a\u00020\u001cH\u0016J\u0012\u0010#\u001a\u00020\u001c2\b\u0010$\u001a\u0004\u0018\u00010%H\u0014J\b\u0010&\u001a\u00020\u001cH\u0016J\u0012\u0010'\u001a\u00020\u001c2\b\u0010(\u001a\u0004\u0018\u00010)H\u0016J\b\u0010*\u001a\u00020\u001cH\u0016J\b\u0010+\u001a\u00020\u001cH\u0016J\u0010\u0010,\u001a\u00020\u001c2\u0006\u0010-\u001a\u00020\u0016H\u0002J\u0010\u0010.\u001a\u00020\u001c2\u0006\u0010/\u001a\u000200H\u0016J\u0010\u00101\u001a\u00020\u001c2\u0006\u00102\u001a\u00020\nH\u0016J\u0010\u00103\u001a\u00020\u001c2\u0006\u0010\t\u001a\u00020\nH\u0016J2\u00104\u001a\u00020\u001c2\u000e\u00105\u001a\n\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u00152\u0006\u00106\u001a\u00020\u00122\u0006\u00107\u001a\u00020\n2\b\u00108\u001a\u0004\u0018\u00010\u0012H\u0016J\u0010\u00109\u001a\u00020\u001c2\u0006\u0010:\u001a\u00020\u0012H\u0016J\b\u0010;\u001a\u00020\u001cH\u0002J2\u0010<\u001a\u00020\u001c2\u000e\u00105\u001a\n\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u00152\u0006\u00106\u001a\u00020\u00122\u0006\u00107\u001a\u00020\n2\b\u00108\u001a\u0004\u0018\u00010\u0012H\u0016J\b\u0010=\u001a\u00020\u001cH\u0002J\u0012\u0010>\u001a\u00020\u001c2\b\u0010?\u001a\u0004\u0018\u00010\u0012H\u0016J\b\u0010@\u001a\u00020\u001cH\u0016J\u0012\u0010A\u001a\u00020\u001c2\b\u0010B\u001a\u0004\u0018\u00010\u0019H\u0002R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u000b\u001a\u00020\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000eR\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u0015X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0012X\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006D", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/auth/login/LoginOtpWrapperActivity;", "Lcom/welbevia/provider/welbevia_android_provider/BaseActivity;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/FragmentVerifyOtp$IFragmentOtpOperation;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/operations/GenerateOtpOperation$IGenerateOtpOperation;", "Lcom/welbevia/provider/welbevia_android_provider/auth/AuthDelegate$IAuthDelegate;", "Lcom/welbevia/provider/welbevia_android_provider/auth/ChooseProfileBottomSheet$IChooseProfileBottomSheet;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/ILoginSignUpOtpInteraction;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/operations/VerifyOtpOperation$IVerifyOtpOperation;", "()V", "isMasterLogin", "", "mAuthDelegate", "Lcom/welbevia/provider/welbevia_android_provider/auth/AuthDelegate;", "getMAuthDelegate", "()Lcom/welbevia/provider/welbevia_android_provider/auth/AuthDelegate;", "mAuthDelegate$delegate", "Lkotlin/Lazy;", "mOtpVerifiedToken", "", "mPhone", "mProfiles", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/auth/login/models/ProfileMetaData;", "mSource", "mUserLocationData", "Lcom/welbevia/provider/welbevia_android_provider/utils/UserLocationData;", "mWhatsAppConsent", "callBackEventsUtility", "", "getOtp", "isRetry", "hideDialog", "inflateUI", "onAuthDelegateAction", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateAccount", "onErrorGenerateOtpOperation", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "onErrorVerifyOtpOperation", "onGetHelpFromVerifyOtp", "onLoginClicked", "profile", "onSelectProfile", "position", "", "onSignUpSuccessful", "isLanguageSelectionEnabled", "onSuccessGenerateOtpOperation", "onSuccessVerifyOtpOperation", "profiles", "otpVerifiedToken", "createAllowed", "title", "onVerifyClick", "otp", "openVerifyOtpScreen", "otpVerified", "parseIntent", "sendAnalyticsOnCreate", "source", "showDialog", "updateUserInfo", "userLocationData", "Companion", "base_productionRelease"})
public final class LoginOtpWrapperActivity extends BaseActivity implements LoginPresenter.LoginView, ProfileSelectionCallback, GenerateOtpRequest.GenerateOtpCallback, VerifyOtpRequest.VerifyOtpCallback, ChooseProfileBottomSheet.ChooseProfileListener, FragmentVerifyOtp.IFragmentOtpOperation {
  public static final Companion companion = new Companion(null);
  
  private final Lazy authDelegateLazy;
  
  private boolean isMasterLogin;
  
  private ArrayList<ProfileMetaData> profiles;
  
  private String otpVerifiedToken;
  
  private String phone;
  
  private boolean whatsAppConsent;
  
  private UserLocationData selectedCountry;
  
  private final String source;
  
  @Override
  public void inflateUI() {
    setContentView(AppResources.LayoutIds.login_otp_activity);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    parseIntent();
    openVerifyOtpScreen();
  }
  
  private final void parseIntent() {
    Intent intent = getIntent();
    if (intent != null) {
      this.selectedCountry = (UserLocationData)(new Gson()).fromJson(intent.getStringExtra("selectedCountry"), UserLocationData.class);
      this.phone = intent.getStringExtra("providerPhone");
      this.whatsAppConsent = intent.getBooleanExtra("whatsAppConsent", false);
      this.isMasterLogin = intent.getBooleanExtra("isMasterLogin", false);
    } 
  }
  
  @Override
  public void hideDialog() {
    hideProgress();
  }
  
  @Override
  public void showDialog() {
    showProgress();
  }
  
  @Override
  public void callBackEventsUtility() {
    AnalyticsEventLogger.logValue("login_signup_flow_otp_screen_loaded", this.source);
  }
  
  @Override
  public void getOtp(boolean isRetry) {
    showProgress();
    if (this.selectedCountry != null) {
      LoginPresenter loginPresenter = getAuthDelegate();
      if (loginPresenter != null) {
        String providerPhone = this.phone;
        UserLocationData countryForId = this.selectedCountry;
        String countryId = (countryForId != null) ? countryForId.getCountryId() : null;
        UserLocationData countryForIsd = this.selectedCountry;
        loginPresenter.requestOtp(providerPhone, true, countryId, (countryForIsd != null) ? countryForIsd.getIsdCode() : null);
      } 
    } 
  }
  
  @Override
  public void onError(UCApiError error) {
    if (FragmentUtils.Companion.isActivityInvalid(this))
      return; 
    String errorMessage = (error != null) ? error.getErrorMessage() : null;
    String message = errorMessage;
    if (errorMessage == null)
      message = ProviderCommunications.getText("server_error_text"); 
    LokiToast.makeText(this, message, Toast.LENGTH_SHORT, "icon_warning", "danger_base").show();
    hideProgress();
  }
  
  @Override
  public void onResponse(boolean masterLogin) {
    if (FragmentUtils.Companion.isActivityInvalid(this))
      return; 
    hideProgress();
    this.isMasterLogin = masterLogin;
    AnalyticsEventLogger.logValue("login_signup_flow_get_otp_successful", "login_details");
    openVerifyOtpScreen();
  }
  
  private final void openVerifyOtpScreen() {
    String title = ProviderCommunications.getTextOrDefault("fragment_verify_otp_title", getString(AppResources.StringIds.payment_otp_dialog_title));
    String subtitle = ProviderCommunications.getTextOrDefault("fragment_verify_otp_sent_to_number", getString(AppResources.StringIds.sent_to_number)) + " " + this.phone;
    FragmentVerifyOtp.Companion companion = FragmentVerifyOtp.Companion;
    Intrinsics.checkNotNullExpressionValue(title, "title");
    Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
    FragmentVerifyOtp fragmentVerifyOtp = companion.getInstance(4, 20000L, title, subtitle, false, false, true);
    getSupportFragmentManager().beginTransaction().replace(AppResources.ViewIds.otp_fragment_container, fragmentVerifyOtp).addToBackStack(null).commit();
  }
  
  @Override
  public void onVerifyClick(String otp) {
    Intrinsics.checkNotNullParameter(otp, "otp");
    AnalyticsEventLogger.logValue("login_signup_flow_submit_otp_clicked", this.source);
    String providerPhone = this.phone;
    UserLocationData countryForId = this.selectedCountry;
    String countryId = (countryForId != null) ? countryForId.getCountryId() : null;
    UserLocationData countryForIsd = this.selectedCountry;
    (new VerifyOtpRequest(providerPhone, otp, countryId, (countryForIsd != null) ? countryForIsd.getIsdCode() : null)).attachContextSilently(this);
    showDialog();
  }
  
  @Override
  public void onRequestError() {
    if (FragmentUtils.Companion.isActivityInvalid(this))
      return; 
    hideDialog();
    String invalidOtpText = ProviderCommunications.getTextOrDefault("warning_invalid_otp_entered", getString(AppResources.StringIds.warning_invalid_otp));
    LokiToast.makeText(this, invalidOtpText, Toast.LENGTH_SHORT, "icon_warning", "danger_base").show();
  }
  
  @Override
  public void onProfilesLoaded(ArrayList<ProfileMetaData> profileList, String verifiedToken, boolean createAllowed, String title) {
    Intrinsics.checkNotNullParameter(verifiedToken, "otpVerifiedToken");
    if (FragmentUtils.Companion.isActivityInvalid(this))
      return; 
    String partnerLeadId = LocalPrefs.getString("partnerLeadId", "");
    AnalyticsEventLogger.logSourceLead("login_signup_flow_submit_otp_successful", this.source, partnerLeadId);
    hideDialog();
    this.otpVerifiedToken = verifiedToken;
    (new PostWhatsAppOptInOperation(this.whatsAppConsent)).executeSilently();
    onProfileSelected(profileList, verifiedToken, createAllowed, title);
  }
  
  @Override
  public void onProfileSelected(ArrayList<ProfileMetaData> profileList, String verifiedToken, boolean createAllowed, String title) {
    Intrinsics.checkNotNullParameter(verifiedToken, "otpVerifiedToken");
    cacheSelectedCountry(this.selectedCountry);
    this.profiles = profileList;
    profileList = this.profiles;
    if (profileList != null) {
      if (profileList.size() == 0) {
        String providerPhone = this.phone;
        UserLocationData countryForId = this.selectedCountry;
        String countryId = (countryForId != null) ? countryForId.getCountryId() : null;
        AppNavigator.navigate(this, providerPhone, countryId, this.otpVerifiedToken, "login");
      } else {
        ChooseProfileBottomSheet chooseProfileBottomSheet = ChooseProfileBottomSheet.Companion.newInstance(profileList, createAllowed, title);
        chooseProfileBottomSheet.setCancelable(false);
        chooseProfileBottomSheet.show(getSupportFragmentManager(), "profile_bottom_sheet");
      } 
    } 
  }
  
  private final void cacheSelectedCountry(UserLocationData country) {
    if (country != null)
      UserLocationInfoHelper.INSTANCE.updateUserLocationInfo(new UserLocationData(country.getCountryId(), country.getCountryName(), country.getIsdCode(), null, 8, null)); 
  }
  
  @Override
  public void onSelectProfile(int position) {
    if (FragmentUtils.Companion.isActivityInvalid(this))
      return; 
    showProgress();
    ArrayList<ProfileMetaData> profileList = this.profiles;
    if (profileList != null) {
      Object profile = profileList.get(position);
      Intrinsics.checkNotNullExpressionValue(profile, "it[position]");
      loginWithProfile((ProfileMetaData)profile);
    } 
  }
  
  @Override
  public void onCreateAccount() {
    if (FragmentUtils.Companion.isActivityInvalid(this))
      return; 
    Context context = this;
    String providerPhone = this.phone;
    UserLocationData countryForId = this.selectedCountry;
    String countryId = (countryForId != null) ? countryForId.getCountryId() : null;
    AppNavigator.navigate(context, providerPhone, countryId, this.otpVerifiedToken, "login");
  }
  
  private final void loginWithProfile(ProfileMetaData profile) {
    LoginPresenter loginPresenter = getAuthDelegate();
    if (loginPresenter != null) {
      String recordId = profile.getRecordId();
      String countryId = profile.getCountryId();
      String isdCode = profile.getIsdCode();
      loginPresenter.requestLogin(recordId, countryId, isdCode, this.otpVerifiedToken, this.isMasterLogin);
    } 
  }
  
  @Override
  public void onResult(boolean isLanguageSelectionEnabled) {}
  
  public void onLanguageSelected(String language) {}
  
  @Override
  public void onFinished() {
    hideProgress();
  }
  
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    FragmentManager fragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
    if (fragmentManager.getBackStackEntryCount() == 0)
      finish(); 
  }
  
  @Override
  public void onGetHelpFromVerifyOtp() {}
  
  private final LoginPresenter getAuthDelegate() {
    return (LoginPresenter)this.authDelegateLazy.getValue();
  }
  
  public LoginOtpWrapperActivity() {
    super();
    this.authDelegateLazy = LazyKt.lazy((Function0)new AuthDelegateFactory());
    this.source = "login_details";
    this.phone = "";
  }
  
  @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lcom/welbevia/provider/welbevia_android_provider/auth/AuthDelegate;", "invoke"})
  final class AuthDelegateFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
      return createAuthDelegate();
    }
    
    public final LoginPresenter createAuthDelegate() {
      return new LoginPresenter(LoginOtpWrapperActivity.this, LoginOtpWrapperActivity.this);
    }
    
    AuthDelegateFactory() {
      super(0);
    }
  }
  
  @Metadata(mv = {1, 4, 1}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/auth/login/LoginOtpWrapperActivity$Companion;", "", "()V", "IS_MASTER_LOGIN", "", "PROVIDER_PHONE", "SELECTED_COUNTRY", "WHATSAPP_CONSENT", "base_productionRelease"})
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
