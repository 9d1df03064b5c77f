package com.welbevia.provider.welbevia_android_provider.storefrontUI.bottomSheet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.baseClasses.UCBindingBottomSheetDialogFragment;

import com.example.BottomSheetConfirmAddressBinding;
import com.example.ConfirmAddressBottomSheetVm;
import com.example.IConfirmAddressBottomSheetFragment;
import com.example.R;
import com.example.ViewModelHelper;

/**
 * Asks to confirm the delivery address the server checked (layout bottom_sheet_confirm_address):
 * "change address" goes back to the form, "proceed" goes on with this address.
 */
public final class ConfirmAddressBottomSheetFragment
        extends UCBindingBottomSheetDialogFragment<BottomSheetConfirmAddressBinding, ConfirmAddressBottomSheetVm>
        implements IConfirmAddressBottomSheetFragment {
    public static final String TAG = "confirm_address_bottom_sheet";
    private static final String CONFIRM_ADDRESS_BOTTOM_SHEET_MODEL = "confirm_address_bottom_sheet_model";

    private IConfirmAddressBottomSheetFragment listener;

    public static ConfirmAddressBottomSheetFragment newInstance(ConfirmAddressBottomSheetModel model,
            IConfirmAddressBottomSheetFragment listener) {
        ConfirmAddressBottomSheetFragment fragment = new ConfirmAddressBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(CONFIRM_ADDRESS_BOTTOM_SHEET_MODEL, model);
        fragment.setArguments(arguments);
        // The listener is a plain field, not an argument, so it does not survive the system
        // recreating the sheet. onCreate handles that case.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bottom_sheet_confirm_address;
    }

    @Override
    public ConfirmAddressBottomSheetVm createViewModel() {
        Bundle arguments = getArguments();
        // Without arguments the view model gets a null model.
        final ConfirmAddressBottomSheetModel model = arguments != null
                ? (ConfirmAddressBottomSheetModel) arguments.getSerializable(CONFIRM_ADDRESS_BOTTOM_SHEET_MODEL) : null;
        return ViewModelHelper.getViewModel(this, ConfirmAddressBottomSheetVm.class, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The view model calls back into this fragment, which passes clicks on to the
                // listener.
                return (T) new ConfirmAddressBottomSheetVm(model, ConfirmAddressBottomSheetFragment.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system: the listener (and the address it would send) is gone, so the
        // sheet closes and the form is sent again.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onChangeAddressClicked() {
        // Dismissing with state loss allowed keeps a tap that comes after state is saved from
        // throwing. The sheet closes before the listener acts.
        dismissAllowingStateLoss();
        // The listener is null once the sheet has been recreated. The tap then only closes the
        // sheet.
        if (listener != null) {
            listener.onChangeAddressClicked();
        }
    }

    @Override
    public void onProceedClicked() {
        dismissAllowingStateLoss();
        // Same as change address: the sheet is already dismissed when the listener is told.
        if (listener != null) {
            listener.onProceedClicked();
        }
    }
}
