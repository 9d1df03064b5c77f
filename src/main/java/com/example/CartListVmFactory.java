/*
 * Supplies the androidx ViewModelProvider with CartListVm instances, each built from the events,
 * items, view provider, resource provider and country that were given to the constructor.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;

public final class CartListVmFactory implements ViewModelProvider.Factory {
   private final ICartListVm events;
   private final ArrayList<CartItemModel> items;
   private final ViewProvider2 viewProvider;
   private final IResourceProvider resourceProvider;
   private final Country country;

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      // The cast to T is unchecked, so asking this factory for any other ViewModel class fails
      // with a ClassCastException at the caller's assignment rather than here.
      return (T) new CartListVm(this.events, this.items, this.viewProvider, this.resourceProvider, this.country);
   }

   public CartListVmFactory(ICartListVm events, ArrayList<CartItemModel> items, ViewProvider2 viewProvider, IResourceProvider resourceProvider, Country country) {
      this.events = events;
      this.items = items;
      this.viewProvider = viewProvider;
      this.resourceProvider = resourceProvider;
      this.country = country;
   }
}
