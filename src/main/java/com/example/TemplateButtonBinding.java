/*
 * Binds a QuestionCardVm to a layout with a title and two buttons. The question text fills the
 * title. The left action and its visibility drive the primary button, and the right action and its
 * visibility drive the secondary one. Four LiveData values are registered in slots 0 to 3 (primary
 * visible, secondary action, secondary visible, primary action), and each sets its own dirty bit.
 * A new model sets 0x10 and invalidateAll sets 0x20. executeBindings reads and registers only the
 * groups whose mask hits, then applies each group to its view, so one LiveData change touches one
 * button property.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;

import widget.UCCustomButton;
import widget.UCTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TemplateButtonBinding extends BaseTemplateButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container is located by its id and stored at index 4 of the mapped views.
        sViewsWithIds.put(R.id.linearLayout3, 4);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 primary visible, 0x2 secondary action, 0x4 secondary visible, 0x8 primary action,
     * 0x10 new model, 0x20 full rebind. The initial -1 marks all of them until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TemplateButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: 0 root, 1 title, 2 primary button, 3 secondary button, 4
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 4
                , (UCCustomButton) bindings[2]
                , (LinearLayout) bindings[4]
                , (UCTextView) bindings[1]
                , (UCCustomButton) bindings[3]
        );
        this.primaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setActionModel((QuestionCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionModel(QuestionCardVm actionModel) {
        this.actionModel = actionModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 left visible, 1 right action,
        // 2 right visible, 3 left action.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondaryAction((MutableLiveData<ButtonAction>) object, fieldId);
            case 2 :
                return onChangeSecondaryVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePrimaryAction((MutableLiveData<ButtonAction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryVisible(MutableLiveData<java.lang.Boolean> PrimaryVisible, int fieldId) {
        // Each of these handlers reacts only to BR._all, the id that LiveData changes report, and
        // returns true to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryAction(MutableLiveData<ButtonAction> SecondaryAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryVisible(MutableLiveData<java.lang.Boolean> SecondaryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryAction(MutableLiveData<ButtonAction> PrimaryAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean actionModelGetPrimaryVisibleGetValue = null;
        ButtonAction actionModelGetSecondaryActionGetValue = null;
        java.lang.Boolean actionModelGetSecondaryVisibleGetValue = null;
        Function0<Unit> actionModelGetOnRightAction = null;
        ButtonAction actionModelGetPrimaryActionGetValue = null;
        QuestionCardVm actionModel = this.actionModel;
        java.lang.String actionModelQuestionCardModelText = null;
        Function0<Unit> actionModelGetOnLeftAction = null;
        MutableLiveData<java.lang.Boolean> actionModelGetPrimaryVisible = null;
        MutableLiveData<ButtonAction> actionModelGetSecondaryAction = null;
        MutableLiveData<ButtonAction> actionModelGetPrimaryAction = null;
        MutableLiveData<java.lang.Boolean> actionModelGetSecondaryVisible = null;
        QuestionCardModel actionModelQuestionCardModel = null;

        // 0x3f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x30 means a new model or a full rebind. The text and both click functions are
            // plain values with nothing to observe.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (actionModel != null) {
                        // read actionModel.questionCardModel
                        actionModelQuestionCardModel = actionModel.getQuestionCardModel();
                        // read actionModel::onLeftAction
                        actionModelGetOnLeftAction = actionModel.getOnLeftAction();
                        // read actionModel::onRightAction
                        actionModelGetOnRightAction = actionModel.getOnRighAction();
                    }


                    // A null question card leaves the title text null.
                    if (actionModelQuestionCardModel != null) {
                        // read actionModel.questionCardModel.getText()
                        actionModelQuestionCardModelText = actionModelQuestionCardModel.getText();
                    }
            }
            // Mask 0x31 adds the primary-visible change.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (actionModel != null) {
                        // read actionModel.leftActionVisible
                        actionModelGetPrimaryVisible = actionModel.getLeftActionVisible();
                    }
                    // Re-registering slot 0 follows the current model's LiveData, or drops the old
                    // observer when there is none; observation starts only once a lifecycle owner
                    // is set.
                    updateLiveDataRegistration(0, actionModelGetPrimaryVisible);


                    if (actionModelGetPrimaryVisible != null) {
                        // read actionModel.leftActionVisible.getValue()
                        actionModelGetPrimaryVisibleGetValue = actionModelGetPrimaryVisible.getValue();
                    }
            }
            // Mask 0x32 is the secondary action change plus the model bits; it uses slot 1.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (actionModel != null) {
                        // read actionModel.rightAction
                        actionModelGetSecondaryAction = actionModel.getRightAction();
                    }
                    updateLiveDataRegistration(1, actionModelGetSecondaryAction);


                    if (actionModelGetSecondaryAction != null) {
                        // read actionModel.rightAction.getValue()
                        actionModelGetSecondaryActionGetValue = actionModelGetSecondaryAction.getValue();
                    }
            }
            // Mask 0x34 is the secondary visibility change plus the model bits; it uses slot 2.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (actionModel != null) {
                        // read actionModel.rightActionVisible
                        actionModelGetSecondaryVisible = actionModel.getRightActionVisible();
                    }
                    updateLiveDataRegistration(2, actionModelGetSecondaryVisible);


                    if (actionModelGetSecondaryVisible != null) {
                        // read actionModel.rightActionVisible.getValue()
                        actionModelGetSecondaryVisibleGetValue = actionModelGetSecondaryVisible.getValue();
                    }
            }
            // Mask 0x38 is the primary action change plus the model bits; it uses slot 3.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (actionModel != null) {
                        // read actionModel.leftAction
                        actionModelGetPrimaryAction = actionModel.getLeftAction();
                    }
                    updateLiveDataRegistration(3, actionModelGetPrimaryAction);


                    if (actionModelGetPrimaryAction != null) {
                        // read actionModel.leftAction.getValue()
                        actionModelGetPrimaryActionGetValue = actionModelGetPrimaryAction.getValue();
                    }
            }
        }
        // Writes are grouped by the same masks as the reads, so each view property only receives a
        // value computed in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setOnClick(this.primaryButton, actionModelGetOnLeftAction);
            TextViewBindingAdapter.setText(this.titleView, actionModelQuestionCardModelText);
            BindingAdapters.setOnClick(this.secondaryButton, actionModelGetOnRightAction);
        }
        // Example: if only leftActionVisible emits, the flags are 0x1, so only the 0x31 groups run
        // and just the primary button's visibility is reapplied.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setVisible(this.primaryButton, actionModelGetPrimaryVisibleGetValue);
        }
        // A null model or an unset LiveData passes null to the adapter.
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.setButtonAction(this.primaryButton, actionModelGetPrimaryActionGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.setVisible(this.secondaryButton, actionModelGetSecondaryVisibleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setButtonAction(this.secondaryButton, actionModelGetSecondaryActionGetValue);
        }
    }
}
