package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.leadintent;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.LeadIntentVm;
import com.example.R;

import widget.IconTextView;

/** A lead intent card (view_lead_intent): icon, title, description and the info icon more_information. */
public final class LeadIntentView extends LinearLayout {

    public LeadIntentView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_lead_intent, this, true);
    }

    public void setViewModel(LeadIntentVm viewModel) {
        ((IconTextView) findViewById(R.id.icon)).setIconText(viewModel.getIcon());
        ((TextView) findViewById(R.id.title)).setText(viewModel.getTitle());
        ((TextView) findViewById(R.id.description)).setText(viewModel.getDescription());
        // GONE rather than INVISIBLE, so a hidden info icon takes no space.
        findViewById(R.id.more_information).setVisibility(viewModel.isInfoVisible() ? View.VISIBLE : View.GONE);
        // A null or empty colour keeps the layout's own background. Any other value must be a form
        // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
        if (!TextUtils.isEmpty(viewModel.getBackgroundColor())) {
            setBackgroundColor(Color.parseColor(viewModel.getBackgroundColor()));
        }
    }
}
