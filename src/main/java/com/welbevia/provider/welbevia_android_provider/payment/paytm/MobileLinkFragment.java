/*
 * Collects a mobile number, prefilled from the current provider profile, and requests an OTP on it
 * through PaytmLinkRequest. A proceed click runs validateMobile, which stores the trimmed input in
 * the mobile field. Only if that passes does requestOtp run; it shows a progress dialog and
 * registers this fragment as the request's LinkListener. onError or onLinked hides the dialog, and
 * onLinked also hands the number and returned state to the host through onPaymentFailed, which
 * PaytmActivity answers by opening VerifyOtpFragment.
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

import com.example.ActivityUtils;
import com.example.AppResources;
import com.example.PaytmLinkRequest;
import com.example.ProviderProfile;

import widget.UCButton;

/**
 * This fragment is responsible for linking a mobile number to be used for PayTM payment.
 * Requests an otp on the number and redirects to verify fragment.
 */

public class MobileLinkFragment extends UCFragment implements PaytmLinkRequest.LinkListener {
    private IPaytmActivity activity;
    private EditText mobileInput;
    private TextView errorText;
    private UCButton proceedButton;
    private String mobile;

    /**
     * The host goes into a field, not the arguments Bundle, so a fragment rebuilt by the system
     * has a null activity; onLinked checks for that.
     */
    static MobileLinkFragment newInstance(IPaytmActivity activity) {
        MobileLinkFragment fragment = new MobileLinkFragment();
        fragment.setActivity(activity);
        return fragment;
    }

    private void setActivity(IPaytmActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(AppResources.LayoutIds.layout_paytm_mobile_link, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupViews();
    }

    private void bindViews(View view) {
        mobileInput = view.findViewById(AppResources.ViewIds.text_mobile);
        errorText = view.findViewById(AppResources.ViewIds.text_error);
        proceedButton = view.findViewById(AppResources.ViewIds.button_proceed);
    }

    private void setupViews() {
        // Fill mobile number
        ProviderProfile profile = ProviderProfile.getCurrent();
        if (profile != null) {
            // This local shadows the mobile field, so prefilling leaves the field unset until
            // validateMobile reads the input.
            String mobile = profile.getPrimaryPhone();
            if (!TextUtils.isEmpty(mobile)) {
                mobileInput.setText(mobile);
            }
        }
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateMobile()) {
                    requestOtp();
                }
            }
        });
    }

    private boolean validateMobile() {
        // The input is trimmed before the check: "  9876543210 " becomes 10 characters and passes,
        // while "+919876543210" has 13 and fails. Only the length is tested.
        mobile = mobileInput.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || mobile.length() != 10) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(AppResources.StringIds.paytm_mobile_link_validation_error);
            return false;
        } else {
            errorText.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    private void requestOtp() {
        showProgressDialog();
        PaytmLinkRequest manager = new PaytmLinkRequest(mobile);
        // The fragment itself goes in as the LinkListener, and the dialog shown above stays up
        // until onError or onLinked hides it.
        manager.attachContext(this);
    }

    @Override
    public void onError() {
        // Returns before any dialog or view work when ActivityUtils.isFragmentInvalid reports true
        // for a response that arrives late.
        if (ActivityUtils.isFragmentInvalid(this)) {
            return;
        }

        hideProgressDialog();
    }

    @Override
    public void onLinked(String state) {
        if (ActivityUtils.isFragmentInvalid(this)) {
            return;
        }

        hideProgressDialog();
        if (activity != null) {
            activity.onPaymentFailed(mobile, state);
        }
    }
}
