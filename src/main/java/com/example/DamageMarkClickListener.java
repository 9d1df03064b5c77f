package com.example;

import airTight.models.BottomSheetModel;
import airTight.models.ItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0006"}, d2 = {"<anonymous>", "", "it", "", "invoke", "airTight/scanner/ScanKitItemsVm$setDamageFlatActionCardDataModel$1$1$buttonDataModel$1", "airTight/scanner/ScanKitItemsVm$$special$$inlined$let$lambda$3"})
final class DamageMarkClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    final ItemModel itemModel;
    final ScanResultModel scanResultModel;
    final ScanKitItemsVm viewModel;
    final ScanKitItemsScreenModel screenModel;
    
    @Override
    public Unit invoke(Object o) {
        onClick(o);
        return Unit.INSTANCE;
    }
    
    public final void onClick(@org.jetbrains.annotations.Nullable()
    java.lang.Object it) {
        BottomSheetModel bottomSheetModel = screenModel.getDamageBottomSheetModel();
        if (bottomSheetModel != null) {
            if ("damaged".equals(itemModel.getStatus())) {
                IScanKitItemsFragment fragment = viewModel.getMIScanKitItemsFragment();
                String message = screenModel.getAlreadyDamagedMessage();
                fragment.showMessage(message == null ? "Already marked damaged" : message, "danger_base");
            } else {
                viewModel.getMIScanKitItemsFragment().showBottomSheet(ScanKitItemsVm.access$getFlatBoldCardViewModelToMarkProductDamage(viewModel, bottomSheetModel, itemModel));
            }
        }
    }
    
    DamageMarkClickListener(ItemModel clickedItem, ScanResultModel scanResult, ScanKitItemsVm scanKitItemsVm, ScanKitItemsScreenModel scanKitItemsScreenModel) {
        super(1);
        itemModel = clickedItem;
        scanResultModel = scanResult;
        viewModel = scanKitItemsVm;
        screenModel = scanKitItemsScreenModel;
    }
}
