/*
 * Binds a profile layout to a SetLeadReminderVm. Eleven LiveData values from the model each feed
 * one view, and the items list goes to the RecyclerView together with a view provider. A
 * TextWatcher from the model is attached to the edit text. setViewModel or a LiveData change sets
 * a bit and requests a rebind, and executeBindings takes and clears the bits. For each set bit it
 * re-fetches the matching LiveData, moves the observer to it and hands its value to a binding
 * adapter. The getter called, not the local or handler name, decides which view a LiveData
 * reaches.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileLayoutBinding extends ProfileLayoutBase  {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the app bar is found by id, into slot 12. Slots 0 to 11 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.appbar, 12);
    }
    /**
     * The root RelativeLayout in slot 0.
     */
    private final android.widget.RelativeLayout relativeRoot;
    /**
     * The RecyclerView in slot 10, held here rather than in the base class.
     */
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Thirteen slots cover indices 0 to 12.
     */
    public ProfileLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: header is slot 1,
     * subtitleText 2, selectableWidgets 3, titleText 4. The 11 given to super matches cases 0 to
     * 10 in onFieldChange.
     */
    private ProfileLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (com.welbevia.loki.widgets.components.LokiFooter) bindings[11]
                , (com.welbevia.loki.widgets.components.LokiButtonView) bindings[5]
                , (com.welbevia.loki.widgets.components.LokiButtonView) bindings[6]
                , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[4]
                , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2]
                , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[7]
                , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[9]
                , (com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView) bindings[3]
        );
        // Clears the tags mapBindings used. appBar is absent because it was found by id, not by
        // tag.
        this.header.setTag(null);
        this.editText.setTag(null);
        this.footer.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.errorText.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.selectableWidgets.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // Schedules the first pass with the initial-binding bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
                setViewModel((com.example.SetLeadReminderVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x800, which every mask in executeBindings contains, so the next pass re-fetches
     * each LiveData from the new model and moves its observer. A null model passes null to the
     * data adapters and the watcher adapter.
     */
    public void setViewModel(com.example.SetLeadReminderVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.example.ClosableViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelInput((androidx.lifecycle.MutableLiveData<com.example.TextInputDataModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel>) object, fieldId);
            case 4 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel>) object, fieldId);
            case 5 :
                return onChangeViewModelPrimary((androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel>) object, fieldId);
            case 6 :
                return onChangeViewModelSecondary((androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel>) object, fieldId);
            case 7 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel>) object, fieldId);
            case 8 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectable((androidx.lifecycle.MutableLiveData<com.example.SelectableWidgetsViewDataModel>) object, fieldId);
            case 10 :
                return onChangeViewModelFooter((androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all by setting bit 1 << slot, here 0x1, and returning true.
     * Any other field id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2 for the items list.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.example.ClosableViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4 for the edit text's input data.
     */
    private boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData<com.example.TextInputDataModel> ViewModelInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the getErrorData LiveData, so its bit 0x8 refreshes errorText.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the getFooterData LiveData, and bit 0x10 refreshes footer.
     */
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for primaryButton.
     */
    private boolean onChangeViewModelPrimary(androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> ViewModelPrimary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getSubtitleData, and bit 0x40 refreshes subtitleText.
     */
    private boolean onChangeViewModelSecondary(androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> ViewModelSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getDescriptionData, and bit 0x80 refreshes descriptionText.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getSecondaryButtonData, and bit 0x100 refreshes secondaryButton.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200 for selectableWidgets.
     */
    private boolean onChangeViewModelSelectable(androidx.lifecycle.MutableLiveData<com.example.SelectableWidgetsViewDataModel> ViewModelSelectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getHeaderData, and bit 0x400 refreshes header.
     */
    private boolean onChangeViewModelFooter(androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> ViewModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
        androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> viewModelTitle = null;
        java.util.List<com.example.ClosableViewModel> viewModelItemsGet = null;
        androidx.lifecycle.MutableLiveData<com.example.TextInputDataModel> viewModelInput = null;
        com.example.LokiTextViewDataModel viewModelTitleGet = null;
        com.example.LokiTextViewDataModel viewModelSubtitleGet = null;
        com.example.TextInputDataModel viewModelInputGet = null;
        android.text.TextWatcher viewModelValueWatcher = null;
        com.example.SetLeadReminderVm viewModel = this.viewModel;
        com.example.LokiFooterDataModel viewModelHeaderGet = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> viewModelHeader = null;
        com.example.LokiButtonViewDataModel viewModelPrimaryGet = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> viewModelPrimary = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> viewModelSecondary = null;
        com.example.LokiTextViewDataModel viewModelSecondaryGet = null;
        com.example.LokiTextViewDataModel viewModelErrorGet = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> viewModelError = null;
        android.text.TextWatcher viewModelValueWatcherjavaLangObjectAll = null;
        com.example.LokiButtonViewDataModel viewModelDescriptionGet = null;
        com.example.ViewProvider2 viewModelItemsViewProvider = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> viewModelDescription = null;
        com.example.SelectableWidgetsViewDataModel viewModelSelectableGet = null;
        androidx.lifecycle.MutableLiveData<com.example.SelectableWidgetsViewDataModel> viewModelSelectable = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.example.ClosableViewModel>> viewModelItems = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> viewModelFooter = null;
        com.example.LokiPageHeaderViewDataModel viewModelFooterGet = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> viewModelSubtitle = null;

        // 0x1fff covers all thirteen bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is 0x1000, 0x800 and 0x1 combined. Example: the title LiveData emits and the
            // flags become 0x1. This block rereads the title, every other mask ANDs with 0x1 to
            // zero, and only titleText is updated.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitleData();
                    }
                    // Points slot 0 at the current model's title LiveData, replacing any earlier
                    // registration. A null model registers null.
                    updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        viewModelItems = viewModel.getItems();
                        // The provider is read with the list, so setItems gets both from the same
                        // model.
                        viewModelItemsViewProvider = viewModel.getViewProvider();
                    }
                    updateLiveDataRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    viewModelItemsGet = viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        viewModelInput = viewModel.getInputData();
                    }
                    updateLiveDataRegistration(2, viewModelInput);


                if (viewModelInput != null) {
                    viewModelInputGet = viewModelInput.getValue();
                }
            }
            // Slot 3 carries getErrorData, whose value later goes to errorText.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getErrorData();
                    }
                    updateLiveDataRegistration(3, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.getValue();
                }
            }
        // The watcher has neither a LiveData nor a bit of its own. It is reread only when the
        // model is set or all bindings are invalidated, so a different watcher returned by the
        // same model is not picked up.
        if ((dirtyFlags & 0x1800L) != 0) {



                viewModelValueWatcher = ((viewModel != null) ? viewModel.getTextWatcher() : null);


                viewModelValueWatcherjavaLangObjectAll = viewModelValueWatcher;
            }
            // Slot 4 carries getFooterData for the footer view.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        viewModelHeader = viewModel.getFooterData();
                    }
                    updateLiveDataRegistration(4, viewModelHeader);


                if (viewModelHeader != null) {
                    viewModelHeaderGet = viewModelHeader.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        viewModelPrimary = viewModel.getPrimaryButtonData();
                    }
                    updateLiveDataRegistration(5, viewModelPrimary);


                if (viewModelPrimary != null) {
                    viewModelPrimaryGet = viewModelPrimary.getValue();
                }
            }
            // Slot 6 carries getSubtitleData for subtitleText.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        viewModelSecondary = viewModel.getSubtitleData();
                    }
                    updateLiveDataRegistration(6, viewModelSecondary);


                if (viewModelSecondary != null) {
                    viewModelSecondaryGet = viewModelSecondary.getValue();
                }
            }
            // Slot 7 carries getDescriptionData for descriptionText.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        viewModelError = viewModel.getDescriptionData();
                    }
                    updateLiveDataRegistration(7, viewModelError);


                if (viewModelError != null) {
                    viewModelErrorGet = viewModelError.getValue();
                }
            }
            // Slot 8 carries getSecondaryButtonData for secondaryButton.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        viewModelDescription = viewModel.getSecondaryButtonData();
                    }
                    updateLiveDataRegistration(8, viewModelDescription);


                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        viewModelSelectable = viewModel.getSelectableWidgetsData();
                    }
                    updateLiveDataRegistration(9, viewModelSelectable);


                if (viewModelSelectable != null) {
                    viewModelSelectableGet = viewModelSelectable.getValue();
                }
            }
            // Slot 10 carries getHeaderData for the header view.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        viewModelFooter = viewModel.getHeaderData();
                    }
                    updateLiveDataRegistration(10, viewModelFooter);


                if (viewModelFooter != null) {
                    viewModelFooterGet = viewModelFooter.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view only receives a value read in this
        // pass. A null model or LiveData sends null.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.header, viewModelFooterGet);
        }
        // Within one pass, setInputData runs before setTextWatcher when both are due.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.example.BindingAdapters.setInputData(this.editText, viewModelInputGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            com.example.BindingAdapters.setTextWatcher(this.editText, viewModelValueWatcherjavaLangObjectAll);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.footer, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.primaryButton, viewModelPrimaryGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.secondaryButton, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.subtitleText, viewModelSecondaryGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.descriptionText, viewModelErrorGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.errorText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The list and provider read together above reach the adapter here.
            com.example.BindingAdapters.setItems(this.recyclerView, viewModelItemsGet, viewModelItemsViewProvider);
        }
        // Only the initial-binding bit 0x1000 leads here, so setViewModel and LiveData changes
        // leave the layout manager alone.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(com.example.AppResources.IntegerIds.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.selectableWidgets, viewModelSelectableGet);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll overwrites it. Bits 0 to 10 follow
     * the watch slots, bit 11 the model and bit 12 the initial binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitleData()
        flag 1 (0x2L): viewModel.getItems()
        flag 2 (0x4L): viewModel.getInputData()
        flag 3 (0x8L): viewModel.getErrorData()
        flag 4 (0x10L): viewModel.getFooterData()
        flag 5 (0x20L): viewModel.getPrimaryButtonData()
        flag 6 (0x40L): viewModel.getSubtitleData()
        flag 7 (0x80L): viewModel.getDescriptionData()
        flag 8 (0x100L): viewModel.getSecondaryButtonData()
        flag 9 (0x200L): viewModel.getSelectableWidgetsData()
        flag 10 (0x400L): viewModel.getHeaderData()
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): initial binding
    flag mapping end*/
}
