package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\u00006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u0002*\n\b\u0001\u0010\u0003 \u0001*\u00020\u00042\u00020\u0005J\b\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\u000bH\u0016J\r\u0010\r\u001a\u00028\0H\u0016\u00a2\u0006\u0002\u0010\u000eJ\u0017\u0010\r\u001a\u00028\u00002\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016\u00a2\u0006\u0002\u0010\u0011J\r\u0010\u0012\u001a\u00028\u0001H&\u00a2\u0006\u0002\u0010\u0013J\b\u0010\u0014\u001a\u00020\u000bH\u0016J\r\u0010\u0015\u001a\u00028\0H'\u00a2\u0006\u0002\u0010\u000eJ\n\u0010\u0016\u001a\u0004\u0018\u00010\u0017H&J\n\u0010\u0018\u001a\u0004\u0018\u00010\u0010H\u0016J\r\u0010\u0019\u001a\u00028\u0001H&\u00a2\u0006\u0002\u0010\u0013R\u0014\u0010\u0006\u001a\u00020\u00078gX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\t\u00a8\u0006\u001a", d2 = {"Lanalytics/baseClasses/IBindableComponent;",
        "T", "Landroidx/databinding/ViewDataBinding;", "R", "Landroidx/lifecycle/ViewModel;", "", "layout", "",
        "getLayout", "()I", "bindViewModel", "", "clearBinding", "createBinding",
        "()Landroidx/databinding/ViewDataBinding;", "parent", "Landroid/view/ViewGroup;",
        "(Landroid/view/ViewGroup;)Landroidx/databinding/ViewDataBinding;", "createViewModel",
        "()Landroidx/lifecycle/ViewModel;", "fillUI", "getBinding", "getContext", "Landroid/content/Context;",
        "getViewGroupParent", "getViewModel", "base_productionRelease"})
public interface ViewBindingComponent<T extends ViewDataBinding, R extends ViewModel> {

    int getLayout();

    R getViewModel();

    R createViewModel();

    ViewGroup getViewGroupParent();

    T getBinding();

    Context getContext();

    void populateUI();

    // Default method bodies shared by implementations of this interface
    @Metadata(mv = {1, 4, 1})
    final class ViewBindingComponentHelper {
        public static <T extends ViewDataBinding, R extends ViewModel> T createBinding(ViewBindingComponent<? extends T, ? extends R> component) {
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(component.getContext()), component.getLayout(), component.getViewGroupParent(), false);
            Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026ViewGroupParent(), false)");
            return (T) inflate;
        }

        public static <T extends ViewDataBinding, R extends ViewModel> T createBindingInParent(ViewBindingComponent<? extends T, ? extends R> component, ViewGroup viewGroup) {
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(component.getContext()), component.getLayout(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026r, layout, parent, false)");
            return (T) inflate;
        }

        public static <T extends ViewDataBinding, R extends ViewModel> void bindViewModel(ViewBindingComponent<? extends T, ? extends R> component) {
            component.populateUI();
            component.getBinding().setVariable(BR.viewModel, component.getViewModel());
            component.getBinding().executePendingBindings();
        }

        public static <T extends ViewDataBinding, R extends ViewModel> void clearBinding(ViewBindingComponent<? extends T, ? extends R> component) {
        }

        public static <T extends ViewDataBinding, R extends ViewModel> ViewGroup getDefaultParent(ViewBindingComponent<? extends T, ? extends R> component) {
            return null;
        }
    }
}
