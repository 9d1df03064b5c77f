/*
 * Binds an EventItemVm to a heading text, an action card and a list card. Each view is fed by its
 * own LiveData and shown only while that LiveData holds a non-null value, and the action card also
 * gets the view model's click callback. Three observer slots track the LiveData, each with its own
 * dirty bit, so a change in one re-reads and rewrites only its own view. A new view model or a
 * full invalidation sets bits that every branch tests, so all three views are re-read,
 * re-registered and rewritten.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListActionCardView;
import com.welbevia.loki.widgets.components.ListCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ListCardsBinding extends ListBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout root;
    /**
     * Bits: 0x1 is the heading LiveData (slot 0), 0x2 the action card LiveData (slot 1), 0x4 the
     * list card LiveData (slot 2), 0x8 a new view model, and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ListCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: index 0 is the root LinearLayout, 1 the title, 2 the list card and 3
        // the action card, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observed LiveData.
        super(bindingComponent, root, 3
                , (LokiTextView) bindings[1]
                , (ListActionCardView) bindings[3]
                , (ListCardView) bindings[2]
        );
        this.lokiTitle.setTag(null);
        this.actionCard.setTag(null);
        this.listCard.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EventItemVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EventItemVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so a new view model refreshes all
            // three views and the click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls. Slot 0 is the heading data, 1
        // the action card data and 2 the list card data.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemsLiveData(
                        (MutableLiveData<LokiTextViewDataModel>) object, fieldId);
            case 1:
                return onChangeViewModelStateLiveData(
                        (MutableLiveData<CardState>) object, fieldId);
            case 2:
                return onChangeViewModelErrorLiveData(
                        (MutableLiveData<ListCardViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemsLiveData(
            MutableLiveData<LokiTextViewDataModel> ViewModelItemsLiveData, int fieldId) {
        // Each of the three handlers sets only its own bit, and each reports a change only for
        // BR._all.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateLiveData(
            MutableLiveData<CardState> ViewModelStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorLiveData(
            MutableLiveData<ListCardViewDataModel> ViewModelErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock keeps any bit raised during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LokiTextViewDataModel viewModelItemsLiveDataValue = null;
        boolean viewModelItemsLiveDataHasValue = false;
        EventItemVm viewModel = this.viewModel;
        Function0<Unit> viewModelOnButtonClickInvoke = null;
        CardState viewModelStateLiveDataValue = null;
        boolean viewModelStateLiveDataHasValue = false;
        MutableLiveData<CardState> viewModelStateLiveData = null;
        ListCardViewDataModel viewModelErrorLiveDataValue = null;
        boolean viewModelErrorLiveDataHasValue = false;
        MutableLiveData<ListCardViewDataModel> viewModelErrorLiveData = null;
        MutableLiveData<LokiTextViewDataModel> viewModelItemsLiveData = null;

        // 0x1f is the union of all five bits; the nested masks then pick what to refresh.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so the heading is re-read on a full invalidation, a new
            // view model or its own LiveData change. For example, flags of 0x4 (list card data
            // only) fail this test and the 0x1a and 0x18 tests, so only the 0x1c branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headingTextViewDataModel
                    viewModelItemsLiveData = viewModel
                            .getHeadingTextViewDataModel();
                }
                updateLiveDataRegistration(0, viewModelItemsLiveData);


                if (viewModelItemsLiveData != null) {
                    // read viewModel.headingTextViewDataModel.getValue()
                    viewModelItemsLiveDataValue = viewModelItemsLiveData.getValue();
                }


                // The heading's visibility follows whether a value exists, so a null view model or
                // a null LiveData also gives false.
                viewModelItemsLiveDataHasValue = viewModelItemsLiveDataValue != null;
            }
            // 0x1a = 0x10 | 0x8 | 0x2: the action card data, read from
            // getLokiListActionCardViewDataModel and registered in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lokiListActionCardViewDataModel
                    viewModelStateLiveData = viewModel
                            .getLokiListActionCardViewDataModel();
                }
                updateLiveDataRegistration(1, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.lokiListActionCardViewDataModel.getValue()
                    viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                }


                viewModelStateLiveDataHasValue = viewModelStateLiveDataValue != null;
            }
            // 0x18 = 0x10 | 0x8: the click callback is not observed, so only a new view model or a
            // full invalidation re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onButtonClick
                    viewModelOnButtonClickInvoke = viewModel.getOnButtonClick();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: the list card data, registered in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lokiListCardViewDataModel
                    viewModelErrorLiveData = viewModel
                            .getLokiListCardViewDataModel();
                }
                updateLiveDataRegistration(2, viewModelErrorLiveData);


                if (viewModelErrorLiveData != null) {
                    // read viewModel.lokiListCardViewDataModel.getValue()
                    viewModelErrorLiveDataValue = viewModelErrorLiveData.getValue();
                }


                viewModelErrorLiveDataHasValue = viewModelErrorLiveDataValue != null;
            }
        }

        // Each write mask equals its read mask, so a view is written only with values freshly read
        // in this pass. Views whose branch is skipped keep their previous state.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.setDataModel(this.lokiTitle, viewModelItemsLiveDataValue);
            BindingAdapters.setVisible((View) this.lokiTitle, viewModelItemsLiveDataHasValue);
        }
        // The click handler has its own mask, so a LiveData change in slot 1 updates the action
        // card's data without resetting its click handler.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setOnClick(this.actionCard, viewModelOnButtonClickInvoke);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setDataModel(this.actionCard, viewModelStateLiveDataValue);
            BindingAdapters.setVisible(this.actionCard, viewModelStateLiveDataHasValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.setDataModel(this.listCard, viewModelErrorLiveDataValue);
            BindingAdapters.setVisible(this.listCard, viewModelErrorLiveDataHasValue);
        }
    }

}
