package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/**
 * The "recharge_heading" widget of the recharge page: a heading.
 */
public final class RechargeHeadingComponent extends BaseRechargePackageComponent {

    /** Draws the widget_data "title" as one line of text. */
    public static final class Factory extends RechargePackageViewRenderer<RechargeHeadingComponent, Factory.TextViewHolder> {
        /**
         * Rows are inflated with this context rather than the parent's.
         */
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public void bindView(RechargeHeadingComponent model, TextViewHolder holder, IRechargePackageClickListener listener) {
            JSONObject data = model.getWidgetData();
            // optString gives "" for a missing title, and null widget data also shows "". Text is
            // set on every bind, so a reused row never keeps its old text.
            holder.textView.setText(data != null ? data.optString("title") : "");
        }

        @Override
        public TextViewHolder createViewHolder(ViewGroup parent) {
            // Uses the same layout and view id as the initiation widget.
            return new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.row_recharge_text, parent, false));
        }

        public static final class TextViewHolder extends RecyclerView.ViewHolder {
            final TextView textView;

            TextViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.recharge_text);
            }
        }
    }
}
