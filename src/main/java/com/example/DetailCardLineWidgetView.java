/*
 * Binds a card with an optional title, an optional subtitle and a variable list of text lines into
 * a RecyclerView row. The renderer inflates the row layout and wraps it in the holder, which looks
 * up its three views once, and bindView casts the generic model and holder to the card types. On
 * each bind, the title and subtitle are shown or hidden depending on whether their text is empty.
 * The line container is then cleared and refilled with one inflated row per string, so a recycled
 * holder never keeps lines from an earlier item.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class DetailCardLineWidgetView {

    // view holder
    public static final class DetailCardLineViewHolder extends RecyclerView.ViewHolder {

        /**
         * Any of these views may be null if the inflated layout lacks the id, so the renderer
         * checks each one before use.
         */
        private final TextView titleText;
        private final TextView subtitleText;
        private final LinearLayout llLineContainer;

        public DetailCardLineViewHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(AppResources.viewIds.tv_detail_title);
            this.subtitleText = itemView.findViewById(AppResources.viewIds.tv_detail_subtitle);
            this.llLineContainer = itemView.findViewById(AppResources.viewIds.ll_line_container);
        }

        public final TextView getTitleText() {
            return titleText;
        }

        public final TextView getSubtitleText() {
            return subtitleText;
        }

        public final LinearLayout getLlLineContainer() {
            return llLineContainer;
        }

    }

    // renderer
    public static final class DetailCardLineViewRenderer extends ViewRenderer {

        /**
         * Supplies the LayoutInflater for both the card layout and each line row.
         */
        private final Context context;

        public DetailCardLineViewRenderer(Context context) {
            this.context = context;
        }

        /**
         * Casts both arguments to the card types, so a model or holder of another type throws
         * ClassCastException; the holder must come from this renderer's createViewHolder.
         */
        @Override
        public void bindView(BaseComponent myModel, RecyclerView.ViewHolder holder, IWidgetClickListener clickListener) {

            bindDetailCardLine((DetailCardLineComponent) myModel, (DetailCardLineViewHolder) holder, clickListener);
        }

        public void bindDetailCardLine(DetailCardLineComponent model, DetailCardLineViewHolder holder, IWidgetClickListener listener) {

            // TextUtils.isEmpty treats null and "" alike, and either one sets the view to GONE so
            // a recycled row does not show a stale title.
            if (!TextUtils.isEmpty(model.getTitle())) {
                if (holder.getTitleText() != null) {
                    holder.getTitleText().setVisibility(View.VISIBLE);
                }
                if (holder.getTitleText() != null) {
                    holder.getTitleText().setText(model.getTitle());
                }
            } else {
                if (holder.getTitleText() != null) {
                    holder.getTitleText().setVisibility(View.GONE);
                }
            }

            // Follows the same rule as the title: a null or empty subtitle collapses the view.
            if (!TextUtils.isEmpty(model.getSubtitle())) {
                if (holder.getSubtitleText() != null) {
                    holder.getSubtitleText().setVisibility(View.VISIBLE);
                }
                if (holder.getSubtitleText() != null) {
                    holder.getSubtitleText().setText(model.getSubtitle());
                }
            } else {
                if (holder.getSubtitleText() != null) {
                    holder.getSubtitleText().setVisibility(View.GONE);
                }
            }

            // adding inflate views

            if (holder.getLlLineContainer() != null) {
                // Clearing first is needed because holders are reused; without it, a row bound
                // with 2 lines and then 3 would show 5.
                holder.getLlLineContainer().removeAllViews();
            }

            ArrayList<String> linesList = model.getLines();
            // A null list and an empty list both leave the container empty.
            if (linesList != null) {
                for (String s : linesList) {
                    // The row is inflated with a null parent, so the root layout params from its
                    // XML are ignored and the container assigns default params when the view is
                    // added.
                    View view = LayoutInflater.from(context).inflate(AppResources.layoutIds.row_indicatorline_view, null);
                    TextView tv_indicator_text = null;
                    if (view != null) {
                        //noinspection ConstantConditions
                        tv_indicator_text = view.findViewById(AppResources.viewIds.tv_indicator_text);
                    }

                    if (tv_indicator_text != null) {
                        tv_indicator_text.setText(s);
                    }
                    // Rows are appended in list order, one view per string, including empty
                    // strings.
                    if (holder.getLlLineContainer() != null) {
                        holder.getLlLineContainer().addView(view);
                    }
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {

            return (DetailCardLineViewHolder) inflateViewHolder(parent);
        }

        public DetailCardLineViewHolder inflateViewHolder(ViewGroup parent) {
            // The row is inflated against the parent with attachToRoot false, so the parent's
            // layout params apply while the RecyclerView attaches the view itself later.
            View view = LayoutInflater.from(context).inflate(AppResources.layoutIds.row_detailcardline_widget, parent, false);
            return new DetailCardLineViewHolder(view);
        }
    }
}
