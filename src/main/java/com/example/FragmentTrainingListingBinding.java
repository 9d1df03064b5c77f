/*
 * Binds a ChapterListingViewModel's four LiveData values to an empty-state image and text and to a
 * RecyclerView of chapter items. Change handlers and setViewModel OR bits into mDirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers only the marked LiveData, and updates the matching views. One Boolean LiveData
 * drives both states: the image and text get its value and the list gets its negation, while the
 * list's layout manager is set only on a full rebind.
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

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import java.util.ArrayList;

public class FragmentTrainingListingBinding extends RecyclerSectionBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = null;
    private final ConstraintLayout boundLayout;
    // Bits 0-3 track the live data fields, bit 4 the view model, bit 5 a full rebind.
    private long mDirtyFlags = -1;

    public FragmentTrainingListingBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills 4 slots: the root at 0, the RecyclerView at 1, the image at 2 and the
        // text at 3, matching the casts in the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdsMap));
    }

    private FragmentTrainingListingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 passed up is the number of observed LiveData ids, 0-3.
        super(dataBindingComponent, view, 4, (LokiImageView) bindings[2], (LokiTextView) bindings[3], (RecyclerView) bindings[1]);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.boundLayout = (ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 5 is set; it is in every mask in executeBindings (for example 49 = 32 + 16
            // + 1), and it is the only bit that runs the layout manager setup.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids are rejected with false; a variable that is not a ChapterListingViewModel
        // fails the cast.
        if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((ChapterListingViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChapterListingViewModel chapterListingViewModel) {
        this.viewModel = chapterListingViewModel;
        synchronized (this) {
            // Bit 4 re-reads and re-registers all four LiveData from the new model, but does not
            // redo the layout manager, which only bit 5 triggers.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match those used with updateLiveDataRegistration in executeBindings: 0 empty-state
        // text, 1 empty-state image, 2 empty-state flag, 3 chapter list.
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((MutableLiveData<LokiTextViewDataModel>) object, fieldId);
            case 1:
                return onChangeImageData((MutableLiveData<LokiImageViewDataModel>) object, fieldId);
            case 2:
                return onChangeEmptyStateVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeChapters((MutableLiveData<ArrayList<TrainingChapterItemVm>>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleData(MutableLiveData<LokiTextViewDataModel> data, int fieldId) {
        // Only a whole-value change (BR._all) marks a bit; other property ids are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeImageData(MutableLiveData<LokiImageViewDataModel> data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEmptyStateVisible(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeChapters(MutableLiveData<ArrayList<TrainingChapterItemVm>> data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a change that arrives mid-pass pending for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChapterListingViewModel chapterListingViewModel = this.viewModel;
        LokiTextViewDataModel titleData;
        ArrayList<TrainingChapterItemVm> chapters;
        LokiImageViewDataModel imageData;
        Boolean emptyStateVisible;
        boolean listVisible;
        ViewProvider2 viewProvider;
        // 63 covers bits 0-5; with none set every local ends null or false and no view block
        // matches.
        if ((63 & dirtyFlags) != 0) {
            // 49 = 1 + 16 + 32, so the text LiveData is re-read on its own change, a new view
            // model or a full rebind.
            if ((dirtyFlags & 49) != 0) {
                MutableLiveData<LokiTextViewDataModel> titleLiveData;
                if (chapterListingViewModel != null) {
                    titleLiveData = chapterListingViewModel.getEmptyStateTextDataLiveData();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    titleData = titleLiveData.getValue();
                } else {
                    titleData = null;
                }
            } else {
                titleData = null;
            }
            if ((dirtyFlags & 56) != 0) {
                MutableLiveData<ArrayList<TrainingChapterItemVm>> chaptersLiveData;
                if (chapterListingViewModel != null) {
                    // The view provider is a plain getter read only in this block, so it is
                    // refreshed with the chapter list whenever bit 3, 4 or 5 is set.
                    viewProvider = chapterListingViewModel.getViewProvider();
                    chaptersLiveData = chapterListingViewModel.getMutableChapterItemsVm();
                } else {
                    chaptersLiveData = null;
                    viewProvider = null;
                }
                updateLiveDataRegistration(3, chaptersLiveData);
                chapters = chaptersLiveData != null ? chaptersLiveData.getValue() : null;
            } else {
                chapters = null;
                viewProvider = null;
            }
            if ((dirtyFlags & 50) != 0) {
                MutableLiveData<LokiImageViewDataModel> imageLiveData;
                if (chapterListingViewModel != null) {
                    imageLiveData = chapterListingViewModel.getEmptyStateImageDataLiveData();
                } else {
                    imageLiveData = null;
                }
                updateLiveDataRegistration(1, imageLiveData);
                if (imageLiveData != null) {
                    imageData = imageLiveData.getValue();
                } else {
                    imageData = null;
                }
            } else {
                imageData = null;
            }
            if ((dirtyFlags & 52) != 0) {
                MutableLiveData<Boolean> emptyStateLiveData;
                if (chapterListingViewModel != null) {
                    emptyStateLiveData = chapterListingViewModel.getEmptyState();
                } else {
                    emptyStateLiveData = null;
                }
                updateLiveDataRegistration(2, emptyStateLiveData);
                if (emptyStateLiveData != null) {
                    emptyStateVisible = emptyStateLiveData.getValue();
                } else {
                    emptyStateVisible = null;
                }
                // safeUnbox turns null into false, so an unset flag shows the list: null gives
                // listVisible true, and true gives false.
                listVisible = !ViewDataBinding.safeUnbox(emptyStateVisible);
            } else {
                // This false is never applied, since the visibility updates use the same mask 52
                // as this block.
                emptyStateVisible = null;
                listVisible = false;
            }
        } else {
            emptyStateVisible = null;
            titleData = null;
            listVisible = false;
            imageData = null;
            viewProvider = null;
            chapters = null;
        }
        if ((50 & dirtyFlags) != 0) {
            ViewBindingAdapters.setDataModel(this.imageView, imageData);
        }
        if ((52 & dirtyFlags) != 0) {
            // Image and text receive the raw Boolean, which may be null; the list gets the
            // negation computed above.
            BindingAdapters.setVisible(this.imageView, emptyStateVisible);
            BindingAdapters.setVisible((View) this.titleText, emptyStateVisible);
            BindingAdapters.setVisible((View) this.recyclerView, listVisible);
        }
        if ((dirtyFlags & 49) != 0) {
            ViewBindingAdapters.setDataModel(this.titleText, titleData);
        }
        // Only a full rebind (bit 5) sets the layout manager, using the linear type and vertical
        // orientation read from integer resources and a final 0 argument; a new view model does
        // not repeat it.
        if ((dirtyFlags & 32) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            BindingAdapters.setLayoutManager(recyclerView, Integer.valueOf(recyclerView.getResources().getInteger(AppResources.IntegerIds.layout_manager_linear)), this.recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0);
        }
        if ((dirtyFlags & 56) != 0) {
            // Chapters and provider are handed over together; either may be null when the model or
            // its LiveData is null.
            BindingAdapters.setItems(this.recyclerView, chapters, viewProvider);
        }
    }
}
