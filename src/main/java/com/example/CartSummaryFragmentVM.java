package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart summary (fragment_cart_summary): one row per chosen line (SelectedCartItemsViewModel),
 * the quantity, weight and amount totals, the checkout and platform fee messages, the free-delivery
 * mark and the delivery charge label. A counter tap changes the storefront's shared cart (the one
 * the cart screen fills); the total goes to the pay footer through the screen.
 */
public final class CartSummaryFragmentVM extends ViewModel {
    private final ICartSummaryFragment cartSummaryFragment;
    private final CartSummaryModel cartSummaryModel;
    private final ViewProvider2 viewProvider;
    private final IResourceProvider resourceProvider;
    /**
     * Null until onCartChanged. Until then updateCart always returns false.
     */
    private MainCart<DefaultCartItem<ProductItem>> cart;
    /** The first variant of the storefront's chosen quantities, as the screen hands it on. */
    private Integer variantId;

    private final MutableLiveData<List<SelectedCartItemsViewModel>> cartItemsLiveData = new MutableLiveData<>();
    private final MutableLiveData<LokiFooterDataModel> footerLiveData = new MutableLiveData<>();
    /** Item total. */
    private final MutableLiveData<LokiTextViewDataModel> titleLiveData = new MutableLiveData<>();
    /** Number of units. */
    private final MutableLiveData<LokiTextViewDataModel> countLiveData = new MutableLiveData<>();
    /** Total weight. */
    private final MutableLiveData<LokiTextViewDataModel> ratingLiveData = new MutableLiveData<>();
    /** Amount to pay. */
    private final MutableLiveData<LokiTextViewDataModel> actionLiveData = new MutableLiveData<>();
    private final LokiIconModel iconModel;
    private final LokiTextViewDataModel subtitleModel;
    private final LokiTextViewDataModel addressModel;
    private final LokiTextViewDataModel labelModel;
    private final LokiTextViewDataModel priceModel;

    public CartSummaryFragmentVM(ICartSummaryFragment cartSummaryFragment, CartSummaryModel cartSummaryModel,
                                 ViewProvider2 viewProvider, IResourceProvider resourceProvider) {
        this.cartSummaryFragment = cartSummaryFragment;
        this.cartSummaryModel = cartSummaryModel;
        this.viewProvider = viewProvider;
        this.resourceProvider = resourceProvider;
        this.iconModel = new LokiIconModel("icon_back", null, null, null, 0, null, 62, null);
        this.subtitleModel = new LokiTextViewDataModel(null, "dark_gray_2", null, null, "small",
                cartSummaryModel != null ? cartSummaryModel.getCheckoutMessage() : null, null, 77, null);
        this.addressModel = new LokiTextViewDataModel(null, "dark_gray_2", null, null, "small",
                cartSummaryModel != null ? cartSummaryModel.getPlatformFeeMessage() : null, null, 77, null);
        this.labelModel = new LokiTextViewDataModel(null, "positive_base", null, "bold", "medium",
                resourceProvider.getString(R.string.cart_summary_free), null, 69, null);
        this.priceModel = new LokiTextViewDataModel(null, "dark_gray_3", null, null, "medium",
                resourceProvider.getString(R.string.cart_summary_delivery_charge), null, 77, null);
        // The constructor builds the rows and texts but never calls setFooter. The footer gets the
        // total only through refreshSummaryModels.
        refreshItemModels();
        refreshTexts();
    }

    /** The storefront's cart, shared with the cart screen; the summary's counters change it. */
    public final void onCartChanged(MainCart<DefaultCartItem<ProductItem>> cart) {
        this.cart = cart;
        refreshSummaryModels();
    }

    public final MainCart<DefaultCartItem<ProductItem>> getCart() {
        return cart;
    }

    public final void setVariantId(Integer variantId) {
        this.variantId = variantId;
    }

    /** One more or one less of the variant in the shared cart; true when the cart took it. */
    public final Boolean updateCart(String variantId, boolean add) {
        MainCart<DefaultCartItem<ProductItem>> cart = this.cart;
        // With no cart yet, or no variant, nothing changes.
        if (cart == null || variantId == null) {
            return false;
        }
        if (add) {
            // Adding needs the variant to be in the cart already, so an unknown variant is never
            // added. The result is what increment returns.
            DefaultCartItem<ProductItem> item = cart.getItem(variantId);
            return item != null && cart.increment(variantId, item);
        }
        // Never goes below zero. A line already at zero or less reports false.
        if (cart.getQuantity(variantId) <= 0) {
            return false;
        }
        cart.decrement(variantId);
        return true;
    }

    /** The lines still chosen (quantity above zero). */
    public final List<CartSummaryItem> getCartItems() {
        List<CartSummaryItem> items = new ArrayList<>();
        List<CartSummaryItem> all = cartSummaryModel != null ? cartSummaryModel.getCartSummaryItemList() : null;
        if (all != null) {
            for (CartSummaryItem item : all) {
                // Lines with a null, zero or negative quantity are left out.
                if (item.getQuantity() != null && item.getQuantity() > 0) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    public final void refreshItemModels() {
        List<SelectedCartItemsViewModel> rows = new ArrayList<>();
        for (CartSummaryItem item : getCartItems()) {
            rows.add(new SelectedCartItemsViewModel(item, cartSummaryFragment));
        }
        // setValue must run on the main thread.
        cartItemsLiveData.setValue(rows);
    }

    /** Recomputes the totals and hands the amount to the pay footer. */
    public final void refreshSummaryModels() {
        // The footer gets the same total the texts were built from.
        cartSummaryFragment.setFooter(refreshTexts());
    }

    /**
     * Totals are read from the summary model's lines, not from the shared cart. A change made
     * through updateCart shows here only once those line quantities change.
     */
    private double refreshTexts() {
        double total = 0;
        int units = 0;
        for (CartSummaryItem item : getCartItems()) {
            // The quantity cannot be null here, because getCartItems drops such lines.
            units += item.getQuantity();
            // A null price counts as 0. For example, 2 at 45.5 and 1 with no price give 3 units
            // and a total of 91.0.
            total += item.getQuantity() * (item.getPrice() != null ? item.getPrice() : 0.0);
        }
        // total is a double, so the rs_symbol format must take a floating-point value. An integer
        // conversion such as %d throws. Formatting uses the default locale.
        String amount = String.format(resourceProvider.getString(AppResources.StringIds.rs_symbol), total);
        titleLiveData.setValue(new LokiTextViewDataModel(null, "dark_gray_3", null, null, "medium", amount, null, 77, null));
        actionLiveData.setValue(new LokiTextViewDataModel(null, "dark_gray_3", null, "bold", "medium", amount, null, 69, null));
        countLiveData.setValue(new LokiTextViewDataModel(null, "dark_gray_2", null, null, "small",
                resourceProvider.getString(R.string.cart_summary_units, units), null, 77, null));
        // The weight is shown only when the model has SKU weight enabled. Otherwise the text is
        // null.
        String weight = cartSummaryModel != null && cartSummaryModel.isSkuWeightEnabled() ? cartSummaryModel.getTotalWeight() : null;
        ratingLiveData.setValue(new LokiTextViewDataModel(null, "dark_gray_2", null, null, "small", weight, null, 77, null));
        return total;
    }

    public final MutableLiveData<List<SelectedCartItemsViewModel>> getCartItemsLiveData() {
        return cartItemsLiveData;
    }

    public final MutableLiveData<LokiFooterDataModel> getFooterLiveData() {
        return footerLiveData;
    }

    public final MutableLiveData<LokiTextViewDataModel> getTitleLiveData() {
        return titleLiveData;
    }

    public final MutableLiveData<LokiTextViewDataModel> getCountLiveData() {
        return countLiveData;
    }

    public final MutableLiveData<LokiTextViewDataModel> getRatingLiveData() {
        return ratingLiveData;
    }

    public final MutableLiveData<LokiTextViewDataModel> getActionLiveData() {
        return actionLiveData;
    }

    public final LokiIconModel getIconModel() {
        return iconModel;
    }

    public final LokiTextViewDataModel getSubtitleModel() {
        return subtitleModel;
    }

    public final LokiTextViewDataModel getAddressModel() {
        return addressModel;
    }

    public final LokiTextViewDataModel getLabelModel() {
        return labelModel;
    }

    public final LokiTextViewDataModel getPriceModel() {
        return priceModel;
    }

    public final ViewProvider2 getViewProvider() {
        return viewProvider;
    }
}
