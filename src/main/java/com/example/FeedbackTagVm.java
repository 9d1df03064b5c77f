package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.provider.welbevia_android_provider.genericfragments.feedback.model.FeedbackTagDataModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 4, 1},
   d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\u0013\u001a\u00020\u0014J\b\u0010\u0015\u001a\u00020\u0014H\u0016R \u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0010\u0010\u000e\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0016",
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/genericfragments/feedback/viewmodel/FeedbackTagVm;", "Lanalytics/baseClasses/ViewModel;", "feedbackTagDataModel", "Lcom/welbevia/provider/welbevia_android_provider/genericfragments/feedback/model/FeedbackTagDataModel;", "listener", "Lcom/welbevia/provider/welbevia_android_provider/genericfragments/feedback/IGenericVDLFeedBackListener;", "(Lcom/welbevia/provider/welbevia_android_provider/genericfragments/feedback/model/FeedbackTagDataModel;Lcom/welbevia/provider/welbevia_android_provider/genericfragments/feedback/IGenericVDLFeedBackListener;)V", "buttonDataModel", "Landroidx/lifecycle/MutableLiveData;", "Lcom/welbevia/loki/widgets/models/LokiButtonViewDataModel;", "getButtonDataModel", "()Landroidx/lifecycle/MutableLiveData;", "setButtonDataModel", "(Landroidx/lifecycle/MutableLiveData;)V", "buttonLokiDataModel", "getFeedbackTagDataModel", "()Lcom/welbevia/provider/welbevia_android_provider/genericfragments/feedback/model/FeedbackTagDataModel;", "getListener", "()Lcom/welbevia/provider/welbevia_android_provider/genericfragments/feedback/IGenericVDLFeedBackListener;", "click", "", "close", "base_productionRelease"}
)
public final class FeedbackTagVm implements ClosableViewModel {
   @NotNull
   private final FeedbackTagDataModel feedbackTagDataModel;
   @Nullable
   private final FeedbackListener listener;
   @NotNull
   private MutableLiveData<LokiButtonViewDataModel> buttonDataModel;
   private LokiButtonViewDataModel buttonLokiDataModel;

   public FeedbackTagVm(@NotNull FeedbackTagDataModel feedbackTagDataModel, @Nullable FeedbackListener listener) {
      Intrinsics.checkNotNullParameter(feedbackTagDataModel, "feedbackTagDataModel");
      this.feedbackTagDataModel = feedbackTagDataModel;
      this.listener = listener;
      this.buttonDataModel = new MutableLiveData<>();

      // Toggles the tag through click() whenever the mapped button is pressed
      @Metadata(
         mv = {1, 4, 1},
         d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004",
         d2 = {"<anonymous>", "", "it", "", "invoke"}
      )
      final class ButtonClickHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object payload) {
            this.onButtonClick(payload);
            return Unit.INSTANCE;
         }

         public final void onButtonClick(@Nullable Object it) {
            FeedbackTagVm.this.click();
         }

         ButtonClickHandler() {
            super(1);
         }
      }
      this.buttonLokiDataModel = ActionCardMapper.map(this.feedbackTagDataModel.getButtonData(), new ButtonClickHandler());
      LokiButtonViewDataModel buttonModel = this.buttonLokiDataModel;
      if (buttonModel != null) {
         buttonModel.setStyle(ButtonStyle.NORMAL);
      }

      this.buttonDataModel.setValue(this.buttonLokiDataModel);
   }

   @NotNull
   public final MutableLiveData<LokiButtonViewDataModel> getButtonDataModel() {
      return this.buttonDataModel;
   }

   public final void click() {
      String tagKey = this.feedbackTagDataModel.getTagKey();
      if (tagKey != null) {
         LokiButtonViewDataModel buttonModel = this.buttonLokiDataModel;
         if ((buttonModel != null ? buttonModel.getStyle() : null) == ButtonStyle.NORMAL) {
            buttonModel = this.buttonLokiDataModel;
            if (buttonModel != null) {
               buttonModel.setStyle(ButtonStyle.BOLD);
            }
         } else {
            buttonModel = this.buttonLokiDataModel;
            if (buttonModel != null) {
               buttonModel.setStyle(ButtonStyle.NORMAL);
            }
         }

         this.buttonDataModel.setValue(this.buttonLokiDataModel);
         FeedbackListener listener = this.listener;
         if (listener != null) {
            listener.onFeedbackTagSelected(tagKey);
         }

      }
   }
}
