/*
 * Presents one feedback question with two answer buttons that act as a toggle pair and records the
 * choice on the question model. The constructor creates three LiveData holders and then fills them
 * from the model. Each button's click callback reads the current button styles to decide the new
 * styles and the answer. Every style change replaces the button model in its LiveData with a copy,
 * so observers see a new value each time.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.models.ButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuestionItemVm implements ClosableViewModel {
    private final FeedbackQuestionModel question;
    /**
     * These LiveData holders are created in the constructor before setFeedbackQuestionModel runs,
     * because that method writes into them.
     */
    private final MutableLiveData<LokiTextViewDataModel> questionText;
    private final MutableLiveData<LokiButtonViewDataModel> firstButton;
    private final MutableLiveData<LokiButtonViewDataModel> secondButton;

    public QuestionItemVm(FeedbackQuestionModel question) {
        this.question = question;
        this.questionText = new MutableLiveData<>();
        this.firstButton = new MutableLiveData<>();
        this.secondButton = new MutableLiveData<>();
        this.setFeedbackQuestionModel(this.question);
    }

    public final FeedbackQuestionModel getQuestion() {
        return this.question;
    }

    public final MutableLiveData<LokiTextViewDataModel> getQuestionText() {
        return this.questionText;
    }

    public final MutableLiveData<LokiButtonViewDataModel> getFirstButton() {
        return this.firstButton;
    }

    public final MutableLiveData<LokiButtonViewDataModel> getSecondButton() {
        return this.secondButton;
    }

    /**
     * Each click callback captures questionModel and reads the buttons' current LiveData values
     * when it runs, not when it is built.
     */
    private final void setFeedbackQuestionModel(final FeedbackQuestionModel questionModel) {
        this.questionText.setValue(ActionCardMapper.map(questionModel.getQuestionText()));
        this.firstButton.setValue(ActionCardMapper.map(questionModel.getFirstOption(), new Function1() {
            @Override
            public Object invoke(Object it) {
                // This calls the anonymous class's own onClick, not a method of QuestionItemVm.
                this.onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {

                LokiButtonViewDataModel firstbuttonViewDataModel = QuestionItemVm.this.getFirstButton().getValue();

                // A missing button value leaves the style null, so it takes the select branch.
                ButtonStyle firstButtonStyle = null;
                if (firstbuttonViewDataModel != null) {
                    firstButtonStyle = firstbuttonViewDataModel.getStyle();
                }

                // This is a toggle. Suppose both buttons are NORMAL: tapping first makes it BOLD
                // and sets the answer to true. Tapping second then makes first NORMAL, makes
                // second BOLD and sets the answer to false. Tapping second once more makes it
                // NORMAL and sets the answer to null.
                if (firstButtonStyle == ButtonStyle.BOLD) {
                    questionModel.setAnswer(null);
                    QuestionItemVm.changeButtonStyleOn(QuestionItemVm.this, QuestionItemVm.this.getFirstButton(), ButtonStyle.NORMAL);
                } else {
                    QuestionItemVm.changeButtonStyleOn(QuestionItemVm.this, QuestionItemVm.this.getFirstButton(), ButtonStyle.BOLD);
                    QuestionItemVm.changeButtonStyleOn(QuestionItemVm.this, QuestionItemVm.this.getSecondButton(), ButtonStyle.NORMAL);
                    questionModel.setAnswer(true);
                }


            }
        }));
        this.secondButton.setValue(ActionCardMapper.map(questionModel.getSecondOption(), new Function1() {
            @Override
            public Object invoke(Object it) {
                this.onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {

                LokiButtonViewDataModel secondButtonViewDataModel = QuestionItemVm.this.getSecondButton().getValue();

                ButtonStyle secondButtonStyle = null;
                if (secondButtonViewDataModel != null) {
                    secondButtonStyle = secondButtonViewDataModel.getStyle();
                }

                // This mirrors the first button's logic, with false as the selected answer.
                if (secondButtonStyle == ButtonStyle.BOLD) {
                    questionModel.setAnswer(null);
                    QuestionItemVm.changeButtonStyleOn(QuestionItemVm.this, QuestionItemVm.this.getSecondButton(), ButtonStyle.NORMAL);
                } else {
                    QuestionItemVm.changeButtonStyleOn(QuestionItemVm.this, QuestionItemVm.this.getFirstButton(), ButtonStyle.NORMAL);
                    QuestionItemVm.changeButtonStyleOn(QuestionItemVm.this, QuestionItemVm.this.getSecondButton(), ButtonStyle.BOLD);
                    questionModel.setAnswer(false);
                }
            }
        }));
    }


    /**
     * Builds a new button model that copies every field from the current one except the style, so
     * the title, payload and click callback survive the change. If there is no current value,
     * every copied field is null and only the style is set.
     */
    private final void changeButtonStyle(MutableLiveData<LokiButtonViewDataModel> button, ButtonStyle buttonStyle) {

        LokiButtonViewDataModel current = button.getValue();
        LokiButtonViewDataModel updatedButtonStyle = new LokiButtonViewDataModel(
                current != null ? current.getType() : null,
                buttonStyle,
                current != null ? current.getColor() : null,
                current != null ? current.getSize() : null,
                current != null ? current.getTitle() : null,
                current != null ? current.getIconUrl() : null,
                current != null ? current.getPayload() : null,
                current != null ? current.getKey() : null,
                current != null ? current.getCallback() : null, 0, null);
        button.setValue(updatedButtonStyle);
    }

    /**
     * This static entry point is used by the anonymous click callbacks. It takes a raw
     * MutableLiveData and forwards it to the private method.
     */
    public static final void changeButtonStyleOn(QuestionItemVm vm, MutableLiveData button, ButtonStyle buttonStyle){
        vm.changeButtonStyle(button, buttonStyle);
    }
}
