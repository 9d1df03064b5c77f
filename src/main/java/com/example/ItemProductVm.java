package com.example;

import barcode.model.ScanChildItemModel;
import barcode.model.ValidationItemModel;

import com.welbevia.loki.widgets.models.ImageSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\f\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010.\u001a\u00020/H\u0016R\u001c\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\u00020\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001a\u0010\u001b\u001a\u00020\u001cX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u001a\u0010!\u001a\u00020\"X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u001a\u0010'\u001a\u00020\u001cX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010\u001e\"\u0004\b)\u0010 R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-\u00a8\u00060"}, d2 = {"Lbarcode/productList/ItemProductVm;",
        "Lanalytics/baseClasses/ViewModel;", "validationItemModel", "Lbarcode/model/ValidationItemModel;",
        "mIProductListFragment", "Lbarcode/productList/IProductListFragment;",
        "(Lbarcode/model/ValidationItemModel;Lbarcode/productList/IProductListFragment;)V", "endIconTextViewDataModel",
        "Lcom/welbevia/loki/widgets/models/LokiIconTextViewDataModel;", "getEndIconTextViewDataModel",
        "()Lcom/welbevia/loki/widgets/models/LokiIconTextViewDataModel;", "setEndIconTextViewDataModel",
        "(Lcom/welbevia/loki/widgets/models/LokiIconTextViewDataModel;)V", "itemInfoModel",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;",
        "getItemInfoModel",
        "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;",
        "setItemInfoModel",
        "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;)V",
        "getMIProductListFragment", "()Lbarcode/productList/IProductListFragment;", "productImageViewDataModel",
        "Lcom/welbevia/loki/widgets/models/LokiImageViewDataModel;", "getProductImageViewDataModel",
        "()Lcom/welbevia/loki/widgets/models/LokiImageViewDataModel;", "setProductImageViewDataModel",
        "(Lcom/welbevia/loki/widgets/models/LokiImageViewDataModel;)V", "subTitleTextViewDataModel",
        "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "getSubTitleTextViewDataModel",
        "()Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "setSubTitleTextViewDataModel",
        "(Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;)V", "titleTextViewAlignmentType", "",
        "getTitleTextViewAlignmentType", "()Ljava/lang/String;", "setTitleTextViewAlignmentType",
        "(Ljava/lang/String;)V", "titleTextViewDataModel", "getTitleTextViewDataModel", "setTitleTextViewDataModel",
        "getValidationItemModel", "()Lbarcode/model/ValidationItemModel;", "setValidationItemModel",
        "(Lbarcode/model/ValidationItemModel;)V", "close", "", "base_productionRelease"})
public final class ItemProductVm implements ClosableViewModel {
    private final IProductListFragment mIProductListFragment;
    private LokiImageViewDataModel productImageViewDataModel;
    private ItemInfoModel itemInfoModel;
    private LokiTextViewDataModel subTitleTextViewDataModel;
    private IconState endIconTextViewDataModel;
    private LokiTextViewDataModel titleTextViewDataModel;
    private String titleTextViewAlignmentType;
    private ValidationItemModel validationItemModel;

    public ItemProductVm(ValidationItemModel validationItemModel, IProductListFragment mIProductListFragment) {
        this.validationItemModel = validationItemModel;
        this.mIProductListFragment = mIProductListFragment;
        this.productImageViewDataModel = new LokiImageViewDataModel("url", this.validationItemModel.getImageUrl(), ImageSize.SMALL, null, null, null, null, 120, null);
        this.titleTextViewDataModel = new LokiTextViewDataModel(null, null, null, null, null, this.validationItemModel.getTitle(), null, 95, null);
        this.subTitleTextViewDataModel = new LokiTextViewDataModel(null, "information_base", "small", null, null, this.validationItemModel.getSubTitle(), null, 89, null);
        // The cross icon is shown only for a scanned item
        this.endIconTextViewDataModel = BooleanExtensionsKt.orFalse(Boolean.valueOf(this.validationItemModel.isScanned())) ? new IconState(null, null, "large", null, "icon_cross_circle") : null;
        this.titleTextViewAlignmentType = BooleanExtensionsKt.orFalse(Boolean.valueOf(this.validationItemModel.isScanned())) && BooleanExtensionsKt.orFalse(Boolean.valueOf(this.validationItemModel.isTopAligned())) ? "" : "vertically_centre";

        // Handles a click on the cross icon: logs it and clears the scanned child item
        @Metadata(mv = {1, 4, 1}, d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "it", "", "invoke"})
        final class CrossButtonClick extends Lambda implements Function1 {
            CrossButtonClick() {
                super(1);
            }

            public final void handleClick(Object obj) {
                AnalyticsEventLogger.logSectionPositionValueLead("on_job_product_verification", "scan_product", "cross_button", "click", ItemProductVm.this.getValidationItemModel().getEventProps());
                ScanChildItemModel scanChildItemModel = ItemProductVm.this.getValidationItemModel().getScanChildItemModel();
                ItemProductVm.this.getMIProductListFragment().removeItem(scanChildItemModel != null ? scanChildItemModel.getId() : null);
                ItemProductVm.this.getValidationItemModel().setScanChildItemModel((ScanChildItemModel) null);
                ItemProductVm.this.getValidationItemModel().setScanned(false);
            }

            @Override
            public Object invoke(Object obj) {
                handleClick(obj);
                return Unit.INSTANCE;
            }
        }
        CrossButtonClick crossButtonClick = new CrossButtonClick();
        this.itemInfoModel = new ItemInfoModel(this.productImageViewDataModel, this.titleTextViewDataModel, this.subTitleTextViewDataModel, this.endIconTextViewDataModel, null, "vertically_centre", this.titleTextViewAlignmentType, null, null, null, null, null, crossButtonClick, 3984, null);
    }

    public final ValidationItemModel getValidationItemModel() {
        return this.validationItemModel;
    }

    public final IProductListFragment getMIProductListFragment() {
        return this.mIProductListFragment;
    }

    public final ItemInfoModel getItemInfoModel() {
        return this.itemInfoModel;
    }
}
