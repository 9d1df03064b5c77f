package com.example;

import androidx.lifecycle.MutableLiveData;

/** Holds the player screen's icon (e.g. its close button) for fragment_ucplayer's binding. */
public final class ViewModelHolder {
    /**
     * Starts with no value, so the bound icon stays unset until one is posted.
     */
    private final MutableLiveData<LokiIconModel> icon = new MutableLiveData<>();

    public final MutableLiveData<LokiIconModel> getIcon() {
        return this.icon;
    }
}
