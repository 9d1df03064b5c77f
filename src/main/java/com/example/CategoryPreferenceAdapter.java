/*
 * Shows category preference sections as RecyclerView rows, each with a heading, a subheading and
 * an action area whose layout depends on whether the section has a non-zero amount. The country
 * used to format currency is read once from the session's app config when the adapter is built.
 * Taps on a row's data container go to the listener as the adapter position. setCategories only
 * swaps the list reference, so the caller must notify the adapter afterwards to redraw.
 */
package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferenceSection;
import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;

import widget.IconTextView;

public class CategoryPreferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private CategoryClickListener listener;

	private ArrayList<CategoryPreferenceSection> categories;

	/**
	 * Stays null if no app config exists at construction, and is passed to the currency formatter
	 * as it is.
	 */
	private Country country;

	public CategoryPreferenceAdapter(ArrayList<CategoryPreferenceSection> categories, CategoryClickListener listener) {
		this.categories = categories;
		this.listener = listener;
		AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
		if (appConfigRecord != null) {
			country = appConfigRecord.getCountry();
		}
	}

	public void setCategories(ArrayList<CategoryPreferenceSection> categories) {
		this.categories = categories;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(AppResources.LayoutIds.item_lead_preference, parent, false);
		return new CategoryPreferenceViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		CategoryPreferenceSection category = categories.get(position);
		CategoryPreferenceViewHolder categoryHolder = (CategoryPreferenceViewHolder) holder;
		categoryHolder.heading.setText(category.getHeading());
		categoryHolder.subHeading.setText(category.getSubHeading());

		// With a non-zero amount, the action shows the formatted amount, the secondary text shows
		// the action text in the accent colour, and the forward arrow is hidden. With a zero
		// amount, the action shows the action text, the secondary text is hidden and the arrow is
		// shown. Each branch sets both visibilities, so recycled rows don't keep the other
		// branch's layout.
		if(category.getAmount() != 0) {
			categoryHolder.forwardIcon.setVisibility(View.GONE);
			categoryHolder.secondaryAction.setVisibility(View.VISIBLE);
			categoryHolder.action.setText(CountryCurrencyUtil.formatIntegerCurrency(category.getAmount(), country));
			categoryHolder.secondaryAction.setText(category.getActionText());
			categoryHolder.secondaryAction.setTextColor(ContextCompat.getColor(AppManager.getApplication().getApplicationContext(), AppResources.ColorIds.new_accent));
		} else {
			categoryHolder.action.setText(category.getActionText());
			categoryHolder.secondaryAction.setVisibility(View.GONE);
			categoryHolder.forwardIcon.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getItemCount() {

		// A null list counts as empty, so the adapter can be built before data arrives.
		return categories == null ? 0 : categories.size();
	}

	public class CategoryPreferenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		TextView heading;
		TextView subHeading;
		TextView action;
		TextView secondaryAction;
		RelativeLayout dataContainer;
		IconTextView forwardIcon;

		public CategoryPreferenceViewHolder(View itemView) {

			super(itemView);
			bindViews(itemView);
		}

		private void bindViews(View itemView) {

			heading = itemView.findViewById(AppResources.ViewIds.heading);
			subHeading = itemView.findViewById(AppResources.ViewIds.sub_heading);
			action = itemView.findViewById(AppResources.ViewIds.action);
			dataContainer = itemView.findViewById(AppResources.ViewIds.data_container);
			forwardIcon = itemView.findViewById(AppResources.ViewIds.ic_forward);
			secondaryAction = itemView.findViewById(AppResources.ViewIds.secondary_action);

			// No other view in the row gets a click listener here, so only the data container
			// reports taps.
			dataContainer.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {

			// getAdapterPosition returns -1 (NO_POSITION) while the row has no position, for
			// example during removal, and the listener receives that value unchanged.
			listener.onCategoryClicked(getAdapterPosition());
		}
	}
}
