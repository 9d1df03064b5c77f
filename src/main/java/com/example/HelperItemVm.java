package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.helpers.models.HelperDataModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(
   mv = {1, 4, 1},
   d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001:\u0001\u001dB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u001c\u001a\u00020\u0015H\u0016R\u0016\u0010\u0007\u001a\u00020\b8\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0016\u0010\u000b\u001a\u00020\b8\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0012R\u0019\u0010\u0013\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00150\u0014\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017R\u0019\u0010\u0018\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00150\u0014\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u0017R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001b\u00a8\u0006\u001e"},
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/list/HelperItemVm;", "Lanalytics/baseClasses/ViewModel;", "helperDataModel", "Lcom/welbevia/provider/welbevia_android_provider/helpers/models/HelperDataModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/helpers/list/HelperItemVm$IHelperItemVm;", "(Lcom/welbevia/provider/welbevia_android_provider/helpers/models/HelperDataModel;Lcom/welbevia/provider/welbevia_android_provider/helpers/list/HelperItemVm$IHelperItemVm;)V", "buttonColor", "", "getButtonColor", "()I", "buttonTextColor", "getButtonTextColor", "getHelperDataModel", "()Lcom/welbevia/provider/welbevia_android_provider/helpers/models/HelperDataModel;", "isTagVisible", "Landroidx/lifecycle/MutableLiveData;", "", "()Landroidx/lifecycle/MutableLiveData;", "onHelperClicked", "Lkotlin/Function0;", "", "getOnHelperClicked", "()Lkotlin/jvm/functions/Function0;", "onRemindButtonClicked", "getOnRemindButtonClicked", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/helpers/list/HelperItemVm$IHelperItemVm;", "close", "IHelperItemVm", "base_productionRelease"}
)
public final class HelperItemVm implements ClosableViewModel {
   private final HelperDataModel helperDataModel;
   private final HelperItemVm.IHelperItemVm screen;
   private final MutableLiveData<Boolean> isTagVisible;
   private final Function0<Unit> onHelperClicked;
   private final Function0<Unit> onRemindButtonClicked;
   private final int buttonColor;
   private final int buttonTextColor;

   public final HelperDataModel getHelperDataModel() {
      return this.helperDataModel;
   }

   public final HelperItemVm.IHelperItemVm getScreen() {
      return this.screen;
   }

   public final MutableLiveData<Boolean> isTagVisible() {
      return this.isTagVisible;
   }

   public final Function0<Unit> getOnHelperClicked() {
      return this.onHelperClicked;
   }

   public final Function0<Unit> getOnRemindButtonClicked() {
      return this.onRemindButtonClicked;
   }

   public final int getButtonColor() {
      return this.buttonColor;
   }

   public final int getButtonTextColor() {
      return this.buttonTextColor;
   }

   public HelperItemVm(HelperDataModel helperDataModel, HelperItemVm.IHelperItemVm screen) {
      super();
      this.helperDataModel = helperDataModel;
      this.screen = screen;
      this.isTagVisible = new MutableLiveData<>();
      this.onHelperClicked = (Function0)(new Function0() {
         @Override
         public Object invoke() {
            return this.performHelperClick();
         }

         // Opens the helper when clickable, otherwise shows the model's dialog; returns null when nothing was done.
         public final Unit performHelperClick() {
            String helperId;
            HelperItemVm.IHelperItemVm listener;
            if(HelperItemVm.this.getHelperDataModel().isClickable()) {
               helperId = HelperItemVm.this.getHelperDataModel().getHelperId();
               if(helperId != null) {
                  listener = HelperItemVm.this.getScreen();
                  if(listener != null) {
                     listener.onHelperClick(helperId);
                     return Unit.INSTANCE;
                  }
               }

               return null;
            } else {
               GenericDialogModel dialogModel = HelperItemVm.this.getHelperDataModel().getDialogModel();
               if(dialogModel != null) {
                  listener = HelperItemVm.this.getScreen();
                  if(listener != null) {
                     listener.showDialog(dialogModel);
                     return Unit.INSTANCE;
                  }
               }

               return null;
            }
         }
      });
      this.isTagVisible.setValue(Boolean.valueOf(!this.helperDataModel.isTagHidden()));
      this.onRemindButtonClicked = (Function0)(new Function0() {
         @Override
         public Object invoke() {
            return this.performRemind();
         }

         public final Unit performRemind() {
            String helperId = HelperItemVm.this.getHelperDataModel().getHelperId();
            Unit result = null;
            if(helperId != null) {
               HelperItemVm.IHelperItemVm listener = HelperItemVm.this.getScreen();
               if(listener != null) {
                  listener.onRemindButtonClicked(helperId);
                  result = Unit.INSTANCE;
                  return result;
               }
            }

            return result;
         }
      });
      this.buttonColor = this.helperDataModel.isRemindEnabled()?AppResources.ColorIds.loki_colorInteraction_base:AppResources.ColorIds.loki_colorLightGray_2;
      this.buttonTextColor = this.helperDataModel.isRemindEnabled()?AppResources.ColorIds.white:AppResources.ColorIds.loki_colorInteraction_base;
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\tH&\u00a8\u0006\n"},
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/list/HelperItemVm$IHelperItemVm;", "", "onHelperClick", "", "helperId", "", "onRemindButtonClicked", "showDialog", "message", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/dialog/GenericDialogModel;", "base_productionRelease"}
   )
   public interface IHelperItemVm {
      void onHelperClick(String helperId);

      void onRemindButtonClicked(String helperId);

      void showDialog(GenericDialogModel message);
   }
}
