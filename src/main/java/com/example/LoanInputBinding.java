/*
 * Binds a LoanRepaymentsViewModel to a loan input card that has two included row layouts. The row
 * bindings are contained children: invalidation, pending checks and the lifecycle owner are passed
 * on to them, and each executeBindings ends by running theirs. Only a new item or a full
 * invalidation (bits 0x4 and 0x8) re-reads the model. A change reported by a child sets 0x1 or
 * 0x2, which reads nothing from the model.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.HeadComponent;

import widget.UCTextView;

public class LoanInputBinding extends LoanInputBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    private static final SparseIntArray sparseIntArray;
    
    static {
        // There are seven binding slots. Slot 0, the root, includes the header-text layout at slot
        // 3 and the head-table-row layout at slot 4, so mapBindings builds their bindings there.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"row_headertext_widget", "row_headtablerow_widget"}, new int[]{3, 4}, new int[]{R.layout.row_headertext_widget, R.layout.row_headtablerow_widget});
        sparseIntArray = new SparseIntArray();
        // Views without a binding tag are found by id: the card goes to slot 5 and the edit text
        // to slot 6.
        sparseIntArray.put(R.id.layout_loan_input, 5);
        sparseIntArray.put(R.id.loan_input, 6);
    }
    
    /**
     * Created lazily in executeBindings and kept across rebinds, with its item replaced each time.
     */
    private ClickListener clickListener;
    
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;
    
    public LoanInputBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
    }
    
    private LoanInputBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: slot 0 is the header row binding and slot 1
        // the table row binding. Slot 4 is passed as the header row and slot 3 as the table row.
        super(bindingComponent, root, 2
                , (UCTextView) bindings[2]
                , (CardView) bindings[5]
                , (EditText) bindings[6]
                , (UCTextView) bindings[1]
                , (HeaderRowBinding) bindings[4]
                , (TableRowBinding) bindings[3]
        );
        // Only the two tagged text views and the root need their tags cleared, because the card
        // and the input were found by id.
        titleView.setTag(null);
        valueView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also redraws both included rows.
        tableRow.invalidateAll();
        headerRow.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either included row still has unbound changes.
        if (tableRow.hasPendingBindings()) {
            return true;
        }
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((LoanRepaymentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(LoanRepaymentsViewModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on, so observers inside the included rows follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tableRow.setLifecycleOwner(lifecycleOwner);
        headerRow.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderRowChanged((HeaderRowBinding) object, fieldId);
            case 1:
                return onTableRowChanged((TableRowBinding) object, fieldId);
        }
        return false;
    }
    
    /**
     * These handlers run when a contained row reports a whole-binding change. Their bits 0x1 and
     * 0x2 fall outside the 0xc mask, so they do not re-read the item.
     */
    private boolean onHeaderRowChanged(HeaderRowBinding changedHeaderRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onTableRowChanged(TableRowBinding changedTableRow, int fieldId) {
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
        LoanRepaymentsViewModel item = this.item;
        ClickListener itemOnPayListener = null;
        HeadComponent.LoanRepaymentsData itemLoanRepaymentsData = null;
        String loanRepaymentsFirstCell = null;
        String loanRepaymentsSecondCell = null;
        String loanRepaymentsThirdCell = null;
        String loanRepaymentsFourthCell = null;
        String loanRepaymentsRowText = null;
        String loanRepaymentsTitleText = null;
        String loanRepaymentsValueText = null;
        
        // 0xc is 0x4 (new item) plus 0x8 (invalidate). Without either bit, no model value is read.
        if ((dirtyFlags & 0xcL) != 0) {
            if (item != null) {
                // the click listener is created once and reused for every item
                ClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new ClickListener();
                    this.clickListener = listener;
                }
                // For a non-null item, the listener's setItem returns the listener itself, so
                // titleView gets the shared listener. When item is null, this block is skipped and
                // the null listener set below removes click handling.
                itemOnPayListener = listener.setItem(item);
                
                itemLoanRepaymentsData = item.getLoanRepaymentsData();
            }
            // All seven strings stay null when the item or its repayments data is null, and they
            // are passed on as null.
            if (itemLoanRepaymentsData != null) {
                loanRepaymentsFirstCell = itemLoanRepaymentsData.getFirstCell();
                loanRepaymentsThirdCell = itemLoanRepaymentsData.getThirdCell();
                loanRepaymentsRowText = itemLoanRepaymentsData.getRowText();
                loanRepaymentsTitleText = itemLoanRepaymentsData.getTitleText();
                loanRepaymentsValueText = itemLoanRepaymentsData.getValueText();
                loanRepaymentsSecondCell = itemLoanRepaymentsData.getSecondCell();
                loanRepaymentsFourthCell = itemLoanRepaymentsData.getFourthCell();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setOnClickListener(itemOnPayListener);
            TextViewBindingAdapter.setText(this.titleView, loanRepaymentsTitleText);
            TextViewBindingAdapter.setText(this.valueView, loanRepaymentsValueText);
            // The cells go to the header row setters in this order: first to E, second to D, third
            // to F, fourth to G.
            headerRow.setTextE(loanRepaymentsFirstCell);
            headerRow.setTextD(loanRepaymentsSecondCell);
            headerRow.setTextF(loanRepaymentsThirdCell);
            headerRow.setTextG(loanRepaymentsFourthCell);
            this.tableRow.setTopText(loanRepaymentsRowText);
        }
        // Called on every pass, so the rows bind whatever they have pending, including the values
        // set just above.
        executeBindingsOn(tableRow);
        executeBindingsOn(headerRow);
    }

    /**
     * Forwards clicks to the item's onPay. setItem returns null for a null item, so no listener
     * gets installed without one.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private LoanRepaymentsViewModel item;
        public ClickListener setItem(LoanRepaymentsViewModel item) {
            this.item = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            item.onPay(view);
        }
    }
}
