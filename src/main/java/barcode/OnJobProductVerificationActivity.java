package barcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import barcode.model.GenericProductDetailBottomSheetModel;
import barcode.model.GenericVerifyProductModel;
import barcode.model.OnJobProductVerificationModel;
import barcode.productDetail.ProductDetailBottomSheetFragment;
import barcode.scanner.BarcodeScannerFragment;
import barcode.validator.validatorFragment.ValidationFragment;

import com.example.AnalyticsEventLogger;
import com.example.UCBindingActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import com.example.IOnJobProductVerificationActivity;
import com.example.IOnSelectedItem;
import kotlin.jvm.internal.Intrinsics;
import com.example.ItemInfoModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiTextViewDataModel;
import com.example.Metadata;
import com.example.OnJobProductVerificationVm;
import com.example.OnJobProductVerificationVmFactory;
import com.example.PermissionManager;
import com.example.PermissionListener2;
import com.example.ProductVerificationStore;
import com.example.R;
import com.example.ScannerCallback;
import com.example.ScannerValidationBinding;
import com.example.SingleSelectBottomSheetModel;
import com.example.ViewModelHelper;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import jalneLia.bottomSheet.SingleSelectBottomSheetFragment;

@Metadata(mv = {1, 4, 1}, d1 = "\0v\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 E2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u00052\u00020\u00062\u00020\u0007:\u0003DEFB\u0005\u00a2\u0006\u0002\u0010\bJ\b\u0010(\u001a\u00020)H\u0016J\u0010\u0010*\u001a\u00020\u000e2\u0006\u0010+\u001a\u00020,H\u0002J\b\u0010-\u001a\u00020\u0003H\u0016J\u0010\u0010.\u001a\u00020)2\u0006\u0010/\u001a\u00020\nH\u0002J\u001a\u00100\u001a\u00020)2\b\u00101\u001a\u0004\u0018\u00010\u00192\u0006\u0010/\u001a\u00020\nH\u0016J\b\u00102\u001a\u00020)H\u0002J\b\u00103\u001a\u00020)H\u0002J\u0012\u00104\u001a\u00020)2\b\u00105\u001a\u0004\u0018\u000106H\u0014J\b\u00107\u001a\u00020)H\u0014J\u0010\u00108\u001a\u00020)2\u0006\u00109\u001a\u00020\nH\u0016J\u001a\u0010:\u001a\u00020)2\u0006\u0010;\u001a\u00020<2\b\u0010=\u001a\u0004\u0018\u00010\nH\u0016J\b\u0010>\u001a\u00020)H\u0016J\b\u0010?\u001a\u00020)H\u0016J\b\u0010@\u001a\u00020)H\u0002J\u0012\u0010A\u001a\u00020)2\b\u0010 \u001a\u0004\u0018\u00010\nH\u0016J\b\u0010B\u001a\u00020)H\u0002J\u0018\u0010#\u001a\u00020)2\u0006\u00101\u001a\u00020\u00192\u0006\u0010/\u001a\u00020\nH\u0002J\u0010\u0010C\u001a\u00020)2\u0006\u00101\u001a\u00020\u0019H\u0002R\u000e\u0010\t\u001a\u00020\nX\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\r\u001a\u0004\u0018\u00010\u000e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0013\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0014\u001a\u00020\u00158VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0017R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u001a\u001a\u0004\u0018\u00010\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\u0012\u001a\u0004\b\u001b\u0010\u001cR\u0014\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00070\u001fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001d\u0010 \u001a\u0004\u0018\u00010\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\"\u0010\u0012\u001a\u0004\b!\u0010\u001cR\u001d\u0010#\u001a\u0004\u0018\u00010\u000e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010\u0012\u001a\u0004\b$\u0010\u0010R\u0010\u0010&\u001a\u0004\u0018\u00010'X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006G", d2 = {"Lbarcode/OnJobProductVerificationActivity;",
            "Lanalytics/baseClasses/UCBindingActivity;",
            "Lcom/welbevia/provider/welbevia_android_provider/databinding/ActivityOnJobProductVerificationBinding;",
            "Lbarcode/OnJobProductVerificationVm;", "Lbarcode/IOnJobProductVerificationActivity;",
            "Lbarcode/IScannerCallback;", "LorderRefundHelpCentre/bottomSheet/IOnSelectedItem;",
            "Lbarcode/OnJobProductVerificationAsyncTask$IOnJobProductVerificationAsyncTask;", "()V", "DATA_BASE", "",
            "barcodeScannerFragment", "Lbarcode/scanner/BarcodeScannerFragment;", "editMode", "", "getEditMode",
            "()Ljava/lang/Boolean;", "editMode$delegate", "Lkotlin/Lazy;", "hasCameraPermission", "layout", "", "getLayout",
            "()I", "mOnJobProductVerificationModel", "Lbarcode/model/OnJobProductVerificationModel;", "mRequestId",
            "getMRequestId", "()Ljava/lang/String;", "mRequestId$delegate", "onJobProductVerificationListener",
            "Ljava/lang/ref/WeakReference;", "source", "getSource", "source$delegate", "updateCache", "getUpdateCache",
            "updateCache$delegate", "validationFragment", "Lbarcode/validator/validatorFragment/ValidationFragment;",
            "allProductsVerified", "", "checkPermissionGranted", "context", "Landroid/content/Context;", "createViewModel",
            "fetchData", "tag", "getOnJobProductVerificationData", "onJobProductVerificationModel", "loadScannerFragment",
            "loadValidationFragment", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onPause", "onScanned",
            "data", "onSelection", "itemInfoModel",
            "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;", "key",
            "openProductDetailBottomSheetFragment", "openRaiseIssueBottomSheet", "requestCameraPermissionAndCallbacks",
            "sendAnalyticsOnCreate", "setData", "updateData", "ActionType", "Companion", "ScanStatus",
            "base_productionRelease"})
public final class OnJobProductVerificationActivity extends UCBindingActivity implements OnJobProductVerificationAsyncTask.IOnJobProductVerificationAsyncTask, IOnJobProductVerificationActivity,
        ScannerCallback, IOnSelectedItem {
    public static final OnJobProductVerificationActivity.Launcher launcher = new OnJobProductVerificationActivity.Launcher(null);
    private ValidationFragment validationFragment;
    private BarcodeScannerFragment barcodeScannerFragment;
    private boolean hasCameraPermission;
    private OnJobProductVerificationModel onJobProductVerificationModel;
    private HashMap viewCache;
    private final Lazy mRequestIdLazy;
    private final Lazy sourceLazy;
    private final Lazy editModeLazy;
    private final Lazy updateCacheLazy;
    private final WeakReference<OnJobProductVerificationAsyncTask.IOnJobProductVerificationAsyncTask> onJobProductVerificationListener;
    private final String dataBase;
    private final PermissionManager permissionManager = PermissionManager.create(this);

    public OnJobProductVerificationActivity() {
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "", "invoke"})
        final class RequestIdProvider extends Lambda implements Function0 {
            @Override
            public Object invoke()
            {
                return (Object) this.readRequestId();
            }

            public final String readRequestId() {
                Intent intent = OnJobProductVerificationActivity.this.getIntent();
                return intent != null ? intent.getStringExtra("request_id") : null;
            }

            RequestIdProvider() {
                super(0);
            }
        }
        this.mRequestIdLazy = LazyKt.lazy((Function0) (new RequestIdProvider()));
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "", "invoke"})
        final class SourceProvider extends Lambda implements Function0 {
            @Override
            public Object invoke()
            {
                return (Object) this.readSource();
            }

            public final String readSource() {
                Intent intent = OnJobProductVerificationActivity.this.getIntent();
                return intent != null ? intent.getStringExtra("source") : null;
            }

            SourceProvider() {
                super(0);
            }
        }
        this.sourceLazy = LazyKt.lazy((Function0) (new SourceProvider()));
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>",
                "", "invoke", "()Ljava/lang/Boolean;"})
        final class EditModeProvider extends Lambda implements Function0 {
            @Override
            public Object invoke()
            {
                return (Object) this.readEditMode();
            }

            public final Boolean readEditMode() {
                Intent intent = OnJobProductVerificationActivity.this.getIntent();
                return intent != null ? Boolean.valueOf(intent.getBooleanExtra("edit_mode", false)) : null;
            }

            EditModeProvider() {
                super(0);
            }
        }
        this.editModeLazy = LazyKt.lazy((Function0) (new EditModeProvider()));
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>",
                "", "invoke", "()Ljava/lang/Boolean;"})
        final class UpdateCacheProvider extends Lambda implements Function0 {
            @Override
            public Object invoke()
            {
                return (Object) this.readUpdateCache();
            }

            public final Boolean readUpdateCache() {
                Intent intent = OnJobProductVerificationActivity.this.getIntent();
                return intent != null ? Boolean.valueOf(intent.getBooleanExtra("update_cache", false)) : null;
            }

            UpdateCacheProvider() {
                super(0);
            }
        }
        this.updateCacheLazy = LazyKt.lazy((Function0) (new UpdateCacheProvider()));
        this.onJobProductVerificationListener = new WeakReference<>(
                (OnJobProductVerificationAsyncTask.IOnJobProductVerificationAsyncTask) this);
        this.dataBase = "data_base";
    }

    public static final String getRequestIdOf(
            OnJobProductVerificationActivity activity)
    {
        return activity.getMRequestId();
    }

    public static final void setHasCameraPermission(OnJobProductVerificationActivity activity,
                                                    boolean hasCameraPermission)
    {
        activity.hasCameraPermission = hasCameraPermission;
    }

    public static final void setDataFromActivity(
            OnJobProductVerificationActivity activity)
    {
        activity.setData();
    }

    public ViewModel createBaseViewModel()
    {
        return (ViewModel) this.createViewModel();
    }

    @Override
    public int getLayout()
    {
        return R.layout.activity_on_job_product_verification;
    }

    public OnJobProductVerificationVm createViewModel() {
        return ViewModelHelper.getViewModel(this,
                OnJobProductVerificationVm.class, (ViewModelProvider.Factory) (new OnJobProductVerificationVmFactory((IOnJobProductVerificationActivity) this, this.getMRequestId())));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification",
                "scan_product", this.getSource(),
                String.valueOf(this.getEditMode()), this.getMRequestId());
        String requestId = this.getMRequestId();
        if (requestId != null) {
            this.showProgress();
            ProductVerificationStore.instance.loadData(requestId,
                    this.dataBase,
                    (WeakReference) this.onJobProductVerificationListener);
        }

        this.hasCameraPermission = this.checkPermissionGranted((Context) this);
        ((ScannerValidationBinding) this.getBinding()).iconView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OnJobProductVerificationActivity.this.onBackPressed();
            }
        }));
        ((ScannerValidationBinding) this.getBinding()).iconTextView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification",
                        "scan_product",
                        "facing_problem_button", "click",
                        OnJobProductVerificationActivity.getRequestIdOf(
                                OnJobProductVerificationActivity.this));
                OnJobProductVerificationActivity.this.openRaiseIssueBottomSheet();
            }
        }));
    }

    @Override
    public void onPause()
    {
        ProductVerificationStore.instance
                .saveData(this.getMRequestId(),
                        this.onJobProductVerificationModel);
        super.onPause();
    }

    private final void loadScannerFragment()
    {
        OnJobProductVerificationModel model = this.onJobProductVerificationModel;
        if (model != null) {
            this.barcodeScannerFragment = BarcodeScannerFragment.Companion
                    .getInstance(model.getBarcodes(), this.getSource());
            BarcodeScannerFragment fragment = this.barcodeScannerFragment;
            if (fragment != null) {
                fragment.setScannerCallback((ScannerCallback) this);
            }

            fragment = this.barcodeScannerFragment;
            if (fragment != null) {
                FragmentTransaction transaction = this.getSupportFragmentManager()
                        .beginTransaction();
                FrameLayout frameLayout = ((ScannerValidationBinding) this.getBinding()).scannerFrame;
                int containerId = frameLayout.getId();
                transaction.replace(containerId, (Fragment) fragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    private final void loadValidationFragment()
    {
        OnJobProductVerificationModel model = this.onJobProductVerificationModel;
        if (model != null && model.getValidationData() != null) {
            GenericVerifyProductModel genericVerifyProductModelLocal = null;
            String requestIdLocal = null;
            ValidationFragment.Companion companion = ValidationFragment.Companion;
            model = this.onJobProductVerificationModel;
            if (model != null) {
                genericVerifyProductModelLocal = model.getGenericVerifyProductModel();
            }

            model = this.onJobProductVerificationModel;
            if (model != null) {
                requestIdLocal = model.getRequestId();
            }

            this.validationFragment = companion.getInstance(genericVerifyProductModelLocal, requestIdLocal);
            ValidationFragment fragment = this.validationFragment;
            if (fragment != null) {
                FragmentTransaction transaction = this.getSupportFragmentManager()
                        .beginTransaction();
                FrameLayout frameLayout = ((ScannerValidationBinding) this.getBinding()).validationFrame;
                int containerId = frameLayout.getId();
                transaction.replace(containerId, (Fragment) fragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    private final boolean checkPermissionGranted(Context context)
    {
        return ActivityCompat
                .checkSelfPermission((Context) context, "android.permission.CAMERA") == 0;
    }

    private final void requestCameraPermissionAndCallbacks()
    {
        this.permissionManager
                .request("android.permission.CAMERA")
                .withListener((new PermissionListener2((Context) this) {
                    @Override
                    public void onPermissionGranted() {
                        OnJobProductVerificationActivity.setHasCameraPermission(
                                OnJobProductVerificationActivity.this,
                                true);
                        OnJobProductVerificationActivity.setDataFromActivity(
                                OnJobProductVerificationActivity.this);
                    }

                    @Override
                    public void onPermissionDenied() {
                        super.onPermissionDenied();
                        OnJobProductVerificationActivity.setHasCameraPermission(
                                OnJobProductVerificationActivity.this,
                                false);
                        OnJobProductVerificationActivity.this.finish();
                    }
                })).execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private final void setData()
    {
        if (this.hasCameraPermission) {
            this.loadScannerFragment();
            this.loadValidationFragment();
            if (Intrinsics
                    .areEqual(this.getEditMode(), true)) {
                this.openProductDetailBottomSheetFragment();
            }

            OnJobProductVerificationModel model = this.onJobProductVerificationModel;
            if (model != null) {
                ((OnJobProductVerificationVm) this.getViewModel()).setModel(model);
            }
        } else {
            this.requestCameraPermissionAndCallbacks();
        }
    }

    @Override
    public void onScanned(String data)
    {
        ValidationFragment fragment = this.validationFragment;
        if (fragment != null) {
            fragment.validateData(data);
        }
    }

    @Override
    public void openRaiseIssueBottomSheet()
    {
        SingleSelectBottomSheetFragment.Companion companion = SingleSelectBottomSheetFragment.Companion;
        AppCompatActivity activity = (AppCompatActivity) this;
        SingleSelectBottomSheetModel.Companion modelCompanion = SingleSelectBottomSheetModel.Companion;
        OnJobProductVerificationModel model = this.onJobProductVerificationModel;
        companion.show(activity, "select_quantity_bottom_sheet",
                modelCompanion.convertGenericModelToSingleSelectBottomSheetModel(
                        model != null ? model.getSingleSelectModel() : null),
                (IOnSelectedItem) this);
    }

    @Override
    public void openProductDetailBottomSheetFragment()
    {
        AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification",
                "scan_product", "open_bottom_sheet_button", "click",
                this.getMRequestId());
        OnJobProductVerificationModel model = this.onJobProductVerificationModel;
        if (model != null) {
            GenericProductDetailBottomSheetModel detailBottomSheetModel = model.getGenericProductDetailBottomSheetModel();
            if (detailBottomSheetModel != null) {
                ProductDetailBottomSheetFragment.Companion.show((AppCompatActivity) this, detailBottomSheetModel);
            }
        }
    }

    @Override
    public void onBackRequested()
    {
        this.onBackPressed();
    }

    @Override
    public void onSelection(ItemInfoModel itemInfoModel, String key)
    {
        AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification",
                "scan_product", "issue_in_scanning",
                itemInfoModel.getItemId(), this.getMRequestId());
        OnJobProductVerificationModel model = this.onJobProductVerificationModel;
        if (model != null) {
            LokiTextViewDataModel textViewDataModel = itemInfoModel.getTextViewDataModel();
            String issue;
            if (textViewDataModel != null) {
                issue = textViewDataModel.getText();
            } else {
                issue = null;
            }

            model.setIssue(issue);
        }

        this.onBackPressed();
    }

    private final void fetchData(String tag)
    {
        if (tag.equals(dataBase)) {
            String requestId = this.getMRequestId();
            if (requestId != null) {
                this.showProgress();
                ProductVerificationStore.instance
                        .fetchData(requestId,
                                (WeakReference) this.onJobProductVerificationListener);
            }
        } else {
            this.finish();
        }
    }

    private final void applyModel(OnJobProductVerificationModel onJobProductVerificationModel)
    {
        this.onJobProductVerificationModel = onJobProductVerificationModel;
        this.setData();
    }

    // A model read from the local database is fetched again instead of being shown.
    private final void handleVerificationData(OnJobProductVerificationModel onJobProductVerificationModel,
                                              String tag)
    {
        if (dataBase.equals(tag)) {
            String requestId = this.getMRequestId();
            if (requestId != null) {
                this.showProgress();
                ProductVerificationStore.instance
                        .fetchData(requestId,
                                (WeakReference) this.onJobProductVerificationListener);
            }
        } else {
            this.applyModel(onJobProductVerificationModel);
        }
    }

    @Override
    public void getOnJobProductVerificationData(OnJobProductVerificationModel onJobProductVerificationModel,
                                                String tag)
    {
        if (onJobProductVerificationModel != null) {
            this.hideProgress();
            Boolean updateCache = this.getUpdateCache();
            if (FragmentUtils.converter.isTrue(updateCache)) {
                this.handleVerificationData(onJobProductVerificationModel, tag);
            } else {
                this.applyModel(onJobProductVerificationModel);
            }
        } else {
            this.fetchData(tag);
        }
    }

    private final String getMRequestId()
    {
        Lazy lazy = this.mRequestIdLazy;
        return (String) lazy.getValue();
    }

    private final String getSource() {
        Lazy lazy = this.sourceLazy;
        return (String) lazy.getValue();
    }

    private final Boolean getEditMode()
    {
        Lazy lazy = this.editModeLazy;
        return (Boolean) lazy.getValue();
    }

    private final Boolean getUpdateCache()
    {
        Lazy lazy = this.updateCacheLazy;
        return (Boolean) lazy.getValue();
    }

    @Override
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    public void onFragmentDismissed(String tag)
    {
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\t\u00a8\u0006\n", d2 = {"Lbarcode/OnJobProductVerificationActivity$ActionType;",
            "", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getValue", "()Ljava/lang/String;", "SCAN",
            "SCAN_LATER", "SKIP", "base_productionRelease"})
    public static enum ActionType {
        SCAN("scan_now"),
        SCAN_LATER("scan_later"),
        SKIP("skip");

        private final String value;

        private ActionType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\b\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\n\u00a8\u0006\u000b", d2 = {"Lbarcode/OnJobProductVerificationActivity$ScanStatus;",
            "", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getValue", "()Ljava/lang/String;", "SUCCESS",
            "FAILURE", "ALREADY_SCAN", "ALREADY_CONSUMED", "base_productionRelease"})
    public static enum ScanStatus {
        SUCCESS("success"),
        FAILURE("failure"),
        ALREADY_SCAN("already_scanned"),
        ALREADY_CONSUMED("already_consumed");

        private final String value;

        private ScanStatus(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002JE\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\u00042\b\u0010\f\u001a\u0004\u0018\u00010\u00042\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010\u00a2\u0006\u0002\u0010\u0012JE\u0010\u0007\u001a\u00020\b2\b\u0010\u0013\u001a\u0004\u0018\u00010\u00142\b\u0010\u000b\u001a\u0004\u0018\u00010\u00042\b\u0010\f\u001a\u0004\u0018\u00010\u00042\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010\u00a2\u0006\u0002\u0010\u0015R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0016", d2 = {"Lbarcode/OnJobProductVerificationActivity$Companion;",
            "", "()V", "EDIT_MODE", "", "REQUEST_ID", "UPDATE_CACHE", "openOnJobProductVerificationForResult", "",
            "activity", "Landroid/app/Activity;", "requestId", "source", "requestCode", "", "editMode", "",
            "updateCache",
            "(Landroid/app/Activity;Ljava/lang/String;Ljava/lang/String;ILjava/lang/Boolean;Ljava/lang/Boolean;)V",
            "fragment", "Landroidx/fragment/app/Fragment;",
            "(Landroidx/fragment/app/Fragment;Ljava/lang/String;Ljava/lang/String;ILjava/lang/Boolean;Ljava/lang/Boolean;)V",
            "base_productionRelease"})
    public static final class Launcher {
        private Launcher() {
        }

        public static final void openOnJobProductVerificationForResult(Fragment fragment,
                                                                String requestId,
                                                                String source,
                                                                int requestCode,
                                                                Boolean editMode,
                                                                Boolean updateCache)
        {
            if (fragment != null && requestId != null) {
                Intent intent = new Intent(fragment.getContext(),
                        OnJobProductVerificationActivity.class);
                intent.putExtra("request_id", requestId);
                intent.putExtra("source", source);
                intent.putExtra("edit_mode", (Serializable) editMode);
                intent.putExtra("update_cache", (Serializable) updateCache);
                fragment.startActivityForResult(intent, requestCode);
            }

        }

        public static final void openOnJobProductVerificationForResult(Activity activity,
                                                                String requestId,
                                                                String source,
                                                                int requestCode,
                                                                Boolean editMode,
                                                                Boolean updateCache)
        {
            if (activity != null && requestId != null) {
                Intent intent = new Intent((Context) activity,
                        OnJobProductVerificationActivity.class);
                intent.putExtra("request_id", requestId);
                intent.putExtra("source", source);
                intent.putExtra("edit_mode", (Serializable) editMode);
                intent.putExtra("update_cache", (Serializable) updateCache);
                activity.startActivityForResult(intent, requestCode);
            }

        }

        public Launcher(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
