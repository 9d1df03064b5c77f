package com.welbevia.provider.welbevia_android_provider.referral.referralTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.ActionCardMapper;
import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.BaseActivity;
import com.example.BaseComponent;
import com.example.ViewRenderer;
import com.example.DeepLinkRouter;
import com.example.InformationStripComponent;
import com.example.IReferralInstructionBsListener;
import com.example.IWidgetClickListener;
import com.example.Metadata;
import com.example.LokiButtonViewDataModel;
import com.example.LokiTextViewDataModel;
import com.example.LokiToast;
import com.example.ReferralInfoCardComponent;
import com.example.ReferralScreenModel;
import com.example.ReferralTabsModel;
import com.example.ReferralTrackerComponent;
import com.example.ReferralTrackerVm;
import com.example.ReferralTrackerVmFactory;
import com.example.TabEntity;
import com.example.TabsPagerAdapter;
import com.example.TextStackWidgetView;
import com.example.WidgetListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.provider.welbevia_android_provider.auth.signup.SingleSelectBottomSheet;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.bottomSheets.ReferralContainerBottomSheet;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.bottomSheets.ReferralInstructionBottomSheet;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.models.ReferralInstructionBsModel;
import com.welbevia.provider.welbevia_android_provider.referral.v2.ReferralLoadingFragment;

import java.util.ArrayList;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0094\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 H2\u00020\u00012\u00020\u00022\u00020\u0003:\u0001HB\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001aH\u0002J\b\u0010\u001b\u001a\u00020\u0018H\u0016J\b\u0010\u001c\u001a\u00020\u0018H\u0002J\b\u0010\u001d\u001a\u00020\u0018H\u0002J\"\u0010\u001e\u001a\u00020\u00182\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J\"\u0010%\u001a\u00020\u00182\u0006\u0010&\u001a\u00020 2\u0006\u0010'\u001a\u00020 2\b\u0010(\u001a\u0004\u0018\u00010)H\u0014J\u0012\u0010*\u001a\u00020\u00182\b\u0010+\u001a\u0004\u0018\u00010,H\u0014J\u0012\u0010-\u001a\u00020\u00182\b\u0010(\u001a\u0004\u0018\u00010)H\u0014J\u0010\u0010.\u001a\u00020/2\u0006\u00100\u001a\u000201H\u0016J\u0012\u00102\u001a\u00020/2\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016J\u001a\u00103\u001a\u00020\u00182\u0006\u0010!\u001a\u00020\"2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J\b\u00104\u001a\u00020\u0018H\u0016J\b\u00105\u001a\u00020\u0018H\u0016J\u0006\u00106\u001a\u00020\u0018J\u0012\u00107\u001a\u00020\u00182\b\u00108\u001a\u0004\u0018\u00010\bH\u0002J\u0012\u00109\u001a\u00020\u00182\b\u0010:\u001a\u0004\u0018\u00010\"H\u0016J\b\u0010;\u001a\u00020\u0018H\u0002J\b\u0010<\u001a\u00020\u0018H\u0002J \u0010=\u001a\u00020\u00182\u0016\u0010>\u001a\u0012\u0012\u0004\u0012\u00020@0?j\b\u0012\u0004\u0012\u00020@`AH\u0002J\u0012\u0010B\u001a\u00020\u00182\b\u0010C\u001a\u0004\u0018\u00010\"H\u0002J\u001a\u0010D\u001a\u00020\u00182\b\u0010E\u001a\u0004\u0018\u00010F2\u0006\u0010G\u001a\u00020/H\u0002R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u000b\u001a\u00020\fX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006I", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/ReferralTrackerActivity;", "Lcom/welbevia/provider/welbevia_android_provider/BaseActivity;", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/utils/IWidgetClickListener;", "Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/bottomSheets/IReferralInstructionBsListener;", "()V", "actionBarRecyclerView", "Landroidx/recyclerview/widget/RecyclerView;", "actionBarRvAdapter", "Lcom/welbevia/provider/welbevia_android_provider/profileProgress/lists/ProfileWidgetListAdapter;", "fallbackRecyclerView", "fallbackRvAdapter", "mToolbar", "Landroidx/appcompat/widget/Toolbar;", "getMToolbar", "()Landroidx/appcompat/widget/Toolbar;", "setMToolbar", "(Landroidx/appcompat/widget/Toolbar;)V", "mVm", "Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/ReferralTrackerVm;", "tabLayout", "Lcom/google/android/material/tabs/TabLayout;", "viewPager", "Landroidx/viewpager/widget/ViewPager;", "inflateMenuButton", "", "menu", "Landroid/view/Menu;", "inflateUI", "initObservers", "initViews", "onAPICall", "requestMethod", "", "sectionType", "", "queryParams", "Lorg/json/JSONObject;", "onActivityResult", "requestCode", "resultCode", "intent", "Landroid/content/Intent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onNewIntent", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "onPrepareOptionsMenu", "onWidgetClicked", "onWidgetDismiss", "proceed", "refreshData", "registerViewHolderForAdapters", "mWidgetListAdapter", "sendAnalyticsOnCreate", "source", "setUpToolbar", "setupTabIcons", "setupViewPage", "tabs", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/models/TabEntity;", "Lkotlin/collections/ArrayList;", "showError", "errorMsg", "updateTab", "tab", "Lcom/google/android/material/tabs/TabLayout$Tab;", "isSelected", "Companion", "base_productionRelease"})
public final class ReferralTrackerActivity extends BaseActivity implements IReferralInstructionBsListener, IWidgetClickListener {
    public static final Companion companion = new Companion();
    public Toolbar mToolbar;
    private ReferralTrackerVm mVm;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RecyclerView actionBarRecyclerView;
    private WidgetListAdapter actionBarRvAdapter;
    private RecyclerView fallbackRecyclerView;
    private WidgetListAdapter fallbackRvAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        mVm = new ViewModelProvider((ViewModelStoreOwner) this, (ViewModelProvider.Factory) new ReferralTrackerVmFactory())
            .get(ReferralTrackerVm.class);
        ReferralTrackerVm referralTrackerVm = mVm;

        if (referralTrackerVm != null) {
            referralTrackerVm.refreshData();
        }

        initObservers();
        AnalyticsEventLogger.logEvent("referral_screen_page_load_loaded");
    }

    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.activity_referral_tracker);
        setUpToolbar();
    }

    private final void setUpToolbar() {
        View toolbar = findViewById(AppResources.ViewIds.toolbar);

        Intrinsics.checkExpressionValueIsNotNull(toolbar, "findViewById(R.id.toolbar)");

        mToolbar = (Toolbar) toolbar;

        Toolbar toolbarToSetUp = mToolbar;

        if (toolbarToSetUp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        }

        toolbarToSetUp.setTitle((CharSequence) "");
        toolbarToSetUp = mToolbar;
        if (toolbarToSetUp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        }

        setSupportActionBar(toolbarToSetUp);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ReferralTrackerVm referralTrackerVm = mVm;

        if (referralTrackerVm != null) {
            referralTrackerVm.refreshData();
        }
    }

    private final void initViews() {
        tabLayout = (TabLayout) findViewById(AppResources.ViewIds.tab_layout);
        viewPager = (ViewPager) findViewById(AppResources.ViewIds.view_pager);
        actionBarRecyclerView = (RecyclerView) findViewById(AppResources.ViewIds.collapsible_rv);
        Context context = this;
        IWidgetClickListener clickListener = this;
        actionBarRvAdapter = new WidgetListAdapter(context, clickListener);
        registerViewHolderForAdapters(actionBarRvAdapter);
        RecyclerView recyclerView = actionBarRecyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(context));
        }

        recyclerView = actionBarRecyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter((RecyclerView.Adapter) actionBarRvAdapter);
        }

        fallbackRecyclerView = (RecyclerView) findViewById(AppResources.ViewIds.default_recycler_view);
        fallbackRvAdapter = new WidgetListAdapter(context, clickListener);
        registerViewHolderForAdapters(fallbackRvAdapter);
        recyclerView = fallbackRecyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(context));
        }

        recyclerView = fallbackRecyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter((RecyclerView.Adapter) fallbackRvAdapter);
        }

        ViewPager pager = viewPager;
        if (pager != null) {
            pager.addOnPageChangeListener((ViewPager.OnPageChangeListener) new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    TabLayout layout = tabLayout;
                    int tabCount = layout != null ? layout.getTabCount() : 0;

                    for (int tabIndex = 0; tabIndex < tabCount; tabIndex++) {
                        ReferralTrackerActivity referralTrackerActivity = ReferralTrackerActivity.this;
                        TabLayout activityTabLayout = referralTrackerActivity.tabLayout;
                        TabLayout.Tab tab = activityTabLayout != null ? activityTabLayout.getTabAt(tabIndex) : null;
                        boolean isSelected = position == tabIndex;

                        referralTrackerActivity.updateTab(tab, isSelected);
                    }
                }
            });
        }

        TabLayout layout = tabLayout;
        if (layout != null) {
            layout.setupWithViewPager(viewPager);
        }
    }

    private final void initObservers() {
        ReferralTrackerVm referralTrackerVm = mVm;
        if (referralTrackerVm != null) {
            MutableLiveData<ReferralScreenModel> screenData = referralTrackerVm.getScreenData();
            if (screenData != null) {
                screenData.observe((LifecycleOwner) this, (Observer) new Observer() {
                    @Override
                    public final void onChanged(Object t) {
                        ReferralScreenModel referralScreenModel = (ReferralScreenModel) t;
                        ArrayList<BaseComponent> components = referralScreenModel.getComponents();
                        if (components != null) {
                            WidgetListAdapter widgetListAdapter = actionBarRvAdapter;
                            if (widgetListAdapter != null) {
                                widgetListAdapter.setItems(components);
                            }
                        }

                        // Tabs are shown only when the screen model carries a tab list
                        if (referralScreenModel.getTabsModel() != null) {
                            ReferralTabsModel tabsModel = referralScreenModel.getTabsModel();
                            if ((tabsModel != null ? tabsModel.getTabs() : null) != null) {
                                tabsModel = referralScreenModel.getTabsModel();
                                if (tabsModel != null) {
                                    ArrayList<TabEntity> tabs = tabsModel.getTabs();
                                    if (tabs != null) {
                                        setupViewPage(tabs);
                                    }
                                }

                                RecyclerView recyclerView = fallbackRecyclerView;
                                if (recyclerView != null) {
                                    recyclerView.setVisibility(View.GONE);
                                }

                                TabLayout layout = tabLayout;
                                if (layout != null) {
                                    layout.setVisibility(View.VISIBLE);
                                }

                                ViewPager pager = viewPager;
                                if (pager != null) {
                                    pager.setVisibility(View.VISIBLE);
                                }

                                invalidateOptionsMenu();
                                return;
                            }
                        }

                        RecyclerView recyclerView = fallbackRecyclerView;
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        TabLayout layout = tabLayout;
                        if (layout != null) {
                            layout.setVisibility(View.GONE);
                        }

                        ViewPager pager = viewPager;
                        if (pager != null) {
                            pager.setVisibility(View.GONE);
                        }

                        WidgetListAdapter widgetListAdapter = fallbackRvAdapter;
                        if (widgetListAdapter != null) {
                            widgetListAdapter.setItems(referralScreenModel.getFallbackItems());
                        }

                        invalidateOptionsMenu();
                    }
                });
            }
        }

        referralTrackerVm = mVm;
        if (referralTrackerVm != null) {
            MutableLiveData<Boolean> loadingState = referralTrackerVm.getLoadingState();
            if (loadingState != null) {
                loadingState.observe((LifecycleOwner) this, (Observer) new Observer() {
                    @Override
                    public final void onChanged(Object t) {
                        Boolean it = (Boolean) t;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        if (it.booleanValue()) {
                            showProgress();
                        } else {
                            hideProgress();
                        }
                    }
                });
            }
        }

        referralTrackerVm = mVm;
        if (referralTrackerVm != null) {
            MutableLiveData<SingleSelectBottomSheet> cityBottomSheetData = referralTrackerVm.getCityBottomSheet();
            if (cityBottomSheetData != null) {
                cityBottomSheetData.observe((LifecycleOwner) this, (Observer) new Observer() {
                    @Override
                    public final void onChanged(Object t) {
                        SingleSelectBottomSheet singleSelectBottomSheet = (SingleSelectBottomSheet) t;
                        if (singleSelectBottomSheet != null) {
                            if (getSupportFragmentManager().findFragmentByTag("open_city_bs") == null) {
                                singleSelectBottomSheet.show(getSupportFragmentManager(), "open_city_bs");
                            }

                            ReferralTrackerVm vm = mVm;
                            if (vm != null) {
                                MutableLiveData<SingleSelectBottomSheet> cityBottomSheet = vm.getCityBottomSheet();
                                if (cityBottomSheet != null) {
                                    cityBottomSheet.setValue(null);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            menu.clear();
        }

        if (menu != null) {
            inflateMenuButton(menu);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    private final void inflateMenuButton(Menu menu) {
        ReferralTrackerVm referralTrackerVm = mVm;
        if (referralTrackerVm != null) {
            MutableLiveData<ReferralScreenModel> screenData = referralTrackerVm.getScreenData();
            if (screenData != null) {
                ReferralScreenModel referralScreenModel = screenData.getValue();
                if (referralScreenModel != null) {
                    ArrayList<GenericLokiButtonViewDataModel> actionButtons = referralScreenModel.getActionButtons();
                    if (actionButtons != null) {
                        for (GenericLokiButtonViewDataModel genericLokiButtonViewDataModel : actionButtons) {
                            ClickData clickData = genericLokiButtonViewDataModel.getClickData();
                            JsonElement jsonElement;
                            JsonObject jsonObject;
                            JsonElement idElement;
                            Integer id;

                            // The menu item id is read from the "id" field of the button's click data
                            if (clickData != null && (jsonElement = clickData.getData()) != null
                                    && (jsonObject = jsonElement.getAsJsonObject()) != null
                                    && (idElement = jsonObject.get("id")) != null) {
                                id = idElement.getAsInt();
                            } else {
                                id = null;
                            }

                            MenuItem menuItem = id != null ? menu.add(Menu.NONE, id.intValue(), Menu.NONE, (CharSequence) "") : null;

                            if (menuItem != null) {
                                menuItem.setActionView((View) new LokiButtonView(this));
                            }

                            if (menuItem != null) {
                                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                            }

                            LokiButtonView lokiButtonView = (LokiButtonView) (menuItem != null ? menuItem.getActionView() : null);
                            if (lokiButtonView != null) {
                                lokiButtonView.setDataModel(ActionCardMapper.map(genericLokiButtonViewDataModel, null));
                            }

                            if (lokiButtonView != null) {
                                lokiButtonView.setOnClickListener((View.OnClickListener) new MenuButtonClickListener(menuItem, this, menu));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item.getItemId() != 2) {
            return super.onOptionsItemSelected(item);
        }

        AnalyticsEventLogger.logEvent("referral_screen_how_it_works_clicked");
        Context context = this;

        DeepLinkRouter.openReferralHelp(context, "referral_tracker");
        return super.onOptionsItemSelected(item);
    }

    private final void setupViewPage(ArrayList<TabEntity> tabs) {
        ViewPager pager = viewPager;
        PagerAdapter pagerAdapter;

        if (pager != null) {
            pagerAdapter = pager.getAdapter();
        } else {
            pagerAdapter = null;
        }

        if (pagerAdapter == null) {
            TabLayout layout = tabLayout;
            if (layout != null) {
                layout.removeAllTabs();
            }

            pager = viewPager;
            if (pager != null) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
                pager.setAdapter((PagerAdapter) new TabsPagerAdapter(supportFragmentManager, tabs));
            }

            layout = tabLayout;
            if (layout != null) {
                layout.setupWithViewPager(viewPager);
            }
            setupTabIcons();
        } else {
            pager = viewPager;
            if (pager != null) {
                pagerAdapter = pager.getAdapter();
            } else {
                pagerAdapter = null;
            }

            if (pagerAdapter instanceof TabsPagerAdapter) {
                ViewPager currentPager = viewPager;
                if (currentPager != null) {
                    pagerAdapter = currentPager.getAdapter();
                } else {
                    pagerAdapter = null;
                }

                TabsPagerAdapter tabsPagerAdapter = (TabsPagerAdapter) pagerAdapter;
                if (tabsPagerAdapter != null) {
                    tabsPagerAdapter.setTabs(tabs);
                }
                setupTabIcons();
            }
        }
    }

    private final void setupTabIcons() {
        TabLayout layout = tabLayout;
        int tabCount = layout != null ? layout.getTabCount() : 0;

        for (int i = 0; i < tabCount; i++) {
            LokiTextView lokiTextView = new LokiTextView(this);
            ViewPager pager = viewPager;
            PagerAdapter adapter;
            CharSequence charSequence;

            if (pager != null && (adapter = pager.getAdapter()) != null) {
                charSequence = adapter.getPageTitle(i);
            } else {
                charSequence = null;
            }

            lokiTextView.setText(charSequence);
            lokiTextView.setGravity(Gravity.CENTER);
            layout = tabLayout;
            TabLayout.Tab tab;

            if (layout != null) {
                tab = layout.getTabAt(i);
            } else {
                tab = null;
            }

            if (tab != null) {
                tab.setCustomView((View) lokiTextView);
            }

            layout = tabLayout;
            TabLayout.Tab tabToStyle;

            if (layout != null) {
                tabToStyle = layout.getTabAt(i);
            } else {
                tabToStyle = null;
            }

            layout = tabLayout;

            boolean isMatch = layout != null && i == layout.getSelectedTabPosition();

            updateTab(tabToStyle, isMatch);
        }
    }

    private final void updateTab(TabLayout.Tab tab, boolean isSelected) {
        if (!ActivityUtils.INSTANCE.isActivityFinishing(this)) {
            if (tab != null) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    Intrinsics.checkExpressionValueIsNotNull(customView, "tab?.customView ?: return");
                    LokiTextView lokiTextView = (LokiTextView) customView;
                    if (isSelected) {
                        if (lokiTextView != null) {
                            lokiTextView.setTextColor("dark_gray_4");
                        }

                        if (lokiTextView != null) {
                            lokiTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LokiTextView.getTextSizeInSp("large"));
                        }

                        if (lokiTextView != null) {
                            lokiTextView.setTextStyle("bold");
                        }
                    } else {
                        if (lokiTextView != null) {
                            lokiTextView.setTextColor("dark_gray_1");
                        }

                        if (lokiTextView != null) {
                            lokiTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LokiTextView.getTextSizeInSp("large"));
                        }

                        if (lokiTextView != null) {
                            lokiTextView.setTextStyle("regular");
                        }
                    }
                }
            }
        }
    }

    private final void registerViewHolderForAdapters(WidgetListAdapter widgetListAdapter) {
        if (widgetListAdapter != null) {
            widgetListAdapter.registerRenderer("textStack", (ViewRenderer) new TextStackWidgetView.Renderer((Context) this));
        }

        if (widgetListAdapter != null) {
            widgetListAdapter.registerRenderer("information_strip", (ViewRenderer) new InformationStripComponent.Renderer((Context) this));
        }

        if (widgetListAdapter != null) {
            widgetListAdapter.registerRenderer("referralInfoCard", (ViewRenderer) new ReferralInfoCardComponent.Renderer((Context) this));
        }

        if (widgetListAdapter != null) {
            widgetListAdapter.registerRenderer("referralTracker", (ViewRenderer) new ReferralTrackerComponent.Renderer((Context) this));
        }
    }

    @Override
    public void onWidgetClicked(String sectionType, JSONObject queryParams) {
        Intrinsics.checkParameterIsNotNull(sectionType, "sectionType");
        int hashCode = sectionType.hashCode();
        if (hashCode != -308277059) {
            if (hashCode != -36086501) {
                if (hashCode == 1272364720 && sectionType.equals("open_city_bs")) {
                    AnalyticsEventLogger.logEvent("referral_screen_city_list_clicked");
                    ReferralTrackerVm referralTrackerVm = mVm;
                    if (referralTrackerVm != null) {
                        referralTrackerVm.selectCity(queryParams != null ? queryParams.optString("title") : null);
                    }
                }
            } else if (sectionType.equals("refer_a_friend")) {
                AnalyticsEventLogger.logEvent("referral_screen_refer_button_clicked");
                DeepLinkRouter.openFindFriendsForResult(this, "referral_tracker", true, ReferralLoadingFragment.REFERRAL_LOADING_FRAGMENT_CODE);
            }
        } else if (sectionType.equals("open_category_bs")) {
            AnalyticsEventLogger.logEvent("referral_screen_category_list_clicked");

            // Dismisses the container bottom sheet when its close icon is tapped
            @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
                    "", "it", "", "invoke"})
            final class DismissContainerAction extends Lambda implements Function1 {
                DismissContainerAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object it) {
                    dismissContainer(it);
                    return Unit.INSTANCE;
                }

                public final void dismissContainer(Object it) {
                    BottomSheetDialogFragment fragment = (BottomSheetDialogFragment) ReferralTrackerActivity.this.getSupportFragmentManager()
                            .findFragmentByTag("container_bs");
                    if (fragment != null) {
                        fragment.dismissAllowingStateLoss();
                    }
                }
            }

            LokiTextViewDataModel title = new LokiTextViewDataModel(null, "dark_gray_3", "large", "bold", null, queryParams != null ? queryParams.optString("title") : null, null, 81,
                null);
            LokiButtonViewDataModel lokiButtonViewDataModel = new LokiButtonViewDataModel(ButtonType.ICON, ButtonStyle.LIGHT, null, ButtonSize.LARGE, null, "icon_down", null, null,
                (Function1) new DismissContainerAction(), 212, null);
            ReferralContainerBottomSheet containerBottomSheet = ReferralContainerBottomSheet.getInstance(title, lokiButtonViewDataModel, true);
            containerBottomSheet.show(getSupportFragmentManager(), "container_bs");
        }
    }

    @Override
    public void onAPICall(int requestMethod, String sectionType, JSONObject queryParams) {
        Intrinsics.checkParameterIsNotNull(sectionType, "sectionType");
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (Integer.valueOf(requestCode).equals(ReferralLoadingFragment.REFERRAL_LOADING_FRAGMENT_CODE)) {
            String message = null;
            Bundle extras;
            String status;
            if (intent != null && (extras = intent.getExtras()) != null) {
                status = extras.getString(ReferralLoadingFragment.STATUS);
            } else {
                status = null;
            }

            if (Intrinsics.areEqual((Object) status, (Object) ReferralLoadingFragment.REFERRAL_ERROR_STATUS)) {
                if (intent != null) {
                    extras = intent.getExtras();
                    if (extras != null) {
                        message = extras.getString(ReferralLoadingFragment.ERROR_MSG);
                    }
                }

                showError(message);
            } else if (Intrinsics.areEqual((Object) status, (Object) ReferralLoadingFragment.REFERRAL_SUCCESS_STATUS)) {
                ReferralTrackerVm referralTrackerVm = mVm;
                if (referralTrackerVm != null) {
                    String contactNumber;
                    if (intent != null && (extras = intent.getExtras()) != null) {
                        contactNumber = extras.getString(ReferralLoadingFragment.CONTACT_NUMBER);
                    } else {
                        contactNumber = null;
                    }

                    referralTrackerVm.setWhatsAppNumber(contactNumber);
                }

                ReferralInstructionBsModel instructionBsModel;
                if (intent != null && (extras = intent.getExtras()) != null) {
                    instructionBsModel = (ReferralInstructionBsModel) extras.getParcelable("instruction_bottom_sheet");
                } else {
                    instructionBsModel = null;
                }

                referralTrackerVm = mVm;
                if (referralTrackerVm != null) {
                    if (intent != null) {
                        extras = intent.getExtras();
                        if (extras != null) {
                            message = extras.getString("referral_message", "");
                        }
                    }

                    referralTrackerVm.setShareMessage(message);
                }

                if (instructionBsModel != null) {
                    ReferralInstructionBottomSheet.factory.getInstance(instructionBsModel, false)
                            .show(getSupportFragmentManager(), "instruction_bottom_sheet");
                } else {
                    proceed();
                }
            }
        }

        if (requestCode == 1428) {
            refreshData();
        }
    }

    public final void refreshData() {
        ReferralTrackerVm referralTrackerVm = mVm;
        if (referralTrackerVm != null) {
            referralTrackerVm.refreshData();
        }
    }

    // The city sheet asked for by a tab's widget
    public final void showCityBottomSheet(String title) {
        if (mVm != null) {
            mVm.selectCity(title);
        }
    }

    // A referral widget's timer ran out: its state changed on the server, so the screen is fetched again
    public final void onTimerFinished() {
        refreshData();
    }

    @Override
    public void proceed() {
        Context context = this;
        String whatsAppNumber;
        ReferralTrackerVm referralTrackerVm = mVm;
        if (referralTrackerVm != null) {
            whatsAppNumber = referralTrackerVm.getWhatsAppNumber();
        } else {
            whatsAppNumber = null;
        }

        ReferralTrackerVm vmForShareMessage = mVm;
        String shareMessage;
        if (vmForShareMessage != null) {
            shareMessage = vmForShareMessage.getShareMessage();
        } else {
            shareMessage = null;
        }

        DeepLinkRouter.openWhatsAppForResult(context, whatsAppNumber, shareMessage, 1428);
        ReferralTrackerVm vmToReset = mVm;
        if (vmToReset != null) {
            vmToReset.setShareMessage((String) null);
        }

        vmToReset = mVm;
        if (vmToReset != null) {
            vmToReset.setWhatsAppNumber((String) null);
        }
    }

    private final void showError(String message) {
        if (message != null) {
            LokiToast.makeText(this, message, Toast.LENGTH_SHORT, "icon_error", "danger_base").show();
        }
    }

    @Override
    public void onWidgetDismiss() {
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/ReferralTrackerActivity$Companion;",
            "", "()V", "HOW_IT_WORKS_MENU_ID", "", "INSTRUCTIONS_BS", "", "REFER_A_FRIEND", "REQUEST_CODE_WHATSAPP",
            "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }
    }
}
