package com.example;

import android.view.ViewGroup;

/** What a form screen asks of the presenter that builds, keeps and saves its widgets. */
public interface WidgetEventHandler extends WidgetCallback {
   /**
    * Gives the container the widgets are drawn into and where form events go.
    */
   void attach(ViewGroup container, FormCallback callback);

   void refresh();

   boolean hasSavedData();

   void clearCache();

   void collectAndSave(FormNavigator listener);

   void validateAndNext(FormNavigator listener);

   void submit(FormNavigator listener);
}
