package com.example;

import java.util.List;

/**
 * A list row that carries no data (a separator between item groups), or a test score card's
 * question list: its questions and the provider of their rows.
 */
public class ItemViewModel implements ClosableViewModel {
    private List<ItemData> questions;
    private ViewProvider2 viewProvider;

    /**
     * The separator form: questions and viewProvider stay null, so both getters return null.
     */
    public ItemViewModel() {
    }

    public ItemViewModel(List<ItemData> questions, ViewProvider2 viewProvider) {
        this.questions = questions;
        this.viewProvider = viewProvider;
    }

    public List<ItemData> getQuestions() {
        return questions;
    }

    public ViewProvider2 getViewProvider() {
        return viewProvider;
    }
}
