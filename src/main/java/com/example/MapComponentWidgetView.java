package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "mapComponent" widget: a place: its title and address; taps go to its section. */
public final class MapComponentWidgetView {

    /**
     * Binds mapComponent rows: inflates row_map_component_widget and fills the title and address
     * from the widget data.
     */
    public static final class Renderer extends ViewRenderer<MapComponent, MapComponentViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final MapComponent model, final MapComponentViewHolder holder, final IWidgetClickListener listener) {
            // A model without widget data binds as an empty object, so optJSONObject gives null
            // for both texts instead of failing.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            TextModel.Companion.setTextOrHide(holder.getAddress(), TextModel.Companion.fromJson(data.optJSONObject("address")));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public MapComponentViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_map_component_widget, parent, false);
            return new MapComponentViewHolder(root);
        }
    }

    /**
     * The two text views are looked up once per inflated row, not on every bind.
     */
    public static final class MapComponentViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        private final TextView address;

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getAddress() {
            return this.address;
        }

        public MapComponentViewHolder(final View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.map_component_title);
            this.address = (TextView) itemView.findViewById(R.id.map_component_address);
        }
    }
}
