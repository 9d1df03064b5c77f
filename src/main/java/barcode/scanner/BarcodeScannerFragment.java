package barcode.scanner;

import analytics.baseClasses.UCBindingFragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;

import com.example.AppResources;
import com.example.BarcodeReader;
import com.example.BarcodeScanDataListener;
import com.example.BarcodeScannerVm;
import com.example.BarcodeScannerVmFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.FragmentBarcodeScannerBinding;
import kotlin.jvm.functions.Function0;
import com.example.ScannerCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.Metadata;
import com.example.ViewModelHelper;

import java.util.ArrayList;
import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 '2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001'B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u001b\u001a\u00020\u0003H\u0016J\b\u0010\u001c\u001a\u00020\u001dH\u0002J\u0012\u0010\u001e\u001a\u00020\u001d2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0016J\b\u0010!\u001a\u00020\u001dH\u0016J\b\u0010\"\u001a\u00020\u001dH\u0016J\u000e\u0010#\u001a\u00020\u001d2\u0006\u0010$\u001a\u00020\u0016J\b\u0010%\u001a\u00020\u001dH\u0002J\b\u0010&\u001a\u00020\u001dH\u0002R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R/\u0010\t\u001a\u0016\u0012\u0004\u0012\u00020\u000b\u0018\u00010\nj\n\u0012\u0004\u0012\u00020\u000b\u0018\u0001`\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000eR\u0014\u0010\u0011\u001a\u00020\u00128VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0014R\u0010\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0017\u001a\u0004\u0018\u00010\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001a\u0010\u0010\u001a\u0004\b\u0018\u0010\u0019\u00a8\u0006(", d2 = {
        "Lbarcode/scanner/BarcodeScannerFragment;", "Lanalytics/baseClasses/UCBindingFragment;",
        "Lcom/welbevia/provider/welbevia_android_provider/databinding/FragmentBarcodeScannerBinding;",
        "Lbarcode/scanner/BarcodeScannerVm;", "()V", "animator", "Landroid/animation/ObjectAnimator;",
        "barcodeReader", "Lbarcode/barcodeReaderComponents/BarcodeReader;", "barcodeTypes", "Ljava/util/ArrayList;",
        "", "Lkotlin/collections/ArrayList;", "getBarcodeTypes", "()Ljava/util/ArrayList;", "barcodeTypes$delegate",
        "Lkotlin/Lazy;", "layout", "", "getLayout", "()I", "mIScannerCallback", "Lbarcode/IScannerCallback;",
        "source", "getSource", "()Ljava/lang/String;", "source$delegate", "createViewModel", "endAnimation", "", "onCreate",
        "savedInstanceState", "Landroid/os/Bundle;", "onPause", "onResume", "setScannerCallback", "callback",
        "setupBarcodeReader", "startAnimation", "Companion", "base_productionRelease"})
public final class BarcodeScannerFragment extends UCBindingFragment<FragmentBarcodeScannerBinding, BarcodeScannerVm> {
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    private ObjectAnimator animator;
    private BarcodeReader barcodeReader;
    private final Lazy barcodeTypes$delegate = LazyKt.lazy(new BarcodeScannerFragment$barcodeTypes$2(this));
    private ScannerCallback mIScannerCallback;
    private final Lazy source$delegate = LazyKt.lazy(new BarcodeScannerFragment$source$2(this));

    public static final ScannerCallback access$getMIScannerCallback$p(BarcodeScannerFragment fragment) {
        return fragment.mIScannerCallback;
    }

    public static final void access$setAnimator$p(BarcodeScannerFragment fragment, ObjectAnimator animator) {
        fragment.animator = animator;
    }

    @Override
    public BarcodeScannerVm createViewModel() {
        return createBarcodeVm();
    }

    @Override
    public int getLayout() {
        return AppResources.layout.fragment_barcode_scanner;
    }

    public BarcodeScannerVm createBarcodeVm() {
        return ViewModelHelper.getViewModel(this, BarcodeScannerVm.class, new BarcodeScannerVmFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBarcodeReader();
    }

    @Override
    public void onResume() {
        super.onResume();
        BarcodeReader reader = barcodeReader;
        if (reader != null) {
            SurfaceView surfaceView = getBinding().cameraView;
            Intrinsics.checkNotNullExpressionValue(surfaceView, "getBinding().cameraView");
            reader.attachPreview(surfaceView);
            reader.startScanning();
            startAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BarcodeReader reader = barcodeReader;
        if (reader != null) {
            reader.stopScanning();
        }
        endAnimation();
    }

    private final void setupBarcodeReader() {
        Context context = getContext();
        if (context != null) {
            ArrayList<String> barcodeTypes = getBarcodeTypes();
            if (barcodeTypes != null) {
                SurfaceView surfaceView = getBinding().cameraView;
                Intrinsics.checkNotNullExpressionValue(surfaceView, "getBinding().cameraView");
                BarcodeScanDataListener dataListener = new ScanDataForwarder(context, this);
                BarcodeReader.Builder builder = new BarcodeReader.Builder(context, surfaceView, dataListener)
                        .setSettings(BarcodeReader.Builder.defaultSettings()).setAutoFocusEnabled(true);
                SurfaceView heightCameraView = getBinding().cameraView;
                Intrinsics.checkNotNullExpressionValue(heightCameraView, "getBinding().cameraView");
                BarcodeReader.Builder sizedBuilder = builder.setPreviewHeight(heightCameraView.getHeight());
                SurfaceView widthCameraView = getBinding().cameraView;
                Intrinsics.checkNotNullExpressionValue(widthCameraView, "getBinding().cameraView");
                this.barcodeReader = sizedBuilder.setPreviewWidth(widthCameraView.getWidth()).build(barcodeTypes);
            }
        }
    }

    private final void startAnimation() {
        LinearLayout scannerLayout = getBinding().scannerLayout;
        Intrinsics.checkNotNullExpressionValue(scannerLayout, "getBinding().scannerLayout");
        View scannerBar = getBinding().scannerBar;
        Intrinsics.checkNotNullExpressionValue(scannerBar, "getBinding().scannerBar");
        ViewTreeObserver viewTreeObserver = scannerLayout.getViewTreeObserver();
        Intrinsics.checkNotNullExpressionValue(viewTreeObserver, "scannerLayout.viewTreeObserver");
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scannerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scannerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Sweep the scanner bar up and down across the scanner layout
                ObjectAnimator barAnimator = ObjectAnimator.ofFloat(scannerBar, "translationY",
                        0.0F, (float) scannerLayout.getHeight() - scannerBar.getHeight());
                barAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                barAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                barAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                barAnimator.setDuration(3000L);
                barAnimator.start();
                access$setAnimator$p(BarcodeScannerFragment.this, barAnimator);
            }
        });
    }

    private final void endAnimation() {
        ObjectAnimator runningAnimator = animator;
        if (runningAnimator != null) {
            runningAnimator.end();
        }
    }

    /** The Companion's getInstance under the name Kotlin callers reach it by. */
    public static BarcodeScannerFragment newInstance(ArrayList<String> barcodeType, String source) {
        return Companion.getInstance(barcodeType, source);
    }

    public final void setScannerCallback(ScannerCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        mIScannerCallback = callback;
    }

    private final ArrayList<String> getBarcodeTypes() {
        return (ArrayList) this.barcodeTypes$delegate.getValue();
    }

    @Override
    public View getCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
            "Ljava/util/ArrayList;", "", "kotlin.jvm.PlatformType", "invoke"})
    static final class BarcodeScannerFragment$barcodeTypes$2 extends Lambda implements Function0 {
        final BarcodeScannerFragment fragment;

        BarcodeScannerFragment$barcodeTypes$2(BarcodeScannerFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return readBarcodeTypes();
        }

        public final ArrayList<String> readBarcodeTypes() {
            Bundle arguments = fragment.getArguments();
            return arguments != null ? arguments.getStringArrayList("barcode_types") : null;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
            "", "invoke"})
    static final class BarcodeScannerFragment$source$2 extends Lambda implements Function0 {
        final BarcodeScannerFragment fragment;

        BarcodeScannerFragment$source$2(BarcodeScannerFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return readSource();
        }

        public final String readSource() {
            Bundle arguments = fragment.getArguments();
            return arguments != null ? arguments.getString("source") : null;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0006\u001a\u00020\u00072\u0016\u0010\b\u001a\u0012\u0012\u0004\u0012\u00020\u00040\tj\b\u0012\u0004\u0012\u00020\u0004`\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lbarcode/scanner/BarcodeScannerFragment$Companion;",
            "", "()V", "BARCODE_TYPES", "", "TAG", "getInstance", "Lbarcode/scanner/BarcodeScannerFragment;",
            "barcodeType", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "source",
            "base_productionRelease"})
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BarcodeScannerFragment getInstance(ArrayList<String> barcodeType, String source) {
            Intrinsics.checkNotNullParameter(barcodeType, "barcodeType");
            BarcodeScannerFragment barcodeScanner = new BarcodeScannerFragment();
            Bundle args = new Bundle();
            args.putStringArrayList("barcode_types", barcodeType);
            args.putString("source", source);
            barcodeScanner.setArguments(args);
            return barcodeScanner;
        }
    }
}
