package com.example;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiTextView;

/** The "text" widget of a composed screen: one Loki text. */
public final class TextViewWidgetView {

    /**
     * Shows a TextViewWidgetModel's generic text as one full-width LokiTextView row.
     */
    public static final class TextViewWidgetRenderer extends BaseComposableWidgetRenderer<TextViewWidgetModel, TextViewWidgetViewHolder> {

        private final Context context;

        public TextViewWidgetRenderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final TextViewWidgetModel model, final TextViewWidgetViewHolder holder, final IComposableWidgetClickListener listener, final int position) {
            holder.getTextView().setDataModel(ActionCardMapper.map(model.getGenericTextModel()));
        }

        @Override
        public TextViewWidgetViewHolder createViewHolder(final ViewGroup parent) {
            // Built from the renderer's context, not the parent's, so the view takes that
            // context's theme.
            LokiTextView view = new LokiTextView(this.context);
            // RecyclerView params, because the text view is the row's root: full width, and the
            // height of its text.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TextViewWidgetViewHolder(view);
        }
    }

    /**
     * Holds the single LokiTextView that is also the row's itemView.
     */
    public static final class TextViewWidgetViewHolder extends RecyclerView.ViewHolder {

        private final LokiTextView textView;

        public final LokiTextView getTextView() {
            return this.textView;
        }

        public TextViewWidgetViewHolder(final LokiTextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
