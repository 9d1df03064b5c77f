package com.example;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0,\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\b&\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u0002*\n\b\u0001\u0010\u0003 \u0001*\u00020\u00042\u00020\u00052\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u0002H\u00030\u0006B\u0005\u00a2\u0006\u0002\u0010\u0007J\r\u0010\f\u001a\u00028\0H\u0016\u00a2\u0006\u0002\u0010\rJ\b\u0010\u000e\u001a\u00020\u000fH\u0016J\r\u0010\u0010\u001a\u00028\u0001H\u0016\u00a2\u0006\u0002\u0010\u0011J\b\u0010\u0012\u001a\u00020\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0013H\u0016R\u0012\u0010\b\u001a\u0004\u0018\u00018\0X\u0088\u000e\u00a2\u0006\u0004\n\u0002\u0010\tR\u0012\u0010\n\u001a\u0004\u0018\u00018\u0001X\u0088\u000e\u00a2\u0006\u0004\n\u0002\u0010\u000b\u00a8\u0006\u0015", d2 = {"Lanalytics/baseClasses/UCBindingActivity;", "T", "Landroidx/databinding/ViewDataBinding;", "R", "Landroidx/lifecycle/ViewModel;", "Lcom/welbevia/provider/welbevia_android_provider/BaseActivity;", "Lanalytics/baseClasses/IBindableComponent;", "()V", "viewBinding", "Landroidx/databinding/ViewDataBinding;", "vm", "Landroidx/lifecycle/ViewModel;", "getBinding", "()Landroidx/databinding/ViewDataBinding;", "getContext", "Landroid/content/Context;", "getViewModel", "()Landroidx/lifecycle/ViewModel;", "inflateUI", "", "parseIntent", "base_productionRelease"})
public abstract class UCBindingActivity<T extends ViewDataBinding, R extends ViewModel> extends BaseActivity implements ViewBindingComponent<T, R> {
  private T binding;

  private R viewModel;

  private HashMap viewCache;

  @Override
  public ViewGroup getViewGroupParent() {
    return ViewBindingComponent.ViewBindingComponentHelper.getDefaultParent(this);
  }

  @Override
  public void populateUI() {
    ViewBindingComponent.ViewBindingComponentHelper.clearBinding(this);
  }

  public T createBinding() {
    return ViewBindingComponent.ViewBindingComponentHelper.createBinding(this);
  }

  public void initBinding() {
    ViewBindingComponent.ViewBindingComponentHelper.bindViewModel(this);
  }

  @Override
  public Context getContext() {
    return (Context) this;
  }

  @Override
  public void inflateUI() {
    parseIntent();
    setContentView(getBinding().getRoot());
    onBindingReady();
    initBinding();
    getBinding().setLifecycleOwner((LifecycleOwner) this);
  }

  @Override
  public T getBinding() {
    if(binding == null) {
      binding = createBinding();
    }
    T current = binding;
    Intrinsics.checkNotNull(current);

    return current;
  }

  @Override
  public R getViewModel() {
    if(viewModel == null) {
      viewModel = createViewModel();
    }
    R current = viewModel;
    Intrinsics.checkNotNull(current);

    return current;
  }

  public View getCachedView(int viewId) {
    return findViewCached(viewId);
  }

  public View findViewCached(int viewId) {
    if(viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(Integer.valueOf(viewId));
    if(view == null) {
      view = this.findViewById(viewId);
      viewCache.put(Integer.valueOf(viewId), view);
    }
    return view;
  }

  public void onBindingReady() {
  }

  // Reads the screen's extras; runs before the binding is made.
  public void parseIntent() {
  }
}
