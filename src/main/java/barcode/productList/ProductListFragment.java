package barcode.productList;

import analytics.baseClasses.UCBindingFragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import barcode.OnJobProductVerificationActivity;
import barcode.model.ValidationItemModel;

import com.example.ClosableViewModel;
import com.example.IProductListFragment;
import com.example.OnJobProductVerificationVm;
import com.example.ProductListVm;
import com.example.R;
import com.example.SingleListBinding;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * One tab of the product detail sheet: a list of the job's products, each with a cross to drop
 * its scan.
 */
public final class ProductListFragment extends UCBindingFragment<SingleListBinding, ProductListVm> implements IProductListFragment {
    public static final Companion Companion = new Companion();
    /**
     * Arguments key under which the items are kept as their JSON.
     */
    private static final String ITEMS = "items";
    private OnJobProductVerificationActivity onJobProductVerificationActivity;

    @Override
    public int getLayout() {
        return R.layout.fragment_product_list;
    }

    @Override
    public ProductListVm createViewModel() {
        Bundle arguments = getArguments();
        String json = arguments != null ? arguments.getString(ITEMS) : null;
        // The TypeToken keeps the element type. Without it Gson would build maps instead of
        // ValidationItemModel. Items are null when there are no arguments or no entry.
        final ArrayList<ValidationItemModel> items = json != null
                ? new Gson().<ArrayList<ValidationItemModel>>fromJson(json, new TypeToken<ArrayList<ValidationItemModel>>() {}.getType())
                : null;
        // Every row of the list uses the same item layout.
        final ViewProvider2 viewProvider = new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                return R.layout.item_product;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return null;
            }
        };
        return ViewModelHelper.getViewModel(this, ProductListVm.class, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The factory captures the items parsed above and passes them to the new view
                // model.
                return modelClass.cast(new ProductListVm(viewProvider, items, ProductListFragment.this));
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        // The field stays null under any other host activity, and removeItem then does nothing.
        if (activity instanceof OnJobProductVerificationActivity) {
            this.onJobProductVerificationActivity = (OnJobProductVerificationActivity) activity;
        }
        super.onAttach(activity);
    }

    /** Drops the scan of the item with this scanned item id on the screen's list. */
    @Override
    public void removeItem(String barcode) {
        OnJobProductVerificationActivity activity = this.onJobProductVerificationActivity;
        // The screen's view model owns the list, so a removal here changes what every tab shows.
        OnJobProductVerificationVm viewModel = activity != null ? (OnJobProductVerificationVm) activity.getViewModel() : null;
        if (viewModel != null) {
            viewModel.removeItem(barcode);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The items travel in the arguments as their JSON. */
        public final ProductListFragment getInstance(ArrayList<ValidationItemModel> items) {
            ProductListFragment fragment = new ProductListFragment();
            Bundle bundle = new Bundle();
            // The items are kept as a string, so the framework can restore them when it recreates
            // the fragment. A null list is written as JSON null and read back as null.
            bundle.putString(ITEMS, new Gson().toJson(items));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
