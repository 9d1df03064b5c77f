package analytics.baseClasses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.example.ViewBindingComponent;

/**
 * Base of the dialog fragments whose layout is a data binding: onCreateView inflates the layout the subclass names (getLayout) into a binding, binds
 * the view model it makes (createViewModel) and returns the binding's root. Binding and view
 * model are made once and kept.
 */
public abstract class UCBindingDialogFragment<T extends ViewDataBinding, R extends ViewModel> extends UCDialogFragment implements ViewBindingComponent<T, R> {
    private T binding;
    private R viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept binding is reused on later calls, and the same root is returned.
        if (binding == null) {
            binding = ViewBindingComponent.ViewBindingComponentHelper.createBindingInParent(this, container);
        }
        ViewBindingComponent.ViewBindingComponentHelper.bindViewModel(this);
        // Set again on every call, because each new view has its own view lifecycle owner.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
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
        // Called before onCreateView, this makes a binding without a parent, and onCreateView then
        // keeps it.
        if (binding == null) {
            binding = ViewBindingComponent.ViewBindingComponentHelper.createBinding(this);
        }
        return binding;
    }

    @Override
    public R getViewModel() {
        // Made on first request; a null result makes the next call try again.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }
}
