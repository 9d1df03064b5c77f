package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.freezelead;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.example.BaseActivity;
import com.example.IFreezeLeadFragmentCallback;

/**
 * The freeze flow's screen: the leads the pro must close before going on each come as a
 * FreezeLeadFragment; the screen closes when a lead is done.
 */
public class FreezeLeadActivity extends BaseActivity implements IFreezeLeadFragmentCallback {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    @Override
    public void removeLead(int position) {
        finish();
    }
}
