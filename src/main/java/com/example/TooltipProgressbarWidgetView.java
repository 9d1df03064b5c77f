/*
 * Renders a RecyclerView row that contains one TooltipProgressBar and copies the component's
 * texts, colors and step counts onto it. The renderer inflates the layout, the holder resolves the
 * bar once, and bindModel pushes each model field to the matching bar setter. Each field is
 * checked for null on its own, and a null field is skipped rather than cleared, so the bar keeps
 * whatever value it last had for that field. Color strings go through ColorParser before they
 * reach the bar.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import widget.TooltipProgressBar;

public final class TooltipProgressbarWidgetView {

    public static final class TooltipProgressbarViewRenderer extends ViewRenderer {
        /**
         * This context is used only to get a LayoutInflater when creating holders.
         */
        private final Context context;

        public TooltipProgressbarViewRenderer(Context context) {
            this.context = context;
        }

        /**
         * Each block fetches the bar from the holder again and checks it for null, so a layout
         * without the bar makes the whole bind a no-op.
         */
        public void bindModel(TooltipProgressbarComponent model, TooltipProgressbarViewHolder holder, IWidgetClickListener listener) {
            String leftText = model.getLeftText();
            if (leftText != null) {
                TooltipProgressBar tooltipProgressBar = holder.getTooltipProgressbar();
                if (tooltipProgressBar != null) {
                    tooltipProgressBar.setLeftText(leftText);
                }
            }

            String rightText = model.getRightText();
            if (rightText != null) {
                TooltipProgressBar tooltipProgressBar = holder.getTooltipProgressbar();
                if (tooltipProgressBar != null) {
                    tooltipProgressBar.setRightText(rightText);
                }
            }

            // The top tooltip's text and color are read in two separate passes over the same
            // TextModel. A null TextModel skips both, while a model with text but no color sets
            // only the text.
            TextModel toptooltip = model.getTopTooltip();
            if (toptooltip != null) {
                String topTooltip = toptooltip.getText();
                if (topTooltip != null) {
                    TooltipProgressBar tooltipProgressBar = holder.getTooltipProgressbar();
                    if (tooltipProgressBar != null) {
                        tooltipProgressBar.setTopToolTipText(topTooltip);
                    }
                }
            }

            toptooltip = model.getTopTooltip();
            if (toptooltip != null) {
                String topTooltipColor = toptooltip.getColor();
                if (topTooltipColor != null) {
                    TooltipProgressBar tooltipProgressBar = holder.getTooltipProgressbar();
                    if (tooltipProgressBar != null) {
                        // ColorParser turns the color string into the int the bar expects; the
                        // parsing rules live in that parser.
                        tooltipProgressBar.setTopTooltipColor(ColorParser.INSTANCE.getColor(topTooltipColor));
                    }
                }
            }

            TextModel bottomtooltip = model.getBottomTooltip();
            if (bottomtooltip != null) {
                String bottomTooltip = bottomtooltip.getText();
                if (bottomTooltip != null) {
                    TooltipProgressBar tooltipProgressBar = holder.getTooltipProgressbar();
                    if (tooltipProgressBar != null) {
                        tooltipProgressBar.setBottomToolTipText(bottomTooltip);
                    }
                }
            }

            // The bottom tooltip follows the same pattern as the top one, with its text and color
            // applied independently.
            bottomtooltip = model.getBottomTooltip();
            if (bottomtooltip != null) {
                String bottomTooltipColor = bottomtooltip.getColor();
                if (bottomTooltipColor != null) {
                    TooltipProgressBar tooltipProgressBar = holder.getTooltipProgressbar();
                    if (tooltipProgressBar != null) {
                        tooltipProgressBar.setBottomTooltipColor(ColorParser.INSTANCE.getColor(bottomTooltipColor));
                    }
                }
            }

            String fillColor = model.getProgressFillColor();
            if (fillColor != null) {
                TooltipProgressBar tooltipProgressBar = holder.getTooltipProgressbar();
                if (tooltipProgressBar != null) {
                    tooltipProgressBar.setProgressFillColor(ColorParser.INSTANCE.getColor(fillColor));
                }
            }

            Integer totalSteps = model.getProgressTotalSteps();
            if (totalSteps != null) {
                // The boxed Integer is unwrapped only after the null check, so an absent step
                // count never reaches intValue and cannot throw.
                int progressTotalSteps = ((Number) totalSteps).intValue();
                TooltipProgressBar tooltipProgressBar = holder.getTooltipProgressbar();
                if (tooltipProgressBar != null) {
                    tooltipProgressBar.setProgressTotalSteps(progressTotalSteps);
                }
            }

            // Fill steps are passed on as given; this method does not compare them with the total,
            // so any range rule is up to the bar.
            Integer fillSteps = model.getProgressFillSteps();
            if (fillSteps != null) {
                int progressFillSteps = ((Number) fillSteps).intValue();
                TooltipProgressBar tooltipProgressBar = holder.getTooltipProgressbar();
                if (tooltipProgressBar != null) {
                    tooltipProgressBar.setProgressFillSteps(progressFillSteps);
                }
            }

            Integer bottomSteps = model.getBottomTooltipSteps();
            if (bottomSteps != null) {
                // Where the bottom tooltip sits along the steps is decided by the bar; this method
                // only forwards the number.
                int tooltipSteps = ((Number) bottomSteps).intValue();
                TooltipProgressBar tooltipProgressBar = holder.getTooltipProgressbar();
                if (tooltipProgressBar != null) {
                    tooltipProgressBar.setBottomTooltipSteps(tooltipSteps);
                }
            }
        }

        public TooltipProgressbarViewHolder createHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(this.context).inflate(AppResources.LayoutIds.row_tooltip_progressbar_widget, parent, false);
            return new TooltipProgressbarViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            return createHolder(parent);
        }

        @Override
        public void bindView(BaseComponent component, RecyclerView.ViewHolder holder, IWidgetClickListener listener) {
            // The casts assume the adapter pairs this renderer with TooltipProgressbarComponent
            // and this holder type; any other pairing throws ClassCastException.
            bindModel((TooltipProgressbarComponent) component, (TooltipProgressbarViewHolder) holder, listener);
        }
    }

    public static final class TooltipProgressbarViewHolder extends RecyclerView.ViewHolder {
        private final TooltipProgressBar tooltipProgressbar;

        public TooltipProgressbarViewHolder(View itemView) {
            super(itemView);
            // The bar is resolved once per holder; if the id is missing, the field stays null and
            // every setter in bindModel is skipped.
            this.tooltipProgressbar = (TooltipProgressBar) itemView.findViewById(AppResources.ViewIds.tool_tip_progress_bar);
        }

        public final TooltipProgressBar getTooltipProgressbar() {
            return this.tooltipProgressbar;
        }
    }
}
