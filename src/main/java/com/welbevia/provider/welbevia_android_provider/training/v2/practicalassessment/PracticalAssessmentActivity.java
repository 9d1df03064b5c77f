package com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.AppResources;
import com.example.ClosableViewModel;
import com.example.LabelViewModel;
import com.example.NavigationTrainingUtils;
import com.example.PAFeedbackItemVm;
import com.example.PAHeaderVm;
import com.example.PracticalAssessmentVm;
import com.example.QuestionItemViewModel;
import com.example.R;
import com.example.ToolbarListBinding2;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.welbevia.loki.widgets.components.LokiButtonView;

/**
 * A practical assessment ("test_id" of chapter "chapter_key"): its header, feedback, description,
 * tip and one row per question. A question's answer (or its sample) opens the media picker and
 * upload screen; coming back reloads the assessment. The footer's button submits once every
 * question is answered.
 */
public final class PracticalAssessmentActivity extends UCBindingActivity<ToolbarListBinding2, PracticalAssessmentVm> {

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.activity_practical_assessment;
    }

    @Override
    public PracticalAssessmentVm createViewModel() {
        // Read here for the view model, and read again in onCreate for routing, as the factory and
        // the observers each need their own copy.
        final String testId = getIntent().getStringExtra("test_id");
        final String chapterKey = getIntent().getStringExtra("chapter_key");
        final ViewProvider2 viewProvider = new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                // The row layout is picked by the row's view model class; any class not named
                // here, the tip row, gets item_pa_tip.
                if (PAHeaderVm.class.equals(model)) {
                    return AppResources.LayoutIds.item_pa_header;
                } else if (PAFeedbackItemVm.class.equals(model)) {
                    return AppResources.LayoutIds.item_pa_feedback;
                } else if (LabelViewModel.class.equals(model)) {
                    return AppResources.LayoutIds.item_pa_description;
                } else if (QuestionItemViewModel.class.equals(model)) {
                    return AppResources.LayoutIds.item_pa_question;
                }
                return AppResources.LayoutIds.item_pa_tip;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return PracticalAssessmentActivity.this;
            }
        };
        return ViewModelHelper.getViewModel(this, PracticalAssessmentVm.class, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PracticalAssessmentVm(testId, chapterKey, viewProvider);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String testId = getIntent().getStringExtra("test_id");
        getViewModel().getShowProgressDialog().observe(this, showing -> {
            if (Boolean.TRUE.equals(showing)) {
                showProgress();
            } else {
                hideProgress();
            }
        });
        // false opens the picker for the provider's own answer; the sample observer below passes
        // true.
        getViewModel().getMediaPickerAndUploadData().observe(this, question ->
                NavigationTrainingUtils.INSTANCE.routeToMediaPickAndUpload(this, testId, question, false));
        getViewModel().getSampleMediaData().observe(this, question ->
                NavigationTrainingUtils.INSTANCE.routeToMediaPickAndUpload(this, testId, question, true));
        getViewModel().getNotAnsweredToastLiveDataModel().observe(this, notAnswered -> {
            if (Boolean.TRUE.equals(notAnswered)) {
                Toast.makeText(this, R.string.practical_assessment_answer_all, Toast.LENGTH_SHORT).show();
            }
        });
        getViewModel().getSubmissionSuccessfulLiveData().observe(this, submitted -> {
            if (Boolean.TRUE.equals(submitted)) {
                // The progress dialog is hidden before closing, so it is not left showing as the
                // screen goes.
                hideProgress();
                finish();
            }
        });
        // Fires on every emission, so each one posts another lookup and sets the listener again.
        getViewModel().getSetListenersToViews().observe(this, ready -> {
            // The footer's buttons are made once its model is bound, so they are reached a moment later (as on the test screen).
            new Handler().postDelayed(() -> {
                LokiButtonView primaryButton = getBinding().footer.getPrimaryButton();
                // If the button is still missing after 500 ms, submitting has no listener.
                if (primaryButton != null) {
                    primaryButton.setOnClickListener(view -> getViewModel().onSubmitButtonClick());
                }
            }, 500L);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any result, whatever the request or result code, so a cancelled pick also
        // refreshes the assessment.
        getViewModel().refreshAssessment();
    }
}
