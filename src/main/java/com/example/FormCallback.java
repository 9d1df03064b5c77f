/*
 * UI callback the presenter uses to show a titled section dialog or an error message.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;

public interface FormCallback {
  void showSectionDialog(String field, DialogTextsModel data);
  void showError(String error);
}
