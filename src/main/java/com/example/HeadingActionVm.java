/*
 * Turns one heading-action model, which may be null, into row state ready for binding: two
 * visibility flags, two display texts and a click callback. The flags and texts are computed once
 * in the constructor and never change afterwards, so later changes to the model do not show up in
 * them. The callback instead reads the action's key and url from the model at click time and
 * passes both to the events listener given at construction.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey.HeadingActionModel;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class HeadingActionVm implements ClosableViewModel {
    private final HeadingActionModel headingActionModel;
    private final IHeadingAction events;
    /**
     * True only when the model has a heading that is neither null nor blank, so a heading of "  "
     * gives false.
     */
    private boolean headingVisible;
    private boolean actionTextVisible;
    /**
     * Never null once constructed: a missing model or heading becomes the empty string.
     */
    private String headingText;
    /**
     * Never null: empty when the model, its action or the action text is null.
     */
    private String actionText;
    /**
     * Handler for clicks on the action label, created once per instance.
     */
    private final Function0<Unit> onActionClick;

    public final HeadingActionModel getHeadingActionModel() {
        return this.headingActionModel;
    }

    public final IHeadingAction getEvents() {
        return this.events;
    }

    public final boolean getHeadingVisible() {
        return this.headingVisible;
    }

    public final boolean getActionTextVisible() {
        return this.actionTextVisible;
    }

    public final String getHeadingText() {
        return this.headingText;
    }

    public final String getActionText() {
        return this.actionText;
    }

    public final Function0<Unit> getOnActionClick() {
        return this.onActionClick;
    }

    public HeadingActionVm(HeadingActionModel headingActionModel, IHeadingAction events) {
        this.headingActionModel = headingActionModel;
        this.events = events;
        CharSequence heading = headingActionModel != null ? headingActionModel.getHeading() : null;
        this.headingVisible = !(heading == null || StringsKt.isBlank(heading));

        String labelText = null;
        if (headingActionModel != null) {
            ActionModel actionModel = headingActionModel.getAction();
            if (actionModel != null) {
                labelText = actionModel.getText();
            }
        }

        CharSequence label = labelText;
        // Same rule as the heading flag, applied to the action's text.
        this.actionTextVisible = !(label == null || StringsKt.isBlank(label));

        String headingValue;
        // Blankness is not checked here, so a whitespace heading is kept as the text while
        // headingVisible stays false.
        if (headingActionModel == null || (headingValue = headingActionModel.getHeading()) == null) {
            headingValue = "";
        }
        this.headingText = headingValue;

        ActionModel action;
        String actionValue;
        if (headingActionModel == null || (action = headingActionModel.getAction()) == null || (actionValue = action.getText()) == null) {
            actionValue = "";
        }
        this.actionText = actionValue;

        this.onActionClick = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return this.runAction();
            }

            // Returns null when there is no listener to notify.
            public final Unit runAction() {
                IHeadingAction listener = HeadingActionVm.this.getEvents();
                if (listener == null) {
                    return null;
                }

                // Key and url are each read through their own null-checked chain, so an action
                // with key "k" and no url makes the listener receive ("k", null).
                HeadingActionModel model = HeadingActionVm.this.getHeadingActionModel();
                String key;
                if (model != null) {
                    ActionModel actionModel = model.getAction();
                    if (actionModel != null) {
                        key = actionModel.getActionKey();
                    } else {
                        key = null;
                    }
                } else {
                    key = null;
                }

                HeadingActionModel urlModel = HeadingActionVm.this.getHeadingActionModel();
                String url;
                if (urlModel != null) {
                    ActionModel urlAction = urlModel.getAction();
                    if (urlAction != null) {
                        url = urlAction.getUrl();
                    } else {
                        url = null;
                    }
                } else {
                    url = null;
                }

                listener.onActionClicked(key, url);
                return Unit.INSTANCE;
            }
        };
    }
}
