package com.welbevia.provider.welbevia_android_provider.booking.currentinventory;

import analytics.baseClasses.UCDialogFragment;
import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.AuditInventoryCollectionModel;
import com.example.BaseActivity;
import com.example.CurrentInventoryVm;
import com.example.ICurrentInventoryVm;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.ConfirmationDialog;

import java.util.ArrayList;

import widget.UCButton;
import widget.UCTextView;

@Metadata(mv = {1, 4, 1}, d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u001a\u001a\u00020\u001bH\u0002J\b\u0010\u001c\u001a\u00020\u001bH\u0016J\b\u0010\u001d\u001a\u00020\u001bH\u0016J\b\u0010\u001e\u001a\u00020\u001bH\u0016J\u0006\u0010\u001f\u001a\u00020\u001bJ\b\u0010 \u001a\u00020\u001bH\u0016J\b\u0010!\u001a\u00020\u001bH\u0016J\u0010\u0010\"\u001a\u00020\u001b2\u0006\u0010#\u001a\u00020\u0006H\u0016J\u0012\u0010$\u001a\u00020\u001b2\b\u0010%\u001a\u0004\u0018\u00010&H\u0014J\u0012\u0010'\u001a\u00020\u001b2\b\u0010(\u001a\u0004\u0018\u00010\u0006H\u0016J\u0012\u0010)\u001a\u00020\u001b2\b\u0010(\u001a\u0004\u0018\u00010\u0006H\u0016J\u0006\u0010*\u001a\u00020\u001bJ\u0012\u0010+\u001a\u00020\u001b2\b\u0010,\u001a\u0004\u0018\u00010\u0006H\u0016J$\u0010-\u001a\u00020\u001b2\u001a\u0010.\u001a\u0016\u0012\u0004\u0012\u00020\n\u0018\u00010\tj\n\u0012\u0004\u0012\u00020\n\u0018\u0001`\u000bH\u0002J\u0018\u0010/\u001a\u00020\u001b2\u0006\u00100\u001a\u00020\u00062\u0006\u00101\u001a\u00020\u0006H\u0016J\b\u00102\u001a\u00020\u001bH\u0016J\u0010\u00103\u001a\u00020\u001b2\u0006\u0010#\u001a\u00020\u0006H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R*\u0010\b\u001a\u0012\u0012\u0004\u0012\u00020\n0\tj\b\u0012\u0004\u0012\u00020\n`\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R$\u0010\u0012\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\n0\tj\b\u0012\u0004\u0012\u00020\n`\u000b0\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00064", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/currentinventory/CurrentInventoryActivity;", "Lcom/welbevia/provider/welbevia_android_provider/BaseActivity;", "Lcom/welbevia/provider/welbevia_android_provider/booking/currentinventory/interfaces/ICurrentInventoryVm;", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/otpgstflow/ConfirmationDialog$IDialogAction;", "()V", "TAG_ACK", "", "TAG_CNF", "data", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/booking/audit/Model/AuditInventoryCollectionModel;", "Lkotlin/collections/ArrayList;", "getData", "()Ljava/util/ArrayList;", "setData", "(Ljava/util/ArrayList;)V", "mActionButton", "Lwidget/UCButton;", "mAuditDataObserver", "Landroidx/lifecycle/Observer;", "mBanner", "Lwidget/UCTextView;", "mToolbar", "Landroidx/appcompat/widget/Toolbar;", "mVm", "Lcom/welbevia/provider/welbevia_android_provider/booking/currentinventory/ViewModel/CurrentInventoryVm;", "customizeTitleBar", "", "destroyView", "hideProgressBar", "inflateUI", "init", "loadAckView", "loadCnfView", "loadErrorView", "msg", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onNegativeAction", "tag", "onPositiveAction", "populateUI", "sendAnalyticsOnCreate", "source", "setAuditInventoryData", "auditInventoryCollectionModel", "setToolbarAndBannerTitle", "toolbarTitle", "bannerTitle", "showProgressBar", "showToast", "base_productionRelease"})
public final class CurrentInventoryActivity extends BaseActivity implements ICurrentInventoryVm, ConfirmationDialog.IDialogAction {
    private CurrentInventoryVm mVm;
    private UCButton mActionButton;
    private Toolbar mToolbar;
    private UCTextView mBanner;
    private String TAG_ACK = "ack";
    private String TAG_CNF = "cnf";
    private ArrayList<AuditInventoryCollectionModel> data = new ArrayList<>();
    private final Observer<ArrayList<AuditInventoryCollectionModel>> mAuditDataObserver = new Observer<ArrayList<AuditInventoryCollectionModel>>() {
        @Override
        public final void onChanged(ArrayList<AuditInventoryCollectionModel> collections) {
            CurrentInventoryActivity.this.setAuditInventoryData(collections);
        }
    };

    @Override
    public void onNegativeAction(String tag) {
        if (ActivityUtils.Companion.isActivityDead(this)) {
        }
    }

    private final void setAuditInventoryData(ArrayList<AuditInventoryCollectionModel> collections) {
        if (collections != null) {
            this.data = collections;
        }
        if (this.data.size() == 0) {
            String errorMessage = getString(AppResources.StringIds.error_message);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.error_message)");
            loadErrorView(errorMessage);
            return;
        }
        UCFragment inventoryFragment = CurrentInventoryFragment.Companion.getInstance(this.data.get(0).getItems());
        getSupportFragmentManager().beginTransaction().replace(AppResources.ViewIds.container, inventoryFragment).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(AppResources.LayoutIds.current_inventory_recycler_view);
        super.onCreate(savedInstanceState);
        customizeTitleBar();
        init();
        populateUI();
    }

    public final void populateUI() {
        UCButton actionButton = this.mActionButton;
        if (actionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionButton");
        }
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CurrentInventoryActivity.this.loadCnfView();
            }
        });
    }

    private final void customizeTitleBar() {
        Toolbar toolbar = this.mToolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        }
        setSupportActionBar(toolbar);
        Toolbar titledToolbar = this.mToolbar;
        if (titledToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        }
        titledToolbar.setTitle((CharSequence) getString(AppResources.StringIds.current_inventory));
        Toolbar navigationToolbar = this.mToolbar;
        if (navigationToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        }
        navigationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CurrentInventoryActivity.this.onBackPressed();
            }
        });
    }

    public final void init() {
        this.mVm = ViewModelHelper.getViewModel(this, CurrentInventoryVm.class, new CurrentInventoryVm.CurrentInventoryVmFactory(this));
        CurrentInventoryVm currentInventoryVm = this.mVm;
        if (currentInventoryVm != null) {
            MutableLiveData<ArrayList<AuditInventoryCollectionModel>> completeData = currentInventoryVm.getCompleteData();
            if (completeData != null) {
                completeData.observe(this, this.mAuditDataObserver);
            }
        }
    }

    @Override
    public void inflateUI() {
        View actionButtonView = findViewById(AppResources.ViewIds.button_add);
        Intrinsics.checkNotNullExpressionValue(actionButtonView, "findViewById(R.id.button_add)");
        this.mActionButton = (UCButton) actionButtonView;
        View toolbarView = findViewById(AppResources.ViewIds.container_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.container_toolbar)");
        this.mToolbar = (Toolbar) toolbarView;
        View bannerView = findViewById(AppResources.ViewIds.banner);
        Intrinsics.checkNotNullExpressionValue(bannerView, "findViewById(R.id.banner)");
        this.mBanner = (UCTextView) bannerView;
    }

    @Override
    public void loadCnfView() {
        if (ActivityUtils.Companion.isActivityDead(this)) {
            return;
        }
        UCDialogFragment dialog = ConfirmationDialog.getInstance(null, getString(AppResources.StringIds.audit_cnf_text), null, getString(AppResources.StringIds.audit_cnf_negative), getString(AppResources.StringIds.audit_cnf_positive), null);
        dialog.setCancelable(false);
        dialog.commitFragment(getSupportFragmentManager(), this.TAG_CNF);
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
        AnalyticsEventLogger.logEvent("current_inventory_page_loaded");
    }

    @Override
    public void showProgressBar() {
        if (ActivityUtils.Companion.isActivityDead(this)) {
            return;
        }
        showProgress();
    }

    @Override
    public void hideProgressBar() {
        if (ActivityUtils.Companion.isActivityDead(this)) {
            return;
        }
        hideProgress();
    }

    @Override
    public void destroyView() {
        if (ActivityUtils.Companion.isActivityDead(this)) {
            return;
        }
        finish();
    }

    @Override
    public void loadAckView() {
        if (ActivityUtils.Companion.isActivityDead(this)) {
            return;
        }
        UCDialogFragment dialog = ConfirmationDialog.getInstance(null, getString(AppResources.StringIds.audit_ack_text), null, null, getString(AppResources.StringIds.okay), null);
        dialog.setCancelable(false);
        dialog.commitFragment(getSupportFragmentManager(), this.TAG_ACK);
    }

    @Override
    public void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        if (ActivityUtils.Companion.isActivityDead(this)) {
            return;
        }
        ActivityUtils.Companion.showToast(this, message);
    }

    @Override
    public void loadErrorView(String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        showToast(message);
    }

    @Override
    public void setToolbarAndBannerTitle(String toolbarTitle, String bannerTitle) {
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        Intrinsics.checkNotNullParameter(bannerTitle, "bannerTitle");
        Toolbar toolbar = this.mToolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        }
        toolbar.setTitle((CharSequence) toolbarTitle);
        UCTextView banner = this.mBanner;
        if (banner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBanner");
        }
        banner.setText(bannerTitle);
    }

    @Override
    public void onPositiveAction(String tag) {
        CurrentInventoryVm currentInventoryVm;
        if (ActivityUtils.Companion.isActivityDead(this)) {
            return;
        }
        if (tag != null) {
            if (Intrinsics.areEqual((Object) tag, (Object) this.TAG_ACK)) {
                destroyView();
            } else if (Intrinsics.areEqual((Object) tag, (Object) this.TAG_CNF) && (currentInventoryVm = this.mVm) != null) {
                currentInventoryVm.submitCurrentInventory();
            }
        }
    }
}
