/*
 * Shows the details of one job request: customer name, location, start and end dates, and a list
 * of title and value pairs. onCreateView inflates the layout, finds the views, then reads a
 * RequestDetails from the arguments under "data". bindData runs only when a RequestDetails was
 * found, so a missing argument leaves the layout unfilled rather than failing.
 * RequestDetailAdapter draws each pair in requestData as one row.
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
import android.widget.ListView;
import android.widget.TextView;

import com.example.AppResources;

import java.util.ArrayList;

import models.bookingpayments.RequestDetails;
import models.bookingpayments.SingleRequestDetail;

public class JobDetailsFragment extends UCFragment {

	private TextView mNameView, mLocationView, mStartDateView, mEndDateView;
	private RequestDetails mRequestDetails;
	private View mRootView;
	private ListView mDetailListView;
	private RequestDetailAdapter  mDetailAdapter;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		mRootView = inflater.inflate(AppResources.LayoutIds.fragment_request_details, container, false);
		findViews();
		loadArguments();
		if(mRequestDetails != null) {
			bindData();
		}
		return mRootView;
	}

	private void loadArguments() {
		Bundle arguments = getArguments();
		if(arguments != null) {
			mRequestDetails = arguments.getParcelable("data");
		}
	}

	private void findViews() {
		mNameView = (TextView) mRootView.findViewById(AppResources.ViewIds.name);
		mLocationView = (TextView) mRootView.findViewById(AppResources.ViewIds.location);
		mStartDateView = (TextView) mRootView.findViewById(AppResources.ViewIds.job_start_date);
		mEndDateView = (TextView) mRootView.findViewById(AppResources.ViewIds.job_end_date);
		mDetailListView = (ListView) mRootView.findViewById(AppResources.ViewIds.detail_view);
	}

	private void bindData() {
		mNameView.setText(mRequestDetails.customerName);
		mLocationView.setText(mRequestDetails.location);
		String start = mRequestDetails.getStartText();
		String end = mRequestDetails.getEndText();
		// An empty or null start or end text is shown as the empty_date string instead of a blank
		// field.
		mStartDateView.setText(TextUtils.isEmpty(start) ? getString(AppResources.StringIds.empty_date) : start);
		mEndDateView.setText(TextUtils.isEmpty(end) ? getString(AppResources.StringIds.empty_date) : end);
		// Without requestData no adapter is set, and the list stays empty.
		if(mRequestDetails.requestData != null) {
			mDetailAdapter = new RequestDetailAdapter(getContext(), mRequestDetails.requestData);
			mDetailListView.setAdapter(mDetailAdapter);
		}
	}

	public class RequestDetailAdapter extends ArrayAdapter<SingleRequestDetail> {

		public RequestDetailAdapter(Context context, ArrayList<SingleRequestDetail> items) {
			// Resource id 0 is passed because getView inflates item_request_details itself.
			super(context, 0, items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Get the data item for this position
			SingleRequestDetail item = getItem(position);
			// Check if an existing view is being reused, otherwise inflate the view
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.item_request_details, parent, false);
			}
			TextView headingView = (TextView) convertView.findViewById(AppResources.ViewIds.heading);
			TextView secondHeadingView = (TextView) convertView.findViewById(AppResources.ViewIds.second_heading);
			// Both texts are set for every row, so a recycled row never keeps the previous item's
			// title or value.
			secondHeadingView.setText(item.value);
			headingView.setText(item.title);
			// Return the completed view to render on screen
			return convertView;
		}
	}

}
