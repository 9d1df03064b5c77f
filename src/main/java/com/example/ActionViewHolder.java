/*
 * Shows one selectable action row in a RecyclerView list. The row has a radio option, and it also
 * shows a date button or a free-text field while the action is selected and its type is "date" or
 * "text". The adapter calls bind for each position, and bind redraws the row from the
 * BookingLeadAction. Date taps go through a DateClickListener, row taps go to the listener's
 * onActionSelected, and text edits are written straight into action.value. The text watcher is the
 * only state kept between binds, and it must be detached before a recycled row is redrawn.
 */
package com.example;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.Calendar;

import widget.UCCustomButton;

public final class ActionViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    private final RadioButton textOption;
    private final UCCustomButton buttonDate;
    private final EditText textOther;
    private TextWatcher textWatcher;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself; the
         * parent is still passed so the layout params resolve against it.
         */
        public final RecyclerView.ViewHolder getInstance(ViewGroup viewGroup) {
            return new ActionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ongoing_fulfilment_action, viewGroup, false));
        }
    }

    public ActionViewHolder(View view) {
        super(view);
        this.textOption = (RadioButton) view.findViewById(R.id.text_option);
        this.buttonDate = (UCCustomButton) view.findViewById(R.id.button_date);
        this.textOther = (EditText) view.findViewById(R.id.text_other);
    }

    public final void bind(BookingLeadAction action, OngoingLeadActionsAdapter.IOngoingLeadActionsAdapter listener) {
        View itemView = this.itemView;
        // Detached before the setText further down, otherwise filling the field for the new action
        // would fire the old watcher and overwrite the previous action's value.
        if (this.textWatcher != null) {
            this.textOther.removeTextChangedListener(this.textWatcher);
            this.textWatcher = null;
        }
        this.textOption.setText(action.name);
        if (action.selected) {
            this.textOption.setChecked(true);
            if ("date".equals(action.type)) {
                this.buttonDate.setVisibility(View.VISIBLE);
                Calendar calendar;
                CharSequence storedValue = action.value;
                // With no stored value the picker starts at the current time and the button shows
                // a prompt. Otherwise the stored string is parsed and shown, so a calendar for 5
                // March 14:30 reads "05 Mar, 02:30 PM".
                if (storedValue == null || storedValue.length() == 0) {
                    calendar = Calendar.getInstance();
                    this.buttonDate.setText((CharSequence) "Select date and time");
                } else {
                    Calendar calendarFromString = DateUtils.getCalendarFromString(action.value);
                    this.buttonDate.setText((CharSequence) DateUtils.getFormattedFromCalendar(calendarFromString, "dd MMM, hh:mm a"));
                    calendar = calendarFromString;
                }
                // The listener captures the calendar chosen above, so the picker opens on the
                // stored date when one exists.
                this.buttonDate.setOnClickListener((View.OnClickListener) new DateClickListener(calendar, this, action, listener));
            } else {
                this.buttonDate.setVisibility(View.GONE);
            }
            if ("text".equals(action.type)) {
                this.textOther.setVisibility(View.VISIBLE);
                // The value is written before the watcher is attached, so filling the field does
                // not echo back into action.value.
                this.textOther.setText(action.value);
                // The previous watcher is removed at the start of bind, so a recycled view only
                // writes into the action it is currently bound to.
                this.textWatcher = new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        action.value = editable != null ? editable.toString() : null;
                    }
                };
                this.textOther.addTextChangedListener(this.textWatcher);
            } else {
                this.textOther.setVisibility(View.GONE);
            }
        } else {
            // Unselected rows hide both inputs whatever the type, since a recycled view may still
            // show them from an earlier bind.
            this.textOption.setChecked(false);
            this.buttonDate.setVisibility(View.GONE);
            this.textOther.setVisibility(View.GONE);
        }
        // Any tap on the row passes the action to the listener; this holder changes no checked
        // state itself until the next bind.
        itemView.setOnClickListener(view -> listener.onActionSelected(action));
    }
}
