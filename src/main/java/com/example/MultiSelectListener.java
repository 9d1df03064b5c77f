/*
 * Receives whether any option remains selected, and upgrade taps with the option as JSON and its
 * position.
 */
package com.example;

public interface MultiSelectListener {

	void onSelectionChanged(boolean isAnySelected);

	void onOptionSelected(String optionString, int position);
}
