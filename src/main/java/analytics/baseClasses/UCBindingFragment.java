package analytics.baseClasses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.example.ViewBindingComponent;

import java.util.HashMap;

/**
 * Base of the fragments whose layout is a data binding: onCreateView inflates the layout the subclass names (getLayout) into a binding, binds
 * the view model it makes (createViewModel) and returns the binding's root. Binding and view
 * model are made once and kept.
 */
public abstract class UCBindingFragment<T extends ViewDataBinding, R extends ViewModel> extends UCFragment implements ViewBindingComponent<T, R> {
    private T binding;
    private R viewModel;
    private HashMap<Integer, View> viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A screen that read its binding in onCreate keeps that one (made once and kept).
        if (binding == null) {
            binding = ViewBindingComponent.ViewBindingComponentHelper.createBindingInParent(this, container);
        }
        // Binds whichever binding is kept, including one made before the view existed.
        ViewBindingComponent.ViewBindingComponentHelper.bindViewModel(this);
        // Uses the view's lifecycle, so LiveData updates stop when the view goes.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a new view is looked up afresh.
        clearViewCache();
    }

    @Override
    public ViewGroup getViewGroupParent() {
        return ViewBindingComponent.ViewBindingComponentHelper.getDefaultParent(this);
    }

    @Override
    public void populateUI() {
        ViewBindingComponent.ViewBindingComponentHelper.clearBinding(this);
    }

    @Override
    public T getBinding() {
        if (binding == null) {
            binding = ViewBindingComponent.ViewBindingComponentHelper.createBinding(this);
        }
        return binding;
    }

    @Override
    public R getViewModel() {
        // createViewModel runs once per fragment instance; the model outlives view recreation.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    /**
     * The view with this id in the fragment's view, looked up once per view.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // No view means nothing is looked up or cached. A miss stores null and is retried on the
        // next call.
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /** The fragment's loader (its progress dialog) under the name the view-model screens use. */
    public void showLoading() {
        showProgressDialog();
    }

    /**
     * Counterpart of showLoading: dismisses the progress dialog.
     */
    public void hideLoading() {
        hideProgressDialog();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
