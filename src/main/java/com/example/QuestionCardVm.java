/*
 * Model for one question card with up to two action buttons. The constructor reads the card's
 * action list once and fills LiveData with each button's action and visibility. The two Function0
 * click handlers then read those LiveData values and pass them, with the card's task list, to the
 * IGasVm listener's loadAction. Actions past the second are never shown.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuestionCardVm implements ClosableViewModel {
    private final MutableLiveData<ButtonAction> leftAction;
    private final MutableLiveData<ButtonAction> rightAction;
    private final MutableLiveData<Boolean> leftActionVisible;
    private final MutableLiveData<Boolean> rightActionVisible;
    private final Function0<Unit> onLeftAction;
    private final Function0<Unit> onRighAction;
    private QuestionCardModel questionCardModel;
    /**
     * Receives button taps; when null, both handlers do nothing and return null.
     */
    private IGasVm listener;

    public final QuestionCardModel getQuestionCardModel() {
        return this.questionCardModel;
    }

    public final IGasVm getListener() {
        return this.listener;
    }

    public final MutableLiveData<ButtonAction> getLeftAction() {
        return this.leftAction;
    }

    public final MutableLiveData<ButtonAction> getRightAction() {
        return this.rightAction;
    }

    public final MutableLiveData<Boolean> getLeftActionVisible() {
        return this.leftActionVisible;
    }

    public final MutableLiveData<Boolean> getRightActionVisible() {
        return this.rightActionVisible;
    }

    public final Function0<Unit> getOnLeftAction() {
        return this.onLeftAction;
    }

    public final Function0<Unit> getOnRighAction() {
        return this.onRighAction;
    }

    /**
     * The card model's action list must be non-null, since its size is read without a check.
     */
    public QuestionCardVm(QuestionCardModel questionCardModel, IGasVm listener) {
        super();
        this.questionCardModel = questionCardModel;
        this.listener = listener;
        this.leftAction = new MutableLiveData<>();
        this.rightAction = new MutableLiveData<>();
        this.leftActionVisible = new MutableLiveData<>();
        this.rightActionVisible = new MutableLiveData<>();
        // The first two actions of the card fill the left and right buttons
        if (this.questionCardModel.getActions().size() >= 2) {
            this.leftActionVisible.setValue(true);
            this.rightActionVisible.setValue(true);
            this.leftAction.setValue(this.questionCardModel.getActions().get(0));
            this.rightAction.setValue(this.questionCardModel.getActions().get(1));
        } else if (this.questionCardModel.getActions().size() == 1) {
            this.leftActionVisible.setValue(true);
            this.rightActionVisible.setValue(false);
            this.leftAction.setValue(this.questionCardModel.getActions().get(0));
        } else {
            this.leftActionVisible.setValue(false);
            this.rightActionVisible.setValue(false);
        }

        // The action is read from LiveData at tap time, not at construction, so a later setValue
        // on getLeftAction changes what is sent; returns null when there is no listener.
        this.onLeftAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                IGasVm gasVm = QuestionCardVm.this.getListener();
                if (gasVm != null) {
                    gasVm.loadAction(QuestionCardVm.this.getLeftAction().getValue(), QuestionCardVm.this.getQuestionCardModel().getTasks());
                    return Unit.INSTANCE;
                }
                return null;
            }
        };
        // Works like the left handler; with fewer than two actions the right value is null, and
        // that null is what reaches loadAction.
        this.onRighAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                IGasVm gasVm = QuestionCardVm.this.getListener();
                if (gasVm != null) {
                    gasVm.loadAction(QuestionCardVm.this.getRightAction().getValue(), QuestionCardVm.this.getQuestionCardModel().getTasks());
                    return Unit.INSTANCE;
                }
                return null;
            }
        };
    }
}
