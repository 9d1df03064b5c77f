/*
 * Builds lead-detail template views and appends them to a container supplied by the caller,
 * through one shared stateless instance. Each method first checks the fragment with
 * isFragmentInvalid and returns without doing anything if that check is true. Otherwise it takes
 * the fragment's context, creates or inflates a view, binds a view model to it and adds the view
 * as the last child of the given ViewGroup. No view is added when the context or the inflater is
 * null, so callers cannot assume a child was appended.
 */
package com.example;

import analytics.baseClasses.UCFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.leadintent.IntentDetail;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.leadintent.LeadIntentView;

import widget.IconTextView;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderTemplateUtil {

  public static final ProviderTemplateUtil INSTANCE = new ProviderTemplateUtil();

  private ProviderTemplateUtil() {}

  public final void loadIntentView(
      UCFragment fragment,
      ViewGroup view,
      final IntentDetail intentDetail,
      final ILeadIntent listener,
      final ShowOnboardingOperation.OnboardingCallback callback) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(intentDetail, "intentDetail");
    // The listener is not checked here and may be null; the click handler tests it at the moment
    // of the tap instead.
    Intrinsics.checkNotNullParameter(callback, "callback");
    // Nothing is attached when the fragment can no longer host views
    if (ActivityUtils.DimensionConverter.isFragmentInvalid((Fragment) fragment)) {
      return;
    }
    Context context = fragment.getContext();
    if (context != null) {
      Intrinsics.checkNotNullExpressionValue(context, "it");
      LeadIntentView leadIntentView = new LeadIntentView(context);
      LeadIntentVm leadIntentVm = new LeadIntentVm(intentDetail);
      // The view is attached to the container before its view model is set, and the click listener
      // is then wired onto the child found by its id.
      view.addView((View) leadIntentView);
      leadIntentView.setViewModel(leadIntentVm);
      ((IconTextView) leadIntentView.findViewById(AppResources.ViewIds.more_information))
          .setOnClickListener(
              (View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                  // With a null listener, a tap does nothing instead of throwing.
                  if (listener != null) {
                    listener.leadIntentIconClicked(intentDetail.getHelpKey(), callback);
                  }
                }
              }));
    }
  }

  public final void loadAutoResponseView(
      UCFragment fragment, ViewGroup view, AutoResponseViewModel autoResponseVm) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(autoResponseVm, "autoResponseVm");
    if (ActivityUtils.DimensionConverter.isFragmentInvalid((Fragment) fragment)) {
      return;
    }
    Context context = fragment.getContext();
    // The inflater comes from the context's system service, so a null context leads to a null
    // inflater and the method ends without adding anything.
    LayoutInflater inflater = (LayoutInflater) (context != null ? context.getSystemService("layout_inflater") : null);
    if (inflater != null) {
      // Inflating with no parent means no layout params from the container are applied, so addView
      // below gives the root the container's default params.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.template_auto_response, (ViewGroup) null, false);
      Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026to_response, null, false)");
      // The cast assumes this layout generates a LinearDetailBindingBase; any other binding class
      // would throw ClassCastException.
      LinearDetailBindingBase detailBinding = (LinearDetailBindingBase) binding;
      detailBinding.setDetail(autoResponseVm);
      view.addView(detailBinding.getRoot());
    }
  }

  public final void loadChameleonView(
      String requestId, UCFragment fragment, ViewGroup rootView, ChameleonVm exclusiveLeadDetails, ITimerCallback callBack) {
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    Intrinsics.checkNotNullParameter(exclusiveLeadDetails, "exclusiveLeadDetails");
    Intrinsics.checkNotNullParameter(callBack, "callBack");
    if (ActivityUtils.DimensionConverter.isFragmentInvalid((Fragment) fragment)) {
      return;
    }
    Context context = fragment.getContext();
    LayoutInflater inflater = (LayoutInflater) (context != null ? context.getSystemService("layout_inflater") : null);
    if (inflater != null) {
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.template_chamaleon_view, (ViewGroup) null, false);
      Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026maleon_view, null, false)");
      // The same cast assumption applies: the chameleon layout must generate a
      // ChameleonBindingBase.
      ChameleonBindingBase chameleonBinding = (ChameleonBindingBase) binding;
      chameleonBinding.setState(exclusiveLeadDetails);
      // The inner chameleonView receives both the callback and the requestId before its root is
      // attached to rootView.
      chameleonBinding.chameleonView.setListener(callBack);
      chameleonBinding.chameleonView.setRequestId(requestId);
      rootView.addView(chameleonBinding.getRoot());
    }
  }
}
