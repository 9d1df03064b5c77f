package com.example;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/**
 * The "empty_space" widget of the recharge page: a blank gap between widgets.
 */
public final class EmptySpaceComponent extends BaseRechargePackageComponent {

    /** A blank row of widget_data "height" dp (16 when unset). */
    public static final class Factory extends RechargePackageViewRenderer<EmptySpaceComponent, RecyclerView.ViewHolder> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public void bindView(EmptySpaceComponent model, RecyclerView.ViewHolder holder, IRechargePackageClickListener listener) {
            JSONObject data = model.getWidgetData();
            // Missing widget_data or a missing "height" both give 16 dp, which is turned into
            // pixels before use.
            int height = ActivityUtils.dpToPx(context, data != null ? data.optInt("height", 16) : 16);
            // Set on every bind, because a reused holder would otherwise keep the previous gap's
            // height.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            // RecyclerView.ViewHolder is abstract, hence the empty subclass.
            return new RecyclerView.ViewHolder(new View(context)) { };
        }
    }
}
