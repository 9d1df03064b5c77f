/*
 * Shows an OTP entry dialog set up from its fragment arguments: country id, ISD code, a sign-up
 * flag, title, action text and phone number. It sends generate and verify requests with itself as
 * the callback. When profiles come back, it hands them to the listener's onProfileSelected and
 * dismisses itself. Analytics events carry a screen name that depends on the sign-up flag.
 */
package com.welbevia.provider.welbevia_android_provider.auth.login;

import android.os.Bundle;
import android.view.View;

import com.example.AnalyticsEventLogger;
import com.example.FragmentUtils;
import com.example.GenerateOtpRequest;
import com.example.ProfileSelectionCallback;
import com.example.UCApiError;
import com.example.VerifyOtpRequest;
import com.welbevia.provider.welbevia_android_provider.auth.BaseOtpDialog;
import com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData;

import java.util.ArrayList;

public class VerifyOtpDialog extends BaseOtpDialog<ProfileSelectionCallback> implements GenerateOtpRequest.GenerateOtpCallback, VerifyOtpRequest.VerifyOtpCallback {
  /**
   * Stays false when there are no arguments, so analytics then use "login_details" and OTP
   * generation is requested in login mode.
   */
  private boolean signUp = false;
  
  private String countryId;
  
  private String isdCode;
  
  private String title;
  
  private String actionText;
  
  private String phoneNumber;
  
  private String screenName;
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpEditText();
    sendScreenLoadedAnalytics();
  }
  
  @Override
  public void parseIntent() {
    Bundle bundle = getArguments();
    // Without arguments every field stays null, so the requests below send null country and ISD
    // values.
    if (bundle != null) {
      this.countryId = bundle.getString("country_id");
      this.isdCode = bundle.getString("isd_code");
      this.signUp = bundle.getBoolean("sign_up");
      this.title = bundle.getString("title");
      this.actionText = bundle.getString("action_text");
      this.phoneNumber = bundle.getString("phone_number");
    } 
  }
  
  private void setUpEditText() {
    // Must run before sendScreenLoadedAnalytics, as onViewCreated does, or the screen-loaded event
    // is logged with a null screen name.
    this.screenName = this.signUp ? "signup_details" : "login_details";
  }
  
  private void sendScreenLoadedAnalytics() {
    AnalyticsEventLogger.logValue("login_signup_flow_otp_screen_loaded", this.screenName);
  }
  
  @Override
  public int getOtpLength() {
    return 4;
  }
  
  @Override
  public String getTitle() {
    return this.title;
  }
  
  @Override
  public String getActionText() {
    return this.actionText;
  }
  
  @Override
  public String getPhoneNumber() {
    return this.phoneNumber;
  }
  
  @Override
  public void otp(String messageText) {
    AnalyticsEventLogger.logValue("login_signup_flow_submit_otp_clicked", this.screenName);
    super.otp(messageText);
  }
  
  @Override
  public void onVerifyClick() {
    AnalyticsEventLogger.logValue("login_signup_flow_submit_otp_clicked", this.screenName);
    super.onVerifyClick();
  }
  
  /**
   * The request reports back through onRequestError or onProfilesLoaded; hideDialog is called as
   * soon as the request is sent.
   */
  @Override
  public void verifyOtp(String otp) {
    (new VerifyOtpRequest(getPhoneNumber(), otp, this.countryId, this.isdCode)).attachContext(this);
    hideDialog();
  }
  
  /**
   * Passes the stored sign-up flag, so the same dialog serves both login and sign-up OTP
   * generation.
   */
  @Override
  public void getOtp(String phone, boolean isRetry) {
    (new GenerateOtpRequest(phone, this.signUp, this.countryId, this.isdCode, true)).attachContext(this);
    hideDialog();
  }
  
  @Override
  public void onError(UCApiError error) {
    // Each callback returns early if the fragment is no longer valid, so late responses change no
    // UI.
    if (FragmentUtils.isFragmentInvalid(this))
      return; 
    showDialog();
  }
  
  @Override
  public void onResponse(boolean isMasterLogin) {
    if (FragmentUtils.isFragmentInvalid(this))
      return; 
    showDialog();
    // The timer restarts only after a successful generate response, not after an error.
    startTimer();
  }
  
  @Override
  public void onRequestError() {
    if (FragmentUtils.isFragmentInvalid(this))
      return; 
    showDialog();
  }
  
  @Override
  public void onProfilesLoaded(ArrayList<ProfileMetaData> profiles, String verifiedToken, boolean createAllowed, String profileTitle) {
    if (FragmentUtils.isFragmentInvalid(this))
      return; 
    AnalyticsEventLogger.logValue("login_signup_flow_submit_otp_successful", this.screenName);
    showDialog();
    // With no listener attached, the profiles are dropped but the dialog is still dismissed.
    if (getListener() != null)
      ((ProfileSelectionCallback)getListener()).onProfileSelected(profiles, verifiedToken, createAllowed, profileTitle); 
    // Dismisses even after state has been saved, so a late callback cannot throw here.
    dismissAllowingStateLoss();
  }
}
