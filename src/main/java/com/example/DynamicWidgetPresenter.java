/*
 * Drives one form section. attach stores the container and UI callback, then calls the subclass's
 * loadData, whose loaded section goes to bindSection. bindSection resets the cache when the
 * section key has changed, builds widgets through the factory, adds one view per widget to the
 * container in order and reports unfilled placeholders to the host. Later, collectAndSave,
 * validateAndNext and submit walk the same widget list, remember the navigator they were given and
 * pass the collected JSON to the subclass's saveDraft or saveSection, whose outcome comes back
 * through onSaved and the notify methods. Widget events travel from each widget through the
 * factory back here and on to the host.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;

import norteFen.widgets.IDynamicWidget;

import java.util.ArrayList;
import java.util.List;

import models.JobPhoto;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base presenter of the dynamic widget engine.
 *
 * <p>Builds the widgets of a loaded section through {@link WidgetFactory}, adds their views to the
 * container, reports the count of unfilled widgets to the {@link FormHost} and collects the widget
 * data for saving. Loading, caching and the save requests are supplied by the subclasses.
 */
public abstract class DynamicWidgetPresenter implements WidgetEventHandler {

   /**
    * Used to build every widget and to read the error string shown when no section arrives.
    */
   private final Context context;
   /**
    * Receives the unfilled-widget count and the widget events; the event methods check it for null
    * but updateCount does not.
    */
   private final FormHost host;
   /**
    * Built with this presenter as its event handler, so every widget it creates relays its events
    * back here.
    */
   private final WidgetFactory factory;

   /**
    * Set only by attach; showError and showDialogMessage use it without a null check, so attach
    * must run before either.
    */
   private FormCallback callback;

   /**
    * Navigator from the latest collectAndSave, validateAndNext or submit call; onSaved and the
    * notify methods reach only that one and do nothing while it is null.
    */
   private FormNavigator listener;
   private DynamicWidgetSection sectionData;
   private ViewGroup container;
   /**
    * Holds only the widgets the factory accepted, in section order, and container child i is the
    * view of widgets.get(i), so the positions reported to the host and navigator index both.
    */
   private List<IDynamicWidget> widgets;

   public DynamicWidgetPresenter(Context context, FormHost host) {
      this.context = context;
      this.host = host;
      this.widgets = new ArrayList<>();
      factory = new WidgetFactory(this);
   }

   /** Stores the container and callback, then loads the data. */
   @Override
   public void attach(ViewGroup container, FormCallback callback) {
      // Stored before loadData runs, since binding the loaded section adds views to this
      // container.
      this.container = container;
      this.callback = callback;
      this.loadData();
   }

   /** Loads the section data. */
   protected abstract void loadData();

   /** Clears the cache and passes the dialog texts on to the navigator. */
   protected void onSaved(DialogTextsModel dialogTextsModel) {
      // The cache is cleared before the navigator is told, so hasSavedData already reports false
      // when the navigator reacts.
      this.clearCache();
      if (listener != null) {
         listener.onSaved(dialogTextsModel);
      }
   }

   protected void notifyFinished() {
      if (listener != null) {
         listener.onFinished();
      }
   }

   protected void notifyNext() {
      if (listener != null) {
         listener.onNext();
      }
   }

   protected void notifySkip() {
      // Unlike notifyNext and notifyFinished, a skip also drops the cached form data.
      this.clearCache();
      if (listener != null) {
         listener.onSkip();
      }
   }

   protected void showError(String message) {
      callback.showError(message);
   }

   protected void showDialogMessage(DialogTextsModel dialogTextsModel) {
      // Needs a bound section, since it reads the section title.
      callback.showSectionDialog(sectionData.getTitle(), dialogTextsModel);
   }

   protected void bindSection(DynamicWidgetSection section) {
      this.sectionData = section;
      if (this.sectionData != null) {
         // Example: prefix "cat1" and suffix "bank" give the key "cat1bank".
         String cacheKey = this.buildKey();
         // The new key is only held in memory here; the cache writes it to storage on its next
         // saveValue, so the read below still returns the key stored by the previous save.
         this.updateCacheKey(cacheKey);

         //compare cache key and clear sharedPreferences if not same.
         String lastSavedKey = this.getCache().getLastSavedTime();
         // An empty stored key means nothing was saved yet, so nothing is cleared; a stored
         // "cat1bank" against a new "cat1kyc" clears everything.
         if (!TextUtils.isEmpty(lastSavedKey)) {
            if (!cacheKey.equals(lastSavedKey)) {
               this.getCache().clearAll();
            }
         }
         // Widgets must exist before their views are added and before the unfilled ones are
         // counted.
         this.createWidgets();
         this.addWidgetViews();
         this.updateCount();
      } else {
         // A null section builds nothing and only shows the generic error toast.
         ActivityUtils.showToast(
               AppManager.getAppContext(), this.context.getString(AppResources.StringIds.error_message));
      }
   }

   private String buildKey() {
      return this.sectionData.getKeyPrefix() + this.sectionData.getKeySuffix();
   }

   private void updateCacheKey(String key) {
      this.getCache().setLastSavedAt(key);
   }

   private void createWidgets() {
      // Cleared first so a second bind replaces the widgets instead of appending to them.
      this.widgets.clear();
      for (DynamicWidget wPositionData : this.sectionData.getWidgets()) {
         // Every model receives the subclass's source key before its widget is built.
         wPositionData.setCacheKey(this.getSourceKey());
         IDynamicWidget widget =
               this.factory.createWidget(this.context, wPositionData, this.getCallback());
         // A null means an unknown type or a model the widget rejected, so that model gets no
         // widget and no view.
         if (widget != null) widgets.add(widget);
      }
   }

   private void addWidgetViews() {
      // Earlier views are removed so the container's children line up one to one with the widget
      // list.
      container.removeAllViews();
      for (IDynamicWidget widget : widgets) {
         View view = widget.createView(container);
         container.addView(view);
      }
   }

   /**
    * Counts placeholder widgets that have no value yet and reports the count, together with the
    * index of the first of them, to the host.
    */
   private void updateCount() {
      // Example: widgets [filled placeholder, plain, empty placeholder, empty placeholder] report
      // a count of 2 and a scroll target of 2; with none unfilled the target stays -1.
      int incompleteCount = 0;
      int scrollTarget = -1;
      for (int i = 0; i < widgets.size(); i++) {
         IDynamicWidget widget = widgets.get(i);
         if (widget.isPlaceholderWidget() && !widget.hasValue()) {
            incompleteCount++;
            if (scrollTarget == -1) {
               scrollTarget = i;
            }
         }
      }
      host.onFormDataChanged(incompleteCount, scrollTarget);
   }

   @Override
   public void refresh() {
      if (this.widgets == null) return;
      for (IDynamicWidget widget : this.widgets) {
         // Asks each widget to store its current input, without collecting or sending anything.
         widget.saveFilledDataOnUIStateChange();
      }
   }

   @Override
   public boolean hasSavedData() {
      // True only with at least one widget and a stored last-saved key; clearCache makes it false.
      return this.widgets != null && this.widgets.size() > 0 && this.getCache().hasSavedData();
   }

   /** Clears the cached form data. */
   @Override
   public void clearCache() {
      this.getCache().clearAll();
   }

   @Override
   public void collectAndSave(FormNavigator listener) {
      // Stored before the null check, so a later onSaved or notify call reaches this navigator.
      this.listener = listener;
      if (this.widgets == null) return;
      JSONArray widgetsData = new JSONArray();
      for (int i = 0; i < this.widgets.size(); i++) {
         IDynamicWidget widget = this.widgets.get(i);
         // The UI state is saved first so the JSON read next reflects the current input.
         widget.saveFilledDataOnUIStateChange();
         JSONObject object = widget.getWidgetData();
         // Widgets that return null add nothing, so the array can be shorter than the widget list.
         if (object != null) {
            widgetsData.put(object);
         }
      }
      // Without a bound section no draft request is made and the navigator hears nothing.
      if (this.sectionData != null) {
         this.saveDraft(sectionData, widgetsData);
      }
   }

   @Override
   public void validateAndNext(FormNavigator listener) {
      this.listener = listener;
      if (this.widgets == null) return;
      int firstInvalidPosition = -1;
      View firstErrorView = null;

      JSONArray widgetsData = new JSONArray();
      // The loop does not stop at the first failure, so validate runs on every widget; only the
      // first failing index and its error view are kept.
      for (int i = 0; i < this.widgets.size(); i++) {
         IDynamicWidget widget = this.widgets.get(i);
         if (!widget.validate()) {
            if (firstInvalidPosition == -1) {
               firstInvalidPosition = i;
               firstErrorView = widget.getErrorView();
            }
         }
         JSONObject object = widget.getWidgetData();
         if (object != null) {
            widgetsData.put(object);
         }
      }
      // The navigator is called without a null check, so a null listener throws here once there
      // are widgets.
      if (firstInvalidPosition != -1) {
         listener.onInvalidWidget(firstInvalidPosition, firstErrorView);
         return;
      }

      // Validation only: nothing is saved on this path.
      listener.onValidated();
   }

   @Override
   public void submit(FormNavigator listener) {
      this.listener = listener;
      if (this.widgets == null) return;
      int firstInvalidPosition = -1;
      View firstErrorView = null;

      JSONArray widgetsData = new JSONArray();
      for (int i = 0; i < this.widgets.size(); i++) {
         IDynamicWidget widget = this.widgets.get(i);
         if (!widget.validate()) {
            if (firstInvalidPosition == -1) {
               firstInvalidPosition = i;
               firstErrorView = widget.getErrorView();
            }
         }
         JSONObject object = widget.getWidgetData();
         if (object != null) {
            widgetsData.put(object);
         }
      }
      // Any invalid widget stops the submit before a save request is made.
      if (firstInvalidPosition != -1) {
         listener.onInvalidWidget(firstInvalidPosition, firstErrorView);
         return;
      }
      // With no bound section there is nothing to save, so the navigator is told the form is
      // finished.
      if (this.sectionData == null) {
         listener.onFinished();
         return;
      }
      // The outcome comes back through the subclass's listener methods, which call onSaved or the
      // notify methods.
      this.saveSection(sectionData, widgetsData);
   }

   /**
    * Store that bindSection, clearCache and hasSavedData read and clear, and that the section key
    * is written to.
    */
   protected abstract SectionCache getCache();

   /**
    * Sends the final save; only submit calls it, and only after every widget has validated.
    */
   protected abstract void saveSection(DynamicWidgetSection section, JSONArray widgetList);

   /**
    * Sends a draft save; collectAndSave calls it without validating.
    */
   protected abstract void saveDraft(DynamicWidgetSection section, JSONArray widgetList);

   /**
    * Listener handed to each new widget alongside the factory.
    */
   protected abstract WidgetListener getCallback();

   /** Source key set on every widget model before its widget is built. */
   protected abstract String getSourceKey();

   // -----------------------------------------------------------------------
   // Widget events
   // -----------------------------------------------------------------------

   @Override
   public void onWidgetChanged(DynamicWidget widgetPositionData, DataItem itemData) {
      // onWidgetChanged is forwarded as the host's onWidgetEvent, and onWidgetUpdated below as the
      // host's onWidgetChanged.
      if (host != null) {
         host.onWidgetEvent(widgetPositionData, itemData);
      }
   }

   @Override
   public void onWidgetUpdated(DynamicWidget widgetPositionData) {
      if (host != null) {
         host.onWidgetChanged(widgetPositionData);
      }
   }

   /**
    * Click, interactor and photo-status events stop here unless a subclass overrides these
    * methods.
    */
   @Override
   public void onClick(ClickData clickData) {
   }

   @Override
   public void onInteractorRequested(String rp, String s, IDynamicWidgetInteractor photoClick) {
   }

   @Override
   public void onPhotoStatusChanged(String rp, JobPhoto.Status status, IDynamicWidgetInteractor photoClick) {
   }

   public void updateWidgetValue(String value, String path) {
      // Any null argument makes this a no-op.
      if (this.widgets == null || path == null || value == null) return;
      for (IDynamicWidget widget : widgets) {
         if (widget.getWidget() != null) {
            // Keys match regardless of case, so "Photo_1" matches a widget key "photo_1".
            if (path.equalsIgnoreCase(widget.getWidget().getWidgetKey())) {
               // Only photo widgets take the value; every matching one is updated, and other
               // widget types with the same key are left alone.
               if (widget instanceof PhotoWidget) ((PhotoWidget) widget).setPhoto(value);
            }
         }
      }
   }
}
