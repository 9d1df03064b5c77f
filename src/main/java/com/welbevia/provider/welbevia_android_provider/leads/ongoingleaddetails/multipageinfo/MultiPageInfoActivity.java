package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.multipageinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.example.ActivityMultipageInfoBinding;
import com.example.AnalyticsEventLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.FragmentUtils;
import com.example.Metadata;
import com.example.MultiPageInfoActivityVM;
import com.example.MultiPageInfoModel;
import com.example.R;
import com.example.StepProgressIndicatorHandler;
import com.example.UCApiError;
import com.example.UCBindingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

import java.util.HashMap;

import models.sugar.TrackingData;

import org.json.JSONArray;
import org.json.JSONException;

@Metadata(mv = {1, 4, 1}, d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 '2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001'B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0013\u001a\u00020\u0003H\u0016J\b\u0010\u0014\u001a\u00020\u0015H\u0002J\b\u0010\u0016\u001a\u00020\u0015H\u0016J\u0012\u0010\u0017\u001a\u00020\u00152\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0014J\u0012\u0010\u001a\u001a\u00020\u00152\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0016J\b\u0010\u001d\u001a\u00020\u0015H\u0016J\b\u0010\u001e\u001a\u00020\u0015H\u0002J\b\u0010\u001f\u001a\u00020\u0015H\u0002J\u0012\u0010 \u001a\u00020\u00152\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J\u0012\u0010!\u001a\u00020\u00152\b\u0010\"\u001a\u0004\u0018\u00010#H\u0002J\b\u0010$\u001a\u00020\u0015H\u0002J\b\u0010%\u001a\u00020\u0015H\u0002J\b\u0010&\u001a\u00020\u0015H\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\u00020\u0007X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006(", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/multipageinfo/MultiPageInfoActivity;", "Lanalytics/baseClasses/UCBindingActivity;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/ActivityMultipageInfoBinding;", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/multipageinfo/MultiPageInfoActivityVM;", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/multipageinfo/MultiPageInfoFragment$MultiPageInfoFragmentListener;", "()V", "currentIndex", "", "jsonArray", "Lorg/json/JSONArray;", "layout", "getLayout", "()I", "source", "", "stepProgressIndicatorHandler", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/multipageinfo/StepProgressIndicatorHandler;", "widgetConfig", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/WidgetConfig;", "createViewModel", "dismissProgress", "", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onFooterButtonsClicked", "clickData", "Lcom/welbevia/designcomponents/genericModels/ClickData;", "parseIntent", "removeCompletedTabView", "replaceFragment", "sendAnalyticsOnCreate", "sendEvent", "trackingData", "Lmodels/sugar/TrackingData;", "setObservers", "showProgress", "updateStepIndicator", "Companion", "base_productionRelease"})
public final class MultiPageInfoActivity extends UCBindingActivity<ActivityMultipageInfoBinding, MultiPageInfoActivityVM> implements MultiPageInfoFragment.MultiPageInfoFragmentListener {
    public static final Companion companion = new Companion(null);
    private HashMap _$_findViewCache;
    private final int layout = R.layout.activity_multipage_info;
    private String source;
    private StepProgressIndicatorHandler stepProgressIndicatorHandler;
    private WidgetConfig widgetConfig;
    private JSONArray jsonArray;
    private int currentIndex;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/multipageinfo/MultiPageInfoActivity$Companion;", "", "()V", "REQUEST_CODE", "", "WIDGET_CONFIG", "", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        setObservers();
        ((MultiPageInfoActivityVM) getViewModel()).init(this.widgetConfig);
        ((ActivityMultipageInfoBinding) getBinding()).header.getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiPageInfoActivity.this.onBackPressed();
            }
        });
    }

    private final void setObservers() {
        ((MultiPageInfoActivityVM) getViewModel()).getUiState().observeSuccess((LifecycleOwner) this, new Observer<MultiPageInfoModel>() {
            @Override
            public void onChanged(MultiPageInfoModel uiState) {
                sendEvent(uiState.getTrackingData());
                ((MultiPageInfoActivityVM) getViewModel()).getLoadingState().postValue(false);
                if (uiState.getTabData() != null && !uiState.getTabData().isEmpty()) {
                    stepProgressIndicatorHandler = new StepProgressIndicatorHandler();
                    StepProgressIndicatorHandler handler = stepProgressIndicatorHandler;
                    if (handler != null) {
                        LinearLayout stepIndicator = ((ActivityMultipageInfoBinding) getBinding()).headerLayout;
                        handler.initStepView(MultiPageInfoActivity.this, stepIndicator, uiState.getTabData());
                    }
                }
                ((ActivityMultipageInfoBinding) getBinding()).infoView.bind((java.util.List) uiState.getHeader());
                JSONArray pages = uiState.getPages();
                if (pages != null) {
                    jsonArray = pages;
                    removeCompletedTabView();
                    replaceFragment();
                }
            }
        });
        ((MultiPageInfoActivityVM) getViewModel()).getUiState().observeError((LifecycleOwner) this, new Observer<UCApiError>() {
            @Override
            public void onChanged(UCApiError error) {
                ((MultiPageInfoActivityVM) getViewModel()).getLoadingState().postValue(false);
                String message;
                if (error == null || (message = error.getMessage()) == null) {
                    message = getString(R.string.something_went_wrong);
                }
                Toast.makeText(MultiPageInfoActivity.this, message, Toast.LENGTH_LONG).show();
                finish();
            }
        });
        ((MultiPageInfoActivityVM) getViewModel()).getLoadingState().observe((LifecycleOwner) this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (Boolean.TRUE.equals(isLoading)) {
                    showProgress();
                } else {
                    dismissProgress();
                }
            }
        });
    }

    private final void sendEvent(TrackingData trackingData) {
        if (trackingData != null) {
            AnalyticsEventLogger.logTrackingEvent(trackingData.getEventName(), trackingData.getPageName(), this.source, trackingData.getSectionName());
        }
    }

    @Override // com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.multipageinfo.MultiPageInfoFragment.MultiPageInfoFragmentListener
    public void onFooterButtonsClicked(ClickData clickData) {
        String trackingJson = null;
        String action = clickData != null ? clickData.getActionType() : null;
        if (action != null) {
            switch (action.hashCode()) {
                case 3377907:
                    if (action.equals("next")) {
                        this.currentIndex++;
                        int index = this.currentIndex;
                        if (index >= this.jsonArray.length()) {
                            setResult(-1);
                            finish();
                        } else {
                            removeCompletedTabView();
                            replaceFragment();
                        }
                    }
                    break;
                case 94756344:
                    if (action.equals("close")) {
                        setResult(-1);
                        finish();
                        break;
                    }
                    break;
            }
        }
        Gson gson = new Gson();
        if (clickData != null) {
            JsonElement actionData = clickData.getData();
            if (actionData != null) {
                JsonObject dataObject = actionData.getAsJsonObject();
                if (dataObject != null) {
                    JsonObject trackingObject = dataObject.getAsJsonObject("tracking_data");
                    if (trackingObject != null) {
                        trackingJson = trackingObject.toString();
                    }
                }
            }
        }
        sendEvent(gson.fromJson(trackingJson, TrackingData.class));
    }

    private final void replaceFragment() {
        try {
            MultiPageInfoFragment.Companion fragmentFactory = MultiPageInfoFragment.companion;
            String json = this.jsonArray.getJSONObject(this.currentIndex).toString();
            MultiPageInfoFragment fragment = fragmentFactory.create(json);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_layout, fragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    private final void removeCompletedTabView() {
        StepProgressIndicatorHandler handler = this.stepProgressIndicatorHandler;
        if (handler != null) {
            LinearLayout linearLayout = ((ActivityMultipageInfoBinding) getBinding()).headerLayout;
            int i = this.currentIndex;
            handler.removeCompletedTabView(linearLayout, i, i - 1);
        }
    }

    private final void updateStepIndicator() {
        StepProgressIndicatorHandler handler = this.stepProgressIndicatorHandler;
        if (handler != null) {
            LinearLayout linearLayout = ((ActivityMultipageInfoBinding) getBinding()).headerLayout;
            int i = this.currentIndex;
            handler.updateCompletedTabView(linearLayout, i, i + 1);
        }
    }

    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        if (this.currentIndex == 0) {
            finish();
            return;
        }
        super.onBackPressed();
        this.currentIndex--;
        updateStepIndicator();
    }

    @Override
    public void showProgress() {
        if (!FragmentUtils.converter.isFinishingOrDestroyed(this)) {
            super.showProgress();
        }
    }

    private final void dismissProgress() {
        if (!FragmentUtils.converter.isFinishingOrDestroyed(this)) {
            hideProgress();
        }
    }

    @Override
    public void parseIntent() {
        Intent intent = getIntent();
        this.widgetConfig = intent != null ? (WidgetConfig) intent.getParcelableExtra("widget_config") : null;
    }

    @Override // com.example.UCBindingActivity
    public int getLayout() {
        return this.layout;
    }

    public MultiPageInfoActivityVM createViewModel() {
        ViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) this).get(MultiPageInfoActivityVM.class);
        return (MultiPageInfoActivityVM) viewModel;
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
        this.source = source;
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
