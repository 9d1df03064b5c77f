package com.welbevia.provider.welbevia_android_provider.training.v2.feedback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.example.AppResources;
import com.example.FrameBinding2;
import com.example.FrameViewModel;
import com.example.R;
import com.example.UCBindingActivity;
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.FeedbackWithBingeRequestModel;

/**
 * After a piece of chapter content (a test, a video) is done: shows TrainingBingeFragment for the
 * "request_data" it was opened with, which saves the content and asks for feedback.
 */
public final class FeedbackWithBingeActivity extends UCBindingActivity<FrameBinding2, FrameViewModel> {

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.activity_feedback_with_binge;
    }

    @Override
    public FrameViewModel createViewModel() {
        return new ViewModelProvider(this).get(FrameViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedbackWithBingeRequestModel requestData = getIntent().getParcelableExtra("request_data");
        // Only on a first creation: after a recreation the fragment manager brings back
        // TrainingBingeFragment itself, and replacing here would build a new one. Without
        // "request_data" the container stays empty.
        if (savedInstanceState == null && requestData != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.feedback_with_binge_container, TrainingBingeFragment.Companion.getInstance(requestData))
                    .commitAllowingStateLoss();
        }
    }
}
