package com.welbevia.provider.welbevia_android_provider.booking.cart;

import analytics.baseClasses.UCFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppConfigRecord;
import com.example.AppResources;
import com.example.ClosableViewModel;
import com.example.CartItemModel;
import com.example.CartListVm;
import com.example.CartListVmFactory;
import com.example.CartViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.DrawableDividerDecoration;
import com.example.FragmentCartListBinding;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import com.example.ICartListFragment;
import com.example.ICartListVm;
import com.example.IEditPackageItemBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.ResourceProvider;
import com.example.SectionItemModel;
import com.example.SessionManager2;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.welbevia.utilities.internationalization.model.Country;

import java.io.Serializable;
import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 ,2\u00020\u00012\u00020\u00022\u00020\u0003:\u0001,B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\bH\u0016J\b\u0010\u0019\u001a\u00020\u0017H\u0016J\b\u0010\u001a\u001a\u00020\u0017H\u0016J\u0010\u0010\u001b\u001a\u00020\u00172\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\u0010\u0010\u001e\u001a\u00020\u00172\u0006\u0010\u001f\u001a\u00020 H\u0016J&\u0010!\u001a\u0004\u0018\u00010\"2\u0006\u0010#\u001a\u00020$2\b\u0010%\u001a\u0004\u0018\u00010&2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\u0010\u0010)\u001a\u00020\u00172\u0006\u0010\u001f\u001a\u00020 H\u0016J\u0010\u0010*\u001a\u00020\u00172\u0006\u0010\u001f\u001a\u00020 H\u0016J\b\u0010+\u001a\u00020\u0017H\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u000f\u001a\u00020\u00108BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\f\u001a\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006-", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/cart/CartListFragment;",
        "Lanalytics/baseClasses/UCFragment;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/cart/viewmodels/ICartListVm;",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/cart/IEditPackageItemBottomSheet;", "()V",
        "mBinding", "Lcom/welbevia/provider/welbevia_android_provider/databinding/FragmentCartListBinding;", "mIndex",
        "", "getMIndex", "()I", "mIndex$delegate", "Lkotlin/Lazy;", "mListener",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/cart/ICartListFragment;", "mSection",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/cart/models/SectionItemModel;", "getMSection",
        "()Lcom/welbevia/provider/welbevia_android_provider/booking/cart/models/SectionItemModel;",
        "mSection$delegate", "mVm",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/cart/viewmodels/CartListVm;", "handleDataSetChange",
        "", "pos", "loadMaxQuantityView", "loadZeroQuantityView", "onAttach", "context", "Landroid/content/Context;",
        "onCartChanged", "item",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/cart/models/CartItemModel;", "onCreateView",
        "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;",
        "savedInstanceState", "Landroid/os/Bundle;", "onEditPackage", "onPackageItemEdited", "populateUI", "Companion",
        "base_productionRelease"})
public final class CartListFragment extends UCFragment implements ICartListVm, IEditPackageItemBottomSheet {
    public static final Companion Companion = new Companion(null);
    private FragmentCartListBinding mBinding;
    private CartListVm mVm;
    private ICartListFragment mListener;
    private HashMap mViewCache;
    private final ViewModelStore mVmStore = new ViewModelStore();
    private final Lazy mSectionDelegate;
    private final Lazy mIndexDelegate;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
            "Lcom/welbevia/provider/welbevia_android_provider/booking/cart/models/SectionItemModel;", "invoke"})
    final class SectionProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return getSection();
        }

        public final SectionItemModel getSection() {
            Bundle arguments = CartListFragment.this.getArguments();
            SectionItemModel section = (SectionItemModel) (arguments != null ? arguments.getSerializable("data") : null);
            return section == null ? new SectionItemModel() : section;
        }

        SectionProvider() {
            super(0);
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\b\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
            "", "invoke"})
    final class IndexProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return getIndex();
        }

        public final int getIndex() {
            Bundle arguments = CartListFragment.this.getArguments();
            return arguments != null ? arguments.getInt("index") : 0;
        }

        IndexProvider() {
            super(0);
        }
    }

    private final SectionItemModel getMSection() {
        return (SectionItemModel) this.mSectionDelegate.getValue();
    }

    private final int getMIndex() {
        return ((Number) this.mIndexDelegate.getValue()).intValue();
    }

    // Section and index are read lazily from the fragment arguments.
    {
        Function0 sectionProvider = new SectionProvider();
        this.mSectionDelegate = LazyKt.lazy(sectionProvider);
        Function0 indexProvider = new IndexProvider();
        this.mIndexDelegate = LazyKt.lazy(indexProvider);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ICartListFragment) {
            this.mListener = (ICartListFragment) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentCartListBinding inflatedBinding = DataBindingUtil.inflate(getLayoutInflater(), AppResources.LayoutIds.fragment_cart_list, null, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "DataBindingUtil.inflate(\u2026t_cart_list, null, false)");
        this.mBinding = inflatedBinding;
        FragmentCartListBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        binding.setLifecycleOwner(this);
        IEditPackageItemBottomSheet editPackageListener = this;
        ViewProvider2 viewProvider = new ViewProvider2() {

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return getFragment();
            }

            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                Intrinsics.checkNotNullParameter(model, "model");
                if (Intrinsics.areEqual(model, CartViewModel.class)) {
                    return AppResources.LayoutIds.item_package_item;
                }
                return AppResources.LayoutIds.item_task_item;
            }

            public CartListFragment getFragment() {
                return CartListFragment.this;
            }
        };
        ResourceProvider resourceProvider = ResourceProvider.instance;
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        Country country = appConfig != null ? appConfig.getCountry() : null;
        CartListVmFactory cartListVmFactory = new CartListVmFactory(this, this.getMSection().getItems(), viewProvider, resourceProvider, country);
        this.mVm = new ViewModelProvider(this.mVmStore, cartListVmFactory).get(CartListVm.class);
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        CartListVm viewModel = this.mVm;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVm");
        }
        binding.setViewModel(viewModel);
        this.populateUI();
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        return binding.getRoot();
    }

    private final void populateUI() {
        FragmentCartListBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.invalidateItemDecorations();
        Context context = recyclerView.getContext();
        Drawable dividerDrawable = ContextCompat.getDrawable(context, AppResources.DrawableIds.divider_black_e2);
        DrawableDividerDecoration dividerItem = new DrawableDividerDecoration(dividerDrawable);
        recyclerView.addItemDecoration(dividerItem);
    }

    @Override
    public void onCartChanged(CartItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ICartListFragment listener = this.mListener;
        if (listener != null) {
            listener.onCartChanged(item, this.getMIndex(), this.getMSection().calculateTotalQuantity());
        }
    }

    @Override
    public void onEditPackage(CartItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        EditPackageItemBottomSheet.Companion.getInstance(item).show(this.getChildFragmentManager(), "edit_package_item_bottom_sheet");
    }

    @Override
    public void handleDataSetChange(int pos) {
        FragmentCartListBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void loadMaxQuantityView() {
        FragmentActivity activity = this.getActivity();
        String message = this.getString(AppResources.StringIds.cart_max_quantity);
        FragmentUtils.DimensionConverter.showToast(activity, message);
    }

    @Override
    public void loadZeroQuantityView() {
        FragmentActivity activity = this.getActivity();
        String message = this.getString(AppResources.StringIds.cart_zero_quantity);
        FragmentUtils.DimensionConverter.showToast(activity, message);
    }

    @Override
    public void onPackageItemEdited(CartItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CartListVm viewModel = this.mVm;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVm");
        }
        viewModel.updateItem(item);
        ICartListFragment listener = this.mListener;
        if (listener != null) {
            listener.onCartChanged(item, this.getMIndex(), this.getMSection().calculateTotalQuantity());
        }
    }

    // Drops the cached view lookups.
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.mViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mVmStore.clear();
        clearFindViewByIdCache();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/cart/CartListFragment$Companion;",
            "", "()V", "getInstance",
            "Lcom/welbevia/provider/welbevia_android_provider/booking/cart/CartListFragment;", "sectionKey", "",
            "section", "Lcom/welbevia/provider/welbevia_android_provider/booking/cart/models/SectionItemModel;",
            "index", "", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CartListFragment getInstance(String sectionKey, SectionItemModel section, int index) {
            Intrinsics.checkNotNullParameter(sectionKey, "sectionKey");
            Intrinsics.checkNotNullParameter(section, "section");
            CartListFragment fragment = new CartListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("section_key", sectionKey);
            bundle.putSerializable("data", (Serializable) section);
            bundle.putInt("index", index);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
