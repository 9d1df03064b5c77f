package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import analytics.baseClasses.UCDialogFragment;
import com.example.FlatBoldCardViewDataModel;
import com.example.R;
import com.welbevia.loki.widgets.components.FlatBoldCardView;

/**
 * A dialog showing one bold card of the ongoing job's steps; the caller gives the card's buttons
 * their click actions.
 */
public class FlatBoldCardDialogFragment extends UCDialogFragment {
    /**
     * Kept so that onViewCreated can apply a card set before the view existed.
     */
    private FlatBoldCardViewDataModel cardData;

    public static FlatBoldCardDialogFragment newInstance() {
        return new FlatBoldCardDialogFragment();
    }

    /** Safe before the view exists: the card is kept and shown when the view is created. */
    public void setCardData(FlatBoldCardViewDataModel cardData) {
        this.cardData = cardData;
        // getView() is null before onCreateView and after onDestroyView. In those cases only the
        // field is updated.
        View view = getView();
        if (view != null) {
            ((FlatBoldCardView) view.findViewById(R.id.flat_bold_card)).setDataModel(cardData);
        }
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        commitFragment(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout must contain R.id.flat_bold_card, because both setCardData and onViewCreated
        // cast it to FlatBoldCardView.
        return inflater.inflate(R.layout.flat_card_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FlatBoldCardView) view.findViewById(R.id.flat_bold_card)).setDataModel(cardData);
    }
}
