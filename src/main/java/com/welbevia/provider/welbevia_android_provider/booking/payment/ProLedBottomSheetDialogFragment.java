package com.welbevia.provider.welbevia_android_provider.booking.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import models.sugar.TrackingData;

/**
 * Asks to confirm adding (or removing) the customer's membership on the invoice. The primary
 * button confirms and runs the callback; the secondary button only closes the sheet.
 */
public final class ProLedBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Lets callers write Companion.newInstance(...), as they would for a Kotlin companion object.
     */
    public static final Companion Companion = new Companion();
    /**
     * Held only in this field, never in the arguments, so it is gone after the fragment is
     * recreated from saved state.
     */
    private Function0<Unit> onConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && onConfirm == null) {
            // The confirm callback cannot survive recreation, so close rather than offer a no-op confirm.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_pro_led, container, false);
        // Without arguments or data, the layout's own texts stay.
        ProLedBottomSheetData data = getArguments() != null ? (ProLedBottomSheetData) getArguments().getSerializable("data") : null;
        if (data != null) {
            ((TextView) view.findViewById(R.id.title)).setText(data.getTitle());
            ((TextView) view.findViewById(R.id.description)).setText(data.getDescription());
            ((TextView) view.findViewById(R.id.button_primary)).setText(data.getPrimaryText());
            ((TextView) view.findViewById(R.id.button_secondary)).setText(data.getSecondaryText());
        }
        view.findViewById(R.id.button_primary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // newInstance may have been given a null callback; the sheet still closes.
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                // The callback runs before the sheet closes. The loss-allowing dismiss also works
                // after the state was saved, where a plain dismiss throws.
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.button_secondary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Data travels in the arguments and survives recreation; the callback is only set on this
         * instance.
         */
        public final ProLedBottomSheetDialogFragment newInstance(ProLedBottomSheetData data, Function0<Unit> onConfirm) {
            ProLedBottomSheetDialogFragment fragment = new ProLedBottomSheetDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            fragment.setArguments(bundle);
            fragment.onConfirm = onConfirm;
            return fragment;
        }
    }

    /**
     * Whether the membership is being added to the invoice or removed from it.
     */
    public enum Type {
        SUBSCRIPTION_ADDITION,
        SUBSCRIPTION_REMOVAL
    }

    /**
     * Put into the arguments with putSerializable. Every field, TrackingData included, has to be
     * serializable when the arguments are saved.
     */
    public static final class ProLedBottomSheetData implements Serializable {
        private final String title;
        private final String description;
        private final String primaryText;
        private final String secondaryText;
        private final TrackingData trackingData;
        private final Type type;

        public ProLedBottomSheetData(String title, String description, String primaryText, String secondaryText, TrackingData trackingData, Type type) {
            this.title = title;
            this.description = description;
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
            this.trackingData = trackingData;
            this.type = type;
        }

        public final String getTitle() {
            return title;
        }

        public final String getDescription() {
            return description;
        }

        public final String getPrimaryText() {
            return primaryText;
        }

        public final String getSecondaryText() {
            return secondaryText;
        }

        public final TrackingData getTrackingData() {
            return trackingData;
        }

        public final Type getType() {
            return type;
        }
    }
}
