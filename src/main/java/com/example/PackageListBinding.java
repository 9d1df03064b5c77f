/*
 * Declares the views of a booking reschedule screen: header texts, two RecyclerViews, a cost line
 * and a breakup card, plus the view model that a subclass binds to them.
 */
package com.example;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PackageListBinding extends ViewDataBinding {

    public final CardView cardBreakupInfo;

    public final View horizontalLine;

    @Bindable
    protected RescheduleBookingVm listViewModel;

    public final RecyclerView recyclerView;

    public final TextView textView10;

    /**
     * This field is a RecyclerView, not a text view. The subclass exposes it as the list of time
     * slots.
     */
    public final RecyclerView textView5;

    public final TextView textView7;

    /**
     * This field is a RelativeLayout. The subclass fills it with the root view of the layout.
     */
    public final RelativeLayout textView8;

    public final TextView txtCreditCostInfo;

    /**
     * The parameters come in a different order from the fields; subclasses must pass views in this
     * order.
     */
    protected PackageListBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout textView8, View horizontalLine, TextView textView7, CardView cardBreakupInfo, TextView txtCreditCostInfo, RecyclerView recyclerView, TextView textView10, RecyclerView textView5) {
        super(bindingComponent, view, localFieldCount);
        this.textView8 = textView8;
        this.horizontalLine = horizontalLine;
        this.textView7 = textView7;
        this.cardBreakupInfo = cardBreakupInfo;
        this.txtCreditCostInfo = txtCreditCostInfo;
        this.recyclerView = recyclerView;
        this.textView10 = textView10;
        this.textView5 = textView5;
    }
}
