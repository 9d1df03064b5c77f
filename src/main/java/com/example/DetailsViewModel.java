package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0010\b\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002:\u00015B\u001f\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u0010/\u001a\u00020\u0017H\u0002J\b\u00100\u001a\u00020\u0017H\u0016J\u0006\u00101\u001a\u00020\u0017J&\u00102\u001a\u00020\u00172\f\u00103\u001a\b\u0012\u0004\u0012\u0002040\u00102\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010$\u001a\u00020%H\u0016R\u0017\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR&\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000e\"\u0004\b\u0013\u0010\u0014R\u0019\u0010\u0015\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00170\u0016\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u001a\u0010\u001a\u001a\u00020\u001bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b \u0010!R\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010#R\u001a\u0010$\u001a\u00020%X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R \u0010*\u001a\b\u0012\u0004\u0012\u00020\u001b0\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010\u000e\"\u0004\b,\u0010\u0014R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b-\u0010.\u00a8\u00066", d2 = {
            "Lcom/welbevia/provider/welbevia_android_provider/orders/payments/OrderPaymentFragmentVM;",
            "Landroidx/lifecycle/ViewModel;",
            "Lcom/welbevia/provider/welbevia_android_provider/orders/payments/GetProductsInfoOperation$IGetProductsInfoOperation;",
            "screen",
            "Lcom/welbevia/provider/welbevia_android_provider/orders/payments/OrderPaymentFragmentVM$IPaidProductsListingVm;",
            "viewProvider",
            "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;",
            "resourceProvider",
            "Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;",
            "(Lcom/welbevia/provider/welbevia_android_provider/orders/payments/OrderPaymentFragmentVM$IPaidProductsListingVm;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;)V",
            "dataVisibility",
            "Landroidx/lifecycle/MutableLiveData;",
            "",
            "getDataVisibility",
            "()Landroidx/lifecycle/MutableLiveData;",
            "details",
            "",
            "Lcom/welbevia/provider/welbevia_android_provider/orders/payments/BoughtItemsVm;",
            "getDetails",
            "setDetails",
            "(Landroidx/lifecycle/MutableLiveData;)V",
            "loadPaymentClick",
            "Lkotlin/Function0;",
            "",
            "getLoadPaymentClick",
            "()Lkotlin/jvm/functions/Function0;",
            "orderId",
            "",
            "getOrderId",
            "()Ljava/lang/String;",
            "setOrderId",
            "(Ljava/lang/String;)V",
            "getResourceProvider",
            "()Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;",
            "getScreen",
            "()Lcom/welbevia/provider/welbevia_android_provider/orders/payments/OrderPaymentFragmentVM$IPaidProductsListingVm;",
            "totalAmount",
            "",
            "getTotalAmount",
            "()I",
            "setTotalAmount",
            "(I)V",
            "totalAmountValue",
            "getTotalAmountValue",
            "setTotalAmountValue",
            "getViewProvider",
            "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;",
            "fetchData",
            "onErrorGetProductsInfoOperation",
            "onInitComplete",
            "onSuccessGetProuctsInfoOperation",
            "items",
            "Lcom/welbevia/provider/welbevia_android_provider/orders/payments/BoughtItems;",
            "IPaidProductsListingVm",
            "base_productionRelease"
    })
public final class DetailsViewModel extends ViewModel
        implements GetProductsInfoOperation.IGetProductsInfoOperation {
    private final MutableLiveData<Boolean> dataVisibility;
    public String orderId;
    private final Function0<Unit> loadPaymentClick;
    private final IResourceProvider resourceProvider;
    private MutableLiveData<String> totalAmountValue;
    private MutableLiveData<List<TextItemViewModel2>> details;
    private final IPaidProductsListingVm screen;
    private int totalAmount;
    private final ViewProvider2 viewProvider;

    public final IPaidProductsListingVm getScreen() {
        return this.screen;
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public DetailsViewModel(IPaidProductsListingVm screen, ViewProvider2 viewProvider,
                            IResourceProvider resourceProvider) {
        super();
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.screen = screen;
        this.viewProvider = viewProvider;
        this.resourceProvider = resourceProvider;
        this.dataVisibility = new MutableLiveData();
        this.totalAmountValue = new MutableLiveData();
        this.details = new MutableLiveData();

        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {
                "<anonymous>",
                "", "invoke", "()Lkotlin/Unit;"
        })
        final class LoadPaymentClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return loadPayment();
            }

            public final Unit loadPayment() {
                IPaidProductsListingVm screen = DetailsViewModel.this.getScreen();
                Unit result;
                if (screen != null) {
                    screen.loadPaymentClick(DetailsViewModel.this.getOrderId(),
                            DetailsViewModel.this
                            .getTotalAmount());
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }

            LoadPaymentClickAction() {
                super(0);
            }
        }

        this.loadPaymentClick = ((Function0) new LoadPaymentClickAction());
        this.dataVisibility.setValue(Boolean.valueOf(false));
        this.totalAmount = 0;
    }

    public final MutableLiveData<Boolean> getDataVisibility() {
        return this.dataVisibility;
    }

    public final String getOrderId() {
        String orderId = this.orderId;
        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        return orderId;
    }

    public final int getTotalAmount() {
        return this.totalAmount;
    }

    public final MutableLiveData<String> getTotalAmountValue() {
        return this.totalAmountValue;
    }

    public final MutableLiveData<List<TextItemViewModel2>> getDetails() {
        return this.details;
    }

    public final Function0<Unit> getLoadPaymentClick() {
        return this.loadPaymentClick;
    }

    public final void fetchData() {
        requestPaymentInfo();
    }

    private final void requestPaymentInfo() {
        IPaidProductsListingVm screen = this.screen;
        if (screen != null) {
            screen.fetchOrderPaymentInfo(this);
            screen.showProgress();
        }
    }

    @Override
    public void onErrorGetProductsInfoOperation() {
        this.dataVisibility.setValue(Boolean.valueOf(false));
        IPaidProductsListingVm screen = this.screen;
        if (screen != null) {
            screen.dismissProgress();
        }
    }

    @Override
    public void onSuccessGetProuctsInfoOperation(List<BoughtItems> items, String orderId, int totalAmount) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
        this.totalAmount = totalAmount;
        MutableLiveData totalAmountValue = this.totalAmountValue;
        String
                prefix = this.resourceProvider.getString(AppResources.StringIds.rs_prefix);
        Object[] args = new Object[]{Integer.valueOf(totalAmount)};
        String formatted = String.format(prefix, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
        totalAmountValue.setValue(formatted);
        MutableLiveData<List<TextItemViewModel2>> details = this.details;
        Iterable<BoughtItems> iterable = items;
        Collection<TextItemViewModel2> collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (BoughtItems boughtItem : iterable) {
            collection.add(new TextItemViewModel2(boughtItem));
        }

        details.setValue((List) collection);
        if (items.size() > 0) {
            this.dataVisibility.setValue(Boolean.valueOf(true));
        }

        IPaidProductsListingVm screen = this.screen;
        Intrinsics.checkNotNull(screen);
        screen.dismissProgress();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J\u0018\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH&J\b\u0010\f\u001a\u00020\u0003H&\u00a8\u0006\r", d2 = {
            "Lcom/welbevia/provider/welbevia_android_provider/orders/payments/OrderPaymentFragmentVM$IPaidProductsListingVm;",
            "", "dismissProgress", "", "fetchOrderPaymentInfo",
            "callback",
            "Lcom/welbevia/provider/welbevia_android_provider/orders/payments/GetProductsInfoOperation$IGetProductsInfoOperation;",
            "loadPaymentClick", "orderId", "", "totalAmount", "", "showProgress", "base_productionRelease"
    })
    public static abstract interface IPaidProductsListingVm {
        void dismissProgress();

        void showProgress();

        void fetchOrderPaymentInfo(
                GetProductsInfoOperation.IGetProductsInfoOperation
                        callback);

        void loadPaymentClick(String orderId, int totalAmount);
    }
}
