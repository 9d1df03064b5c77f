/*
 * Binds a category item view model to a row with an icon, a title, a subtitle and a check box. It
 * observes three LiveData values from the model in local slots 0 to 2: title data, the selected
 * flag and subtitle data. A change in any of them sets its own dirty bit, and replacing the model
 * sets bit 8. executeBindings reads only what the dirty bits call for, re-registers the observers,
 * and then updates each group of views under its own mask.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.CategoryModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class CategoryItemBinding extends CategoryCheckBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 1 is title LiveData, 2 selected LiveData, 4 subtitle LiveData, 8 model and 16 full
     * rebind. -1 sets them all until invalidateAll narrows the value to 16.
     */
    private long mDirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 icon, 2 title, 3 subtitle, 4 check box. No views are found by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves the three LiveData observer slots that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3, (AppCompatCheckBox)bindings[4], (LokiTextView)bindings[2], (ImageView)bindings[1], (LokiTextView)bindings[3]);
        this.selectCheckBox.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is the full-rebind bit. Every mask in executeBindings includes it, so every view
            // is refreshed.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setCategoryModel((CategoryItemVm)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCategoryModel(CategoryItemVm Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 8 is part of every mask (24, 25, 26, 28), so a new model refreshes every view
            // and re-registers each LiveData.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId matches the slot number passed to updateLiveDataRegistration in
        // executeBindings.
        switch(localFieldId) {
            case 0:
                changed = this.onModelDataChanged((MutableLiveData)object, fieldId);
                break;
            case 1:
                changed = this.onCheckedChanged((MutableLiveData)object, fieldId);
                break;
            case 2:
                changed = this.onSelectionChanged((MutableLiveData)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onModelDataChanged(MutableLiveData<LokiTextViewDataModel> object, int fieldId) {
        // Only a whole-value change counts. The dirty bit makes the next pass re-read the title
        // data; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckedChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectionChanged(MutableLiveData<LokiTextViewDataModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CategoryItemVm Model = this.mModel;
        boolean ModelSubHeadingVisibility = false;
        boolean ModelIconVisibility = false;
        CategoryModel modelCategoryModel = null;
        int modelCheckBoxDrawable = 0;
        Function2<Boolean, Boolean, Unit> modelOnCheckedChange = null;
        Function0<Unit> modelSelectCategory = null;
        LokiTextViewDataModel modelSubHeadingTextViewDataModel = null;
        MutableLiveData<LokiTextViewDataModel> modelLokiTextViewDataModelA = null;
        String modelCategoryModelD = null;
        MutableLiveData<Boolean> modelSelected = null;
        MutableLiveData<LokiTextViewDataModel> modelSubHeadingTextViewDataModelA = null;
        LokiTextViewDataModel modelLokiTextViewDataModelB = null;
        int modelSubHeadingVisibilityA = 0;
        boolean selected = false;
        // 31 is all five bits, so any pending change enters this block.
        if ((dirtyFlags & 31L) != 0L) {
            // Check box visibility read from the model. It is later copied into
            // modelSubHeadingVisibilityA, which is the value the check box actually receives.
            int selectCheckBoxVisibilityA = 0;
            // 24 is model bit 8 plus full bit 16. These are plain getters, none observed.
            if ((dirtyFlags & 24L) != 0L) {
                if (Model != null) {
                    ModelSubHeadingVisibility = Model.getSubHeadingVisibility();
                    modelCheckBoxDrawable = Model.getCheckBoxDrawable();
                    modelOnCheckedChange = Model.getOnCheckedChange();
                    modelCategoryModel = Model.getCategoryModel();
                    ModelIconVisibility = Model.getIconVisibility();
                    modelSelectCategory = Model.getSelectCategory();
                    selectCheckBoxVisibilityA = Model.getCheckBoxVisibility();
                }

                // The icon URL stays null when the model or its category model is null; loadImage
                // then receives null.
                if (modelCategoryModel != null) {
                    modelCategoryModelD = modelCategoryModel.getIconUrl();
                }
            }

            // 25 adds bit 1, so a title LiveData change alone re-reads just the title.
            if ((dirtyFlags & 25L) != 0L) {
                if (Model != null) {
                    modelLokiTextViewDataModelA = Model.getLokiTextViewDataModel();
                }

                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when the model is null.
                this.updateLiveDataRegistration(0, modelLokiTextViewDataModelA);
                if (modelLokiTextViewDataModelA != null) {
                    modelLokiTextViewDataModelB = (LokiTextViewDataModel)modelLokiTextViewDataModelA.getValue();
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (Model != null) {
                    modelSelected = Model.getSelected();
                }

                this.updateLiveDataRegistration(1, modelSelected);
                // safeUnbox turns a missing LiveData or a null value into false, so the box shows
                // unchecked.
                selected = ViewDataBinding.safeUnbox(modelSelected != null ? (Boolean)modelSelected.getValue() : null);
            }

            if ((dirtyFlags & 28L) != 0L) {
                if (Model != null) {
                    modelSubHeadingTextViewDataModelA = Model.getSubHeadingTextViewDataModel();
                }

                // Slot 2 observes the subtitle LiveData; its changes set bit 4.
                this.updateLiveDataRegistration(2, modelSubHeadingTextViewDataModelA);
                if (modelSubHeadingTextViewDataModelA != null) {
                    modelSubHeadingTextViewDataModel = (LokiTextViewDataModel)modelSubHeadingTextViewDataModelA.getValue();
                }

                // The copy is made in both branches, so the check box visibility read under mask
                // 24 reaches the setter at the end.
                modelSubHeadingVisibilityA = selectCheckBoxVisibilityA;
            } else {
                modelSubHeadingVisibilityA = selectCheckBoxVisibilityA;
            }
        }

        // Applied only when the model was replaced or on a full rebind. LiveData changes alone
        // never touch these views.
        if ((dirtyFlags & 24L) != 0L) {
            this.selectCheckBox.setVisibility(modelSubHeadingVisibilityA);
            BindingAdapters.setCheckBoxDrawable(this.selectCheckBox, modelCheckBoxDrawable);
            BindingAdapters.setCheckedChangeListener(this.selectCheckBox, modelOnCheckedChange);
            BindingAdapters.loadImage(this.iconView, modelCategoryModelD);
            BindingAdapters.setVisible(this.iconView, ModelIconVisibility);
            BindingAdapters.setOnClick(this.mboundView0, modelSelectCategory);
            BindingAdapters.setVisible((View)this.subtitleView, ModelSubHeadingVisibility);
        }

        if ((dirtyFlags & 26L) != 0L) {
            // Bit 2 lets a selected-flag change alone update the checked state without re-running
            // the setters above.
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, selected);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // When the LiveData or its value is absent, the title view receives a null data model.
            ViewBindingAdapters.setDataModel(this.titleView, modelLokiTextViewDataModelB);
        }

        if ((dirtyFlags & 28L) != 0L) {
            ViewBindingAdapters.setDataModel(this.subtitleView, modelSubHeadingTextViewDataModel);
        }

    }
}
