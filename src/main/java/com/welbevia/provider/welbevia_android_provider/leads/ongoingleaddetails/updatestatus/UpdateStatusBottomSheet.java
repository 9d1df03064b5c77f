/*
 * Shows a bottom sheet listing the lead status actions passed in its arguments and reports the
 * tapped position to its parent fragment. onCreateView inflates the layout, binds the list, reads
 * the "status" list of BookingLeadAction from the arguments and then builds the adapter; setupList
 * must come last because it needs both the list view and the data. onAttach picks up the callback
 * only when the parent is an OngoingBookingBottomFragment. A tap then updates the selected flags,
 * calls onCount with the index and dismisses the sheet.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.example.AppResources;
import com.example.CountCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.OngoingBookingBottomFragment;

import java.util.ArrayList;

public class UpdateStatusBottomSheet extends BottomSheetDialogFragment {

    private CountCallback listener;

    private ArrayList<BookingLeadAction> statusActions;

    private BottomSheetAdapter adapter;

    private View rootView;

    private ListView listView;

    /**
     * Index of the last tapped row. It starts at 0, so the first tap clears selected on item 0
     * before marking the tapped item.
     */
    private int selectedIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        rootView = inflater.inflate(AppResources.LayoutIds.bottom_sheet, container, false);
        bindViews();
        readArguments();
        setupList();
        return rootView;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The parent is cast to CountCallback. Without a matching parent the listener stays null,
        // and taps only change the selection without dismissing the sheet.
        Fragment target = getParentFragment();
        if (target instanceof OngoingBookingBottomFragment) {
            this.listener = (CountCallback) target;
        }
    }

    private void bindViews()
    {
        listView = rootView.findViewById(AppResources.ViewIds.list_view);
    }

    private void readArguments()
    {
        Bundle args = getArguments();
        if (args != null) {
            statusActions = args.getParcelableArrayList("status");
        }
    }

    /**
     * When there are no arguments or no "status" list, the list view gets no adapter and shows
     * nothing.
     */
    private void setupList()
    {
        if (statusActions != null) {
            listView.setDivider(new ColorDrawable(Color.parseColor("#EDEDED")));
            listView.setDividerHeight(7);
            adapter = new BottomSheetAdapter(getContext(), statusActions);
            listView.setAdapter(adapter);
        }
    }

    public class BottomSheetAdapter extends ArrayAdapter<BookingLeadAction> {

        private BottomSheetAdapter(Context context, ArrayList<BookingLeadAction> actions)
        {
            super(context, 0, actions);
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent)
        {
            final BookingLeadAction action = getItem(position);
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.item_bottomsheet, parent, false);
            }
            // Fallback colour for the text and arrow when the action or its colour is null. Any
            // colour sent by the server must be in a format Color.parseColor accepts.
            String color = "#B2000000";
            if (action != null && action.color != null) {
                color = action.color;
            }
            LokiIconView arrowIcon = view.findViewById(AppResources.ViewIds.liv_arrow);
            arrowIcon.setTextColor(Color.parseColor(color));
            LokiTextView textView = view.findViewById(AppResources.ViewIds.title);
            textView.setText(action.name);
            textView.setTextColor(Color.parseColor(color));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    getItem(selectedIndex).selected = false;
                    selectedIndex = position;
                    action.selected = true;
                    BottomSheetAdapter.this.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onCount(selectedIndex);
                        // Allows dismissal even after the state has been saved, where a plain
                        // dismiss would throw.
                        dismissAllowingStateLoss();
                    }
                }
            });
            return view;
        }
    }

}
