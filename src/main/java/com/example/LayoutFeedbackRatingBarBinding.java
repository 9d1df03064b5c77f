package com.example;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

/**
 * Binding for layout_feedback_rating_bar (the rating row of the product feedback list): the stars
 * and the rating come from the view model's rating bar model, and each change of the rating goes to
 * the view model's onRatingChange. Dirty bits: 0x1 the model LiveData, 0x2 the view model, 0x4 the
 * full rebind.
 */
public class LayoutFeedbackRatingBarBinding extends ViewDataBinding {

    public final RatingBar ratingBar;

    private RatingBarVm viewModel;

    private long mDirtyFlags = -1L;

    public LayoutFeedbackRatingBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at 0 and the rating bar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutFeedbackRatingBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: index 0 holds the view model's rating bar model.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.ratingBar = (RatingBar) bindings[1];
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone makes the next executeBindings redo everything, since the bind check tests
            // 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RatingBarVm) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RatingBarVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's viewModel property see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Its LiveData reports a change with BR._all, and that marks the
        // model dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so the listener lambda keeps this view model, even if setViewModel
        // runs again later.
        final RatingBarVm viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<RatingBarModel> data = viewModel != null ? viewModel.getRatingBarModel() : null;
            // Moves observation to the current LiveData, or drops it when that is null, so an old
            // model's changes stop arriving.
            updateLiveDataRegistration(0, data);
            RatingBarModel model = data != null ? data.getValue() : null;
            // The listener is set after the stars and rating, so binding them reports no change.
            ratingBar.setOnRatingBarChangeListener(null);
            // A null model leaves the stars and rating as they were, while the listener is still
            // reset.
            if (model != null) {
                ratingBar.setNumStars(model.getNumStars());
                ratingBar.setRating(model.getRating());
            }
            ratingBar.setOnRatingBarChangeListener(viewModel == null ? null
                    : (bar, rating, fromUser) -> viewModel.onRatingChange(bar, rating));
        }
    }
}
