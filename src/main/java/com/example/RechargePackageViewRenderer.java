package com.example;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes and fills the row of one recharge widget type.
 */
public abstract class RechargePackageViewRenderer<M extends BaseRechargePackageComponent, VH extends RecyclerView.ViewHolder> {

    /**
     * In the adapter, the holder always comes from this renderer's createViewHolder for the same
     * view type.
     */
    public abstract void bindView(M model, VH holder, IRechargePackageClickListener listener);

    public abstract VH createViewHolder(ViewGroup parent);
}
