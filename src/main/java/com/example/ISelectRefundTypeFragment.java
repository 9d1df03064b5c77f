package com.example;


@Metadata(mv = {1, 4, 1}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0002\u001a\u0004\u0018\u00010\u0003H&\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH&\u00a8\u0006\f"}, d2 = {"LorderRefundHelpCentre/selectRefundTypeScreen/ISelectRefundTypeFragment;", "", "getNumberOfSelectedItems", "", "()Ljava/lang/Integer;", "setFooterDataModel", "", "lokiFooterDataModel", "Lcom/welbevia/loki/widgets/models/LokiFooterDataModel;", "updateData", "refundModel", "LorderRefundHelpCentre/model/selectRefundModels/RefundModel;", "base_productionRelease"})
public abstract interface ISelectRefundTypeFragment {
    
    public abstract void setFooterDataModel(LokiFooterDataModel lokiFooterDataModel);
    
    public abstract void updateData(ItemDetailInfo refundModel);
    
    public abstract Integer getNumberOfSelectedItems();
}
