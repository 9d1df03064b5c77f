package barcode.barcodeEducation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import barcode.OnJobProductVerificationActivity;

import com.example.ButtonGroupDataModel;
import com.example.FlatBoldCardViewDataModel;
import com.example.ButtonDataModel;
import com.example.LokiButtonViewDataModel;
import com.example.LokiFooterDataModel;
import com.example.AppResources;
import com.example.AnalyticsEventLogger;
import com.example.FooterListBinding;
import com.example.UCBindingActivity;
import com.example.ListViewModel;
import com.example.DeepLinkRouter;
import com.example.IBarcodeEducationScreen;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.recharge.BoldCardBottomSheet;

import java.util.HashMap;

import models.BarcodeEducationConfig;

@Metadata(mv = {1, 4, 1}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 %2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001%B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0017\u001a\u00020\u0003H\u0016J\b\u0010\u0018\u001a\u00020\u0019H\u0002J\u0012\u0010\u001a\u001a\u00020\u00192\b\u0010\u001b\u001a\u0004\u0018\u00010\u0013H\u0016J\u0012\u0010\u001c\u001a\u00020\u00192\b\u0010\u001d\u001a\u0004\u0018\u00010\u0013H\u0016J\u001c\u0010\u001e\u001a\u00020\u00192\b\u0010\u001f\u001a\u0004\u0018\u00010 2\b\u0010!\u001a\u0004\u0018\u00010\"H\u0016J\u0012\u0010#\u001a\u00020\u00192\b\u0010$\u001a\u0004\u0018\u00010\"H\u0002R\u0014\u0010\u0006\u001a\u00020\u0007X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u001d\u0010\n\u001a\u0004\u0018\u00010\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR\u0014\u0010\u0010\u001a\u00020\u00078VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\tR\u001d\u0010\u0012\u001a\u0004\u0018\u00010\u00138BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u000f\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006&", d2 = {"Lbarcode/barcodeEducation/BarcodeEducationActivity;", "Lanalytics/baseClasses/UCBindingActivity;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/ActivityBarcodeEducationBinding;", "Lbarcode/barcodeEducation/BarcodeEducationVm;", "Lbarcode/barcodeEducation/IBarcodeEducationScreen;", "()V", "REQUEST_CODE_PRODUCT_SCANNING", "", "getREQUEST_CODE_PRODUCT_SCANNING", "()I", "barcodeEducationConfig", "Lmodels/BarcodeEducationConfig;", "getBarcodeEducationConfig", "()Lmodels/BarcodeEducationConfig;", "barcodeEducationConfig$delegate", "Lkotlin/Lazy;", "layout", "getLayout", "requestId", "", "getRequestId", "()Ljava/lang/String;", "requestId$delegate", "createViewModel", "openBarcodeScanner", "", "openYouTubeActivity", "url", "sendAnalyticsOnCreate", "source", "setupLokiFooter", "lokiFooterDataModel", "Lcom/welbevia/loki/widgets/models/LokiFooterDataModel;", "flatBoldCardViewDataModel", "Lcom/welbevia/loki/widgets/models/FlatBoldCardViewDataModel;", "showBottomSheet", "model", "Companion", "base_productionRelease"})
public final class BarcodeEducationActivity extends UCBindingActivity implements IBarcodeEducationScreen {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String BARCODE_EDUCATION = "barcode_education";
    private static final String BARCODE_EDUCATION_CONFIG = "barcode_education_config";
    public static final String REQUEST_ID = "request_id";
    private HashMap _$_findViewCache;
    private final Lazy barcodeEducationConfig$delegate = LazyKt.lazy(() -> {
        Intent intent = getIntent();
        return intent != null ? (BarcodeEducationConfig) intent.getParcelableExtra(BARCODE_EDUCATION_CONFIG) : null;
    });
    private final Lazy requestId$delegate = LazyKt.lazy(() -> {
        Intent intent = getIntent();
        return intent != null ? intent.getStringExtra(REQUEST_ID) : null;
    });
    private final int REQUEST_CODE_PRODUCT_SCANNING = 1;

    public BarcodeEducationActivity() {
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J6\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\n2\u0006\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u00042\b\u0010\u000e\u001a\u0004\u0018\u00010\u00042\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lbarcode/barcodeEducation/BarcodeEducationActivity$Companion;", "", "()V", "BARCODE_EDUCATION", "", "BARCODE_EDUCATION_CONFIG", "REQUEST_ID", "openBarcodeEducationActivity", "", "fragment", "Landroidx/fragment/app/Fragment;", "requestCode", "", "requestId", "source", "barcodeEducationConfig", "Lmodels/BarcodeEducationConfig;", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void openBarcodeEducationActivity(Fragment fragment, int requestCode, String requestId, String source, BarcodeEducationConfig barcodeEducationConfig) {
            if (fragment != null) {
                Intent intent = new Intent(fragment.getContext(), BarcodeEducationActivity.class);
                intent.putExtra(REQUEST_ID, requestId);
                intent.putExtra(BarcodeEducationActivity.BARCODE_EDUCATION_CONFIG, (Parcelable) barcodeEducationConfig);
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    public ListViewModel createViewModel() {
        return ViewModelHelper.getViewModel(this, ListViewModel.class, new ListViewModel.Factory(new ViewModelLayoutProvider(), this));
    }

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.activity_barcode_education;
    }

    private final String getRequestId() {
        return (String) this.requestId$delegate.getValue();
    }

    private final BarcodeEducationConfig getBarcodeEducationConfig() {
        return (BarcodeEducationConfig) this.barcodeEducationConfig$delegate.getValue();
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
    }

    @Override
    public void setupLokiFooter(LokiFooterDataModel lokiFooterDataModel, FlatBoldCardViewDataModel flatBoldCardViewDataModel) {
        LokiButtonViewDataModel leftButton;
        ButtonGroupDataModel buttonGroup;
        ButtonDataModel secondaryButton;
        ButtonDataModel primaryButton;
        LokiButtonViewDataModel rightButton;
        // Scan opens the scanner; "scan later" closes the bottom sheet's screen, or opens the bottom sheet from the footer
        if (!(flatBoldCardViewDataModel == null || (rightButton = flatBoldCardViewDataModel.getRightButtonModel()) == null)) {
            rightButton.setCallback(it -> {
                AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", BARCODE_EDUCATION, "bottom_sheet", OnJobProductVerificationActivity.ActionType.SCAN.getValue(), getRequestId());
                openBarcodeScanner();
                return Unit.INSTANCE;
            });
        }
        if (!(flatBoldCardViewDataModel == null || (leftButton = flatBoldCardViewDataModel.getLeftButtonModel()) == null)) {
            leftButton.setCallback(it -> {
                AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", BARCODE_EDUCATION, "bottom_sheet", OnJobProductVerificationActivity.ActionType.SCAN_LATER.getValue(), getRequestId());
                finish();
                return Unit.INSTANCE;
            });
        }
        if (!(lokiFooterDataModel == null || (buttonGroup = lokiFooterDataModel.getButtonGroup()) == null || (primaryButton = buttonGroup.getPrimaryButton()) == null)) {
            primaryButton.setCallback(it -> {
                AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", BARCODE_EDUCATION, "screen", OnJobProductVerificationActivity.ActionType.SCAN.getValue(), getRequestId());
                openBarcodeScanner();
                return Unit.INSTANCE;
            });
        }
        if (!(lokiFooterDataModel == null || (buttonGroup = lokiFooterDataModel.getButtonGroup()) == null || (secondaryButton = buttonGroup.getSecondaryButton()) == null)) {
            secondaryButton.setCallback(it -> {
                AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", BARCODE_EDUCATION, "screen", OnJobProductVerificationActivity.ActionType.SCAN_LATER.getValue(), getRequestId());
                showBottomSheet(flatBoldCardViewDataModel);
                return Unit.INSTANCE;
            });
        }
        ((FooterListBinding) getBinding()).footer.setDataModel(lokiFooterDataModel);
    }

    @Override
    public void openYouTubeActivity(String url) {
        if (url != null) {
            DeepLinkRouter.openUrlWithDefaults((Context) this, BARCODE_EDUCATION, url);
        }
    }

    private final void openBarcodeScanner() {
        OnJobProductVerificationActivity.Launcher launcher = OnJobProductVerificationActivity.launcher;
        Activity activity = this;
        String requestId = getRequestId();
        int requestCode = this.REQUEST_CODE_PRODUCT_SCANNING;
        String tag = BARCODE_EDUCATION;
        Boolean isEditMode = false;
        BarcodeEducationConfig barcodeEducationConfig = getBarcodeEducationConfig();
        launcher.openOnJobProductVerificationForResult(activity, requestId, tag, requestCode, isEditMode, barcodeEducationConfig != null ? barcodeEducationConfig.getProductDetails() : null);
        finish();
    }

    private final void showBottomSheet(FlatBoldCardViewDataModel flatBoldCardViewDataModel) {
        BoldCardBottomSheet bottomSheet = BoldCardBottomSheet.Companion.newInstance();
        bottomSheet.setCancelable(true);
        bottomSheet.setDataModel(flatBoldCardViewDataModel);
        bottomSheet.show(getSupportFragmentManager(), BoldCardBottomSheet.Companion.getTAG());
    }

    @Override
    public View getCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
