/*
 * Builds a read-only preview widget that summarises one answered question. The widget has a styled
 * question line and an answer line, an action button, an update event, a widget id and margins.
 * The answer line is made by joining the question's answer labels and placing the result in the
 * preview template's {{answer}} placeholder. parseData ignores its input, so instances get their
 * content only from Companion.getInstance.
 */
package com.example;

import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class QuestionPreviewComponent extends ComposableWidgetDataModel {
    /**
     * Static entry point to the factory; the DefaultConstructorMarker constructor only delegates
     * to the private one.
     */
    public static final Companion Companion = new Companion(null);

    private LokiTextViewDataModel questionTextModel;
    private LokiTextViewDataModel answerTextModel;
    private GenericLokiButtonViewDataModel actionButtonModel;
    private boolean editable;
    private int margin;
    private int marginBottom;
    private int marginTop;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker delegate) {
            this();
        }

        /**
         * Both arguments are dereferenced directly, so neither may be null.
         */
        public final QuestionPreviewComponent getInstance(QuestionInfoModel questionInfoModel, QuestionPreviewModel previewModel) {
            QuestionPreviewComponent previewComponent = new QuestionPreviewComponent();
            previewComponent.setQuestionTextModel(
                    new LokiTextViewDataModel(null,
                            "dark_gray_2",
                            "medium",
                            "regular",
                            null,
                            previewModel.getQuestionText(),
                            null,
                            81,
                            null));

            // Joins the answer labels with ", " separators
            StringBuilder ansStringB = new StringBuilder();
            // When there are no answer labels, the builder stays empty and an empty string
            // replaces the placeholder.
            ArrayList<String> answers = questionInfoModel.getAnswerLabels();
            String answerString = null;
            if (answers != null) {
                Iterable answerItems = answers;
                Collection appendResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(answerItems, 10));
                int index = 0;
                for (Object answerItem : answerItems) {
                    int nextIndex = index + 1;
                    // Guards against the index wrapping negative past Integer.MAX_VALUE elements,
                    // which would make the separator check below meaningless.
                    if (index < 0) CollectionsKt.throwIndexOverflow();
                    String it = (String) answerItem;
                    ansStringB.append(it);
                    // A separator follows every label except the last one, so ["Yes","Often"]
                    // becomes "Yes, Often" with no trailing comma.
                    if (index != ((questionInfoModel != null ? questionInfoModel.getAnswerLabels() : null).size() - 1))
                        ansStringB.append(", ");
                    appendResults.add(Unit.INSTANCE);
                    index = nextIndex;
                }
                List appendedList = (List) appendResults;
            }
            String answerTemplate = previewModel.getAnswerTemplate();
            if (answerTemplate != null) {
                String answer = ansStringB.toString();
                // Case-sensitive replacement of every occurrence; for example, "You said
                // {{answer}}" becomes "You said Yes, Often". When the template is null,
                // answerString stays null and the answer line gets null text.
                answerString = StringsKt.replace(answerTemplate, "{{answer}}", answer, false);
            }
            previewComponent.setAnswerTextModel(
                    new LokiTextViewDataModel(null,
                            "dark_gray_3",
                            "medium",
                            "bold",
                            null,
                            answerString,
                            null,
                            81,
                            null));

            previewComponent.setActionButtonModel(
                    new GenericLokiButtonViewDataModel(null,
                            "icon",
                            "normal",
                            null,
                            "medium",
                            "icon_edit",
                            null,
                            null,
                            201,
                            null));

            // The preview model's button replaces the default icon button set just above, and this
            // happens even when the preview model's button is null.
            previewComponent.setActionButtonModel(previewModel.getActionButton());

            // marginTop and editable are never set here, so they keep their defaults of 0 and
            // false.
            previewComponent.setUpdateEvent("update_response");
            previewComponent.setWidgetId("preview_widget");
            previewComponent.setMargin(24);
            previewComponent.setMarginBottom(18);
            return previewComponent;
        }
    }

    /**
     * Left empty on purpose in effect: the preview is built only from models passed to
     * getInstance, never from JSON.
     */
    @Override
    public void parseData(JSONObject jsonObject) {

    }

    public final LokiTextViewDataModel getQuestionTextModel() {
        return questionTextModel;
    }

    public final void setQuestionTextModel(LokiTextViewDataModel questionTextModel) {
        this.questionTextModel = questionTextModel;
    }

    public final LokiTextViewDataModel getAnswerTextModel() {
        return answerTextModel;
    }

    public final void setAnswerTextModel(LokiTextViewDataModel answerTextModel) {
        this.answerTextModel = answerTextModel;
    }

    public final void setActionButtonModel(GenericLokiButtonViewDataModel actionButtonModel) {
        this.actionButtonModel = actionButtonModel;
    }

    public final GenericLokiButtonViewDataModel getActionButtonModel() {
        return this.actionButtonModel;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final void setMargin(int margin) {
        this.margin = margin;
    }

    public final int getMargin() {
        return this.margin;
    }

    public final void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public final int getMarginBottom() {
        return this.marginBottom;
    }

    /**
     * marginTop has no setter and nothing in this final class assigns it, so this always returns
     * 0.
     */
    public final int getMarginTop() {
        return this.marginTop;
    }
}
