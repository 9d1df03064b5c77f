/*
 * Holds the display state for a credits line: whether it shows, its text and an optional listener.
 * The click action is built once in the constructor. It looks up the listener through getCallback
 * each time it runs, so a null listener makes clicks do nothing.
 */
package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditVm implements ClosableViewModel {

    private final boolean showCredit;
    private final String credits;
    private final ICredit callback;
    private final Function0<Unit> creditClicked;

    public CreditVm(boolean showCredit, String credits, ICredit callback) {
        this.showCredit = showCredit;
        this.credits = credits;
        this.callback = callback;
        // Returns null when no callback is attached
        this.creditClicked = new Function0<Unit>() {
            public final Unit invoke() {
                Unit result;
                ICredit callback = CreditVm.this.getCallback();
                if (callback != null) {
                    callback.onCreditClicked();
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
        };
    }

    public final boolean getShowCredit() {
        return this.showCredit;
    }

    public final String getCredits() {
        return this.credits;
    }

    public final ICredit getCallback() {
        return this.callback;
    }

    /**
     * Views run this action rather than calling the listener directly, so they need no null check
     * of their own.
     */
    public final Function0<Unit> getCreditClicked() {
        return this.creditClicked;
    }
}
