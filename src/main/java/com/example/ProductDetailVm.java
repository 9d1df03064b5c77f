package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\t\u001a\u00020\nH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u000b"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/ProductDetailVm;",
        "Lanalytics/baseClasses/ViewModel;", "productDetailInfoModel",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ProductDetailInfoModel;",
        "mIOrderDetailScreen", "Lcom/welbevia/provider/welbevia_android_provider/orders/details/IOrderDetailScreen;",
        "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ProductDetailInfoModel;Lcom/welbevia/provider/welbevia_android_provider/orders/details/IOrderDetailScreen;)V",
        "getProductDetailInfoModel",
        "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ProductDetailInfoModel;",
        "close", "", "base_productionRelease"})
public final class ProductDetailVm implements ClosableViewModel {
    private final ProductDetailInfoModel productDetailInfoModel;

    public ProductDetailVm(ProductDetailInfoModel productDetailInfoModel, IOrderDetailScreen mIOrderDetailScreen) {
        this.productDetailInfoModel = productDetailInfoModel;

        // Opens the refund region screen
        @Metadata(mv = {1, 4, 1}, d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "it", "", "invoke"})
        final class RefundRegionClick extends Lambda implements Function1 {
            RefundRegionClick() {
                super(1);
            }

            public final void handleClick(Object obj) {
                RefundRegionModel refundRegionModel = ProductDetailVm.this.getProductDetailInfoModel().getRefundRegionModel();
                mIOrderDetailScreen.openScreen(refundRegionModel != null ? refundRegionModel.getRefundUrl() : null, "refund_region");
            }

            @Override
            public Object invoke(Object obj) {
                handleClick(obj);
                return Unit.INSTANCE;
            }
        }
        this.productDetailInfoModel.setRefundClickListener(new RefundRegionClick());

        // Opens the rating region screen with its url and type
        @Metadata(mv = {1, 4, 1}, d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "it", "", "invoke"})
        final class RefundDetailsClick extends Lambda implements Function1 {
            RefundDetailsClick() {
                super(1);
            }

            public final void handleClick(Object obj) {
                RatingRegionModel ratingRegionForUrl = ProductDetailVm.this.getProductDetailInfoModel().getRatingRegionModel();
                String ratingUrl = ratingRegionForUrl != null ? ratingRegionForUrl.getRatingUrl() : null;
                RatingRegionModel ratingRegionForType = ProductDetailVm.this.getProductDetailInfoModel().getRatingRegionModel();
                mIOrderDetailScreen.openScreen(ratingUrl, ratingRegionForType != null ? ratingRegionForType.getRatingType() : null);
            }

            @Override
            public Object invoke(Object obj) {
                handleClick(obj);
                return Unit.INSTANCE;
            }
        }
        this.productDetailInfoModel.setRatingClickListener(new RefundDetailsClick());
    }

    public final ProductDetailInfoModel getProductDetailInfoModel() {
        return this.productDetailInfoModel;
    }
}
