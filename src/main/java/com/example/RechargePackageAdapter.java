package com.example;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The recharge page's widget list: each widget type is drawn by the renderer registered for it;
 * widgets of a type with no renderer are left out as empty rows.
 */
public final class RechargePackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final IRechargePackageClickListener listener;
    /**
     * types and renderers are parallel lists. A type's index in one is its renderer's index in the
     * other, and that index is the view type.
     */
    private final ArrayList<String> types = new ArrayList<>();
    private final ArrayList<RechargePackageViewRenderer> renderers = new ArrayList<>();
    private ArrayList<BaseRechargePackageComponent> items = new ArrayList<>();

    public RechargePackageAdapter(Context context, IRechargePackageClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void registerViewHolder(String widgetType, RechargePackageViewRenderer renderer) {
        // If a type is registered twice, indexOf always finds the first entry, so the later
        // renderer is never used.
        types.add(widgetType);
        renderers.add(renderer);
    }

    public final void setData(ArrayList<BaseRechargePackageComponent> data) {
        // Null data is stored as an empty list, so getItemCount still works.
        items = data != null ? data : new ArrayList<BaseRechargePackageComponent>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for a widget type with no renderer.
        return types.indexOf(items.get(position).getWidgetType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown types get a bare empty View, so the item still takes a position in the list.
        if (viewType < 0) {
            return new RecyclerView.ViewHolder(new View(context)) { };
        }
        return renderers.get(viewType).createViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The empty rows of unknown types have nothing to bind.
        if (viewType >= 0) {
            renderers.get(viewType).bindView(items.get(position), holder, listener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
