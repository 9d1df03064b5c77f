package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.models.ButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuestionItemVm implements ClosableViewModel {
    private final FeedbackQuestionModel question;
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

    private final void setFeedbackQuestionModel(final FeedbackQuestionModel questionModel) {
        this.questionText.setValue(ActionCardMapper.map(questionModel.getQuestionText()));
        this.firstButton.setValue(ActionCardMapper.map(questionModel.getFirstOption(), new Function1() {
            @Override
            public Object invoke(Object it) {
                this.onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {

                LokiButtonViewDataModel firstbuttonViewDataModel = QuestionItemVm.this.getFirstButton().getValue();

                ButtonStyle firstButtonStyle = null;
                if (firstbuttonViewDataModel != null) {
                    firstButtonStyle = firstbuttonViewDataModel.getButtonStyle();
                }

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
                    secondButtonStyle = secondButtonViewDataModel.getButtonStyle();
                }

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


    private final void changeButtonStyle(MutableLiveData<LokiButtonViewDataModel> button, ButtonStyle buttonStyle) {

        LokiButtonViewDataModel current = button.getValue();
        LokiButtonViewDataModel updatedButtonStyle = new LokiButtonViewDataModel(
                current != null ? current.getText() : null,
                buttonStyle,
                current != null ? current.getButtonSize() : null,
                current != null ? current.getButtonType() : null,
                current != null ? current.getLeftIcon() : null,
                current != null ? current.getRightIcon() : null,
                current != null ? current.getWidthType() : null,
                current != null ? current.getEnabled() : null,
                current != null ? current.getOnClick() : null);
        button.setValue(updatedButtonStyle);
    }

    public static final void changeButtonStyleOn(QuestionItemVm vm, MutableLiveData button, ButtonStyle buttonStyle){
        vm.changeButtonStyle(button, buttonStyle);
    }
}
