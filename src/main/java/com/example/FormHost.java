package com.example;

/**
 * The screen that shows a dynamic form: told how many placeholder widgets are still unfilled
 * (and the index of the first) and when a widget's value is picked or changed.
 */
public interface FormHost {
   /**
    * incompleteCount 0 means every placeholder is filled; firstIncompleteIndex is the position of
    * the first unfilled one.
    */
   void onFormDataChanged(int incompleteCount, int firstIncompleteIndex);

   void onWidgetEvent(DynamicWidget widget, DataItem itemData);

   void onWidgetChanged(DynamicWidget widget);
}
