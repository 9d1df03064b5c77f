/*
 * Binds a carousel view model to a frame layout holding a constraint container and a view pager.
 * The model's carousel data and card click listener go to one binding adapter that fills the
 * container. Setting the model marks bit 1 and requests a rebind. executeBindings clears the bits
 * under the lock and calls the adapter when bit 1 or the full-rebind bit 2 is set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ViewPagerContainerBinding extends ConstraintViewPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so the view pager, found by id only, lands in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout mboundView0;
    /**
     * Bit 1 is the model and bit 2 a full rebind. -1 sets every bit until invalidateAll narrows
     * the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ViewPagerContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the frame root, 1 the constraint container, 2 the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewPagerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in the model is observed, so changes inside it show only
        // after the model is set again or everything is invalidated.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (ViewPager)bindings[2]);
        this.constraintContainer.setTag((Object)null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setPagerModel((CarouselVm)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPagerModel(CarouselVm Model) {
        this.mModel = Model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CarouselVm Model = this.mModel;
        CarouselModel ModelCarouselModel = null;
        Function1<CarouselCardModel, Unit> ModelCarouselCardClickListener = null;
        // With a null model both values stay null, and the adapter still runs with them.
        if ((dirtyFlags & 3L) != 0L && Model != null) {
            ModelCarouselCardClickListener = Model.getCarouselCardClickListener();
            ModelCarouselModel = Model.getCarouselModel();
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setPagerData(this.constraintContainer, ModelCarouselModel, ModelCarouselCardClickListener);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never cause a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(AppResources.Ids.viewPager, 2);
    }
}
