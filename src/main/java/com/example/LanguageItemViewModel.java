package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 4, 1},
   d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u0001\u001fB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u001a\u001a\u00020\u000bH\u0016J\u0010\u0010\u001b\u001a\u00020\u00192\u0006\u0010\u001c\u001a\u00020\u001dH\u0002J\b\u0010\u001e\u001a\u00020\u000bH\u0002R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0019\u0010\t\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0015\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00170\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00190\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006 ",
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageItemVm;", "Lanalytics/baseClasses/ViewModel;", "languageModel", "Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageModel;", "callback", "Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageItemVm$ISelectedPairVM;", "(Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageModel;Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageItemVm$ISelectedPairVM;)V", "getCallback", "()Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageItemVm$ISelectedPairVM;", "cardClickListener", "Lkotlin/Function0;", "", "getCardClickListener", "()Lkotlin/jvm/functions/Function0;", "flatActionCardDataModel", "Landroidx/lifecycle/MutableLiveData;", "Lcom/welbevia/loki/widgets/models/FlatActionCardViewDataModel;", "getFlatActionCardDataModel", "()Landroidx/lifecycle/MutableLiveData;", "getLanguageModel", "()Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageModel;", "listOfTextModels", "", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "lokiButtonViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiButtonViewDataModel;", "close", "getCheckableButtonDataModel", "isChecked", "", "onChecked", "ISelectedPairVM", "base_productionRelease"}
)
public final class LanguageItemViewModel implements ClosableViewModel {
   private final MutableLiveData<FlatActionCardViewDataModel> flatActionCardDataModel;
   private final MutableLiveData<LokiButtonViewDataModel> checkableButtonDataModel;
   private final List<LokiTextViewDataModel> listOfTextModels;
   private final Function0<Unit> cardClickListener;
   private final LanguageModel languageModel;
   private final LanguageItemViewModel.ISelectedPairVM callback;

   private final LokiButtonViewDataModel createButtonModel(final boolean isChecked) {
      final String iconNameVal = isChecked ? "icon_tick" : "icon_space";
      final ButtonStyle stl = isChecked ? ButtonStyle.BOLD : ButtonStyle.NORMAL;
      @Metadata(
         mv = {1, 4, 1},
         d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004",
         d2 = {"<anonymous>", "", "it", "", "invoke"}
      )
      final class ButtonClickLambda extends Lambda implements Function1 {
         ButtonClickLambda() {
            super(1);
         }

         public final void onClick(Object it) {
            LanguageItemViewModel.access$toggleFromClick(LanguageItemViewModel.this);
         }

         @Override
         public Object invoke(Object it) {
            this.onClick(it);
            return Unit.INSTANCE;
         }
      }
      return new LokiButtonViewDataModel(ButtonType.ICON, stl, null, ButtonSize.SMALL, null, iconNameVal, null, null, new ButtonClickLambda(), 212, (DefaultConstructorMarker)null);
   }

   // Flips the selection, refreshes the button model and notifies the callback
   private final void toggleChecked() {
      this.languageModel.setSelected(this.languageModel.isSelected() ^ true);
      this.checkableButtonDataModel.setValue(this.createButtonModel(this.languageModel.isSelected()));
      if (this.callback != null) {
         this.callback.onClicked(this.languageModel);
      }

   }

   public final LanguageModel getLanguageModel() {
      return this.languageModel;
   }

   public final LanguageItemViewModel.ISelectedPairVM getCallback() {
      return this.callback;
   }

   public final Function0<Unit> getCardClickListener() {
      return this.cardClickListener;
   }

   public final MutableLiveData<FlatActionCardViewDataModel> getFlatActionCardDataModel() {
      return this.flatActionCardDataModel;
   }

   public LanguageItemViewModel(LanguageModel languageModel, LanguageItemViewModel.ISelectedPairVM callback) {
      Intrinsics.checkNotNullParameter(languageModel, "languageModel");
      this.languageModel = languageModel;
      this.callback = callback;
      this.listOfTextModels = new ArrayList();
      MutableLiveData<LokiButtonViewDataModel> buttonData = new MutableLiveData<>();
      buttonData.setValue(this.createButtonModel(this.languageModel.isSelected()));
      Unit unit = Unit.INSTANCE;
      this.checkableButtonDataModel = buttonData;
      @Metadata(
         mv = {1, 4, 1},
         d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
         d2 = {"<anonymous>", "", "invoke", "()Lkotlin/Unit;"}
      )
      final class CardClickLambda extends Lambda implements Function0 {
         CardClickLambda() {
            super(0);
         }

         // Toggles the selection, refreshes the check button and notifies the callback
         public final Unit toggleSelection() {
            LanguageItemViewModel.this.getLanguageModel().setSelected(LanguageItemViewModel.this.getLanguageModel().isSelected() ^ true);
            LanguageItemViewModel.access$getCheckableButtonDataModel$p(LanguageItemViewModel.this).setValue(LanguageItemViewModel.access$createButtonModel(LanguageItemViewModel.this, LanguageItemViewModel.this.getLanguageModel().isSelected()));
            LanguageItemViewModel.ISelectedPairVM currentCallback = LanguageItemViewModel.this.getCallback();
            Unit result;
            if (currentCallback != null) {
               currentCallback.onClicked(LanguageItemViewModel.this.getLanguageModel());
               result = Unit.INSTANCE;
            } else {
               result = null;
            }

            return result;
         }

         @Override
         public Object invoke() {
            return this.toggleSelection();
         }
      }
      this.cardClickListener = new CardClickLambda();
      this.listOfTextModels.add(new LokiTextViewDataModel(null, "dark_gray_4", "large", "regular", null, this.languageModel.getTitle(), null, 81, (DefaultConstructorMarker)null));
      this.listOfTextModels.add(new LokiTextViewDataModel(null, "dark_gray_1", "medium", "regular", null, this.languageModel.getSubtitle(), null, 81, (DefaultConstructorMarker)null));
      MutableLiveData<FlatActionCardViewDataModel> cardData = new MutableLiveData<>();
      cardData.setValue(new FlatActionCardViewDataModel(this.listOfTextModels, null, this.checkableButtonDataModel.getValue(), 2, (DefaultConstructorMarker)null));
      unit = Unit.INSTANCE;
      this.flatActionCardDataModel = cardData;
   }

   public static final void access$toggleFromClick(LanguageItemViewModel $this) {
      $this.toggleChecked();
   }

   public static final LokiButtonViewDataModel access$createButtonModel(LanguageItemViewModel $this, boolean isChecked) {
      return $this.createButtonModel(isChecked);
   }

   public static final MutableLiveData access$getCheckableButtonDataModel$p(LanguageItemViewModel $this) {
      return $this.checkableButtonDataModel;
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006",
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageItemVm$ISelectedPairVM;", "", "onClicked", "", "languageModel", "Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageModel;", "base_productionRelease"}
   )
   public interface ISelectedPairVM {
      void onClicked(LanguageModel languageModel);
   }
}
