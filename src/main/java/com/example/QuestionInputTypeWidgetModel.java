/*
 * Turns a campaign question component into a widget of type "question_input". The Companion
 * factory reads the component data twice. First it copies the "answers" array into an org.json
 * object that becomes the widget data. Then it deserializes the whole data with Gson into the
 * question model kept in questionTextStack. Any exception raised along the way, including checked
 * JSON exceptions, reaches the caller unwrapped.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignPageComponentDataModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QuestionInputTypeWidgetModel extends ComposableWidgetDataModel {
   public static final Companion Companion = new Companion(null);
   /** The Companion's getInstance, for Kotlin callers (the Java ones go through Companion). */
   public static QuestionInputTypeWidgetModel getInstance(CampaignPageComponentDataModel component) {
      return Companion.getInstance(component);
   }
   private CampaignQuestionDataModel questionTextStack;

   public final CampaignQuestionDataModel getQuestionTextStack() {
      return this.questionTextStack;
   }

   public final void setQuestionTextStack(CampaignQuestionDataModel questionTextStack) {
      this.questionTextStack = questionTextStack;
   }

   @Override
   public void parseData(JSONObject jsonObject) {
   }

   public static final class Companion {
      public final QuestionInputTypeWidgetModel getInstance(CampaignPageComponentDataModel component) {
         try {
            QuestionInputTypeWidgetModel widgetModel = new QuestionInputTypeWidgetModel();
            widgetModel.setWidgetType("question_input");
            String id = component.getId();
            if (id == null) {
               id = "";
            }

            widgetModel.setWidgetId(id);
            JSONObject extraData = new JSONObject();
            // The data must hold an "answers" array. If the key is absent the result is null and
            // the toString call below throws a NullPointerException; a non-array value fails on
            // the cast inside getAsJsonArray.
            Object answers = component.getData().getAsJsonArray("answers");
            // Converts the Gson array to an org.json JSONArray by round-tripping through its JSON
            // text, because the two libraries' types cannot be used in place of each other.
            extraData.put("answers", new JSONArray(answers.toString()));
            widgetModel.setWidgetData(extraData);
            Gson gson = new Gson();
            JsonElement data = (JsonElement)component.getData();
            widgetModel.setQuestionTextStack((CampaignQuestionDataModel)gson.fromJson(data, CampaignQuestionDataModel.class));
            return widgetModel;
         } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only lets the method end without a return
            // value; the caught Throwable itself, not a wrapper, reaches the caller.
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows checked JSON exceptions without declaring them.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // The unchecked cast to T is erased at runtime, and the caller infers T as an unchecked
         // type, so a checked exception passes through without a throws clause.
         throw (T) thrown;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
