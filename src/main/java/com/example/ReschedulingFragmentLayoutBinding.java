/*
 * Binds a RescheduleBookingVm to a screen with a title, a subtitle, a horizontal date list, a
 * vertical time-slot list, a cost line and a tappable breakup card. Setting the view model (bit
 * 2), a change to its count LiveData (bit 1) or a full invalidation (bit 4) marks mDirtyFlags and
 * requests a rebind. executeBindings then reads from the view model what those bits require and
 * applies it through the binding adapters. The layout managers of the two lists are set only on a
 * full invalidation.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ReschedulingFragmentLayoutBinding extends PackageListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * horizontal_line is the only view referenced by ID without any binding expressions, so it
     * alone is mapped here, to slot 7 of the 8-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.horizontal_line, 7);
    }

    public ReschedulingFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReschedulingFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 6 hold the views with binding expressions. The single observed slot, slot 0,
        // holds the count LiveData.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (View) bindings[7], (TextView) bindings[3], (CardView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1;
        this.textView8.setTag(null);
        this.textView7.setTag(null);
        this.cardBreakupInfo.setTag(null);
        this.txtCreditCostInfo.setTag(null);
        this.recyclerView.setTag(null);
        this.textView10.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The day strip (the horizontal list). */
    public RecyclerView getSelectDateRecyclerView() {
        return this.recyclerView;
    }

    /** The time slots of the chosen day. */
    public RecyclerView getSelectTimeRecyclerView() {
        return this.textView5;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is accepted under BR.viewModel even though the field is named
        // listViewModel, so callers must pass it with that id.
        if (BR.viewModel != variableId) {
            return false;
        }
        setListViewModel((RescheduleBookingVm) variable);
        return true;
    }

    public void setListViewModel(RescheduleBookingVm listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot: the count LiveData registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onCountChanged((MutableLiveData) object, fieldId);
    }

    private boolean onCountChanged(MutableLiveData<Integer> count, int fieldId) {
        // Only BR._all sets bit 1; any other field id returns false and changes nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        Function0<Unit> breakupInfoClick;
        String creditCostInfo;
        ViewProvider2 viewProvider;
        List<DateItemVm> list;
        String subtitle;
        int i;
        String title;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means that a change during this pass schedules
            // another pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RescheduleBookingVm vm = this.listViewModel;
        // 7 covers every bit, so count is re-read on any change, and its registration always
        // follows the current view model.
        if ((7 & dirtyFlags) != 0) {
            MutableLiveData<Integer> count = null;
            Integer countValue = null;
            // A count change alone (dirtyFlags 1) leaves these values null. The 6 mask below then
            // skips writing them, so the views keep their previous text, click handler and items.
            if ((dirtyFlags & 6) == 0 || vm == null) {
                title = null;
                creditCostInfo = null;
                viewProvider = null;
                subtitle = null;
                list = null;
                breakupInfoClick = null;
            } else {
                title = vm.getTitle();
                creditCostInfo = vm.getCreditCostInfo();
                viewProvider = vm.getViewProvider();
                subtitle = vm.getSubtitle();
                list = vm.getItems();
                breakupInfoClick = vm.getBreakupInfoClick();
            }
            if (vm != null) {
                count = vm.getCount();
            }
            // Registering null when the view model is null replaces any observer on an earlier
            // count LiveData.
            updateLiveDataRegistration(0, count);
            if (count != null) {
                countValue = count.getValue();
            }
            // safeUnbox turns a null count into 0.
            i = ViewDataBinding.safeUnbox(countValue);
        } else {
            breakupInfoClick = null;
            title = null;
            i = 0;
            list = null;
            creditCostInfo = null;
            viewProvider = null;
            subtitle = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.textView7, subtitle);
            BindingAdapters.setOnClick(this.cardBreakupInfo, breakupInfoClick);
            TextViewBindingAdapter.setText(this.txtCreditCostInfo, creditCostInfo);
            BindingAdapters.setItems(this.recyclerView, list, viewProvider);
            TextViewBindingAdapter.setText(this.textView10, title);
        }
        if ((dirtyFlags & 7) != 0) {
            // Example: the count LiveData changes to 3, giving dirtyFlags 1. Since 1&6 is 0, the
            // texts are left alone; since 1&7 is nonzero, setVisibility receives 3.
            BindingAdapters.setVisibility((View) this.txtCreditCostInfo, i);
        }
        // Only set by invalidateAll, so the layout managers are applied on the first bind.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setLayoutManager(this.recyclerView, (Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_horizontal), 0);
            BindingAdapters.setLayoutManager(this.textView5, (Integer) null, this.textView5.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }
}
