/*
 * Binds a subtitle text view, two flat action cards, a separator and chip data on the root layout
 * to an ActionCardViewModel. Four LiveData values (header, left card, chip, right card) are
 * observed as local fields 0 to 3, each marking its own dirty bit: 0x1, 0x2, 0x4 or 0x8. A new
 * view model sets 0x10 and a full invalidation sets 0x20. executeBindings clears the mask, rereads
 * each LiveData whose own bit or one of the 0x30 bits is set, and pushes each value to its view.
 * The separator's visibility follows whether the right card has data.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatActionCardView;

public class ItemChapterRetrainingReasonBinding extends ActionCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    private final ConstraintLayout rootLayout;

    /**
     * Holds -1L until the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public ItemChapterRetrainingReasonBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings finds five views. The private constructor takes the root at 0, subtitle at
        // 1, left card at 2, separator at 3 and right card at 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private ItemChapterRetrainingReasonBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Four observed local fields, one per LiveData registered in executeBindings.
        super(bindingComponent, view, 4,
                (FlatActionCardView) objects[2],
                (FlatActionCardView) objects[4],
                (LokiSeparator) objects[3],
                (LokiTextView) objects[1]);
        this.leftCard.setTag(null);
        this.rightCard.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        this.divider.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 sits above the four data bits and the view model bit 0x10, so every mask in
            // executeBindings (0x31, 0x32, 0x34, 0x38, 0x3f) includes it.
            dirtyFlags = 0x20L;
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
        boolean _hadMustRebind = false;
        if (BR.viewModel == variableId) {
            setViewModel((ActionCardViewModel) variable);
            _hadMustRebind = true;
        }
        return _hadMustRebind;
    }

    /**
     * Null is accepted; all four registrations are then dropped, every view receives null, and the
     * separator gets a false visibility flag.
     */
    public void setViewModel(ActionCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 header, 1 left card,
        // 2 chip, 3 right card.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderData((MutableLiveData<LokiTextViewDataModel>) object, fieldId);
            case 1:
                return onChangeLeftData((MutableLiveData<FlatActionCardViewDataModel>) object, fieldId);
            case 2:
                return onChangeChipData((MutableLiveData<ChipData>) object, fieldId);
            case 3:
                return onChangeRightData((MutableLiveData<FlatActionCardViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderData(MutableLiveData<LokiTextViewDataModel> HeaderData, int fieldId) {
        // Only BR._all changes mark data dirty; other ids return false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftData(MutableLiveData<FlatActionCardViewDataModel> LeftData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChipData(MutableLiveData<ChipData> ChipData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightData(MutableLiveData<FlatActionCardViewDataModel> RightData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a LiveData change during binding sets a bit that
        // triggers the next pass rather than being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FlatActionCardViewDataModel leftDataGetValue = null;
        LokiTextViewDataModel headerDataGetValue = null;
        boolean rightDataGetValueNotNull = false;
        MutableLiveData<LokiTextViewDataModel> headerData = null;
        MutableLiveData<ChipData> chipData = null;
        MutableLiveData<FlatActionCardViewDataModel> leftData = null;
        ChipData chipDataGetValue = null;
        FlatActionCardViewDataModel rightDataGetValue = null;
        MutableLiveData<FlatActionCardViewDataModel> rightData = null;
        ActionCardViewModel viewModel = this.mViewModel;

        // 0x3f covers every bit. Each inner mask combines one data bit with 0x30; for example,
        // 0x34 is 0x4 plus 0x10 plus 0x20 for the chip data.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHeaderData()
                    headerData = viewModel.getHeaderData();
                }
                updateLiveDataRegistration(0, headerData);


                if (headerData != null) {
                    // read viewModel.getHeaderData().getValue()
                    headerDataGetValue = headerData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLeftCardData()
                    leftData = viewModel.getLeftCardData();
                }
                updateLiveDataRegistration(1, leftData);


                if (leftData != null) {
                    // read viewModel.getLeftCardData().getValue()
                    leftDataGetValue = leftData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getChipData()
                    chipData = viewModel.getChipData();
                }
                updateLiveDataRegistration(2, chipData);


                if (chipData != null) {
                    // read viewModel.getChipData().getValue()
                    chipDataGetValue = chipData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRightCardData()
                    rightData = viewModel.getRightCardData();
                }
                updateLiveDataRegistration(3, rightData);


                if (rightData != null) {
                    // read viewModel.getRightCardData().getValue()
                    rightDataGetValue = rightData.getValue();
                }


                // The right card's null check is the only derived flag here, and it drives the
                // divider's visibility.
                rightDataGetValueNotNull = (rightDataGetValue) != (null);
            }
        }
        // Example: the left card LiveData posts, so the mask is 0x2. Only 0x2 & 0x32 is nonzero,
        // so the left card alone is rebound, and the right card, separator, chip and subtitle keep
        // their values.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapters.setDataModel(this.leftCard, leftDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapters.setDataModel(this.rightCard, rightDataGetValue);
            BindingAdapters.setVisible(this.divider, rightDataGetValueNotNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Chip data is applied to the root ConstraintLayout, not to a child view.
            ViewBindingAdapters.setChipData(this.rootLayout, chipDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The header LiveData feeds the subtitle view; no visibility flag is derived for it.
            ViewBindingAdapters.setDataModel(this.subtitleView, headerDataGetValue);
        }
    }
}
