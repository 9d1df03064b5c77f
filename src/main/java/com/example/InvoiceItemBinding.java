/*
 * Binds a value-input model to a row made of a root layout and three text views. Two LiveData
 * values are observed: the display value in slot 0 and the amount in slot 1. The invoice component
 * model, the edit visibility and the edit click are read only when the model itself is set (bit 2)
 * or everything is invalidated (bit 3). executeBindings takes and clears the flags and writes each
 * view only if its mask matches. The edit visibility flag picks which text is shown: firstText is
 * visible when it is false, secondText when it is true.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

public class InvoiceItemBinding extends LokiTextPairBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = null;
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final LokiTextView countText;

	// bits 0-1: observed LiveData fields, bit 2: model, bit 3: full rebind
	private long mDirtyFlags = -1L;

	public InvoiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Four views are mapped by tag: 0 root, 1 countText, 2 firstText, 3 secondText.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private InvoiceItemBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// Two LiveData slots are used: 0 for the display value, 1 for the amount.
		super(bindingComponent, root, 2
				, (LokiTextView) bindings[2]
				, (LokiTextView) bindings[3]
		);
		this.firstText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.countText = (LokiTextView) bindings[1];
		this.countText.setTag(null);
		this.secondText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 falls in every mask used in executeBindings, which forces a full refresh.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			// The viewModel variable id feeds setModel; an object of another type makes the cast
			// throw.
			setModel((ValueInputVm) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(@Nullable ValueInputVm model) {
		this.model = model;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeTitleText((MutableLiveData<String>) object, fieldId);
			case 1:
				return onChangeCountValue((MutableLiveData<Integer>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTitleText(MutableLiveData<String> localTitleText, int fieldId) {
		// LiveData notifications carry BR._all; any other id returns false, so no rebind follows.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCountValue(MutableLiveData<Integer> localCountValue, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are swapped out under the lock, so updates made during binding start
			// another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ValueInputVm localModel = model;
		boolean inputboolGetValueEditVisibility = false;
		String androidxDatabindingViewDataBindingSafeUnboxInvoiceComponentModelAmountGetValueToString = null;
		String invoiceComponentModelDisplayValueGetValue = null;
		boolean invoiceComponentModelEditVisibility = false;
		String invoiceComponentModel = null;
		Function0<Unit> invoiceComponentModelOnEditClick = null;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xc means full rebind or new model. For example, a display value update alone (0x1)
			// skips this block and keeps the previous texts and click handler.
			if ((dirtyFlags & 0xcL) != 0) {
				InvoiceComponentModel invoiceComponentModelInvoiceComponentModel = null;
				if (localModel != null) {
					// read model.invoiceComponentModel
					invoiceComponentModelInvoiceComponentModel = localModel.getInvoiceComponentModel();
					// read model.editVisibility
					invoiceComponentModelEditVisibility = localModel.getEditVisibility();
					// read model.onEditClick
					invoiceComponentModelOnEditClick = localModel.getOnEditClick();
				}
				if (invoiceComponentModelInvoiceComponentModel != null) {
					// read model.invoiceComponentModel.invoiceText
					invoiceComponentModel = invoiceComponentModelInvoiceComponentModel.getInvoiceText();
				}
				// With no model, edit visibility stays false, so this is true: firstText is shown
				// and secondText is hidden.
				inputboolGetValueEditVisibility = !invoiceComponentModelEditVisibility;
			}
			// 0xd adds slot 0, the display value.
			if ((dirtyFlags & 0xdL) != 0) {
				MutableLiveData<String> invoiceComponentModelDisplayValue = null;
				if (localModel != null) {
					// read model.displayValue
					invoiceComponentModelDisplayValue = localModel.getDisplayValue();
				}
				updateLiveDataRegistration(0, invoiceComponentModelDisplayValue);
				if (invoiceComponentModelDisplayValue != null) {
					invoiceComponentModelDisplayValueGetValue = invoiceComponentModelDisplayValue.getValue();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {
				MutableLiveData<Integer> invoiceComponentModelAmount = null;
				if (localModel != null) {
					// read model.amount
					invoiceComponentModelAmount = localModel.getAmount();
				}
				updateLiveDataRegistration(1, invoiceComponentModelAmount);
				// safeUnbox maps a null amount to 0, so a missing model or value shows "0"; an
				// amount of 12 shows "12".
				androidxDatabindingViewDataBindingSafeUnboxInvoiceComponentModelAmountGetValueToString = String.valueOf(ViewDataBinding.safeUnbox(invoiceComponentModelAmount != null ? invoiceComponentModelAmount.getValue() : null));
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {
			TextViewBindingAdapter.setText(this.firstText, androidxDatabindingViewDataBindingSafeUnboxInvoiceComponentModelAmountGetValueToString);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// firstText gets the visibility, the click handler and the amount text, while
			// countText gets the invoice text.
			BindingAdapters.setVisible((View) this.firstText, inputboolGetValueEditVisibility);
			BindingAdapters.setOnClick(this.firstText, invoiceComponentModelOnEditClick);
			TextViewBindingAdapter.setText(this.countText, invoiceComponentModel);
			BindingAdapters.setVisible((View) this.secondText, invoiceComponentModelEditVisibility);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// The display value may be null when the model or its LiveData is absent.
			TextViewBindingAdapter.setText(this.secondText, invoiceComponentModelDisplayValueGetValue);
		}
	}
}
