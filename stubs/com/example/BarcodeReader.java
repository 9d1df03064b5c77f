package com.example;

import android.content.Context;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the camera barcode reader (a camera preview plus a barcode decoding engine): it keeps
 * the settings it is built with and its scanning state, but opens no camera and decodes nothing, so
 * its listener is never called. Scanning on a device needs the real engine.
 */
public final class BarcodeReader {
    private final Context context;
    private final BarcodeScanDataListener listener;
    private final Map<String, Object> settings;
    private final ArrayList<String> barcodeTypes;
    private SurfaceView preview;
    private boolean scanning;

    private BarcodeReader(Builder builder, ArrayList<String> barcodeTypes) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.settings = builder.settings;
        this.preview = builder.surfaceView;
        this.barcodeTypes = barcodeTypes;
    }

    public final void attachPreview(SurfaceView surfaceView) {
        this.preview = surfaceView;
    }

    public final void startScanning() {
        this.scanning = true;
    }

    public final void stopScanning() {
        this.scanning = false;
    }

    public final boolean isScanning() {
        return this.scanning;
    }

    public static final class Builder {
        private final Context context;
        private final SurfaceView surfaceView;
        private final BarcodeScanDataListener listener;
        private final Map<String, Object> settings = new HashMap<>();

        public Builder(Context context, SurfaceView surfaceView, BarcodeScanDataListener listener) {
            this.context = context;
            this.surfaceView = surfaceView;
            this.listener = listener;
        }

        public static Map<String, Object> defaultSettings() {
            Map<String, Object> settings = new HashMap<>();
            settings.put("auto_focus", true);
            return settings;
        }

        public final Builder setSettings(Map<String, Object> settings) {
            this.settings.putAll(settings);
            return this;
        }

        public final Builder setAutoFocusEnabled(boolean enabled) {
            settings.put("auto_focus", enabled);
            return this;
        }

        public final Builder setPreviewHeight(int height) {
            settings.put("preview_height", height);
            return this;
        }

        public final Builder setPreviewWidth(int width) {
            settings.put("preview_width", width);
            return this;
        }

        public final BarcodeReader build(ArrayList<String> barcodeTypes) {
            return new BarcodeReader(this, barcodeTypes);
        }
    }
}
