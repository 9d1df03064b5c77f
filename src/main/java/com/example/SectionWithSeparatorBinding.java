/*
 * Binds a DisplayRefundDetailVm to a section made of a text stack, an icon, a list and a
 * separator. The view model is kept in the base-class field item and exposes three LiveData: the
 * close icon model, the list of closable view models and the text rows. Each LiveData has a slot
 * and a dirty bit, and executeBindings re-reads only the dirty groups and passes them to the icon,
 * text stack and list. The list's layout manager is set only on a full invalidation, which the
 * constructor performs once.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.components.LokiIconTextView;
import com.welbevia.loki.widgets.components.TextStack;

import java.util.ArrayList;
import java.util.List;

public class SectionWithSeparatorBinding extends ItemStackBaseBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the icon, list and text-row slots, 0x8 a new view model and 0x10
     * a full invalidation. -1 keeps all bits set until the constructor runs invalidateAll.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator is located by id at index 4 and receives no data, so its tag is not
        // cleared.
        sViewsWithIds.put(R.id.loki_separator, 4);
    }
    
    public SectionWithSeparatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SectionWithSeparatorBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Three observed slots; array index 1 is the text stack, 2 the icon, 3 the list and 4 the
        // separator.
        super(bindingComponent, root, 3, (LokiIconTextView)bindings[2], (LokiSeparator)bindings[4],
                (RecyclerView)bindings[3], (TextStack)bindings[1]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.list.setTag(null);
        this.textStack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x10 remains, and each group mask includes it, so every view is rebound and the
            // layout manager set.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only BR.viewModel is accepted and cast to DisplayRefundDetailVm; any other id returns false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DisplayRefundDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model goes into the inherited field item, which executeBindings reads. Bit 0x8 re-reads
     * all three LiveData but leaves the layout manager alone.
     */
    public void setViewModel(DisplayRefundDetailVm ViewModel) {
        this.item = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots follow updateLiveDataRegistration: 0 is the close icon model, 1 the view model list
     * and 2 the stack model.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionData((MutableLiveData<IconState>) object, fieldId);
            case 1 :
                return onChangeSectionItems((MutableLiveData<ArrayList<ClosableViewModel>>) object, fieldId);
            case 2 :
                return onChangeSectionRows((MutableLiveData<List<LokiTextViewDataModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers set their bit only when fieldId is BR._all and return true to request a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeSectionData(MutableLiveData<IconState> ViewModelCloseIconModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionItems(MutableLiveData<ArrayList<ClosableViewModel>> ViewModelVmList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionRows(MutableLiveData<List<LokiTextViewDataModel>> ViewModelStackModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock so a change during the pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<IconState> ViewModelCloseIconModelGet = null;
        IconState ViewModelCloseIconModelGetValue = null;
        DisplayRefundDetailVm viewModel = this.item;
        MutableLiveData<List<LokiTextViewDataModel>> ViewModelStackModelGet = null;
        List<LokiTextViewDataModel> ViewModelStackModelGetValue = null;
        MutableLiveData<ArrayList<ClosableViewModel>> ViewModelVmListGet = null;
        ViewProvider2 viewModelGetViewProvider = null;
        ArrayList<ClosableViewModel> ViewModelVmListGetValue = null;

        if ((dirtyFlags & 0x1f) != 0) {

            // Example: a new close icon value sets 0x1. 0x19 matches but 0x1a and 0x1c do not, so
            // only the icon is rebound.
            if ((dirtyFlags & 0x19) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeIconModel
                    ViewModelCloseIconModelGet = viewModel.getCloseIconModel();
                }
                updateLiveDataRegistration(0, ViewModelCloseIconModelGet);

                if (ViewModelCloseIconModelGet != null) {
                    // read viewModel.closeIconModel.getValue()
                    ViewModelCloseIconModelGetValue = ViewModelCloseIconModelGet.getValue();
                }
            }
            if ((dirtyFlags & 0x1a) != 0) {

                // The view provider is read together with the list so setItems receives both from
                // the same model.
                if (viewModel != null) {
                    // read viewModel.vmList
                    ViewModelVmListGet = viewModel.getVmList();
                    // read viewModel.viewProvider
                    viewModelGetViewProvider = viewModel.getViewProvider();
                }
                updateLiveDataRegistration(1, ViewModelVmListGet);

                if (ViewModelVmListGet != null) {
                    // read viewModel.vmList.getValue()
                    ViewModelVmListGetValue = ViewModelVmListGet.getValue();
                }
            }
            if ((dirtyFlags & 0x1c) != 0) {

                if (viewModel != null) {
                    // read viewModel.stackModel
                    ViewModelStackModelGet = viewModel.getStackModel();
                }
                updateLiveDataRegistration(2, ViewModelStackModelGet);

                if (ViewModelStackModelGet != null) {
                    // read viewModel.stackModel.getValue()
                    ViewModelStackModelGetValue = ViewModelStackModelGet.getValue();
                }
            }
        }
        // A null model or value is still passed on, so the icon and text stack receive null and
        // the list gets null items.
        if ((dirtyFlags & 0x19) != 0) {

            ViewBindingAdapters.setDataModel(this.icon, ViewModelCloseIconModelGetValue);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            BindingAdapters.setItems(this.list, ViewModelVmListGetValue, viewModelGetViewProvider);
        }
        if ((dirtyFlags & 0x10) != 0) {

            // Passes null as the first argument, an orientation from resources and 0; this runs
            // only when bit 0x10 is set.
            BindingAdapters.setLayoutManager(this.list, (java.lang.Integer) null, this.list.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            ViewBindingAdapters.setDataModel(this.textStack, ViewModelStackModelGetValue);
        }
    }
}
