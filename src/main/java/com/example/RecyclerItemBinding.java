/*
 * Binds a SurveyDetailsVm to a card with a heading and a RecyclerView. It observes no LiveData, so
 * the views change only after setItem (bit 0x1) or invalidateAll (bit 0x2). executeBindings then
 * sets the heading background, the heading text and the list items, and a full invalidation also
 * installs the layout manager.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.SurveyDetails;

import java.util.List;

public class RecyclerItemBinding extends ListBaseBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * heading_separator has no binding tag, so it is found by id and placed into slot 4.
     */
    private static final SparseIntArray sparseIntArray;
    
    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.heading_separator, 4);
    }
    
    private final ConstraintLayout rootLayout;
    
    /**
     * The heading view from slot 2 is kept only in this class and is not passed to the base
     * constructor.
     */
    private final TextView headingText;
    
    private long dirtyFlags = -1;
    
    public RecyclerItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }
    
    private RecyclerItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (View) bindings[4]
                , (RecyclerView) bindings[3]
        );
        container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headingText = (TextView) bindings[2];
        this.headingText.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that also triggers the layout manager setup. Only invalidateAll,
            // including the call in the constructor, installs it.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SurveyDetailsVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(SurveyDetailsVm Item) {
        // Stores the value in the inherited model field, which executeBindings reads back. Bit 0x1
        // falls within mask 0x3 but not 0x2, so the heading and items refresh while the layout
        // manager does not.
        this.model = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock before reading the model.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SurveyDetailsVm item = model;
        // Defaults for a null item are color 0 and null for everything else.
        int itemHeadingBackgroundColor = 0;
        ViewProvider2 itemItemViewProvider = null;
        List<SurveyItemVm> itemItems = null;
        SurveyDetails itemSurveyDetails = null;
        String itemSurveyDetailsHeading = null;
        
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemItemViewProvider = item.getItemViewProvider();
                itemItems = item.getItems();
                itemHeadingBackgroundColor = item.getHeadingBackgroundColor();
                itemSurveyDetails = item.getSurveyDetails();
            }
            // The heading stays null when the item or its survey details are null.
            if (itemSurveyDetails != null) {
                itemSurveyDetailsHeading = itemSurveyDetails.getHeading();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setItem sets 0x1. 0x1 & 0x3 is non-zero, so these three setters run,
            // while 0x1 & 0x2 is zero and the layout manager is left as it is.
            BindingAdapters.setBackgroundColor(this.container, itemHeadingBackgroundColor);
            TextViewBindingAdapter.setText(this.headingText, itemSurveyDetailsHeading);
            BindingAdapters.setItems(this.recyclerView, itemItems, itemItemViewProvider);
        }
        // the layout manager is only set up on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // The layout manager type and orientation are both read from integer resources on each
            // full rebind.
            BindingAdapters.setLayoutManager(this.recyclerView,
                    Integer.valueOf(this.recyclerView.getResources().getInteger(R.integer.layout_manager_linear)),
                    this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }

    
}
