/*
 * Concrete presenter for a category's profile section. loadData fetches the section,
 * onSectionsLoaded binds it and shows the section dialog, and saveDraft and saveSection send
 * requests attached to this object. Each request calls back into a listener method here that maps
 * to the base presenter's navigation: the two draft callbacks become notifyNext and notifySkip,
 * and the two section-save callbacks become onSaved and notifyFinished.
 */
package com.example;

import android.content.Context;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;

import org.json.JSONArray;

public class SectionWidgetPresenter extends DynamicWidgetPresenter implements
      CategorySectionsRequest.CategorySectionsListener, SaveSectionRequest.SaveSectionListener,
      SaveDraftRequest.SaveDraftListener {

   private String categoryKey;
   private String serviceType;

   public SectionWidgetPresenter(Context context, String categoryKey, String serviceType) {
      // The context must implement FormHost, or this cast throws.
      super(context, (FormHost) context);
      this.categoryKey = categoryKey;
      this.serviceType = serviceType;
   }

   @Override
   protected void loadData() {
      CategorySectionsRequest operation = new CategorySectionsRequest(categoryKey, serviceType);
      // Attaching this object makes it the receiver of onSectionsLoaded or onError.
      operation.attachContext(this);
   }

   @Override
   public void onError(String errorMessage) {
      super.showError(errorMessage);
   }

   @Override
   public void onSectionsLoaded(DynamicWidgetSection data) {
      bindSection(data);
      // Passes the bound section's title with no dialog texts.
      super.showDialogMessage(null);
   }

   @Override
   public void onSaveFailed(String title, String message) {
      // The response title and message are wrapped without a third value; onSaved clears the cache
      // before telling the navigator.
      super.onSaved(new DialogTextsModel(title, message, null));
   }

   @Override
   public void onErrorGetInputFormOperation() {
      super.notifyFinished();
   }

   @Override
   protected SectionCache getCache() {
      // The same shared store is also handed to widgets as their listener through getCallback.
      return ZalviFenManager.getPrefs();
   }

   @Override
   protected void saveSection(DynamicWidgetSection section, JSONArray widgetList) {
      SaveSectionRequest saveSectionRequest =
            new SaveSectionRequest(section.getCategoryKey(), section.getKey(), widgetList, serviceType);
      saveSectionRequest.attachContext(this);
   }

   @Override
   protected void saveDraft(DynamicWidgetSection section, JSONArray widgetList) {
      SaveDraftRequest saveDraftRequest =
            new SaveDraftRequest(section.getCategoryKey(), section.getKey(), widgetList, serviceType);
      saveDraftRequest.attachContext(this);
   }

   @Override
   protected WidgetListener getCallback() {
      // The cache object is cast to WidgetListener, so the object returned by getCache must
      // implement that interface or this throws.
      return (WidgetListener) getCache();
   }

   @Override
   public void onDraftSaved() {
      super.notifyNext();
   }

   @Override
   public void onDraftNext() {
      super.notifySkip();
   }

   @Override
   protected String getSourceKey() {
      // Empty, so every widget model is given an empty source key.
      return "";
   }
}
