/*
 * Binds a GenericDialogVm's eight LiveData values to a dialog's title, subtitle, icon, container
 * and two buttons. Setters and change handlers OR bits into mDirtyFlags under the lock and request
 * a rebind. executeBindings takes and clears the bits, re-reads and re-registers only the marked
 * LiveData, and updates the matching views. The title, subtitle, button texts and icon URL each go
 * through showIfPresent with their own string, the container follows a Boolean, and each button's
 * enabled state follows its own Boolean.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogVm;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class FragmentUcgenericDialogBinding extends ActionButtonsBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = null;
    
    @NonNull
    private final ConstraintLayout boundLayout;
    
    // Bits 0-7 track the live data fields, bit 8 the view model, bit 9 a full rebind.
    private long mDirtyFlags = -1L;
    
    public FragmentUcgenericDialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings fills 7 slots: the root at 0 and the six views at 1-6 that the private
        // constructor casts by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdsMap));
    }
    
    private FragmentUcgenericDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] binding) {
        // 8 is the count of observed LiveData ids (0-7), more than the view count because each
        // button is driven by two ids. The argument order differs from the array order: binding[4]
        // is the container but goes in as the third view.
        super(bindingComponent, view, 8, (AppCompatButton) binding[5], (AppCompatButton) binding[6], (ConstraintLayout) binding[4], (TextView) binding[2], (ImageView) binding[1], (TextView) binding[3]);
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.boundLayout = (ConstraintLayout) binding[0];
        (this.boundLayout).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll() {
        synchronized (this) {
            // 512 is bit 9 alone, which is part of 0x3FF and of every block mask in
            // executeBindings.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a variable that is not a
        // GenericDialogVm fails the cast.
        if (BR.viewModel == variableId) {
            this.setViewModel((GenericDialogVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable final GenericDialogVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 (bit 8) is in every block mask, so the next pass fetches all eight LiveData
            // from the new model and moves each listener to them; with a null model every value is
            // null.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case's id is the one executeBindings registers: 0 secondary button text, 1
        // container visibility, 2 primary button text, 3 icon URL, 4 subtitle, 5 primary enabled,
        // 6 secondary enabled, 7 title. Each handler sets bit 1 << id.
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitleText((LiveData<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeTitleVisible((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return this.onChangeSubtitleText((LiveData<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeLabelText((LiveData<String>) object, fieldId);
            }
            case 4: {
                return this.onChangeDescriptionText((LiveData<String>) object, fieldId);
            }
            case 5: {
                return this.onChangeIconVisible((LiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return this.onChangeButtonVisible((LiveData<Boolean>) object, fieldId);
            }
            case 7: {
                return this.onChangeFooterText((LiveData<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeTitleText(final LiveData<String> secondaryButtonTextLiveData, final int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; other property ids return false and
        // schedule no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeTitleVisible(final LiveData<Boolean> containerVisibleLiveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeSubtitleText(final LiveData<String> primaryButtonTextLiveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeLabelText(final LiveData<String> iconUrlLiveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDescriptionText(final LiveData<String> subtitleLiveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeIconVisible(final LiveData<Boolean> primaryButtonActiveLiveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeButtonVisible(final LiveData<Boolean> secondaryButtonActiveLiveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeFooterText(final LiveData<String> titleLiveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a change that arrives mid-pass pending for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GenericDialogVm viewModel = this.viewModel;
        String secondaryButtonText = null;
        Boolean containerVisible = null;
        String primaryButtonText = null;
        String iconUrl = null;
        String subtitle = null;
        Boolean primaryButtonActive = null;
        Boolean secondaryButtonActive = null;
        String title = null;
        // 0x3FF is all ten bits; when none is set every value stays null and no view block below
        // runs.
        if ((dirtyFlags & 0x3FFL) != 0x0L) {
            // 0x301 = bit 0 + bit 8 + bit 9. A change on field 0 alone (flags 0x1) reads only the
            // secondary button text and updates only that button's text and visibility.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                LiveData<String> secondaryButtonTextLiveData = null;
                if (viewModel != null) {
                    secondaryButtonTextLiveData = viewModel.getSecondaryButtonText();
                }
                // Registering under id 0 on each pass keeps the listener on the current model's
                // LiveData; null removes the earlier registration.
                this.updateLiveDataRegistration(0, secondaryButtonTextLiveData);
                if (secondaryButtonTextLiveData != null) {
                    secondaryButtonText = secondaryButtonTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                LiveData<Boolean> containerVisibleLiveData = null;
                if (viewModel != null) {
                    containerVisibleLiveData = viewModel.getContainerVisible();
                }
                this.updateLiveDataRegistration(1, containerVisibleLiveData);
                if (containerVisibleLiveData != null) {
                    containerVisible = containerVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0x0L) {
                LiveData<String> primaryButtonTextLiveData = null;
                if (viewModel != null) {
                    primaryButtonTextLiveData = viewModel.getPrimaryButtonText();
                }
                this.updateLiveDataRegistration(2, primaryButtonTextLiveData);
                if (primaryButtonTextLiveData != null) {
                    primaryButtonText = primaryButtonTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0x0L) {
                LiveData<String> iconUrlLiveData = null;
                if (viewModel != null) {
                    iconUrlLiveData = viewModel.getIconUrl();
                }
                this.updateLiveDataRegistration(3, iconUrlLiveData);
                if (iconUrlLiveData != null) {
                    iconUrl = iconUrlLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0x0L) {
                LiveData<String> subtitleLiveData = null;
                if (viewModel != null) {
                    subtitleLiveData = viewModel.getSubtitle();
                }
                this.updateLiveDataRegistration(4, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitle = subtitleLiveData.getValue();
                }
            }
            // Bit 5 feeds the primary button's enabled state, while its text uses bit 2, so the
            // two refresh independently.
            if ((dirtyFlags & 0x320L) != 0x0L) {
                LiveData<Boolean> primaryButtonActiveLiveData = null;
                if (viewModel != null) {
                    primaryButtonActiveLiveData = viewModel.getPrimaryButtonActive();
                }
                this.updateLiveDataRegistration(5, primaryButtonActiveLiveData);
                if (primaryButtonActiveLiveData != null) {
                    primaryButtonActive = primaryButtonActiveLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                LiveData<Boolean> secondaryButtonActiveLiveData = null;
                if (viewModel != null) {
                    secondaryButtonActiveLiveData = viewModel.getSecondaryButtonActive();
                }
                this.updateLiveDataRegistration(6, secondaryButtonActiveLiveData);
                if (secondaryButtonActiveLiveData != null) {
                    secondaryButtonActive = secondaryButtonActiveLiveData.getValue();
                }
            }
            // Bit 7 holds the title, which is bound to titleText below.
            if ((dirtyFlags & 0x380L) != 0x0L) {
                LiveData<String> titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitle();
                }
                this.updateLiveDataRegistration(7, titleLiveData);
                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                }
            }
        }
        // The button text is set first, and the same string then decides through showIfPresent
        // whether the button is shown.
        if ((dirtyFlags & 0x304L) != 0x0L) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            BindingAdapters.showIfPresent((View) this.primaryButton, primaryButtonText);
        }
        // The enabled flag may be null when the model or its LiveData is null; it is passed on
        // unchanged.
        if ((dirtyFlags & 0x320L) != 0x0L) {
            BindingAdapters.setEnabled(this.primaryButton, primaryButtonActive);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
            BindingAdapters.showIfPresent((View) this.secondaryButton, secondaryButtonText);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            BindingAdapters.setEnabled(this.secondaryButton, secondaryButtonActive);
        }
        // The container's visibility comes from a Boolean, not from whether a string is present.
        if ((dirtyFlags & 0x302L) != 0x0L) {
            BindingAdapters.setVisible(this.containerLayout, containerVisible);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.showIfPresent((View) this.titleText, title);
        }
        // Both icon calls run on bit 3: visibility is decided by the URL before the image is
        // loaded from it.
        if ((dirtyFlags & 0x308L) != 0x0L) {
            BindingAdapters.showIfPresent(this.iconImage, iconUrl);
            BindingAdapters.loadImage(this.iconImage, iconUrl);
        }
        // The subtitle follows the same text-then-visibility order as the buttons and title.
        if ((dirtyFlags & 0x310L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            BindingAdapters.showIfPresent((View) this.subtitleText, subtitle);
        }
    }
}
