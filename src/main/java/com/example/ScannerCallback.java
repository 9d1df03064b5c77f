/*
 * Callback that receives a scan's result as a string.
 */
package com.example;

public interface ScannerCallback {
	void onScanned(String data);
}
