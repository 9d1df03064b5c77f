package com.example;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The "line_text" widget: one line of text in its size, style, colour, alignment and background. */
public final class LineTextWidgetView {

    public static final class Renderer extends ViewRenderer<LineTextComponent, LineTextViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final LineTextComponent model, final LineTextViewHolder holder, final IWidgetClickListener listener) {
            TextView text = holder.getText();
            text.setText(model.getText());
            // Text size in sp by line type: small 12, line 14, header 18, large header 22.
            float size = 14f;
            // getType, getStyleType and getAlign must not be null, because a switch on a null enum
            // throws NullPointerException.
            switch (model.getType()) {
                case SMALL: size = 12f; break;
                case HEADER: size = 18f; break;
                case LARGE_HEADER: size = 22f; break;
                default: break;
            }
            // Sizes are in sp, so they follow the user's font scale.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            int style = Typeface.NORMAL;
            switch (model.getStyleType()) {
                case BOLD: style = Typeface.BOLD; break;
                case ITALIC: style = Typeface.ITALIC; break;
                case BOLD_ITALIC: style = Typeface.BOLD_ITALIC; break;
                default: break;
            }
            text.setTypeface(Typeface.DEFAULT, style);
            // Each branch sets the whole gravity, and the colour below is set either way, so a
            // recycled row keeps neither from its previous model.
            switch (model.getAlign()) {
                case CENTRE: text.setGravity(Gravity.CENTER_HORIZONTAL); break;
                case RIGHT: text.setGravity(Gravity.END); break;
                default: text.setGravity(Gravity.START); break;
            }
            if (!TextUtils.isEmpty(model.getColor())) {
                text.setTextColor(ColorMapping.getColor(model.getColor(), this.context));
            } else {
                // With no colour given, this restores the colours captured at holder creation,
                // undoing any earlier tint.
                text.setTextColor(holder.defaultTextColors);
            }
            // "white" is the default background; other colours tint the row.
            text.setBackgroundColor("white".equals(model.getBackgroundColor())
                    ? Color.WHITE : ColorMapping.getColor(model.getBackgroundColor(), this.context));
        }

        @Override
        public LineTextViewHolder createViewHolder(final ViewGroup parent) {
            // Not attached to parent; the RecyclerView adds the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_line_text_widget, parent, false);
            return new LineTextViewHolder(root);
        }
    }

    public static final class LineTextViewHolder extends RecyclerView.ViewHolder {

        private final TextView text;

        private final ColorStateList defaultTextColors;

        public final TextView getText() {
            return this.text;
        }

        public LineTextViewHolder(final View itemView) {
            super(itemView);
            // The layout must contain R.id.line_text, because reading its colours on the next line
            // fails otherwise.
            this.text = (TextView) itemView.findViewById(R.id.line_text);
            // Captured before any bind changes the colour, so it holds the layout's own text
            // colours.
            this.defaultTextColors = this.text.getTextColors();
        }
    }
}
