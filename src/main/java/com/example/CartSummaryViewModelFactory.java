package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryModel;

/** Makes the cart summary's view model for its screen, the summary it opened with and its row layouts. */
public final class CartSummaryViewModelFactory implements ViewModelProvider.Factory {
    private final ICartSummaryFragment cartSummaryFragment;
    private final CartSummaryModel cartSummaryModel;
    private final ViewProvider2 viewProvider;
    private final IResourceProvider resourceProvider;

    public CartSummaryViewModelFactory(ICartSummaryFragment cartSummaryFragment, CartSummaryModel cartSummaryModel,
                                       ViewProvider2 viewProvider, IResourceProvider resourceProvider) {
        this.cartSummaryFragment = cartSummaryFragment;
        this.cartSummaryModel = cartSummaryModel;
        this.viewProvider = viewProvider;
        this.resourceProvider = resourceProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // create ignores modelClass and always returns a new CartSummaryFragmentVM. The unchecked
        // cast holds only when the provider asks for that class. Any other class fails with a
        // ClassCastException at the caller.
        return (T) new CartSummaryFragmentVM(cartSummaryFragment, cartSummaryModel, viewProvider, resourceProvider);
    }
}
