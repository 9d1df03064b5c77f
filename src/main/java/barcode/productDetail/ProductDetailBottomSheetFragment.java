package barcode.productDetail;

import analytics.baseClasses.UCBindingBottomSheetDialogFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import barcode.OnJobProductVerificationActivity;
import barcode.model.GenericProductDetailBottomSheetModel;
import barcode.model.TabModel;
import barcode.model.ValidationItemModel;
import barcode.productList.ProductListFragment;

import com.example.AppResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.TabbedPagerBindingBase;
import com.example.FragmentUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.ProductDetailBottomSheet;
import com.example.ProductDetailBottomSheetVm;
import com.example.ProductDetailBottomSheetVmFactory;
import com.example.UCStatePagerAdapter;
import com.example.OnJobProductVerificationVm;
import com.example.ViewModelHelper;

import java.util.ArrayList;
import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 )2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001)B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0014\u001a\u00020\u0003H\u0016J\b\u0010\u0015\u001a\u00020\rH\u0016J\b\u0010\u0016\u001a\u00020\rH\u0016J\b\u0010\u0017\u001a\u00020\rH\u0016J\u0010\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\b\u0010\u001c\u001a\u00020\u0019H\u0016J\u001a\u0010\u001d\u001a\u00020\u00192\u0006\u0010\u001e\u001a\u00020\u001f2\b\u0010 \u001a\u0004\u0018\u00010!H\u0016JN\u0010\"\u001a\u00020\u00192\u0016\u0010#\u001a\u0012\u0012\u0004\u0012\u00020%0$j\b\u0012\u0004\u0012\u00020%`&2,\u0010'\u001a(\u0012\n\u0012\b\u0012\u0004\u0012\u00020(0$0$j\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020(0$j\b\u0012\u0004\u0012\u00020(`&`&H\u0016R\u001d\u0010\u0006\u001a\u0004\u0018\u00010\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0014\u0010\f\u001a\u00020\r8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006*", d2 = {"Lbarcode/productDetail/ProductDetailBottomSheetFragment;", "LairTight/reviewKit/displayItemStatus/bottomSheet/UCBindingBottomSheetFragment;", "Lcom/examplecorp/provider/examplecorp_android_provider/databinding/FragmentProductDetailBinding;", "Lbarcode/productDetail/ProductDetailBottomSheetVm;", "Lbarcode/productDetail/IProductDetailBottomSheetFragment;", "()V", "genericProductDetailBottomSheetModel", "Lbarcode/model/GenericProductDetailBottomSheetModel;", "getGenericProductDetailBottomSheetModel", "()Lbarcode/model/GenericProductDetailBottomSheetModel;", "genericProductDetailBottomSheetModel$delegate", "Lkotlin/Lazy;", "layout", "", "getLayout", "()I", "mAdapter", "Lcom/examplecorp/widgets/UCStatePagerAdapter;", "onJobProductVerificationActivity", "Lbarcode/OnJobProductVerificationActivity;", "createViewModel", "getExpectedItemsCount", "getUnexpectedAndVerifiedItemCount", "getVerifiedItemsCount", "onAttach", "", "activity", "Landroid/app/Activity;", "onDetach", "onViewCreated", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "setUpUcStatePagerAdapter", "tabList", "Ljava/util/ArrayList;", "Lbarcode/model/TabModel;", "Lkotlin/collections/ArrayList;", "itemsList", "Lbarcode/model/ValidationItemModel;", "Companion", "base_productionRelease"})
public final class ProductDetailBottomSheetFragment extends UCBindingBottomSheetDialogFragment implements ProductDetailBottomSheet {
    public static final ProductDetailBottomSheetFragment.Companion Companion = new ProductDetailBottomSheetFragment.Companion((DefaultConstructorMarker) null);
    private static final String TAG = "product_detail_bottom_sheet_fragment";
    private static final String GENERIC_PRODUCT_DETAIL_BOTTOM_SHEET_MODEL = "generic_product_detail_bottom_sheet_model";

    private HashMap findViewCache;

    private UCStatePagerAdapter pagerAdapter;

    private final Lazy genericProductDetailBottomSheetModelDelegate = LazyKt.lazy((Function0) new GenericModelProvider());
    private OnJobProductVerificationActivity step;


    // Lazily reads the model passed in through the fragment arguments.
    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lbarcode/model/GenericProductDetailBottomSheetModel;", "invoke"})
    final class GenericModelProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return readModel();
        }

        GenericModelProvider() {
            super(0);
        }

        public final GenericProductDetailBottomSheetModel readModel() {
            Bundle arguments = ProductDetailBottomSheetFragment.this.getArguments();
            if (arguments != null) {
                return (GenericProductDetailBottomSheetModel) arguments.getParcelable(ProductDetailBottomSheetFragment.Companion.getGENERIC_PRODUCT_DETAIL_BOTTOM_SHEET_MODEL());
            }
            return null;
        }
    }

    public static final String getTagConstant() {
        return TAG;
    }

    public static final String getModelKeyConstant() {
        return GENERIC_PRODUCT_DETAIL_BOTTOM_SHEET_MODEL;
    }

    @Override
    public ViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public int getLayout() {
        return AppResources.layout.fragment_product_detail;
    }

    public ProductDetailBottomSheetVm buildViewModel() {
        return ViewModelHelper.getViewModel(this, ProductDetailBottomSheetVm.class, new ProductDetailBottomSheetVmFactory(getGenericProductDetailBottomSheetModel(), this));
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fJ\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\u0018\u0010\u0011\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\f2\u0006\u0010\u000f\u001a\u00020\u0010R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006\u00a8\u0006\u0012", d2 = {"Lbarcode/productDetail/ProductDetailBottomSheetFragment$Companion;", "", "()V", "GENERIC_PRODUCT_DETAIL_BOTTOM_SHEET_MODEL", "", "getGENERIC_PRODUCT_DETAIL_BOTTOM_SHEET_MODEL", "()Ljava/lang/String;", "TAG", "getTAG", "dismiss", "", "activity", "Landroidx/appcompat/app/AppCompatActivity;", "getInstance", "Lbarcode/productDetail/ProductDetailBottomSheetFragment;", "genericProductDetailBottomSheetModel", "Lbarcode/model/GenericProductDetailBottomSheetModel;", "show", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getTAG() {
            return ProductDetailBottomSheetFragment.getTagConstant();
        }

        public final String getGENERIC_PRODUCT_DETAIL_BOTTOM_SHEET_MODEL() {
            return ProductDetailBottomSheetFragment.getModelKeyConstant();
        }

        public final ProductDetailBottomSheetFragment getInstance(GenericProductDetailBottomSheetModel genericProductDetailBottomSheetModel) {
            Intrinsics.checkNotNullParameter(genericProductDetailBottomSheetModel, "genericProductDetailBottomSheetModel");
            ProductDetailBottomSheetFragment productDetailBottomSheetFragment = new ProductDetailBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(getGENERIC_PRODUCT_DETAIL_BOTTOM_SHEET_MODEL(), genericProductDetailBottomSheetModel);
            productDetailBottomSheetFragment.setArguments(bundle);
            return productDetailBottomSheetFragment;
        }

        // Any sheet already shown under the same tag is dismissed first.
        public final void show(AppCompatActivity appCompatActivity, GenericProductDetailBottomSheetModel genericProductDetailBottomSheetModel) {
            Intrinsics.checkNotNullParameter(genericProductDetailBottomSheetModel, "genericProductDetailBottomSheetModel");
            dismiss(appCompatActivity);
            ProductDetailBottomSheetFragment fragment = getInstance(genericProductDetailBottomSheetModel);
            if (appCompatActivity != null) {
                fragment.show(appCompatActivity.getSupportFragmentManager(), ProductDetailBottomSheetFragment.Companion.getTAG());
            }
        }

        public final void dismiss(AppCompatActivity appCompatActivity) {
            ProductDetailBottomSheetFragment productDetailBottomSheetFragment;
            FragmentManager supportFragmentManager;
            if (appCompatActivity == null || (supportFragmentManager = appCompatActivity.getSupportFragmentManager()) == null) {
                productDetailBottomSheetFragment = null;
            } else {
                productDetailBottomSheetFragment = (ProductDetailBottomSheetFragment) supportFragmentManager.findFragmentByTag(getTAG());
            }
            if (productDetailBottomSheetFragment != null) {
                productDetailBottomSheetFragment.dismiss();
            }
        }
    }

    private final GenericProductDetailBottomSheetModel getGenericProductDetailBottomSheetModel() {
        return (GenericProductDetailBottomSheetModel) this.genericProductDetailBottomSheetModelDelegate.getValue();
    }

    @Override
    public void onAttach(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof OnJobProductVerificationActivity) {
            this.step = (OnJobProductVerificationActivity) activity;
        }
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        this.step = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        OnJobProductVerificationActivity onJobProductVerificationActivity = this.step;
        if (onJobProductVerificationActivity != null) {
            OnJobProductVerificationVm verificationStatusProvider = (OnJobProductVerificationVm) onJobProductVerificationActivity.getViewModel();
            if (verificationStatusProvider != null) {
                MutableLiveData<ArrayList<ValidationItemModel>> validationItemsData = verificationStatusProvider.getValidationItemsLiveData();
                if (validationItemsData != null) {
                    // Keeps this sheet's view model in sync with the activity's item list.
                    validationItemsData.observe(getViewLifecycleOwner(), new Observer<ArrayList<ValidationItemModel>>() {
                        @Override
                        public void onChanged(ArrayList<ValidationItemModel> list) {
                            ProductDetailBottomSheetVm viewModel = (ProductDetailBottomSheetVm) ProductDetailBottomSheetFragment.this.getViewModel();
                            Intrinsics.checkNotNullExpressionValue(list, "it");
                            viewModel.updateItemsList(list);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void setUpUcStatePagerAdapter(ArrayList<TabModel> tabList, ArrayList<ArrayList<ValidationItemModel>> itemsList) {
        Intrinsics.checkNotNullParameter(tabList, "tabList");
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        ((TabbedPagerBindingBase) getBinding()).tabLayout.setupWithViewPager(((TabbedPagerBindingBase) getBinding()).viewPager);
        if (getActivity() != null) {
            this.pagerAdapter = new UCStatePagerAdapter(getChildFragmentManager());
            ViewPager viewPager = ((TabbedPagerBindingBase) getBinding()).viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "getBinding().viewPager");
            viewPager.setAdapter(this.pagerAdapter);
            int size = tabList.size();
            for (int i = 0; i < size; i++) {
                if (this.pagerAdapter != null) {
                    UCStatePagerAdapter statePagerAdapter = this.pagerAdapter;
                    ProductListFragment.Companion productListCompanion = ProductListFragment.Companion;
                    Object tabItems = itemsList.get(i);
                    Intrinsics.checkNotNullExpressionValue(tabItems, "itemsList.get(i)");
                    // The first tab counts verified items, the others the items still pending a scan.
                    statePagerAdapter.addFragment(productListCompanion.getInstance((ArrayList) tabItems), FragmentUtils.DimensionConverter.replacePlaceholder(tabList.get(i).getTitle(), "{{count}}", i == 0 ? String.valueOf(((ProductDetailBottomSheetVm) getViewModel()).getVerifiedItemsList().size()) : String.valueOf(((ProductDetailBottomSheetVm) getViewModel()).getPendingForScanItemsList().size())));
                }
            }
            UCStatePagerAdapter statePagerAdapter = this.pagerAdapter;
            if (statePagerAdapter != null) {
                statePagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getExpectedItemsCount() {
        OnJobProductVerificationVm verificationStatusProvider;
        OnJobProductVerificationActivity onJobProductVerificationActivity = this.step;
        if (onJobProductVerificationActivity == null || (verificationStatusProvider = (OnJobProductVerificationVm) onJobProductVerificationActivity.getViewModel()) == null) {
            return 0;
        }
        return verificationStatusProvider.getExpectedItemsCount();
    }

    @Override
    public int getUnexpectedAndVerifiedItemCount() {
        OnJobProductVerificationVm verificationStatusProvider;
        OnJobProductVerificationActivity onJobProductVerificationActivity = this.step;
        if (onJobProductVerificationActivity == null || (verificationStatusProvider = (OnJobProductVerificationVm) onJobProductVerificationActivity.getViewModel()) == null) {
            return 0;
        }
        return verificationStatusProvider.getUnexpectedAndVerifiedItemCount();
    }

    @Override
    public int getVerifiedItemsCount() {
        OnJobProductVerificationVm verificationStatusProvider;
        OnJobProductVerificationActivity onJobProductVerificationActivity = this.step;
        if (onJobProductVerificationActivity == null || (verificationStatusProvider = (OnJobProductVerificationVm) onJobProductVerificationActivity.getViewModel()) == null) {
            return 0;
        }
        return verificationStatusProvider.getVerifiedItemsCount();
    }
}
