/*
 * Renders an image array widget row in a RecyclerView, showing up to three images from an
 * ImageArrayComponent. The renderer inflates row_image_array into an ImageArrayViewHolder, which
 * looks up three container views and three ImageViews once. bindView shows or hides each container
 * by how many images the component holds and loads each present image through PhotoUtils. The
 * renderer's context is used for both inflation and image loading.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.utilities.image.PhotoUtils;

import java.util.ArrayList;

public final class ImageArrayWidgetView {

    public static final class ImageArrayViewRenderer extends ViewRenderer<ImageArrayComponent, ImageArrayViewHolder> {

        private final Context context;

        @Override
        public void bindView(final ImageArrayComponent model, final ImageArrayViewHolder holder, final IWidgetClickListener listener) {
            final ArrayList<ImageItem> images;
            // A null image list skips all three slots, so no container's visibility is changed and
            // whatever an earlier bind of this holder set remains.
            if ((images = model.getImages()) != null) {
                // Up to three image slots; slots without an image are hidden
                if (images.size() >= 1) {
                    if (holder.getImageContainer1() != null) {
                        holder.getImageContainer1().setVisibility(View.VISIBLE);
                    }
                    // The first slot is loaded with a different PhotoUtils call than the other
                    // two, which also passes R.drawable.loader; the ImageView is passed even when
                    // its container was not found.
                    PhotoUtils.loadImageWithSize(this.context, holder.getImage1Iv(), images.get(0).getUrl(), R.drawable.loader);
                } else if (holder.getImageContainer1() != null) {
                    holder.getImageContainer1().setVisibility(View.GONE);
                }
                // Each slot checks the size independently: for example two images show slots one
                // and two and hide slot three, and a fourth or later image is never shown.
                if (images.size() >= 2) {
                    if (holder.getImageContainer2() != null) {
                        holder.getImageContainer2().setVisibility(View.VISIBLE);
                    }
                    PhotoUtils.loadFadedImage(this.context, holder.getImage2Iv(), images.get(1).getUrl());
                } else if (holder.getImageContainer2() != null) {
                    holder.getImageContainer2().setVisibility(View.GONE);
                }
                if (images.size() >= 3) {
                    if (holder.getImageContainer3() != null) {
                        holder.getImageContainer3().setVisibility(View.VISIBLE);
                    }
                    PhotoUtils.loadFadedImage(this.context, holder.getImage3Iv(), images.get(2).getUrl());
                } else if (holder.getImageContainer3() != null) {
                    holder.getImageContainer3().setVisibility(View.GONE);
                }
            }
        }

        /**
         * Inflates with attachToRoot false, leaving the RecyclerView to attach the row itself.
         */
        public ImageArrayViewHolder createViewHolder(final ViewGroup parent) {
            final View v = LayoutInflater.from(this.context).inflate(R.layout.row_image_array, parent, false);
            return new ImageArrayViewHolder(v);
        }

        public ImageArrayViewRenderer(final Context context) {
            this.context = context;
        }
    }

    /**
     * Holds three container and image view pairs: the containers control each slot's visibility
     * while the image views receive the loaded pictures, and any of them is null when the layout
     * lacks its id.
     */
    public static final class ImageArrayViewHolder extends RecyclerView.ViewHolder {

        private final View imageContainer1;

        private final ImageView image1Iv;

        private final View imageContainer2;

        private final ImageView image2Iv;

        private final View imageContainer3;

        private final ImageView image3Iv;

        public final View getImageContainer1() {
            return this.imageContainer1;
        }

        public final ImageView getImage1Iv() {
            return this.image1Iv;
        }

        public final View getImageContainer2() {
            return this.imageContainer2;
        }

        public final ImageView getImage2Iv() {
            return this.image2Iv;
        }

        public final View getImageContainer3() {
            return this.imageContainer3;
        }

        public final ImageView getImage3Iv() {
            return this.image3Iv;
        }

        public ImageArrayViewHolder(final View itemView) {
            super(itemView);
            this.imageContainer1 = itemView.findViewById(R.id.image1_container);
            this.imageContainer2 = itemView.findViewById(R.id.image2_container);
            this.imageContainer3 = itemView.findViewById(R.id.image3_container);
            this.image1Iv = (ImageView)itemView.findViewById(R.id.iv_image_1);
            this.image2Iv = (ImageView)itemView.findViewById(R.id.iv_image_2);
            this.image3Iv = (ImageView)itemView.findViewById(R.id.iv_image_3);
        }
    }
}
