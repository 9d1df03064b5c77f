package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "congratulation" widget: a congratulation: an image over a title and a message. */
public final class CongratulationWidgetView {

    /**
     * Fills a row_congratulation_widget row from the component's widget_data.
     */
    public static final class Renderer extends ViewRenderer<CongratulationComponent, CongratulationViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final CongratulationComponent model, final CongratulationViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget_data binds as an empty object. The lookups below then read empty
            // values instead of failing on null.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            WidgetBinds.loadImageOrHide(this.context, holder.getImage(), data.optString("image_url"));
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            // The message comes from widget_data's "subtitle" key.
            TextModel.Companion.setTextOrHide(holder.getSubtitle(), TextModel.Companion.fromJson(data.optJSONObject("subtitle")));
        }

        @Override
        public CongratulationViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself. Attaching it
            // here as well makes the RecyclerView fail when it adds the row.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_congratulation_widget, parent, false);
            return new CongratulationViewHolder(root);
        }
    }

    public static final class CongratulationViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;

        private final TextView title;

        private final TextView subtitle;

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        /**
         * Views are looked up once per holder here, not on every bind.
         */
        public CongratulationViewHolder(final View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.congratulation_image);
            this.title = (TextView) itemView.findViewById(R.id.congratulation_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.congratulation_subtitle);
        }
    }
}
