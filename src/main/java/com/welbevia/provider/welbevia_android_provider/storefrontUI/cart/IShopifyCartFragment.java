package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart;

import com.example.AlternateProductBottomSheetDataModel;
import com.example.DefaultCart;
import com.example.DefaultCartItem;
import com.example.FlatBoldCardViewDataModel;
import com.example.ICartItem;
import com.example.MainCart;
import com.example.ProductItem;
import com.example.SearchViewDataModel;
import com.example.Section;

import java.util.List;
import java.util.Map;

/**
 * What the cart screen's view model asks of the cart screen.
 */
public interface IShopifyCartFragment {
    void bindData();

    /**
     * The cart the view model creates reports its changes through this callback.
     */
    MainCart.MainCartListener cartCallback();

    void calculatePrice();

    void openBoldCardBottomSheet(FlatBoldCardViewDataModel flatBoldCardViewDataModel, String productId);

    void dismissBoldCardBottomSheet();

    void openAlternateProductBottomSheet(AlternateProductBottomSheetDataModel alternateProductBottomSheetDataModel, String productId);

    void setupSearchView(SearchViewDataModel searchViewDataModel);

    void cartLoadedEvent();

    /**
     * itemCache maps a variant id to its quantity in the cart. Each section holds a title row
     * first, then its products.
     */
    void bindCart(Map<Integer, Integer> itemCache, DefaultCart<DefaultCartItem<ProductItem>> initialState, List<Section<ICartItem>> sections);

    void showProgressBar();

    void dismissProgressBar();

    void loadSearchedItems(List<Section<ICartItem>> sections);
}
