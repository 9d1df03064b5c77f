package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>",
        "", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;",
        "invoke"})
final class ApplyStateAction extends Lambda implements Function1 {
    final String actionKey;
    final Double counter;

    ApplyStateAction(String actionKey, Double counter) {
        super(1);
        this.actionKey = actionKey;
        this.counter = counter;
    }

    public final void saveVdlData(BaseState state) {
        if (state instanceof VdlBottomSheetState) {
            ((VdlBottomSheetState) state).saveVDLBottomSheetData(this.actionKey, this.counter);
        }
    }

    @Override
    public Object invoke(Object state) {
        saveVdlData((BaseState) state);
        return Unit.INSTANCE;
    }
}
