package com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary;

import analytics.baseClasses.UCBindingFragment;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AnalyticsEventLogger;
import com.example.BuyProductViewModel;
import com.example.CartSummaryFragmentVM;
import com.example.CartSummaryViewModelFactory;
import com.example.ClosableViewModel;
import com.example.DefaultCartItem;
import com.example.ProductRowBinding;
import com.example.ICartSummaryFragment;
import com.example.MainCart;
import com.example.ProductItem;
import com.example.R;
import com.example.ResourceProvider;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.BuyProductActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

@kotlin.Metadata(mv = {1, 4, 1}, d1 = {"\0\u0080\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0006\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\0 62\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u00016B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u001d\u001a\u00020\u0003H\u0016J\u0010\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020!H\u0016J\u0012\u0010\"\u001a\u00020\u001f2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J\u001a\u0010%\u001a\u00020\u001f2\u0006\u0010&\u001a\u00020'2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J\b\u0010(\u001a\u00020\u001fH\u0002J\b\u0010)\u001a\u00020\u001fH\u0002J\u0010\u0010*\u001a\u00020\u001f2\u0006\u0010+\u001a\u00020,H\u0016J\b\u0010-\u001a\u00020\u001fH\u0002J\b\u0010.\u001a\u00020\u001fH\u0016J!\u0010/\u001a\u0004\u0018\u0001002\b\u00101\u001a\u0004\u0018\u0001022\u0006\u00103\u001a\u000200H\u0016\u00a2\u0006\u0002\u00104J\b\u00105\u001a\u00020\u001fH\u0016R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0014\u0010\n\u001a\u00020\u000bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0012\u001a\u0004\u0018\u00010\u00138BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0014\u0010\u0015R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001a\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u001cX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00067"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cartSummary/CartSummaryFragment;", "Lanalytics/baseClasses/UCBindingFragment;", "Lcom/welbevia/provider/welbevia_android_provider/databinding/FragmentCartSummaryBinding;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cartSummary/CartSummaryFragmentVM;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cartSummary/ICartSummaryFragment;", "()V", "gson", "Lcom/google/gson/Gson;", "getGson", "()Lcom/google/gson/Gson;", "layout", "", "getLayout", "()I", "mBackButtonLokiIconView", "Lcom/welbevia/loki/widgets/atoms/LokiIconView;", "mBuyProductActivity", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/BuyProductActivity;", "mCartSummaryModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cartSummary/CartSummaryModel;", "getMCartSummaryModel", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cartSummary/CartSummaryModel;", "mCartSummaryModel$delegate", "Lkotlin/Lazy;", "mDeliveryChargeLokiTextView", "Lcom/welbevia/loki/widgets/atoms/LokiTextView;", "mFreeLokiTextView", "mLokiFooter", "Lcom/welbevia/loki/widgets/components/LokiFooter;", "createViewModel", "onAttach", "", "activity", "Landroid/app/Activity;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "Landroid/view/View;", "sendAnalyticsOnCreate", "setBackButtonClickListener", "setFooter", "totalAmount", "", "setFooterVisibility", "setFreeDeliveryView", "updateCart", "", "variantId", "", "add", "(Ljava/lang/String;Z)Ljava/lang/Boolean;", "updateDataModels", "Companion", "base_productionRelease"})
public final class CartSummaryFragment extends UCBindingFragment implements ICartSummaryFragment {
    private final int layout = R.layout.fragment_cart_summary;
    private final kotlin.Lazy mCartSummaryModel$delegate = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        return arguments != null ? (CartSummaryModel) arguments.getParcelable(CART_SUMMARY_MODEL) : null;
    });
    private com.welbevia.loki.widgets.atoms.LokiTextView mDeliveryChargeLokiTextView;
    private com.welbevia.loki.widgets.atoms.LokiTextView mFreeLokiTextView;
    private com.welbevia.loki.widgets.components.LokiFooter mLokiFooter;
    private com.welbevia.loki.widgets.atoms.LokiIconView mBackButtonLokiIconView;
    private com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.BuyProductActivity mBuyProductActivity;
    private final com.google.gson.Gson gson = new com.google.gson.Gson();
    private java.util.HashMap _$_findViewCache;
    public static final com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryFragment.Companion Companion = new Companion();
    private static final String CART_SUMMARY_MODEL = "cart_summary_model";
    
    private final com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryModel getMCartSummaryModel() {
        return (CartSummaryModel) mCartSummaryModel$delegate.getValue();
    }
    
    @java.lang.Override()
    public int getLayout() {
        return layout;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public androidx.lifecycle.ViewModel createViewModel() {
        return buildViewModel();
    }
    
    public com.example.CartSummaryFragmentVM buildViewModel() {
        return ViewModelHelper.getViewModel(this, CartSummaryFragmentVM.class, new CartSummaryViewModelFactory(this, getMCartSummaryModel(), new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                return R.layout.fragment_cart_summary_rv;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return CartSummaryFragment.this;
            }
        }, ResourceProvider.instance));
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = ((ProductRowBinding) getBinding()).recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.invalidateItemDecorations();
        mDeliveryChargeLokiTextView = ((ProductRowBinding) getBinding()).priceView;
        mFreeLokiTextView = ((ProductRowBinding) getBinding()).labelView;
        mLokiFooter = ((ProductRowBinding) getBinding()).footerView;
        mBackButtonLokiIconView = ((ProductRowBinding) getBinding()).iconView;
        setFreeDeliveryView();
        setBackButtonClickListener();
        sendAnalyticsOnCreate();
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BuyProductActivity buyProductActivity = mBuyProductActivity;
        if (buyProductActivity != null) {
            BuyProductViewModel buyProductViewModel = (BuyProductViewModel) buyProductActivity.getViewModel();
            if (buyProductViewModel != null) {
                MutableLiveData<MainCart<DefaultCartItem<ProductItem>>> cartLiveData = buyProductViewModel.getCartLiveData();
                if (cartLiveData != null) {
                    // Mirror the activity's cart into this screen's view model.
                    cartLiveData.observe(getViewLifecycleOwner(), cart -> ((CartSummaryFragmentVM) getViewModel()).onCartChanged(cart));
                }
            }
        }
    }
    
    @java.lang.Override()
    public void onAttach(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
        if (activity instanceof BuyProductActivity) {
            mBuyProductActivity = (BuyProductActivity) activity;
        }
        super.onAttach(activity);
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.Boolean updateCart(@org.jetbrains.annotations.NotNull()
    java.lang.String variantId, boolean add) {
        return ((CartSummaryFragmentVM) getViewModel()).updateCart(variantId, add);
    }
    
    @java.lang.Override()
    public void updateDataModels() {
        CartSummaryFragmentVM viewModel = (CartSummaryFragmentVM) getViewModel();
        BuyProductActivity buyProductActivity = mBuyProductActivity;
        BuyProductViewModel buyProductViewModel;
        Map<Integer, Integer> cartQuantities;
        List entries;
        Pair firstEntry;
        Integer firstVariantId;
        // Key of the first entry in the activity's cart map, if any.
        if (buyProductActivity != null && (buyProductViewModel = (BuyProductViewModel) buyProductActivity.getViewModel()) != null
                && (cartQuantities = buyProductViewModel.getCartQuantities()) != null && (entries = MapsKt.toList(cartQuantities)) != null
                && (firstEntry = (Pair) CollectionsKt.firstOrNull(entries)) != null) {
            firstVariantId = (Integer) firstEntry.getFirst();
        } else {
            firstVariantId = null;
        }
        viewModel.setVariantId(firstVariantId);
        ((CartSummaryFragmentVM) getViewModel()).refreshItemModels();
        ((CartSummaryFragmentVM) getViewModel()).refreshSummaryModels();
        setFooterVisibility();
    }
    
    @java.lang.Override()
    public void setFooter(double totalAmount) {
        BuyProductActivity buyProductActivity = mBuyProductActivity;
        if (buyProductActivity != null) {
            buyProductActivity.setFooter(((CartSummaryFragmentVM) getViewModel()).getCartItems(), totalAmount);
        }
    }
    
    @java.lang.Override()
    public void setFreeDeliveryView() {
        CartSummaryModel cartSummaryModel = getMCartSummaryModel();
        if (cartSummaryModel != null && cartSummaryModel.isFreeDelivery()) {
            LokiTextView freeTextView = mFreeLokiTextView;
            if (freeTextView != null) {
                freeTextView.setVisibility(View.VISIBLE);
            }
            // Strike through the delivery charge when delivery is free.
            LokiTextView deliveryChargeTextView = mDeliveryChargeLokiTextView;
            if (deliveryChargeTextView != null) {
                deliveryChargeTextView.setPaintFlags(deliveryChargeTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            LokiTextView freeTextView = mFreeLokiTextView;
            if (freeTextView != null) {
                freeTextView.setVisibility(View.GONE);
            }
            LokiTextView deliveryChargeTextView = mDeliveryChargeLokiTextView;
            if (deliveryChargeTextView != null) {
                deliveryChargeTextView.setPaintFlags(0);
            }
        }
    }
    
    private final void setFooterVisibility() {
        MainCart<DefaultCartItem<ProductItem>> cart = ((CartSummaryFragmentVM) getViewModel()).getCart();
        long itemCount = cart != null ? cart.totalCount() : 0L;
        LokiFooter footer = mLokiFooter;
        if (footer != null) {
            footer.setVisibility(itemCount > 0L ? View.VISIBLE : View.GONE);
        }
    }
    
    private final void sendAnalyticsOnCreate() {
        AnalyticsEventLogger.logEvent("cart_summary_page_open_cart_summary_loaded");
    }
    
    private final void setBackButtonClickListener() {
        LokiIconView backButton = mBackButtonLokiIconView;
        if (backButton != null) {
            backButton.setOnClickListener(view -> {
                BuyProductActivity activity = mBuyProductActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
            });
        }
    }
    
    public CartSummaryFragment() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    public android.view.View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        HashMap viewCache = _$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    @kotlin.Metadata(mv = {1, 4, 1}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\f"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cartSummary/CartSummaryFragment$Companion;", "", "()V", "ADDRESS_SCREEN", "", "CART_SUMMARY_MODEL", "", "TAG", "getInstance", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cartSummary/CartSummaryFragment;", "cartSummaryModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cartSummary/CartSummaryModel;", "base_productionRelease"})
    public static final class Companion {
        
        public final com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryFragment getInstance(@org.jetbrains.annotations.NotNull()
        com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryModel cartSummaryModel) {
            CartSummaryFragment fragment = new CartSummaryFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(CART_SUMMARY_MODEL, cartSummaryModel);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        private Companion() {
            super();
        }
    }
}
