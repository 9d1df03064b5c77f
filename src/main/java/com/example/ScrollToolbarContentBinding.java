/*
 * Binds a scrolling confirmation layout to a ConfirmGasVm. The heading LiveData is written into
 * valueText, the spannable text of bottomTextVm goes into titleView, and two callbacks become
 * click handlers on titleView and the action button. LiveData is observed in slot 0 (heading) and
 * slot 1 (bottom spannable text). The dirty bits are 0x1 heading, 0x2 spannable text, 0x4 view
 * model and 0x8 full invalidate. executeBindings takes a snapshot, clears the bits and refreshes
 * only the groups whose masks match.
 */
package com.example;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import widget.UCCustomButton;
import widget.UCTextView;
import widget.UCToolbar;
import kotlin.jvm.functions.Function0;

public class ScrollToolbarContentBinding extends ScrollToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Views without binding expressions are found by id into slots 4 to 8 of the nine-slot
        // array. Slots 1 to 3 hold the action button, valueText and the title.
        viewIds.put(R.id.toolbar_container, 4);
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.scroll_container, 6);
        viewIds.put(R.id.container, 7);
        viewIds.put(R.id.divider, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private final UCTextView valueText;

    private long mDirtyFlags = -1L;

    public ScrollToolbarContentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private ScrollToolbarContentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Array positions map to base parameters: 3 title, 7 content container, 8 divider, 1
        // action button, 6 scroll container, 5 toolbar, 4 toolbar container.
        super(bindingComponent, root, 2, (UCTextView) bindings[3], (LinearLayout) bindings[7], (View) bindings[8],
                (UCCustomButton) bindings[1], (ScrollView) bindings[6], (UCToolbar) bindings[5],
                (LinearLayout) bindings[4]);
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (UCTextView) bindings[2];
        this.valueText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate sets only 0x8, which every mask in executeBindings contains.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = false;
        if (BR.viewModel == variableId) {
            setViewModel((ConfirmGasVm) variable);
            return true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final ConfirmGasVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the heading LiveData, shown in valueText. Slot 1 is the bottom
                // spannable text, shown in titleView.
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((MutableLiveData<Spannable>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(final MutableLiveData<String> headingLiveData, final int propertyId) {
        boolean retval = true;
        // A whole-value change sets bit 0x1 and returns true so the base binding schedules a
        // rebind. Any other property id is ignored.
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            retval = false;
        }
        return retval;
    }

    private boolean onSubtitleChanged(final MutableLiveData<Spannable> bottomTextLiveData, final int propertyId) {
        boolean retval = true;
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            retval = false;
        }
        return retval;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String valueData = null;
        Function0 bottomTextVmOnAction = null;
        Function0 viewModelOnRateCardClicked = null;
        ConfirmGasVm viewModel = this.viewModel;
        Spannable spannableData = null;
        MutableLiveData<String> dataModel = null;
        if (((dirtyFlags & 0xfL) != 0L)) {
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    dataModel = viewModel.getHeading();
                }
                updateLiveDataRegistration(0, dataModel);
                if (dataModel != null) {
                    valueData = dataModel.getValue();
                }
            }
            // The rate-card callback depends only on the view model reference, so it is re-read
            // for bits 0x4 or 0x8.
            if (((dirtyFlags & 0xcL) != 0L) && (viewModel != null)) {
                // read viewModel.onRateCardClicked
                viewModelOnRateCardClicked = viewModel.getOnRateCardClicked();
            }
            // bottomTextVm is fetched again whenever the spannable text may be stale. The observed
            // LiveData belongs to it, and a new view model may bring a different one.
            if ((dirtyFlags & 0xeL) != 0L) {
                BottomTextVm viewModelBottomTextVm = null;
                if (viewModel != null) {
                    // read viewModel.bottomTextVm
                    viewModelBottomTextVm = viewModel.getBottomTextVm();
                }
                // onAction is read only for 0x4 or 0x8. When only the spannable text fired (0x2),
                // it stays null. The click handlers are applied only under the same 0xc mask, so
                // that null is never used.
                if ((dirtyFlags & 0xcL) != 0L) {
                    if (viewModelBottomTextVm != null) {
                        // read viewModel.bottomTextVm.onAction
                        bottomTextVmOnAction = viewModelBottomTextVm.getOnAction();
                    }
                }
                MutableLiveData<Spannable> bottomTextVmSpannableText = null;
                if (viewModelBottomTextVm != null) {
                    // read viewModel.bottomTextVm.spannableText
                    bottomTextVmSpannableText = viewModelBottomTextVm.getSpannableText();
                }
                // Runs even when bottomTextVm is null, so slot 1 always tracks the current source.
                updateLiveDataRegistration(1, bottomTextVmSpannableText);
                if (bottomTextVmSpannableText != null) {
                    // read viewModel.bottomTextVm.spannableText.value
                    spannableData = bottomTextVmSpannableText.getValue();
                }
            }
        }
        // Example: a heading change alone gives 0x1, which matches only 0xd. Only valueText is
        // rewritten, while titleView's text and both click handlers stay as they were.
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(titleView, spannableData);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setOnClick(titleView, bottomTextVmOnAction);
            BindingAdapters.setOnClick(actionButton, viewModelOnRateCardClicked);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(valueText, valueData);
        }
    }

}
