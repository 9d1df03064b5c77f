package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>", "", "invoke", "()Lkotlin/Unit;"})
final class DialogCloseClickLambda extends Lambda implements Function0 {
    final IValueInputDialogVm screen;

    @Override
    public Object invoke() {
        return close();
    }

    public final Unit close() {
        IValueInputDialogVm dialogScreen = screen;
        Unit result;
        if (dialogScreen != null) {
            dialogScreen.onCloseView();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    DialogCloseClickLambda(IValueInputDialogVm screen) {
        super(0);
        this.screen = screen;
    }
}
