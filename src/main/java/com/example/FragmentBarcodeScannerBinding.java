package com.example;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a barcode scanner screen and a BarcodeScannerVm for a concrete binding that
 * supplies the views. The views are a camera surface, a scanner bar, four edge views, a scanner
 * layout and two text views.
 */
public abstract class FragmentBarcodeScannerBinding extends ViewDataBinding {
    @NonNull
    public final TextView barcodeInsideBoxText;
    @NonNull
    public final View bottomEdge;
    @NonNull
    public final SurfaceView cameraView;
    @NonNull
    public final TextView detectedText;
    @NonNull
    public final View leftEdge;
    @NonNull
    public final View rightEdge;
    @NonNull
    public final View scannerBar;
    @NonNull
    public final LinearLayout scannerLayout;
    @NonNull
    public final View topEdge;
    /**
     * Subclasses store the model here; in FragmentBarcodeScannerBinding2 no view is bound to it.
     */
    @Bindable
    protected BarcodeScannerVm mViewModel;

    /**
     * Takes the views in alphabetical order by field name. A subclass must pass each view in this
     * position, as FragmentBarcodeScannerBinding2 does when it casts its slots.
     */
    protected FragmentBarcodeScannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView barcodeInsideBoxText, View bottomEdge, SurfaceView cameraView,
        TextView detectedText, View leftEdge, View rightEdge, View scannerBar,
        LinearLayout scannerLayout, View topEdge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeInsideBoxText = barcodeInsideBoxText;
        this.bottomEdge = bottomEdge;
        this.cameraView = cameraView;
        this.detectedText = detectedText;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
        this.scannerBar = scannerBar;
        this.scannerLayout = scannerLayout;
        this.topEdge = topEdge;
    }
}
