/*
 * Binds the validation screen's detail view model to its title, icon, progress bar, horizontal
 * list and subtitle. Five LiveData values are observed in slots 0 to 4. Each change reaches
 * onFieldChange, which routes by slot to a handler that sets that slot's dirty bit. setDetailModel
 * sets bit 0x20 and invalidateAll sets 0x40. executeBindings snapshots the bits, re-reads and
 * re-registers only the LiveData whose mask matches, then updates only the affected views.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiCircularProgressBar;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import java.util.ArrayList;

public class FragmentValidationBinding extends BaseValidationBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The separator and the action button carry no expressions, so they are found by id into
        // slots 6 and 7. That is why the constructor clears no tags on them.
        VIEWS_WITH_IDS.put(AppResources.ViewIds.loki_separator, 6);
        VIEWS_WITH_IDS.put(R.id.action_button, 7);
    }

    private final ConstraintLayout root;
    /**
     * The bits are 0x1 list, 0x2 header visibility, 0x4 carousel, 0x8 title, 0x10 subtitle, 0x20
     * view model and 0x40 full invalidate. Most section masks in executeBindings combine one data
     * bit with 0x60.
     */
    private long mDirtyFlags = -1L;

    public FragmentValidationBinding(@NonNull DataBindingComponent DataBindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 progress bar, 2 subtitle, 3 title, 4 icon and 5 list, plus the
        // two id-mapped views.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentValidationBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Five observable slots match the LiveData registered at indices 0 to 4 in
        // executeBindings.
        super(DataBindingComponent, root, 5
                , (LokiTextView) bindings[3]
                , (LokiSeparator) bindings[6]
                , (LokiIconView) bindings[4]
                , (RecyclerView) bindings[5]
                , (LokiCircularProgressBar) bindings[1]
                , (LokiTextView) bindings[2]
                , (LokiIconView) bindings[7]
        );
        this.title.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x40 is set, and because every mask includes it, every section runs. It is also
            // the only bit that triggers the layout manager setup.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout's variable is named viewModel, so its id routes to setDetailModel. Any other
        // id returns false, so callers know the value was not consumed.
        if (BR.viewModel == variableId) {
            setDetailModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case pairs a slot index with the LiveData registered under that index in
        // executeBindings. An unknown slot reports no change, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onFirstLiveDataChanged((MutableLiveData<ListModel>) object, fieldId);
            case 1:
                return onSecondLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onThirdLiveDataChanged((MutableLiveData<ArrayList<ValidationItemVm>>) object, fieldId);
            case 3:
                return onFourthLiveDataChanged((MutableLiveData<LokiTextViewDataModel>) object, fieldId);
            case 4:
                return onFifthLiveDataChanged((MutableLiveData<LokiTextViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onFirstLiveDataChanged(MutableLiveData<ListModel> ViewModelListData, int fieldId) {
        switch (fieldId) {
            // Only the whole-value notification, which is what a LiveData observer reports, marks
            // the slot dirty. Any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondLiveDataChanged(MutableLiveData<Boolean> ViewModelHeadVisibilitiy, int fieldId) {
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

    private boolean onThirdLiveDataChanged(MutableLiveData<ArrayList<ValidationItemVm>> ViewModelCarouselModel, int fieldId) {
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

    private boolean onFourthLiveDataChanged(MutableLiveData<LokiTextViewDataModel> ViewModelTitleModel, int fieldId) {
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

    private boolean onFifthLiveDataChanged(MutableLiveData<LokiTextViewDataModel> ViewModelSubtitle, int fieldId) {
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
            // The bits are snapshotted and reset under the lock, so bits set by a LiveData update
            // after this point survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = mViewModel;
        MutableLiveData<ListModel> viewModelListData = null;
        MutableLiveData<Boolean> viewModelHeadVisibility = null;
        MutableLiveData<ArrayList<ValidationItemVm>> viewModelCarouselData = null;
        MutableLiveData<LokiTextViewDataModel> viewModelTitleData = null;
        MutableLiveData<LokiTextViewDataModel> viewModelSubtitleData = null;
        ViewProvider2 viewModelViewProvider = null;
        LokiIconModel viewModelIconData = null;
        ListModel viewModelListDataGetValue = null;
        Boolean viewModelHeadVisibilityGetValue = null;
        ArrayList<ValidationItemVm> viewModelCarouselDataGetValue = null;
        LokiTextViewDataModel viewModelTitleDataGetValue = null;
        LokiTextViewDataModel viewModelSubtitleDataGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a new list value sets 0x1, so 0x61 matches and the list LiveData is read
            // again. Only the progress bar is rebound; the title, subtitle and carousel sections
            // are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelListData = viewModel.getListData();
                }
                // Registration runs even with a null LiveData, so the slot stops observing
                // whatever the previous view model supplied.
                updateLiveDataRegistration(0, viewModelListData);

                if (viewModelListData != null) {
                    viewModelListDataGetValue = viewModelListData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelHeadVisibility = viewModel.getHeaderVisibility();
                }
                updateLiveDataRegistration(1, viewModelHeadVisibility);

                if (viewModelHeadVisibility != null) {
                    viewModelHeadVisibilityGetValue = viewModelHeadVisibility.getValue();
                }
            }
            // The icon comes from a plain getter, not from LiveData. It therefore refreshes only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelIconData = viewModel.getIcon();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelCarouselData = viewModel.getCarouselData();
                    // The view provider is fetched together with the carousel data because
                    // setItems takes both.
                    viewModelViewProvider = viewModel.getViewProvider();
                }
                updateLiveDataRegistration(2, viewModelCarouselData);

                if (viewModelCarouselData != null) {
                    viewModelCarouselDataGetValue = viewModelCarouselData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelTitleData = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitleData);

                if (viewModelTitleData != null) {
                    viewModelTitleDataGetValue = viewModelTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleData = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(4, viewModelSubtitleData);

                if (viewModelSubtitleData != null) {
                    viewModelSubtitleDataGetValue = viewModelSubtitleData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The title's visibility follows the header flag, while its content follows the title
            // data. The two masks differ, so either one can change alone.
            BindingAdapters.setVisible((View) this.title, viewModelHeadVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapters.setDataModel(this.title, viewModelTitleDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.setDataModel(this.icon, viewModelIconData);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setItems(this.recyclerView, viewModelCarouselDataGetValue, viewModelViewProvider);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full invalidate. The orientation is read from an integer resource
            // each time this runs.
            BindingAdapters.setLayoutManager(this.recyclerView, (Integer) null, recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_horizontal), 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The progress bar takes the list model, so its state follows the list LiveData
                // rather than the carousel items.
                ViewBindingAdapters.setDataModel(this.progressBar, viewModelListDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapters.setDataModel(this.subtitle, viewModelSubtitleDataGetValue);
        }
    }

}
