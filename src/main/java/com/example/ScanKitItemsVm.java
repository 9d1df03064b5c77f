package com.example;

import airTight.models.BottomSheetModel;
import airTight.models.ItemModel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.loki.widgets.models.ImageSize;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

@Metadata(mv = {1, 4, 1}, d1 = {"\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0006\u0010\u001a\u001a\u00020\u001bJ\u0018\u0010\u001c\u001a\u00020\u001b2\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 H\u0002J\b\u0010!\u001a\u00020\"H\u0002J\u0010\u0010#\u001a\u00020\"2\u0006\u0010$\u001a\u00020 H\u0002J\b\u0010%\u001a\u00020\"H\u0014J\u0010\u0010&\u001a\u00020\"2\u0006\u0010$\u001a\u00020 H\u0002J\u0010\u0010'\u001a\u00020\"2\u0006\u0010$\u001a\u00020 H\u0002J\u0016\u0010(\u001a\u00020\"2\f\u0010)\u001a\b\u0012\u0004\u0012\u00020 0*H\u0016J\u0010\u0010+\u001a\u00020\"2\u0006\u0010$\u001a\u00020 H\u0002J\u0016\u0010,\u001a\u00020\"2\u000e\u0010-\u001a\n\u0012\u0004\u0012\u00020\u000f\u0018\u00010\tJ\u0010\u0010.\u001a\u00020\"2\u0006\u0010\u0014\u001a\u00020\u000fH\u0002J\u0010\u0010/\u001a\u00020\"2\u0006\u00100\u001a\u00020\u000fH\u0002J\u000e\u00101\u001a\u00020\"2\u0006\u00102\u001a\u000203R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0019\u0010\b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\n0\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0016\u0010\r\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000f0\u000eX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u001c\u0010\u0014\u001a\u0004\u0018\u00010\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u0016\u0010\u0019\u001a\n\u0012\u0004\u0012\u00020\u000f\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00064"}, d2 = {"LairTight/scanner/ScanKitItemsVm;", "Landroidx/lifecycle/ViewModel;", "LairTight/validation/ValidationDelegate$IItemsValidatorDelegate;", "mIScanKitItemsFragment", "LairTight/scanner/IScanKitItemsFragment;", "(LairTight/scanner/IScanKitItemsFragment;)V", "callbackListener", "Ljava/lang/ref/WeakReference;", "damageFlatActionCardModelLiveData", "Landroidx/lifecycle/MutableLiveData;", "Lcom/welbevia/loki/widgets/models/FlatActionCardViewDataModel;", "getDamageFlatActionCardModelLiveData", "()Landroidx/lifecycle/MutableLiveData;", "foreverLiveDataObserver", "Landroidx/lifecycle/Observer;", "LairTight/models/ScanKitItemsScreenModel;", "itemsValidatorDelegate", "LairTight/validation/ValidationDelegate;", "getMIScanKitItemsFragment", "()LairTight/scanner/IScanKitItemsFragment;", "scanKitItemsScreenModel", "getScanKitItemsScreenModel", "()LairTight/models/ScanKitItemsScreenModel;", "setScanKitItemsScreenModel", "(LairTight/models/ScanKitItemsScreenModel;)V", "scanKitItemsScreenMutableLiveData", "getFlatBoldCardViewModelToConfirmScannedItems", "Lcom/welbevia/loki/widgets/models/FlatBoldCardViewDataModel;", "getFlatBoldCardViewModelToMarkProductDamage", "bottomSheetModel", "LairTight/models/BottomSheetModel;", "scannedItemModel", "LairTight/models/ItemModel;", "observeScanKitItemsScreenMutableLiveData", "", "onAlreadyConsumed", "itemModel", "onCleared", "onDuplicate", "onFailure", "onItemValidate", "status", "Lbarcode/validator/validatorDelegate/ValidationStatus;", "onSuccess", "setAndObserveScanKitItemsScreenMutableLiveData", "mutableLiveData", "setDamageFlatActionCardDataModel", "setDataModels", "model", "validateScannedData", "data", "", "base_productionRelease"})
public final class ScanKitItemsVm extends androidx.lifecycle.ViewModel implements com.example.ValidationDelegate.IItemsValidatorDelegate {
    private final com.example.IScanKitItemsFragment mIScanKitItemsFragment;
    @org.jetbrains.annotations.Nullable()
    private com.example.ScanKitItemsScreenModel scanKitItemsScreenModel;
    private java.lang.ref.WeakReference<com.example.ValidationDelegate.IItemsValidatorDelegate> callbackListener;
    private com.example.ValidationDelegate itemsValidatorDelegate;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<com.example.FlatActionCardViewDataModel> damageFlatActionCardModelLiveData;
    private androidx.lifecycle.MutableLiveData<com.example.ScanKitItemsScreenModel> scanKitItemsScreenMutableLiveData;
    private androidx.lifecycle.Observer<com.example.ScanKitItemsScreenModel> foreverLiveDataObserver;
    
    public ScanKitItemsVm(@org.jetbrains.annotations.NotNull()
    com.example.IScanKitItemsFragment mIScanKitItemsFragment) {
        super();
        this.mIScanKitItemsFragment = mIScanKitItemsFragment;
        this.callbackListener = new WeakReference<>(this);
        this.itemsValidatorDelegate = new ValidationDelegate(this.callbackListener);
        this.damageFlatActionCardModelLiveData = new MutableLiveData<>();
    }
    
    public static final com.example.FlatBoldCardViewDataModel access$getFlatBoldCardViewModelToMarkProductDamage(ScanKitItemsVm viewModel, BottomSheetModel bottomSheetModel, ItemModel scannedItemModel) {
        return viewModel.getFlatBoldCardViewModelToMarkProductDamage(bottomSheetModel, scannedItemModel);
    }
    
    public static final void access$setDataModels(ScanKitItemsVm viewModel, com.example.ScanKitItemsScreenModel model) {
        viewModel.setDataModels(model);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.example.IScanKitItemsFragment getMIScanKitItemsFragment() {
        return mIScanKitItemsFragment;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.example.ScanKitItemsScreenModel getScanKitItemsScreenModel() {
        return scanKitItemsScreenModel;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.example.FlatActionCardViewDataModel> getDamageFlatActionCardModelLiveData() {
        return damageFlatActionCardModelLiveData;
    }
    
    public final void setAndObserveScanKitItemsScreenMutableLiveData(@org.jetbrains.annotations.Nullable()
    androidx.lifecycle.MutableLiveData<com.example.ScanKitItemsScreenModel> screenModelData) {
        // Only the first live data handed in is observed.
        if (scanKitItemsScreenMutableLiveData == null) {
            scanKitItemsScreenMutableLiveData = screenModelData;
            observeScanKitItemsScreenMutableLiveData();
        }
    }
    
    private final void observeScanKitItemsScreenMutableLiveData() {
        foreverLiveDataObserver = new Observer<ScanKitItemsScreenModel>() {
            @Override
            public void onChanged(ScanKitItemsScreenModel model) {
                if (model != null) {
                    ScanKitItemsVm.access$setDataModels(ScanKitItemsVm.this, model);
                }
            }
        };
        MutableLiveData<ScanKitItemsScreenModel> screenModelData = scanKitItemsScreenMutableLiveData;
        if (screenModelData != null) {
            screenModelData.observeForever(foreverLiveDataObserver);
        }
    }
    
    public final void validateScannedData(@org.jetbrains.annotations.NotNull()
    java.lang.String data) {
        ValidationDelegate delegate = itemsValidatorDelegate;
        ScanKitItemsScreenModel model = scanKitItemsScreenModel;
        delegate.validate(data, model != null ? model.getItems() : null);
    }
    
    private final void setDataModels(com.example.ScanKitItemsScreenModel model) {
        scanKitItemsScreenModel = model;
        mIScanKitItemsFragment.bindScreenModel(model);
        setDamageFlatActionCardDataModel(model);
    }
    
    private final void onSuccess(ItemModel itemModel) {
        ScanKitItemsScreenModel screenModel = scanKitItemsScreenModel;
        if (screenModel != null) {
            screenModel.setScannedCount(screenModel != null ? screenModel.getScannedCount() + 1 : 0);
        }
        ScanKitItemsScreenModel currentModel = scanKitItemsScreenModel;
        if (currentModel != null) {
            ScanResultModel scanResultModel = currentModel.getScanResultModel();
            if (scanResultModel != null) {
                scanResultModel.setItemModel(itemModel);
            }
        }
        this.mIScanKitItemsFragment.refreshScreenModel(scanKitItemsScreenModel);
        IScanKitItemsFragment fragment = this.mIScanKitItemsFragment;
        ScanKitItemsScreenModel latestModel = scanKitItemsScreenModel;
        HashMap<String, String> messages;
        String message;
        if (latestModel == null || (messages = latestModel.getMessages()) == null || (message = messages.get("scan_success_message")) == null) {
            message = this.mIScanKitItemsFragment.getScanSuccessString();
        }
        fragment.showMessage(message, "success_base");
    }
    
    private final void onFailure(ItemModel itemModel) {
        IScanKitItemsFragment fragment = this.mIScanKitItemsFragment;
        ScanKitItemsScreenModel screenModel = scanKitItemsScreenModel;
        HashMap<String, String> messages;
        String message;
        if (screenModel == null || (messages = screenModel.getMessages()) == null || (message = messages.get("scan_error_message")) == null) {
            message = this.mIScanKitItemsFragment.getScanErrorString();
        }
        fragment.showMessage(message, "danger_base");
    }
    
    private final void onAlreadyConsumed(ItemModel itemModel) {
        Log.d("", "");
    }
    
    private final void onDuplicate(ItemModel itemModel) {
        IScanKitItemsFragment fragment = this.mIScanKitItemsFragment;
        ScanKitItemsScreenModel screenModel = scanKitItemsScreenModel;
        HashMap<String, String> messages;
        String message;
        if (screenModel == null || (messages = screenModel.getMessages()) == null || (message = messages.get("scan_duplicate_message")) == null) {
            message = this.mIScanKitItemsFragment.getScanDuplicateString();
        }
        fragment.showMessage(message, "danger_base");
    }
    
    private final void setDamageFlatActionCardDataModel(com.example.ScanKitItemsScreenModel scanKitItemsScreenModel) {
        ScanResultModel scanResultModel = scanKitItemsScreenModel.getScanResultModel();
        if (scanResultModel != null) {
            ItemModel itemModel = scanResultModel.getItemModel();
            if (itemModel != null) {
                List<LokiTextViewDataModel> texts = (List) new ArrayList<>();
                // The trailing number and null are the Kotlin default-argument mask and marker.
                LokiTextViewDataModel nameText = new LokiTextViewDataModel(null, "dark_gray_4", "medium", "regular", null, itemModel.getName(), null, 81, null);
                LokiTextViewDataModel messageText = new LokiTextViewDataModel(null, "success_dark", "small", "regular", null, scanResultModel.getMessage(), null, 81, null);
                texts.add(nameText);
                texts.add(messageText);
                String imageUrl;
                LokiImageViewDataModel imageDataModel;
                imageDataModel = new LokiImageViewDataModel("url", (imageUrl = itemModel.getImageUrl()) == null ? "" : imageUrl, ImageSize.SMALL, null, null, null, null, 96,
                        null);
                LokiButtonViewDataModel buttonDataModel = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL, ButtonColor.INTERACTION, ButtonSize.MEDIUM,
                        scanResultModel.getButtonText(), null, null, "action_button", (Function1) new DamageMarkClickListener(itemModel, scanResultModel, this, scanKitItemsScreenModel));
                damageFlatActionCardModelLiveData.setValue(new FlatActionCardViewDataModel(texts, new CardIconDataModel(new ProgressBarModel("image", imageDataModel, null, null, 8, null)), buttonDataModel));
                mIScanKitItemsFragment.showDamageActionCard(damageFlatActionCardModelLiveData.getValue());
            }
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.example.FlatBoldCardViewDataModel getFlatBoldCardViewModelToConfirmScannedItems() {
        Ref.ObjectRef<LokiImageViewDataModel> image = new Ref.ObjectRef<>();
        image.element = null;
        Ref.ObjectRef<LokiButtonViewDataModel> primaryButton = new Ref.ObjectRef<>();
        LokiButtonViewDataModel noButton = primaryButton.element = null;
        Ref.ObjectRef<LokiButtonViewDataModel> secondaryButton = new Ref.ObjectRef<>();
        secondaryButton.element = noButton;
        List texts = (List) new ArrayList<>();
        ScanKitItemsScreenModel screenModel = this.scanKitItemsScreenModel;
        if (screenModel != null) {
            BottomSheetModel model = screenModel.getConfirmBottomSheetModel();
            if (model != null) {
                texts.add(new LokiTextViewDataModel(null, "dark_gray_4", null, "bold", "large", model.getTitle(), null, 69, null));
                texts.add(new LokiTextViewDataModel(null, "dark_gray_1", null, "regular", "small", model.getSubTitle(), null, 69, null));
                String imageType;
                String imageUrl;
                LokiImageViewDataModel imageDataModel;
                imageDataModel = new LokiImageViewDataModel((imageType = model.getImageType()) != null ? imageType : "", (imageUrl = model.getImageSource()) != null ? imageUrl : "", ImageSize.MEDIUM,
                        null, null, null, null, 96, null);
                image.element = imageDataModel;
                String primaryText = model.getPrimaryButtonText();
                @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0006"}, d2 = {"<anonymous>",
                        "", "it", "", "invoke",
                        "airTight/scanner/ScanKitItemsVm$getFlatBoldCardViewModelToConfirmScannedItems$1$1$1",
                        "airTight/scanner/ScanKitItemsVm$$special$$inlined$let$lambda$1"})
                final class DismissConfirmSheetAction extends Lambda<Unit> implements Function1<Object, Unit> {
                    @Override
                    public Unit invoke(Object payload) {
                        onClick(payload);
                        return Unit.INSTANCE;
                    }

                    public final void onClick(Object payload) {
                        ScanKitItemsVm.this.getMIScanKitItemsFragment().dismissBottomSheet();
                    }

                    DismissConfirmSheetAction() {
                        super(1);
                    }
                }
                primaryButton.element = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL, ButtonColor.INTERACTION, ButtonSize.LARGE, primaryText,
                        null, null, "action_button", (Function1) new DismissConfirmSheetAction());
                String secondaryText = model.getSecondaryButtonText();
                @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0006"}, d2 = {"<anonymous>",
                        "", "it", "", "invoke",
                        "airTight/scanner/ScanKitItemsVm$getFlatBoldCardViewModelToConfirmScannedItems$1$2$1",
                        "airTight/scanner/ScanKitItemsVm$$special$$inlined$let$lambda$2"})
                final class ConfirmItemsAction extends Lambda<Unit> implements Function1<Object, Unit> {
                    @Override
                    public Unit invoke(Object payload) {
                        onClick(payload);
                        return Unit.INSTANCE;
                    }

                    public final void onClick(Object payload) {
                        ScanKitItemsVm.this.getMIScanKitItemsFragment().dismissBottomSheet();
                        ScanKitItemsVm.this.getMIScanKitItemsFragment().confirmScannedItems();
                    }

                    ConfirmItemsAction() {
                        super(1);
                    }
                }
                secondaryButton.element = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.BOLD, ButtonColor.INTERACTION, ButtonSize.LARGE, secondaryText, null,
                        null, "action_button", (Function1) new ConfirmItemsAction());
            }
        }
        return new FlatBoldCardViewDataModel(image.element, TextStack.TextStackGravity.CENTER, texts, primaryButton.element, secondaryButton.element, null);
    }
    
    private final com.example.FlatBoldCardViewDataModel getFlatBoldCardViewModelToMarkProductDamage(BottomSheetModel bottomSheetModel, ItemModel scannedItemModel) {
        List<LokiTextViewDataModel> texts = (List) new ArrayList<>();
        texts.add(new LokiTextViewDataModel(null, "dark_gray_4", null, "bold", "large", bottomSheetModel.getTitle(), null, 69, null));
        texts.add(new LokiTextViewDataModel(null, "dark_gray_1", null, "regular", "small", bottomSheetModel.getSubTitle(), null, 69, null));
        Ref.ObjectRef<LokiButtonViewDataModel> primaryButton = new Ref.ObjectRef<>();
        LokiButtonViewDataModel noButton = primaryButton.element = null;
        Ref.ObjectRef<LokiButtonViewDataModel> secondaryButton = new Ref.ObjectRef<>();
        secondaryButton.element = noButton;
        String imageType;
        String imageUrl;
        LokiImageViewDataModel imageDataModel;
        imageDataModel = new LokiImageViewDataModel((imageType = bottomSheetModel.getImageType()) == null ? "url" : imageType, (imageUrl = scannedItemModel.getImageUrl()) == null ? "" : imageUrl, ImageSize.MEDIUM, null,
                null, null, null, 96, null);
        String primaryText = bottomSheetModel.getPrimaryButtonText();
        @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005"}, d2 = {"<anonymous>",
                "", "it", "", "invoke",
                "airTight/scanner/ScanKitItemsVm$getFlatBoldCardViewModelToMarkProductDamage$1$1"})
        final class DismissDamageSheetAction extends Lambda<Unit> implements Function1<Object, Unit> {
            @Override
            public Unit invoke(Object payload) {
                onClick(payload);
                return Unit.INSTANCE;
            }

            public final void onClick(Object payload) {
                ScanKitItemsVm.this.getMIScanKitItemsFragment().dismissBottomSheet();
            }

            DismissDamageSheetAction() {
                super(1);
            }
        }
        primaryButton.element = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL, ButtonColor.INTERACTION, ButtonSize.LARGE, primaryText, null, null,
                "action_button", (Function1) new DismissDamageSheetAction());
        String secondaryText = bottomSheetModel.getSecondaryButtonText();
        @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005"}, d2 = {"<anonymous>",
                "", "it", "", "invoke",
                "airTight/scanner/ScanKitItemsVm$getFlatBoldCardViewModelToMarkProductDamage$2$1"})
        final class MarkDamagedAction extends Lambda<Unit> implements Function1<Object, Unit> {
            @Override
            public Unit invoke(Object payload) {
                onClick(payload);
                return Unit.INSTANCE;
            }

            public final void onClick(Object payload) {
                scannedItemModel.setStatus("damaged");
                ScanKitItemsVm.this.getMIScanKitItemsFragment().dismissBottomSheet();
                ScanKitItemsVm.this.getMIScanKitItemsFragment().refreshScreenModel(ScanKitItemsVm.this.getScanKitItemsScreenModel());
            }

            MarkDamagedAction() {
                super(1);
            }
        }
        secondaryButton.element = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.BOLD, ButtonColor.INTERACTION, ButtonSize.LARGE, secondaryText, null, null,
                "action_button", (Function1) new MarkDamagedAction());
        return new FlatBoldCardViewDataModel(imageDataModel, TextStack.TextStackGravity.CENTER, texts, primaryButton.element, secondaryButton.element, null);
    }
    
    @java.lang.Override()
    public void onItemValidate(@org.jetbrains.annotations.NotNull()
    com.example.ValidationStatus<ItemModel> status) {
        ItemModel itemModel = status.getData();
        if (itemModel != null) {
            if (status instanceof ValidationStatus.Success) {
                onSuccess(itemModel);
            } else if (status instanceof ValidationStatus.Duplicate) {
                onDuplicate(itemModel);
            } else if (status instanceof ValidationStatus.Failure) {
                onFailure(itemModel);
            } else if (status instanceof ValidationStatus.AlreadyConsumed) {
                onAlreadyConsumed(itemModel);
            }
        }
    }
    
    @java.lang.Override()
    public void onCleared() {
        MutableLiveData<ScanKitItemsScreenModel> screenModelData = scanKitItemsScreenMutableLiveData;
        if (screenModelData != null) {
            screenModelData.removeObserver(foreverLiveDataObserver);
        }
        super.onCleared();
    }
}
