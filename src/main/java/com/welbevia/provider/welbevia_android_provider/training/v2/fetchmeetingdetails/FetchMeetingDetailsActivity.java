package com.welbevia.provider.welbevia_android_provider.training.v2.fetchmeetingdetails;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.FetchMeetingDetailsVm;
import com.example.MeetingManager;
import com.example.PageHeaderBinding;
import com.example.R;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;

/**
 * Shows a loading card while FetchMeetingDetailsVm asks for the ongoing meeting; a meeting found is
 * joined through MeetingManager and the screen closes, and a failure (or the card's button) closes it.
 * "source" names where it was opened from.
 */
public final class FetchMeetingDetailsActivity extends UCBindingActivity<PageHeaderBinding, FetchMeetingDetailsVm> {

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.activity_fetch_meeting_details;
    }

    @Override
    public FetchMeetingDetailsVm createViewModel() {
        final String message = getString(R.string.fetch_meeting_details_message);
        return ViewModelHelper.getViewModel(this, FetchMeetingDetailsVm.class, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new FetchMeetingDetailsVm(message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, so a recreated screen logs the opening again. A missing "source"
        // logs null.
        AnalyticsEventLogger.logValue("fetch_meeting_details_screen_opened", getIntent().getStringExtra("source"));
        getViewModel().getMeetingConfigLiveData().observe(this, config -> {
            // A null config keeps the loading card on screen; only a real config starts the
            // meeting and closes.
            if (config != null) {
                MeetingManager.INSTANCE.startMeeting(this, config, "");
                finish();
            }
        });
        getViewModel().getCloseScreenLiveData().observe(this, close -> {
            // Only true closes; false or null leaves the screen as it is.
            if (Boolean.TRUE.equals(close)) {
                finish();
            }
        });
    }
}
