/*
 * Holds a multiple-choice question widget read from a JSON payload. parseData keeps a copy of the
 * payload and uses Gson to read the question, the text stack, the options and the preview model.
 * It then builds one selectable card for each option whose type maps to a card, and cards whose
 * option value is among the question's saved answers start selected. setAnswerFromClone swaps in
 * another question and rebuilds the cards against the options already parsed. The
 * IQuestionnaireComponent getters expose the answer, the question, the preview and the saved
 * payload.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SelectOptionTypeQuestionComponent extends ComposableWidgetDataModel implements QuestionnaireCloneSetter, IQuestionnaireComponent {
    private int margin;
    private int marginBottom;
    private int marginTop;

    private QuestionInfoModel questionInfo;
    private ArrayList<GenericTextModel> textStackModel;
    /**
     * parseData appends to this list without clearing it, so each call adds its options after any
     * already present.
     */
    private ArrayList<QuestionOption> options = new ArrayList<>();
    /**
     * Cleared and refilled on every rebuild; it can be shorter than options because options whose
     * type yields no card are skipped.
     */
    private ArrayList<SelectableWidget> selectableWidgetsArray = new ArrayList<>();
    private QuestionPreviewModel previewModel;

    /**
     * A separate copy made through a toString round trip, so later edits to the caller's object do
     * not reach getDataJson.
     */
    private JSONObject savedDataJson;

    public final int getMargin() {
        return this.margin;
    }

    public final int getMarginBottom() {
        return this.marginBottom;
    }

    public final int getMarginTop() {
        return this.marginTop;
    }

    public final QuestionInfoModel getQuestionInfo() {
        return questionInfo;
    }

    public final ArrayList<GenericTextModel> getTextStackModel() {
        return textStackModel;
    }

    public final ArrayList<QuestionOption> getOptions() {
        return options;
    }

    public final ArrayList<SelectableWidget> getSelectableWidgetsArray() {
        return selectableWidgetsArray;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        try {
            savedDataJson = new JSONObject(jsonObject.toString());
            JSONObject questionObject = jsonObject.optJSONObject("question");
            // A missing "question" leaves questionInfo unchanged, which is null on the first
            // parse.
            if (questionObject != null) {
                questionInfo = new Gson().fromJson(questionObject.toString(), QuestionInfoModel.class);

            }
            JSONObject viewData = jsonObject.optJSONObject("view_data");
            if (viewData != null) {
                JSONArray textStackData = viewData.optJSONArray("text_stack");
                if (textStackData != null) {
                    // A present text_stack replaces any earlier list; an absent one leaves the
                    // previous value, initially null.
                    textStackModel = new ArrayList<>();
                    int textStackLength = textStackData.length();
                    for (int textIndex = 0; textIndex < textStackLength; textIndex++) {
                        ArrayList<GenericTextModel> textModels = textStackModel;
                        if (textModels != null) {
                            textModels.add(new Gson().fromJson(
                                    textStackData.getJSONObject(textIndex).toString(),
                                    GenericTextModel.class));
                        }
                    }
                }
                JSONArray optionsData;
                if ((optionsData = viewData.optJSONArray("options")) != null) {
                    int optionsLength = optionsData.length();
                    for (int optionIndex = 0; optionIndex < optionsLength; optionIndex++) {
                        ArrayList<QuestionOption> optionList = options;
                        if (optionList != null) {
                            // getJSONObject throws JSONException when an element is not an object;
                            // the catch below rethrows it unchecked.
                            optionList.add(new Gson().fromJson(
                                    (optionsData != null
                                            ? optionsData.getJSONObject(optionIndex)
                                            : null).toString(),
                                    QuestionOption.class));
                        }
                    }
                }
            }
            JSONObject previewObj = jsonObject.optJSONObject("preview_model");
            if (previewObj != null) {
                previewModel = new Gson().fromJson(previewObj.toString(), QuestionPreviewModel.class);
            }
            // Must run after the question and options are read, because preselection compares
            // option values with the question's answers.
            generateSelectableWidgetsArray();
            // Missing margin keys fall back to 0.
            this.margin = jsonObject.optInt("margin", 0);
            this.marginTop = jsonObject.optInt("margin_top", 0);
            this.marginBottom = jsonObject.optInt("margin_bottom", 0);
        } catch (Throwable thrown) {
            // Fields assigned before the failure stay set, so a failed parse can leave the
            // component partly filled.
            throw sneakyThrow(thrown);
        }
    }

    private final void generateSelectableWidgetsArray() {
        selectableWidgetsArray.clear();
        ArrayList<QuestionOption> options = this.options;
        if (options != null) {
            Iterable<QuestionOption> optionItems = options;
            Collection results = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(optionItems, 10)));
            for (QuestionOption option : optionItems) {
                SelectableCardWidget cardState = ActionCardMapper.map(option.getType());
                Boolean result = null;
                if (cardState != null) {
                    QuestionInfoModel info = questionInfo;
                    if (info != null) {
                        ArrayList<String> answers = info.getAnswers();
                        if (answers != null) {
                            // Matches by equality on the option value; for example, answers
                            // ["a","c"] with options a, b and c preselect a and c.
                            result = CollectionsKt.contains((Iterable) answers, option.getValue());
                        }
                    }
                    // Preselect options that are already part of the saved answers
                    if (NullableExtensionsKt.orFalse(result)) {
                        cardState.setSelected(true);
                        // Flags are only ever set to true, so an option marked by an earlier build
                        // stays marked even when new answers leave it out.
                        option.setSelected(true);
                    }
                    result = selectableWidgetsArray.add(cardState);
                }
                results.add(result);
            }
            List resultList = (List) results;
        }
    }

    public AnswerDataModel2 getAnswer() {
        QuestionInfoModel info = this.questionInfo;
        // Null until a question has been parsed or cloned in; otherwise it pairs the question id
        // with its current answers list.
        return (info != null) ? new AnswerDataModel2(info.getId(), info.getAnswers()) : null;
    }

    public QuestionInfoModel getQuestionData() {
        return this.questionInfo;
    }

    public QuestionPreviewModel getQuestionPreview() {
        return this.previewModel;
    }

    public JSONObject getDataJson() {
        return this.savedDataJson;
    }


    @Override
    public void showError() {
    }

    @Override
    public void setAnswerFromClone(QuestionInfoModel questionInfo) {
        // Only the question changes; options and the text stack are kept, and the cards are
        // rebuilt against the new answers.
        this.questionInfo = questionInfo;
        generateSelectableWidgetsArray();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow trick used in parseData; it never returns normally.
        throw (T) thrown;
    }
}
