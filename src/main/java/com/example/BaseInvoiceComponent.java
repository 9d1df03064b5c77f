/*
 * Wraps an invoice component model in a data-bound view that is created on first use: the view
 * model, the binding and the binding's root view are each lazy, and the root depends on the
 * binding. Binding creation, view-model binding, the default parent and populateUI all delegate to
 * ViewBindingComponentHelper. Callers attach the component through addToParent, which then runs
 * the onPostAttach hook that subclasses override.
 */
package com.example;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseInvoiceComponent <T extends ViewDataBinding, R extends ViewModel>
		implements ViewBindingComponent<T, R> {

	private final Context context;
	private final InvoiceComponentModel model;
	private final IComponentValueChange valueChangeListener;
	private final Lazy vm;
	private final Lazy viewBinding;
	private final Lazy view;

	public BaseInvoiceComponent(Context c, InvoiceComponentModel model, IComponentValueChange valueChangeListener) {
		Intrinsics.checkNotNullParameter(c, "c");
		Intrinsics.checkNotNullParameter(model, "model");
		Intrinsics.checkNotNullParameter(valueChangeListener, "valueChangeListener");
		this.context = c;
		this.model = model;
		this.valueChangeListener = valueChangeListener;
		// None of these factories run in the constructor; the first getVm, getBinding or getView
		// call runs them, so any subclass state they read must be assigned before that call.
		vm = LazyKt.lazy(this::createViewModel);
		viewBinding = LazyKt.lazy(this::createBinding);
		// Reading the root forces the binding lazy first, so getView alone is enough to inflate
		// the layout.
		view = LazyKt.lazy(() -> {
			View root = BaseInvoiceComponent.bindingOf(this).getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
			return root;
		});
	}

	@Override
	public ViewGroup getViewGroupParent() {
		return ViewBindingComponent.ViewBindingComponentHelper.getDefaultParent(this);
	}

	public T createBinding() {
		return (T) ViewBindingComponent.ViewBindingComponentHelper.createBinding(this);
	}

	public void initLayout() {
		ViewBindingComponent.ViewBindingComponentHelper.bindViewModel(this);
	}

	@Override
	public void populateUI() {
		ViewBindingComponent.ViewBindingComponentHelper.clearBinding(this);
	}

	public final InvoiceComponentModel getModel() {
		return this.model;
	}

	public final IComponentValueChange getValueChangeListener() {
		return this.valueChangeListener;
	}

	@Override
	public T getBinding() {
		return (T) this.getViewBinding();
	}

	@Override
	public R getViewModel() {
		return (R) this.getVm();
	}

	@Override
	public Context getContext() {
		return this.context;
	}

	public final void addToParent(ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		
		// Adding the view comes first because it creates the binding that initLayout and
		// setLifecycleOwner then use.
		parent.addView(this.getView());
		this.initLayout();
		// Without a lifecycle owner, LiveData used in the layout's binding expressions would not
		// update the views.
		if (this.context instanceof LifecycleOwner) {
			((ViewDataBinding)this.getBinding()).setLifecycleOwner((LifecycleOwner)this.context);
		}

		this.onPostAttach();
	}

	private final T getViewBinding() {
		return (T) this.viewBinding.getValue();
	}

	protected final R getVm() {
		return (R) this.vm.getValue();
	}

	public final View getView() {
		return (View) this.view.getValue();
	}

	/**
	 * Hook run last in addToParent, after binding and lifecycle setup; empty by default.
	 */
	public void onPostAttach() {
	}

	// Exposes the lazily created binding of the given component.
	public static final ViewDataBinding bindingOf(BaseInvoiceComponent component) {
		return component.getViewBinding();
	}
}
