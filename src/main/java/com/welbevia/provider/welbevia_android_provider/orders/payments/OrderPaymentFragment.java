/*
 * Shows a payment summary for an order type read lazily from the fragment arguments. When the view
 * is created, the view model fetches its data. fetchOrderPaymentInfo runs a products-info
 * operation for that order type and reports to the given callback. A payment click starts an
 * inventory payment with the amount, the order id and the phone prefix of the configured country.
 * An OK result from that flow finishes the host activity.
 */
package com.welbevia.provider.welbevia_android_provider.orders.payments;

import analytics.baseClasses.UCBindingFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.example.AppConfigRecord;
import com.example.AppResources;
import com.example.CountryCurrencyUtil;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import com.example.GetProductsInfoOperation;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.DetailsViewModel;
import com.example.OrderPaymentViewModelFactory;
import com.example.PaymentNavigationUtils;
import com.example.ResourceProvider;
import com.example.SessionManager2;
import com.example.ViewModelHelper;

import java.util.HashMap;

public final class OrderPaymentFragment extends UCBindingFragment implements DetailsViewModel.IPaidProductsListingVm {
   /**
    * Set to 1 in the constructor and used as the request code for the payment screen.
    * onActivityResult does not compare against it.
    */
   private final int START_PAYMENT;
   /**
    * Read once when the fragment is built. If it is null, payment clicks do nothing.
    */
   private final AppConfigRecord appConfig;
   private final int layout;
   /**
    * Lazy, so the arguments are read on the first getOrderType call rather than during
    * construction.
    */
   private final Lazy orderType$delegate;
   private HashMap viewCache;

   @Override
   public int getLayout() {
      return this.layout;
   }

   @Override
   public ViewModel createViewModel() {
      return this.obtainViewModel();
   }

   @Override
   public void fetchOrderPaymentInfo(GetProductsInfoOperation.IGetProductsInfoOperation callback) {
      (new GetProductsInfoOperation(this.getOrderType())).attachContext(callback);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ((DetailsViewModel)this.getViewModel()).fetchData();
   }

   @Override
   public void dismissProgress() {
      this.hideProgressDialog();
   }

   @Override
   public void showProgress() {
      // The progress dialog is only shown while the fragment is active. Dismissing it has no such
      // check.
      if (!FragmentUtils.INSTANCE.isNotActive(this)) {
         this.showProgressDialog();
      }

   }

   @Override
   public void loadPaymentClick(String orderId, int totalAmount) {
      AppConfigRecord config = this.appConfig;
      if (config != null) {
         // The amount is sent as text, for example 1500 becomes "1500", and the phone prefix comes
         // from the configured country.
         PaymentNavigationUtils.startInventoryPaymentFromFragment(this, String.valueOf(totalAmount), orderId, CountryCurrencyUtil.getPhoneNumberPrefix(config.getCountry()), this.START_PAYMENT);
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK. Any successful result, whatever its request code, closes the
      // host activity.
      if (resultCode == -1) {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            activity.finish();
         }
      }

   }

   public DetailsViewModel obtainViewModel() {
      // The factory receives this fragment as its callback, along with the payment view provider
      // and the shared resource provider.
      return ViewModelHelper.getViewModel(this, DetailsViewModel.class,
              new OrderPaymentViewModelFactory(this,
                      new OrderPaymentViewProvider(), ResourceProvider.instance));
   }

   @Override
   public View getCachedView(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         View rootView = this.getView();
         // With no view yet, or after it is destroyed, null is returned and nothing is cached, so
         // a later call tries again.
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   public final String getOrderType() {
      return (String)this.orderType$delegate.getValue();
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared so that a recreated view hierarchy never gets views cached from the destroyed one.
      this.clearViewCache();
   }

   public OrderPaymentFragment() {
      super();
      this.appConfig = SessionManager2.getInstance().getAppConfig();
      this.layout = AppResources.layout.order_payment_summary;
      // Order type from the fragment arguments, empty when it is missing
      this.orderType$delegate = LazyKt.lazy((Function0)() -> {
         Bundle arguments = OrderPaymentFragment.this.getArguments();
         String orderType;
         if (arguments == null || (orderType = arguments.getString("order_type")) == null) {
            orderType = "";
         }

         return orderType;
      });
      this.START_PAYMENT = 1;
   }
}
