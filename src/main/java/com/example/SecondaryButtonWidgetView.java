package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "secondary_button" widget: an outlined button; a tap calls or opens its section. */
public final class SecondaryButtonWidgetView {

    public static final class Renderer extends ViewRenderer<SecondaryButtonComponent, SecondaryButtonViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final SecondaryButtonComponent model, final SecondaryButtonViewHolder holder, final IWidgetClickListener listener) {
            // A missing widget_data is read as an empty object, so the button gets whatever
            // fromJson makes of a null "button".
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.setTextOrHide(holder.getButton(), TextModel.Companion.fromJson(data.optJSONObject("button")));
            // Set on every bind, so a recycled holder acts for the model now shown, not the
            // previous one.
            holder.getButton().setOnClickListener(view -> WidgetBinds.act(model, listener));
        }

        @Override
        public SecondaryButtonViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent still
            // supplies the layout params.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_secondary_button_widget, parent, false);
            return new SecondaryButtonViewHolder(root);
        }
    }

    public static final class SecondaryButtonViewHolder extends RecyclerView.ViewHolder {

        private final TextView button;

        public final TextView getButton() {
            return this.button;
        }

        public SecondaryButtonViewHolder(final View itemView) {
            super(itemView);
            this.button = (TextView) itemView.findViewById(R.id.secondary_button_button);
        }
    }
}
