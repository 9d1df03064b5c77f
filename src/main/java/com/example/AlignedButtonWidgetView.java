package com.example;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "aligned_button" widget: a button placed left, centre or right; a tap calls or opens its section. */
public final class AlignedButtonWidgetView {

    public static final class Renderer extends ViewRenderer<AlignedButtonComponent, AlignedButtonViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final AlignedButtonComponent model, final AlignedButtonViewHolder holder, final IWidgetClickListener listener) {
            // A widget without data binds as if its data were empty, which centres the button.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.setTextOrHide(holder.getButton(), TextModel.Companion.fromJson(data.optJSONObject("button")));
            // The listener is set again on every bind because RecyclerView reuses holders across
            // widgets.
            holder.getButton().setOnClickListener(view -> WidgetBinds.act(model, listener));
            // "left" and "right" place the button at that side; anything else centres it.
            String alignment = data.optString("alignment");
            ((LinearLayout) holder.itemView).setGravity("left".equals(alignment) ? Gravity.START
                    : "right".equals(alignment) ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        }

        @Override
        public AlignedButtonViewHolder createViewHolder(final ViewGroup parent) {
            // Inflated with attachToRoot false because RecyclerView adds the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_aligned_button_widget, parent, false);
            return new AlignedButtonViewHolder(root);
        }
    }

    public static final class AlignedButtonViewHolder extends RecyclerView.ViewHolder {

        private final TextView button;

        public final TextView getButton() {
            return this.button;
        }

        public AlignedButtonViewHolder(final View itemView) {
            super(itemView);
            // The row layout must hold a TextView with this id.
            this.button = (TextView) itemView.findViewById(R.id.aligned_button_button);
        }
    }
}
