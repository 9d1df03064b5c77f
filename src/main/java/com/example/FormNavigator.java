package com.example;

import android.view.View;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;

/** Told where a form goes after a validate, draft save or submit. */
public interface FormNavigator {
   void onNext();

   void onSkip();

   void onSaved(DialogTextsModel dialogTextsModel);

   /** The flow finished, or there was no section to send. */
   void onFinished();

   /** The save failed. */
   void onErrorSaveDraft();

   /**
    * index is the position of the widget that failed validation; errorView is the view that shows
    * its error.
    */
   void onInvalidWidget(int index, View errorView);

   /**
    * Every widget passed validation.
    */
   void onValidated();
}
