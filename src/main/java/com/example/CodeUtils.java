package com.example;

import widget.utils.PhotoUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/welbevia/reactnative/core/imageview/utils/CodeUtils;", "", "()V", "Companion", "reactnative_release"})
public final class CodeUtils {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /** The companion's method as a static member, so Kotlin callers reach it on the class. */
    public static void setImageBasedOnNetSpeedAndApiVersion(PictureObject imageData, IImageViewSetUri imageView, PhotoUtils.IPhotoLoadListener listener) {
        Companion.setImageBasedOnNetSpeedAndApiVersion(imageData, imageView, listener);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\"\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\n\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/reactnative/core/imageview/utils/CodeUtils$Companion;", "", "()V", "setImageBasedOnNetSpeedAndApiVersion", "", "imageData", "Lcom/welbevia/reactnative/core/imageview/models/PictureObject;", "imageView", "Lcom/welbevia/reactnative/core/imageview/IImageViewSetUri;", "listener", "Lcom/welbevia/reactnative/core/imageview/utils/PhotoUtils$IPhotoLoadListener;", "reactnative_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void setImageBasedOnNetSpeedAndApiVersion(PictureObject imageData, IImageViewSetUri imageView, PhotoUtils.IPhotoLoadListener listener) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            if (imageData != null && imageData.isValid()) {
                // Slow networks get the lower-quality image
                imageView.setUri(UcReactApp.Companion.getInstance().deviceInfoPlugin().getNetworkSpeed() < 100 ? imageData.getLowResUrl() : imageData.getHighResUrl(), listener);
            }
        }
    }
}
