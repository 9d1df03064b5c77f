package com.welbevia.provider.welbevia_android_provider.alert.v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AlertItem;
import com.example.AlertListingActivityVM;
import com.example.AlertListingModel;
import com.example.AlertListingViewModelFactory;
import com.example.AlertSection;
import com.example.AnalyticsEventLogger;
import com.example.CampaignDeeplinkContext;
import com.example.CampaignRecyclerListener;
import com.example.CampaignRecyclerViewAdapter;
import kotlin.collections.CollectionsKt;
import com.example.NavigationTrainingUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.DataModelMapper;
import com.example.CollapsingAlertsBinding;
import com.example.FilterItem;
import com.example.FilterRecyclerListener;
import com.example.FilterRecyclerViewAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.example.LokiImageViewDataModel;
import com.example.LokiTextViewDataModel;
import com.example.NullableExtensionsKt;
import com.example.R;
import com.example.UCApiError;
import com.example.UCBindingActivity;
import com.example.UCLiveData;
import com.example.ViewModelHelper;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.EmptyStateDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@Metadata(mv = {1, 4, 1}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 *2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u0005:\u0001*B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0016\u001a\u00020\u0003H\u0016J\b\u0010\u0017\u001a\u00020\u0018H\u0002J\b\u0010\u0019\u001a\u00020\u0018H\u0002J\b\u0010\u001a\u001a\u00020\u0018H\u0002J\"\u0010\u001b\u001a\u00020\u00182\u0006\u0010\u001c\u001a\u00020\u00112\u0006\u0010\u001d\u001a\u00020\u00112\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fH\u0014J\u0012\u0010 \u001a\u00020\u00182\b\u0010!\u001a\u0004\u0018\u00010\"H\u0014J\u0010\u0010#\u001a\u00020\u00182\u0006\u0010$\u001a\u00020\fH\u0016J\u0010\u0010%\u001a\u00020\u00182\u0006\u0010&\u001a\u00020'H\u0016J\u0012\u0010(\u001a\u00020\u00182\b\u0010)\u001a\u0004\u0018\u00010\fH\u0016R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0010\u001a\u00020\u00118VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u0013R\u0010\u0010\u0014\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0015\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006+", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/alert/v2/AlertListingActivity;", "Lanalytics/baseClasses/UCBindingActivity;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/ActivityAlertListingBinding;", "Lcom/welbevia/provider/welbevia_android_provider/alert/v2/AlertListingActivityVM;", "Lcom/welbevia/provider/welbevia_android_provider/alert/v2/adapters/IFilterRecyclerViewAdapter;", "Lcom/welbevia/provider/welbevia_android_provider/alert/v2/adapters/ICampaignRecyclerViewAdapter;", "()V", "allAlertsRV", "Landroidx/recyclerview/widget/RecyclerView;", "allAlertsRecyclerViewAdapter", "Lcom/welbevia/provider/welbevia_android_provider/alert/v2/adapters/CampaignRecyclerViewAdapter;", "currentFilterKey", "", "filterRV", "filterRecyclerViewAdapter", "Lcom/welbevia/provider/welbevia_android_provider/alert/v2/adapters/FilterRecyclerViewAdapter;", "layout", "", "getLayout", "()I", "urgentAlertsRV", "urgentAlertsRecyclerViewAdapter", "createViewModel", "getAlertList", "", "initViews", "initialiseObservers", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onFilterItemClicked", "key", "onItemClicked", "alertItem", "Lcom/welbevia/provider/welbevia_android_provider/alert/v2/models/AlertItem;", "sendAnalyticsOnCreate", "source", "Companion", "base_productionRelease"})
public final class AlertListingActivity extends UCBindingActivity implements CampaignRecyclerListener, FilterRecyclerListener {
    public static final AlertListingActivity.Companion Companion = new AlertListingActivity.Companion(null);
    private RecyclerView filterRV;
    private FilterRecyclerViewAdapter filterRecyclerViewAdapter;
    private RecyclerView allAlertsRV;
    private CampaignRecyclerViewAdapter allAlertsRecyclerViewAdapter;
    private RecyclerView urgentAlertsRV;
    private CampaignRecyclerViewAdapter urgentAlertsRecyclerViewAdapter;
    private HashMap viewCache;
    private String currentFilterKey = "";

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/alert/v2/AlertListingActivity$Companion;", "", "()V", "OPEN_CAMPAIGN", "", "OPEN_TRAINING_CHAPTER", "REQUEST_CODE_CAMPAIGN", "", "SOURCE", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public ViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_alert_listing;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LokiPageHeaderView pageHeader = (LokiPageHeaderView) findView(R.id.collapsing_toolbar);
        setSupportActionBar(pageHeader.getToolBar());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        initViews();
        getAlertList();
        initialiseObservers();
    }

    private final void initViews() {
        CollapsingAlertsBinding filtersBinding = (CollapsingAlertsBinding) getBinding();
        this.filterRV = filtersBinding.filtersRecyclerView;
        RecyclerView filterRecycler = this.filterRV;
        if (filterRecycler != null) {
            filterRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        }
        this.filterRecyclerViewAdapter = new FilterRecyclerViewAdapter(this);
        RecyclerView filterRecyclerForAdapter = this.filterRV;
        if (filterRecyclerForAdapter != null) {
            filterRecyclerForAdapter.setAdapter(this.filterRecyclerViewAdapter);
        }
        CollapsingAlertsBinding allAlertsBinding = (CollapsingAlertsBinding) getBinding();
        this.allAlertsRV = allAlertsBinding.campaignRecyclerView;
        RecyclerView allAlertsRecycler = this.allAlertsRV;
        if (allAlertsRecycler != null) {
            allAlertsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        this.allAlertsRecyclerViewAdapter = new CampaignRecyclerViewAdapter(this);
        RecyclerView allAlertsRecyclerForAdapter = this.allAlertsRV;
        if (allAlertsRecyclerForAdapter != null) {
            allAlertsRecyclerForAdapter.setAdapter(this.allAlertsRecyclerViewAdapter);
        }
        CollapsingAlertsBinding urgentAlertsBinding = (CollapsingAlertsBinding) getBinding();
        this.urgentAlertsRV = urgentAlertsBinding.recyclerView;
        RecyclerView urgentAlertsRecycler = this.urgentAlertsRV;
        if (urgentAlertsRecycler != null) {
            urgentAlertsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        this.urgentAlertsRecyclerViewAdapter = new CampaignRecyclerViewAdapter(this);
        RecyclerView urgentAlertsRecyclerForAdapter = this.urgentAlertsRV;
        if (urgentAlertsRecyclerForAdapter != null) {
            urgentAlertsRecyclerForAdapter.setAdapter(this.urgentAlertsRecyclerViewAdapter);
        }
    }

    private final void getAlertList() {
        showProgress();
        ((AlertListingActivityVM) getViewModel()).loadAlerts();
    }

    private final void initialiseObservers() {
        UCLiveData<AlertListingModel, UCApiError> alertsLiveData = ((AlertListingActivityVM) getViewModel()).getAlertsLiveData();
        LifecycleOwner owner = this;
        alertsLiveData.observeSuccess(owner, new Observer<AlertListingModel>() {
            @Override
            public void onChanged(AlertListingModel model) {
                hideProgress();
                if (model.getUrgentSection() == null && model.getAllSection() == null) {
                    EmptyStateDataModel emptyState = model.getEmptyState();
                    if (emptyState != null) {
                        LokiImageViewDataModel imageModel = DataModelMapper.toImageModel(emptyState.getImage());
                        GenericTextModel textModel = emptyState.getText();
                        LokiTextViewDataModel titleModel = textModel != null ? DataModelMapper.toTextModel(textModel) : null;
                        LokiImageView emptyStateImage = ((CollapsingAlertsBinding) getBinding()).emptyStateImage;
                        emptyStateImage.setVisibility(View.VISIBLE);
                        emptyStateImage.setDataModel(imageModel);
                        LokiTextView emptyStateText = ((CollapsingAlertsBinding) getBinding()).emptyStateText;
                        emptyStateText.setVisibility(View.VISIBLE);
                        emptyStateText.setDataModel(titleModel);
                    }
                } else {
                    LokiImageView emptyStateImage = ((CollapsingAlertsBinding) getBinding()).emptyStateImage;
                    emptyStateImage.setVisibility(View.GONE);
                    LokiTextView emptyStateText = ((CollapsingAlertsBinding) getBinding()).emptyStateText;
                    emptyStateText.setVisibility(View.GONE);
                }
                AlertSection urgentSection = model.getUrgentSection();
                if (urgentSection != null) {
                    CollapsingToolbarLayout urgentContainer = (CollapsingToolbarLayout) findView(R.id.urgent_alerts_container);
                    urgentContainer.setVisibility(View.VISIBLE);
                    LokiTextView urgentTitle = (LokiTextView) findView(R.id.urgent_alerts_title);
                    urgentTitle.setText(urgentSection.getTitle());
                    ((LokiImageView) findView(R.id.urgent_alerts_image))
                            .setImageResource("drawable", urgentSection.getImage(), null, null);
                    CampaignRecyclerViewAdapter urgentAdapter = urgentAlertsRecyclerViewAdapter;
                    if (urgentAdapter != null) {
                        urgentAdapter.setAlerts(urgentSection.getAlerts());
                    }
                } else {
                    findView(R.id.urgent_alerts_container).setVisibility(View.GONE);
                }
                AlertSection allSection = model.getAllSection();
                if (allSection != null) {
                    LinearLayout allHeader = (LinearLayout) findView(R.id.all_alerts_header);
                    allHeader.setVisibility(View.VISIBLE);
                    RecyclerView filtersView = (RecyclerView) findView(R.id.filters_rv);
                    filtersView.setVisibility(View.VISIBLE);
                    RecyclerView campaignView = (RecyclerView) findView(R.id.campaign_rv);
                    campaignView.setVisibility(View.VISIBLE);
                    ArrayList<FilterItem> filters = allSection.getFilters();
                    Iterable<FilterItem> filterItems = filters == null ? new ArrayList<FilterItem>() : filters;
                    Collection<GenericLokiButtonViewDataModel> buttons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterItems, 10));
                    for (FilterItem filterItem : filterItems) {
                        // Kotlin default-arguments constructor: only the first and sixth values are passed
                        buttons.add(new GenericLokiButtonViewDataModel(filterItem.getText(), null, null, null, null,
                                filterItem.getIcon(), null, null, 222, null));
                    }
                    List<GenericLokiButtonViewDataModel> buttonList = (List<GenericLokiButtonViewDataModel>) buttons;
                    Collection<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterItems, 10));
                    for (FilterItem filterItem : filterItems) {
                        keys.add(filterItem.getKey());
                    }
                    List<String> keyList = (List<String>) keys;
                    FilterRecyclerViewAdapter filterAdapter = filterRecyclerViewAdapter;
                    if (filterAdapter != null) {
                        filterAdapter.setFilters(buttonList, keyList);
                    }
                    MutableLiveData<ArrayList<AlertItem>> filteredAlerts = ((AlertListingActivityVM) getViewModel()).getFilteredAlerts();
                    AlertSection currentAllSection = model.getAllSection();
                    filteredAlerts.setValue(currentAllSection != null ? currentAllSection.getAlerts() : null);
                    LokiTextView allTitle = (LokiTextView) findView(R.id.all_alerts_title);
                    allTitle.setText(allSection.getTitle());
                    ((LokiImageView) findView(R.id.all_alerts_image))
                            .setImageResource("drawable", allSection.getImage(), null, null);
                    onFilterItemClicked(currentFilterKey);
                } else {
                    findView(R.id.all_alerts_header).setVisibility(View.GONE);
                    findView(R.id.filters_rv).setVisibility(View.GONE);
                    findView(R.id.campaign_rv).setVisibility(View.GONE);
                }
            }
        });
        ((AlertListingActivityVM) getViewModel()).getAlertsLiveData().observeError(owner, new Observer<UCApiError>() {
            @Override
            public void onChanged(UCApiError error) {
                hideProgress();
                Toast.makeText(AlertListingActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                AlertListingActivity.this.finish();
            }
        });
        ((AlertListingActivityVM) getViewModel()).getFilteredAlerts().observe(owner, new Observer<ArrayList<AlertItem>>() {
            @Override
            public void onChanged(ArrayList<AlertItem> alerts) {
                CampaignRecyclerViewAdapter allAdapter = allAlertsRecyclerViewAdapter;
                if (allAdapter != null) {
                    allAdapter.setAlerts(alerts);
                }
            }
        });
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
        AnalyticsEventLogger.logSource("alert_notification_load_page_loaded", source);
    }

    public AlertListingActivityVM buildViewModel() {
        return ViewModelHelper.getViewModel(this, AlertListingActivityVM.class, new AlertListingViewModelFactory());
    }

    @Override
    public void onFilterItemClicked(String key) {
        this.currentFilterKey = key;
        MutableLiveData<AlertListingModel> valueLiveData = ((AlertListingActivityVM) getViewModel()).getAlertsLiveData().getLiveData();
        AlertListingModel alertListingModel = valueLiveData.getValue();
        List<AlertItem> filteredList = null;
        AlertSection allSection;
        ArrayList<AlertItem> alerts;
        if (alertListingModel != null && (allSection = alertListingModel.getAllSection()) != null) {
            alerts = allSection.getAlerts();
        } else {
            alerts = null;
        }
        if (this.currentFilterKey.length() > 0) {
            if (alerts != null) {
                Collection<AlertItem> matching = new ArrayList<>();
                for (AlertItem alert : alerts) {
                    if (Intrinsics.areEqual((Object) alert.getCategory(), (Object) this.currentFilterKey)) {
                        matching.add(alert);
                    }
                }
                filteredList = (List<AlertItem>) matching;
            }
            ((AlertListingActivityVM) getViewModel()).getFilteredAlerts().setValue((ArrayList<AlertItem>) filteredList);
        } else {
            ((AlertListingActivityVM) getViewModel()).getFilteredAlerts().setValue(alerts);
        }
    }

    @Override
    public void onItemClicked(AlertItem alertItem) {
        JsonElement data = alertItem.getPayload().getData();
        String campaignId = null;
        Integer pendingTrainingCount = null;
        JsonObject payloadData = data != null ? data.getAsJsonObject() : null;
        String type = alertItem.getPayload().getType();
        if (type != null) {
            // Dispatch on the payload type ("open_campaign" or "training_chapter")
            int hashCode = type.hashCode();
            if (hashCode != 1516941800) {
                if (hashCode == 2069856101 && type.equals("open_campaign")) {
                    if (payloadData != null) {
                        JsonElement campaignIdElement = payloadData.get("campaign_id");
                        if (campaignIdElement != null) {
                            campaignId = campaignIdElement.getAsString();
                        }
                    }
                    if (campaignId != null) {
                        AnalyticsEventLogger.logValue("alert_notification_open_alert_clicked", campaignId);
                        CampaignDeeplinkContext.Companion.showCampaignPopup(this, campaignId, 101);
                    }
                }
            } else if (type.equals("training_chapter")) {
                JsonElement sourceIdElement;
                String sourceId;
                if (payloadData != null && (sourceIdElement = payloadData.get("source_id")) != null) {
                    sourceId = sourceIdElement.getAsString();
                } else {
                    sourceId = null;
                }
                JsonElement sourceTypeElement;
                String sourceType;
                if (payloadData != null && (sourceTypeElement = payloadData.get("source_type")) != null) {
                    sourceType = sourceTypeElement.getAsString();
                } else {
                    sourceType = null;
                }
                JsonElement chapterKeyElement;
                String chapterKey;
                if (payloadData != null && (chapterKeyElement = payloadData.get("chapter_key")) != null) {
                    chapterKey = chapterKeyElement.getAsString();
                } else {
                    chapterKey = null;
                }
                if (payloadData != null) {
                    JsonElement countElement = payloadData.get("other_pending_training_count");
                    if (countElement != null) {
                        pendingTrainingCount = countElement.getAsInt();
                    }
                }
                NavigationTrainingUtils.routeToTrainingChapterScreen(this, chapterKey, sourceId, sourceType, "alerts_listing_activity", NullableExtensionsKt.orInvalid(pendingTrainingCount));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 101 && resultCode == -1) {
            getAlertList();
        }
    }

    // Looks a view up once and caches it by id
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
