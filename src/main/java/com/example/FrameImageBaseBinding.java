/*
 * Holds the frame layout and progress image references of a frame-and-image layout and its
 * bindable view model for a concrete subclass.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiImageView;

public abstract class FrameImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LokiImageView progressImage;
    /**
     * The subclass setter assigns this field; nothing in this class reads it.
     */
    @Bindable
    protected com.example.JalneLiaVm mViewModel;

    protected FrameImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LokiImageView progressImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.progressImage = progressImage;
    }
}
