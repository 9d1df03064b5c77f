/*
 * Shows a finished job's receipt: its time range, job title and payment total. When the receipt
 * carries an invoice, it also shows the invoice total with an optional hint and two lists of line
 * amounts. onCreateView runs findViews, loadArguments and bindData in that order, because bindData
 * writes into the views found first and reads the CompleteReceipt loaded second. AmountAdapter
 * draws each line of the details and summary lists, colouring penalty lines differently and
 * showing a hint with an icon when one is set.
 */
package com.welbevia.provider.welbevia_android_provider.booking.jobhistory;

import analytics.baseClasses.UCFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ActivityUtils;
import com.example.AppResources;
import com.example.TypefaceCache;

import java.util.ArrayList;

import models.bookingpayments.AmountInformation;
import models.bookingpayments.CompleteReceipt;

import widget.IconTextView;

public class InvoiceFragment extends UCFragment {

	private TextView mDurationView, mAmountView, mJobDetailView, mHeadingView, mTotalAmountView;
	private TextView mTotalDetailView, mHintView;
	private LinearLayout mBillView, mHintContainer;
	private ListView mDetailList, mSummaryList;
	private CompleteReceipt mReceipt;
	private View mRootView, mHeaderView, mTotalPayoutView;
	private AmountAdapter mBillAdapter, mSummaryAdapter;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		mRootView = inflater.inflate(AppResources.LayoutIds.fragment_invoice_payment, container, false);
		findViews();
		loadArguments();
		bindData();
		return mRootView;
	}

	private void loadArguments() {
		// Expects arguments holding a CompleteReceipt under "data"; bindData reads mReceipt
		// directly, so a receipt must be present.
		mReceipt = getArguments().getParcelable("data");
	}

	private void bindData() {
		mDurationView.setText(mReceipt.getTimeRange());
		mJobDetailView.setText(mReceipt.jobTitle);
		mAmountView.setText(mReceipt.totalPaymentAmount);
		if(mReceipt.invoice != null) {
			mHeaderView.setVisibility(View.VISIBLE);
			if(mReceipt.invoice.invoiceTotal != null) {
				mTotalDetailView.setText(mReceipt.invoice.invoiceTotal.heading);
				mTotalAmountView.setText(mReceipt.invoice.invoiceTotal.value);
				// The hint row is only made visible here, never hidden, so with an empty hint it
				// keeps the visibility set in the layout.
				if(!TextUtils.isEmpty(mReceipt.invoice.invoiceTotal.hint)) {
					mHintContainer.setVisibility(View.VISIBLE);
					mHintView.setText(mReceipt.invoice.invoiceTotal.hint);
				}
			}
			// Both lists get adapters only when both details and summary are present; if either is
			// missing, neither list is filled.
			if(mReceipt.invoice.details != null && mReceipt.invoice.summary != null) {

				mBillAdapter = new AmountAdapter(getContext(), mReceipt.invoice.details);
				mSummaryAdapter = new AmountAdapter(getContext(), mReceipt.invoice.summary);

				mDetailList.setAdapter(mBillAdapter);
				mSummaryList.setAdapter(mSummaryAdapter);
			}
		} else {
			// Without an invoice, the bill section and the header are hidden, so only the
			// duration, title and payment total remain.
			mBillView.setVisibility(View.GONE);
			mHeaderView.setVisibility(View.GONE);
		}
		// Set in both branches, though with no invoice the header holding this view is hidden.
		mHeadingView.setText(getString(AppResources.StringIds.invoice_heading));
	}

	private void findViews() {
		mBillView = (LinearLayout) mRootView.findViewById(AppResources.ViewIds.bill_view);
		mDurationView = (TextView) mRootView.findViewById(AppResources.ViewIds.duration);
		mAmountView = (TextView) mRootView.findViewById(AppResources.ViewIds.amount);
		mJobDetailView = (TextView) mRootView.findViewById(AppResources.ViewIds.job_detail);
		mHeaderView = mRootView.findViewById(AppResources.ViewIds.header);
		mDetailList = (ListView) mRootView.findViewById(AppResources.ViewIds.detail_list);
		mTotalPayoutView = mRootView.findViewById(AppResources.ViewIds.total_payout);
		// The amount id is also used for mAmountView at root level, and a search returns only one
		// match. Scoping the total's amount, detail and hint lookups to mTotalPayoutView picks
		// that block's own views.
		mTotalAmountView = (TextView) mTotalPayoutView.findViewById(AppResources.ViewIds.amount);
		mHeadingView = (TextView) mHeaderView.findViewById(AppResources.ViewIds.heading);
		mTotalDetailView = (TextView) mTotalPayoutView.findViewById(AppResources.ViewIds.detail);
		mHintView = (TextView) mTotalPayoutView.findViewById(AppResources.ViewIds.hint);
		mHintContainer = (LinearLayout) mTotalPayoutView.findViewById(AppResources.ViewIds.hint_view);
		mSummaryList = (ListView) mRootView.findViewById(AppResources.ViewIds.summary_list);
		// Keeps the summary list from counting as a scroll container of its window, so it is not
		// resized to make room for the soft keyboard.
		mSummaryList.setScrollContainer(false);
		mTotalDetailView.setTypeface(TypefaceCache.getTypeface("bold"));
		mTotalAmountView.setTypeface(TypefaceCache.getTypeface("bold"));
	}


	public class AmountAdapter extends ArrayAdapter<AmountInformation> {

		public AmountAdapter(Context context, ArrayList<AmountInformation> items) {
			// Resource id 0 is passed because getView inflates item_payment_detail itself instead
			// of using the ArrayAdapter default row.
			super(context, 0, items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Get the data item for this position
			AmountInformation item = getItem(position);
			// Check if an existing view is being reused, otherwise inflate the view
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.item_payment_detail, parent, false);
			}
			TextView detailView = (TextView) convertView.findViewById(AppResources.ViewIds.detail);
			TextView amountView = (TextView) convertView.findViewById(AppResources.ViewIds.amount);
			TextView hintView = (TextView) convertView.findViewById(AppResources.ViewIds.hint);
			LinearLayout hintContainer = (LinearLayout) convertView.findViewById(AppResources.ViewIds.hint_view);
			IconTextView iconView = (IconTextView) convertView.findViewById(AppResources.ViewIds.hint_icon);
			String hint = item.hint;
			// Rows are recycled, so both branches set the hint visibility and both penalty
			// branches set the colours; otherwise a reused row would keep the previous item's hint
			// or penalty colour.
			if (!TextUtils.isEmpty(hint)) {
				hintContainer.setVisibility(View.VISIBLE);
				hintView.setText(hint);
				iconView.setIconText(item.getIconName());
			} else {
				hintContainer.setVisibility(View.GONE);
			}
			// Penalty lines use the lead_expired colour for heading and amount; all other lines
			// use newlead_text_main.
			if(item.penalty) {
				detailView.setTextColor(getResources().getColor(AppResources.ColorIds.lead_expired));
				amountView.setTextColor(getResources().getColor(AppResources.ColorIds.lead_expired));
			} else {
				detailView.setTextColor(getResources().getColor(AppResources.ColorIds.newlead_text_main));
				amountView.setTextColor(getResources().getColor(AppResources.ColorIds.newlead_text_main));
			}
			detailView.setText(item.heading);
			amountView.setText(item.value);
			// Return the completed view to render on screen
			return convertView;
		}
	}

}
