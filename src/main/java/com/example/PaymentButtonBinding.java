/*
 * Binds a layout made of a container and a payment button to a PaymentButtonVm. The model's retry
 * callback becomes the button's click handler, and the text info of its payment state's action
 * model becomes the button's text. setModel or setVariable marks a dirty bit and schedules a
 * rebind. executeBindings then walks the model chain and applies both values.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.contracts.model.PaymentActionModel;

import models.BackendControlTextviewDetail;

import widget.UCCustomButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds the payment button's click handler and text to a PaymentButtonVm's payment state. Values
 * are read once per bind, so later changes inside the model are not seen until setModel or
 * invalidateAll.
 */
public class PaymentButtonBinding extends ButtonModelBaseBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds views by binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 for a model set and 0x2 for full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout container;
    public PaymentButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root container and 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PaymentButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the model is observed, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (UCCustomButton) bindings[1]
        );
        this.button.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough because the only mask tested, 0x3, includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false.
        if (com.example.BR.viewModel == variableId) {
            setModel((com.example.PaymentButtonVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.example.PaymentButtonVm Model) {
        // Stores the model in the inherited field and sets 0x1, so the next bind re-reads the
        // whole chain.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock so that a model set during the bind
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.PaymentButtonVm model = this.model;
        Function0<Unit> modelOnClickChipRetryModel = null;
        BackendControlTextviewDetail paymentStateValuePaymentActionModelTextInfo = null;
        PaymentActionModel paymentStateValuePaymentActionModel = null;
        com.example.PaymentState paymentStateValue = null;


        // Each step from model to payment state, action model and text info is null-checked. A
        // missing link leaves the values null, and null is still passed to both adapters instead
        // of the calls being skipped.
        if ((dirtyFlags & 0x3) != 0) {

                    if (model != null) {
                        modelOnClickChipRetryModel = model.getOnClickChipRetry();
                        paymentStateValue = model.getPaymentState();
                    }


                    if (paymentStateValue != null) {
                        paymentStateValuePaymentActionModel = paymentStateValue.getPaymentActionModel();
                    }


                    if (paymentStateValuePaymentActionModel != null) {
                        paymentStateValuePaymentActionModelTextInfo = paymentStateValuePaymentActionModel.getTextInfo();
                    }
        }
        if ((dirtyFlags & 0x3) != 0) {
                BindingAdapters.setOnClick(button, modelOnClickChipRetryModel);
                BindingAdapters.setTextDetail(button, paymentStateValuePaymentActionModelTextInfo);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no field change to react to.
        return false;
    }
}
