package com.welbevia.provider.welbevia_android_provider.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.AppConfigRecord;
import com.example.CountryCurrencyUtil;
import com.example.R;
import com.example.SessionManager2;
import com.example.TaxSummaryBinding;
import com.example.TaxViewModel;
import com.google.gson.Gson;

/**
 * Shows the tax on the chosen credit package (fragment_recharge_tax) and hands each new total,
 * tax included unless waived, to the screen that hosts it through ITaxFragment.
 */
public class TaxFragment extends Fragment implements TaxViewModel.TaxScreen {

    /** Told the total to pay whenever the package cost or tax changes. */
    public interface ITaxFragment {
        void forwardTaxUpdate(double totalAmount, int credits, String promoCode);
    }

    private TaxViewModel viewModel;

    public static TaxFragment newInstance(CreditPurchaseViewModel.Tax tax, double totalAmount, int credits, String promoCode) {
        TaxFragment fragment = new TaxFragment();
        Bundle bundle = new Bundle();
        // The tax travels through the bundle as JSON, so Tax need not be Parcelable; onCreateView
        // reads it back with Gson.
        bundle.putString("tax", new Gson().toJson(tax));
        bundle.putDouble("total_amount", totalAmount);
        bundle.putInt("credits", credits);
        bundle.putString("promo_code", promoCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = requireArguments();
        // A null "tax" string yields a null Tax here, and that null is what the view model
        // receives.
        CreditPurchaseViewModel.Tax tax = new Gson().fromJson(bundle.getString("tax"), CreditPurchaseViewModel.Tax.class);
        viewModel = new TaxViewModel(tax, bundle.getDouble("total_amount"), bundle.getInt("credits"), bundle.getString("promo_code"), this);
        TaxSummaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_tax, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public void updateTax(double totalAmount, int credits, CreditPurchaseViewModel.Tax tax, String promoCode) {
        // viewModel exists only after onCreateView has run; calling this earlier throws
        // NullPointerException.
        viewModel.updateTax(totalAmount, credits, tax, promoCode);
    }

    @Override
    public String getFormattedCurrency(double amount) {
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        // Without an app config, the country passed to the formatter is null.
        return CountryCurrencyUtil.formatDecimalCurrency(amount, appConfig != null ? appConfig.getCountry() : null);
    }

    @Override
    public void onTotalUpdated(double total, int credits, String code) {
        // The recharge fragment hosts this one as a child; a host activity is asked otherwise.
        if (getParentFragment() instanceof ITaxFragment) {
            ((ITaxFragment) getParentFragment()).forwardTaxUpdate(total, credits, code);
        } else if (getActivity() instanceof ITaxFragment) {
            ((ITaxFragment) getActivity()).forwardTaxUpdate(total, credits, code);
        }
    }
}
