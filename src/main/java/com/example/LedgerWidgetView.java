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
        private final Context context;

        public LedgerViewRenderer(Context context) {
            this.context = context;
        }

        // Generic entry points of ViewRenderer, delegating to the typed versions
        @Override
        public void bindView(BaseComponent model, RecyclerView.ViewHolder holder, IWidgetClickListener listener) {
            // Casts without checks; a model or holder of another widget type throws
            // ClassCastException here.
            bindLedger((LedgerComponent) model, (LedgerViewHolder) holder, listener);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup group) {
            return createLedgerHolder(group);
        }

        @NotNull
        public LedgerViewHolder createLedgerHolder(@NotNull ViewGroup parent) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.row_ledger_widget, parent, false);
            return new LedgerViewHolder(inflate);
        }

        /**
         * Builds the whole ledger by hand inside one container, in the order: section header, its
         * lines, a divider, then the total.
         */
        public void bindLedger(@NotNull LedgerComponent model, @NotNull LedgerViewHolder holder, @NotNull IWidgetClickListener listener) {
            LinearLayout llLedgerContainer = holder.getLlLedgerContainer();
            if (llLedgerContainer != null) {
                // Rows from an earlier bind are cleared first, since a recycled holder would
                // otherwise keep its old sections and show them twice.
                llLedgerContainer.removeAllViews();
                ArrayList<LedgerComponent.LedgerSection> sections = model.getSections();
                if (sections != null) {
                    Iterator<LedgerComponent.LedgerSection> it = sections.iterator();
                    while (it.hasNext()) {
                        LedgerComponent.LedgerSection next = it.next();
                        // A section with an empty or null title gets no header row, but its lines
                        // are still rendered.
                        if (!TextUtils.isEmpty(next.getTitle())) {
                            // Inflated with no parent, so the layout params of the root are
                            // dropped and the container's defaults apply; the view is attached
                            // only by the addView below.
                            View inflate = LayoutInflater.from(context).inflate(R.layout.row_ledgerhead_view, (ViewGroup) null);
                            TextView textView = (TextView) inflate.findViewById(R.id.tv_ledger_head);
                            if (textView != null) {
                                textView.setText(next.getTitle());
                            }
                            llLedgerContainer.addView(inflate);
                        }
                        ArrayList<LedgerComponent.LedgerLine> lines = next.getLines();
                        if (lines != null) {
                            Iterator<LedgerComponent.LedgerLine> it2 = lines.iterator();
                            while (it2.hasNext()) {
                                LedgerComponent.LedgerLine next2 = it2.next();
                                View ledgerline = LayoutInflater.from(context).inflate(R.layout.row_ledgerline_view, (ViewGroup) null);
                                TextView textView2 = (TextView) ledgerline.findViewById(R.id.tv_left_text);
                                TextView textView3 = (TextView) ledgerline.findViewById(R.id.tv_right_text);
                                TextView textView4 = (TextView) ledgerline.findViewById(R.id.tv_left_subtext);
                                TextView textView5 = (TextView) ledgerline.findViewById(R.id.tv_right_subtext);
                                TextView textView6 = (TextView) ledgerline.findViewById(R.id.next_icon);
                                if (textView2 != null) {
                                    textView2.setText(next2.getLeftText());
                                }
                                if (textView4 != null) {
                                    textView4.setText(next2.getLeftSubtext());
                                }
                                if (textView3 != null) {
                                    textView3.setText(next2.getRightText());
                                }
                                if (textView5 != null) {
                                    textView5.setText(next2.getRightSubtext());
                                }
                                // Only clickable lines show the next icon and get a listener; the
                                // else branch resets both, because a recycled line view must not
                                // keep a stale state.
                                if (next2.isClickable()) {
                                    if (textView6 != null) {
                                        textView6.setVisibility(View.VISIBLE);
                                    }
                                    if (ledgerline != null) {
                                        ledgerline.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The listener captures this line's id and type, so
                                                // each row reports its own item when tapped.
                                                listener.onWidgetClicked(next2.getItemType(), next2.getQueryParams());
                                            }
                                        });
                                    }
                                    // With no color given, only the right subtext turns blue and
                                    // the icon keeps its layout color; with a color, both icon and
                                    // subtext take it.
                                    if (TextUtils.isEmpty(next2.getColor())) {
                                        if (context != null && context.getResources() != null && textView5 != null) {
                                            textView5.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.blue, null));
                                        }
                                    } else {
                                        if (textView6 != null) {
                                            // Color.parseColor throws IllegalArgumentException on
                                            // a string it cannot parse, such as a name it does not
                                            // know or a hex value of the wrong length, so a bad
                                            // color from the model fails the whole bind.
                                            textView6.setTextColor(Color.parseColor(next2.getColor()));
                                        }
                                        if (textView5 != null) {
                                            textView5.setTextColor(Color.parseColor(next2.getColor()));
                                        }
                                    }
                                } else {
                                    if (textView6 != null) {
                                        textView6.setVisibility(View.GONE);
                                    }
                                    if (context != null && context.getResources() != null && textView5 != null) {
                                        // Non-clickable lines always reset the right subtext to
                                        // the neutral color, overriding any color set on a
                                        // previous bind.
                                        textView5.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black_75, null));
                                    }
                                }
                                llLedgerContainer.addView(ledgerline);
                            }
                        }
                    }
                    // One-pixel divider below the sections
                    View view = new View(context);
                    // -1 is MATCH_PARENT, so the divider spans the full width at a height of one
                    // pixel, not one dp.
                    view.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
                    if (context != null) {
                        view.setBackgroundColor(ContextCompat.getColor(context, R.color.black_e2));
                    }
                    // The divider is added only when the section list is non-null, even if it
                    // holds no sections; the total row then follows below it.
                    llLedgerContainer.addView(view);
                }
                LedgerComponent.LedgerTotal total = model.getTotal();
                // The total row is independent of the sections and is appended last whenever a
                // total exists.
                if (total != null) {
                    View inflate2 = LayoutInflater.from(context).inflate(R.layout.row_ledgertotal_view, (ViewGroup) null);
                    TextView textView7 = (TextView) inflate2.findViewById(R.id.tv_left_text);
                    TextView textView8 = (TextView) inflate2.findViewById(R.id.tv_right_text);
                    if (textView7 != null) {
                        textView7.setText(total.getTotalLabel());
                    }
                    if (textView8 != null) {
                        textView8.setText(total.getTotalValue());
                    }
                    llLedgerContainer.addView(inflate2);
                }
            }
        }
    }
}
