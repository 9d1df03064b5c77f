/*
 * Each widget model becomes a widget through a switch on its type string, where several strings
 * can share one widget class. The new widget gets this factory as its callback and the caller's
 * listener, and is returned only if it accepts the model. Widget events reach the factory through
 * its WidgetCallback methods and go unchanged to the handler given at construction, which
 * DynamicWidgetPresenter sets to itself.
 */
package com.example;

import android.content.Context;

import com.welbevia.designcomponents.genericModels.ClickData;

import norteFen.widgets.IDynamicWidget;

import models.JobPhoto;

/*
 * Translates a widget model's type string into the matching
 * IDynamicWidget instance and relays widget events to the presenter.
 */
public class WidgetFactory implements WidgetCallback {

   /**
    * The presenter that receives relayed widget events; the relays drop events while it is
    * null.
    */
   private WidgetEventHandler presenter;

   /**
    * DynamicWidgetPresenter passes itself here, so the relays end in its handlers, which forward
    * changes to the host.
    */
   public WidgetFactory(WidgetEventHandler presenter) {
      this.presenter = presenter;
   }

   /**
    * Instantiate the correct widget type.
    *
    * @return null for unknown types or when the widget does not accept the model
    */
   public IDynamicWidget createWidget(
         Context context, DynamicWidget wPositionData, WidgetListener callback) {
      IDynamicWidget widget;
      // A null type string throws here; an unmatched one falls to the default branch.
      switch (wPositionData.getWidgetType()) {
         // These five input types all share TextInputWidget.
         case "text":
         case "number":
         case "email":
         case "phone":
         case "web_link":
            widget = new TextInputWidget(context);
            break;
         case "text_confirmation":
            widget = new TextConfirmationWidget(context);
            break;
         case "text_box":
            widget = new TextBoxWidget(context);
            break;
         case "array_text_box":
            widget = new ArrayTextBoxWidget(context);
            break;
         case "single_select":
            widget = new SingleSelectWidget(context);
            break;
         case "multi_select":
            widget = new MultipleSelectWidget(context);
            break;
         case "array_service_type":
            widget = new ArrayServiceTypeWidget(context);
            break;
         case "price_for_fixed":
            widget = new FixedPriceWidget(context);
            break;
         case "time_period":
            widget = new TimePeriodWidget(context);
            break;
         case "date_time":
            widget = new DateTimeWidget(context);
            break;
         case "photo":
            widget = new PhotoWidget(context);
            break;
         case "single_select_button":
            widget = new SingleSelectButton(context);
            break;
         // cart and follow_button both build a HeadingWidget.
         case "cart":
         case "follow_button":
            widget = new HeadingWidget(context);
            break;
         case "display_only":
            widget = new DescriptionWidget(context);
            break;
         case "display_only_help":
            widget = new DescriptionWidgetWithHelp(context);
            break;
         case "multi_select_button":
            widget = new MultiSelectButton(context);
            break;
         case "single_select_with_title":
            widget = new SingleSelectWithTitle(context);
            break;
         case "single_select_with_text":
            widget = new SingleSelectWithText(context);
            break;
         case "text_done":
            widget = new TextDoneWidget(context);
            break;
         case "follow_button_invisible":
            widget = new InvisibleWidget(context);
            break;
         case "prompt":
            widget = new PromptWidget(context);
            break;
         case "multi_select_counter":
            widget = new MultiSelectCounter(context);
            break;
         case "divider":
            widget = new DividerWidget(context);
            break;
         case "multi_text_input":
            widget = new MultiTextInputWidget(context);
            break;
         case "input_with_photo_timer":
            widget = new InputWithPhotoTimer(context);
            break;
         case "custom_radio_button_with_bottom_sheet":
            widget = new CustomRadioButtonWithBottomSheet(context);
            break;
         case "multi_image_or_none":
            widget = new MultiImageOrNoneWidget(context);
            break;
         case "list_action_card":
            widget = new ListActionCardWidget(context);
            break;
         case "flat_action_card":
            widget = new FlatActionCardWidget(context);
            break;
         default:
            // Unknown types are logged and yield null, which the presenter skips.
            ValidationUtils.logError("WidgetType is not correct");
            widget = null;
            break;
      }
      if (widget != null) {
         // Both receivers are set before setWidgetData runs, so they are already in place while
         // the widget reads its model.
         widget.setCallback(this);
         widget.setListener(callback);
         // A widget that rejects its model is discarded and null is returned, even though it was
         // already wired.
         if (!widget.setWidgetData(wPositionData)) {
            return null;
         }
      }
      return widget;
   }

   @Override
   public void onWidgetChanged(DynamicWidget widgetPositionData, DataItem dataItem) {
      // Each relay drops the event when no presenter is set and otherwise passes its arguments
      // through unchanged.
      if (this.presenter == null) return;
      presenter.onWidgetChanged(widgetPositionData, dataItem);
   }

   @Override
   public void onWidgetUpdated(DynamicWidget widgetPositionData) {
      if (this.presenter == null) return;
      presenter.onWidgetUpdated(widgetPositionData);
   }

   @Override
   public void onInteractorRequested(String rp, String s, IDynamicWidgetInteractor object) {
      if (this.presenter == null) return;
      // Interactor and photo events reach the presenter, whose base versions ignore them unless a
      // subclass overrides them.
      presenter.onInteractorRequested(rp, s, object);
   }

   @Override
   public void onPhotoStatusChanged(String rp, JobPhoto.Status s, IDynamicWidgetInteractor photoClick) {
      if (this.presenter == null) return;
      presenter.onPhotoStatusChanged(rp, s, photoClick);
   }

   @Override
   public void onClick(ClickData rp) {
      if (this.presenter == null) return;
      presenter.onClick(rp);
   }
}
