/*
 * Binds a payment-success view model to a screen of text views, a buttons container and an
 * animation view. No LiveData is observed, so the views refresh only when the view model is set or
 * everything is invalidated. Each such pass re-reads five getters and pushes all of them together.
 * The private constructor at the end captures the views from the array built by mapBindings and
 * triggers the first pass.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.PaymentSuccessFragmentVm;

import widget.UCTextView;

public class PaymentSuccessBinding extends PaymentSuccessBindingBase {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // The animation view is matched by id rather than by binding tag, at index 6. It is the
        // only bound view whose tag the constructor does not clear.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.ic_tick, 6);
    }

    /**
     * Bits: 0x1 means the view model was set and 0x2 means a full invalidation.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout constraintLayout;
    private final UCTextView headerText;

    public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String buttonText;
        String title;
        String subtitle;
        int buttonVisibility;
        Function0<Unit> onClickAction;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PaymentSuccessFragmentVm ps = viewModel;
        long dirtyBits = (dirtyFlags & 0x3);
        // With no view model, every value falls back to null and visibility falls back to 0, which
        // is View.VISIBLE. These fallbacks reach the views only when some bit is dirty.
        if (dirtyBits == 0 || ps == null) {
            buttonText = null;
            title = null;
            subtitle = null;
            buttonVisibility = 0;
            onClickAction = null;
        } else {
            buttonText = ps.getButtonText();
            title = ps.getPaymentSuccessMessage();
            subtitle = ps.getHeaderText();
            buttonVisibility = ps.getButtonVisibility();
            onClickAction = ps.getOnClick();
        }

        // binds the texts and the button visibility, and sets the click action on rootLayout
        if(dirtyBits != 0) {
            // For example, setViewModel(null) leaves dirtyBits at 0x1, so the click action is
            // cleared, all three texts become null and the buttons row is shown.
            BindingAdapters.setOnClick(rootLayout, onClickAction);
            TextViewBindingAdapter.setText(headerText, buttonText);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            buttonsLayout.setVisibility(buttonVisibility);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots exist (local field count 0), so there is nothing to handle here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PaymentSuccessFragmentVm) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PaymentSuccessFragmentVm vm) {
        viewModel = vm;
        synchronized (this) {
            // 0x1 & 0x3 is nonzero, so the next pass re-reads every getter.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The array holds seven views: 0 is the outer ConstraintLayout, 1 the
        // subtitle, 2 the title, 3 the buttons row, 4 the layout that gets the click action, 5 the
        // header text and 6 the animation view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (LottieAnimationView) bindings[6],
                (UCTextView) bindings[2], (UCTextView) bindings[1], (LinearLayout) bindings[3]);
        this.rootLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.headerText = (UCTextView) bindings[5];
        this.headerText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.buttonsLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass binds whatever view model is present, or nulls if none has
        // been set yet.
        invalidateAll();
    }

}
