/*
 * Keeps typed references to a recording camera layout: the camera view and its frame, a flash
 * button, two linear layouts and a loading record button, all supplied by a subclass constructor.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welbevia.camera.CameraViewV2;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiLoadingButton;

public abstract class CameraControlBinding extends ViewDataBinding {

    public final CameraViewV2 camera;

    public final FrameLayout cameraWrapper;

    public final LokiButtonView flashButton;

    public final LinearLayout footerLayout;

    public final LinearLayout stackLayout;

    public final LokiLoadingButton recordButton;

    /**
     * localFieldCount goes straight to the base binding and sets how many observable slots it
     * tracks; CameraRecordBinding passes 0, so it observes nothing.
     */
    protected CameraControlBinding(Object bindingComponent, View view, int localFieldCount, CameraViewV2 camera, FrameLayout cameraWrapper, LokiButtonView flashButton, LinearLayout footerLayout, LinearLayout stackLayout, LokiLoadingButton recordButton) {
        super(bindingComponent, view, localFieldCount);
        this.camera = camera;
        this.cameraWrapper = cameraWrapper;
        this.flashButton = flashButton;
        this.footerLayout = footerLayout;
        this.stackLayout = stackLayout;
        this.recordButton = recordButton;
    }

}
