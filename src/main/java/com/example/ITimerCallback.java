package com.example;

/** Hears a countdown's ticks, its end and its restart (a TimerView started again). */
public interface ITimerCallback {
    void onTimerFinished();

    /**
     * Called on every tick, so keep it light.
     */
    void onTimerTicked();

    void onTimerRestarted();
}
