/*
 * Keeps typed references to a camera layout's views (the camera view, its wrapping frame, a text
 * label and a picture button) for a subclass that maps them from the inflated root; no bindable
 * variable is declared.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbevia.camera.CameraViewV2;

import widget.IconTextView;

public abstract class CameraBinding extends ViewDataBinding {

    public final CameraViewV2 camera;

    public final FrameLayout cameraWrapper;

    public final TextView faceText;

    public final IconTextView takePicture;


    protected CameraBinding(Object bindingComponent, View view, int localFieldCount, CameraViewV2 camera, FrameLayout cameraWrapper, TextView faceText, IconTextView takePicture) {
        super(bindingComponent, view, localFieldCount);
        this.camera = camera;
        this.cameraWrapper = cameraWrapper;
        this.faceText = faceText;
        this.takePicture = takePicture;
    }

}
