/*
 * Renders selectable options as checkbox rows whose look depends on each option's status, and
 * reports selection changes and upgrade taps to a listener. Each bind resets colours, checkbox
 * enablement, and button and status visibility before applying the status, so recycled rows start
 * clean. Tapping the checkbox or the row toggles the option in the shared options list, but only
 * inside an EditPreferenceActivity and only while the checkbox is enabled. It then redraws every
 * row and reports whether anything is still selected. The upgrade button sends the option,
 * serialized as JSON, with its position.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.editpreference.EditPreferenceActivity;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.multiselectoption.MultiSelectOption;

import java.util.ArrayList;

public class MultiSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private MultiSelectListener listener;

	/**
	 * Must be an Activity, because toggleSelection casts it without a check.
	 */
	Context context;

	ArrayList<MultiSelectOption> options;

	public MultiSelectAdapter(ArrayList<MultiSelectOption> options, Context context, MultiSelectListener listener) {

		this.options = options;
		this.context = context;
		this.listener = listener;
	}

	public void setOptions(ArrayList<MultiSelectOption> options) {

		this.options = options;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(AppResources.LayoutIds.item_multiselect_option, parent, false);
		return new MultiSelectViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		MultiSelectOption option = options.get(position);
		bindOption((MultiSelectViewHolder) holder, option);
	}

	private void bindOption(MultiSelectViewHolder holder, MultiSelectOption option) {

		// Checked state is set from the model on every bind, because a recycled checkbox keeps the
		// previous row's state.
		if (option.isSelected()) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}

		resetViewState(holder);
		// Empty text replaces whatever the previous row set.
		holder.optionHeading.setText(option.getHeading());
		holder.optionDetail.setText(option.getSubHeading());
		applyStatus(holder, option);
	}

	/**
	 * Restores the default look that applyStatus may change: dark heading, grey detail, enabled
	 * checkbox, and hidden button and status.
	 */
	private void resetViewState(MultiSelectViewHolder holder) {

		holder.optionHeading.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.black_21));
		holder.optionHeading.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.black_21));
		holder.optionDetail.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.grey_text));

		holder.checkBox.setEnabled(true);
		holder.button.setVisibility(View.GONE);
		holder.status.setVisibility(View.GONE);
	}

	private void applyStatus(MultiSelectViewHolder holder, MultiSelectOption option) {

		// Any other status keeps the reset look with an enabled checkbox. Pending and blocked both
		// show the status text and disable the checkbox. upgrade_allowed shows the button instead
		// and also disables the checkbox.
		switch (option.getStatus()) {
			case "upgrade_allowed":
				showUpgradeAllowedState(holder);
				break;
			case "pending_approval":
				showPendingState(holder, option);
				holder.checkBox.setEnabled(false);
				break;
			case "upgrade_blocked":
				showPendingState(holder, option);
				holder.checkBox.setEnabled(false);
				break;
		}
	}

	private void showPendingState(MultiSelectViewHolder holder, MultiSelectOption option) {

		holder.button.setVisibility(View.GONE);
		holder.status.setVisibility(View.VISIBLE);
		holder.status.setText(option.getStatusText());

		holder.optionHeading.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.detail_heading_text));
		holder.optionDetail.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.detail_heading_text));
	}

	private void showUpgradeAllowedState(MultiSelectViewHolder holder) {

		holder.button.setVisibility(View.VISIBLE);
		holder.status.setVisibility(View.GONE);
		holder.optionHeading.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.detail_heading_text));
		holder.optionDetail.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.detail_heading_text));
		holder.checkBox.setEnabled(false);
	}

	@Override
	public int getItemCount() {

		return options == null ? 0 : options.size();
	}

	public class MultiSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		CheckBox checkBox;
		TextView optionHeading;
		TextView optionDetail;
		TextView status;
		Button button;
		LinearLayout rootContainer;

		public MultiSelectViewHolder(View itemView) {

			super(itemView);
			bindViews(itemView);
			setClickListeners();
		}

		private void bindViews(View itemView) {

			checkBox = itemView.findViewById(AppResources.ViewIds.check_box);
			optionHeading = itemView.findViewById(AppResources.ViewIds.option_heading);
			optionDetail = itemView.findViewById(AppResources.ViewIds.option_detail);
			button = itemView.findViewById(AppResources.ViewIds.button);
			status = itemView.findViewById(AppResources.ViewIds.status);
			rootContainer = itemView.findViewById(AppResources.ViewIds.root_container);
		}

		private void setClickListeners() {

			checkBox.setOnClickListener(this);
			rootContainer.setOnClickListener(this);
			button.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {

			int viewId = v.getId();
			if (viewId == AppResources.ViewIds.check_box) {
				toggleSelection();
			} else if (viewId == AppResources.ViewIds.root_container) {
				toggleSelection();
			} else if (viewId == AppResources.ViewIds.button) {
				Gson gson = new Gson();
				// Serializes the option at the row's current position, so the listener gets its
				// present model rather than the one seen at bind time.
				String optionString = gson.toJson(options.get(getAdapterPosition()), MultiSelectOption.class);
				listener.onOptionSelected(optionString, getAdapterPosition());
			}
		}

		private void toggleSelection() {

			Activity activity = (Activity) context;
			if (activity instanceof EditPreferenceActivity && checkBox.isEnabled()) {
				EditPreferenceActivity editPreferenceActivity = (EditPreferenceActivity) activity;
				// onConfirm runs before the toggle, even when the tap clears the last selection;
				// in that case onCancel follows.
				editPreferenceActivity.onConfirm();
				// -1 means the row has no adapter position; the tap is then dropped, although
				// onConfirm has already run.
				if (getAdapterPosition() != -1) {
					options.get(getAdapterPosition()).setSelected(!options.get(getAdapterPosition()).isSelected());
				} else {
					return;
				}
				// Redraws the whole list so each checkbox matches the model again.
				notifyDataSetChanged();
				boolean isAnySelected = hasAnySelected();
				listener.onSelectionChanged(isAnySelected);
				// For example, if one option is selected and the user unticks it, hasAnySelected
				// is false, so the listener gets false and onCancel is called.
				if (!isAnySelected) {
					editPreferenceActivity.onCancel();
				}
			}
		}

		private boolean hasAnySelected() {

			// Scans the shared list and stops at the first selected option; an empty list returns
			// false.
			for (int i = 0; i < options.size(); i++) {
				if (options.get(i).isSelected()) {
					return true;
				}
			}
			return false;
		}
	}
}
