package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "title_value_text" widget: a title on the left and its value on the right. */
public final class TitleValueTextWidgetView {

    public static final class Renderer extends ViewRenderer<TitleValueTextComponent, TitleValueTextViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final TitleValueTextComponent model, final TitleValueTextViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget_data reads as an empty object, so both the title and the value hide.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            // Title and value hide independently, so either can show without the other. Below, a
            // null listener for an empty section type also drops any listener a recycled row kept
            // from an earlier widget.
            TextModel.Companion.setTextOrHide(holder.getValue(), TextModel.Companion.fromJson(data.optJSONObject("value")));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public TitleValueTextViewHolder createViewHolder(final ViewGroup parent) {
            // Inflated against the parent for its layout params but not attached, since the
            // RecyclerView attaches the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_title_value_text_widget, parent, false);
            return new TitleValueTextViewHolder(root);
        }
    }

    /**
     * Looks up the title and value views once per row, so binds do not search the row again.
     */
    public static final class TitleValueTextViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        private final TextView value;

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getValue() {
            return this.value;
        }

        public TitleValueTextViewHolder(final View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title_value_text_title);
            this.value = (TextView) itemView.findViewById(R.id.title_value_text_value);
        }
    }
}
