/*
 * Holds typed references to a camera view, its wrapping frame layout and a footer view, filled by
 * a subclass constructor from the mapped views of the inflated layout; no variable is declared for
 * binding.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.welbevia.camera.CameraViewV2;
import com.welbevia.loki.widgets.components.LokiFooter;

public abstract class CameraFooterBinding extends ViewDataBinding {

    public final CameraViewV2 camera;

    public final FrameLayout cameraWrapper;

    public final LokiFooter footer;

    protected CameraFooterBinding(Object bindingComponent, View view, int localFieldCount, CameraViewV2 camera, FrameLayout cameraWrapper, LokiFooter footer) {
        super(bindingComponent, view, localFieldCount);
        this.camera = camera;
        this.cameraWrapper = cameraWrapper;
        this.footer = footer;
    }

}
