/*
 * Binds a LokiCardModel to a card with a root ConstraintLayout, an image, a text stack and an
 * action button. Setting the model sets bit 0x4. Its two LiveData values, stack items and button
 * data, are registered in observable slots 0 and 1 and set bits 0x1 and 0x2 when they emit.
 * executeBindings splits its work by mask, so a LiveData change refreshes only the view that value
 * feeds, while a new model or invalidateAll refreshes all of them.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.TextStack;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LokiCardBinding extends BaseLokiCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextStack titleStack;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 stack items changed, 0x2 button data changed, 0x4 new model, 0x8 full rebind. The
     * initial -1 marks all of them until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LokiCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 root, 1 image, 2 title stack, 3 action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LokiCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots back the stack-items and button-data LiveData registrations made
        // in executeBindings.
        super(bindingComponent, root, 2
                , (LokiButtonView) bindings[3]
                , (LokiImageView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleStack = (TextStack) bindings[2];
        this.titleStack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setCardModel((LokiCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardModel(LokiCardModel cardModel) {
        this.cardModel = cardModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the indices passed to updateLiveDataRegistration; a change reported for
        // any other slot is ignored.
        if (localFieldId == 0) {
            return onChangeStackItems((MutableLiveData<List<LokiTextViewDataModel>>) object, fieldId);
        } else if (localFieldId == 1) {
            return onChangeButtonData((MutableLiveData<LokiButtonViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStackItems(MutableLiveData<List<LokiTextViewDataModel>> StackItems, int fieldId) {
        // Only whole-value changes (BR._all), which is how LiveData updates arrive, mark the stack
        // dirty. Returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonData(MutableLiveData<LokiButtonViewDataModel> ButtonData, int fieldId) {
        // Same rule as the stack handler, but the change sets bit 0x2 so only the button group is
        // recomputed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<LokiTextViewDataModel> cardModelGetStackItemsGetValue = null;
        LokiButtonViewDataModel cardModelGetButtonDataGetValue = null;
        LokiCardModel cardModel = this.cardModel;
        BackgroundDrawable cardModelGetBackground = null;
        Function0<Unit> cardModelGetCardClick = null;
        MutableLiveData<List<LokiTextViewDataModel>> cardModelGetStackItems = null;
        MutableLiveData<LokiButtonViewDataModel> cardModelGetButtonData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means a stack change, a new model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                if (cardModel != null) {
                    // read cardModel.stackItems
                    cardModelGetStackItems = cardModel.getStackItems();
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when the model or LiveData is null. Observation only starts once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, cardModelGetStackItems);


                if (cardModelGetStackItems != null) {
                    // read cardModel.stackItems.getValue()
                    cardModelGetStackItemsGetValue = cardModelGetStackItems.getValue();
                }
            }
            // Mask 0xc means a new model or a full rebind only, because background and click are
            // plain properties with nothing to observe.
            if ((dirtyFlags & 0xcL) != 0) {


                if (cardModel != null) {
                    // read cardModel.background
                    cardModelGetBackground = cardModel.getBackground();
                    // read cardModel::cardClick
                    cardModelGetCardClick = cardModel.getCardClick();
                }
            }
            // Mask 0xe means a button data change, a new model or a full rebind; slot 1 follows
            // the current button LiveData.
            if ((dirtyFlags & 0xeL) != 0) {

                if (cardModel != null) {
                    // read cardModel.buttonData
                    cardModelGetButtonData = cardModel.getButtonData();
                }
                updateLiveDataRegistration(1, cardModelGetButtonData);


                if (cardModelGetButtonData != null) {
                    // read cardModel.buttonData.getValue()
                    cardModelGetButtonDataGetValue = cardModelGetButtonData.getValue();
                }
            }
        }
        // Example: if only the button data emits, the flags are 0x2, so only this block passes and
        // just the action button is rebound.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapters.setDataModel(this.actionButton, cardModelGetButtonDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.imageView, cardModelGetBackground);
            BindingAdapters.setOnClick(this.rootLayout, cardModelGetCardClick);
        }
        // A null model or an unset LiveData gives the text stack a null list.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapters.setDataModel(this.titleStack, cardModelGetStackItemsGetValue);
        }
    }

}
