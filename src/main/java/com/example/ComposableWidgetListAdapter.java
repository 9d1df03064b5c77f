package com.example;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The composer's list: each widget is drawn by the renderer registered for its widget type. A
 * renderer that fails to bind is reported to the screen as an onCrash event instead of ending the
 * app.
 */
public final class ComposableWidgetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final IComposableWidgetClickListener clickListener;
    private final IWidgetComposerEventListener eventListener;
    private final HashMap<String, BaseComposableWidgetRenderer<?, ?>> renderers = new HashMap<>();
    private final ArrayList<ComposableWidgetDataModel> widgets = new ArrayList<>();
    private final FooterLoaderDataModel loader = new FooterLoaderDataModel();

    public ComposableWidgetListAdapter(Context context, IComposableWidgetClickListener clickListener, IWidgetComposerEventListener eventListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.eventListener = eventListener;
        registerViewHolder("footer_loader", new FooterLoaderRenderer());
    }

    public final ArrayList<ComposableWidgetDataModel> getWidgets() {
        return this.widgets;
    }

    public final void registerViewHolder(String type, BaseComposableWidgetRenderer<?, ?> renderer) {
        this.renderers.put(type, renderer);
    }

    /**
     * The first page replaces the list, a later page is added after what is shown.
     */
    public final void setWidgets(List<? extends ComposableWidgetDataModel> list, int page) {
        if (page <= 1) {
            this.widgets.clear();
        }
        this.widgets.remove(this.loader);
        if (list != null) {
            this.widgets.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void showLoader() {
        if (!this.widgets.contains(this.loader)) {
            this.widgets.add(this.loader);
            notifyItemInserted(this.widgets.size() - 1);
        }
    }

    public final void hideLoader() {
        int index = this.widgets.indexOf(this.loader);
        if (index >= 0) {
            this.widgets.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return this.widgets.size();
    }

    // The loader and any type that is not registered get view type 0.
    @Override
    public int getItemViewType(int position) {
        Integer viewType = ComposableWidgetType.composableWidgetTypeMap.get(this.widgets.get(position).getWidgetType());
        return viewType != null ? viewType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseComposableWidgetRenderer<?, ?> renderer = null;
        // The type map is shared by every composed screen, so another screen's type may hold the
        // same view type: only this adapter's own types are taken.
        for (Map.Entry<String, Integer> entry : ComposableWidgetType.composableWidgetTypeMap.entrySet()) {
            if (entry.getValue() == viewType && this.renderers.containsKey(entry.getKey())) {
                renderer = this.renderers.get(entry.getKey());
                break;
            }
        }
        if (renderer == null) {
            renderer = this.renderers.get("footer_loader");
        }
        return renderer.createViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComposableWidgetDataModel model = this.widgets.get(position);
        BaseComposableWidgetRenderer<ComposableWidgetDataModel, RecyclerView.ViewHolder> renderer =
                (BaseComposableWidgetRenderer<ComposableWidgetDataModel, RecyclerView.ViewHolder>) this.renderers.get(model.getWidgetType());
        if (renderer == null) {
            return;
        }
        try {
            renderer.bindView(model, holder, this.clickListener, position);
        } catch (Exception e) {
            this.eventListener.onLogEvent(WidgetComposerEventTypes.onCrash, model.getWidgetType() + ": " + e);
        }
    }

    private final class FooterLoaderRenderer extends BaseComposableWidgetRenderer<FooterLoaderDataModel, RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            ProgressBar progressBar = new ProgressBar(context != null ? context : parent.getContext());
            progressBar.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(progressBar) {
            };
        }

        @Override
        public void bindView(FooterLoaderDataModel model, RecyclerView.ViewHolder holder, IComposableWidgetClickListener listener, int position) {
        }
    }
}
