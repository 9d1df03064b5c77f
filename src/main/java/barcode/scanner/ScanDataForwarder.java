package barcode.scanner;

import android.app.Activity;
import android.content.Context;

import com.example.BarcodeScanDataListener;
import com.example.ScannerCallback;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0019\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016\u00a8\u0006\u0006\u00b8\u0006\u0007", d2 = {"barcode/scanner/BarcodeScannerFragment$setupBarcodeReader$1$1$1", "Lbarcode/barcodeReaderComponents/BarcodeScanDataListener;", "onDetected", "", "data", "", "base_productionRelease", "barcode/scanner/BarcodeScannerFragment$$special$$inlined$let$lambda$1"})
public final class ScanDataForwarder implements BarcodeScanDataListener {
    final Context $it;
    final BarcodeScannerFragment fragment;

    ScanDataForwarder(Context context, BarcodeScannerFragment barcodeScannerFragment) {
        this.$it = context;
        this.fragment = barcodeScannerFragment;
    }

    @Override
    public void onDetected(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Context context = this.$it;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ScannerCallback callback = BarcodeScannerFragment.access$getMIScannerCallback$p(ScanDataForwarder.this.fragment);
                    if (callback != null) {
                        callback.onScanned(data);
                    }
                }
            });
        }
    }
}
