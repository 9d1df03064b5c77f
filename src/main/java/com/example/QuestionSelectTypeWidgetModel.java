/*
 * Turns a campaign question component into a widget of type "question_select" whose answers are
 * shown as selectable cards. The Companion factory stores the component style and copies the
 * "answers" array into an org.json widget data object. It then deserializes the whole data into a
 * question model and maps each answer id to a card state through ActionCardMapper. The resulting
 * cards, together with a single- or multi-select flag taken from the style, form the selectable
 * widgets model. Exceptions, including checked JSON ones, reach the caller unwrapped.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignPageComponentDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QuestionSelectTypeWidgetModel extends ComposableWidgetDataModel {
   public static final Companion Companion = new Companion(null);
   /** The Companion's getInstance, for Kotlin callers (the Java ones go through Companion). */
   public static QuestionSelectTypeWidgetModel getInstance(CampaignPageComponentDataModel component) {
      return Companion.getInstance(component);
   }
   /**
    * Raw component style, which may be null; the factory also reads the style separately to derive
    * the multi-select flag.
    */
   private String questionStyle;
   private CampaignQuestionDataModel questionDataModel;
   private SelectableWidgetsViewDataModel answerSelectableWidgetsViewDataModel;

   public final String getQuestionStyle() {
      return this.questionStyle;
   }

   public final void setQuestionStyle(String questionStyle) {
      this.questionStyle = questionStyle;
   }

   public final void setQuestionDataModel(CampaignQuestionDataModel questionDataModel) {
      this.questionDataModel = questionDataModel;
   }

   public final CampaignQuestionDataModel getQuestionDataModel() {
      return this.questionDataModel;
   }

   public final void setAnswerSelectableWidgetsViewDataModel(SelectableWidgetsViewDataModel answerSelectableWidgetsViewDataModel) {
      this.answerSelectableWidgetsViewDataModel = answerSelectableWidgetsViewDataModel;
   }

   public final SelectableWidgetsViewDataModel getAnswerSelectableWidgetsViewDataModel() {
      return this.answerSelectableWidgetsViewDataModel;
   }

   @Override
   public void parseData(JSONObject jsonObject) {
   }

   public static final class Companion {
      public final QuestionSelectTypeWidgetModel getInstance(CampaignPageComponentDataModel component) {
         try {
            QuestionSelectTypeWidgetModel widgetModel = new QuestionSelectTypeWidgetModel();
            widgetModel.setWidgetType("question_select");
            String id = component.getId();
            if (id == null) {
               id = "";
            }

            widgetModel.setWidgetId(id);
            widgetModel.setQuestionStyle(component.getStyle());
            JSONObject extraData = new JSONObject();
            // As in the input variant, the data must contain an "answers" array, or the toString
            // call below throws.
            Object answersJson = component.getData().getAsJsonArray("answers");
            extraData.put("answers", new JSONArray(answersJson.toString()));
            widgetModel.setWidgetData(extraData);
            Gson gson = new Gson();
            JsonElement data = (JsonElement)component.getData();
            widgetModel.setQuestionDataModel((CampaignQuestionDataModel)gson.fromJson(data, CampaignQuestionDataModel.class));
            // Holds card states in answer order. An answer whose id maps to no card is left out,
            // so this list can be shorter than the answer list.
            List cardStates = (List)(new ArrayList());
            CampaignQuestionDataModel questionDataModel = widgetModel.getQuestionDataModel();
            // If the question model or its answer list is null, no cards are built and the
            // selectable model gets an empty list.
            if (questionDataModel != null) {
               List<CampaignAnswerDataModel> answers = questionDataModel.getAnswers();
               if (answers != null) {
                  Iterable<CampaignAnswerDataModel> answerIterable = answers;
                  Collection results = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(answerIterable, 10)));
                  for (CampaignAnswerDataModel answer : answerIterable) {
                     CardState cardState = ActionCardMapper.map(answer.getAnswerId());
                     Boolean added;
                     // When the mapper yields null for an answer id, that answer gets no card.
                     if (cardState != null) {
                        // A pre-selected answer marks its card selected; a card for an unselected
                        // answer keeps whatever selection state the mapper gave it.
                        if (answer.isSelected()) {
                           cardState.setSelected(true);
                        }

                        added = cardStates.add(cardState);
                     } else {
                        added = null;
                     }

                     results.add(added);
                  }

                  List addedFlags = (List)results;
               }
            }

            boolean isMulti;
            String style = component.getStyle();
            // A null style is treated as empty, which counts as single-select.
            if (style == null) {
               style = "";
            }

            // Only the exact, case-sensitive style "multi" enables multi-select; for example
            // "Multi" or "multi_select" give single-select.
            if (Intrinsics.areEqual(style, "multi")) {
               isMulti = true;
            } else {
               isMulti = false;
            }

            // Built only after every answer has been mapped and marked, so the model receives the
            // complete, final card list.
            SelectableWidgetsViewDataModel selectableModel = new SelectableWidgetsViewDataModel(isMulti, 0, cardStates, 2, null);
            widgetModel.setAnswerSelectableWidgetsViewDataModel(selectableModel);
            return widgetModel;
         } catch (Throwable thrown) {
            // Rethrows the caught Throwable itself, so callers see the JSON or runtime exception
            // exactly as it was raised.
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows checked JSON exceptions without declaring them.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // Erasure turns the cast to T into a no-op, so any Throwable, checked or not, is thrown
         // as-is.
         throw (T) thrown;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
