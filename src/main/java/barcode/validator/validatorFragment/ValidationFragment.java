package barcode.validator.validatorFragment;

import analytics.baseClasses.UCBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import barcode.OnJobProductVerificationActivity;
import barcode.model.GenericVerifyProductModel;
import barcode.model.ScanChildItemModel;
import barcode.model.ValidationItemModel;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.DetailViewModel;
import com.example.FlatBoldCardViewDataModel;
import com.example.FragmentValidationBinding;
import kotlin.jvm.functions.Function0;
import com.example.IValidationFragment;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiToast;
import com.example.MediaFileUtilsKt;
import com.example.OnJobProductVerificationVm;
import com.example.ValidationViewModelFactory;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.recharge.BoldCardBottomSheet;

import java.util.ArrayList;
import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 :2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001:B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0017\u001a\u00020\u0003H\u0016J\b\u0010\u0018\u001a\u00020\u0019H\u0016J\b\u0010\u001a\u001a\u00020\rH\u0016J\b\u0010\u001b\u001a\u00020\rH\u0016J\b\u0010\u001c\u001a\u00020\rH\u0016J\b\u0010\u001d\u001a\u00020\u0019H\u0016J\u0010\u0010\u001e\u001a\u00020\u00192\u0006\u0010\u001f\u001a\u00020 H\u0016J\u0010\u0010!\u001a\u00020\u00192\u0006\u0010\"\u001a\u00020#H\u0016J\u001a\u0010$\u001a\u00020\u00192\u0006\u0010%\u001a\u00020&2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\u0012\u0010)\u001a\u00020\u00192\b\u0010*\u001a\u0004\u0018\u00010\u0013H\u0002J\b\u0010+\u001a\u00020\u0019H\u0016J\u0010\u0010,\u001a\u00020\u00192\u0006\u0010\"\u001a\u00020#H\u0016J\u0010\u0010-\u001a\u00020\u00192\u0006\u0010\"\u001a\u00020#H\u0016J\u0012\u0010.\u001a\u00020\u00192\b\u0010/\u001a\u0004\u0018\u000100H\u0016J\b\u00101\u001a\u00020\u0019H\u0016J*\u00102\u001a\u00020\u00192\b\u00103\u001a\u0004\u0018\u00010\u00132\n\b\u0002\u00104\u001a\u0004\u0018\u00010\u00132\n\b\u0002\u00105\u001a\u0004\u0018\u00010\u0013H\u0002J\u0010\u00106\u001a\u00020\u00192\u0006\u0010\"\u001a\u00020#H\u0016J\u000e\u00107\u001a\u00020\u00192\u0006\u00108\u001a\u00020\u0013J\b\u00109\u001a\u00020\u0019H\u0002R\u001d\u0010\u0006\u001a\u0004\u0018\u00010\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0014\u0010\f\u001a\u00020\r8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0012\u001a\u0004\u0018\u00010\u00138BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u000b\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006;", d2 = {"Lbarcode/validator/validatorFragment/ValidationFragment;", "Lanalytics/baseClasses/UCBindingFragment;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/FragmentValidationBinding;", "Lbarcode/validator/validatorFragment/ValidationFragmentVm;", "Lbarcode/validator/validatorFragment/IValidationFragment;", "()V", "genericVerifyProductModel", "Lbarcode/model/GenericVerifyProductModel;", "getGenericVerifyProductModel", "()Lbarcode/model/GenericVerifyProductModel;", "genericVerifyProductModel$delegate", "Lkotlin/Lazy;", "layout", "", "getLayout", "()I", "onJobProductVerificationActivity", "Lbarcode/OnJobProductVerificationActivity;", "requestId", "", "getRequestId", "()Ljava/lang/String;", "requestId$delegate", "createViewModel", "dismissProductNotIncludedBottomSheet", "", "getExpectedItemsCount", "getUnexpectedAndVerifiedItemCount", "getVerifiedItemsCount", "hideProgress", "onAttach", "activity", "Landroid/app/Activity;", "onItemValidated", "validationItemModel", "Lbarcode/model/ValidationItemModel;", "onViewCreated", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "playSoundAndVibratePhone", "soundType", "refreshData", "showDuplicateError", "showInventoryConsumedErrorMessage", "showProductNotIncludedBottomSheet", "model", "Lcom/welbevia/loki/widgets/models/FlatBoldCardViewDataModel;", "showProgress", "showToastMessage", "text", "iconName", "backgroundColor", "showValidationError", "validateData", "data", "vibrate", "Companion", "base_productionRelease"})
public final class ValidationFragment extends UCBindingFragment implements IValidationFragment {
    private static final String TAG;
    public static final Companion Companion = new Companion();
    private OnJobProductVerificationActivity onJobProductVerificationActivity;
    private final Lazy genericVerifyProductModelDelegate = LazyKt.lazy(new GenericVerifyProductModelInitializer(this));
    private final Lazy requestIdDelegate = LazyKt.lazy(new RequestIdInitializer(this));
    private HashMap viewCache;

    static final class RequestIdInitializer extends Lambda implements Function0 {
        private final ValidationFragment fragment;

        RequestIdInitializer(ValidationFragment validationFragment) {
            super(0);
            this.fragment = validationFragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            return arguments != null ? arguments.getString("request_id") : null;
        }
    }

    static final class GenericVerifyProductModelInitializer extends Lambda implements Function0 {
        private final ValidationFragment fragment;

        GenericVerifyProductModelInitializer(ValidationFragment validationFragment) {
            super(0);
            this.fragment = validationFragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            return arguments != null ? (GenericVerifyProductModel) arguments.getParcelable("generic_verify_product_model") : null;
        }
    }

    static {
        TAG = "validation_bottom_sheet_fragment";
    }

    public DetailViewModel obtainViewModel() {
        return ViewModelHelper.getViewModel(this, DetailViewModel.class, new ValidationViewModelFactory(this, new ValidationItemViewProvider(), getGenericVerifyProductModel(), getRequestId()));
    }

    @Override
    public final int getLayout() {
        return AppResources.layout.fragment_validation;
    }

    @Override
    public final ViewModel createViewModel() {
        return (ViewModel) obtainViewModel();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        MutableLiveData<ArrayList<ValidationItemModel>> validationItems;
        if (this.onJobProductVerificationActivity != null) {
            OnJobProductVerificationActivity onJobProductVerificationActivity = this.onJobProductVerificationActivity;
            OnJobProductVerificationVm viewModel = onJobProductVerificationActivity != null ? (OnJobProductVerificationVm) onJobProductVerificationActivity.getViewModel() : null;
            if (viewModel != null) {
                validationItems = viewModel.getValidationItemsLiveData();
                if (validationItems != null) {
                    validationItems.observe(getViewLifecycleOwner(), new Observer<ArrayList<ValidationItemModel>>() {
                        @Override
                        public void onChanged(ArrayList<ValidationItemModel> list) {
                            DetailViewModel detailViewModel = (DetailViewModel) ValidationFragment.this.getViewModel();
                            detailViewModel.setItems(list);
                        }
                    });
                }
            }
        }
        ((FragmentValidationBinding) getBinding()).actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                OnJobProductVerificationActivity activity = ValidationFragment.this.onJobProductVerificationActivity;
                if (activity != null) {
                    OnJobProductVerificationVm viewModel = (OnJobProductVerificationVm) activity.getViewModel();
                    if (viewModel != null) {
                        viewModel.onActionClicked();
                    }
                }
            }
        });
    }

    @Override
    public final void onAttach(Activity activity) {
        if (activity instanceof OnJobProductVerificationActivity) {
            this.onJobProductVerificationActivity = (OnJobProductVerificationActivity) activity;
        }
        super.onAttach(activity);
    }

    @Override
    public final void refreshData() {
        OnJobProductVerificationVm viewModel;
        if (this.onJobProductVerificationActivity != null) {
            OnJobProductVerificationActivity onJobProductVerificationActivity = this.onJobProductVerificationActivity;
            if (onJobProductVerificationActivity != null) {
                viewModel = (OnJobProductVerificationVm) onJobProductVerificationActivity.getViewModel();
            } else {
                viewModel = null;
            }
            if (viewModel != null) {
                viewModel.refreshData();
            }
        }
    }

    @Override
    public final void onValidationFailure(ValidationItemModel validationItemModel) {
        String requestId = getRequestId();
        ScanChildItemModel scanChildItem = validationItemModel.getScanChildItemModel();
        AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", "failure", requestId, "", scanChildItem != null ? scanChildItem.getId() : null);
        playSoundAndVibratePhone(validationItemModel.getSoundType());
        showToastMessage(validationItemModel.getText(), validationItemModel.getIconName(), validationItemModel.getBackgroundColor());
    }

    @Override
    public final void onAlreadyConsumed(ValidationItemModel validationItemModel) {
        String requestId = getRequestId();
        String scannedCode = validationItemModel.getScannedCode();
        ScanChildItemModel scanChildItem = validationItemModel.getScanChildItemModel();
        AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", "already_consumed", requestId, scannedCode, scanChildItem != null ? scanChildItem.getId() : null);
        playSoundAndVibratePhone(validationItemModel.getSoundType());
        showToastMessage(validationItemModel.getText(), validationItemModel.getIconName(), validationItemModel.getBackgroundColor());
    }

    @Override
    public final void onAlreadyScanned(ValidationItemModel validationItemModel) {
        String requestId = getRequestId();
        String scannedCode = validationItemModel.getScannedCode();
        ScanChildItemModel scanChildItem = validationItemModel.getScanChildItemModel();
        AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", "already_scanned", requestId, scannedCode, scanChildItem != null ? scanChildItem.getId() : null);
        playSoundAndVibratePhone(validationItemModel.getSoundType());
        showToastMessage(validationItemModel.getText(), validationItemModel.getIconName(), validationItemModel.getBackgroundColor());
    }

    @Override
    public final void onValidationSuccess(ValidationItemModel validationItemModel) {
        String requestId = getRequestId();
        String scannedCode = validationItemModel.getScannedCode();
        ScanChildItemModel scanChildItem = validationItemModel.getScanChildItemModel();
        AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", "success", requestId, scannedCode, scanChildItem != null ? scanChildItem.getId() : null);
        playSoundAndVibratePhone(validationItemModel.getSoundType());
        showToastMessage(validationItemModel.getText(), validationItemModel.getIconName(), validationItemModel.getBackgroundColor());
    }

    @Override
    public final int getExpectedItemsCount() {
        OnJobProductVerificationVm viewModel;
        if (this.onJobProductVerificationActivity != null) {
            OnJobProductVerificationActivity onJobProductVerificationActivity = this.onJobProductVerificationActivity;
            if (onJobProductVerificationActivity != null) {
                viewModel = (OnJobProductVerificationVm) onJobProductVerificationActivity.getViewModel();
            } else {
                viewModel = null;
            }
            if (viewModel != null) {
                return viewModel.getExpectedItemsCount();
            }
        }
        return 0;
    }

    @Override
    public final int getUnexpectedAndVerifiedItemCount() {
        OnJobProductVerificationVm viewModel;
        if (this.onJobProductVerificationActivity != null) {
            OnJobProductVerificationActivity onJobProductVerificationActivity = this.onJobProductVerificationActivity;
            if (onJobProductVerificationActivity != null) {
                viewModel = (OnJobProductVerificationVm) onJobProductVerificationActivity.getViewModel();
            } else {
                viewModel = null;
            }
            if (viewModel != null) {
                return viewModel.getUnexpectedAndVerifiedItemCount();
            }
        }
        return 0;
    }

    @Override
    public final int getVerifiedItemsCount() {
        OnJobProductVerificationVm viewModel;
        if (this.onJobProductVerificationActivity != null) {
            OnJobProductVerificationActivity onJobProductVerificationActivity = this.onJobProductVerificationActivity;
            if (onJobProductVerificationActivity != null) {
                viewModel = (OnJobProductVerificationVm) onJobProductVerificationActivity.getViewModel();
            } else {
                viewModel = null;
            }
            if (viewModel != null) {
                return viewModel.getVerifiedItemsCount();
            }
        }
        return 0;
    }

    @Override
    public final void dismissProductNotIncludedBottomSheet() {
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager;
        Fragment findFragmentByTag;
        if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
            findFragmentByTag = supportFragmentManager.findFragmentByTag(BoldCardBottomSheet.Companion.getTAG());
        } else {
            findFragmentByTag = null;
        }
        BoldCardBottomSheet sheet = (BoldCardBottomSheet) findFragmentByTag;
        if (sheet != null) {
            sheet.dismiss();
        }
    }

    @Override
    public final void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public final void showProgress() {
        showProgressDialog();
    }

    @Override
    public final void showProductNotIncludedBottomSheet(FlatBoldCardViewDataModel flatBoldCardViewDataModel) {
        BoldCardBottomSheet sheet = BoldCardBottomSheet.Companion.newInstance();
        sheet.setDataModel(flatBoldCardViewDataModel);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                sheet.show(supportFragmentManager, BoldCardBottomSheet.Companion.getTAG());
            }
        }
    }

    private final void playSoundAndVibratePhone(String soundType) {
        Context context = getContext();
        if (context != null) {
            if (soundType != null) {
                MediaFileUtilsKt.playSound(context, soundType);
            }
            MediaFileUtilsKt.vibrate(context);
        }
    }

    private final void showToastMessage(String text, String iconName, String backgroundColor) {
        Context context = getContext();
        if (context != null && text != null) {
            LokiToast.makeText(context, text, 1, iconName, backgroundColor).show();
        }
    }

    public final void validateData(String data) {
        ((DetailViewModel) getViewModel()).validate(data);
    }

    private final String getRequestId() {
        return (String) this.requestIdDelegate.getValue();
    }

    private final GenericVerifyProductModel getGenericVerifyProductModel() {
        return (GenericVerifyProductModel) this.genericVerifyProductModelDelegate.getValue();
    }

    @Override
    public final View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public final void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\f2\b\u0010\r\u001a\u0004\u0018\u00010\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u000e", d2 = {"Lbarcode/validator/validatorFragment/ValidationFragment$Companion;", "", "()V", "GENERIC_VERIFY_PRODUCT_MODEL", "", "REQUEST_ID", "TAG", "getTAG", "()Ljava/lang/String;", "getInstance", "Lbarcode/validator/validatorFragment/ValidationFragment;", "genericVerifyProductModel", "Lbarcode/model/GenericVerifyProductModel;", "requestId", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public final ValidationFragment getInstance(GenericVerifyProductModel genericVerifyProductModel, String requestId) {
            ValidationFragment fragment = new ValidationFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("generic_verify_product_model", (Parcelable) genericVerifyProductModel);
            bundle.putString("request_id", requestId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
