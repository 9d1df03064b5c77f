package com.example;

import androidx.lifecycle.MutableLiveData;

/** Carries the camera flow's events from the camera screens to whoever opened them. */
public final class CameraEventManager {
    /**
     * This is one app-wide LiveData. A newly attached observer also receives the last event set.
     */
    public static final CameraEventManager INSTANCE = new CameraEventManager();
    private final MutableLiveData<CameraEvent> mutableEventLiveData = new MutableLiveData<>();

    private CameraEventManager() {
    }

    public final MutableLiveData<CameraEvent> getMutableEventLiveData() {
        return this.mutableEventLiveData;
    }
}
