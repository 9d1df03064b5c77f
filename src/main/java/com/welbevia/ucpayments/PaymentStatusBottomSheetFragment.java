package com.welbevia.ucpayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.FlatBoldCardViewDataModel;
import com.example.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.loki.widgets.components.FlatBoldCardView;

/**
 * A bottom sheet that shows one status card (a bold card with its texts and buttons); the caller
 * gives the card's buttons their click actions.
 */
public class PaymentStatusBottomSheetFragment extends BottomSheetDialogFragment {
    public static final String TAG = "PaymentStatusBottomSheetFragment";

    private FlatBoldCardViewDataModel statusData;

    public static PaymentStatusBottomSheetFragment newInstance() {
        return new PaymentStatusBottomSheetFragment();
    }

    /** Safe before the view exists: the card is kept and shown when the view is created. */
    public void setStatusData(FlatBoldCardViewDataModel statusData) {
        // Kept so onViewCreated can bind it when the view does not exist yet.
        this.statusData = statusData;
        // When a view is present, the card updates at once.
        View view = getView();
        if (view != null) {
            ((FlatBoldCardView) view.findViewById(R.id.flat_bold_card)).setDataModel(statusData);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.flat_card_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // statusData is still null here if setStatusData was never called.
        super.onViewCreated(view, savedInstanceState);
        ((FlatBoldCardView) view.findViewById(R.id.flat_bold_card)).setDataModel(statusData);
    }
}
