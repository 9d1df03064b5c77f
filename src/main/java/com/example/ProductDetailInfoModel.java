package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u001b\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B]\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\u0018\b\u0002\u0010\b\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\n\u0018\u00010\t\u0012\u0018\b\u0002\u0010\u000b\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\n\u0018\u00010\t\u00a2\u0006\u0002\u0010\fJ\u000b\u0010\u001f\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003J\u000b\u0010 \u001a\u0004\u0018\u00010\u0005H\u00c6\u0003J\u000b\u0010!\u001a\u0004\u0018\u00010\u0007H\u00c6\u0003J\u0019\u0010\"\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\n\u0018\u00010\tH\u00c6\u0003J\u0019\u0010#\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\n\u0018\u00010\tH\u00c6\u0003Ja\u0010$\u001a\u00020\u00002\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u00032\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u00052\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u00072\u0018\b\u0002\u0010\b\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\n\u0018\u00010\t2\u0018\b\u0002\u0010\u000b\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\n\u0018\u00010\tH\u00c6\u0001J\u0013\u0010%\u001a\u00020&2\b\u0010'\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003J\t\u0010(\u001a\u00020)H\u00d6\u0001J\t\u0010*\u001a\u00020+H\u00d6\u0001R\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R*\u0010\b\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\n\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R*\u0010\u000b\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\n\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0012\"\u0004\b\u001a\u0010\u0014R\u001c\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001e\u00a8\u0006,", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ProductDetailInfoModel;", "", "itemInfoModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;", "ratingRegionModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/RatingRegionModel;", "refundRegionModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/RefundRegionModel;", "ratingClickListener", "Lkotlin/Function1;", "", "refundClickListener", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/RatingRegionModel;Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/RefundRegionModel;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "getItemInfoModel", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;", "setItemInfoModel", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;)V", "getRatingClickListener", "()Lkotlin/jvm/functions/Function1;", "setRatingClickListener", "(Lkotlin/jvm/functions/Function1;)V", "getRatingRegionModel", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/RatingRegionModel;", "setRatingRegionModel", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/RatingRegionModel;)V", "getRefundClickListener", "setRefundClickListener", "getRefundRegionModel", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/RefundRegionModel;", "setRefundRegionModel", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/RefundRegionModel;)V", "component1", "component2", "component3", "component4", "component5", "copy", "equals", "", "other", "hashCode", "", "toString", "", "base_productionRelease"})
public final class ProductDetailInfoModel {
    private ItemInfoModel itemInfoModel;
    private Function1<Object, Unit> ratingClickListener;
    private RatingRegionModel ratingRegionModel;
    private Function1<Object, Unit> refundClickListener;
    private RefundRegionModel refundRegionModel;

    public ProductDetailInfoModel() {
        this(null, null, null, null, null, 31, null);
    }

    public final ItemInfoModel getItemInfoModel() {
        return this.itemInfoModel;
    }

    public final RatingRegionModel getRatingRegionModel() {
        return this.ratingRegionModel;
    }

    public final RefundRegionModel getRefundRegionModel() {
        return this.refundRegionModel;
    }

    public final void setRatingClickListener(Function1<Object, Unit> listener) {
        this.ratingClickListener = listener;
    }

    public final Function1<Object, Unit> getRatingClickListener() {
        return this.ratingClickListener;
    }

    public final void setRefundClickListener(Function1<Object, Unit> listener) {
        this.refundClickListener = listener;
    }

    public final Function1<Object, Unit> getRefundClickListener() {
        return this.refundClickListener;
    }

    public ProductDetailInfoModel(ItemInfoModel itemInfoModel, RatingRegionModel ratingRegionModel, RefundRegionModel refundRegionModel, Function1<Object, Unit> ratingClickListener, Function1<Object, Unit> refundClickListener) {
        this.itemInfoModel = itemInfoModel;
        this.ratingRegionModel = ratingRegionModel;
        this.refundRegionModel = refundRegionModel;
        this.ratingClickListener = ratingClickListener;
        this.refundClickListener = refundClickListener;
    }

    public ProductDetailInfoModel(ItemInfoModel itemInfoModel, RatingRegionModel ratingRegionModel, RefundRegionModel refundRegionModel, Function1 ratingClickListener, Function1 refundClickListener, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (ItemInfoModel) null : itemInfoModel, (mask & 2) != 0 ? (RatingRegionModel) null : ratingRegionModel, (mask & 4) != 0 ? (RefundRegionModel) null : refundRegionModel, (mask & 8) != 0 ? (Function1) null : ratingClickListener, (mask & 16) != 0 ? (Function1) null : refundClickListener);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductDetailInfoModel) {
                ProductDetailInfoModel productDetailInfoModel = (ProductDetailInfoModel) obj;
                if (!Intrinsics.areEqual(this.itemInfoModel, productDetailInfoModel.itemInfoModel) || !Intrinsics.areEqual(this.ratingRegionModel, productDetailInfoModel.ratingRegionModel) || !Intrinsics.areEqual(this.refundRegionModel, productDetailInfoModel.refundRegionModel) || !Intrinsics.areEqual(this.ratingClickListener, productDetailInfoModel.ratingClickListener) || !Intrinsics.areEqual(this.refundClickListener, productDetailInfoModel.refundClickListener)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ItemInfoModel itemInfoModel = this.itemInfoModel;
        int hashCode = (itemInfoModel != null ? itemInfoModel.hashCode() : 0) * 31;
        RatingRegionModel ratingRegionModel = this.ratingRegionModel;
        int hashCode2 = (hashCode + (ratingRegionModel != null ? ratingRegionModel.hashCode() : 0)) * 31;
        RefundRegionModel refundRegionModel = this.refundRegionModel;
        int hashCode3 = (hashCode2 + (refundRegionModel != null ? refundRegionModel.hashCode() : 0)) * 31;
        Function1<Object, Unit> ratingClickListener = this.ratingClickListener;
        int hashCode4 = (hashCode3 + (ratingClickListener != null ? ratingClickListener.hashCode() : 0)) * 31;
        Function1<Object, Unit> refundClickListener = this.refundClickListener;
        return hashCode4 + (refundClickListener != null ? refundClickListener.hashCode() : 0);
    }

    public String toString() {
        return "ProductDetailInfoModel(itemInfoModel=" + this.itemInfoModel + ", ratingRegionModel=" + this.ratingRegionModel + ", refundRegionModel=" + this.refundRegionModel + ", ratingClickListener=" + this.ratingClickListener + ", refundClickListener=" + this.refundClickListener + ")";
    }
}
