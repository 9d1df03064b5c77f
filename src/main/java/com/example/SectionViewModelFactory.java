/*
 * Supplies the ViewModelProvider with a CongratsViewModel built from a chapter key, a view
 * provider and a screen value captured in the constructor.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SectionViewModelFactory implements ViewModelProvider.Factory {
    private final String chapterKey;
    private final ViewProvider2 viewProvider;
    private final CongratsViewModel.Screen screen;

    public SectionViewModelFactory(String chapterKey, ViewProvider2 viewProvider, CongratsViewModel.Screen screen) {
        super();
        this.chapterKey = chapterKey;
        this.viewProvider = viewProvider;
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested modelClass is ignored; the unchecked cast means callers must ask for
        // CongratsViewModel or a supertype.
        return (T) (new CongratsViewModel(this.chapterKey, this.viewProvider, this.screen));
    }
}
