package com.example;

/**
 * The heading of the gas confirmation: a title and its points.
 */
public final class HeadingListVm implements ClosableViewModel {
    private final TitleSource titleSource;
    private final IGasVm listener;

    /**
     * Both are kept as given, without null checks, and are only handed out through the getters.
     */
    public HeadingListVm(TitleSource titleSource, IGasVm listener) {
        this.titleSource = titleSource;
        this.listener = listener;
    }

    public final TitleSource getTitleSource() {
        return titleSource;
    }

    public final IGasVm getListener() {
        return listener;
    }
}
