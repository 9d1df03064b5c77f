package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail;

import analytics.baseClasses.UCFragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.R;

import java.util.Calendar;

/**
 * Asks whether the customer hired the professional for one request. "Hired" reports the choice to
 * the listener, first asking the project start date (not before the given minimum) when the date
 * is asked; a mandatory date must be picked before the hire is reported.
 */
public class MarkHiredFragment extends UCFragment {

    private MarkHiredListener listener;
    private String source;
    private String requestId;
    private String title;
    private String subheading;
    private String infoText;
    private boolean projectDateMandatory;
    private long minProjectStartDate;
    private boolean askProjectDate;

    public static MarkHiredFragment newInstance(MarkHiredListener listener, String source, String requestId, String title,
                                                String subheading, String infoText, boolean projectDateMandatory,
                                                long minProjectStartDate, boolean askProjectDate) {
        MarkHiredFragment fragment = new MarkHiredFragment();
        // Kept only in this field. After the fragment is recreated it is null, and both buttons
        // then do nothing.
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("request_id", requestId);
        args.putString("title", title);
        args.putString("subheading", subheading);
        args.putString("info_text", infoText);
        args.putBoolean("project_date_mandatory", projectDateMandatory);
        args.putLong("min_project_start_date", minProjectStartDate);
        args.putBoolean("ask_project_date", askProjectDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mark_hired, container, false);
        // Fields are read from the arguments on every view creation, so they survive recreation.
        // Without arguments they stay null, false and 0.
        Bundle args = getArguments();
        if (args != null) {
            source = args.getString("source");
            requestId = args.getString("request_id");
            title = args.getString("title");
            subheading = args.getString("subheading");
            infoText = args.getString("info_text");
            projectDateMandatory = args.getBoolean("project_date_mandatory");
            minProjectStartDate = args.getLong("min_project_start_date");
            askProjectDate = args.getBoolean("ask_project_date");
        }
        setText(rootView.findViewById(R.id.title), title);
        setText(rootView.findViewById(R.id.subheading), subheading);
        setText(rootView.findViewById(R.id.info_text), infoText);
        rootView.findViewById(R.id.btn_hired).setOnClickListener(v -> onHiredClicked());
        rootView.findViewById(R.id.btn_not_hired).setOnClickListener(v -> {
            if (listener != null) {
                listener.onMarkHiredCancelled(requestId);
            }
        });
        return rootView;
    }

    private void setText(TextView view, String text) {
        // A null or empty text hides its view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    private void onHiredClicked() {
        if (listener == null) {
            return;
        }
        // When no date is asked and none is mandatory, the hire is reported at once, with no
        // picker.
        if (!askProjectDate && !projectDateMandatory) {
            listener.onMarkHired(requestId);
            return;
        }
        // The picker always opens on today, whatever minProjectStartDate is.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar selected = Calendar.getInstance();
            // Month is 0-based as the picker gives it, and the time of day stays the current one.
            selected.set(year, month, day);
            listener.onMarkHiredWithDate(requestId, selected);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // 0 or less means no lower bound. Otherwise the value is taken as epoch milliseconds.
        if (minProjectStartDate > 0) {
            dialog.getDatePicker().setMinDate(minProjectStartDate);
        }
        // For an optional date, cancelling still reports the hire without a date. For a mandatory
        // date, cancelling reports nothing, so only a picked date reports the hire.
        if (!projectDateMandatory) {
            dialog.setOnCancelListener(d -> listener.onMarkHired(requestId));
        }
        dialog.show();
    }

    public interface MarkHiredListener {
        void onMarkHiredCancelled(String requestId);

        void onMarkHired(String requestId);

        void onMarkHiredWithDate(String requestId, Calendar projectStartDate);
    }
}
