package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.example.BaseActivity;

/**
 * The steps after an invoice ("partial_lead_model" of the lead, "skip_otp", "show_toolbar",
 * "handshake_status"), opened for a result from "source".
 */
public class PostInvoiceActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole content is an empty FrameLayout built in code; no layout resource is inflated.
        setContentView(new FrameLayout(this));
    }
}
