package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.bottomSheet;

import airTight.reviewKit.displayItemStatus.bottomSheet.UCBindingBottomSheetFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.example.ItemInfoLayoutBinding;
import com.example.AlternateProductBottomSheetDataModel;
import com.example.AlternateProductBottomSheetScreen;
import com.example.AlternateProductBottomSheetViewModel;
import com.example.AlternateProductBottomSheetViewModelFactory;
import com.example.AppResources;
import com.example.BuyProductViewModel;
import com.example.ClosableViewModel;
import com.example.DefaultCartItem;
import com.example.MainCart;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import com.example.ViewProvider2;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import com.example.ProductItem;
import kotlin.Unit;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.BuyProductActivity;

import java.util.HashMap;

/**
 * Fragment for displaying alternate products and handling related user actions
 */
@Metadata(mv = {1, 4, 1}, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 !2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001!B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u000e\u001a\u00020\u0003H\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u001a\u0010\u0013\u001a\u00020\u00102\u0006\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016J\u0010\u0010\u0018\u001a\u00020\u00102\b\u0010\u0019\u001a\u0004\u0018\u00010\u000bJ!\u0010\u001a\u001a\u0004\u0018\u00010\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001d2\u0006\u0010\u001e\u001a\u00020\u001bH\u0016\u00a2\u0006\u0002\u0010\u001fJ\b\u0010 \u001a\u00020\u0010H\u0016R\u0014\u0010\u0006\u001a\u00020\u00078VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\tR\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\"", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/bottomSheet/AlternateProductBottomSheetFragment;",
        "LairTight/reviewKit/displayItemStatus/bottomSheet/UCBindingBottomSheetFragment;",
        "Lcom/welbevia/provider/welbevia_android_provider/databinding/FragmentAlternateProductBinding;",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/bottomSheet/AlternateProductBottomSheetVm;",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/bottomSheet/IAlternateProductBottomSheetFragment;",
        "()V", "layout", "", "getLayout", "()I", "mAlternateProductBottomSheetDataModel",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/AlternateProductBottomSheetDataModel;",
        "mBuyProductActivity",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/BuyProductActivity;", "createViewModel",
        "onAttach", "", "activity", "Landroid/app/Activity;", "onViewCreated", "view", "Landroid/view/View;",
        "savedInstanceState", "Landroid/os/Bundle;", "setData", "alternateProductBottomSheetDataModel",
        "updateCartData", "", "productItem",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "add",
        "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;Z)Ljava/lang/Boolean;",
        "updateData", "Companion", "base_productionRelease"})
public final class AlternateProductBottomSheetFragment extends UCBindingBottomSheetFragment implements AlternateProductBottomSheetScreen {
    public static final Factory factory = new Factory(null);
    private BuyProductActivity mBuyProductActivity;
    private AlternateProductBottomSheetDataModel mAlternateProductBottomSheetDataModel;
    private HashMap _$_findViewCache;

    @Override
    public AlternateProductBottomSheetViewModel buildViewModel() {
        return ViewModelHelper.getViewModel(this, AlternateProductBottomSheetViewModel.class, new AlternateProductBottomSheetViewModelFactory(new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                return AppResources.layout.item_product_detail_card;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return AlternateProductBottomSheetFragment.this;
            }
        }, this));
    }

    @Override
    public int getLayout() {
        return AppResources.layout.fragment_alternate_product;
    }

    @Override
    public void onAttach(Activity activity) {
        mBuyProductActivity = (BuyProductActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BuyProductActivity activity = mBuyProductActivity;
        if (activity != null) {
            BuyProductViewModel buyProductViewModel = activity.getViewModel();
            if (buyProductViewModel != null) {
                MutableLiveData<MainCart<DefaultCartItem<ProductItem>>> data = buyProductViewModel.getCartLiveData();
                if (data != null) {
                    // Forwards every cart change of the host activity to this sheet's view model
                    data.observe(getViewLifecycleOwner(), new Observer() {
                        @Override
                        public void onChanged(Object o) {
                            onCartChanged((MainCart) o);
                        }

                        public final void onCartChanged(MainCart<DefaultCartItem<ProductItem>> cart) {
                            ((AlternateProductBottomSheetViewModel) AlternateProductBottomSheetFragment.this.getViewModel()).setUpdateListener(cart);
                        }
                    });
                }
            }
        }
        @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
                "", "it", "", "invoke"})
        final class DismissAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                dismissSheet(o);
                return Unit.INSTANCE;
            }

            public final void dismissSheet(Object it) {
                AlternateProductBottomSheetFragment.this.dismiss();
            }

            DismissAction() {
                super(1);
            }
        }
        ((ItemInfoLayoutBinding) getBinding()).itemInfo.getMItemLokiEndButtonView().setButtonClick(new DismissAction());
    }

    public final void setData(AlternateProductBottomSheetDataModel alternateProductBottomSheetDataModel) {
        mAlternateProductBottomSheetDataModel = alternateProductBottomSheetDataModel;
        ((AlternateProductBottomSheetViewModel) getViewModel()).setData(alternateProductBottomSheetDataModel);
    }

    @Override
    public Boolean updateCartData(ProductItem productItem, boolean add) {
        return ((AlternateProductBottomSheetViewModel) getViewModel()).updateCartData(productItem, add);
    }

    @Override
    public void updateData() {
        ((AlternateProductBottomSheetViewModel) getViewModel()).setData(mAlternateProductBottomSheetDataModel);
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = _$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bJ\u0006\u0010\t\u001a\u00020\nR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/bottomSheet/AlternateProductBottomSheetFragment$Companion;",
            "", "()V", "TAG", "", "dismiss", "", "activity", "Landroidx/appcompat/app/AppCompatActivity;",
            "getInstance",
            "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/bottomSheet/AlternateProductBottomSheetFragment;",
            "base_productionRelease"})
    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final AlternateProductBottomSheetFragment getInstance() {
            return new AlternateProductBottomSheetFragment();
        }
    }
}
