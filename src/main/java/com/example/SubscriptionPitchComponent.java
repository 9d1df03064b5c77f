package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import java.util.ArrayList;

import models.sugar.SubscriptionBottomSheetData;
import models.sugar.SubscriptionCtaModel;
import models.sugar.SubscriptionData;
import models.sugar.TrackingData;

/**
 * The membership pitched on the invoice: its name, incentive, points and buttons. An "add" button
 * asks the listener to add the membership, a "remove" button to remove it; an "info" button opens
 * its link.
 */
public class SubscriptionPitchComponent extends BaseInvoiceComponent<ItemInvoiceComponentSubscriptionPitchBinding, ViewModel> {
    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final InvoiceComponentModel model;
    private final ISubscriptionPitchComponentListener listener;
    private ItemInvoiceComponentSubscriptionPitchBinding binding;

    public SubscriptionPitchComponent(Context context, LifecycleOwner lifecycleOwner, InvoiceComponentModel model, ISubscriptionPitchComponentListener listener) {
        super(context, model, listener);
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.model = model;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_invoice_component_subscription_pitch;
    }

    // The pitch binds no view model: bindData fills its views.
    @Override
    public ViewModel createViewModel() {
        return new ViewModel() {
        };
    }

    // On the invoice screen the component is laid out by addToParent, which fills it here.
    @Override
    public void populateUI() {
        // initView must come first: bindData writes through the binding it sets.
        initView();
        bindData();
    }

    public final void initView() {
        binding = getBinding();
        // Lets the binding observe LiveData within the owner's lifecycle.
        binding.setLifecycleOwner(lifecycleOwner);
    }

    public final void bindData() {
        final SubscriptionData subscriptionData = model.getSubscriptionData();
        // Without subscription data the views stay as laid out.
        if (subscriptionData == null) {
            return;
        }
        binding.membershipName.setText(subscriptionData.getTitle());
        // A null or empty incentive hides its container.
        if (!TextUtils.isEmpty(subscriptionData.getProIncentiveText())) {
            binding.proIncentiveContainer.setVisibility(View.VISIBLE);
            binding.proIncentiveText.setText(subscriptionData.getProIncentiveText());
        } else {
            binding.proIncentiveContainer.setVisibility(View.GONE);
        }
        // Cleared first so binding again does not stack the points twice; the buttons are cleared
        // the same way.
        binding.importantPointsContainer.removeAllViews();
        ArrayList<String> points = subscriptionData.getImportantPoints();
        if (points != null) {
            for (String point : points) {
                // Each point is a plain TextView with the default style.
                TextView pointView = new TextView(context);
                pointView.setText(point);
                binding.importantPointsContainer.addView(pointView);
            }
        }
        binding.ctaContainer.removeAllViews();
        ArrayList<SubscriptionCtaModel> ctaList = subscriptionData.getCtaList();
        if (ctaList != null) {
            for (final SubscriptionCtaModel cta : ctaList) {
                TextView ctaView = new TextView(context);
                ctaView.setText(cta.getText());
                ctaView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the data captured at bind time, not a later reload.
                        onCtaClicked(subscriptionData, cta);
                    }
                });
                binding.ctaContainer.addView(ctaView);
            }
        }
    }

    private void onCtaClicked(SubscriptionData subscriptionData, SubscriptionCtaModel cta) {
        String type = cta.getType();
        // Types match case-insensitively; a null or unknown type does nothing.
        if ("add".equalsIgnoreCase(type)) {
            listener.addMembership(subscriptionData.getPlanId(), cta.getBottomSheetData(), cta.getTrackingData());
        } else if ("remove".equalsIgnoreCase(type)) {
            listener.removeMembership(subscriptionData.getPlanId(), cta.getBottomSheetData(), cta.getTrackingData());
        } else if ("info".equalsIgnoreCase(type) && !TextUtils.isEmpty(cta.getDeeplink())) {
            // The CTA text becomes the web page's title.
            DeepLinkRouter.openWebView(context, "invoice", cta.getDeeplink(), cta.getText());
        }
    }

    public interface ISubscriptionPitchComponentListener extends IComponentValueChange {
        void addMembership(String planId, SubscriptionBottomSheetData subscriptionBottomSheetData, TrackingData trackingData);

        void removeMembership(String planId, SubscriptionBottomSheetData subscriptionBottomSheetData, TrackingData trackingData);
    }
}
