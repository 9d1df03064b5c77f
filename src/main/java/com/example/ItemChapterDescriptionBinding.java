/*
 * Binds a two-icon layout to an IconViewModel. It observes the model's primary and secondary icon
 * LiveData and gives each current value, plus a flag for whether that value is non-null, to the
 * matching LokiIconTextView through the binding adapters. setViewModel, the LiveData callbacks and
 * invalidateAll set bits in a dirty mask and request a rebind. executeBindings takes and clears
 * the mask, then updates only the icons whose bits are set. 0x1 is primary data, 0x2 secondary
 * data, 0x4 the view model and 0x8 a full invalidation.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.LokiIconTextView;

public class ItemChapterDescriptionBinding extends IconTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;

    /**
     * -1L sets every bit until the constructor's invalidateAll replaces the mask with the single
     * full-refresh bit 0x8.
     */
    private long dirtyFlags = -1L;

    public ItemChapterDescriptionBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views: index 0 is the root LinearLayout, and indices 1 and 2
        // are the icon views passed up in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private ItemChapterDescriptionBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Two observed local fields, matching the LiveData registrations with ids 0 and 1 made in
        // executeBindings.
        super(bindingComponent, view, 2,
                (LokiIconTextView) objects[1],
                (LokiIconTextView) objects[2]);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        primaryIcon.setTag(null);
        secondaryIcon.setTag(null);
        setRootTag(view);
        // Schedules the first full bind even if no view model is ever set; in that case both icons
        // receive a false visibility flag and a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
            setViewModel((IconViewModel) variable);
            _hadMustRebind = true;
        }
        return _hadMustRebind;
    }

    /**
     * Null is accepted; executeBindings then drops both LiveData registrations. Bit 0x4 makes both
     * icon branches run, because the masks 0xd and 0xe both include it.
     */
    public void setViewModel(IconViewModel ViewModel) {
        this.model = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTextData((MutableLiveData<IconState>) object, fieldId);
            case 1:
                return onChangeIconData((MutableLiveData<IconState>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all change counts; any other field id returns false and leaves the mask
     * untouched, so no rebind follows.
     */
    private boolean onChangeTextData(MutableLiveData<IconState> TextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconData(MutableLiveData<IconState> IconData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean IconDataGetValueNotNull = false;
        IconViewModel viewModel = this.model;
        boolean IconDataGetValueNotNull1 = false;
        MutableLiveData<IconState> IconData = null;
        IconState iconDataGetValue = null;
        IconState textDataGetValue = null;
        MutableLiveData<IconState> textData = null;

        // Example: a new primary value sets 0x1. Then 0x1 & 0xd is nonzero but 0x1 & 0xe is zero,
        // so only the primary branch rereads its LiveData and rebinds.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrimaryIconData()
                    textData = viewModel.getPrimaryIconData();
                }
                // Registering on every pass moves the observer to the current LiveData when the
                // view model has changed, or clears it when the LiveData is null.
                updateLiveDataRegistration(0, textData);


                if (textData != null) {
                    // read viewModel.getPrimaryIconData().getValue()
                    textDataGetValue = textData.getValue();
                }


                IconDataGetValueNotNull = (textDataGetValue) != (null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSecondaryIconData()
                    IconData = viewModel.getSecondaryIconData();
                }
                updateLiveDataRegistration(1, IconData);


                if (IconData != null) {
                    // read viewModel.getSecondaryIconData().getValue()
                    iconDataGetValue = IconData.getValue();
                }


                IconDataGetValueNotNull1 = (iconDataGetValue) != (null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisible(this.primaryIcon, IconDataGetValueNotNull);
            ViewBindingAdapters.setDataModel(this.primaryIcon, textDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setVisible(this.secondaryIcon, IconDataGetValueNotNull1);
            ViewBindingAdapters.setDataModel(this.secondaryIcon, iconDataGetValue);
        }
    }
}
