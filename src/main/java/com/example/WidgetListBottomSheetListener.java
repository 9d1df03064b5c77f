/*
 * Single no-argument callback for bottom sheet dismissal; no data passed.
 */
package com.example;

public interface WidgetListBottomSheetListener {
   void onDismissBottomSheet();
}
