/*
 * Single no-argument callback for dialog dismissal; no data passed.
 */
package com.example;

public interface WidgetListDialogListener {
   void onDismissDialog();
}
