package com.welbevia.provider.welbevia_android_provider.testframework;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.example.AppResources;
import kotlin.jvm.functions.Function0;
import com.example.ITestActivityListener;
import com.example.IntentExtras;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.TestManager;
import com.example.TestManagerFactory;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestDataModel;
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestScoreModel;
import com.welbevia.provider.welbevia_android_provider.testframework.question.QuestionFragment;
import com.welbevia.provider.welbevia_android_provider.testframework.scorecard.ScoreCardFragment;

import java.util.HashMap;
import java.util.List;

import widget.models.image.PhotoEntity;

@Metadata(mv = {1, 4, 1}, d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\r\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0019\u001a\u00020\u0003H\u0016J\b\u0010\u001a\u001a\u00020\u001bH\u0002J\b\u0010\u001c\u001a\u00020\u001bH\u0016J\u0012\u0010\u001d\u001a\u00020\u001b2\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fH\u0014J\b\u0010 \u001a\u00020\u001bH\u0016J\u0012\u0010!\u001a\u00020\u001b2\b\u0010\"\u001a\u0004\u0018\u00010\u0007H\u0016J\u000e\u0010#\u001a\u00020\u001b2\u0006\u0010$\u001a\u00020\u0007J \u0010%\u001a\u00020\u001b2\u000e\u0010&\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010(0'2\u0006\u0010)\u001a\u00020\rH\u0016J\u0010\u0010*\u001a\u00020\u001b2\u0006\u0010+\u001a\u00020,H\u0002J\u0010\u0010-\u001a\u00020\u001b2\u0006\u0010.\u001a\u00020/H\u0002R\u001b\u0010\u0006\u001a\u00020\u00078FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0014\u0010\f\u001a\u00020\r8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u001b\u0010\u0010\u001a\u00020\u00078FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u000b\u001a\u0004\b\u0011\u0010\tR\u001b\u0010\u0013\u001a\u00020\u00078FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u000b\u001a\u0004\b\u0014\u0010\tR\u001b\u0010\u0016\u001a\u00020\u00078FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\u000b\u001a\u0004\b\u0017\u0010\t\u00a8\u00060", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/testframework/TestActivity;",
        "Lanalytics/baseClasses/UCBindingActivity;",
        "Lcom/welbevia/provider/welbevia_android_provider/databinding/ActivityTestBinding;",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/TestManager;",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/ITestActivityListener;", "()V", "chapterKey",
        "", "getChapterKey", "()Ljava/lang/String;", "chapterKey$delegate", "Lkotlin/Lazy;", "layout", "", "getLayout",
        "()I", "sourceId", "getSourceId", "sourceId$delegate", "sourceType", "getSourceType", "sourceType$delegate",
        "testId", "getTestId", "testId$delegate", "createViewModel", "initObservers", "", "onBackPressed", "onCreate",
        "savedInstanceState", "Landroid/os/Bundle;", "onTestClose", "sendAnalyticsOnCreate", "source", "setTitle",
        "title", "showGallery", "photoEntities", "", "Lwidget/models/image/PhotoEntity;", "position", "showQuestion",
        "testDataModel", "Lcom/welbevia/provider/welbevia_android_provider/testframework/models/TestDataModel;",
        "showScoreCard", "testScoreModel",
        "Lcom/welbevia/provider/welbevia_android_provider/testframework/models/TestScoreModel;",
        "base_productionRelease"})
public final class TestActivity extends UCBindingActivity implements ITestActivityListener {
    private final Lazy testId$delegate;
    private final Lazy chapterKey$delegate;
    private final Lazy sourceId$delegate;
    private final Lazy sourceType$delegate;
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    public int getLayout() {
        return AppResources.layout.activity_test;
    }
    
    @java.lang.Override()
    public ViewModel createViewModel() {
        return createTestManager();
    }
    
    public TestManager createTestManager() {
        TestManagerFactory factory = new TestManagerFactory(getTestId(), this, getChapterKey(), getSourceId(), getSourceType());
        return ViewModelHelper.getViewModel(this, TestManager.class, factory);
    }
    
    @java.lang.Override()
    public void sendAnalyticsOnCreate(java.lang.String source) {
    }
    
    @java.lang.Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initObservers();
        // 8192 = WindowManager.LayoutParams.FLAG_SECURE, keeps the test out of screenshots and recents
        getWindow().addFlags(8192);
    }
    
    private final void initObservers() {
        MutableLiveData<Boolean> data = ((TestManager) getViewModel()).getCloseTest();
        LifecycleOwner owner = this;
        data.observe(owner, new Observer() {
            @java.lang.Override()
            public void onChanged(Object o) {
                onValue((Boolean) o);
            }

            public final void onValue(Boolean closeTest) {
                if (Intrinsics.areEqual(closeTest, Boolean.valueOf(true))) {
                    TestActivity.dispatchTestClose(TestActivity.this);
                } else {
                    TestActivity.dispatchBack(TestActivity.this);
                }
            }
        });
        ((TestManager) getViewModel()).getTestData().observe(owner, new Observer() {
            @java.lang.Override()
            public void onChanged(Object o) {
                onValue((TestDataModel) o);
            }

            public final void onValue(TestDataModel model) {
                if (model != null) {
                    TestActivity.dispatchQuestion(TestActivity.this, model);
                }
            }
        });
        ((TestManager) getViewModel()).getTestScore().observe(owner, new Observer() {
            @java.lang.Override()
            public void onChanged(Object o) {
                onValue((TestScoreModel) o);
            }

            public final void onValue(TestScoreModel model) {
                if (model != null) {
                    TestActivity.dispatchScoreCard(TestActivity.this, model);
                }
            }
        });
    }
    
    public final void setTitle(java.lang.String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((TestManager) getViewModel()).getTitle().setValue(title);
    }
    
    @java.lang.Override()
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    private final void showQuestion(TestDataModel testDataModel) {
        getSupportFragmentManager().beginTransaction()
                .replace(AppResources.id.container, QuestionFragment.QuestionFragmentFactory.newInstance(testDataModel, getTestId())).commitAllowingStateLoss();
    }
    
    private final void showScoreCard(TestScoreModel testScoreModel) {
        getSupportFragmentManager().beginTransaction()
                .replace(AppResources.id.container, ScoreCardFragment.Companion.getInstance(testScoreModel, getTestId())).commitAllowingStateLoss();
    }
    
    @java.lang.Override()
    public void onTestClose() {
        onBackPressed();
    }
    
    public static final void dispatchTestClose(TestActivity $this) {
        $this.finishTest();
    }
    
    public static final void dispatchQuestion(TestActivity $this, TestDataModel testDataModel) {
        $this.showQuestion(testDataModel);
    }
    
    public static final void dispatchScoreCard(TestActivity $this, TestScoreModel testScoreModel) {
        $this.showScoreCard(testScoreModel);
    }
    
    public static final void dispatchBack(TestActivity $this) {
        $this.navigateBack();
    }
    
    private final void finishTest() {
        finish();
    }

    private final void navigateBack() {
        super.onBackPressed();
    }

    @java.lang.Override()
    public void showGallery(List<? extends PhotoEntity> photoEntities, int position) {
        Intrinsics.checkNotNullParameter(photoEntities, "photoEntities");
    }
    
    @java.lang.Override()
    public View getCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    public final java.lang.String getTestId() {
        return (String) testId$delegate.getValue();
    }
    
    public final java.lang.String getChapterKey() {
        return (String) chapterKey$delegate.getValue();
    }
    
    public final java.lang.String getSourceId() {
        return (String) sourceId$delegate.getValue();
    }
    
    public final java.lang.String getSourceType() {
        return (String) sourceType$delegate.getValue();
    }
    
    public TestActivity() {
        super();
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>",
                "", "kotlin.jvm.PlatformType", "invoke"})
        final class TestIdInitializer extends Lambda implements Function0 {
            @java.lang.Override()
            public Object invoke() {
                return read();
            }

            public final String read() {
                return TestActivity.this.getIntent().getStringExtra(IntentExtras.testIdKey());
            }

            TestIdInitializer() {
                super(0);
            }
        }
        testId$delegate = LazyKt.lazy((Function0) new TestIdInitializer());
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "", "invoke"})
        final class ChapterKeyInitializer extends Lambda implements Function0 {
            @java.lang.Override()
            public Object invoke() {
                return read();
            }

            public final String read() {
                String stringExtra = TestActivity.this.getIntent().getStringExtra("chapter_key");
                return stringExtra == null ? "" : stringExtra;
            }

            ChapterKeyInitializer() {
                super(0);
            }
        }
        chapterKey$delegate = LazyKt.lazy((Function0) new ChapterKeyInitializer());
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "", "invoke"})
        final class SourceIdInitializer extends Lambda implements Function0 {
            @java.lang.Override()
            public Object invoke() {
                return read();
            }

            public final String read() {
                String stringExtra = TestActivity.this.getIntent().getStringExtra("source_id");
                return stringExtra == null ? "" : stringExtra;
            }

            SourceIdInitializer() {
                super(0);
            }
        }
        sourceId$delegate = LazyKt.lazy((Function0) new SourceIdInitializer());
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "", "invoke"})
        final class SourceTypeInitializer extends Lambda implements Function0 {
            @java.lang.Override()
            public Object invoke() {
                return read();
            }

            public final String read() {
                String stringExtra = TestActivity.this.getIntent().getStringExtra("source_type");
                return stringExtra == null ? "" : stringExtra;
            }

            SourceTypeInitializer() {
                super(0);
            }
        }
        sourceType$delegate = LazyKt.lazy((Function0) new SourceTypeInitializer());
    }
}
