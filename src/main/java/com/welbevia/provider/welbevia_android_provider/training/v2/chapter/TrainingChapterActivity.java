package com.welbevia.provider.welbevia_android_provider.training.v2.chapter;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.AppResources;
import com.example.ChapterHeaderVm;
import com.example.ClosableViewModel;
import com.example.IContentItemVm;
import com.example.NavigationTrainingUtils;
import com.example.PracticalTestContentVm;
import com.example.RecyclerFooterBinding;
import com.example.TestContentVm;
import com.example.TrainingChapterVm;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;

/**
 * One training chapter, opened with its chapter_key, source_id and source_type (and source_page,
 * other_pending_training_count from the training screens). Shows the chapter fetched for that key;
 * a test row opens the test, a practical test row the practical assessment.
 */
public final class TrainingChapterActivity extends UCBindingActivity<RecyclerFooterBinding, TrainingChapterVm> implements ViewProvider2 {

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.activity_training_chapter;
    }

    @Override
    public int getLayout(Class<? extends ClosableViewModel> model) {
        // The chapter list holds the header card, then the test and practical test rows.
        if (model == TestContentVm.class) {
            return AppResources.LayoutIds.item_chapter_test;
        }
        if (model == PracticalTestContentVm.class) {
            return AppResources.LayoutIds.item_chapter_practical_test;
        }
        // Any class other than the two test rows gets the header layout.
        return AppResources.LayoutIds.item_chapter_header;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public TrainingChapterVm createViewModel() {
        // Extras are passed on as read, and are null if the opener left one out. The route lambdas
        // below reuse them, so a test opens with this chapter and source.
        final String chapterKey = getIntent().getStringExtra("chapter_key");
        final String sourceType = getIntent().getStringExtra("source_type");
        final String sourceId = getIntent().getStringExtra("source_id");
        final IContentItemVm.IInnerContentItemVm testScreen = (testId, contentId) ->
                NavigationTrainingUtils.INSTANCE.routeToTest(this, testId, chapterKey, sourceId, sourceType, contentId);
        final IContentItemVm.IInnerContentItemVm practicalTestScreen = (testId, contentId) ->
                NavigationTrainingUtils.INSTANCE.routeToPracticalTest(this, testId, chapterKey, sourceId, sourceType, contentId);
        // A ViewModelProvider.Factory is asked only when no TrainingChapterVm is stored yet, so
        // after a rotation the kept view model is used and this factory is not called.
        return ViewModelHelper.getViewModel(this, TrainingChapterVm.class, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The cast is unchecked: a TrainingChapterVm is returned whatever class is asked
                // for.
                return (T) new TrainingChapterVm(TrainingChapterActivity.this, chapterKey, sourceType, sourceId, testScreen, practicalTestScreen);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().getTitleLiveData().observe(this, title -> {
            // A null title leaves the current one shown.
            if (title != null) {
                setTitle(title);
            }
        });
        getViewModel().getCloseScreenLiveData().observe(this, close -> {
            // Only true closes the screen; false or null is ignored.
            if (Boolean.TRUE.equals(close)) {
                finish();
            }
        });
    }
}
