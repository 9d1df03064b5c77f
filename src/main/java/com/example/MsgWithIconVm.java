package com.example;

import com.welbevia.provider.welbevia_android_provider.template.msgwithicon.MsgWithIconModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View model of a template message with an icon (layout_msg_icon): the model it shows and what a
 * tap on the message does.
 */
public final class MsgWithIconVm {
    private final MsgWithIconModel model;
    private final Function0<Unit> onClicked;

    public MsgWithIconVm(MsgWithIconModel model, Function0<Unit> onClicked) {
        this.model = model;
        this.onClicked = onClicked;
    }

    public final MsgWithIconModel getModel() {
        return model;
    }

    public final Function0<Unit> getOnClicked() {
        return onClicked;
    }
}
