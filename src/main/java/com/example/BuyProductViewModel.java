package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The storefront's shared state (BuyProductActivity): the cart page the cart screen loaded (its
 * title, product collections, search bar, summary and messages), the chosen quantities and the
 * cart itself, which the cart, the cart summary and the alternate-product sheet all work on.
 */
public final class BuyProductViewModel extends ViewModel {
    private final MutableLiveData<MainCart<DefaultCartItem<ProductItem>>> cartLiveData = new MutableLiveData<>();
    /**
     * A plain HashMap, not LiveData: changing it notifies no observer.
     */
    private final Map<Integer, Integer> cartQuantities = new HashMap<>();
    private final MutableLiveData<CartDataModel> cartDataModel = new MutableLiveData<>();
    private final MutableLiveData<String> cartTitle = new MutableLiveData<>();
    private final MutableLiveData<CartSummaryModel> cartSummaryModel = new MutableLiveData<>();
    private final MutableLiveData<List<CartComponent>> cartComponents = new MutableLiveData<>();
    private final MutableLiveData<SearchViewDataModel> searchViewDataModel = new MutableLiveData<>();
    private final MutableLiveData<String> checkoutMessage = new MutableLiveData<>();
    private final MutableLiveData<String> platformFeeMessage = new MutableLiveData<>();

    /**
     * Each getter hands out the MutableLiveData itself, so any screen sharing this view model can
     * both observe and set it.
     */
    public final MutableLiveData<MainCart<DefaultCartItem<ProductItem>>> getCartLiveData() {
        return cartLiveData;
    }

    /** Variant id (as a number) to the quantity chosen for it. */
    public final Map<Integer, Integer> getCartQuantities() {
        // Returns the live map, not a copy; callers change the shared quantities in place.
        return cartQuantities;
    }

    public final MutableLiveData<CartDataModel> getCartDataModel() {
        return cartDataModel;
    }

    public final MutableLiveData<String> getCartTitle() {
        return cartTitle;
    }

    public final MutableLiveData<CartSummaryModel> getCartSummaryModel() {
        return cartSummaryModel;
    }

    public final MutableLiveData<List<CartComponent>> getCartComponents() {
        return cartComponents;
    }

    public final MutableLiveData<SearchViewDataModel> getSearchViewDataModel() {
        return searchViewDataModel;
    }

    public final MutableLiveData<String> getCheckoutMessage() {
        return checkoutMessage;
    }

    public final MutableLiveData<String> getPlatformFeeMessage() {
        return platformFeeMessage;
    }

    /** Shares the cart screen's cart with the other storefront screens. */
    public final void setBuyProductCart(MainCart<DefaultCartItem<ProductItem>> cart) {
        // setValue must run on the main thread; it throws when called from another thread.
        cartLiveData.setValue(cart);
    }
}
