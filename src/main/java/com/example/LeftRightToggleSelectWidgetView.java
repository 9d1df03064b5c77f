package com.example;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The "left_right_toggle_select" widget: two options side by side; the chosen one is shown in its
 * selected colour with its rows and its button below. The left one starts chosen.
 */
public final class LeftRightToggleSelectWidgetView {

    public static final class Renderer extends ViewRenderer<LeftRightToggleSelectComponent, LeftRightToggleSelectViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final LeftRightToggleSelectComponent model, final LeftRightToggleSelectViewHolder holder, final IWidgetClickListener listener) {
            bindOption(holder.getLeftTitle(), holder.getLeftSubtitle(), model.getLeftOption());
            bindOption(holder.getRightTitle(), holder.getRightSubtitle(), model.getRightOption());
            // Every bind selects the left option again, so a rebound or recycled row loses a
            // right-hand choice.
            holder.getLeft().setOnClickListener(view -> select(model.getLeftOption(), holder, listener, model));
            holder.getRight().setOnClickListener(view -> select(model.getRightOption(), holder, listener, model));
            select(model.getLeftOption(), holder, listener, model);
        }

        private void bindOption(TextView title, TextView subtitle, ToggleOption option) {
            // A missing option shows empty texts rather than stale ones.
            title.setText(option != null ? option.getTitle() : "");
            subtitle.setText(option != null ? option.getSubtitle() : "");
        }

        private void select(ToggleOption option, LeftRightToggleSelectViewHolder holder, IWidgetClickListener listener,
                            LeftRightToggleSelectComponent model) {
            // Chosen side is decided by identity with the left option; a null option or one shared
            // by both sides counts as left.
            boolean left = option == model.getLeftOption();
            // An option without a selected colour falls back to light grey.
            int selected = option != null && !TextUtils.isEmpty(option.getSelectedColor())
                    ? ColorMapping.getColor(option.getSelectedColor(), this.context) : Color.LTGRAY;
            // Only the chosen side is coloured; the other is cleared to transparent.
            holder.getLeft().setBackgroundColor(left ? selected : Color.TRANSPARENT);
            holder.getRight().setBackgroundColor(left ? Color.TRANSPARENT : selected);
            TextModel.Companion.setTextOrHide(holder.getHighlighted(), option != null ? option.getHighlightedText() : null);
            // Without a colour, the background keeps whatever an earlier selection set.
            if (option != null && !TextUtils.isEmpty(option.getHighlightedTextBgColor())) {
                holder.getHighlighted().setBackgroundColor(ColorMapping.getColor(option.getHighlightedTextBgColor(), this.context));
            }
            LinearLayout rows = holder.getRows();
            // Cleared first so switching options replaces rows instead of stacking them.
            rows.removeAllViews();
            if (option != null) {
                // Main items first, then the additional ones.
                addRows(rows, option.getListItems());
                addRows(rows, option.getAdditionalListItems());
            }
            // Final so the click lambda can capture it.
            final ButtonModel2 button = option != null ? option.getButtonModel() : null;
            TextView buttonView = holder.getButton();
            // Hidden when there is no button or its text is empty.
            if (button == null || TextUtils.isEmpty(button.getText())) {
                buttonView.setVisibility(View.GONE);
            } else {
                buttonView.setVisibility(View.VISIBLE);
                TextModel.Companion.bindText(buttonView, new TextModel(button.getText(), button.getColor()));
                // The button opens the section its action names, with the widget's query params.
                buttonView.setOnClickListener(view -> listener.onWidgetClicked(button.getActionUrl(), model.getQueryParams()));
            }
        }

        private static void addRows(LinearLayout rows, List<ListItem> items) {
            if (items == null) {
                return;
            }
            for (ListItem item : items) {
                LinearLayout line = new LinearLayout(rows.getContext());
                TextView key = new TextView(rows.getContext());
                TextModel.Companion.bindText(key, item.getKey());
                // Zero width with weight 1 lets the key take the spare space and pushes the value
                // to the end.
                line.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                TextView value = new TextView(rows.getContext());
                TextModel.Companion.bindText(value, item.getValue());
                line.addView(value);
                rows.addView(line);
            }
        }

        @Override
        public LeftRightToggleSelectViewHolder createViewHolder(final ViewGroup parent) {
            // Not attached to the parent here; RecyclerView adds the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_left_right_toggle_select_widget, parent, false);
            return new LeftRightToggleSelectViewHolder(root);
        }
    }

    public static final class LeftRightToggleSelectViewHolder extends RecyclerView.ViewHolder {

        private final View left;
        private final TextView leftTitle;
        private final TextView leftSubtitle;
        private final View right;
        private final TextView rightTitle;
        private final TextView rightSubtitle;
        private final TextView highlighted;
        private final LinearLayout rows;
        private final TextView button;

        public final View getLeft() { return this.left; }
        public final TextView getLeftTitle() { return this.leftTitle; }
        public final TextView getLeftSubtitle() { return this.leftSubtitle; }
        public final View getRight() { return this.right; }
        public final TextView getRightTitle() { return this.rightTitle; }
        public final TextView getRightSubtitle() { return this.rightSubtitle; }
        public final TextView getHighlighted() { return this.highlighted; }
        public final LinearLayout getRows() { return this.rows; }
        public final TextView getButton() { return this.button; }

        public LeftRightToggleSelectViewHolder(final View itemView) {
            super(itemView);
            // The layout must hold these ids with these view types, or the casts fail.
            this.left = itemView.findViewById(R.id.toggle_left);
            this.leftTitle = (TextView) itemView.findViewById(R.id.toggle_left_title);
            this.leftSubtitle = (TextView) itemView.findViewById(R.id.toggle_left_subtitle);
            this.right = itemView.findViewById(R.id.toggle_right);
            this.rightTitle = (TextView) itemView.findViewById(R.id.toggle_right_title);
            this.rightSubtitle = (TextView) itemView.findViewById(R.id.toggle_right_subtitle);
            this.highlighted = (TextView) itemView.findViewById(R.id.toggle_highlighted);
            this.rows = (LinearLayout) itemView.findViewById(R.id.toggle_rows);
            this.button = (TextView) itemView.findViewById(R.id.toggle_button);
        }
    }
}
