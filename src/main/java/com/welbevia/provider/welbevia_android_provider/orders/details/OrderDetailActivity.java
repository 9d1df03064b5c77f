package com.welbevia.provider.welbevia_android_provider.orders.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

/**
 * The order details screen: hosts OrderDetailsFragment, which draws its own navigation bar, with the
 * order id and the source as its arguments.
 */
public final class OrderDetailActivity extends FragmentWrapperActivity {
   public static final OrderDetailActivity.Companion Companion = new OrderDetailActivity.Companion();

   public static final class Companion {
      /**
       * showOtp may be null, which goes into the extra as false, so the "show_otp" extra is always
       * a plain boolean.
       */
      public final Intent getOrderDetailIntent(Context context, String orderId, String source, Boolean showOtp) {
         Intent intent = new Intent(context, OrderDetailActivity.class);
         intent.putExtra("fragment", OrderDetailsFragment.class.getCanonicalName());
         // Set because OrderDetailsFragment draws its own navigation bar.
         intent.putExtra("no_toolbar", true);
         intent.putExtra(OrderDetailsFragment.ORDER_ID, orderId);
         intent.putExtra("source", source);
         intent.putExtra("show_otp", showOtp != null && showOtp);
         return intent;
      }

      public final void openOrderDetail(Context context, String orderId, String source, Boolean showOtp) {
         // A null context opens nothing and throws nothing.
         if (context != null) {
            context.startActivity(getOrderDetailIntent(context, orderId, source, showOtp));
         }
      }

      /**
       * Both route methods only box the boolean and delegate, so every path builds the same
       * intent.
       */
      public final void openOrderDetailActivity(Context context, String orderId, String source, boolean showOtp) {
         openOrderDetail(context, orderId, source, showOtp);
      }

      public final void routeToOrderDetailActivity(Activity activity, String orderId, String source, boolean showOtp) {
         openOrderDetail(activity, orderId, source, showOtp);
      }

      private Companion() {
      }
   }
}
