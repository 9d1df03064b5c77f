package com.example;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.models.ButtonStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The alert listing's filter buttons, one per category key. A tap selects that key (a tap on the
 * selected one clears it) and tells the listener; the selected button is drawn bold.
 */
public final class FilterRecyclerViewAdapter extends RecyclerView.Adapter<FilterRecyclerViewAdapter.ViewHolder> {
    private final FilterRecyclerListener listener;
    private final ArrayList<GenericLokiButtonViewDataModel> filters = new ArrayList<>();
    private final ArrayList<String> keys = new ArrayList<>();
    /**
     * "" means no key is selected; it is also what the listener receives when a selection is
     * cleared.
     */
    private String selectedKey = "";

    public FilterRecyclerViewAdapter(FilterRecyclerListener listener) {
        this.listener = listener;
    }

    public final void setFilters(List<GenericLokiButtonViewDataModel> filters, List<String> keys) {
        this.filters.clear();
        this.filters.addAll(filters);
        this.keys.clear();
        this.keys.addAll(keys);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new LokiButtonView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured per bind, so each button's tap handler acts on the key of the position it was
        // bound to.
        final String key = keys.get(position);
        LokiButtonView button = holder.button;
        button.setDataModel(ActionCardMapper.map(filters.get(position), null));
        button.setButtonStyle(key.equals(selectedKey) ? ButtonStyle.BOLD : ButtonStyle.NORMAL);
        button.setButtonClick(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object payload) {
                // A tap on the selected key clears it to "", so the listener is told there is no
                // filter.
                selectedKey = key.equals(selectedKey) ? "" : key;
                // Rebinds every row so the old selection goes back to normal and the new one turns
                // bold.
                notifyDataSetChanged();
                listener.onFilterItemClicked(selectedKey);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only positions that have both a model and a key are shown: 5 filters and 4 keys give 4
        // buttons.
        return Math.min(filters.size(), keys.size());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final LokiButtonView button;

        ViewHolder(LokiButtonView button) {
            super(button);
            this.button = button;
        }
    }
}
