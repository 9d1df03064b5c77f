package com.example;

import androidx.lifecycle.ViewModel;

/** View model of the barcode scanner screen; the scanner's state lives in its fragment and reader. */
public final class BarcodeScannerVm extends ViewModel {
}
