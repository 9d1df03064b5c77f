/*
 * Renders an icon widget row in a RecyclerView. The renderer inflates row_icon_widget into an
 * IconViewHolder, which looks up the icon ImageView once. bindView then fills that holder from an
 * IconComponent: it loads the image URL with Glide, routes taps to the IWidgetClickListener, and
 * sets the icon's horizontal alignment and square size through RelativeLayout parameters. The
 * renderer's single context serves inflation, image loading and the size conversion.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public final class IconWidgetView {

    public static final class IconViewRenderer extends ViewRenderer<IconComponent, IconViewHolder> {

        private final Context context;

        @Override
        public void bindView(final IconComponent model, final IconViewHolder holder, final IWidgetClickListener listener) {
            String imageUrl;
            // The icon is only shown and given a click listener when there is a non-empty URL, a
            // context and an icon view; otherwise the icon is hidden and its click listener is
            // cleared, so nothing from an earlier bind of this recycled holder remains.
            if (!TextUtils.isEmpty(imageUrl = model.getImageUrl()) && this.context != null && holder.getIcon() != null) {
                holder.getIcon().setVisibility(View.VISIBLE);
                Glide.with(this.context).load(imageUrl).into(holder.getIcon());
                // The anonymous listener captures this bind's model and listener, so a tap reports
                // the action URL and type of the component most recently bound to this holder.
                holder.getIcon().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        listener.onWidgetClicked(model.getActionUrl(), model.getActionType());
                    }
                });
            } else if (holder.getIcon() != null) {
                holder.getIcon().setVisibility(View.GONE);
                holder.getIcon().setOnClickListener(null);
            }
            // Layout parameters are rebuilt on every bind so no alignment rule from a previous
            // bind survives; the initial width and height here are replaced by the converted size
            // below.
            final RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(-2, -2);
            // An alignment other than left, center or right matches no case and adds no horizontal
            // rule.
            final String alignment;
            // RelativeLayout rules: 9 = ALIGN_PARENT_LEFT, 14 = CENTER_HORIZONTAL, 11 = ALIGN_PARENT_RIGHT
            switch (alignment = model.getAlignment()) {
                case "left": {
                    imgParams.addRule(9);
                    break;
                }
                case "center": {
                    imgParams.addRule(14);
                    break;
                }
                case "right": {
                    imgParams.addRule(11);
                    break;
                }
            }
            // Icon edge length in dp, converted to pixels below
            int size = 48;
            // Any size other than SMALL or LARGE keeps the 48 default; for example LARGE sets 96,
            // and that one value is converted for both height and width, giving a square icon.
            switch (model.getSize()) {
                case SMALL: {
                    size = 24;
                    break;
                }
                case LARGE: {
                    size = 96;
                    break;
                }
            }
            imgParams.height = ActivityUtils.converter.convert(this.context, size);
            imgParams.width = ActivityUtils.converter.convert(this.context, size);
            if (holder.getIcon() != null) {
                holder.getIcon().setLayoutParams(imgParams);
            }
        }

        @Override
        public IconViewHolder createViewHolder(final ViewGroup parent) {
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_icon_widget, parent, false);
            return new IconViewHolder(root);
        }

        public IconViewRenderer(final Context context) {
            this.context = context;
        }
    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;

        public final ImageView getIcon() {
            return this.icon;
        }

        public IconViewHolder(final View itemView) {
            super(itemView);
            // The icon is looked up once per holder rather than on every bind; findViewById
            // returns null when the layout has no such id, which is why the renderer null-checks
            // it.
            this.icon = (ImageView)itemView.findViewById(R.id.icon);
        }
    }
}
