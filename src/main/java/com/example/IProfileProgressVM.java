package com.example;

/** The profile progress screen as its view model sees it: a loader shown while the cards load. */
public interface IProfileProgressVM {
    /**
     * Pair with dismissLoading once the cards have loaded or failed.
     */
    void showLoading();

    void dismissLoading();
}
