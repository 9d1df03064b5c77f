/*
 * Supplies the payment view model with its layout, returning the same layout whatever model class
 * is passed, and takes its lifecycle owner from the interface's default implementation.
 */
package com.welbevia.provider.welbevia_android_provider.orders.payments;

import androidx.lifecycle.LifecycleOwner;

import com.example.AppResources;
import com.example.ClosableViewModel;
import com.example.ViewProvider2;

public final class OrderPaymentViewProvider implements ViewProvider2 {
   @Override
   public int getLayout(Class<? extends ClosableViewModel> model) {
      return AppResources.layout.order_payment;
   }

   @Override
   public LifecycleOwner getLifecycleOwner() {
      return ViewProvider2.DefaultImpls.getLifecycleOwner(this);
   }

   OrderPaymentViewProvider() {
   }
}
