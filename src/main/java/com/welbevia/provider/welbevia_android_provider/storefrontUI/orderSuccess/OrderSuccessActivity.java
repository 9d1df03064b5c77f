package com.welbevia.provider.welbevia_android_provider.storefrontUI.orderSuccess;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.example.AppNavigator;
import com.example.AppResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.example.IOrderSuccessActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.Metadata;
import com.example.OrderSuccessVm;
import com.example.OrderSuccessViewModelFactory;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.orders.details.OrderDetailActivity;
import com.welbevia.provider.welbevia_android_provider.orders.history.OrderHistoryActivity;

import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u001f2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0013\u001a\u00020\u0003H\u0016J\b\u0010\u0014\u001a\u00020\u0015H\u0016J\b\u0010\u0016\u001a\u00020\u0015H\u0002J\b\u0010\u0017\u001a\u00020\u0015H\u0002J\b\u0010\u0018\u001a\u00020\u0015H\u0002J\u0012\u0010\u0019\u001a\u00020\u00152\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0016J\b\u0010\u001c\u001a\u00020\u0015H\u0016J\u0012\u0010\u001d\u001a\u00020\u00152\b\u0010\u0010\u001a\u0004\u0018\u00010\u000bH\u0016J\b\u0010\u001e\u001a\u00020\u0015H\u0016R\u0014\u0010\u0006\u001a\u00020\u00078VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\tR\u001d\u0010\n\u001a\u0004\u0018\u00010\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR\u001d\u0010\u0010\u001a\u0004\u0018\u00010\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u000f\u001a\u0004\b\u0011\u0010\r\u00a8\u0006 ", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/orderSuccess/OrderSuccessActivity;", "Lanalytics/baseClasses/UCBindingActivity;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/ActivityOrderSuccessBinding;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/orderSuccess/OrderSuccessActivityVm;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/orderSuccess/IOrderSuccessActivity;", "()V", "layout", "", "getLayout", "()I", "orderId", "", "getOrderId", "()Ljava/lang/String;", "orderId$delegate", "Lkotlin/Lazy;", "source", "getSource", "source$delegate", "createViewModel", "hideProgressBar", "", "navigateToHome", "navigateToOrderDetail", "navigateToOrderHistory", "navigateToScreen", "clickData", "Lcom/welbevia/designcomponents/genericModels/ClickData;", "onBackPressed", "sendAnalyticsOnCreate", "showProgressBar", "Companion", "base_productionRelease"})
public final class OrderSuccessActivity extends UCBindingActivity implements IOrderSuccessActivity {

    public static final Companion Companion = new Companion(null);

    private final Lazy orderIdDelegate = LazyKt.lazy((Function0) new OrderIdInitializer());

    private final Lazy sourceDelegate = LazyKt.lazy((Function0) new SourceInitializer());

    private HashMap cachedViews;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/orderSuccess/OrderSuccessActivity$Companion;", "", "()V", "ORDER_ID", "", "ORDER_SUCCESS_ACTIVITY", "routeToOrderSuccessActivity", "", "activity", "Landroid/app/Activity;", "orderId", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Opens the screen as the root of a fresh task.
        public final void routeToOrderSuccessActivity(Activity activity, String orderId) {
            Intent intent = new Intent(activity, OrderSuccessActivity.class);
            intent.putExtra("order_id", orderId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
    final class OrderIdInitializer extends Lambda implements Function0 {
        OrderIdInitializer() {
            super(0);
        }

        @Override
        public final String invoke() {
            Intent intent = OrderSuccessActivity.this.getIntent();
            if (intent != null) {
                return intent.getStringExtra("order_id");
            }
            return null;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
    final class SourceInitializer extends Lambda implements Function0 {
        SourceInitializer() {
            super(0);
        }

        @Override
        public final String invoke() {
            Intent intent = OrderSuccessActivity.this.getIntent();
            if (intent != null) {
                return intent.getStringExtra("source");
            }
            return null;
        }
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
    }

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.activity_order_success;
    }

    @Override
    public ViewModel createViewModel() {
        return obtainViewModel();
    }

    public OrderSuccessVm obtainViewModel() {
        return ViewModelHelper.getViewModel(this, OrderSuccessVm.class, new OrderSuccessViewModelFactory(new OrderSuccessViewProvider(), getOrderId(), getSource(), this));
    }

    @Override
    public void onBackPressed() {
        navigateToHome();
        super.onBackPressed();
    }

    @Override
    public void navigateToScreen(ClickData clickData) {
        String screen;
        if (clickData != null) {
            screen = clickData.getType();
        } else {
            screen = null;
        }
        if (screen != null) {
            switch (screen.hashCode()) {
                case 1440829673:
                    if (screen.equals("order_detail_screen")) {
                        navigateToOrderDetail();
                        return;
                    }
                    break;
            }
        }
        // Any other target falls back to the order history.
        navigateToOrderHistory();
    }

    @Override
    public void hideProgressBar() {
        hideProgress();
    }

    @Override
    public void showProgressBar() {
        showProgress();
    }

    private final void navigateToHome() {
        AppNavigator.openHomeTab("new");
    }

    private final void navigateToOrderDetail() {
        String orderId = getOrderId();
        if (orderId != null) {
            OrderDetailActivity.Companion.routeToOrderDetailActivity(this, orderId, "order_success_activity", false);
        }
    }

    private final void navigateToOrderHistory() {
        OrderHistoryActivity.Companion.openOrderHistoryActivity(this);
    }

    private final String getOrderId() {
        return (String) this.orderIdDelegate.getValue();
    }

    private final String getSource() {
        return (String) this.sourceDelegate.getValue();
    }

    // Looks views up once and keeps them by id.
    @Override
    public View getCachedView(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
