package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

@Metadata(mv = {1, 4, 1}, d1 = {"\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010(\u001a\u00020)2\b\u0010*\u001a\u0004\u0018\u00010+J\u001f\u0010,\u001a\u0004\u0018\u00010-2\b\u0010.\u001a\u0004\u0018\u00010\n2\u0006\u0010/\u001a\u00020-\u00a2\u0006\u0002\u00100J\u001c\u00101\u001a\u00020)2\u0014\u0010\u0007\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t\u0018\u00010\bR(\u0010\u0007\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u001cR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u001d\u0010\u001eR0\u0010\u001f\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\"0!j\b\u0012\u0004\u0012\u00020\"`#0 X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010%\"\u0004\b&\u0010'\u00a8\u00062"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/bottomSheet/AlternateProductBottomSheetVm;", "Landroidx/lifecycle/ViewModel;", "viewProvider", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/bottomSheet/IAlternateProductBottomSheetFragment;", "(Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/bottomSheet/IAlternateProductBottomSheetFragment;)V", "cart", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/MainCart;", "Lcom/welbevia/checkoutcart/utils/DefaultCartItem;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "getCart", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/MainCart;", "setCart", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/MainCart;)V", "itemInfoModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;", "getItemInfoModel", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;", "setItemInfoModel", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;)V", "lokiTextViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "getLokiTextViewDataModel", "()Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "setLokiTextViewDataModel", "(Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;)V", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/bottomSheet/IAlternateProductBottomSheetFragment;", "getViewProvider", "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "vmList", "Landroidx/lifecycle/MutableLiveData;", "Ljava/util/ArrayList;", "Lanalytics/baseClasses/ViewModel;", "Lkotlin/collections/ArrayList;", "getVmList", "()Landroidx/lifecycle/MutableLiveData;", "setVmList", "(Landroidx/lifecycle/MutableLiveData;)V", "setData", "", "alternateProductBottomSheetDataModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/AlternateProductBottomSheetDataModel;", "updateCartData", "", "productItem", "add", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;Z)Ljava/lang/Boolean;", "updateData", "base_productionRelease"})
public final class AlternateProductBottomSheetViewModel extends ViewModel {
    private MainCart<DefaultCartItem<ProductItem>> updateListener;
    private final ViewProvider2 viewProvider;
    private final AlternateProductBottomSheetScreen screen;
    private MutableLiveData<ArrayList<ClosableViewModel>> vmList;
    private ItemInfoModel cart;
    private LokiTextViewDataModel itemInfoModel;

    public AlternateProductBottomSheetViewModel(ViewProvider2 viewProvider, AlternateProductBottomSheetScreen screen) {
        super();
        this.viewProvider = viewProvider;
        this.screen = screen;
        this.vmList = new MutableLiveData<>();
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final ItemInfoModel getCart() {
        return this.cart;
    }

    public final LokiTextViewDataModel getItemInfoModel() {
        return this.itemInfoModel;
    }

    public final MutableLiveData<ArrayList<ClosableViewModel>> getVmList() {
        return this.vmList;
    }

    public final void setUpdateListener(MainCart<DefaultCartItem<ProductItem>> updateListener) {
        this.updateListener = updateListener;
        AlternateProductBottomSheetScreen screen = this.screen;
        if (screen != null) {
            screen.updateData();
        }

    }

    public final Boolean updateCartData(ProductItem productItem, boolean add) {
        if (productItem != null) {
            String productId = productItem.getId();

            if (productId != null) {
                if (add) {
                    DefaultCartItem<ProductItem> defaultCartItem = this.updateListener != null ? this.updateListener.getItem(productId) : null;

                    if (defaultCartItem != null) {
                        return this.updateListener != null ? this.updateListener.increment(productId, defaultCartItem) : null;
                    }

                    return this.updateListener != null
                        ? this.updateListener.increment(productId,
                        new DefaultCartItem(0,
                        Double.parseDouble(productItem.getPrice()),
                        productItem)) : null;
                } else if (this.updateListener != null) {
                    this.updateListener.decrement(productId);
                    return true;
                }
            }
        }

        return true;
    }

    public final void setData(AlternateProductBottomSheetDataModel alternateProductBottomSheetDataModel) {
        this.cart = ItemInfoModel.Companion.from(alternateProductBottomSheetDataModel != null ? alternateProductBottomSheetDataModel.getSubHeading() : null);
        this.itemInfoModel = ActionCardMapper.map(alternateProductBottomSheetDataModel != null ? alternateProductBottomSheetDataModel.getTextData() : null);
        ArrayList<ClosableViewModel> vmList = new ArrayList<>();
        if (alternateProductBottomSheetDataModel != null) {
            List<ProductItem> products = alternateProductBottomSheetDataModel.getProducts();
            if (products != null) {
                for (ProductItem productItem : products) {
                    productItem.setAlternate(true);
                    ProductDetailCardModel cartProductItem = new ProductDetailCardModel(productItem, this.updateListener != null ? Double.valueOf(this.updateListener.getQuantity(productItem.getId())) : null, this.screen);
                    vmList.add(cartProductItem);
                }
            }
        }

        this.vmList.setValue(vmList);
    }
}
