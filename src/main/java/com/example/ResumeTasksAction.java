/*
 * A stateless function object, shared through INSTANCE, that resumeTasks hands to
 * markCurrentStateAsCompleted; invoking it only casts and null-checks the state, then returns
 * Unit.
 */
package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Completes the current state without saving any data into it.
final class ResumeTasksAction extends Lambda implements Function1 {
    public static final ResumeTasksAction INSTANCE = new ResumeTasksAction();

    @Override
    public Object invoke(Object state) {
        // Any argument that is not a BaseState throws ClassCastException here.
        invokeState((BaseState) state);
        return Unit.INSTANCE;
    }

    ResumeTasksAction() {
        super(1);
    }

    public final void invokeState(BaseState baseState) {
        Intrinsics.checkNotNullParameter(baseState, "$receiver");
    }
}
