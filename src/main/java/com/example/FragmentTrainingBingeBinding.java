/*
 * Pushes a TrainingBingeVm's five LiveData values into an image, a feedback card, a flat card, a
 * list card and a footer, and wires the list card's click callback. Setters and change handlers
 * only OR bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings later
 * takes and clears the bits, re-reads and re-registers only the LiveData whose bit is set, then
 * updates just the matching views. A new view model or invalidateAll sets a bit that every mask
 * includes, so that pass re-reads everything.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.FlatBoldCardView;
import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.loki.widgets.components.ListFeedbackCard;
import com.welbevia.loki.widgets.components.LokiFooter;

/**
 * Binds five LiveData fields of TrainingBingeVm to the image, feedback card, flat card, list
 * card and footer. Field n is registered under id n and marks bit 1<<n when it changes.
 */
public class FragmentTrainingBingeBinding extends FeedbackCardBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = null;
    
    @NonNull
    private final ConstraintLayout boundLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    
    // Bits 0-4 track the live data fields, bit 5 the view model, bit 6 a full rebind.
    private long mDirtyFlags = -1L;
    
    public FragmentTrainingBingeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings fills 7 slots: the root at index 0 and the six views the private constructor
        // casts from indices 1-6, so the layout must supply views of those types at those indices.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdsMap));
    }
    
    private FragmentTrainingBingeBinding(final DataBindingComponent bindingComponent, final View view, final Object[] binding) {
        // The 5 passed up is the number of observed LiveData ids, 0-4. The argument order differs
        // from the array order: binding[4] is the feedback card but goes in as the second view.
        super(bindingComponent, view, 5, (LokiImageView) binding[1], (ListFeedbackCard) binding[4], (FlatBoldCardView) binding[2], (ListCardView) binding[3], (LokiFooter) binding[5]);
        this.imageView.setTag((Object) null);
        this.feedbackCard.setTag((Object) null);
        this.flatCard.setTag((Object) null);
        this.listCard.setTag((Object) null);
        this.footer.setTag((Object) null);
        this.backButton = (android.widget.ImageView) binding[6];
        this.boundLayout = (ConstraintLayout) binding[0];
        (this.boundLayout).setTag((Object) null);
        // setRootTag links the root view back to this binding so the binding can be looked up from
        // the view.
        this.setRootTag(view);
        // Starts with only the full-rebind bit set, so the first executeBindings reads every field
        // even with no view model yet. With a null model each view gets null data and the three
        // cards and footer are hidden.
        this.invalidateAll();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because bit 6 appears in every mask in
            // executeBindings (for example 0x61 & 64 is nonzero).
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits from field changes that arrived after the last
            // pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Other ids return false so the caller knows the variable was not taken; a variable that
        // is not a TrainingBingeVm fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            this.setViewModel((TrainingBingeVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable final TrainingBingeVm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 5 makes every field block run, so all five LiveData are fetched from the new
            // model and each listener moves to them; a null model leaves all values null.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so case n
        // must match that id; unknown ids report no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeHeaderData((MutableLiveData<LokiImageViewDataModel>) object, fieldId);
            }
            case 1: {
                return this.onChangeStatusData((MutableLiveData<ListCardViewDataModel>) object, fieldId);
            }
            case 2: {
                return this.onChangePriceData((MutableLiveData<LokiFooterDataModel>) object, fieldId);
            }
            case 3: {
                return this.onChangeActionData((MutableLiveData<FlatBoldCardViewDataModel>) object, fieldId);
            }
            case 4: {
                return this.onChangeImageData((MutableLiveData<ImageData>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeHeaderData(final MutableLiveData<LokiImageViewDataModel> headerData, final int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other property id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeStatusData(final MutableLiveData<ListCardViewDataModel> statusData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangePriceData(final MutableLiveData<LokiFooterDataModel> priceData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeActionData(final MutableLiveData<FlatBoldCardViewDataModel> actionData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeImageData(final MutableLiveData<ImageData> imageData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 4 drives the feedback card block, not the image view.
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set lands in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TrainingBingeVm viewModel = this.mViewModel;
        LokiImageViewDataModel headerDataViewData = null;
        ListCardViewDataModel statusDataViewData = null;
        LokiFooterDataModel priceDataViewData = null;
        FlatBoldCardViewDataModel actionDataViewData = null;
        boolean actionDataViewDataNotNull = false;
        boolean statusDataViewDataNotNull = false;
        boolean imageDataNotNull = false;
        ImageData imageData = null;
        boolean priceDataViewDataNotNull = false;
        Function0<Unit> callback = null;
        // 0x7F covers all seven bits; when none is set no LiveData is read, every value below
        // stays null or false, and no view block runs.
        if ((dirtyFlags & 0x7FL) != 0x0L) {
            MutableLiveData<LokiImageViewDataModel> headerData = null;
            // Each block re-reads its LiveData when its own bit, bit 5 or bit 6 is set: 0x61 = 1 +
            // 32 + 64. A change on field 0 alone (flags 0x1) runs only this block and the image
            // view update.
            if ((dirtyFlags & 0x61L) != 0x0L) {
                if (viewModel != null) {
                    headerData = viewModel.getImageData();
                }
                // Re-registering under id 0 on each pass keeps the listener on the current model's
                // LiveData; passing null removes the earlier registration.
                this.updateLiveDataRegistration(0, headerData);
                if (headerData != null) {
                    headerDataViewData = headerData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                MutableLiveData<ListCardViewDataModel> statusData = null;
                if (viewModel != null) {
                    statusData = viewModel.getListCardData();
                }
                this.updateLiveDataRegistration(1, statusData);
                if (statusData != null) {
                    statusDataViewData = statusData.getValue();
                }
                // A null value leaves this false, which later hides the list card.
                if (statusDataViewData != null) {
                    statusDataViewDataNotNull = true;
                }
            }
            if ((dirtyFlags & 0x64L) != 0x0L) {
                MutableLiveData<LokiFooterDataModel> priceData = null;
                if (viewModel != null) {
                    priceData = viewModel.getFooterData();
                }
                this.updateLiveDataRegistration(2, priceData);
                if (priceData != null) {
                    priceDataViewData = priceData.getValue();
                }
                if (priceDataViewData != null) {
                    priceDataViewDataNotNull = true;
                }
            }
            // The click callback comes from a plain getter, not LiveData, so mask 0x60 re-reads it
            // only on a new view model or a full rebind; no field change refreshes it.
            if ((dirtyFlags & 0x60L) != 0x0L && viewModel != null) {
                callback = viewModel.getListCardClick();
            }
            if ((dirtyFlags & 0x68L) != 0x0L) {
                MutableLiveData<FlatBoldCardViewDataModel> actionData = null;
                if (viewModel != null) {
                    actionData = viewModel.getFlatCardData();
                }
                this.updateLiveDataRegistration(3, actionData);
                if (actionData != null) {
                    actionDataViewData = actionData.getValue();
                }
                if (actionDataViewData != null) {
                    actionDataViewDataNotNull = true;
                }
            }
            // Bit 4's LiveData comes from getFeedbackCardData and feeds the feedback card.
            if ((dirtyFlags & 0x70L) != 0x0L) {
                MutableLiveData<ImageData> imageDataLiveData = null;
                if (viewModel != null) {
                    imageDataLiveData = viewModel.getFeedbackCardData();
                }
                this.updateLiveDataRegistration(4, imageDataLiveData);
                if (imageDataLiveData != null) {
                    imageData = imageDataLiveData.getValue();
                }
                if (imageData != null) {
                    imageDataNotNull = true;
                }
            }
       }
        // The image view gets no visibility binding, so a null header value is passed on as is.
        if ((dirtyFlags & 0x61L) != 0x0L) {
            ViewBindingAdapters.setDataModel(this.imageView, headerDataViewData);
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            // Visibility is set first, so a null value hides the card and is then still handed to
            // it.
            BindingAdapters.setVisible(this.feedbackCard, imageDataNotNull);
            ViewBindingAdapters.setFeedbackCardData(this.feedbackCard, imageData);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            BindingAdapters.setVisible(this.flatCard, actionDataViewDataNotNull);
            ViewBindingAdapters.setDataModel(this.flatCard, actionDataViewData);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            BindingAdapters.setVisible(this.listCard, statusDataViewDataNotNull);
            ViewBindingAdapters.setDataModel(this.listCard, statusDataViewData);
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            BindingAdapters.setOnClick(this.listCard, callback);
        }
        // Unlike the cards, the footer receives its data before its visibility.
        if ((dirtyFlags & 0x64L) != 0x0L) {
            ViewBindingAdapters.setDataModel(this.footer, priceDataViewData);
            BindingAdapters.setVisible(this.footer, priceDataViewDataNotNull);
        }
    }
}
