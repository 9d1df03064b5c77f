/*
 * A confirm action and a cancel action, neither taking arguments nor returning a value.
 */
package com.example;

public interface OptionActionListener {

	void onConfirm();

	void onCancel();
}
