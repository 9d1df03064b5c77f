/*
 * Checks the OTP sent to a mobile number and lets the user ask for a new one once a 60-second
 * countdown runs out. onViewCreated binds the views, reads mobile and state from the arguments,
 * wires the resend and verify buttons and starts the countdown. Resend goes through
 * PaytmLinkRequest, whose onLinked stores a fresh state and restarts the countdown. Verify sends
 * mobile, the trimmed OTP and the current state through PaytmVerifyRequest. The countdown ticks on
 * a java.util.Timer thread and posts each value to the UI thread, where updateResendButton styles
 * and enables the resend button.
 */
package com.welbevia.provider.welbevia_android_provider.payment.paytm;

import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.ActivityUtils;
import com.example.AppManager;
import com.example.AppResources;
import com.example.DateUtils;
import com.example.PaytmLinkRequest;
import com.example.PaytmVerifyRequest;
import com.example.UCApiError;

import java.util.Timer;
import java.util.TimerTask;

/**
 * This fragment is responsible for verifying the OTP and requesting resend when required.
 * Delegates the responses accordingly.
 */

public class VerifyOtpFragment extends UCFragment implements PaytmLinkRequest.LinkListener, PaytmVerifyRequest.VerifyListener {
    private IPaytmActivity activity;

    private TextView mobileText;
    private EditText otpInput;
    private TextView errorText;
    private TextView resendButton;
    private TextView verifyButton;

    private String mobile;
    /**
     * state starts from the arguments and is replaced on each successful resend in onLinked, so
     * verifyOtp always sends the latest value.
     */
    private String state;

    // Timer for resend request
    private Timer timer;
    /**
     * Seconds left before resend is allowed. Ticks read and decrement it on the Timer thread, and
     * startCountdown sets it back to 60.
     */
    private int countdown = 60;

    public static VerifyOtpFragment newInstance(IPaytmActivity activity, String mobile, String state) {
        VerifyOtpFragment fragment = new VerifyOtpFragment();
        fragment.setActivity(activity);

        Bundle arguments = new Bundle();
        // mobile and state go into the arguments Bundle, which survives fragment recreation, while
        // the host is held only in a field.
        arguments.putString("mobile", mobile);
        arguments.putString("state", state);
        fragment.setArguments(arguments);

        return fragment;
    }

    private void setActivity(IPaytmActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(AppResources.LayoutIds.layout_paytm_verify_otp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // readArguments must run before setupListeners, which displays mobile. bindViews must run
        // before startCountdown, whose first tick fires at once and posts to mobileText.
        readArguments();
        setupListeners();
        startCountdown();
    }

    private void bindViews(View view) {
        mobileText = view.findViewById(AppResources.ViewIds.text_mobile);
        otpInput = view.findViewById(AppResources.ViewIds.text_otp);
        errorText = view.findViewById(AppResources.ViewIds.text_error);
        resendButton = view.findViewById(AppResources.ViewIds.button_resend);
        verifyButton = view.findViewById(AppResources.ViewIds.button_verify);
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mobile = arguments.getString("mobile");
            state = arguments.getString("state");
        }
    }

    private void setupListeners() {
        mobileText.setText(mobile);
        resendButton.setEnabled(false);
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOtp();
            }
        });

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyOtp();
            }
        });
    }

    private void requestOtp() {
        // One progressDialog serves both requests, so its message is set here to "sending" and in
        // verifyOtp to "verifying".
        progressDialog.setMessage(getString(AppResources.StringIds.paytm_verify_otp_sending));
        showProgressDialog();

        // disable resend button
        resendButton.setEnabled(false);
        otpInput.setText("");
        errorText.setVisibility(View.INVISIBLE);

        PaytmLinkRequest linkRequest = new PaytmLinkRequest(mobile);
        linkRequest.attachContext(this);
    }

    private void verifyOtp() {
        progressDialog.setMessage(getString(AppResources.StringIds.paytm_verify_otp_verifying));
        showProgressDialog();
        errorText.setVisibility(View.INVISIBLE);

        // The OTP is only trimmed, with no length check, before it goes into PaytmVerifyRequest.
        String otp = otpInput.getText().toString().trim();

        PaytmVerifyRequest verifyRequest = new PaytmVerifyRequest(mobile, otp, state);
        verifyRequest.attachContext(this);
    }

    /**
     * This handles failure of the link request; the UCApiError overload below serves
     * PaytmVerifyRequest. It hides the dialog and re-enables resend so the user can retry.
     */
    @Override
    public void onError() {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return;
        }

        hideProgressDialog();
        // Enable resend button
        resendButton.setEnabled(true);
    }

    @Override
    public void onLinked(String state) {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return;
        }

        hideProgressDialog();
        this.state = state;
        // Resend is enabled here, but the first tick of the new countdown runs with no delay,
        // posts 60 and disables the button again.
        resendButton.setEnabled(true);
        startCountdown();
    }

    private void startCountdown() {
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                tickCountdown();
            }
        };

        // With a delay of 0 and a period of 1000 ms, the first tick runs at once and then one runs
        // each second.
        timer.schedule(timerTask, 0, 1000);
        countdown = 60;
    }

    private void tickCountdown() {
        // Runs on the Timer thread, and once the fragment check fails it cancels the timer so no
        // more ticks reach a closed screen.
        if (ActivityUtils.isFragmentInvalid(this)) {
            timer.cancel();
            return;
        }

        // The posted runnable uses the value captured when posted, not the shared field.
        final int localCountdown = countdown;
        mobileText.post(new Runnable() {
            @Override
            public void run() {
                updateResendButton(localCountdown);
            }
        });

        // Post-decrement: ticks show 60 down to 0, then a tick posts -1 to enable resend and the
        // timer stops.
        if (countdown-- < 0) {
            timer.cancel();
        }
    }

    private void updateResendButton(int localCountdown) {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return;
        }

        // For example, 45 is passed to DateUtils.getMMSSformat as 45000 ms and shown with the
        // grey, disabled style. A value of -1 switches to the accent style and enables the button.
        if (localCountdown >= 0) {
            String message = getString(AppResources.StringIds.paytm_verify_otp_resend_in, DateUtils.getMMSSformat(localCountdown * 1000));
            resendButton.setText(message);
            resendButton.setBackgroundResource(AppResources.DrawableIds.recharge_package_normal_background);
            resendButton.setTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.new_text_grey));
            resendButton.setEnabled(false);
        } else {
            resendButton.setText(getString(AppResources.StringIds.paytm_verify_otp_resend));
            resendButton.setBackgroundResource(AppResources.DrawableIds.recharge_package_selected_background);
            resendButton.setTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.new_accent));
            resendButton.setEnabled(true);
        }
    }

    @Override
    public void onError(UCApiError error) {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return;
        }

        String message = error.getMessage();
        // A null or empty message from the error falls back to the paytm_verify_otp_error string.
        if (TextUtils.isEmpty(message)) {
            message = getString(AppResources.StringIds.paytm_verify_otp_error);
        }

        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);

        hideProgressDialog();
    }

    @Override
    public void onSuccess() {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return;
        }

        hideProgressDialog();
        errorText.setVisibility(View.INVISIBLE);
        // The toast uses the application context, which stays valid after this fragment leaves.
        ActivityUtils.showToast(AppManager.getAppContext(), getString(AppResources.StringIds.paytm_verify_otp_success));

        if (activity != null) {
            // Success is reported through onPaymentCancelled, which PaytmActivity answers by
            // showing BalanceFragment again.
            activity.onPaymentCancelled();
        }
    }
}
