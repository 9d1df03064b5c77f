/*
 * Renders a ledger widget into a RecyclerView row whose layout holds one vertical-style
 * LinearLayout container. The renderer inflates the row and wraps it in a holder that caches the
 * container. On each bind it empties the container and then appends, in order, a header row for
 * each titled section, one row per ledger line, a one-pixel divider after the sections, and
 * finally a total row. Clickable lines show a next icon, take their accent colour from the line
 * (or a default blue), and report the line's item type and query params to the widget click
 * listener.
 */
package com.example;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class LedgerWidgetView {

    /**
     * Looks up the container once per inflated row so binding does not search the hierarchy each
     * time; the lookup yields null if the layout lacks the id, which bindLedger checks before
     * doing anything.
     */
    public static final class LedgerViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llLedgerContainer;

        public LedgerViewHolder(View itemView) {
            super(itemView);
            this.llLedgerContainer = (LinearLayout) itemView.findViewById(R.id.ll_ledger_container);
        }

        public final LinearLayout getLlLedgerContainer() {
            return llLedgerContainer;
        }
    }

    public static final class LedgerViewRenderer extends ViewRenderer {
        /**
         * Used for every inflation, colour lookup and the divider view, so all views share this
         * context's theme and resources.
         */
        private final Context context;

        public LedgerViewRenderer(Context context) {
            this.context = context;
        }

        // Generic entry points of ViewRenderer, delegating to the typed versions
        @Override
        public void bindView(BaseComponent model, RecyclerView.ViewHolder holder, IWidgetClickListener listener) {
            // Both casts throw ClassCastException for any other component or holder type, so this
            // renderer must only receive ledger components and holders it created itself.
            bindLedger((LedgerComponent) model, (LedgerViewHolder) holder, listener);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup group) {
            return createLedgerHolder(group);
        }

        @NotNull
        public LedgerViewHolder createLedgerHolder(@NotNull ViewGroup parent) {
            // Passing the parent with attachToRoot false lets the row's XML layout params resolve
            // against the parent while leaving attachment to the RecyclerView.
            return new LedgerViewHolder(LayoutInflater.from(context).inflate(R.layout.row_ledger_widget, parent, false));
        }

        public void bindLedger(@NotNull LedgerComponent model, @NotNull LedgerViewHolder holder, @NotNull IWidgetClickListener listener) {
            LinearLayout llLedgerContainer = holder.getLlLedgerContainer();
            if (llLedgerContainer != null) {
                // Holders are recycled, so rows from a previous binding must be removed first or
                // the new rows would be appended after them.
                llLedgerContainer.removeAllViews();
                ArrayList<LedgerComponent.LedgerSection> sections = model.getSections();
                if (sections != null) {
                    Iterator<LedgerComponent.LedgerSection> sectionIterator = sections.iterator();
                    while (sectionIterator.hasNext()) {
                        LedgerComponent.LedgerSection section = sectionIterator.next();
                        // TextUtils.isEmpty is true for both null and "", so an untitled section
                        // contributes only its lines, with no header row.
                        if (!TextUtils.isEmpty(section.getTitle())) {
                            // Inflated with no root, so the root's XML layout params are ignored
                            // and the container supplies its default params in addView.
                            View headerRow = LayoutInflater.from(context).inflate(R.layout.row_ledgerhead_view, (ViewGroup) null);
                            TextView headerText = (TextView) headerRow.findViewById(R.id.tv_ledger_head);
                            if (headerText != null) {
                                headerText.setText(section.getTitle());
                            }
                            llLedgerContainer.addView(headerRow);
                        }
                        ArrayList<LedgerComponent.LedgerLine> lines = section.getLines();
                        if (lines != null) {
                            Iterator<LedgerComponent.LedgerLine> lineIterator = lines.iterator();
                            while (lineIterator.hasNext()) {
                                LedgerComponent.LedgerLine line = lineIterator.next();
                                // Every line gets a freshly inflated row, so no listener,
                                // visibility or colour carries over from an earlier bind and each
                                // branch below only has to set what it changes.
                                View ledgerline = LayoutInflater.from(context).inflate(R.layout.row_ledgerline_view, (ViewGroup) null);
                                TextView leftText = (TextView) ledgerline.findViewById(R.id.tv_left_text);
                                TextView rightText = (TextView) ledgerline.findViewById(R.id.tv_right_text);
                                TextView leftSubtext = (TextView) ledgerline.findViewById(R.id.tv_left_subtext);
                                TextView rightSubtext = (TextView) ledgerline.findViewById(R.id.tv_right_subtext);
                                TextView nextIcon = (TextView) ledgerline.findViewById(R.id.next_icon);
                                if (leftText != null) {
                                    leftText.setText(line.getLeftText());
                                }
                                if (leftSubtext != null) {
                                    leftSubtext.setText(line.getLeftSubtext());
                                }
                                if (rightText != null) {
                                    rightText.setText(line.getRightText());
                                }
                                if (rightSubtext != null) {
                                    rightSubtext.setText(line.getRightSubtext());
                                }
                                if (line.isClickable()) {
                                    if (nextIcon != null) {
                                        nextIcon.setVisibility(View.VISIBLE);
                                    }
                                    if (ledgerline != null) {
                                        // The anonymous listener captures this line and the
                                        // listener argument, so each row reports its own item type
                                        // and query params when tapped.
                                        ledgerline.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                listener.onWidgetClicked(line.getItemType(), line.getQueryParams());
                                            }
                                        });
                                    }
                                    // With no colour on the line only the right subtext turns
                                    // blue; the next icon keeps the colour from its layout.
                                    if (TextUtils.isEmpty(line.getColor())) {
                                        if (context != null && context.getResources() != null && rightSubtext != null) {
                                            rightSubtext.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.blue, null));
                                        }
                                    } else {
                                        if (nextIcon != null) {
                                            // Color.parseColor accepts forms such as "#RRGGBB" or
                                            // "#AARRGGBB" and throws IllegalArgumentException on
                                            // anything else, which ends the bind partway with the
                                            // rows added so far.
                                            nextIcon.setTextColor(Color.parseColor(line.getColor()));
                                        }
                                        if (rightSubtext != null) {
                                            rightSubtext.setTextColor(Color.parseColor(line.getColor()));
                                        }
                                    }
                                } else {
                                    // Non-clickable lines hide the icon with GONE so it takes no
                                    // space, get no click listener, and use the muted black_75
                                    // colour for the right subtext.
                                    if (nextIcon != null) {
                                        nextIcon.setVisibility(View.GONE);
                                    }
                                    if (context != null && context.getResources() != null && rightSubtext != null) {
                                        rightSubtext.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black_75, null));
                                    }
                                }
                                llLedgerContainer.addView(ledgerline);
                            }
                        }
                    }
                    // One-pixel divider below the sections
                    View divider = new View(context);
                    // Width -1 is LayoutParams.MATCH_PARENT and height is 1 pixel, giving a
                    // full-width hairline.
                    divider.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
                    if (context != null) {
                        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.black_e2));
                    }
                    llLedgerContainer.addView(divider);
                }
                // The total is independent of the sections and, when present, is always the last
                // child of the container.
                LedgerComponent.LedgerTotal total = model.getTotal();
                if (total != null) {
                    View totalRow = LayoutInflater.from(context).inflate(R.layout.row_ledgertotal_view, (ViewGroup) null);
                    // The total layout reuses the left and right text ids of a ledger line,
                    // holding the label and the value respectively.
                    TextView totalLabelText = (TextView) totalRow.findViewById(R.id.tv_left_text);
                    TextView totalValueText = (TextView) totalRow.findViewById(R.id.tv_right_text);
                    if (totalLabelText != null) {
                        totalLabelText.setText(total.getTotalLabel());
                    }
                    if (totalValueText != null) {
                        totalValueText.setText(total.getTotalValue());
                    }
                    llLedgerContainer.addView(totalRow);
                }
            }
        }
    }
}
