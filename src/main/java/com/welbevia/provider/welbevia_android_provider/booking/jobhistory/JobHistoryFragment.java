/*
 * Loads job history page by page into a RecyclerView, with a date header row before each new date.
 * Pages of mPageSize jobs are requested through JobHistoryOperation, with this fragment receiving
 * the results. Loading starts when the view is created, continues when scrolling nears the end,
 * and restarts from page 0 on a swipe refresh of either the list or the empty view. isLoading,
 * isLastPage, mPageNumber and mLastDateHeader are shared between requests and the callbacks, which
 * keep only the page matching the current counter.
 */
package com.welbevia.provider.welbevia_android_provider.booking.jobhistory;

import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.ActivityUtils;
import com.example.AppResources;
import com.example.JobHistoryAdapter;
import com.example.JobHistoryOperation;

import java.util.ArrayList;

import models.bookingpayments.JobHistory;
import models.bookingpayments.JobsHistoryList;

public class JobHistoryFragment extends UCFragment implements JobHistoryOperation.IJobHistoryOperation {
	private View mRootView;
	private LinearLayoutManager mlayoutManager;
	private RecyclerView mJobList;
	private ArrayList<JobHistory> mJobHistoryItems;
	private JobHistoryAdapter mJobAdapter;
	private String mLastDateHeader;
	/**
	 * Used both to detect the last page and in the scroll threshold.
	 */
	private final int mPageSize = 10;
	private ProgressBar mProgressBar;
	private TextView mEmptyMessage;
	private SwipeRefreshLayout mJobHistoryView, mEmptyView;
	int mPageNumber = 0;
	boolean isLoading, isLastPage;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		mRootView = inflater.inflate(AppResources.LayoutIds.fragment_job_history, container, false);
		return mRootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindViews();
		setupList();
		loadNextPage();
		// Hides the list behind the progress bar until the first page arrives and showContent
		// reveals it.
		showProgress();
	}

	private void bindViews() {
		mJobList = mRootView.findViewById(AppResources.ViewIds.job_list);
		mProgressBar = (ProgressBar) mRootView.findViewById(AppResources.ViewIds.progress_bar);
		mJobHistoryView = (SwipeRefreshLayout) mRootView.findViewById(AppResources.ViewIds.joh_history_view);
		mEmptyView = (SwipeRefreshLayout) mRootView.findViewById(AppResources.ViewIds.empty_view);
		mEmptyMessage = (TextView) mEmptyView.findViewById(AppResources.ViewIds.no_lead_message);
	}

	private void setupList() {
		mEmptyMessage.setText("No Job History Found");
		mlayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		mJobHistoryView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refresh();
			}
		});
		mEmptyView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refresh();
			}
		});
		mJobList.setLayoutManager(mlayoutManager);
		mJobList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// With mPageSize 10, this asks for more once the last fully visible position plus
				// 4 exceeds the item count, date headers included. With 20 items, position 17
				// triggers a load and position 16 does not.
				if (mlayoutManager.findLastCompletelyVisibleItemPosition() + mPageSize - 6 > recyclerView.getAdapter().getItemCount()) {
					loadNextPage();
				}
			}
		});
	}


	private void loadNextPage() {
		// While a request is running, a new request is skipped; a refresh still resets the page to 0,
		// and its request is sent when the running one's page arrives.
		if (isLoading || isLastPage) return;
		// The progress bar is only shown when no swipe spinner is already running.
		if(!mJobHistoryView.isRefreshing() && !mEmptyView.isRefreshing()) {
			mProgressBar.setVisibility(View.VISIBLE);
		}
		isLoading = true;
		new JobHistoryOperation(mPageNumber)
				.attachContext(this);
	}

	private void refresh() {
		mPageNumber = 0;
		isLastPage = false;
		// Clearing the last header makes the first job of the new page 0 get a header again.
		mLastDateHeader = "";
		loadNextPage();
	}

	private void showContent() {
		mJobHistoryView.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);
		mJobHistoryView.setRefreshing(false);
		mEmptyView.setRefreshing(false);
	}

	private void showProgress() {
		mProgressBar.setVisibility(View.VISIBLE);
		mJobHistoryView.setVisibility(View.GONE);
	}


	@Override
	public void onSuccessJobHistory(JobsHistoryList jobs, int pageNo) {
		if (ActivityUtils.isFragmentInvalid(this))
			return;
		mEmptyView.setVisibility(View.GONE);
		if (mJobHistoryItems == null)
			mJobHistoryItems = new ArrayList<>();
		// Cleared before the page check so that the loadNextPage call below is not skipped.
		isLoading = false;
		// A page asked for before a refresh reset the counter is dropped, and the refresh's page 0 is
		// asked for now.
		if (pageNo != mPageNumber) {
			loadNextPage();
			return;
		}
		// A short or missing page means there are no more pages: for example, 7 jobs on page 2 set
		// isLastPage and stop scroll loads until a refresh. The empty view shows only when page 0
		// has no jobs.
		if (jobs.jobHistory == null || jobs.jobHistory.size() < mPageSize) {
			if(pageNo == 0 && (jobs.jobHistory == null || jobs.jobHistory.size() == 0))
				mEmptyView.setVisibility(View.VISIBLE);
			isLastPage = true;
		}
		// Page 0 replaces the list, which happens on the first load and after each refresh.
		if (pageNo == 0) {
			mJobHistoryItems.clear();
		}
		// a date header row is inserted before the first job of each date
		for (int i = 0; jobs.jobHistory != null && i < jobs.jobHistory.size(); i++) {
			JobHistory item = jobs.jobHistory.get(i);
			String date = item.getBookingTimeText();
			item.note = "row";
			// mLastDateHeader persists across pages, so a date that continues past a page break
			// gets no second header. Its initial null never matches, so the first job always gets
			// a header.
			if (date.equalsIgnoreCase(mLastDateHeader)) {
				mJobHistoryItems.add(item);
			} else {
				JobHistory jobheader = new JobHistory();
				jobheader.setLabel(date);
				jobheader.bookingTimeStart = item.bookingTimeStart;
				jobheader.note = "date";
				mJobHistoryItems.add(jobheader);
				mJobHistoryItems.add(item);
				mLastDateHeader = date;
			}
		}
		mPageNumber++;
		// The adapter is built once over mJobHistoryItems; since that same list is cleared and
		// refilled, later pages only need notifyDataSetChanged.
		if(mJobAdapter == null) {
			mJobAdapter = new JobHistoryAdapter(mJobHistoryItems, getContext());
			mJobList.setAdapter(mJobAdapter);
		} else {
			mJobAdapter.notifyDataSetChanged();
		}
		showContent();
	}

	@Override
	public void onErrorJobHistory() {
		if (ActivityUtils.isFragmentInvalid(this))
			return;
		// isLoading is cleared but the page counter is not advanced, so the next scroll or refresh
		// asks for the same page again.
		isLoading = false;
		mProgressBar.setVisibility(View.GONE);
		mJobHistoryView.setRefreshing(false);
		mEmptyView.setRefreshing(false);
	}
}
