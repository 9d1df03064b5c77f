package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(mv = {1, 4, 1}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0012\u001a\u00020\u000fH\u0016J\b\u0010\u0013\u001a\u00020\u000fH\u0002J\b\u0010\u0014\u001a\u00020\u000fH\u0002R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0015"}, d2 = {"LorderRefundHelpCentre/selectRefundTypeScreen/ItemRefundType;", "Lanalytics/baseClasses/ViewModel;", "mRefundModel", "LorderRefundHelpCentre/model/selectRefundModels/RefundModel;", "mISelectRefundTypeFragment", "LorderRefundHelpCentre/selectRefundTypeScreen/ISelectRefundTypeFragment;", "(LorderRefundHelpCentre/model/selectRefundModels/RefundModel;LorderRefundHelpCentre/selectRefundTypeScreen/ISelectRefundTypeFragment;)V", "getMISelectRefundTypeFragment", "()LorderRefundHelpCentre/selectRefundTypeScreen/ISelectRefundTypeFragment;", "getMRefundModel", "()LorderRefundHelpCentre/model/selectRefundModels/RefundModel;", "setMRefundModel", "(LorderRefundHelpCentre/model/selectRefundModels/RefundModel;)V", "onClick", "Lkotlin/Function0;", "", "getOnClick", "()Lkotlin/jvm/functions/Function0;", "close", "select", "unSelect", "base_productionRelease"})
public final class ItemRefundType implements ClosableViewModel {
    private ItemDetailInfo mRefundModel;
    private final Function0<kotlin.Unit> onClick;
    private final ISelectRefundTypeFragment mISelectRefundTypeFragment;

    public final ItemDetailInfo getMRefundModel() {
        return mRefundModel;
    }
    
    public final Function0<kotlin.Unit> getOnClick() {
        return onClick;
    }
    
    private final void select() {
        mRefundModel.setSelected(true);
        ItemInfoModel itemInfo = mRefundModel.getItemInfo();
        if (itemInfo != null) {
            LokiIconModel icon = itemInfo.getIcon();
            if (icon != null) {
                icon.setIconName("icon_tick_filled");
            }
        }
    }
    
    private final void unSelect() {
        mRefundModel.setSelected(false);
        ItemInfoModel itemInfo = mRefundModel.getItemInfo();
        if (itemInfo != null) {
            LokiIconModel icon = itemInfo.getIcon();
            if (icon != null) {
                icon.setIconName("icon_circle");
            }
        }
    }
    
    public final ISelectRefundTypeFragment getMISelectRefundTypeFragment() {
        return mISelectRefundTypeFragment;
    }
    
    public ItemRefundType(ItemDetailInfo mRefundModel, ISelectRefundTypeFragment mISelectRefundTypeFragment) {
        super();
        this.mRefundModel = mRefundModel;
        this.mISelectRefundTypeFragment = mISelectRefundTypeFragment;
        if (this.mRefundModel.isSelected()) {
            select();
        } else {
            unSelect();
        }
        // Only an unselected refund type reacts to a click
        this.onClick = () -> {
            if (!getMRefundModel().isSelected()) {
                select();
                getMISelectRefundTypeFragment().updateData(getMRefundModel());
            }
            return Unit.INSTANCE;
        };
    }
}
