package core.loggedIn;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.example.ViewBindingComponent;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\08\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b&\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u0002*\n\b\u0001\u0010\u0003 \u0001*\u00020\u00042\u00020\u00052\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u0002H\u00030\u0006B\u0005\u00a2\u0006\u0002\u0010\u0007J\r\u0010\u000e\u001a\u00028\0H\u0016\u00a2\u0006\u0002\u0010\u000fJ\n\u0010\u0010\u001a\u0004\u0018\u00010\tH\u0016J\r\u0010\u0011\u001a\u00028\u0001H\u0016\u00a2\u0006\u0002\u0010\u0012J&\u0010\u0013\u001a\u0004\u0018\u00010\u00142\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\t2\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0016R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\n\u001a\u0004\u0018\u00018\0X\u0088\u000e\u00a2\u0006\u0004\n\u0002\u0010\u000bR\u0012\u0010\f\u001a\u0004\u0018\u00018\u0001X\u0088\u000e\u00a2\u0006\u0004\n\u0002\u0010\r\u00a8\u0006\u001a", d2 = {"Lcore/loggedIn/LoggedInBaseBindingFragment;",
        "T", "Landroidx/databinding/ViewDataBinding;", "R", "Landroidx/lifecycle/ViewModel;",
        "Lcore/loggedIn/LoggedInBaseFragments;", "Lanalytics/baseClasses/IBindableComponent;", "()V", "localParent",
        "Landroid/view/ViewGroup;", "viewBinding", "Landroidx/databinding/ViewDataBinding;", "vm",
        "Landroidx/lifecycle/ViewModel;", "getBinding", "()Landroidx/databinding/ViewDataBinding;",
        "getViewGroupParent", "getViewModel", "()Landroidx/lifecycle/ViewModel;", "onCreateView", "Landroid/view/View;",
        "inflater", "Landroid/view/LayoutInflater;", "container", "savedInstanceState", "Landroid/os/Bundle;",
        "base_productionRelease"})
public abstract class LoggedInBaseBindingFragment<T extends ViewDataBinding, R extends ViewModel> extends LoggedInBaseFragments implements ViewBindingComponent<T, R> {
    
    @Nullable
    private T binding;
    
    @Nullable
    private R viewModel;
    
    @Nullable
    private ViewGroup localParent;
    
    private HashMap viewCache;
    
    public T createBinding() {
        return ViewBindingComponent.ViewBindingComponentHelper.createBinding(this);
    }
    
    public void prepareBinding() {
        ViewBindingComponent.ViewBindingComponentHelper.bindViewModel(this);
    }
    
    @Override
    public void populateUI() {
        ViewBindingComponent.ViewBindingComponentHelper.clearBinding(this);
    }
    
    public LoggedInBaseBindingFragment() {
        super();
    }
    
    // Binding is created lazily on first access
    @Override
    public T getBinding() {
        if (this.binding == null) {
            this.binding = createBinding();
        }
        T binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
    
    @Nullable
    @java.lang.Override()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @Nullable()
    android.view.ViewGroup container, @Nullable()
    android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        this.localParent = container;
        prepareBinding();
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        return getBinding().getRoot();
    }
    
    // View model is created lazily on first access
    @Override
    public R getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = createViewModel();
        }
        R viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        return viewModel;
    }
    
    @java.lang.Override()
    @Nullable()
    public android.view.ViewGroup getViewGroupParent() {
        return localParent;
    }
    
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
