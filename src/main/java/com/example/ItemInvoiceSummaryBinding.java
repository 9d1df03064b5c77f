/*
 * Binds a row's title and subtitle text views to the two values of a PairVm. setItem sets bit 0x1,
 * invalidateAll sets 0x2, and when either is set executeBindings writes getValue1 to the title and
 * getValue2 to the subtitle. No LiveData or field is observed, so new values are shown only after
 * setItem or invalidateAll runs again.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public class ItemInvoiceSummaryBinding extends TitleSubtitleBaseBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIds;

	private long dirtyFlags = -1L;

	private final RelativeLayout rootLayout;

	public ItemInvoiceSummaryBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root in slot 0 and the two tagged text views in slots 1 and 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts,
				viewIds));
	}

	private ItemInvoiceSummaryBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (LokiTextView) bindings[1], (LokiTextView) bindings[2]);
		this.titleText.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			// Any other id returns false. A value that is not a PairVm makes the cast throw
			// ClassCastException.
			setItem((PairVm) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(PairVm item) {
		// The item is stored before the bit is set, so the next pass reads this pair.
		this.item = item;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Copying and zeroing under the lock means a setItem during the pass keeps its bit for
			// the next pass.
			this.dirtyFlags = 0;
		}

		java.lang.String title = null;
		java.lang.String subtitle = null;
		com.example.PairVm item = this.item;

		if ((dirtyFlags & 0x3L) != 0) {
			// A null item leaves both strings null, which clears both text views.
			if (item != null) {
				subtitle = item.getValue2();
				title = item.getValue1();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// For example, after setItem the flags are 0x1. Since 0x3 & 0x1 is nonzero, both texts
			// are rewritten.
			TextViewBindingAdapter.setText(this.titleText, title);
			TextViewBindingAdapter.setText(this.subtitleText, subtitle);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observed fields, so no change is ever reported.
		switch (localFieldId) {
		default:
			return false;
		}
	}

	static {
		includedLayouts = null;
		viewIds = null;
	}
}
