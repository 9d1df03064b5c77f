/*
 * Binds the info bottom sheet's title, divider, image and two buttons to a content view model's
 * LiveData values. Five LiveData are observed in slots 0 to 4: primary button, secondary button,
 * image, title and header visibility. A change to one of them, or to the view model through
 * setContentModel, sets a dirty bit. executeBindings snapshots and clears the bits, re-reads only
 * the matching LiveData and updates the affected views. The buttons, image and title get a
 * visibility flag that is true only while their value is present, and the divider follows the
 * header visibility value.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;

public class GenericInfoBottomsheetBinding extends BaseGenericInfoBottomsheetBinding {

        private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

        private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

        static {
            // Slots 6 to 10 are found by id rather than by binding tag. The guidelines, container
            // and list take these slots and are never bound, so the constructor leaves their tags
            // alone.
            VIEWS_WITH_IDS.put(AppResources.ViewIds.vertical_start, 6);
            VIEWS_WITH_IDS.put(AppResources.ViewIds.vertical_end, 7);
            VIEWS_WITH_IDS.put(AppResources.ViewIds.header, 8);
            VIEWS_WITH_IDS.put(AppResources.ViewIds.widget_recyclerview, 9);
            VIEWS_WITH_IDS.put(AppResources.ViewIds.guide_horizontal_end, 10);
        }

        private final ConstraintLayout root;
            /**
             * The bits are 0x1 primary button, 0x2 secondary button, 0x4 image, 0x8 title, 0x10
             * header visibility, 0x20 view model and 0x40 full invalidate. Every read and write
             * locks on this.
             */
            private long mDirtyFlags = -1L;

            public GenericInfoBottomsheetBinding(@NonNull DataBindingComponent DataBindingComponent, @NonNull View root) {
                // Eleven slots: 0 is the root constraint layout, 1 to 5 hold the tagged title,
                // image, divider and two buttons, and 6 to 10 come from the id table.
                this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
            }

            private GenericInfoBottomsheetBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
                // Five observable slots, one for each LiveData registered in executeBindings. Each
                // view argument is a cast slot from the mapped array, so a view added to the
                // layout needs its slot index matched here.
                super(DataBindingComponent, root, 5
                        , (Guideline) bindings[10]
                        , (RelativeLayout) bindings[8]
                        , (LokiTextView) bindings[1]
                        , (LokiSeparator) bindings[3]
                        , (LokiButtonView) bindings[4]
                        , (LokiButtonView) bindings[5]
                        , (LokiImageView) bindings[2]
                        , (Guideline) bindings[7]
                        , (Guideline) bindings[6]
                        , (RecyclerView) bindings[9]
                );
                // Only the tagged views have their binding tag cleared. setRootTag then links the
                // root back to this binding.
                this.title.setTag(null);
                this.divider.setTag(null);
                this.primaryButton.setTag(null);
                this.root = (ConstraintLayout) bindings[0];
                this.root.setTag(null);
                this.secondaryButton.setTag(null);
                this.image.setTag(null);
                setRootTag(root);
                // Schedules the first pass with all sections enabled. Until a view model is set,
                // every value reads as null, so the buttons, image and title receive false for
                // visibility.
                invalidateAll();
            }

            @Override
            public void invalidateAll() {
                synchronized(this) {
                    // Replaces the starting -1 with the single invalidate bit. Every section mask
                    // includes 0x40, so all sections run.
                    mDirtyFlags = 0x40L;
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
            public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                // The layout variable is named viewModel, so its id routes to setContentModel.
                // Other ids return false.
                if (BR.viewModel == variableId) {
                    setContentModel((ContentViewModel) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
            }

            public void setContentModel(@Nullable ContentViewModel ViewModel) {
                this.mViewModel = ViewModel;
                synchronized(this) {
                    // 0x20 is part of every section mask, so replacing the view model re-reads and
                    // re-registers all five LiveData.
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(BR.viewModel);
                super.requestRebind();
            }

            @Override
            public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Slot indices here line up with those passed to updateLiveDataRegistration in
                // executeBindings: 0 primary, 1 secondary, 2 image, 3 title and 4 header.
                switch (localFieldId) {
                    case 0 :
                        return onFirstLiveDataChanged((MutableLiveData<LokiButtonViewDataModel>) object, fieldId);
                    case 1 :
                        return onSecondLiveDataChanged((MutableLiveData<LokiButtonViewDataModel>) object, fieldId);
                    case 2 :
                        return onThirdLiveDataChanged((MutableLiveData<LokiImageViewDataModel>) object, fieldId);
                    case 3 :
                        return onFourthLiveDataChanged((MutableLiveData<LokiTextViewDataModel>) object, fieldId);
                    case 4 :
                        return onFifthLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
                }
                return false;
            }

            private boolean onFirstLiveDataChanged(MutableLiveData<LokiButtonViewDataModel> ViewModelPrimaryBtn, int fieldId) {
                switch (fieldId) {
                    // Only the whole-value notification marks the slot dirty. Returning true lets
                    // the binding request a rebind.
                    case BR._all: {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                }
                return false;
            }

            private boolean onSecondLiveDataChanged(MutableLiveData<LokiButtonViewDataModel> ViewModelSecondaryBtn, int fieldId) {
                switch (fieldId) {
                    case BR._all: {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                }
                return false;
            }

            private boolean onThirdLiveDataChanged(MutableLiveData<LokiImageViewDataModel> ViewModelImage, int fieldId) {
                switch (fieldId) {
                    case BR._all: {
                        synchronized(this) {
                                mDirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                }
                return false;
            }

            private boolean onFourthLiveDataChanged(MutableLiveData<LokiTextViewDataModel> ViewModelTitle, int fieldId) {
                switch (fieldId) {
                    case BR._all: {
                        synchronized(this) {
                                mDirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                }
                return false;
            }

            private boolean onFifthLiveDataChanged(MutableLiveData<Boolean> ViewModelHeader, int fieldId) {
                switch (fieldId) {
                    case BR._all: {
                        synchronized(this) {
                                mDirtyFlags |= 0x10L;
                        }
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void executeBindings() {
                long dirtyFlags = 0;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    // The bits are cleared under the lock, so a LiveData update arriving during
                    // this pass sets its bit afresh and is picked up by the next pass.
                    mDirtyFlags = 0;
                }
                ContentViewModel viewModel = mViewModel;
                MutableLiveData<LokiButtonViewDataModel> viewModelPrimaryBtn = null;
                LokiButtonViewDataModel viewModelPrimaryBtnGetValue = null;
                MutableLiveData<LokiButtonViewDataModel> viewModelSecondaryBtn = null;
                LokiButtonViewDataModel viewModelSecondaryBtnGetValue = null;
                MutableLiveData<LokiImageViewDataModel> viewModelImage = null;
                LokiImageViewDataModel viewModelImageGetValue = null;
                MutableLiveData<LokiTextViewDataModel> viewModelTitle = null;
                LokiTextViewDataModel viewModelTitleGetValue = null;
                MutableLiveData<Boolean> viewModelHeader = null;
                Boolean viewModelHeaderGetValue = null;

                // These four flags are true when the matching value is present. Each is read only
                // in a view section gated by the same mask that computes it.
                boolean viewModelPrimaryBtnJavaLangObjectNull = false;
                boolean viewModelSecondaryBtnJavaLangObjectNull = false;
                boolean viewModelImageJavaLangObjectNull = false;
                boolean viewModelTitleJavaLangObjectNull = false;

                if ((dirtyFlags & 0x7fL) != 0) {
                    // Example: the secondary button LiveData posts a value and sets 0x2, so only
                    // 0x62 matches. The secondary button is re-read, its presence flag is
                    // recomputed and that button alone is rebound.
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            viewModelPrimaryBtn = viewModel.getPrimaryButton();
                        }
                        // Registering the LiveData, which may be null, moves observation to the
                        // current view model's data and drops the old one.
                        updateLiveDataRegistration(0, viewModelPrimaryBtn);

                        if (viewModelPrimaryBtn != null) {
                            viewModelPrimaryBtnGetValue = viewModelPrimaryBtn.getValue();
                        }

                        // A null button model makes this false, and false is then passed to
                        // setVisible for the primary button.
                        viewModelPrimaryBtnJavaLangObjectNull = (viewModelPrimaryBtnGetValue) != (null);
                    }
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            viewModelSecondaryBtn = viewModel.getSecondaryButton();
                        }
                        updateLiveDataRegistration(1, viewModelSecondaryBtn);

                        if (viewModelSecondaryBtn != null) {
                            viewModelSecondaryBtnGetValue = viewModelSecondaryBtn.getValue();
                        }

                        viewModelSecondaryBtnJavaLangObjectNull = (viewModelSecondaryBtnGetValue) != (null);
                    }
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            viewModelImage = viewModel.getImage();
                        }
                        updateLiveDataRegistration(2, viewModelImage);

                        if (viewModelImage != null) {
                            viewModelImageGetValue = viewModelImage.getValue();
                        }

                        viewModelImageJavaLangObjectNull = (viewModelImageGetValue) != (null);
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(3, viewModelTitle);

                        if (viewModelTitle != null) {
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }

                        viewModelTitleJavaLangObjectNull = (viewModelTitleGetValue) != (null);
                    }
                    // The header value is passed on as a Boolean that may be null, unlike the
                    // other four values, which are reduced to presence flags.
                    if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            viewModelHeader = viewModel.getHeaderVisibility();
                        }
                        updateLiveDataRegistration(4, viewModelHeader);

                        if (viewModelHeader != null) {
                            viewModelHeaderGetValue = viewModelHeader.getValue();
                        }
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // The title is shown according to whether its model is present, independent of
                    // the header value, which drives only the divider.
                    BindingAdapters.setVisible((View) this.title, viewModelTitleJavaLangObjectNull);

                    ViewBindingAdapters.setDataModel(this.title, viewModelTitleGetValue);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    // The divider's visibility is driven only by the header LiveData, so it can
                    // change while the buttons and title stay untouched.
                    BindingAdapters.setVisible(this.divider, viewModelHeaderGetValue);
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    BindingAdapters.setVisible(this.primaryButton, viewModelPrimaryBtnJavaLangObjectNull);

                    ViewBindingAdapters.setDataModel(this.primaryButton, viewModelPrimaryBtnGetValue);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    BindingAdapters.setVisible(this.secondaryButton, viewModelSecondaryBtnJavaLangObjectNull);

                    ViewBindingAdapters.setDataModel(this.secondaryButton, viewModelSecondaryBtnGetValue);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // The image follows the same presence rule as the buttons: with no image model
                    // it gets false for visibility and a null data model.
                    BindingAdapters.setVisible(this.image, viewModelImageJavaLangObjectNull);

                    ViewBindingAdapters.setDataModel(this.image, viewModelImageGetValue);
                }
            }

}
