/*
 * Renders an urgency widget in a RecyclerView as a single LokiInfoBadgeView. The renderer creates
 * a full-width, wrap-height badge with fixed margins and left gravity, and wraps it in
 * UrgencyWidgetViewHolder. On each bind, it maps the model's info badge data through
 * ActionCardMapper onto that badge. bindView checks its listener for null but does not otherwise
 * use it or the position.
 */
package com.example;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiInfoBadgeView;
import kotlin.jvm.internal.Intrinsics;

public final class UrgencyWidgetView  {

    public static final class UrgencyWidgetViewHolder extends RecyclerView.ViewHolder {

        private final LokiInfoBadgeView infoBadge;

        /**
         * The badge is the item view itself, and the holder also keeps it as a typed reference for
         * bindView.
         */
        public UrgencyWidgetViewHolder(LokiInfoBadgeView infoBadge) {
            super(infoBadge);
            Intrinsics.checkNotNullParameter(infoBadge, "infoBadge");
            this.infoBadge = infoBadge;
        }

        public final LokiInfoBadgeView getInfoBadge() {
            return infoBadge;
        }
    }

    public static final class UrgencyWidgetRenderer extends BaseComposableWidgetRenderer<UrgencyWidgetModel, UrgencyWidgetViewHolder> {

        private final Context context;

        /**
         * The context creates badge views and converts dp margins to pixels. It is not
         * null-checked.
         */
        public UrgencyWidgetRenderer(Context context) { this.context = context; }

        @Override
        public void bindView(UrgencyWidgetModel model, UrgencyWidgetViewHolder holder, IComposableWidgetClickListener listener, int position) {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Each bind maps the model's info badge data afresh and sets it on the holder's badge.
            holder.getInfoBadge().setDataModel(ActionCardMapper.map(model.getInfoBadgeDataModel()));
        }

        @Override
        public UrgencyWidgetViewHolder createViewHolder(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            final LokiInfoBadgeView infoBadgeView = new LokiInfoBadgeView(context);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the badge spans the list width and
            // is as tall as its content.
            final ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
            // 3 is Gravity.LEFT.
            infoBadgeView.setGravity(3);
            RecyclerView.LayoutParams recyclerLayoutParams = (RecyclerView.LayoutParams) layoutParams;
            // Each margin adds the badge's own padding on that side to a dp offset: 24 on the
            // sides, 12 on top and 6 at the bottom. For example, if 24dp converts to 48px and the
            // left padding is 8px, the left margin is 56px.
            recyclerLayoutParams.setMargins(
                    ActivityUtils.Companion.dpToPx(context, 24) + infoBadgeView.getPaddingLeft(),
                    ActivityUtils.Companion.dpToPx(context, 12) + infoBadgeView.getPaddingTop(),
                    ActivityUtils.Companion.dpToPx(context, 24) + infoBadgeView.getPaddingRight(),
                    ActivityUtils.Companion.dpToPx(context, 6) + infoBadgeView.getPaddingBottom());
            // These are the same params object whose margins were set through the cast above.
            infoBadgeView.setLayoutParams(layoutParams);
            return new UrgencyWidgetViewHolder(infoBadgeView);
        }
    }
}
