package com.welbevia.provider.welbevia_android_provider.training.v2.test;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.example.BaseDetailBinding;
import com.example.AppNavigator;
import com.example.AppResources;
import com.example.ClosableViewModel;
import kotlin.jvm.functions.Function0;
import com.example.ITestActivityListener;
import com.example.IWidgetSelectionListener;
import com.example.IntentExtras;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiToast;
import com.example.NavigationTrainingUtils;
import com.example.NullableExtensionsKt;
import com.example.ResourceIds;
import com.example.SelectableWidget;
import com.example.TrainingTestVm;
import com.example.TrainingTestVmFactory;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerData;
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.BasicChapterDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.FeedbackWithBingeRequestModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.RequestTestContentData;

import java.util.HashMap;
import java.util.List;

import widget.UCToolbar;
import widget.models.image.PhotoEntity;

@Metadata(mv = {1, 4, 1}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u0005B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u001f\u001a\u00020\u0003H\u0016J\b\u0010 \u001a\u00020!H\u0002J\u0012\u0010\"\u001a\u00020!2\b\u0010#\u001a\u0004\u0018\u00010$H\u0014J\b\u0010%\u001a\u00020!H\u0016J\"\u0010&\u001a\u00020!2\u0006\u0010'\u001a\u00020\u00112\u0006\u0010(\u001a\u00020)2\b\u0010*\u001a\u0004\u0018\u00010+H\u0016J\u0018\u0010,\u001a\u00020!2\u000e\u0010-\u001a\n\u0012\u0004\u0012\u00020/\u0018\u00010.H\u0002J\u0012\u00100\u001a\u00020!2\b\u00101\u001a\u0004\u0018\u00010\bH\u0016J\b\u00102\u001a\u00020!H\u0002J\b\u00103\u001a\u00020!H\u0002J \u00104\u001a\u00020!2\u000e\u00105\u001a\n\u0012\u0006\u0012\u0004\u0018\u0001060.2\u0006\u0010'\u001a\u00020\u0011H\u0016R\u001b\u0010\u0007\u001a\u00020\b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u001b\u0010\r\u001a\u00020\b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\f\u001a\u0004\b\u000e\u0010\nR\u0014\u0010\u0010\u001a\u00020\u00118VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u0013R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\u0016\u001a\u00020\b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\f\u001a\u0004\b\u0017\u0010\nR\u001b\u0010\u0019\u001a\u00020\b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\f\u001a\u0004\b\u001a\u0010\nR\u001b\u0010\u001c\u001a\u00020\b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001e\u0010\f\u001a\u0004\b\u001d\u0010\n\u00a8\u00067", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/training/v2/test/TrainingTestActivity;", "Lanalytics/baseClasses/UCBindingActivity;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/BaseDetailBinding;", "Lcom/welbevia/provider/welbevia_android_provider/training/v2/test/TrainingTestVm;", "Lcom/welbevia/provider/welbevia_android_provider/testframework/ITestActivityListener;", "Lcom/welbevia/loki/widgets/components/selectableCard/IWidgetSelectionListener;", "()V", "chapterKey", "", "getChapterKey", "()Ljava/lang/String;", "chapterKey$delegate", "Lkotlin/Lazy;", "contentId", "getContentId", "contentId$delegate", "layout", "", "getLayout", "()I", "lokiFooterView", "Lcom/welbevia/loki/widgets/components/LokiFooter;", "sourceId", "getSourceId", "sourceId$delegate", "sourceType", "getSourceType", "sourceType$delegate", "testId", "getTestId", "testId$delegate", "createViewModel", "initViews", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onTestClose", "onWidgetSelection", "position", "model", "Lcom/welbevia/loki/widgets/components/selectableCard/SelectableWidget;", "tag", "", "openFeedbackWithBingeActivity", "answerData", "", "Lcom/welbevia/provider/welbevia_android_provider/testframework/models/AnswerData;", "sendAnalyticsOnCreate", "source", "setClickListeners", "setObservable", "showGallery", "photoEntities", "Lwidget/models/image/PhotoEntity;", "base_productionRelease"})
public final class TrainingTestActivity extends UCBindingActivity<BaseDetailBinding, TrainingTestVm> implements IWidgetSelectionListener, ITestActivityListener {
    private LokiFooter lokiFooterView;
    private HashMap viewCache;
    private final Lazy testIdLazy = LazyKt.lazy(new TestIdProvider());
    private final Lazy chapterKeyLazy = LazyKt.lazy(new ChapterKeyProvider());
    private final Lazy sourceIdLazy = LazyKt.lazy(new SourceIdProvider());
    private final Lazy sourceTypeLazy = LazyKt.lazy(new SourceTypeProvider());
    private final Lazy contentIdLazy = LazyKt.lazy(new ContentIdProvider());

    @Override
    public TrainingTestVm createViewModel() {
        TrainingTestVmFactory factory = new TrainingTestVmFactory(getTestId(), this, getChapterKey(), getSourceId(), getSourceType(), new ViewProvider2() {
            @Override
            public LifecycleOwner getLifecycleOwner() {
                return TrainingTestActivity.this;
            }

            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                return AppResources.LayoutIds.item_question_image;
            }
        });
        return ViewModelHelper.getViewModel(this, TrainingTestVm.class, factory);
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
        // No analytics are sent from this screen.
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "invoke"})
    final class TestIdProvider extends Lambda<String> implements Function0<String> {

        TestIdProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            return resolve();
        }

        public final String resolve() {
            return TrainingTestActivity.this.getIntent().getStringExtra(IntentExtras.testIdKey());
        }
    }

    public final String getTestId() {
        return (String) this.testIdLazy.getValue();
    }

    public final String getChapterKey() {
        return (String) this.chapterKeyLazy.getValue();
    }

    public final String getSourceId() {
        return (String) this.sourceIdLazy.getValue();
    }

    public final String getSourceType() {
        return (String) this.sourceTypeLazy.getValue();
    }

    public final String getContentId() {
        return (String) this.contentIdLazy.getValue();
    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View foundView = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), foundView);
            return foundView;
        }
        return view;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
    final class ChapterKeyProvider extends Lambda<String> implements Function0<String> {

        ChapterKeyProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            return resolve();
        }

        public final String resolve() {
            String stringExtra = TrainingTestActivity.this.getIntent().getStringExtra("chapter_key");
            return stringExtra != null ? stringExtra : "";
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
    final class SourceIdProvider extends Lambda<String> implements Function0<String> {

        SourceIdProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            return resolve();
        }

        public final String resolve() {
            String stringExtra = TrainingTestActivity.this.getIntent().getStringExtra("source_id");
            return stringExtra != null ? stringExtra : "";
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
    final class SourceTypeProvider extends Lambda<String> implements Function0<String> {

        SourceTypeProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            return resolve();
        }

        public final String resolve() {
            String stringExtra = TrainingTestActivity.this.getIntent().getStringExtra("source_type");
            return stringExtra != null ? stringExtra : "";
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
    final class ContentIdProvider extends Lambda<String> implements Function0<String> {

        ContentIdProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            return resolve();
        }

        public final String resolve() {
            String stringExtra = TrainingTestActivity.this.getIntent().getStringExtra("content_id");
            return stringExtra != null ? stringExtra : "";
        }
    }

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.activity_training_test;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setObservable();
        initViews();
    }

    private final void initViews() {
        UCToolbar toolbar = getBinding().toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }
        toolbar.setNavigationIcon(ResourceIds.DrawableIds.ic_loki_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrainingTestActivity.this.onBackPressed();
            }
        });
        this.lokiFooterView = getBinding().footer;
        getBinding().selectableWidgets.setWidgetSelectionListener(this);
    }

    private final void setObservable() {
        getViewModel().getContentLoaded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
                handleStatus(loaded);
            }

            public final void handleStatus(Boolean loaded) {
                if (NullableExtensionsKt.orFalse(loaded)) {
                    TrainingTestActivity.this.hideProgress();
                } else {
                    TrainingTestActivity.this.showProgress();
                }
            }
        });
        getViewModel().getFooterReady().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                handleReady(ready);
            }

            public void handleReady(Boolean ready) {
                if (NullableExtensionsKt.orFalse(ready)) {
                    TrainingTestActivity.this.setClickListeners();
                }
            }
        });
        getViewModel().getAnswerMissing().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean missing) {
                handleMissingAnswer(missing);
            }

            public final void handleMissingAnswer(Boolean missing) {
                if (NullableExtensionsKt.orFalse(missing)) {
                    Context context = TrainingTestActivity.this;
                    LokiToast.makeText(context, TrainingTestActivity.this.getString(AppResources.StringIds.please_select_answer), Toast.LENGTH_SHORT, "icon_exclamation", "danger_base").show();
                }
            }
        });
        getViewModel().getSubmittedAnswers().observe(this, new Observer<List<AnswerData>>() {
            @Override
            public void onChanged(List<AnswerData> answers) {
                handleAnswers(answers);
            }

            public final void handleAnswers(List<AnswerData> answers) {
                TrainingTestActivity.this.openFeedbackWithBingeActivity(answers);
            }
        });
    }

    @Override
    public void onTestClose() {
        // Nothing to do when the test is closed.
    }

    private final void setClickListeners() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                LokiFooter lokiFooter = TrainingTestActivity.this.lokiFooterView;
                LokiButtonView primaryButton = lokiFooter.getPrimaryButton();
                if (primaryButton != null) {
                    primaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            TrainingTestActivity.this.getViewModel().onPrimaryButtonClick();
                        }
                    });
                }
                LokiButtonView secondaryButton = lokiFooter.getSecondaryButton();
                if (secondaryButton != null) {
                    secondaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            TrainingTestActivity.this.getViewModel().onSecondaryButtonClick();
                        }
                    });
                }
            }
        }, 500L);
    }

    private final void openFeedbackWithBingeActivity(List<AnswerData> answerData) {
        FeedbackWithBingeRequestModel feedbackWithBingeRequestModel = new FeedbackWithBingeRequestModel(getContentId(), "test", new BasicChapterDataModel(getChapterKey(), getSourceType(), getSourceId()), null, null, new RequestTestContentData(getTestId(), answerData));
        finish();
        NavigationTrainingUtils.INSTANCE.routeToFeedbackWithBinge(this, feedbackWithBingeRequestModel);
    }

    @Override
    public void onWidgetSelection(int position, SelectableWidget selectableWidget, Object tag) {
        getViewModel().selectWidget(position, selectableWidget);
    }

    @Override
    public void showGallery(List<? extends PhotoEntity> photoEntities, int position) {
        AppNavigator.openGallery(this, photoEntities, position);
    }
}
