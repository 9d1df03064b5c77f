/*
 * Binds a DaySlotSelectionVm to five views by observing five of its LiveData fields, each in its
 * own observer slot, 0 to 4. Each slot owns one dirty bit (1, 2, 4, 8, 16); setViewModel sets bit
 * 32 and invalidateAll sets bit 64. executeBindings takes a snapshot of the flags and clears them.
 * For each group whose mask matches, it re-registers the observer and reads the current value,
 * then hands it to BindingAdapters or ViewBindingAdapters. A change in one LiveData therefore
 * rebinds only its own view, while a new view model or a full invalidation refreshes all five.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;
import com.welbevia.loki.widgets.components.TextStack;

import java.util.List;

public class ScheduleBinding extends ScheduleBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The toolbar and the scroll container are reached by id as slots 6 and 7; the other views
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.day_slot_container, 7);
    }

    public ScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, text stack 1, title 2, RecyclerView 3, selectable widgets 4, footer
        // 5, page header 6, scroll view 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the five LiveData observer slots handled in
        // onFieldChange.
        super(bindingComponent, root, 5, (RecyclerView) bindings[3], (NestedScrollView) bindings[7], (LokiFooter) bindings[5],
                (TextStack) bindings[1], (com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView) bindings[4],
                (LokiTextView) bindings[2], (LokiPageHeaderView) bindings[6]);

        // Tags are cleared on each tagged view, but not on the id-mapped scroll view and page
        // header.
        this.recyclerView.setTag((Object) null);
        this.footer.setTag((Object) null);
        this.textStack.setTag((Object) null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.selectableWidgets.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is the initial-pass bit, and every group mask below includes it, so the first
            // executeBindings refreshes all views and also sets the layout manager.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((DaySlotSelectionVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DaySlotSelectionVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 32 is part of each group mask (97, 98, 100, 104, 112), so a new view model refreshes
            // all five views but skips the layout manager step, which tests 64 alone.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * These slot numbers must stay in step with the updateLiveDataRegistration indices in
     * executeBindings: 0 is the header text stack, 1 the day slot list, 2 the footer
     * (onHeaderChanged), 3 the day title, and 4 the selectable widgets data (onEmptyChanged).
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onDaysChanged((MutableLiveData) object, fieldId);
            case 1:
                return this.onSlotsChanged((MutableLiveData) object, fieldId);
            case 2:
                return this.onHeaderChanged((MutableLiveData) object, fieldId);
            case 3:
                return this.onSelectedChanged((MutableLiveData) object, fieldId);
            case 4:
                return this.onEmptyChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDaysChanged(MutableLiveData<List<LokiTextViewDataModel>> MutableLiveData, int fieldId) {
        // Only BR._all, a change of the whole value, dirties the group; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSlotsChanged(MutableLiveData<List<DaySlotItemVm>> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onHeaderChanged(MutableLiveData<LokiFooterDataModel> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSelectedChanged(MutableLiveData<LokiTextViewDataModel> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onEmptyChanged(MutableLiveData<SelectableWidgetsViewDataModel> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DaySlotSelectionVm viewModel = this.viewModel;
        ViewProvider2 viewProvider = null;
        List<LokiTextViewDataModel> headerTextStack = null;
        List<DaySlotItemVm> daySlotItemVmList = null;
        MutableLiveData<List<LokiTextViewDataModel>> headerTextStackLiveData = null;
        LokiTextViewDataModel dayTitle = null;
        MutableLiveData<List<DaySlotItemVm>> daySlotListLiveData = null;
        MutableLiveData<LokiFooterDataModel> footerLiveData = null;
        LokiFooterDataModel footerData = null;
        MutableLiveData<SelectableWidgetsViewDataModel> slotListLiveData = null;
        SelectableWidgetsViewDataModel slotList = null;

        MutableLiveData<LokiTextViewDataModel> dayTitleLiveData = null;

        // 127 is the union of all seven bits. Inside, each group tests its own mask, made of its
        // LiveData bit plus 32 and 64. Example: onSlotsChanged sets 2, which matches 98 but not
        // 97, 100, 104 or 112, so only the day slot list is read again.
        if ((127L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                if (viewModel != null) {
                    headerTextStackLiveData = viewModel.getHeaderTextStack();
                }

                // Registering the current LiveData, or null when there is no view model, moves
                // observer slot 0 off any previous view model's field.
                this.updateLiveDataRegistration(0, headerTextStackLiveData);
                if (headerTextStackLiveData != null) {
                    headerTextStack = headerTextStackLiveData.getValue();
                }
            }

            if ((dirtyFlags & 98L) != 0L) {
                if (viewModel != null) {
                    daySlotListLiveData = viewModel.getDaySlotListLiveData();
                    // viewProvider is fetched only inside the 98 group, which is the same mask
                    // that gates setItems, so the provider always comes from the same read as the
                    // list.
                    viewProvider = viewModel.getViewProvider();
                }

                this.updateLiveDataRegistration(1, daySlotListLiveData);
                if (daySlotListLiveData != null) {
                    daySlotItemVmList = daySlotListLiveData.getValue();
                }
            }

            if ((dirtyFlags & 100L) != 0L) {
                if (viewModel != null) {
                    footerLiveData = viewModel.getMutableFooterLiveData();
                }

                this.updateLiveDataRegistration(2, footerLiveData);
                if (footerLiveData != null) {
                    footerData = footerLiveData.getValue();
                }
            }

            if ((dirtyFlags & 104L) != 0L) {
                if (viewModel != null) {
                    dayTitleLiveData = viewModel.getDayTitle();
                }

                this.updateLiveDataRegistration(3, dayTitleLiveData);
                if (dayTitleLiveData != null) {
                    dayTitle = dayTitleLiveData.getValue();
                }
            }

            if ((dirtyFlags & 112L) != 0L) {
                if (viewModel != null) {
                    slotListLiveData = viewModel.getSlotListLiveData();
                }

                this.updateLiveDataRegistration(4, slotListLiveData);
                if (slotListLiveData != null) {
                    slotList = slotListLiveData.getValue();
                }
            }
        }

        // The horizontal linear layout manager is set only on the initial pass (bit 64), not when
        // a view model is replaced.
        if ((dirtyFlags & 64L) != 0L) {
            BindingAdapters.setLayoutManager(this.recyclerView,
                    this.recyclerView.getResources().getInteger(R.integer.layout_manager_linear),
                    this.recyclerView.getResources().getInteger(R.integer.orientation_horizontal), 0);
        }

        // Each view update below uses the same mask as the read that prepared its value, so
        // nothing is pushed without being refreshed in this pass; when the view model or LiveData
        // is null, the adapters receive null.
        if ((98L & dirtyFlags) != 0L) {
            BindingAdapters.setItems(this.recyclerView, daySlotItemVmList, viewProvider);
        }

        if ((100L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setDataModel(this.footer, footerData);
        }

        if ((97L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setDataModel(this.textStack, headerTextStack);
        }

        if ((112L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setDataModel(this.selectableWidgets, slotList);
        }

        if ((104L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setDataModel(this.titleText, dayTitle);
        }
    }

}
