package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "load more" row at the end of a paged list (item_load_more): a tap asks for the next page. */
public final class LoadMoreVm implements ClosableViewModel {
    /**
     * Kept as passed in and never replaced, so every tap on this row runs the same function.
     */
    private final Function0<Unit> onClick;

    public LoadMoreVm(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    public final Function0<Unit> getOnClick() {
        return onClick;
    }
}
