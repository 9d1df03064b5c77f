package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(mv = {1, 4, 1}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0018\u001a\u00020\u0015H\u0016J\b\u0010\u0019\u001a\u00020\u0015H\u0002J\b\u0010\u001a\u001a\u00020\u0015H\u0002J\b\u0010\u001b\u001a\u00020\u0015H\u0002R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0011\u0010\u000b\u001a\u00020\f\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u0017\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001c"}, d2 = {"LorderRefundHelpCentre/selectItemsScreen/SkuItemVm;", "Lanalytics/baseClasses/ViewModel;", "itemModel", "LorderRefundHelpCentre/model/selectItemModels/ItemModel;", "ISelectItemsFragment", "LorderRefundHelpCentre/selectItemsScreen/ISelectItemsFragment;", "(LorderRefundHelpCentre/model/selectItemModels/ItemModel;LorderRefundHelpCentre/selectItemsScreen/ISelectItemsFragment;)V", "getISelectItemsFragment", "()LorderRefundHelpCentre/selectItemsScreen/ISelectItemsFragment;", "setISelectItemsFragment", "(LorderRefundHelpCentre/selectItemsScreen/ISelectItemsFragment;)V", "badgeTextViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "getBadgeTextViewDataModel", "()Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "getItemModel", "()LorderRefundHelpCentre/model/selectItemModels/ItemModel;", "setItemModel", "(LorderRefundHelpCentre/model/selectItemModels/ItemModel;)V", "onClick", "Lkotlin/Function0;", "", "getOnClick", "()Lkotlin/jvm/functions/Function0;", "close", "onClickItem", "select", "unSelect", "base_productionRelease"})
public final class SkuItemVm implements ClosableViewModel {
    private ItemModel itemModel;
    private final LokiTextViewDataModel badgeTextViewDataModel;
    private final Function0<kotlin.Unit> onClick;
    private ISelectItemsFragment ISelectItemsFragment;

    public final ItemModel getItemModel() {
        return itemModel;
    }
    
    public final LokiTextViewDataModel getBadgeTextViewDataModel() {
        return badgeTextViewDataModel;
    }
    
    public final Function0<kotlin.Unit> getOnClick() {
        return onClick;
    }
    
    private final void select() {
        ItemInfoModel itemInfo = itemModel.getItemInfo();
        if (itemInfo != null) {
            LokiIconModel icon = itemInfo.getIcon();
            if (icon != null) {
                icon.setIconName("icon_tick_filled");
            }
        }
    }
    
    private final void unSelect() {
        itemModel.setSelected(false);
        ItemInfoModel itemInfo = itemModel.getItemInfo();
        if (itemInfo != null) {
            LokiIconModel icon = itemInfo.getIcon();
            if (icon != null) {
                icon.setIconName("icon_circle");
            }
        }
    }
    
    // A selected item is deselected and reported by id; an unselected one is handed to the fragment
    private final void onClickItem() {
        if (itemModel.isSelected()) {
            unSelect();
            ISelectItemsFragment.updateData(itemModel.getId());
        } else {
            ISelectItemsFragment.showSelectQuantityBottomSheet(itemModel);
        }
    }
    
    public SkuItemVm(ItemModel itemModel, ISelectItemsFragment iSelectItemsFragment) {
        this.itemModel = itemModel;
        this.ISelectItemsFragment = iSelectItemsFragment;
        this.badgeTextViewDataModel = new LokiTextViewDataModel(null, "white_base", "small", null, null, this.itemModel.getBadgeText(), null, 89, null);
        if (this.itemModel.isSelected()) {
            select();
        } else {
            unSelect();
        }
        ItemInfoModel itemInfo = this.itemModel.getItemInfo();
        if (itemInfo != null) {
            itemInfo.setOnClick(it -> {
                onClickItem();
                return Unit.INSTANCE;
            });
        }
        this.onClick = () -> {
            onClickItem();
            return Unit.INSTANCE;
        };
    }
}
