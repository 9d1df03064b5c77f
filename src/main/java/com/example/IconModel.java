package com.example;

import androidx.lifecycle.MutableLiveData;

/** A list row showing one icon beside its text stack (e.g. a category heading); the binding observes the icon data. */
public final class IconModel implements ClosableViewModel {
    private final MutableLiveData<IconWithTextStackDataModel> icon = new MutableLiveData<>();

    public IconModel(IconWithTextStackDataModel iconData) {
        // setValue must run on the main thread, so build this model there.
        this.icon.setValue(iconData);
    }

    /**
     * Returns the live data itself; a setValue on it updates the bound row.
     */
    public final MutableLiveData<IconWithTextStackDataModel> getIcon() {
        return this.icon;
    }
}
