/*
 * Hosts the job history screen. inflateUI sets the layout and finds the toolbar; onCreate makes
 * that toolbar the action bar, titled "Job History" with an up button, and places a new
 * JobHistoryFragment in the container.
 */
package com.welbevia.provider.welbevia_android_provider.booking.jobhistory;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.BaseActivity;

public class JobHistoryActivity extends BaseActivity {
	private Toolbar mToolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();
		setupFragment();
	}

	private void setupFragment() {
		// commitAllowingStateLoss does not throw if state is already saved; each onCreate replaces
		// whatever fragment the container holds with a fresh one.
		getSupportFragmentManager().beginTransaction().replace(AppResources.ViewIds.container, new JobHistoryFragment()).commitAllowingStateLoss();
	}


	@Override
	public void inflateUI() {
		setContentView(AppResources.LayoutIds.activity_job_list);
		mToolbar = (Toolbar) findViewById(AppResources.ViewIds.toolbar);
	}

	@Override
	public void sendAnalyticsOnCreate(String from) {
		AnalyticsEventLogger.logValue("job_history_listing_load_page_loaded", from);

	}

	private void setupActionBar() {
		// mToolbar is assigned only in inflateUI, so inflateUI must have run before this.
		setSupportActionBar(mToolbar);
		final ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setTitle("Job History");
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}
}
