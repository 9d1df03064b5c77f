/*
 * Callback for handing an entered job code to its receiver.
 */
package com.example;

public interface JobCodeDialogCallback {
	void onJobCode(String code);
}
