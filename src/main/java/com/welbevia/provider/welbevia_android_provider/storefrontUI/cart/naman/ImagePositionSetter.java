package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.naman;

import android.widget.ImageView;

import com.example.ImageListener;
import com.example.Metadata;

import java.util.ArrayList;

import com.welbevia.reactnative.core.imageview.CachedImageView;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0016\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u000e\u0010\u0004\u001a\n \u0006*\u0004\u0018\u00010\u00050\u0005H\n\u00a2\u0006\u0002\b\u0007", d2 = {"<anonymous>",
        "", "position", "", "imageView", "Lwidget/CachedImageView;", "kotlin.jvm.PlatformType", "setImageForPosition"})
final class ImagePositionSetter implements ImageListener {
    final ArrayList $images;

    @Override
    public final void setImageForPosition(int position, CachedImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setUri((String) $images.get(position));
    }

    ImagePositionSetter(ArrayList images) {
        $images = images;
    }
}
