package com.welbevia.provider.welbevia_android_provider.leads.summary;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.baseClasses.UCBindingFragment;

import com.example.AppResources;
import com.example.BR;
import com.example.ClosableViewModel;
import com.example.GetLeadsSummaryOperation;
import com.example.ILeadsSummaryFragmentVm;
import com.example.LeadModel2;
import com.example.LeadSummaryItemVm;
import com.example.LeadsSummaryFragmentVm;
import com.example.ListToolbarBinding;
import com.example.ResourceProvider;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;

/**
 * The leads summary list (fragment_leads_summary): pages of lead cards read from the url in
 * ARG_ORDERS, filtered by the key in ARG_NEGOTIABLE, under the title the server's nav bar gives.
 */
public class LeadsSummaryFragment extends UCBindingFragment<ListToolbarBinding, LeadsSummaryFragmentVm> implements ILeadsSummaryFragmentVm {

    public static final String ARG_ORDERS = "orders";
    public static final String ARG_NEGOTIABLE = "negotiable";

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.fragment_leads_summary;
    }

    @Override
    public LeadsSummaryFragmentVm createViewModel() {
        final ViewProvider2 viewProvider = new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                // Any item model other than LeadSummaryItemVm gets the trailing-margin layout.
                return LeadSummaryItemVm.class.equals(model) ? AppResources.LayoutIds.item_lead_summary : AppResources.LayoutIds.item_last_margin;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return LeadsSummaryFragment.this;
            }
        };
        // The factory gives the view model this fragment as its callbacks, plus resources and the
        // view provider. The provider hands back the fragment as the items' lifecycle owner.
        return ViewModelHelper.getViewModel(this, LeadsSummaryFragmentVm.class, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new LeadsSummaryFragmentVm(LeadsSummaryFragment.this, ResourceProvider.instance, viewProvider);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle, so binding updates stop when the view is destroyed, even
        // while the fragment lives on.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setVariable(BR.item, getViewModel());
    }

    @Override
    public void fetchNextPage(int page, GetLeadsSummaryOperation.IGetLeadsSummaryOperation callback) {
        // A missing url or filter key is sent as "" rather than null.
        new GetLeadsSummaryOperation(getArgument(ARG_ORDERS), page, getArgument(ARG_NEGOTIABLE)).attachContext(callback);
    }

    @Override
    public void clearLeads() {
        LeadModel2.clearLeadCache();
    }

    /**
     * Returns "" for a missing bundle, a missing key or a null value.
     */
    private String getArgument(String key) {
        Bundle arguments = getArguments();
        String value = arguments != null ? arguments.getString(key) : null;
        return value != null ? value : "";
    }
}
