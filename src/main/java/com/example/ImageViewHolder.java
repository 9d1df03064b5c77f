package com.example;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.models.ImageSize;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J*\u0010\r\u001a\u001e\u0012\f\u0012\n \u000f*\u0004\u0018\u00010\u00060\u0006\u0012\f\u0012\n \u000f*\u0004\u0018\u00010\u00100\u00100\u000e2\u0006\u0010\u0011\u001a\u00020\u0012J\u001a\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u00162\u0006\u0010\u0002\u001a\u00020\u0003H\u0002R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0018", d2 = {"Lcom/welbevia/loki/widgets/components/FlatCardWithImageList/ImageViewHolder;",
        "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "view", "Landroid/view/View;",
        "(Landroid/view/View;)V", "mImageView", "Landroid/widget/ImageView;", "getMImageView",
        "()Landroid/widget/ImageView;", "mParentRelativeLayout", "Landroid/widget/RelativeLayout;",
        "getMParentRelativeLayout", "()Landroid/widget/RelativeLayout;", "bind",
        "Lcom/bumptech/glide/request/target/ViewTarget;", "kotlin.jvm.PlatformType",
        "Landroid/graphics/drawable/Drawable;", "itemModel",
        "Lcom/welbevia/loki/widgets/components/FlatCardWithImageList/ItemModel;", "setImageSize", "", "imageSize", "",
        "Companion", "loki_release"})
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final ImageView mImageView;
    private final RelativeLayout mParentRelativeLayout;

    public ImageViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View imageView = this.itemView.findViewById(ResourceIds.ViewIds.image_view);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.image_view)");
        this.mImageView = (ImageView) imageView;
        View parentLayout = this.itemView.findViewById(ResourceIds.ViewIds.parent_relative_layout);
        Intrinsics.checkNotNullExpressionValue(parentLayout, "itemView.findViewById(R.id.parent_relative_layout)");
        this.mParentRelativeLayout = (RelativeLayout) parentLayout;
    }

    public final ViewTarget<ImageView, Drawable> bind(FlatCardItemModel itemModel) {
        Intrinsics.checkNotNullParameter(itemModel, "itemModel");
        View itemView = this.itemView;
        LokiImageViewDataModel imageViewDataModel = itemModel.getImageViewDataModel();
        ImageSize imageSize = imageViewDataModel != null ? imageViewDataModel.getImageSize() : null;
        String imageSizeName = imageSize != null ? imageSize.getValue() : null;
        Intrinsics.checkNotNullExpressionValue(itemView, "this");
        setImageSize(imageSizeName, itemView);
        RequestManager requestManager = Glide.with(itemView.getContext()).applyDefaultRequestOptions(new RequestOptions());
        LokiImageViewDataModel dataModel = itemModel.getImageViewDataModel();
        ViewTarget<ImageView, Drawable> target = requestManager.load(dataModel != null ? dataModel.getImageSource() : null).into(this.mImageView);
        Intrinsics.checkNotNullExpressionValue(target, "with(itemView) {\n       \u2026c).into(mImageView)\n    }");
        return target;
    }

    private final void setImageSize(String imageSizeName, View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Resources resources = context.getResources();
        int size = (int) resources.getDimension(ResourceIds.DimenIds.loki_small_image_size);
        if (imageSizeName != null) {
            switch (imageSizeName) {
                case "medium":
                    size = (int) resources.getDimension(ResourceIds.DimenIds.loki_medium_image_size);
                    break;
                case "xsmall":
                    size = (int) resources.getDimension(ResourceIds.DimenIds.loki_xsmall_image_size);
                    break;
                case "large":
                    size = (int) resources.getDimension(ResourceIds.DimenIds.loki_largeImageSize);
                    break;
                case "small":
                    size = (int) resources.getDimension(ResourceIds.DimenIds.loki_small_image_size);
                    break;
                default:
                    break;
            }
        }
        this.mParentRelativeLayout.getLayoutParams().width = size;
        this.mParentRelativeLayout.getLayoutParams().height = size;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/loki/widgets/components/FlatCardWithImageList/ImageViewHolder$Companion;",
            "", "()V", "getInstance", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "parent",
            "Landroid/view/ViewGroup;", "loki_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RecyclerView.ViewHolder getInstance(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View v = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutIds.item_product_image, parent, false);
            Intrinsics.checkNotNullExpressionValue(v, "v");
            return new ImageViewHolder(v);
        }
    }
}
